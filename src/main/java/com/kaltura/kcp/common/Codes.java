/*
 * Defines the shared identifiers that other classes exchange: int codes for screen changes,
 * requests, player and ad events, subscription and deep-link types and errors, plus String codes
 * that are compared as text. The class has no behaviour and no state beyond these constants. Each
 * one is a compile-time constant, so javac copies its value into every class that reads it, and a
 * changed value only takes effect once those classes are recompiled. Several names share a number,
 * so any code that dispatches on the number alone treats them as the same code.
 */
package com.kaltura.kcp.common;

/**
 * Holds only static constants and declares no constructor, so Java supplies a public no-argument
 * one; no member here needs an instance.
 */
public class Codes {
    /**
     * No other int in this class uses 1, 2 or 3, so these outcome values cannot be mistaken for
     * any other int code when compared numerically.
     */
    public static final int CODE_RESULT_SUCCESS = 1;
    public static final int CODE_RESULT_FAIL = 2;
    public static final int CODE_RESULT_ERROR = 3;


    /**
     * The declaration order here has no effect; only equality of the numbers matters, so 1056 may
     * be declared before 1055 without changing anything.
     */
    public static final int CODE_START_REFRESH_PURCHASE = 1056;
    public static final int CODE_START_MAIN_PURCHASE = 1055;

    public static final int CODE_START_BILLING_ACTIVITY = 1058;
    public static final int CODE_BILLING_ALREADY_SUBSCRIBED = 1065;



    /**
     * Has the same value, 1062, as CODE_NEXT_CONTENTS below. A switch over ints cannot list both
     * as cases, because Java rejects duplicate case labels, and an if-chain acts on whichever test
     * comes first.
     */
    public static final int CODE_DELETE_HISTORY_ITEM = 1062;
    /**
     * 1059 is also the value of CODE_SHOW_DELETE_PROGRESS, so a handler keyed on 1059 receives
     * both.
     */
    public static final int CODE_PLAY_NEXT = 1059;
    public static final int CODE_NEXT_CONTENTS = 1062;

    public static final int CODE_START_MAIN_SIGNIN = 1052;

    /**
     * Every constant named CODE_ERROR_ is negative, in the -3000s or -5000s, and -1 here is the
     * only other negative int. A sign test therefore separates these failure values from the
     * positive request and navigation codes.
     */
    public static final int CODE_FAIL_NETWORK = -1;

    public static final int CODE_GEO_PASS = 1054;

    public static final int CODE_SHOW_CHANGE_FAIL_DIALOG = 1046;

    public static final int CODE_SHOW_PURCHASE_HISTORY_LIST = 1049;
    public static final int CODE_PURCHASE_HISTORY_TOTAL_COUNT = 1050;

    public static final int CODE_CHANGE_SETTINGS_TO_PUSH_NOTIFICATION = 1051;

    public static final int CODE_ERROR_DEL_HISTORY = -3035;


    public static final int CODE_CHANGE_SETTINGS_TO_LANGUAGE = 1057;
    public static final int CODE_CHANGE_SETTINGS_TO_ACCOUNT = 1039;
    /**
     * 1041 is also used by CODE_START_FACEBOOK_LOGIN, so receivers see the two as one code.
     */
    public static final int CODE_CHANGE_SETTINGS_TO_EDIT_ACCOUNT = 1041;
    public static final int CODE_CHANGE_SETTINGS_TO_CHANGE_PASSWORD = 1042;
    public static final int CODE_CHANGE_SETTINGS_TO_LINK = 1043;
    public static final int CODE_CHANGE_MYKOCOWA_TO_HISTORY = 1026;
    public static final int CODE_CHANGE_MYKOCOWA_TO_FAVORITE = 1027;

    public static final int CODE_TIMEOVER_CLOSE_CONTROLLER = 4038;

