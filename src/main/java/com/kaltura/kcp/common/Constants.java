/*
 * Shared constants: a sentinel string, broadcast action names, language codes, screen ids, and
 * gender, user and payment labels used across the app. Two-letter codes describe UI languages, and
 * three-letter codes describe subtitles, which Common.convertLanguageToISO639_1 maps to two
 * letters.
 */
package com.kaltura.kcp.common;

import java.util.Locale;

public class Constants {
	
	/**
	 * Common.isNullString treats this the same as null, and Common.getLanguage uses it as the
	 * preference default.
	 */
	public static final String INIT_STRING = "";
	public static final String OTHERS = "Others";

	public static final String ACTION_DEEPLINK = "com.cytarix.kocowa.DEEPLINK";
	public static final String ACTION_CONNECTIVITY = "android.net.conn.CONNECTIVITY_CHANGE";
	public static final String ACTION_NETWORK_CHANGED = "com.cytarix.kocowa.NETWORK_CHANGED";
	public static final String ACTION_RECREATE_ACTIVITY = "com.cytarix.kocowa.RECREATE_ACTIVITY";

	public static final String LANGUAGE_PORTUGUESE = "pt";
	public static final String LANGUAGE_KOREAN = Locale.KOREAN.getLanguage();
	public static final String LANGUAGE_ENGLISH = Locale.ENGLISH.getLanguage();
	public static final String LANGUAGE_CHINESE = Locale.CHINESE.getLanguage();
	/**
	 * Built from Locale.CHINESE's toString plus a suffix rather than getLanguage(), giving
	 * "zh_simplified".
	 */
	public static final String LANGUAGE_CHINESE_SIMPLE = Locale.CHINESE + "_simplified";
	public static final String LANGUAGE_SPANISH = "es";
	/**
	 * These three subtitle codes are the ones convertLanguageToISO639_1 maps to "en", "es" and
	 * "pt".
	 */
	public static final String LANGUAGE_SUBTITLE_ENGLISH = "eng";
	public static final String LANGUAGE_SUBTITLE_SPANISH = "spa";
	public static final String LANGUAGE_SUBTITLE_PORTUGUESE = "por";
	public static final String LANGUAGE_SUBTITLE_DEFAULT = LANGUAGE_SUBTITLE_ENGLISH;


	public static final int ACTIVITY_ID_MAIN = 0;


	/**
	 * Fragment ids are distinct from 0 through 10, so one int identifies any of these screens.
	 */
	public static final int FRAGMENT_ID_INTRO = 0;
	public static final int FRAGMENT_ID_SIGNIN = 1;
	public static final int FRAGMENT_ID_SIGNUP = 2;
	public static final int FRAGMENT_ID_RESET_PASSWORD = 3;
	public static final int FRAGMENT_ID_RESET_PASSWORD_WAIT = 4;

	public static final int FRAGMENT_ID_EPISODE = 5;
	public static final int FRAGMENT_ID_SERIES = 6;
	public static final int FRAGMENT_ID_HOME = 7;
	public static final int FRAGMENT_ID_SEARCH = 8;
	public static final int FRAGMENT_ID_MY_FAVORITE = 9;
	public static final int FRAGMENT_ID_MY_HISTORY = 10;

    public static final String FEMALE = "Female";
	public static final String MALE = "Male";
	public static final String OTHER = "Other";
	public static final String UNSET = "unset";
	public static final String GUEST_USER = "Guest user";
	public static final String ANONYMOUS = "Anonymous";
	public static final String STRIPE = "stripe";
	public static final String APPLE = "apple";
	public static final String ANDROID = "android";
	public static final String ADYEN = "adyen";
	public static final String BOLETO = "boleto";
}
