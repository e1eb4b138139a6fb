/*
 * Static helpers shared across the app: toasts and snackbars, custom dialogs, string, date and
 * unit conversions, network and package queries, view show and hide animations, and push-topic
 * subscriptions. The two toast fields and mCustomDialog are the only shared state. Each dialog
 * show method overwrites mCustomDialog, and dismissCustomDialog, setDismissListenerCustomDialog
 * and settingDismissListener act on whichever dialog was assigned last. settingDismissListener
 * needs a show call to have run before it.
 */
package com.kaltura.kcp.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kaltura.kcp.R;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.data.itemdata.ObjectValue;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.Utils;
import com.kaltura.kcp.utils.string.BGString;

import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Common {

	/**
	 * Holds the most recently created dialog. Showing another one replaces this reference without
	 * dismissing the earlier dialog.
	 */
	private static CustomDialog mCustomDialog;

	/**
	 * Both toasts are created on first use and reused afterwards, so later calls update one toast
	 * object instead of creating new ones.
	 */
	private static  Toast sToast, cToast;

	public static final void showToast(Context context, String message) {
		try {
			// Only the first call's context builds the toast. Later calls reuse it, whatever
			// context they pass.
			if (sToast == null) {
				sToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
			}
			
			sToast.setText(message);
			sToast.show();
		} catch (Exception e) {
			CLog.err(e);
		}
	}

	public static final void showCheckedToast(Context context, String message) {
		try {
			if (cToast == null) {
				cToast = new Toast(context);
			}

			// The layout is inflated fresh on every call while the Toast object is reused, so each
			// message gets a new view.
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.custom_toast, null);
			TextView text = (TextView) layout.findViewById(R.id.customToastText);
			cToast.setView(layout);
			cToast.setDuration(Toast.LENGTH_SHORT);
			// Pins the toast to the top of the screen, 200 pixels down.
			cToast.setGravity(Gravity.TOP, 0, 200);
			text.setText(message);
			cToast.show();
		} catch (Exception e) {
			CLog.err(e);
		}
	}

	public static final void showSnack(Activity activity, String msg) {
		// Anchors to the activity's content root, so it works whatever the activity layout is.
		Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
	}

	public static final void showSnackSuccess(Activity activity, String msg) {
		Snackbar mSnackbar = Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
		View snackbarView = mSnackbar.getView();
		snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSuccess));
		mSnackbar.show();
	}

	public static final void showSnackError(Activity activity, String msg) {
		Snackbar mSnackbar = Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
		View snackbarView = mSnackbar.getView();
		snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorError));
		mSnackbar.show();
	}

	/**
	 * Treats null and Constants.INIT_STRING alike. There is no trimming, so a string of spaces
	 * counts as present.
	 */
	public static final boolean isNullString(String value) {
		return (value == null || Constants.INIT_STRING.equals(value));
	}

	public static final boolean isNotNullString(String value) {
		return !isNullString(value);
	}

	public static final boolean isEmail(String email) {
		Pattern pattern = Pattern.compile("[a-zA-Z0-9[!#$%&'()*+,/\\-_\\.\"]]+@[a-zA-Z0-9[!#$%&'()*+,/\\-_\"]]+\\.[a-zA-Z0-9[!#$%&'()*+,/\\-_\"\\.]]+");
		Matcher matcher = pattern.matcher(email);
		return matcher.matches();
	}

	public static final boolean hasSpecialCharacter(String str) {
		// Any character that is not a letter or digit counts, including spaces and underscores. An
		// empty string returns false.
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (!Character.isLetterOrDigit(c)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Base64-encoded SHA hash of the app's first signing certificate.
	 * @param context
	 * @return String Hash Value, or "" on failure
     */
	public static final String getKeyHash(final Context context) {
		try {
			final PackageManager pm = context.getPackageManager();
			// Signatures are read for this fixed package name, not for context.getPackageName().
			final String packageName = "com.cytarix.kocowa";
			final Signature[] signatures = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
			// Only the first signer is hashed. Any exception, such as the package not being found,
			// falls through to the fallback return.
			if (signatures.length > 0) {
				final Signature signature = signatures[0];
				final MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				// The DEFAULT flag keeps line wrapping, so the encoded text ends with a newline.
				return Base64.encodeToString(md.digest(), Base64.DEFAULT);
			}
		} catch (final Exception ignored) {
		}

		return "";
	}


	/**
	 * Convert Pixel to dp
	 */
	public static final int convertPxToDp(Context context, float px) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Divides by density and truncates toward zero: 100 px at density 3.0 gives 33.
		int dp = (int) (px / scale);
		return dp;
	}

	/**
	 * Convert dp to Pixel
	 */
	public static final float convertDpToPx(Context context, int dp) {
		// The result is scaled by density and not rounded: 16 dp at density 2.0 gives 32.0.
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
		return px;
	}


	public static final String[] convertObjectValueListToStringList(List<ObjectValue> list) {

		// A null list yields an empty array. A null element would throw when its value is read.
		if (list == null) return new String[0];

		int size = list.size();
		String array[] = new String[size];
		for (int i=0; i<size; i++) {
			array[i] = list.get(i).value;
		}

		return array;
	}

	public static final String convertObjectValueListToString(List<ObjectValue> list) {
		return convertStringArrayToString(convertObjectValueListToStringList(list));
	}

	/**
	 * Joins with ", " in array order: {"A","B","C"} gives "A, B, C". An empty array gives an empty
	 * result, and a null array throws.
	 */
	public static final String convertStringArrayToString(String[] actors) {
		String result = "";

		final int len = actors.length;
		for (int i=0; i<len; i++) {
			if (i != 0) result += ", ";
			result += actors[i];
		}
		return result;
	}

	public static final String getLanguage(Context context) {
		String language = Preferences.get(context, "pre_setting_language", Constants.INIT_STRING);
		// A stored preference wins. Otherwise it falls back to the device locale's display name,
		// such as "English", not to a language code.
		return (isNullString(language)) ? Locale.getDefault().getDisplayLanguage() : language;
	}

	public static final String convertLanguageToISO639_1(String lang) {
		// Maps the three-letter subtitle codes from Constants to two-letter codes and returns any
		// other value unchanged. A null argument throws because switch on a String dereferences
		// it.
		switch (lang) {
			case "eng":	return "en";
			case "por":	return "pt";
			case "spa":	return "es";
		}
		return lang;
	}

	public static final void showCustomAlertDialog(final Context context, final String title,
			final String description, final String customBtnText, final View.OnClickListener customBtnListener) {

		// Posting to the main looper lets callers on any thread use this. Because the dialog is
		// built later, mCustomDialog still refers to the previous dialog when this method returns.
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {

				try {
					mCustomDialog = new CustomDialog(context, title, description, customBtnText, customBtnListener);
					// Clears the window background so only the dialog's own layout is drawn.
					mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					mCustomDialog.show();
				} catch (Exception e) {
					CLog.err(e);
				}
			}
		});

	}

	/**
	 * Does nothing if no dialog was ever shown. It dismisses only the most recent dialog.
	 */
	public static final void dismissCustomDialog() {
		if (mCustomDialog != null) {
			mCustomDialog.dismiss();
		}
	}

	public static final void setDismissListenerCustomDialog(DialogInterface.OnDismissListener listener) {
		if (mCustomDialog != null) {
			mCustomDialog.setOnDismissListener(listener);
		}
	}

	/**
	 * Unlike showCustomAlertDialog, these show methods run on the caller's thread, so they must be
	 * called from the UI thread.
	 */
	public static final void showCustomDialogOneButton(Context context, String title, String description, String customBtnText, View.OnClickListener customBtnListener) {
		mCustomDialog = new CustomDialog(context, title, description, customBtnText, customBtnListener);
		mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		mCustomDialog.show();
	}

	public static final void showCustomDialogTwoButtons(Context context, String title, String description, String leftBtnText, String rightBtnText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
		mCustomDialog = new CustomDialog(context, title, description, leftBtnText, rightBtnText, leftListener, rightListener);
		mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		mCustomDialog.show();
	}

	public static final void showCustomDialogBgListDialog(Context context, String title, View contentView, String customBtnText, View.OnClickListener customBtnListener) {
		mCustomDialog = new CustomDialog(context, title, contentView, customBtnText, customBtnListener);
		mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		mCustomDialog.show();
	}

	public static final void showCustomDialogOneButtonWithImage(Context context, int imageID, String title, String description, String detailDescription, String customBtnText, View.OnClickListener customBtnListener) {
		mCustomDialog = new CustomDialog(context, imageID, title, description, detailDescription, customBtnText, customBtnListener);
		mCustomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		mCustomDialog.show();
	}

	public static final boolean isConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// A network that is still connecting counts as connected. No active network gives false.
		return (ni != null && ni.isConnectedOrConnecting());
	}

	public static final boolean isRunningKOCOWA(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
		if(procInfos != null) {
		     for (RunningAppProcessInfo processInfo : procInfos) {
		          // Matches a running process whose name equals this context's package name. A
		          // null process list gives false.
		          if (processInfo.processName.equals(context.getPackageName())) {
		               return true;
		          }
		     }
		}

		return false;
	}

	public static final String getTimeString(long millisSeconds){
        // The milliseconds are cast to int seconds and then split by integer division. For
        // example, 3,725,000 ms gives 3725 s, then 62 min 5 s, then "1:02:05". 65,000 ms gives
        // "01:05", because hours are shown only when nonzero.
        int seconds = (int) (millisSeconds / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        int hours = minutes / 60;
        minutes = minutes % 60;

        if (hours > 0){
                return String.format("%d:%02d:%02d", hours, minutes, seconds);
        }else{
                return String.format("%02d:%02d", minutes, seconds);
        }
    }

	/**
	 * month is zero-based as in Calendar, so (1990, 0, 15) gives "1990-01-15". The default lenient
	 * Calendar rolls month 12 over into January of the next year.
	 */
	public static final String getBirthdayDateString(int year, int month, int dayOfMonth) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		return format.format(calendar.getTime());
	}


	/**
	 * Check tablet UI.
	 *
	 * @return true = tablet, false = mobile
	 */
	public static final boolean isTablet(final Context context) {
		try {
			// A tablet is inferred from the portrait_only resource being false. Every call also
			// stores the result under "pre_is_tablet". A failure reading the resource returns
			// false.
			boolean isTablet = !context.getResources().getBoolean(R.bool.portrait_only);
			Preferences.set(context, "pre_is_tablet", isTablet);
			return isTablet;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Returns true only when the user is not subscribed, a purchase JSON is stored without its
	 * success flag, at least 31 days have passed since the purchase time, and the purchase user
	 * matches the current user. For example, after 10 days the purchase is reset and false is
	 * returned; after 40 days with the same user id, true is returned.
	 */
	public static final boolean isRetryPurchase(final Context context) {

		try {
			UserInfoItem userInfo = new UserInfoItem(context);
			if (!userInfo.isSubscribed()) {
				if(isNotNullString(userInfo.getPurchaseOriginalJson()) && !userInfo.isPurchaseSetSuccess()) {
					long time = userInfo.getPurchaseDatetime();
					// 구매 요청 후 31일 이내이면 구매 정보를 초기화하고 재시도하지 않음
					long ONEMONTH = 1000L * 60 * 60 * 24 * 31;
					long currTime = Calendar.getInstance().getTimeInMillis();
					if(currTime - time < ONEMONTH){
						userInfo.initPurchase();
						return false;
					}

					String currUserId = userInfo.getUserId();
					String purchaseUserId = userInfo.getPurchaseUserId();
					// A null current user id throws here, and the catch turns that into false.
					if(isNotNullString(purchaseUserId) && currUserId.equals(purchaseUserId)) {
						return true;
					}
				}
			}
		}	catch (Exception e) {
			CLog.err(e);
		}
		return false;
	}



	public static final String getVersion(final Context context) {
		try {
			// An unknown package name yields an empty string.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public static final void settingClearFocusListener(View view, final Context context) {
		// Hides the soft keyboard through Utils whenever the view gains focus. Losing focus does
		// nothing.
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					Utils.hideKeyboard(context, v);
				}
			}
		});
	}

	public static final void removeFocus(Context context)	{
		// context must be an Activity, or the cast throws.
		View focus = ((Activity) context).getCurrentFocus();
		if( focus != null ) {
			focus.clearFocus();
		}
	}

	public static final void settingDismissListener(final Context context) {
		// Needs a prior show call, since mCustomDialog is used unchecked. This replaces any
		// listener set by setDismissListenerCustomDialog.
		mCustomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {

				try {
					// On dismiss, reapplies system UI flags: API 19 and up gets hidden navigation
					// with sticky immersive mode, APIs 12 to 18 get a different value, and API 11
					// and below are left untouched.
					if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
						((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.GONE);
					} else if (Build.VERSION.SDK_INT >= 19) {
						((Activity) context).getWindow().getDecorView().setSystemUiVisibility(
								View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						);
					}
				} catch (Exception e) {
					CLog.err(e);
				}
			}
		});


	}

	public static final boolean isWifi(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connManager.getActiveNetworkInfo();
		// Checks only the active network's type, not its connection state. Wi-Fi that is not the
		// active network gives false.
		return mWifi != null && mWifi.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static final void animFadeIn(Context context, View view) {
		// A null context skips everything, including the visibility change.
		if (context == null) return;

		// Acts only from GONE. An INVISIBLE view is left alone, and repeated calls do not restart
		// the animation.
		if (view.getVisibility() == View.GONE) {
			view.setVisibility(View.VISIBLE);
			try {
				view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_default));
			} catch (Exception e) {

			}
		}
	}

	public static final void animFadeOut(Context context, View view) {
		if (context == null) return;

		if (view.getVisibility() == View.VISIBLE) {
			// Visibility changes before the animation starts, so a failed animation load still
			// leaves the view hidden.
			view.setVisibility(View.GONE);
			try {
				view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out_default));
			} catch (Exception e) {

			}
		}
	}

	public static final void animShowFromRight(Context context, View targetLayout) {
		if (context == null) return;

		// Same GONE-only guard as animFadeIn, with a slide-in animation.
		if (targetLayout.getVisibility() == View.GONE) {
			targetLayout.setVisibility(View.VISIBLE);
			try {
				targetLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_show_left_detail_page));
			} catch (Exception e) {

			}
		}
	}

	public static final void animHideToRight(Context context, View targetLayout) {
		if (context == null) return;

		// Same VISIBLE-only guard as animFadeOut. The view is GONE before the slide starts.
		if (targetLayout.getVisibility() == View.VISIBLE) {
			targetLayout.setVisibility(View.GONE);
			try {
				targetLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_hide_left_detail_page));
			} catch (Exception e) {

			}
		}
	}

	public static final void animShowFromBottom(Context context, View targetLayout) {
		if (context == null) return;

		// Same guard pattern, using the upward content-list slide.
		if (targetLayout.getVisibility() == View.GONE) {
			targetLayout.setVisibility(View.VISIBLE);
			try {
				targetLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_show_up_content_list));
			} catch (Exception e) {

			}
		}
	}

	public static final void animHideToBottom(Context context, View targetLayout) {
		if (context == null) return;

		// Same guard pattern, using the downward content-list slide.
		if (targetLayout.getVisibility() == View.VISIBLE) {
			targetLayout.setVisibility(View.GONE);
			try {
				targetLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_hide_down_content_list));
			} catch (Exception e) {

			}
		}
	}

    public static final String changeBirthdayToBirthdate(String birthday) {

    	try {
			// Parses using the BGString.format_date_default pattern and reformats to yyyy-MM-dd. A
			// parse failure is logged and an empty string is returned.
			DateFormat df1 = new SimpleDateFormat(BGString.format_date_default, Locale.US);
			Date date = df1.parse(birthday);
			DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			return df2.format(new Date(date.getTime()));
		} catch (Exception e) {
    		CLog.err(e);
		}
    	return "";


    }

	public interface OnDialogCloseListener {
		void onClose();
	}

	/**
	 * Each language variant adds the shared topic plus one language topic. It does not drop other
	 * language topics; unsubscribeTopic removes all four.
	 */
	public static final void subscribeTopicEn() {
		FirebaseMessaging.getInstance().subscribeToTopic("android_all_v0");
		FirebaseMessaging.getInstance().subscribeToTopic("android_en_v0");
		CLog.e("FCM", "topic subscribe : " + "android_all_v0, android_en_v0");
	}
	public static final void subscribeTopicPt() {
		FirebaseMessaging.getInstance().subscribeToTopic("android_all_v0");
		FirebaseMessaging.getInstance().subscribeToTopic("android_pt_v0");
		CLog.e("FCM", "topic subscribe : " + "android_all_v0, android_pt_v0");
	}
	public static final void subscribeTopicEs() {
		FirebaseMessaging.getInstance().subscribeToTopic("android_all_v0");
		FirebaseMessaging.getInstance().subscribeToTopic("android_es_v0");
		CLog.e("FCM", "topic subscribe : " + "android_all_v0, android_es_v0");
	}
	/**
	 * Leaves the test topic subscribed. It has its own unsubscribe method.
	 */
	public static final void unsubscribeTopic() {
		FirebaseMessaging.getInstance().unsubscribeFromTopic("android_all_v0");
		FirebaseMessaging.getInstance().unsubscribeFromTopic("android_en_v0");
		FirebaseMessaging.getInstance().unsubscribeFromTopic("android_pt_v0");
		FirebaseMessaging.getInstance().unsubscribeFromTopic("android_es_v0");
		CLog.e("FCM", "topic unsubscribe : " + "android_all_v0, android_en_v0, android_pt_v0, android_es_v0");
	}


	/**
	 * Kept separate from the language topics, so none of the other unsubscribe calls affect it.
	 */
	public static final void subscribeTopicTest() {
		FirebaseMessaging.getInstance().subscribeToTopic("android_test_v0");
		CLog.e("FCM", "topic subscribe : " + "android_test_v0");
	}
	public static final void unsubscribeTopicTest() {
		FirebaseMessaging.getInstance().unsubscribeFromTopic("android_test_v0");
		CLog.e("FCM", "topic unsubscribe : " + "android_test_v0");
	}




}