    /**
     * The _SGW request codes sit between 4110 and 4152, while their plain counterparts use lower
     * numbers (for example 4005 here against 4114). Sender and receiver must use the same variant,
     * because the two numbers never match each other.
     */
    public static final int CODE_REQUEST_SIGNIN_SKIP_SGW = 4114;
    public static final int CODE_REQUEST_RESET_PASSWORD_SGW = 4115;

    public static final int CODE_REQUEST_SIGNUP_GOOGLE_SGW = 4112;

    /**
     * The _SGW error codes sit in the -3100s, apart from the plain -3000s ones, for example -3105
     * here against -3005 for CODE_ERROR_SIGNIN_SKIP.
     */
    public static final int CODE_ERROR_SIGNIN_SKIP_SGW = -3105;


    public static final int CODE_ERROR_SIGNIN_KOCOWA = -3002;
    public static final int CODE_ERROR_SIGNIN_FACEBOOK = -3003;
    public static final int CODE_ERROR_SIGNIN_VIKI = -3004;
    public static final int CODE_ERROR_SIGNIN_KOCOWA_SGW = -3120;
    public static final int CODE_ERROR_SIGNIN_FACEBOOK_SGW = -3121;
    public static final int CODE_ERROR_SIGNIN_GOOGLE_SGW = -3122;

    /**
     * 4054 is also the value of CODE_SETTING_SPLASH further down.
     */
    public static final int CODE_REQUEST_SIGNIN_VIKI = 4054;
    public static final int CODE_REQUEST_SIGNIN_KOCOWA_SGW = 4120;
    public static final int CODE_REQUEST_SIGNIN_FACEBOOK_SGW = 4121;
    public static final int CODE_REQUEST_SIGNIN_GOOGLE_SGW = 4122;

    /**
     * The 6000-6002 subscription levels and the 6003-6005 deep-link types are the only values in
     * the 6000s. They are plain ints rather than an enum, so the compiler does not stop a
     * deep-link type being passed where a subscription level is expected.
     */
    public static final int CODE_SUBSCRIPTION_ANONYMOUS = 6000;
    public static final int CODE_SUBSCRIPTION_AVOD = 6001;
    public static final int CODE_SUBSCRIPTION_SVOD = 6002;

    public static final int CODE_DEEPLINK_TYPE_NONE = 6003;
    public static final int CODE_DEEPLINK_TYPE_CONTENT = 6004;
    public static final int CODE_DEEPLINK_TYPE_FAVORITE = 6005;

    public static final int CODE_SETUP_INAPP_PURCHASE = 4050;
    public static final int CODE_REQUEST_SET_PURCHASE = 4052;
    public static final int CODE_START_INAPP_PURCHASE = 4051;
    /**
     * 4055 has three names in this class: this one, CODE_REQUEST_DEL_FINISH and
     * CODE_PLAYER_CAN_PLAY.
     */
    public static final int CODE_REQUEST_RESEND_ACTIVE_MAIL = 4055;


    public static final int CODE_REQUEST_GET_USER_PURCHASE = 4053;
    public static final int CODE_REQUEST_GET_PURCHASE_HISTORY=4043;
    public static final int CODE_REQUEST_CHANGE_PASSWORD=4039;
    public static final int CODE_REQUEST_EDIT_ACCOUNT=4049;

    public static final int CODE_PLAYER_ERROR = 4020;

    public static final int CODE_REQUEST_DEL_FINISH = 4055;

    public static final int CODE_REQUEST_EDIT_ACCOUNT_SGW = 4149;

    public static final int CODE_REQUEST_GET_PAYMENT_SGW = 4150;
    public static final int CODE_REQUEST_GET_USER_SUBSCRIPTION_SGW = 4152;

    public static final int CODE_CHANGE_SETTINGS_TO_SUBSCRIPTIONS = 1044;

    public static final int CODE_ERROR_START_INAPP_PURCHASE = -5007;

    public static final int CODE_ERROR_GET_PAYMENT_SGW = -3126;

