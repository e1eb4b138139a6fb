/*
 * Drives a subscription purchase by observing several request models and reacting to their result
 * codes in onSuccessRequest. startPurchase asks for a geo-block check on the content id. A 4047
 * result carrying true starts the billing purchase one second later, while false shows an error
 * and finishes. A 4051 result stores its receipt string and purchase details in the user item,
 * saves price and currency to preferences, and sends the receipt through the purchase request. A
 * 4052 success marks the item, reports tracking and asks for the subscription, whose 4053 result
 * posts notification 1056; a failed or errored 4052 is retried on a timer.
 */
package com.kaltura.kcp.mvvm_viewmodel.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.mvvm_model.RequestModel_CheckGeoBlock;
import com.kaltura.kcp.mvvm_model.appsFlyer.AppsFlyerModel;
import com.kaltura.kcp.mvvm_model.billing.BillingModel;
import com.kaltura.kcp.mvvm_model.billing.RequestModel_Purchase;
import com.kaltura.kcp.mvvm_model.billing.RequestModel_PurchaseUserInfo;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class BillingViewModel extends BaseViewModel {


	private RequestModel_CheckGeoBlock mRequestModel_checkGeoBlock = new RequestModel_CheckGeoBlock();

	private RequestModel_Purchase mRequestModel_purchase = new RequestModel_Purchase();
	private RequestModel_PurchaseUserInfo mRequestModel_PurchaseUserInfo = new RequestModel_PurchaseUserInfo();

	private AppsFlyerModel mAppsFlyerModel = new AppsFlyerModel();
	/**
	 * Content id sent to the geo-block check; only the four-argument constructor sets it.
	 */
	private String mContentId;

	private BillingModel mBillingModel;
	private UserInfoItem mUserInfoItem;


	// 가격
	public static final String PREF_PRICE = "price";
	/**
	 * Preference keys under which price and currency are saved at the 4051 step, then read back
	 * for tracking at 4052 and by the one-argument constructor.
	 */
	public static final String PREF_PRICE_CURRENCY = "priceCurrency";
	private String mPrice;
	private String mPriceCurrency;

	private static final int MAX_RETRY_COUNT = 3;
	/**
	 * Shared by every retry that retryRequest schedules, and reset to zero only after it passes
	 * MAX_RETRY_COUNT.
	 */
	private int mRetryCount = 0;

	public BillingViewModel(Activity activity, String contentId, String price, String priceCurrency) {
		super();
		mRequestModel_checkGeoBlock.addObserver(this);

		mBillingModel = new BillingModel(activity);
		mBillingModel.addObserver(this);

		mRequestModel_purchase.addObserver(this);
		mRequestModel_PurchaseUserInfo.addObserver(this);

		mContentId = contentId;
		mPrice = price;
		mPriceCurrency = priceCurrency;

		mUserInfoItem = new UserInfoItem(activity);
	}



	/**
	 * Restores price and currency from preferences, defaulting to "0" and "$", so a view model
	 * rebuilt after the 4051 step keeps the values saved there.
	 */
	public BillingViewModel(Activity activity) {
		super();
		mRequestModel_checkGeoBlock.addObserver(this);

		mBillingModel = new BillingModel(activity);
		mBillingModel.addObserver(this);
		mPrice = Preferences.get(context, PREF_PRICE , "0");

		mRequestModel_purchase.addObserver(this);
		mRequestModel_PurchaseUserInfo.addObserver(this);
		mPriceCurrency = Preferences.get(context, PREF_PRICE_CURRENCY , "$");

		mUserInfoItem = new UserInfoItem(activity);

	}



	@Override
	protected void onCreateView(View rootView) {

	}



	@Override
	protected void onSuccessRequest(int status, ResultHashMap body) {
		switch (status) {
			// 구글 인앱 결제 성공
			case 4051:
				FileUtils.writeLog("CODE_START_INAPP_PURCHASE");
				CLog.e("Purchase process", " :: Google purchase success");

				// The receipt string is kept in the user item so retryRequest can resend it
				// without needing this result body.
				String purchase = body.getString("noti_code_data");
				mUserInfoItem.setPurchaseReceiptId(purchase);
				// Stays false until a 4052 success sets it to true.
				mUserInfoItem.setPurchaseSetIsSuccess(false);
				mUserInfoItem.setPurchaseUserId(mUserInfoItem.getUserId());
				mUserInfoItem.setPurchaseDatetime(Calendar.getInstance().getTimeInMillis());

				// Saved before the request goes out because the 4052 handler reads these
				// preferences, not the fields, when it reports the amounts.
				Preferences.set(context, PREF_PRICE , mPrice);
				Preferences.set(context, PREF_PRICE_CURRENCY , mPriceCurrency);
				mRequestModel_purchase.purchase(context, "20843", purchase);
				break;

			// 구독 정보 조회 성공
			case 4053:
				FileUtils.writeLog("CODE_REQUEST_GET_USER_PURCHASE");
				CLog.e("Purchase process", " :: Get user subscription info success");

				// 결제가 정상 처리되면 구매 완료 알림을 보낸다.
				ResultHashMap args = new ResultHashMap();
				args.put("noti_code", 1056);
				this.postNotification(args);
				break;
			// 구매 등록 성공
			case 4052:
				FileUtils.writeLog("CODE_REQUEST_SET_PURCHASE");
				CLog.e("Purchase process", " :: Kaltura purchase success");
				mUserInfoItem.setPurchaseSetIsSuccess(true);

				mAppsFlyerModel.trackingPurchase(context, "kcp_monthly_28062017",
						Preferences.get(context,PREF_PRICE,""),
						Preferences.get(context,PREF_PRICE_CURRENCY, ""));
				// 다시 구독정보 갱신을 요청한다.
				mRequestModel_PurchaseUserInfo.getSubscription(context);
				break;

			// 구글 인앱 결제 요청 전에 Geo Block 체크한다.
			case 4047 :
				// The cast expects a Boolean under this key; any other type throws
				// ClassCastException, and null throws NullPointerException on unboxing.
				boolean isAuthorized = (boolean) body.get("noti_code_data");


				if(isAuthorized) {
					// Handler() binds to the calling thread's looper, so the billing purchase
					// starts one second later on that thread.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mBillingModel.startPurchase("kcp_monthly_28062017");
						}
					}, 1000);

				} else {
					showSnackErrorMessage(BGString.geo_block_noads);
					finish();
				};

				break;

			default:
				break;
		}
	}



	@Override
	protected boolean onErrorRequest(int status, ResultHashMap body) {
		// Only a 4052 error returns false and schedules a retry; every other status finishes the
		// screen and returns true.
		switch(status) {
			case 4052:
				CLog.e("Purchase process", " :: Kaltura purchase error");
				Common.showCustomDialogOneButton(context, "Error",
						"Purchasing error", "Confirm", null);

				mUserInfoItem.setPurchaseSetIsSuccess(false);
				retryRequest();
				return false;

			default:
				finish();
				break;
		}

		return true;
	}



	@Override
	protected boolean onFailedRequest(int status, ResultHashMap body) {
		switch(status) {
			case 4052:
				CLog.e("Purchase process", " :: Kaltura purchase fail");
				Common.showCustomDialogOneButton(context, "Error",
						"Purchasing failed", "Confirm", null);

				mUserInfoItem.setPurchaseSetIsSuccess(false);
				retryRequest();
				return false;

			default:
				finish();
				break;
		}

		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mBillingModel.destroy();
	}

	/**
	 * Each call creates its own Timer, which fires once after one second on the timer's background
	 * thread. For example, successive failures raise the count to 1, 2 and 3, and each of those
	 * firings resends the stored receipt; the next firing raises it to 4, which exceeds 3, so the
	 * count resets and the screen finishes.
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

				} else {
					CLog.e("Purchase process", " :: Retry Kaltura purchase (" + mRetryCount + ")");
					String purchase = mUserInfoItem.getPurchaseReceiptId();
					mRequestModel_purchase.purchase(context, "20843", purchase);
				}
			}
		}, 1000);
	}


	public void startPurchase() {
		CLog.e("Purchase process", " :: Start purchase process!!");
		mRequestModel_checkGeoBlock.checkGeoBlock(mContentId);
	}



	/**
	 * Forwards the host activity's result arguments unchanged to the billing model.
	 */
	public void onActivityForResult(int requestCode, int resultCode, Intent data) {
		mBillingModel.onActivityForResult(requestCode, resultCode, data);
	}
}
