package com.kaltura.kcp;

import android.os.Build;

/**
 * App-wide constants. SERVER_ERROR_CODE and SERVER_ERROR_REPLACE_MESSAGE are parallel arrays:
 * BaseViewModel.onErrorRequest and PlayerViewModel look a server error code up (ignoring case)
 * and show the text at the same index instead of the server's message. A code that is not listed
 * keeps the server's message.
 */
public class Configure
{
    /** Player platform reported with the playback properties, e.g. "Android 10". */
    public static final String PLATFORM_VERSION = "Android " + Build.VERSION.RELEASE;

    // 서버 에러 코드 (SGW / OTT)
    public static final String[] SERVER_ERROR_CODE = {
            "1011",     // wrong id or password
            "2005",     // ACCOUNT_NOT_ACTIVATED
            "2014",     // USER_EXISTED
            "2015",     // account locked
            "2016",     // account not activated
            "52000",    // Facebook account not registered
    };

    // 에러 코드별 대체 메시지 (String_en 의 문구). The texts are the English ones of the
    // matching BGString fields, so they keep the same index as SERVER_ERROR_CODE.
    public static final String[] SERVER_ERROR_REPLACE_MESSAGE = {
            "Your email address or password is incorrect",                                                   // error_wrong_id_password
            "This action cannot be completed since your account is still not activated. Please activate your user account. Check your email and follow the activation instructions.",  // error_not_activated_account
            "Your email already exists",                                                                      // dialog_message_error_user_exists
            "For security reasons, your account has been temporarily locked due to too many login attempts. Please wait 3 minutes and try to log in again.",  // dialog_message_locked_account
            "This action cannot be completed since your account is still not activated. Please activate your user account. Check your email and follow the activation instructions.",  // error_not_activated_account
            "The email address connected this Facebook account does not exist. Please sign up first",      // dialog_message_error_facebook_signin_does_not_exists
    };
}