    public static final int CODE_ERROR_GET_USER_SUBSCRIPTION_LIST = -3036;
    public static final int CODE_ERROR_GET_SUBSCRIPTION = -3032;

    public static final int CODE_REQUEST_GET_PURCHASE_HISTORY_SGW = 4151;

    public static final int CODE_ERROR_SET_POSITION = -3037;

    /**
     * 4056 is also the value of CODE_REQUEST_GET_ADS_ROLL, so a player seek and an ad-roll request
     * share one number.
     */
    public static final int CODE_PLAYER_SEEK_TO = 4056;
    public static final int CODE_PLAYER_PLAYING = 4057;

    public static final int CODE_REQUEST_SET_POSITION = 4059;
    public static final int CODE_REQUEST_DEL_HISTORY_LIST = 4058;

    /**
     * The geo check spans three constants: this request at 4047, CODE_GEO_PASS at 1054 and
     * CODE_ERROR_CHECK_GEO_BLOCK at -5004.
     */
    public static final int CODE_REQUEST_CHECK_GEO_BLOCK = 4047;

    public static final int CODE_CHANGE_SETTINGS_TO_PAYMENT_HISTORY = 1045;

    public static final int CODE_CHANGE_LINK_TO_ACCOUNT = 1048;

    public static final int CODE_CHANGE_CHANGE_PASSWORD_TO_ACCOUNT = 1047;


    public static final int CODE_REQUEST_SUBSCRIPTION = 4042;



    public static final int CODE_TEST_PURCHASE = 2041;

    public static final int CODE_CLOSE_PLAYER_CONTROLLER = 1038;
    public static final int CODE_SHOW_WAIT_DIALOG = 1040;
    public static final int CODE_START_FACEBOOK_LOGIN = 1041;


    public static final int CODE_CHANGE_INTRO_TO_SIGNIN = 2000;
    public static final int CODE_CHANGE_SIGNIN_TO_FORGOTPASSWORD = 2001;
    public static final int CODE_CHANGE_SIGNIN_TO_SIGNUP = 2002;
    public static final int CODE_CHANGE_FORGOTPASSWORD_TO_WAIT = 2005;

    public static final int CODE_CHANGE_SIGNIN_TO_MAIN = 2004;

    public static final int CODE_REQUEST_SIGNIN = 2020;
    public static final int CODE_REQUEST_SIGNOUT = 2021;
    public static final int CODE_REQUEST_SORT_EPISODE_LIST = 2040;


    public static final int CODE_CHANGE_TO_HELP_CENTER = 2015;

    public static final int CODE_CHANGE_TO_SETTING = 2014;
    public static final int CODE_HIDE_KEYPAD = 3010;

    public static final int CODE_REQUEST_SIGNIN_KOCOWA = 4003;
    public static final int CODE_REQUEST_SIGNIN_FACEBOOK = 4004;
    public static final int CODE_REQUEST_SIGNIN_SKIP = 4005;
    public static final int CODE_REQUEST_RESET_PASSWORD = 4006;
    public static final int CODE_REQUEST_SIGNUP_KOCOWA = 4007;
    public static final int CODE_REQUEST_SIGNUP_KOCOWA_SGW = 4110;

    public static final int CODE_REQUEST_SIGNUP_FACEBOOK_SGW = 4111;

    public static final int CODE_REQUEST_SIGNUP_FACEBOOK = 4008;

    public static final int CODE_ERROR_RESET_PASSWORD = -3001;
    public static final int CODE_ERROR_RESET_PASSWORD_SGW = -3101;
    public static final int CODE_ERROR_SIGNUP_KOCOWA = -3011;
    public static final int CODE_ERROR_SIGNUP_KOCOWA_SGW = -3110;
    /**
     * -3111 is used again on the next line by CODE_ERROR_SIGNUP_GOOGLE_SGW.
     */
    public static final int CODE_ERROR_SIGNUP_FACEBOOK_SGW = -3111;
    /**
     * Has the same value as CODE_ERROR_SIGNUP_FACEBOOK_SGW. A comparison against -3111 therefore
     * matches both sign-up errors, and only context can tell the provider.
     */
    public static final int CODE_ERROR_SIGNUP_GOOGLE_SGW = -3111;



