/*
 * Static helpers for the wall-clock time in milliseconds, random UUID strings and the mobile
 * carrier name; getInstance hands out one shared instance, though every method is static.
 */
package com.syletra.plugin.core;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class STLZSystemInfo {
    static STLZSystemInfo instance = new STLZSystemInfo();
    static Context applicationContext;

    public static STLZSystemInfo getInstance() {
        return instance;
    }

    public static long getTimestamp() {
       return System.currentTimeMillis();
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    /**
     * applicationContext stays null until setApplicationContext runs, and calling this before then
     * throws a NullPointerException.
     */
    public static String getCarrierName() {
        TelephonyManager manager = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);

        return manager.getNetworkOperatorName();
    }
}
