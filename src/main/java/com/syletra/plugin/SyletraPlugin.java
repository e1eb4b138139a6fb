/*
 * Creates one observer of each kind when constructed and returns those same instances on every get
 * call. Each observer has its own message maker and starts without a context, so the caller must
 * call setContext on each observer it uses. The playback observer also needs setCallback before
 * initialization.
 */
package com.syletra.plugin;

import com.syletra.plugin.Observer.STLZPageReferrerObserver;
import com.syletra.plugin.Observer.STLZPlaybackObserver;
import com.syletra.plugin.Observer.STLZSharedContentObserver;
import com.syletra.plugin.Observer.STLZUserDefinedObserver;

public class SyletraPlugin {

    private STLZPlaybackObserver playbackObserver;
    private STLZUserDefinedObserver userDefinedObserver;
    private STLZPageReferrerObserver pageReferrerObserver;
    private STLZSharedContentObserver sharedContentObserver;


    public SyletraPlugin(){
        playbackObserver = new STLZPlaybackObserver();
        userDefinedObserver = new STLZUserDefinedObserver();
        pageReferrerObserver = new STLZPageReferrerObserver();
        sharedContentObserver = new STLZSharedContentObserver();
    }

    public STLZPlaybackObserver getPlaybackObserver(){
        return this.playbackObserver;
    }

    public STLZUserDefinedObserver getUserDefinedObserver(){
        return this.userDefinedObserver;
    }

    public STLZPageReferrerObserver getPageReferrerObserver(){
        return this.pageReferrerObserver;
    }

    public STLZSharedContentObserver getSharedContentObserver(){
        return this.sharedContentObserver;
    }

}
