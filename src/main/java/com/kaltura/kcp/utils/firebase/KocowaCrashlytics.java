/*
 * Reports app and network errors to Firebase Crashlytics as non-fatal KocowaException records,
 * first attaching context as custom keys and a user id. One lazily created instance is reached
 * through getInstance. sendError waits for a session-token callback, then sets user, request,
 * code, message and locale keys, and picks one of many private senders by matching the status code
 * string. sendError_app picks a sender by a negative type number, and sendCrash_log records the
 * message directly after setting URL and locale keys. Custom keys are set on the shared
 * Crashlytics instance and stay attached to later reports until overwritten, so a key from one
 * call can appear on a report from another.
 */
package com.kaltura.kcp.utils.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.KocowaException;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;

/**
 * Has no fields of its own: all report state lives in the FirebaseCrashlytics singleton, so each
 * method only sets keys and records exceptions.
 */
public class KocowaCrashlytics {

	/**
	 * Fallback for any status code that matches none of the strings tested in sendError. Each
	 * sender has the same body, but the exception is built inside it, so its stack trace starts in
	 * a differently named method; Crashlytics groups non-fatal issues by stack trace, so each
	 * sender's reports are grouped by the sender that made them.
	 */
	private void sendError_default(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * Reached from sendError_app for type -3026; that case has no break, so introTimeout runs
	 * right after it and one call records two exceptions with the same message.
	 */
	private void sendError_introTimer(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * Runs for type -3027, and also right after introTimer for type -3026.
	 */
	private void sendError_introTimeout(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * Chosen when status_code is "-9999"; by then the message already ends in "(local)", e.g.
	 * "[-9999]boom(local)".
	 */
	private void sendError_local(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * Chosen when status_code is "-9998"; the message arrives with "(response is null)" appended.
	 */
	private void sendError_null(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * This group of senders is chosen when status_code equals the number in the method name. For
	 * example, "500004" reaches sendError_kaltura_500004 with the unchanged "[500004]..." message.
	 */
	private void sendError_kaltura_1(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_kaltura_500004(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_kaltura_500016(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_kaltura_408(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_kaltura_601(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_kaltura_666(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_kaltura_1003(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_kaltura_1015(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_kaltura_1026(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_kaltura_7003(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * Reached from sendError_app for type -3028; the message is recorded as given, with no status
	 * prefix.
	 */
	private void sendError_player(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * Reached from sendError_app for type -3029.
	 */
	private void sendError_appsflyer(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * The 00xx senders match four-character strings with leading zeros. Matching is on text, not
	 * numbers, so "0001" lands here while "1" goes to sendError_kaltura_1.
	 */
	private void sendError_0001(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_0002(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_0003(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_0004(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_0005(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_0006(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_0007(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_0008(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_0009(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_0011(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_0021(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_0022(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_0023(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * Chosen for status codes "1000" through "1005".
	 */
	private void sendError_1000(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1001(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1002(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1003(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1004(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1005(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * Chosen for status codes "1100" through "1118". 1119 sits further down the class, but its
	 * place in the class does not affect dispatch.
	 */
	private void sendError_1100(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1101(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1102(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1103(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1104(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1105(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1106(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1107(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1108(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1109(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1110(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1111(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1112(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1113(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1114(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1115(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1116(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1117(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1118(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * Chosen for status codes "1201" through "1203".
	 */
	private void sendError_1201(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1202(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_1203(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * Tested in sendError right after "1118"; only the order of the if chain matters, not where
	 * the method is declared.
	 */
	private void sendError_1119(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * The 20xx senders cover "2000", "2001" and "2003" through "2009". A status of "2002" has no
	 * sender, so it reaches sendError_default.
	 */
	private void sendError_2000(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_2001(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_2003(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_2004(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_2005(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_2006(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_2007(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_2008(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	private void sendError_2009(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}
	/**
	 * Matches "9999" without a sign; "-9999" is caught earlier by sendError_local.
	 */
	private void sendError_9999(String msg) {
		FirebaseCrashlytics.getInstance()
				.recordException(new KocowaException(msg));
	}

	/**
	 * Private, so the only instance is the one LazyHolder creates.
	 */
	private KocowaCrashlytics() {}

	/**
	 * The first call loads LazyHolder, and the JVM runs its static initializer once. Concurrent
	 * first calls therefore all get the same instance without explicit locking.
	 */
	public static KocowaCrashlytics getInstance() {
		return LazyHolder.INSTANCE;
	}

	/**
	 * Its class is not initialized until getInstance first touches INSTANCE, which is what defers
	 * creating the instance.
	 */
	private static class LazyHolder {
		private static final KocowaCrashlytics INSTANCE = new KocowaCrashlytics();
	}

	/**
	 * Returns right away; all reporting happens later in the token callback, which captures
	 * context, url, params and message. status_code must be non-null, because equalsIgnoreCase is
	 * called on it. Digits have no case, so the matching is in effect exact string equality.
	 */
	public void sendError(final Context context,
						  int request_code,
						  int error_code,
						  final String url,
						  final String params,
						  String status_code,
						  final String message ) {

		// The PrimitiveResult is never read, so the report goes out whatever token result comes
		// back, but only once the provider invokes onComplete.
		OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
			@Override
			public void onComplete(PrimitiveResult response) {

				FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

				// User lookup has its own try: if UserInfoItem fails, the error is logged and the
				// report still goes out, without updating the user id and UUID keys.
				try {
					UserInfoItem userInfo = new UserInfoItem(context);
					crashlytics.setUserId(userInfo.getEmail());
					crashlytics.setCustomKey("UUID", userInfo.getUUID());
				} catch (Exception e) {
					CLog.err(e);
				}

				// Request details go in as string keys exactly as passed in; no formatting or
				// truncation is applied here.
				crashlytics.setCustomKey("Url", url);
				crashlytics.setCustomKey("Params", params);
                // Joins the three codes into one key, e.g. request_code 3, error_code -1,
                // status_code "408" gives "rc:3 / ec:-1 / sc:408".
                String code = "rc:" + request_code + " / ec:" + error_code + " / sc:" + status_code;
				crashlytics.setCustomKey("Code", code);
				crashlytics.setCustomKey("Message", message);

				// If reading the locale throws, "Unknown" is stored so the Country key never keeps
				// a value from an earlier report.
				try {
					String country = context.getResources().getConfiguration().locale.getCountry();
					crashlytics.setCustomKey("Country", country);
				} catch(Exception e) {
					crashlytics.setCustomKey("Country", "Unknown");
				}

				// Same fallback rule as Country, applied on its own so one failure does not affect
				// the other key.
				try {
					String language = context.getResources().getConfiguration().locale.getLanguage();
					crashlytics.setCustomKey("Language", language);
				} catch(Exception e) {
					crashlytics.setCustomKey("Language", "Unknown");
				}

				// No separator after the bracket: status "408" and message "timeout" give
				// "[408]timeout".
				String msg = "[" + status_code + "]" + message;

				// The first matching branch wins, and exactly one sender runs per callback. A
				// status such as "abc" or "" falls to sendError_default with "[abc]..." or
				// "[]...".
				if (status_code.equalsIgnoreCase("-9999")) {
					// sendError_local
					sendError_local(msg + "(local)");
				} else if (status_code.equalsIgnoreCase("-9998")) {
					// sendError_null
					sendError_null(msg + "(response is null)");
				} else if (status_code.equalsIgnoreCase("1")) {
					// sendError_kaltura_1
					sendError_kaltura_1(msg);
				} else if (status_code.equalsIgnoreCase("500004")) {
					// sendError_kaltura_500004
					sendError_kaltura_500004(msg);
				} else if (status_code.equalsIgnoreCase("500016")) {
					// sendError_kaltura_500016
					sendError_kaltura_500016(msg);
				} else if (status_code.equalsIgnoreCase("408")) {
					// sendError_kaltura_408
					sendError_kaltura_408(msg);
				} else if (status_code.equalsIgnoreCase("601")) {
					// sendError_kaltura_601
					sendError_kaltura_601(msg);
				} else if (status_code.equalsIgnoreCase("666")) {
					// sendError_kaltura_666
					sendError_kaltura_666(msg);
				} else if (status_code.equalsIgnoreCase("1003")) {
					// sendError_kaltura_1003
					sendError_kaltura_1003(msg);
				} else if (status_code.equalsIgnoreCase("1015")) {
					// sendError_kaltura_1015
					sendError_kaltura_1015(msg);
				} else if (status_code.equalsIgnoreCase("1026")) {
					// sendError_kaltura_1026
					sendError_kaltura_1026(msg);
				} else if (status_code.equalsIgnoreCase("7003")) {
					// sendError_kaltura_7003
					sendError_kaltura_7003(msg);
				} else if (status_code.equalsIgnoreCase("0001")) {
					// sendError_0001
					sendError_0001(msg);
				} else if (status_code.equalsIgnoreCase("0002")) {
					// sendError_0002
					sendError_0002(msg);
				} else if (status_code.equalsIgnoreCase("0003")) {
					// sendError_0003
					sendError_0003(msg);
				} else if (status_code.equalsIgnoreCase("0004")) {
					// sendError_0004
					sendError_0004(msg);
				} else if (status_code.equalsIgnoreCase("0005")) {
					// sendError_0005
					sendError_0005(msg);
				} else if (status_code.equalsIgnoreCase("0006")) {
					// sendError_0006
					sendError_0006(msg);
				} else if (status_code.equalsIgnoreCase("0007")) {
					// sendError_0007
					sendError_0007(msg);
				} else if (status_code.equalsIgnoreCase("0008")) {
					// sendError_0008
					sendError_0008(msg);
				} else if (status_code.equalsIgnoreCase("0009")) {
					// sendError_0009
					sendError_0009(msg);
				} else if (status_code.equalsIgnoreCase("0011")) {
					// sendError_0011
					sendError_0011(msg);
				} else if (status_code.equalsIgnoreCase("0021")) {
					// sendError_0021
					sendError_0021(msg);
				} else if (status_code.equalsIgnoreCase("0022")) {
					// sendError_0022
					sendError_0022(msg);
				} else if (status_code.equalsIgnoreCase("0023")) {
					// sendError_0023
					sendError_0023(msg);
				} else if (status_code.equalsIgnoreCase("1000")) {
					// sendError_1000
					sendError_1000(msg);
				} else if (status_code.equalsIgnoreCase("1001")) {
					// sendError_1001
					sendError_1001(msg);
				} else if (status_code.equalsIgnoreCase("1002")) {
					// sendError_1002
					sendError_1002(msg);
				} else if (status_code.equalsIgnoreCase("1003")) {
					// sendError_1003
					sendError_1003(msg);
				} else if (status_code.equalsIgnoreCase("1004")) {
					// sendError_1004
					sendError_1004(msg);
				} else if (status_code.equalsIgnoreCase("1005")) {
					// sendError_1005
					sendError_1005(msg);
				} else if (status_code.equalsIgnoreCase("1100")) {
					// sendError_1100
					sendError_1100(msg);
				} else if (status_code.equalsIgnoreCase("1101")) {
					// sendError_1101
					sendError_1101(msg);
				} else if (status_code.equalsIgnoreCase("1102")) {
					// sendError_1102
					sendError_1102(msg);
				} else if (status_code.equalsIgnoreCase("1103")) {
					// sendError_1103
					sendError_1103(msg);
				} else if (status_code.equalsIgnoreCase("1104")) {
					// sendError_1104
					sendError_1104(msg);
				} else if (status_code.equalsIgnoreCase("1105")) {
					// sendError_1105
					sendError_1105(msg);
				} else if (status_code.equalsIgnoreCase("1106")) {
					// sendError_1106
					sendError_1106(msg);
				} else if (status_code.equalsIgnoreCase("1107")) {
					// sendError_1107
					sendError_1107(msg);
				} else if (status_code.equalsIgnoreCase("1108")) {
					// sendError_1108
					sendError_1108(msg);
				} else if (status_code.equalsIgnoreCase("1109")) {
					// sendError_1109
					sendError_1109(msg);
				} else if (status_code.equalsIgnoreCase("1110")) {
					// sendError_1110
					sendError_1110(msg);
				} else if (status_code.equalsIgnoreCase("1111")) {
					// sendError_1111
					sendError_1111(msg);
				} else if (status_code.equalsIgnoreCase("1112")) {
					// sendError_1112
					sendError_1112(msg);
				} else if (status_code.equalsIgnoreCase("1113")) {
					// sendError_1113
					sendError_1113(msg);
				} else if (status_code.equalsIgnoreCase("1114")) {
					// sendError_1114
					sendError_1114(msg);
				} else if (status_code.equalsIgnoreCase("1115")) {
					// sendError_1115
					sendError_1115(msg);
				} else if (status_code.equalsIgnoreCase("1116")) {
					// sendError_1116
					sendError_1116(msg);
				} else if (status_code.equalsIgnoreCase("1117")) {
					// sendError_1117
					sendError_1117(msg);
				} else if (status_code.equalsIgnoreCase("1118")) {
					// sendError_1118
					sendError_1118(msg);
				} else if (status_code.equalsIgnoreCase("1119")) {
					// sendError_1119
					sendError_1119(msg);
				} else if (status_code.equalsIgnoreCase("1201")) {
					// sendError_1201
					sendError_1201(msg);
				} else if (status_code.equalsIgnoreCase("1202")) {
					// sendError_1202
					sendError_1202(msg);
				} else if (status_code.equalsIgnoreCase("1203")) {
					// sendError_1203
					sendError_1203(msg);
				} else if (status_code.equalsIgnoreCase("2000")) {
					// sendError_2000
					sendError_2000(msg);
				} else if (status_code.equalsIgnoreCase("2001")) {
					// sendError_2001
					sendError_2001(msg);
				} else if (status_code.equalsIgnoreCase("2003")) {
					// sendError_2003
					sendError_2003(msg);
				} else if (status_code.equalsIgnoreCase("2004")) {
					// sendError_2004
					sendError_2004(msg);
				} else if (status_code.equalsIgnoreCase("2005")) {
					// sendError_2005
					sendError_2005(msg);
				} else if (status_code.equalsIgnoreCase("2006")) {
					// sendError_2006
					sendError_2006(msg);
				} else if (status_code.equalsIgnoreCase("2007")) {
					// sendError_2007
					sendError_2007(msg);
				} else if (status_code.equalsIgnoreCase("2008")) {
					// sendError_2008
					sendError_2008(msg);
				} else if (status_code.equalsIgnoreCase("2009")) {
					// sendError_2009
					sendError_2009(msg);
				} else if (status_code.equalsIgnoreCase("9999")) {
					// sendError_9999
					sendError_9999(msg);
				} else {
					// sendError_default
					sendError_default(msg);
				}

			}
		});


	}

	/**
	 * Runs on the calling thread, with no session-token wait. Any type other than -3026 to -3029
	 * still updates the UUID, Message and Code keys but records no exception. Url, Params and
	 * locale keys are not set here, so values from an earlier call stay attached.
	 */
	public void sendError_app (Context context, int type, String message) {
		FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
		try {
			UserInfoItem userInfo = new UserInfoItem(context);
			crashlytics.setUserId(userInfo.getEmail());
			crashlytics.setCustomKey("UUID", userInfo.getUUID());
			crashlytics.setCustomKey("Message", message);
			// Only the type goes into Code, e.g. type -3028 gives "ec:-3028", unlike the rc/ec/sc
			// form used by sendError.
			String code = "ec:" + type;
			crashlytics.setCustomKey("Code", code);
			// The raw message is passed to the senders, with no "[status]" prefix.
			switch (type) {
				case -3026:
					// sendError_introTimer, then falls through to introTimeout
					sendError_introTimer(message);
				case -3027:
					// sendError_introTimeout
					sendError_introTimeout(message);
					break;
				case -3028:
					// sendError_player
					sendError_player(message);
					break;
				case -3029:
					// sendError_appsflyer
					sendError_appsflyer(message);
					break;
			}
		} catch (Exception e) {
			// One try wraps everything, so a failure in UserInfoItem skips both the keys and the
			// report, and only the log remains.
			CLog.err(e);
		}
	}

	/**
	 * Sets keys and records the message in one step, with no code-based routing. The URL goes
	 * under its own key name, separate from the "Url" key that sendError sets.
	 */
	public void sendCrash_log (Context context, final String url, final String message) {
		FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
		try {
			UserInfoItem userInfo = new UserInfoItem(context);
			crashlytics.setUserId(userInfo.getEmail());
			crashlytics.setCustomKey("shouldOverrideUrlLoading Url", url);
			crashlytics.setUserId(userInfo.getEmail());
			crashlytics.setCustomKey("UUID", userInfo.getUUID());
			// Locale reads are nested in their own try blocks so a failure stores "Unknown" and
			// does not stop the report below.
			try {
				String country = context.getResources().getConfiguration().locale.getCountry();
				crashlytics.setCustomKey("Country", country);
			} catch (Exception e) {
				crashlytics.setCustomKey("Country", "Unknown");
			}

			try {
				String language = context.getResources().getConfiguration().locale.getLanguage();
				crashlytics.setCustomKey("Language", language);
			} catch (Exception e) {
				crashlytics.setCustomKey("Language", "Unknown");
			}
			// Reached only if UserInfoItem and the key calls above did not throw; otherwise the
			// outer catch logs and nothing is recorded.
			FirebaseCrashlytics.getInstance()
					.recordException(new KocowaException(message));
		} catch (Exception e){
			// Logs the failure through CLog instead of rethrowing, so callers never see an
			// exception from this method.
			CLog.err(e);
		}
	}

}