    public static final int CODE_REQUEST_GET_CONTENT = 4024;
    public static final int CODE_REQUEST_GET_CONTENT_LIST = 4010;
    public static final int CODE_REQUEST_GET_MEDIACONFIG = 4011;
    public static final int CODE_SHOW_SNACK_ERROR_MESSAGE = 3007;
    public static final int CODE_ERROR_SIGNIN_SKIP = -3005;

    public static final int CODE_ERROR_SIGNUP_FACEBOOK = -3012;

    public static final int CODE_REQUEST_ADD_HOUSEHOLD = 4025;
    public static final int CODE_REQUEST_CHECK_AND_ADD_DEVICE = 4026;
    public static final int CODE_ERROR_ADD_HOUSEHOLD = -3007;
    public static final int CODE_ERROR_GET_DEVICE_LIST = -3008;
    public static final int CODE_ERROR_DEL_DEVICE = -3009;
    public static final int CODE_ERROR_ADD_DEVICE = -3010;
    public static final int CODE_CONTENT_LIST_INFO = 1021;
    public static final int CODE_EPISODE_TOTAL_COUNT = 1022;
    public static final int CODE_SETTING_PKTRACKS = 1020;
    public static final int CODE_RELATED_TOTAL_COUNT = 1023;

    public static final int CODE_START_ADS = 4014;
    /**
     * Same value, 4054, as CODE_REQUEST_SIGNIN_VIKI.
     */
    public static final int CODE_SETTING_SPLASH = 4054;
    public static final int CODE_SETTING_REFINE = 1025;

    public static final int CODE_SHOW_TERMS = 1030;
    public static final int CODE_SHOW_POLICY = 1031;

    public static final int CODE_SHOW_TOAST_MESSAGE = 3003;
    public static final int CODE_HIDE_CONTROLLER = 1017;
    public static final int CODE_SHOW_HELPCENTER = 1029;
    public static final int CODE_SHOW_HIDE_CONTROLLER_INFO = 1016;
    public static final int CODE_SHOW_CONTROLLER_LOCK_ONLY = 1018;

    public static final int CODE_SEARCH_CLOSE = 2030;
    public static final int CODE_SEARCH_SORT = 2031;

    public static final int CODE_HOME_SUB_REFINE = 2032;

    public static final int CODE_CHANGE_TO_HOME = 2104;
    public static final int CODE_UPDATE_CONTENT_LIST = 2100;

    public static final int CODE_CHANGE_TO_MY_KOCOWA = 2012;
    public static final int CODE_CHANGE_TO_MY_INFO = 2011;

    public static final int CODE_COMPLETE_MAKE_PLAYER = 1009;

    public static final int CODE_COMPLETE_MAKE_MEDIA_CONFIG = 1060;

    public static final int CODE_HIDE_PROGRESS_FRAG = 3015;
    public static final int CODE_SHOW_PROGRESS_FRAG = 3014;
    public static final int CODE_ERROR_LINK_FACEBOOK = -3027;
    public static final int CODE_ERROR_UNLINK_FACEBOOK = -3028;
    public static final int CODE_ERROR_REFRESH_KEYSESSION = -3026;
    /**
     * -3026 is shared with CODE_ERROR_REFRESH_KEYSESSION, and the next line's -3027 is shared with
     * CODE_ERROR_LINK_FACEBOOK.
     */
    public static final int CODE_ERROR_INTRO_TIMER = -3026;
    public static final int CODE_ERROR_INTRO_TIMEOUT = -3027;

