// Stand-in for Kaltura PlayKit's PhoenixAnalyticsEvent: posted when the analytics plugin's bookmark
// report was accepted by the OTT server.
package com.kaltura.playkit.plugins.ott;

import com.kaltura.playkit.PKEvent;

public class PhoenixAnalyticsEvent implements PKEvent {

    public enum Type {
        REPORT_SENT
    }

    public final Type type;

    public PhoenixAnalyticsEvent(Type type) {
        this.type = type;
    }

    @Override
    public Enum eventType() {
        return type;
    }
}
