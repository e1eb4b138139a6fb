/*
 * Writes the module's debug messages to logcat under one tag. One overload takes a free text; the
 * other formats an API failure.
 */
package com.cytarix.analytics.common;

import android.util.Log;

/**
 * ログ出力用.
 *
 */
public class KCLog {

    /** ログタグ. **/
    private static final String TAG = "KCPA";

    /**
     * メッセージ出力
     * @param message message
     */
    public static void log_debug(String message) {
        Log.d(TAG, message);
    }

    /**
     * APIエラー出力
     * @param apiCode API code (1000 auth, 1001/1002 session, 1003-1005 watch, 1006/1007 download, 1008 geoip)
     * @param requestBody request body (JSON text)
     * @param errorCode -101 check failed, -201 HTTP or server failure, -202 unreadable data, -999 transport failure
     * @param message message
     */
    public static void log_debug(int apiCode, String requestBody, int errorCode, String message) {
        // For example, apiCode 1000 and errorCode -201 produce "[1000] error_code : -201, message
        // : …, request : …" with the body last.
        Log.d(TAG, "[" + apiCode + "] error_code : " + errorCode + ", message : " + message + ", request : " + requestBody);
    }
}