    public static final int CODE_REQUEST_FACEBOOK_LINK = 4040;
    public static final int CODE_REQUEST_FACEBOOK_UNLINK = 4041;

    public static final int CODE_TIMEOUT_INTRO = 4002;
    public static final int CODE_SHOW_LOGO_TIME_END = 4000;

    public static final int CODE_DELETE_FAVORITE_ITEM = 1032;
    public static final int CODE_FAVORITE_ITEM_COUNT = 1033;
    public static final int CODE_FAVORITE_CONTENT_LIST = 1034;
    public static final int CODE_HISTORY_ITEM_COUNT = 1035;
    public static final int CODE_HISTORY_CONTENT_LIST = 1036;
    /**
     * These two are Strings, unlike the int codes around them. They must be compared with equals,
     * and matching them against an int requires converting the number first, for example
     * String.valueOf(-9998) gives "-9998".
     */
    public static final String CODE_NULL = "-9998";
    public static final String CODE_UNKNOWN = "-9999";

    public static final int CODE_PLAY = 1061;

    public static final int CODE_ERROR_LOGOUT = -3021;
    public static final int CODE_REQUEST_LOGOUT = 4037;

    public static final int CODE_SHOW_UPDATE_DIALOG = 1000;

    public static final int CODE_BACK_BUTTON_PRESSED = 3008;

    public static final int CODE_ACTION_FINISH = 3000;
    public static final int CODE_ERROR_GET_CONFIGURE = -3000;

    public static final int CODE_START_DEEPLINK = 2006;
    public static final int CODE_START_GOOGLE_SIGNIN = 2008;


    /**
     * The text "1" is not equal to the int CODE_RESULT_SUCCESS under equals, because an Integer
     * and a String are never equal. Only an explicit conversion links them.
     */
    public static final String CODE_KALTURA_1 = "1";

    public static final int CODE_GET_CONFIGURE = 4001;
    public static final int CODE_LIVE_WAIT = 3016;
    public static final int CODE_LIVE_READY = 3017;
    public static final int CODE_LIVE_ONAIR = 3018;
    public static final int CODE_LIVE_CANCEL = 3019;
    public static final int CODE_LIVE_END = 3020;
    public static final int CODE_START_LIVE = 3021;
    public static final int CODE_START_LIVE_PLAYER = 3022;
    public static final int CODE_START_SERIES_DETAIL = 3024;
    public static final int CODE_GET_PLAYER = 4012;
    public static final int CODE_GET_TRACKS = 4013;

    public static final int CODE_SHOW_TRACK_AUDIO = 1012;

    public static final int CODE_SHOW_TRACK_VIDEO = 1011;

    public static final int CODE_SHOW_TRACK_SUBTITLE = 1010;




    public static final int CODE_GET_MEDIA_DURATION = 4021;
    public static final int CODE_GET_MEDIA_POSITION = 4022;
    public static final int CODE_CHANGE_TO_PLAN = 2102;
    public static final int CODE_SHOW_TAB_PLAN = 2101;

    public static final int CODE_SHOW_ALERT_DIALOG = 3001;
    public static final int CODE_SHOW_SNACK_MESSAGE = 3002;
    public static final int CODE_SHOW_SNACK_SUCCESS_MESSAGE = 3006;
    public static final int CODE_SHOW_HIDE_CONTROLLER_ADS  = 1013;
    /**
     * Same value, 1013, as CODE_SHOW_HIDE_CONTROLLER_ADS on the line above, so the show-hide and
     * hide messages cannot be told apart by number.
     */
    public static final int CODE_HIDE_CONTROLLER_ADS = 1013;

    public static final int CODE_SHOW_HIDE_CONTROLLER_PLAY = 1015;
    public static final int CODE_CHANGE_LIVE_TO_PLAYER = 3023;

    public static final int CODE_SHOW_HIDE_CONTROLLER_LOCK = 1019;
    public static final int CODE_HIDE_PROGRESS_FULL = 3005;
    public static final int CODE_SHOW_PROGRESS_FULL = 3004;

