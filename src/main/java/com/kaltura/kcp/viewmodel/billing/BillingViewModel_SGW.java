/*
 * Runs a subscription purchase: it asks the server whether the user already subscribes, launches
 * the store purchase through BillingModel, then registers the store receipt with the server and
 * retries that registration after failures. The view model observes the request models and the
 * billing model, and every reply comes back through onSuccessRequest, onErrorRequest or
 * onNetworkError, keyed by message code. mUserInfoItem holds the receipt JSON and a success flag
 * across these steps so a retry can resend the same receipt. Price and currency are saved to
 * Preferences when the store purchase succeeds and read back when the server confirms it. The host
 * activity must forward onActivityForResult and call onDestroy.
 */
package com.kaltura.kcp.viewmodel.billing;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.data.itemdata.RequestItem_UserSubscriptionList_SGW;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.launch.intro.RequestModel_Intro_MAME;
import com.kaltura.kcp.model.purchase.BillingModel;
import com.kaltura.kcp.model.purchase.RequestModel_Purchase_SGW;
import com.kaltura.kcp.model.subscription.RequestModel_Subscription_SGW;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.purchase.BillingActivity;
import com.kaltura.kcp.viewmodel.BaseViewModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BillingViewModel_SGW extends BaseViewModel {

	/**
	 * Store-side purchase handler. This object is registered as its observer, so its results
	 * arrive in the same callbacks as the server replies.
	 */
	private BillingModel mBillingModel;

	/**
	 * Preference keys that carry price and currency from the store success (4051) to the server
	 * confirmation (4052). The single-argument constructor also reads them.
	 */
	public static final String PREF_PRICE = "price";
	public static final String PREF_PRICE_CURRENCY = "priceCurrency";

	private RequestModel_Purchase_SGW mRequestModel_purchase;
	private RequestModel_Subscription_SGW mRequestModel_subscription_sgw;
	private RequestModel_Intro_MAME mRequestModel_intro_MAME;

	/**
	 * Counts timer-driven resends of the server registration. It returns to 0 once it passes
	 * MAX_RETRY_COUNT.
	 */
	private int mRetryCount = 0;
	private final static int MAX_RETRY_COUNT = 3;

	private String mPrice;
	private String mPriceCurrency;

	private UserInfoItem mUserInfoItem;

	private Activity mActivity;

	private String mSubscriptionId;

	/**
	 * Used when the subscription id, price and currency are known up front. It registers as an
	 * observer of all four models so each of their replies reaches this class.
	 */
	public BillingViewModel_SGW(Activity activity, String subId, String price, String priceCurrency) {
		mRequestModel_purchase = new RequestModel_Purchase_SGW();
		mRequestModel_subscription_sgw = new RequestModel_Subscription_SGW();
		mRequestModel_intro_MAME = new RequestModel_Intro_MAME();

		mBillingModel = new BillingModel(activity);

		mActivity = activity;

		mBillingModel.addObserver(this);

		mRequestModel_purchase.addObserver(this);
		mRequestModel_subscription_sgw.addObserver(this);
		mRequestModel_intro_MAME.addObserver(this);

		mSubscriptionId = subId;

		mPrice = price;
		mPriceCurrency = priceCurrency;

		mUserInfoItem = new UserInfoItem(activity);
	}

	/**
	 * Restores price and currency from preferences, falling back to "0" and "$" when nothing was
	 * saved.
	 */
	public BillingViewModel_SGW(Activity activity) {
		mRequestModel_purchase = new RequestModel_Purchase_SGW();
		mRequestModel_subscription_sgw = new RequestModel_Subscription_SGW();
		mRequestModel_intro_MAME = new RequestModel_Intro_MAME();

		mBillingModel = new BillingModel(activity);

		mBillingModel.addObserver(this);

		mRequestModel_purchase.addObserver(this);
		mRequestModel_subscription_sgw.addObserver(this);

		mPrice = Preferences.get(activity, PREF_PRICE, "0");
		mPriceCurrency = Preferences.get(activity, PREF_PRICE_CURRENCY, "$");

		mUserInfoItem = new UserInfoItem(activity);
	}

	@Override
	protected void onSuccessRequest(int msg, ResultHashMap params) {
		switch (msg) {
			// Migration flag: ask the user to install the new app, otherwise continue purchasing
			case 4001: {
				// A true value means the user must move to the new app. The download button and a
				// plain dismissal both open the update URL and finish, so the dialog has no way to
				// continue buying. The URL comes from the "pre_update_url" preference, with a
				// store page as the default.
				if ((boolean)params.get("noti_code_data")) {
					String url = Preferences.get(context
							, "pre_update_url"
							, "https://play.google.com/store/apps/details?id=com.kocowa.android.mobile");

					String text = String.format(BGString.dialog_message_error_migration, url);

					final String _url = url;

					Common.showCustomDialogOneButton(BillingActivity.sBillingActivity
							, BGString.dialog_title_new
							, text
							, BGString.dialog_button_download
							, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									BillingActivity.sBillingActivity.startActivity(
											new Intent(
													Intent.ACTION_VIEW
													, Uri.parse(_url)
											)
									);
									finish();
								}
							});
					Common.setDismissListenerCustomDialog(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							BillingActivity.sBillingActivity.startActivity(
									new Intent(
											Intent.ACTION_VIEW
											, Uri.parse(_url)
									)
							);
							finish();
						}
					});
				} else {
					startPurchase();
				}
				break;
			}

			// Subscription info: report an existing subscription or start the store purchase
			case 4152: {
				final RequestItem_UserSubscriptionList_SGW data = (RequestItem_UserSubscriptionList_SGW) params.get("noti_code_data");

				// The Handler is bound to the calling thread's looper and runs this one second
				// later. An existing subscription posts 1065 instead of buying. Otherwise the
				// store purchase starts for the fixed product id.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (data.isSubscribe()) {
							ResultHashMap params = new ResultHashMap();
							params.put("noti_code", 1065);
							postNotification(params);
						} else {
							mBillingModel.startPurchase("kcp_monthly_28062017");
						}
					}
				}, 1000);

				break;
			}

			// Store purchase finished: register it with the server
			case 4051: {
				CLog.e("Purchase process", " :: Google purchase success");
				// The receipt is stored with the success flag still false before the server call,
				// so retryRequest can resend this exact JSON if registration fails.
				String originalJson = params.getString("noti_code_data");

				mUserInfoItem.setPurchaseOriginalJson(originalJson);
				mUserInfoItem.setPurchaseSetIsSuccess(false);
				mUserInfoItem.setPurchaseUserId(mUserInfoItem.getUserId());
				mUserInfoItem.setPurchaseDatetime(Calendar.getInstance().getTimeInMillis());

				// Persisted here because case 4052 reads price and currency back from preferences
				// rather than from the fields.
				Preferences.set(context, PREF_PRICE, mPrice);
				Preferences.set(context, PREF_PRICE_CURRENCY, mPriceCurrency);

				mRequestModel_purchase.purchase(context, mSubscriptionId, originalJson);

				break;
			}

			case 4052: {
				FileUtils.writeLog("CODE_REQUEST_SET_PURCHASE");

				CLog.e("Purchase process", " :: SGW purchase success");
				mUserInfoItem.setPurchaseSetIsSuccess(true);

				// The same price string is reported as both af_price and af_revenue in the
				// analytics event.
				appsFlyerPurchase(context,
						"kcp_monthly_28062017",
						Preferences.get(context,PREF_PRICE,""),
						Preferences.get(context,PREF_PRICE_CURRENCY,""));

				// Records the user as type 6002 with this subscription id, renewable, and with
				// zeroed renewal and end dates, then posts 1056.
				mUserInfoItem.setUserType(6002);
				mUserInfoItem.setSuscriptionId(mSubscriptionId);
				mUserInfoItem.setIsRenewable(true);
				mUserInfoItem.setSubscriptionRenewalDate(0);
				mUserInfoItem.setSubscriptionEndDate(0);

				ResultHashMap resultParams = new ResultHashMap();
				resultParams.put("noti_code", 1056);
				postNotification(resultParams);

				break;
			}
		}
	}

	@Override
	protected boolean onErrorRequest(int msg, ResultHashMap params) {
		// For a failed server registration (4052), it shows a dialog whose button finishes, clears
		// the success flag, schedules a resend and returns false. Every other code finishes and
		// returns true.
		switch (msg) {
			case 4052: {
				CLog.e("Purchase process", " :: SGW purchase error");
				Common.showCustomDialogOneButton(context, "Error", "Purchasing error", "Confirm", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
				mUserInfoItem.setPurchaseSetIsSuccess(false);
				retryRequest();
				return false;
			}
			default:
				finish();
				break;
		}

		return true;
	}

	@Override
	protected boolean onNetworkError(int msg, ResultHashMap params) {
		// Same handling as onErrorRequest, but for a network failure: 4052 resends and returns
		// false, and anything else finishes.
		switch (msg) {
			case 4052: {
				Common.showCustomDialogOneButton(context, "Error", "Purchasing failed", "Confirm", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

				mUserInfoItem.setPurchaseSetIsSuccess(false);
				retryRequest();
				return false;
			}
			default:
				finish();
				break;
		}

		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Base cleanup runs first, then the billing model is released.
		mBillingModel.destroy();
	}

	private void appsFlyerPurchase(Context context, String skuId, String price, String currency) {
		Map<String, Object> eventValue = new HashMap<String, Object>();
		eventValue.put("af_content_id", skuId);
		eventValue.put("af_price", price);
		eventValue.put("af_revenue", price);
		eventValue.put("af_purchase_currency", currency);
		AppsFlyerLib.getInstance().logEvent(context, "af_purchase", eventValue);
	}

	/**
	 * Each call makes a new Timer with a one-shot task that runs after 1 s on the timer's thread.
	 * Both error handlers call it after each failed 4052, so failures resend with counts 1, 2 and
	 * 3. On the fourth failure the count reaches 4, which exceeds 3, so the count resets and the
	 * screen finishes without resending.
	 */
	public void retryRequest() {
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				mRetryCount++;

				if (mRetryCount > MAX_RETRY_COUNT) {
					mRetryCount = 0;
					finish();
					cancel();
					return;
				}

				CLog.e("Purchase process", " :: Retry SGW purchase (" + mRetryCount + ")");

				String originalJson = mUserInfoItem.getPurchaseOriginalJson();

				mRequestModel_purchase.purchase(context, mSubscriptionId, originalJson);
			}
		}, 1000);
	}

	/**
	 * Starts the flow by asking the server for the user's subscription info. Case 4152 handles the
	 * reply.
	 */
	public void startPurchase() {
		mRequestModel_subscription_sgw.request_getUserSubscriptionInfo(context);
	}

	/**
	 * The activity's result must be passed through here so BillingModel can complete the store
	 * purchase.
	 */
	public void onActivityForResult(final int requestCode, final int resultCode, final Intent data) {
		mBillingModel.onActivityForResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreateView(View v) {
	}

	/**
	 * The reply arrives as case 4001, which either shows the migration dialog or calls
	 * startPurchase.
	 */
	public void checkMigration() {
		mRequestModel_intro_MAME.request_getMigrationFlag(context);
	}
}
