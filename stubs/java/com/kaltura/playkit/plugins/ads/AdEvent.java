// Stand-in for Kaltura PlayKit's plugins.ads.AdEvent: the events an ad plugin posts. The IMA
// stand-in plays no ads (there is no ad server here), so none is posted.
package com.kaltura.playkit.plugins.ads;

import com.kaltura.playkit.PKEvent;

public class AdEvent implements PKEvent {

    public enum Type {
        STARTED,
        PAUSED,
        AD_PROGRESS,
        AD_BUFFER_END,
        SKIPPED,
        COMPLETED,
        AD_BREAK_ENDED,
        ALL_ADS_COMPLETED,
        ERROR
    }

    public final Type type;

    public AdEvent(Type type) {
        this.type = type;
    }

    @Override
    public Enum eventType() {
        return type;
    }
}