    public static final int CODE_CHANGE_MAIN_TO_SIGNIN = 1037;


    /**
     * Has the same text as CODE_KCP_1003. Because equal string literals are interned, the two
     * constants are even the same object, so neither equals nor == can tell them apart.
     */
    public static final String CODE_KALTURA_1003= "1003";
    public static final String CODE_KALTURA_1015= "1015";

    public static final String CODE_KALTURA_7003 = "7003";
    public static final String CODE_KALTURA_500004 = "500004";

    public static final String CODE_KALTURA_500016 = "500016";
    public static final String CODE_KALTURA_408 = "408";

    public static final String CODE_KALTURA_666 = "666";
    /**
     * "2000" also appears as CODE_KCP_2000, so which group a matching string belongs to depends on
     * where the string came from, not on its text.
     */
    public static final String CODE_KALTURA_2000 = "2000";

    public static final String CODE_KALTURA_601 = "601";

    public static final String CODE_KALTURA_1026 = "1026";

    /**
     * Leading zeros are significant because these are Strings. Integer.parseInt("0001") gives 1,
     * and String.valueOf(1) gives "1", which does not equal this constant, so a code must stay as
     * text to match.
     */
    public static final String CODE_KCP_0001 = "0001";
    public static final String CODE_KCP_0002 = "0002";
    public static final String CODE_KCP_0003 = "0003";
    public static final String CODE_KCP_0004 = "0004";
    public static final String CODE_KCP_0005 = "0005";
    public static final String CODE_KCP_0006 = "0006";
    public static final String CODE_KCP_0007 = "0007";
    public static final String CODE_KCP_0008 = "0008";
    public static final String CODE_KCP_0009 = "0009";
    public static final String CODE_KCP_0011 = "0011";
    public static final String CODE_KCP_0021 = "0021";
    public static final String CODE_KCP_0022 = "0022";
    public static final String CODE_KCP_0023 = "0023";

    public static final String CODE_KCP_1000 = "1000";
    public static final String CODE_KCP_1001 = "1001";
    public static final String CODE_KCP_1002 = "1002";
    public static final String CODE_KCP_1003 = "1003";
    public static final String CODE_KCP_1004 = "1004";
    public static final String CODE_KCP_1005 = "1005";

    public static final String CODE_KCP_1100 = "1100";
    public static final String CODE_KCP_1101 = "1101";
    public static final String CODE_KCP_1102 = "1102";
    public static final String CODE_KCP_1103 = "1103";
    public static final String CODE_KCP_1104 = "1104";
    public static final String CODE_KCP_1105 = "1105";
    public static final String CODE_KCP_1106 = "1106";
    public static final String CODE_KCP_1107 = "1107";
    public static final String CODE_KCP_1108 = "1108";
    public static final String CODE_KCP_1109 = "1109";
    public static final String CODE_KCP_1110 = "1110";
    public static final String CODE_KCP_1111 = "1111";
    public static final String CODE_KCP_1112 = "1112";
    public static final String CODE_KCP_1113 = "1113";
    public static final String CODE_KCP_1114 = "1114";
    public static final String CODE_KCP_1115 = "1115";
    public static final String CODE_KCP_1116 = "1116";
    public static final String CODE_KCP_1117 = "1117";
    public static final String CODE_KCP_1118 = "1118";
    public static final String CODE_KCP_1119 = "1119";

    public static final String CODE_KCP_1201 = "1201";
    public static final String CODE_KCP_1202 = "1202";
    public static final String CODE_KCP_1203 = "1203";

