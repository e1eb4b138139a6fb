// Stand-in for the Kaltura ExoPlayer fork's ExoPlayerFactory: makes the stand-in SimpleExoPlayer.
package com.kaltura.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /** The player reports its state on the looper of the calling thread (the main looper if none). */
    public static SimpleExoPlayer newSimpleInstance(Context context) {
        // The library builds renderers, a track selector and a load control here; this stub builds
        // none.
        return new SimpleExoPlayer(context.getApplicationContext());
    }
}
