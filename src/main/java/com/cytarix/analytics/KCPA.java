/*
 * Keeps the analytics state in static fields and sends the app's calls on to the request objects.
 * initialize stores the platform and asks Request_auth for a token. Its listener marks the module
 * as authenticated and sends a START access log if startSession asked for one earlier. Because of
 * this, startSession may come before or after the auth reply. Session and exit calls go to the one
 * Request_sessionLog. Watch calls go to the one Request_watchLog after PlayData has been filled
 * from the caller's arguments and from the registered VideoPlayerHandler. Since all state is
 * static, there is a single analytics context per process.
 */
package com.cytarix.analytics;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import com.cytarix.analytics.common.KCLog;
import com.cytarix.analytics.http.api.APIConstants;
import com.cytarix.analytics.itemdata.KCPAData;
import com.cytarix.analytics.listener.AuthenticationInfoReceiveListener;
import com.cytarix.analytics.request.Request_auth;
import com.cytarix.analytics.request.Request_sessionLog;
import com.cytarix.analytics.request.Request_watchLog;

/**
 * KCPA (analytics) の入口.
 * The app fills KcpaData (user and content fields) and PlayData, then calls the session and watch
 * methods. Every request is sent asynchronously; the access-log START waits until the auth reply
 * has been received.
 */
public class KCPA {

    /** 認証情報・ユーザ情報・コンテンツ情報. **/
    public static KCPAData KcpaData = new KCPAData();

    /** 再生情報（再生ログで送信）. **/
    public static class PlayData {
        /** action_type. **/
        public static String actionType = "";
        /** 再生位置（秒）. **/
        public static int playbackPosition = 0;
        /** 字幕言語. **/
        public static String subtitle_lang = "";
        /** 音声言語. **/
        public static String audio_lang = "";
        /** ビットレート. **/
        public static String bitrate = "";
    }

    /** updateSessionで指定する種別. **/
    public static class SESSION_TYPE {
        /** SIGNIN. **/
        public static final String SIGNIN = APIConstants.TYPE_SESSION.SIGNIN;
        /** SIGNOUT. **/
        public static final String SIGNOUT = APIConstants.TYPE_SESSION.SIGNOUT;
    }

    /** 再生状態の種別. **/
    public static class ACTION_TYPE {
        /** PLAY. **/
        public static final String PLAY = APIConstants.TYPE_ACTION.PLAY;
        /** PAUSE. **/
        public static final String PAUSE = APIConstants.TYPE_ACTION.PAUSE;
        /** SEEK. **/
        public static final String SEEK = APIConstants.TYPE_ACTION.SEEK;
        /** STOP. **/
        public static final String STOP = APIConstants.TYPE_ACTION.STOP;
        /** BUFFER. **/
        public static final String BUFFER = APIConstants.TYPE_ACTION.BUFFER;
        /** EXIT. **/
        public static final String EXIT = APIConstants.TYPE_ACTION.EXIT;
    }

    /**
     * One instance for the whole process, so each request kind shares its retry counter as
     * Request_sessionLog expects.
     */
    private static final Request_sessionLog sRequestSessionLog = new Request_sessionLog();

    /** 認証情報取得済み. **/
    private static boolean sIsAuthenticated = false;

    /** 認証前にstartSessionが呼ばれた. **/
    private static boolean sIsStartSessionPending = false;

    /** 再生中プレイヤー. **/
    private static VideoPlayerHandler sVideoPlayerHandler = null;

    /**
     * 初期化（認証情報の取得）
     * @param context c
     * @param service service
     * @param adminId admin_id
     * @param adminPassword admin_password
     */
    public static void initialize(Context context, String service, String adminId, String adminPassword) {
        // The application context is taken because the anonymous listener keeps it until the auth
        // reply arrives, long after this call returns.
        final Context appContext = context.getApplicationContext();

        // Set before the token request, because the platform value is one of its arguments.
        KcpaData.os = getPlatform(appContext);
        // While this new request is in flight, startSession queues START instead of sending it at
        // once.
        sIsAuthenticated = false;

        // A new Request_auth per initialisation, so its retry count and timestamp start afresh.
        new Request_auth().getToken(appContext, service, KcpaData.os, adminId, adminPassword, new AuthenticationInfoReceiveListener() {
            @Override
            public void onReceived() {
                // From here on, startSession sends at once.
                sIsAuthenticated = true;
                if (sIsStartSessionPending) {
                    // The flag is cleared before sending, so a START queued by any number of
                    // earlier startSession calls goes out once.
                    sIsStartSessionPending = false;
                    sRequestSessionLog.start(appContext);
                }
            }
        });
    }

    /**
     * セッション開始（アクセスログ START）. Sent at once when authenticated, otherwise as soon as
     * the auth reply arrives.
     * @param context c
     */
    public static void startSession(Context context) {
        // When not yet authenticated, several calls only set the flag again, so the auth reply
        // still sends a single START.
        if (sIsAuthenticated) {
            sRequestSessionLog.start(context.getApplicationContext());
        } else {
            sIsStartSessionPending = true;
        }
    }

