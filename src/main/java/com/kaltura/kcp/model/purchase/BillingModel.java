/*
 * Wraps the in-app billing helper for one Activity so the app can buy a subscription and tidy up
 * owned items. The constructor starts asynchronous setup. When setup succeeds, it registers a
 * purchase-update receiver, queries inventory and sets mIsSetup, which startPurchase checks before
 * it launches a purchase flow. Every outcome reaches listeners as a ResultHashMap through
 * postNotification. The host activity must forward activity results to onActivityForResult so the
 * helper can finish a purchase, and must call destroy to unregister the receiver and release the
 * helper.
 */
package com.kaltura.kcp.model.purchase;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.vending.billing.utils.IabBroadcastReceiver;
import com.android.vending.billing.utils.IabHelper;
import com.android.vending.billing.utils.IabResult;
import com.android.vending.billing.utils.Inventory;
import com.android.vending.billing.utils.Purchase;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.FileUtils;

public class BillingModel extends BaseModel implements IabBroadcastReceiver.IabBroadcastListener {
	private static final String TAG = "BillingModel";

	/**
	 * Set to null by destroy, so startPurchase and the inventory listener treat null as "released"
	 * and post an error rather than calling it.
	 */
	private IabHelper mIabHelper;
	private IabBroadcastReceiver mBroadcastReceiver;

	private Activity mActivity;
	/**
	 * Stays false until the setup callback succeeds, so a startPurchase call made before then, or
	 * after a failed setup, is rejected with an error notification.
	 */
	private boolean mIsSetup;

	/**
	 * Setup starts at once but finishes later, so a purchase requested right after construction is
	 * still refused until the setup callback has run.
	 */
	public BillingModel(Activity activity) {
		mActivity = activity;
		setup();
	}

	@Override
	public void receivedBroadcast() {
		try {
			mIabHelper.queryInventoryAsync(mGotInventoryListener);
		} catch (IabHelper.IabAsyncInProgressException e) {
			CLog.err(e);
		}
	}

