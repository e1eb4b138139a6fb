/*
 * Holds an advertising ID string that starts out as the unset marker and is read through
 * getGoogleAdId.
 */
package com.syletra.plugin.core;

public class STLZAdvertisingId {
    private String googleAdId = STLZConstant.DEFAULT_UNSET;

    public STLZAdvertisingId() {
        runGetGoogleAdIdTask();
    }

    public String getGoogleAdId() {
        return googleAdId;
    }

    private void runGetGoogleAdIdTask() {
    }
}