    /**
     * セッション更新（アクセスログ SIGNIN / SIGNOUT）
     * @param context c
     * @param sessionType SESSION_TYPE
     */
    public static void updateSession(Context context, String sessionType) {
        // Only SIGNIN (case ignored) goes to signin. Every other string, SIGNOUT included, goes to
        // update with the type unchanged.
        if (APIConstants.TYPE_SESSION.SIGNIN.equalsIgnoreCase(sessionType)) {
            sRequestSessionLog.signin(context.getApplicationContext());
        } else {
            sRequestSessionLog.update(context.getApplicationContext(), sessionType);
        }
    }

    /**
     * アプリ終了（アクセスログ EXIT）
     * @param context c
     */
    public static void exitApp(Context context) {
        // EXIT is sent as a session update type and is not part of SESSION_TYPE.
        sRequestSessionLog.update(context.getApplicationContext(), APIConstants.TYPE_SESSION.EXIT);
    }

    /**
     * 再生中プレイヤーの設定
     * @param videoPlayerHandler VideoPlayerHandler
     */
    public static void setVideoPlayerHandler(VideoPlayerHandler videoPlayerHandler) {
        // null is allowed. The position and bitrate reads are then skipped, and PlayData keeps the
        // last values set.
        sVideoPlayerHandler = videoPlayerHandler;
    }

    /**
     * 再生ログ.
     *
     */
    public static class WatchLog {

        /**
         * A single shared instance, used by all watch events.
         */
        private static final Request_watchLog sRequestWatchLog = new Request_watchLog();

        /**
         * 再生開始（再生ログ START）
         * @param context c
         * @param playbackPosition 開始位置（秒）
         * @param subtitleLang 字幕言語
         * @param audioLang 音声言語
         */
        public static void startWatch(Context context, int playbackPosition, String subtitleLang, String audioLang) {
            // START takes its position from the caller rather than the player, while the bitrate
            // is still read from the handler.
            PlayData.actionType = APIConstants.TYPE_ACTION.START;
            PlayData.playbackPosition = playbackPosition;
            PlayData.subtitle_lang = subtitleLang;
            PlayData.audio_lang = audioLang;
            readBitrate();
            sRequestWatchLog.start(context.getApplicationContext());
        }

        /**
         * 再生状態の更新（再生ログ PLAY / PAUSE / SEEK / STOP / BUFFER / EXIT）
         * @param context c
         * @param actionType ACTION_TYPE
         */
        public static void updateWatch(Context context, String actionType) {
            PlayData.actionType = actionType;
            // Position and bitrate are refreshed from the player before sending, so each event
            // carries the player's state at that moment.
            readPlaybackPosition();
            readBitrate();
            sRequestWatchLog.update(context.getApplicationContext());
        }

        /**
         * 再生エラー（再生ログ ERROR）
         * @param context c
         * @param errorCode error_code
         * @param errorLog error_log
         */
        public static void errorWatch(Context context, String errorCode, String errorLog) {
            // Only the position is refreshed. actionType and bitrate stay as the last event left
            // them.
            readPlaybackPosition();
            sRequestWatchLog.error(context.getApplicationContext(), errorCode, errorLog);
        }

        /**
         * The handler reads the app's player, which may already be released (a live player reports
         * STOP after releasing it). Then the last position read is sent again.
         */
        private static void readPlaybackPosition() {
            // Without a handler, the previous position stays in PlayData.
            if (sVideoPlayerHandler == null) {
                return;
            }
            try {
                PlayData.playbackPosition = sVideoPlayerHandler.getPlaybackPosition();
            } catch (Exception e) {
                KCLog.log_debug("VideoPlayerHandler.getPlaybackPosition failed. (" + e + ")");
            }
        }

        /**
         * Same pattern as readPlaybackPosition: with no handler, or when the call throws, the
         * previous bitrate is kept.
         */
        private static void readBitrate() {
            if (sVideoPlayerHandler == null) {
                return;
            }
            try {
                PlayData.bitrate = sVideoPlayerHandler.getBitrate();
            } catch (Exception e) {
                KCLog.log_debug("VideoPlayerHandler.getBitrate failed. (" + e + ")");
            }
        }
    }

    /**
     * OS種別の取得（APIConstants.TYPE_PLATFORM）
     * @param context c
     * @return platform
     */
    private static String getPlatform(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Only television mode gives ANDROID_TV. A missing manager, or any other mode such as
        // phone or car, gives ANDROID_MOBILE.
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return APIConstants.TYPE_PLATFORM.ANDROID_TV;
        }
        return APIConstants.TYPE_PLATFORM.ANDROID_MOBILE;
    }
}