    /**
     * This group has no constant for "2002", so a value of "2002" matches none of them and falls
     * to whatever default a caller uses.
     */
    public static final String CODE_KCP_2000 = "2000";
    public static final String CODE_KCP_2001 = "2001";
    public static final String CODE_KCP_2003 = "2003";
    public static final String CODE_KCP_2004 = "2004";
    public static final String CODE_KCP_2005 = "2005";
    public static final String CODE_KCP_2006 = "2006";
    public static final String CODE_KCP_2007 = "2007";
    public static final String CODE_KCP_2008 = "2008";
    public static final String CODE_KCP_2009 = "2009";

    /**
     * "9999" differs from CODE_UNKNOWN's "-9999" only by the sign, and equals treats them as
     * different strings.
     */
    public static final String CODE_KCP_9999 = "9999";


    /**
     * The live error codes -3170 to -3173 are declared out of numeric order, with -3172 before
     * -3171. Order here has no effect.
     */
    public static final int CODE_ERROR_LIVE_EPG = -3170;
    public static final int CODE_ERROR_LIVE_PLAY = -3172;
    public static final int CODE_ERROR_LIVE_COUNTDOWN = -3171;
    public static final int CODE_ERROR_ZENDESK = -3173;
    public static final int CODE_ERROR_GET_MEDIACONFIG = -3034;
    /**
     * -3029 is also the value of CODE_ERROR_APPSFLYER, so these two errors cannot be distinguished
     * by number.
     */
    public static final int CODE_ERROR_GET_PURCHASE_HISTORY = -3029;

    public static final int CODE_ERROR_GET_PLAY_BOOKMARK = -3033;

    /**
     * -5000 to -5004 form an unbroken block, and -5005 to -5008 follow elsewhere in the class for
     * push-token and purchase errors.
     */
    public static final int CODE_ERROR_CHECK_GEO_BLOCK = -5004;
    public static final int CODE_ERROR_GET_LIKE_COUNT = -5003;
    public static final int CODE_ERROR_GET_LIKE_LIST = -5002;
    public static final int CODE_ERROR_GET_CONTENT_DETAIL = -5001;
    public static final int CODE_ERROR_GET_CONTENT_LIST = -5000;

    public static final int CODE_ERROR_IS_FAVORITE = -3013;
    public static final int CODE_ERROR_ADD_FAVORITE = -3014;
    public static final int CODE_ERROR_ADD_FOLLOW = -3015;
    public static final int CODE_ERROR_DEL_FAVORITE = -3016;
    public static final int CODE_ERROR_DEL_FOLLOW = -3017;
    public static final int CODE_ERROR_GET_FAVORITE_LIST = -3018;
    public static final int CODE_ERROR_ADD_LIKE = -3019;
    public static final int CODE_ERROR_DEL_LIKE = -3020;
    public static final int CODE_ERROR_GET_HISTORY_LIST = -3022;
    public static final int CODE_ERROR_GET_HISTORY_BOOKMARK = -3023;

    /**
     * The favourite and like requests run without gaps from 4027 to 4036, while the bookmark
     * request sits apart at 4048.
     */
    public static final int CODE_REQUEST_GET_FAVORITE_LIST = 4027;
    public static final int CODE_REQUEST_ADD_FAVORITE = 4028;
    public static final int CODE_REQUEST_DEL_FAVORITE = 4029;
    public static final int CODE_REQUEST_IS_FAVORITE = 4030;
    public static final int CODE_REQUEST_GET_LIKE_LIST = 4031;
    public static final int CODE_REQUEST_ADD_LIKE = 4032;
    public static final int CODE_REQUEST_DEL_LIKE = 4033;
    public static final int CODE_REQUEST_IS_LIKE = 4034;
    public static final int CODE_REQUEST_GET_LIKE_COUNT = 4035;
    public static final int CODE_REQUEST_GET_HISTORY_LIST = 4036;
    public static final int CODE_REQUEST_GET_BOOKMARK = 4048;

    public static final int CODE_ERROR_CHANGE_PASSWORD = -3025;
    public static final int CODE_ERROR_EDIT_ACCOUNT_SGW = -3124;

    public static final int CODE_ERROR_PURCHASE_SGW = -3125;

