/*
 * Per-tag logger that writes to android.util.Log only when the message's priority reaches the
 * shared globalLevel threshold.
 */
package com.syletra.plugin.core;

import android.util.Log;

/**
 * Tagged logger of the plugin. A message is written only when its priority (android.util.Log's
 * VERBOSE 2 ... ERROR 6) is at least globalLevel; dev mode lowers globalLevel to 2, so everything
 * is written.
 */
public class STLZLog {
    /**
     * Shared by every instance and changeable at run time. At the default WARN (5), d (3) and i
     * (4) are dropped, while w (5) and e (6) are written.
     */
    public static int globalLevel = Log.WARN;

    private final String tag;

    private STLZLog(String tag) {
        this.tag = tag;
    }

    public static STLZLog get(String tag) {
        return new STLZLog(tag);
    }

    public void d(String message) {
        if (globalLevel <= Log.DEBUG) Log.d(tag, message);
    }

    public void i(String message) {
        if (globalLevel <= Log.INFO) Log.i(tag, message);
    }

    public void w(String message) {
        if (globalLevel <= Log.WARN) Log.w(tag, message);
    }

    public void e(String message) {
        if (globalLevel <= Log.ERROR) Log.e(tag, message);
    }
}