	private void setup() {
		// Create the helper, passing it our context and the public key to verify signatures with
		mIabHelper = new IabHelper(mActivity, mActivity.getString(R.string.google_public_key));
		mIabHelper.enableDebugLogging(true, TAG);
		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		mIabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				// On failure no receiver is registered and mIsSetup stays false, so destroy has
				// nothing to unregister. The helper's message is passed on with the setup-failure
				// codes, the same codes the inventory listener uses for a failed query.
				if (!result.isSuccess()) {
					CLog.e("IabHelper setup", " :: Setup error");

					FileUtils.writeLog("IabHelper setup :: Setup error");
					mIsSetup = false;
					ResultHashMap map = new ResultHashMap();
					map.put("noti_code", 4050);
					map.put("noti_code_result", 3);
					map.put("noti_code_detail", -5006);
					map.put("noti_serv_err_msg", result.getMessage());
					postNotification(map);
				} else {
					// The receiver is registered only here, so mBroadcastReceiver is non-null
					// exactly when setup succeeded.
					mBroadcastReceiver = new IabBroadcastReceiver(BillingModel.this);
					IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
					mActivity.registerReceiver(mBroadcastReceiver, broadcastFilter);

					CLog.e(TAG, "IabHelper setup successful");
					FileUtils.writeLog("IabHelper setup :: Successful");

					try {
						mIabHelper.queryInventoryAsync(mGotInventoryListener);
					} catch (IabHelper.IabAsyncInProgressException e) {
						CLog.err(e);
					}

					// Set even if the inventory query could not start, because purchasing does not
					// depend on that query.
					mIsSetup = true;
				}
			}
		});
	}

	public void startPurchase(String skuId) {
		// A setup that failed or has not finished, or a helper already released by destroy, ends
		// here with an error notification, and no purchase flow starts.
		if (!mIsSetup || mIabHelper == null) {
			ResultHashMap map = new ResultHashMap();
			map.put("noti_code", 4051);
			map.put("noti_code_result", 3);
			map.put("noti_code_detail", -5007);
			map.put("noti_serv_err_code", "-9999");
			map.put("noti_serv_err_msg", "Start purchase error :: not setup or IabHelper is null");
			postNotification(map);
			FileUtils.writeLog("Start purchase error :: not setup or IabHelper is null");
			return;
		}

		// Checked separately because the flow below always buys the "subs" item type.
		if (!mIabHelper.subscriptionsSupported()) {
			CLog.e("Purchasing", " :: Subscriptions not supported on your device yet. Sorry!");
			FileUtils.writeLog("Purchasing :: Subscriptions not supported on your device yet. Sorry!");
			ResultHashMap map = new ResultHashMap();
			map.put("noti_code", 4051);
			map.put("noti_code_result", 3);
			map.put("noti_code_detail", -5007);
			map.put("noti_serv_err_code", "-9999");

			map.put("noti_serv_err_msg", "Subscriptions not supported on your device yet. Sorry!");
			postNotification(map);
			return;
		}


		try {
			// The null argument means no old SKUs are replaced. Request code 102 is what
			// handleActivityResult must receive through onActivityForResult. The user id passed
			// last becomes the developer payload that verifyDeveloperPayload later compares.
			mIabHelper.launchPurchaseFlow(
					mActivity,
					skuId,
					"subs",
					null,
					102,
					new IabHelper.OnIabPurchaseFinishedListener() {
						@Override
						public void onIabPurchaseFinished(
								IabResult result, Purchase purchase) {
							// Any failure the helper reports, a user cancel included, is posted
							// with its message, and no verification is attempted.
							if (result.isFailure()) {
								CLog.e("Purchasing error ", " :: " + result.getMessage());
								FileUtils.writeLog("Purchasing error ::" + result.getMessage());
								ResultHashMap map = new ResultHashMap();
								map.put("noti_code", 4051);
								map.put("noti_code_result", 3);
								map.put("noti_code_detail", -5007);
								map.put("noti_serv_err_code", "-9999");

								map.put("noti_serv_err_msg", "Error purchasing : " + result.getMessage());
								postNotification(map);
								return;
							}

							// Rejects a purchase whose payload does not match the signed-in user,
							// for example when a different user is now logged in.
							if (!verifyDeveloperPayload(purchase)) {
								CLog.e("Purchasing error", " :: Authenticity verification failed.");
								FileUtils.writeLog("Purchasing error :: Authenticity verification failed.");

								ResultHashMap map = new ResultHashMap();
								map.put("noti_code", 4051);
								map.put("noti_code_result", 3);
								map.put("noti_code_detail", -5007);
								map.put("noti_serv_err_code", "-9999");

								map.put("noti_serv_err_msg", "Error purchasing. Authenticity verification failed.");
								postNotification(map);
								return;
							}
							else {
								// Only this one hard-coded SKU counts as success. A verified
								// purchase of any other SKU, whatever skuId was passed in, is
								// posted as a generic error.
								if (purchase.getSku().equals("kcp_monthly_28062017")) {
									CLog.e("Purchasing", " :: is success!!");
									CLog.e("Purchasing", purchase.getOriginalJson());
									FileUtils.writeLog("Purchasing success :: "+purchase.getOriginalJson());
									ResultHashMap map = new ResultHashMap();
									map.put("noti_code", 4051);
									map.put("noti_code_result", 1);
									// The raw receipt JSON is the success payload that listeners
									// receive.
									map.put("noti_code_data", purchase.getOriginalJson());
									postNotification(map);
								}
								else {
									CLog.e("Purchasing", " :: is fail..");
									FileUtils.writeLog("Purchasing fail :: is fail.");
									ResultHashMap map = new ResultHashMap();
									map.put("noti_code", 4051);
									map.put("noti_code_result", 3);
									map.put("noti_code_detail", -5007);
									map.put("noti_serv_err_code", "-9999");

									map.put("noti_serv_err_msg", "Error purchasing.");
									postNotification(map);
								}
							}
						}
					},
					new UserInfoItem(mActivity).getUserId()
			);
		}
		catch (Exception e) {
			CLog.err(e);
			FileUtils.writeLog("Purchasing exception :: "+ e.getMessage());

			ResultHashMap map = new ResultHashMap();
			map.put("noti_code", 4051);
			map.put("noti_code_result", 3);
			map.put("noti_code_detail", -5007);
			postNotification(map);
		}
	}

	/**
	 * Shared by the setup callback and receivedBroadcast, so both paths report query failures the
	 * same way.
	 */
	private IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

			// The helper can be released by destroy while a query is still running, so the
			// callback checks for that before touching it.
			if (mIabHelper == null) {
				ResultHashMap map = new ResultHashMap();
				map.put("noti_code", 4051);
				map.put("noti_code_result", 3);
				map.put("noti_code_detail", -5007);
				map.put("noti_serv_err_code", "-9999");
				map.put("noti_serv_err_msg", "Inventory IabHelper is null..");
				postNotification(map);
				FileUtils.writeLog("Inventory IabHelper is null..");
				return;
			}

			if (result.isFailure()) {
				CLog.e("Inventory listener", " :: " + result.getMessage());
				FileUtils.writeLog("Inventory listener :: " + result.getMessage());
				ResultHashMap map = new ResultHashMap();
				map.put("noti_code", 4050);
				map.put("noti_code_result", 3);
				map.put("noti_code_detail", -5006);
				map.put("noti_serv_err_msg", result.getMessage());
				postNotification(map);
			}
			else {
				CLog.e(TAG, "Query inventory was successful");
				FileUtils.writeLog("Query inventory was successful");

				// An owned monthly subscription that belongs to this user gets consumed
				Purchase purchase = inventory.getPurchase("kcp_monthly_28062017");
				// Only an owned purchase of the monthly SKU whose payload matches the current user
				// is consumed. The outcome is only logged, and a failed consume posts nothing.
				if (purchase != null && verifyDeveloperPayload(purchase)) {
					CLog.e(TAG, "Exist have Monthly item");
					FileUtils.writeLog("Exist have Monthly item");
					try {
						mIabHelper.consumeAsync(
								purchase,
								new IabHelper.OnConsumeFinishedListener() {
									@Override
									public void onConsumeFinished(
											Purchase purchase, IabResult result) {
										if (result.isSuccess()) {
											CLog.e(TAG, "Consume finished :: Monthly item");
											FileUtils.writeLog("Consume finished :: Monthly item");
										}
									}
								}
						);
					}
					catch (IabHelper.IabAsyncInProgressException e) {
						CLog.err(e);
					}
				}
			}
		}
	};

	/**
	 * A null payload gives false, because equalsIgnoreCase returns false for null. The comparison
	 * ignores case, so "Ab1" matches "aB1".
	 */
	private boolean verifyDeveloperPayload(Purchase purchase) {
		String payload = purchase.getDeveloperPayload();
		String userId = new UserInfoItem(mActivity).getUserId();
		return userId.equalsIgnoreCase(payload);
	}

	public void onActivityForResult(int requestCode, int resultCode, Intent data) {
		// handleActivityResult returns whether the request code matched the running purchase flow.
		// The value is only logged here.
		CLog.e("Purchase", " :: Google purchase end >> " + mIabHelper.handleActivityResult(requestCode, resultCode, data));
	}

	/**
	 * The receiver is unregistered only if setup succeeded. disposeWhenFinished lets a running
	 * async operation complete, and nulling the field makes later callbacks and purchases take
	 * their null-helper branches.
	 */
	public void destroy() {
		if (mBroadcastReceiver != null) {
			mActivity.unregisterReceiver(mBroadcastReceiver);
		}

		if (mIabHelper != null) {
			mIabHelper.disposeWhenFinished();
			mIabHelper = null;
		}
	}
}
