/*
 * Helpers shared by the analytics requests: string checks, a timestamp, a device id, and the
 * access and watch session ids. The ids are written with apply, so a later read in the same
 * process sees a new value at once while the disk write happens in the background. The two
 * isCheckParams methods validate a request before it is sent. Both need a token in KCPA.KcpaData
 * and a non-empty timestamp; they differ only in the set of action types they accept. Each returns
 * a two-element array of a Boolean and a message, which callers cast.
 */
package com.cytarix.analytics.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.cytarix.analytics.KCPA;
import com.cytarix.analytics.http.api.APIConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 共通処理.
 * The access and watch sessions and the fallback device id are kept in the module's own
 * SharedPreferences file, so they outlive the process until released.
 */
public class KCommon {

    /** SharedPreferences名. **/
    private static final String PREF_NAME = "kcpa_pref";
    /** アクセスセッション. **/
    private static final String PREF_ACCESS_SESSION = "access_session";
    /** 再生セッション. **/
    private static final String PREF_WATCH_SESSION = "watch_session";
    /** 端末ID（ANDROID_IDが取れない場合）. **/
    private static final String PREF_DEVICE_ID = "device_id";

    /** 再生セッション未設定時の値. **/
    private static final String WATCH_SESSION_NONE = "error";

    /** A value some devices return as ANDROID_ID for every device; it is not used as an id. **/
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    /**
     * Going through the application context means every caller, whatever context it holds, reads
     * and writes the same private file.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * null・空文字チェック
     * @param str str
     * @return true : null or ""
     */
    public static boolean isNullString(String str) {
        // Only null and "" count as empty, so a string of spaces counts as set.
        return str == null || str.length() == 0;
    }

    /**
     * パラメータの未設定をログ出力する（送信は止めない）
     * @param key key
     * @param value value
     */
    public static void checkParams_null(String key, String value) {
        // This only logs. The request is still built and sent with the empty value.
        if (isNullString(value)) {
            KCLog.log_debug("Parameter '" + key + "' is null.");
        }
    }

    /**
     * タイムスタンプ取得（APIConstants.FORMMAT_TIMESTAMP）
     * @param context c
     * @return timestamp
     */
    public static String getTimestamp(Context context) {
        // A fresh formatter per call, since SimpleDateFormat is not safe to share across threads.
        // Locale.US keeps the digits ASCII whatever the device language; the time zone is the
        // device default.
        return new SimpleDateFormat(APIConstants.FORMMAT_TIMESTAMP, Locale.US).format(new Date());
    }

    /**
     * 端末ID取得. ANDROID_ID, or a UUID made once and stored when the device gives none.
     * @param context c
     * @return device id
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty ANDROID_ID, or the shared value, falls through to the stored id.
        if (!isNullString(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
            return androidId;
        }

        SharedPreferences pref = getPreferences(context);
        String deviceId = pref.getString(PREF_DEVICE_ID, "");
        // On the first call a UUID is created and stored, and every later call returns that same
        // stored value.
        if (isNullString(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            pref.edit().putString(PREF_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    // ----- アクセスセッション -----

    /**
     * アクセスセッションを新しく作成し保存する
     * @param context c
     * @return access session
     */
    public static String initAccessSession(Context context) {
        // Each call replaces any earlier access session with a new random UUID.
        String accessSession = UUID.randomUUID().toString();
        setAccessSession(context, accessSession);
        return accessSession;
    }

    /**
     * アクセスセッション取得
     * @param context c
     * @return access session ("" when none is stored)
     */
    public static String getAccessSession(Context context) {
        // A missing entry reads as "", which is what releaseAccessSession leaves behind.
        return getPreferences(context).getString(PREF_ACCESS_SESSION, "");
    }

    /**
     * アクセスセッション保存
     * @param context c
     * @param accessSession access session
     */
    public static void setAccessSession(Context context, String accessSession) {
        getPreferences(context).edit().putString(PREF_ACCESS_SESSION, accessSession).apply();
    }

    /**
     * アクセスセッション解放
     * @param context c
     */
    public static void releaseAccessSession(Context context) {
        getPreferences(context).edit().remove(PREF_ACCESS_SESSION).apply();
    }

    // ----- 再生セッション -----

    /**
     * 再生セッション取得
     * @param context c
     * @return watch session ("error" when none is stored)
     */
    public static String getWatchSession(Context context) {
        String watchSession = getPreferences(context).getString(PREF_WATCH_SESSION, "");
        // A missing entry or a stored "" both read as "error", so callers never get an empty watch
        // session.
        return isNullString(watchSession) ? WATCH_SESSION_NONE : watchSession;
    }

    /**
     * 再生セッション保存
     * @param context c
     * @param watchSession watch session
     */
    public static void setWatchSession(Context context, String watchSession) {
        getPreferences(context).edit().putString(PREF_WATCH_SESSION, watchSession).apply();
    }

    /**
     * 再生セッション解放
     * @param context c
     */
    public static void releaseWatchSession(Context context) {
        getPreferences(context).edit().remove(PREF_WATCH_SESSION).apply();
    }

    // ----- リクエストパラメータチェック -----

    /**
     * アクセスログのパラメータチェック
     * @param context c
     * @param actionType action_type
     * @param timestamp timestamp
     * @return {Boolean ok, String message}
     */
    public static Object[] isCheckParams_access(Context context, String actionType, String timestamp) {
        // Checks run in order and the first failure is returned. A missing token fails before the
        // action type is looked at.
        if (isNullString(KCPA.KcpaData.authToken)) {
            return new Object[]{false, "auth_token is null."};
        }
        // A null actionType fails here with the message "action_type is invalid. (null)".
        if (!isSessionType(actionType)) {
            return new Object[]{false, "action_type is invalid. (" + actionType + ")"};
        }
        if (isNullString(timestamp)) {
            return new Object[]{false, "timestamp is null."};
        }
        return new Object[]{true, ""};
    }

    /**
     * 再生ログ・ダウンロードログのパラメータチェック
     * @param context c
     * @param actionType action_type
     * @param timestamp timestamp
     * @return {Boolean ok, String message}
     */
    public static Object[] isCheckParams_watch(Context context, String actionType, String timestamp) {
        if (isNullString(KCPA.KcpaData.authToken)) {
            return new Object[]{false, "auth_token is null."};
        }
        // Same order as the access check, but against the longer list of watch and download
        // actions.
        if (!isActionType(actionType)) {
            return new Object[]{false, "action_type is invalid. (" + actionType + ")"};
        }
        if (isNullString(timestamp)) {
            return new Object[]{false, "timestamp is null."};
        }
        return new Object[]{true, ""};
    }

    private static boolean isSessionType(String actionType) {
        // The constant stands on the left, so a null actionType returns false instead of throwing.
        // Case is ignored.
        return APIConstants.TYPE_SESSION.START.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_SESSION.SIGNIN.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_SESSION.SIGNOUT.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_SESSION.EXIT.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_SESSION.ERROR.equalsIgnoreCase(actionType);
    }

    private static boolean isActionType(String actionType) {
        return APIConstants.TYPE_ACTION.START.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_ACTION.READY.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_ACTION.PLAY.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_ACTION.PLAYING.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_ACTION.PAUSE.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_ACTION.STOP.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_ACTION.SEEK.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_ACTION.BUFFER.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_ACTION.DOWNLOAD.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_ACTION.EXIT.equalsIgnoreCase(actionType)
                || APIConstants.TYPE_ACTION.ERROR.equalsIgnoreCase(actionType);
    }
}
