/*
 * Collects fixed strings for the analytics request code: the API base address and auth path, a
 * separate GeoIP endpoint, the success and failure result codes, a millisecond timestamp pattern,
 * and three nested groups of type values for platform, session and action. Request classes read
 * these directly. For example, Request_downloadLog sends TYPE_ACTION.DOWNLOAD or TYPE_ACTION.ERROR
 * as its action_type.
 */
package com.cytarix.analytics.http.api;

/**
 * Holds only static final constants. The nested classes are inner rather than static, which does
 * not matter here because their constants are reached through the type name. TYPE_SESSION and
 * TYPE_ACTION repeat START, EXIT and ERROR with equal strings, so a constant from either group
 * compares equal to its twin. URL_BASE ends in a slash and URL_PATH_AUTH does not start with one,
 * so joining the two gives a single slash.
 */
public class APIConstants {

    /** API BASE. **/
    public static final String URL_BASE = "https://api.analytics.example/api/";

    /** 認証情報URL. **/
    public static final String URL_PATH_AUTH = "common/request_auth";

    /** GeoIP取得URL. **/
    public static final String URL_GEOIP = "https://geoip.analytics.example/prod/geoip/";

    /** code：success. **/
    public static final String CODE_SUCCESS = "success";

    /** code：failure. **/
    public static final String CODE_FAIL = "failure";

    /** TimeStamp Format. **/
    public static final String FORMMAT_TIMESTAMP = "yyyy-MM-dd HH:mm:ss.SSS";

    /** OS種別. **/
    public class TYPE_PLATFORM {
        /** ANDROID モバイル. **/
        public static final String ANDROID_MOBILE = "ANDROID";
        /** ANDROID STB. **/
        public static final String ANDROID_STB = "ANDROIDSTB";
        /** ANDROID TV. **/
        public static final String ANDROID_TV = "ANDROIDTV";
        /** ANDROID 不明. **/
        public static final String UNKNOWN = "ANDROID_UNKNOWN";
    }

    /** session. **/
    public class TYPE_SESSION {
        /** ActionType.START. **/
        public static final String START = "START";
        /** ActionType.SIGNIN. **/
        public static final String SIGNIN = "SIGNIN";
        /** ActionType.SIGNOUT. **/
        public static final String SIGNOUT = "SIGNOUT";
        /** ActionType.EXIT. **/
        public static final String EXIT = "EXIT";
        /** ActionType.ERROR. **/
        public static final String ERROR = "ERROR";
    }

    /** action. **/
    public class TYPE_ACTION {
        /** ActionType.START. **/
        public static final String START = "START";
        /** ActionType.READY. **/
        public static final String READY = "READY";
        /** ActionType.PLAY. **/
        public static final String PLAY = "PLAY";
        /** ActionType.PLAYING. **/
        public static final String PLAYING = "PLAYING";
        /** ActionType.PAUSE. **/
        public static final String PAUSE = "PAUSE";
        /** ActionType.STOP. **/
        public static final String STOP = "STOP";
        /** ActionType.SEEK. **/
        public static final String SEEK = "SEEK";
        /** ActionType.BUFFER. **/
        public static final String BUFFER = "BUFFER";
        /** ActionType.DOWNLOAD. **/
        public static final String DOWNLOAD = "DOWNLOAD";
        /** ActionType.EXIT. **/
        public static final String EXIT = "EXIT";
        /** ActionType.ERROR. **/
        public static final String ERROR = "ERROR";
    }


}
