/*
 * Posts user-defined count, sum and revenue events, each stamped with the current timestamp,
 * through a message maker set to obs type 1. The unique id is assigned when setContext is called.
 */
package com.syletra.plugin.Observer;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.syletra.plugin.core.STLZLog;
import com.syletra.plugin.core.STLZPluginProperties;
import com.syletra.plugin.core.STLZSystemInfo;

public class STLZUserDefinedObserver extends STLZObserver {

    private STLZLog log = STLZLog.get("STLZ." + this.getClass().getSimpleName() + ":");


    public STLZUserDefinedObserver() {
        log.i("New STLZ User Defined Event");
        this.stlzLogMessageMaker.setObsType(1);
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        this.checkSyletraUniqueId();
    }

    public void postCountEvent(String event_name, String event_value) {
        this.stlzLogMessageMaker.postUserDefinedCountableEvent(STLZSystemInfo.getInstance().getTimestamp(), event_name, event_value);
    }

    public void postSumEvent(String event_name, String event_message, Integer event_value) {
        this.stlzLogMessageMaker.postUserDefinedSumEvent(STLZSystemInfo.getInstance().getTimestamp(), event_name, event_message, event_value);
    }

    public void postRevenueEvent(String event_category, String event_message, Double revenue) {
        // Revenue is multiplied by decimalPointModifier and floored to a whole number, so a
        // modifier of 100 turns 12.345 into 1234. FLOOR turns -1.5 into -2. A null revenue fails
        // when it is unboxed.
        this.stlzLogMessageMaker.postUserDefinedRevenueEvent(STLZSystemInfo.getInstance().getTimestamp(), event_category, event_message, BigDecimal.valueOf(revenue).multiply(BigDecimal.valueOf(STLZPluginProperties.decimalPointModifier)).setScale(0, RoundingMode.FLOOR).longValue());
    }

}
