/*
 * Drives a subscription purchase that is registered against a subscription id, with no geo-block
 * check. startPurchase starts the billing purchase one second later. A 4051 result stores its
 * string in the user item, saves price and currency to preferences, and sends the string with the
 * subscription id through the purchase request. A 4052 success marks the purchase, reports
 * tracking, writes subscription state into the user item and posts notification 1056. A failed or
 * errored 4052 shows a dialog whose confirm button finishes the screen and also schedules timed
 * retries; any other error or failure status finishes at once.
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
import com.kaltura.kcp.mvvm_model.appsFlyer.AppsFlyerModel;
import com.kaltura.kcp.mvvm_model.billing.BillingModel;
import com.kaltura.kcp.mvvm_model.billing.RequestModel_Purchase_SGW;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class BillingViewModel_SGW extends BaseViewModel {

	private RequestModel_Purchase_SGW mRequestModel_purchase = new RequestModel_Purchase_SGW();


	private AppsFlyerModel mAppsFlyerModel = new AppsFlyerModel();
	/**
	 * Set only by the four-argument constructor; the one-argument constructor leaves it null.
	 */
	private String mSubscriptionId;

	private BillingModel mBillingModel;
	private UserInfoItem mUserInfoItem;


	// 가격
	public static final String PREF_PRICE = "price";
	public static final String PREF_PRICE_CURRENCY = "priceCurrency";
	private String mPrice;
	private String mPriceCurrency;

	private static final int MAX_RETRY_COUNT = 3;
	/**
	 * Shared by every retry that retryRequest schedules, and reset to zero only after it passes
	 * MAX_RETRY_COUNT.
	 */
	private int mRetryCount = 0;

	public BillingViewModel_SGW(Activity activity, String subscriptionId, String price, String priceCurrency) {
		super();

		mBillingModel = new BillingModel(activity);
		mBillingModel.addObserver(this);

		mRequestModel_purchase.addObserver(this);

		mSubscriptionId = subscriptionId;
		mPrice = price;
		mPriceCurrency = priceCurrency;

		mUserInfoItem = new UserInfoItem(activity);
	}



	/**
	 * Restores price and currency saved at the 4051 step, defaulting to "0" and "$" when nothing
	 * was stored.
	 */
	public BillingViewModel_SGW(Activity activity) {
		super();

		mBillingModel = new BillingModel(activity);
		mBillingModel.addObserver(this);
		mPrice = Preferences.get(context, PREF_PRICE , "0");

		mRequestModel_purchase.addObserver(this);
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
				CLog.e("Purchase process", " :: Google purchase success");

				// The string is forwarded unchanged together with the subscription id.
				String purchase = body.getString("noti_code_data");
				mUserInfoItem.setPurchaseOriginalJson(purchase);
				mUserInfoItem.setPurchaseSetIsSuccess(false);
				mUserInfoItem.setPurchaseUserId(mUserInfoItem.getUserId());
				mUserInfoItem.setPurchaseDatetime(Calendar.getInstance().getTimeInMillis());

				// Saved before the request goes out because the 4052 handler reads these
				// preferences, not the fields, when it reports the amounts.
				Preferences.set(context, PREF_PRICE , mPrice);
				Preferences.set(context, PREF_PRICE_CURRENCY , mPriceCurrency);
				mRequestModel_purchase.purchase(context, mSubscriptionId, purchase);
				break;
			// SGW 구매 등록 성공
			case 4052:
				FileUtils.writeLog("CODE_REQUEST_SET_PURCHASE");
				CLog.e("Purchase process", " :: SGW purchase success");
				mUserInfoItem.setPurchaseSetIsSuccess(true);

				mAppsFlyerModel.trackingPurchase(context, "kcp_monthly_28062017",
						Preferences.get(context,PREF_PRICE,""),
						Preferences.get(context,PREF_PRICE_CURRENCY, ""));

				// userType : 6002, isRenewable : true 로 셋팅
				// 연장 및 해지 날짜는 0(ZERO)으로 설정
				// 구독했던 SubscriptionId 를 넣어주자
				mUserInfoItem.setUserType(6002);
				mUserInfoItem.setSuscriptionId(mSubscriptionId);
				mUserInfoItem.setIsRenewable(true);
				mUserInfoItem.setSubscriptionRenewalDate(0);
				mUserInfoItem.setSubscriptionEndDate(0);

				// 결제가 정상 처리되면 구매 완료 알림을 보낸다.
				ResultHashMap args = new ResultHashMap();
				// Posted directly after registration succeeds, with no subscription lookup in
				// between.
				args.put("noti_code", 1056);
				this.postNotification(args);
				break;

			default:
				break;
		}
	}



	@Override
	protected boolean onErrorRequest(int status, ResultHashMap body) {
		switch(status) {

			case 4052:
				CLog.e("Purchase process", " :: SGW purchase error");
				// Confirming the dialog finishes the screen, independently of the retries
				// scheduled just below.
				Common.showCustomDialogOneButton(context, "Error",
						"Purchasing error", "Confirm", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						finish();
					}
				});

				mUserInfoItem.setPurchaseSetIsSuccess(false);
				// The return value is false only for 4052; every other status finishes and returns
				// true.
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
				Common.showCustomDialogOneButton(context, "Error",
						"Purchasing failed", "Confirm", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						finish();
					}
				});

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
	 * thread. Firings that bring the count to 1, 2 and 3 resend the purchase with the subscription
	 * id; the firing that reaches 4 resets the count and finishes the screen.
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
					CLog.e("Purchase process", " :: Retry SGW purchase (" + mRetryCount + ")");
					String purchase = mUserInfoItem.getPurchaseReceiptId();
					mRequestModel_purchase.purchase(context, mSubscriptionId, purchase);
				}
			}
		}, 1000);
	}


	public void startPurchase() {
		// Handler() binds to the calling thread's looper, so the billing purchase starts one
		// second later on that thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mBillingModel.startPurchase("kcp_monthly_28062017");
			}
		}, 1000);
	}



	/**
	 * Forwards the host activity's result arguments unchanged to the billing model.
	 */
	public void onActivityForResult(int requestCode, int resultCode, Intent data) {
		mBillingModel.onActivityForResult(requestCode, resultCode, data);
	}
}