    public static final int CODE_ERROR_EDIT_ACCOUNT = -3024;

    public static final int CODE_ERROR_SET_PURCHASE = -5008;
    public static final int CODE_ERROR_SETUP_INAPP_PURCHASE = -5006;
    public static final int CODE_ERROR_REG_PUSH_TOKEN = -5005;

    public static final int CODE_REQUEST_REG_PUSH_TOKEN = 4044;
    public static final int CODE_REQUEST_GET_PUSH_NOTIFICATION = 4045;
    public static final int CODE_REQUEST_SET_PUSH_NOTIFICATION = 4046;

    public static final int CODE_ERROR_APPSFLYER = -3029;

    public static final int CODE_CHANGE_EDITACCOUNT_TO_ACCOUNT = 1053;

    public static final int CODE_ERROR_GET_USER_INFO = -3006;

    /**
     * Third constant valued 4055, after CODE_REQUEST_RESEND_ACTIVE_MAIL and
     * CODE_REQUEST_DEL_FINISH.
     */
    public static final int CODE_PLAYER_CAN_PLAY = 4055;
    public static final int CODE_PLAYER_ENDED = 4019;
    public static final int CODE_PLAYER_STOP = 4018;

    /**
     * The ad playback events use 4100-4103, separate from CODE_START_ADS at 4014, so a range check
     * over 4100-4103 catches all four of these and none of the other int codes.
     */
    public static final int CODE_PAUSED_ADS = 4103;
    public static final int CODE_SKIPPED_ADS = 4102;
    public static final int CODE_END_ADS = 4100;
    public static final int CODE_PROGRESS_ADS = 4101;

    public static final int CODE_SHOW_FACEBOOK_PREROLL = 1063;
    public static final int CODE_SHOW_FACEBOOK_MIDROLL = 1064;


    public static final int CODE_PLAYER_SEEKED = 4017;
    public static final int CODE_PLAYER_PAUSE = 4016;
    public static final int CODE_PLAYER_PLAY = 4015;

    public static final int CODE_REQUEST_GET_ADS_ROLL = 4056;
    public static final int CODE_GO_TO_LATEST = 2103;
    /**
     * 1059 and, on the next line, 1060 duplicate CODE_PLAY_NEXT and
     * CODE_COMPLETE_MAKE_MEDIA_CONFIG.
     */
    public static final int CODE_SHOW_DELETE_PROGRESS = 1059;
    public static final int CODE_HIDE_DELETE_PROGRESS = 1060;
    public static final int CODE_DATASETCHANGED_PAGER = 1066;

    public static final int CODE_ERROR_GET_PUSHNOTIFICATION = -3030;
    public static final int CODE_ERROR_SET_PUSHNOTIFICATION = -3031;

    /**
     * -3028 is also the value of CODE_ERROR_UNLINK_FACEBOOK.
     */
    public static final int CODE_ERROR_PLAYER = -3028;

    /**
     * The live requests take the consecutive values 4160 to 4163, next to the live errors at -3170
     * to -3173.
     */
    public static final int CODE_REQUEST_GET_LIVE_EPG = 4160;
    public static final int CODE_REQUEST_GET_LIVE_COUNTDOWN = 4161;
    public static final int CODE_REQUEST_EPG = 4162;
    public static final int CODE_REQUEST_PLAY = 4163;


    /**
     * The tab request uses 4009, far from the banner, rail and Zendesk requests, which run
     * consecutively from 4170 to 4173.
     */
    public static final int CODE_REQUEST_GET_TABS = 4009;
    public static final int CODE_REQUEST_GET_BANNERS = 4170;

    public static final int CODE_REQUEST_GET_RAILS = 4171;
    public static final int CODE_REQUEST_ZENDESK_REDIRECT_URL = 4172;
    public static final int CODE_REQUEST_ZENDESK_ANONYMOUS = 4173;
}
