/*
 * Wraps the in-app billing helper for one Activity. The constructor starts asynchronous setup.
 * Only after setup succeeds does it register a purchases-updated receiver, query the inventory and
 * set mIsSetup. startPurchase launches a subscription purchase flow whose outcome is posted with
 * noti_code 4051, while setup and inventory failures post 4050. The owning Activity must forward
 * activity results to onActivityForResult so the helper can finish the flow, and must call destroy
 * to unregister the receiver and dispose the helper. Purchases are accepted only when their
 * developer payload matches the stored user id.
 */
package com.kaltura.kcp.mvvm_model.billing;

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
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.ResultHashMap;

public class BillingModel extends BaseModel
    implements IabBroadcastReceiver.IabBroadcastListener {
    private static final String TAG = "BillingModel";

    /**
     * Held until destroy. It is used to build the helper, register and unregister the receiver,
     * launch the purchase flow and read user info.
     */
    private Activity mActivity;

    public BillingModel(Activity activity) {
        this.mActivity = activity;
        // Setup starts in the constructor, so a startPurchase call made before the async setup
        // finishes is refused by the mIsSetup check.
        setup();
    }

    // Billing (Google Play회 연계)
    private IabHelper mIabHelper;
    private IabBroadcastReceiver mBroadcastReceiver;
    /**
     * Set true only at the end of a successful setup and false on setup failure; startPurchase
     * refuses to run while it is false.
     */
    private boolean mIsSetup;

    @Override
    public void receivedBroadcast() {
        try {
            // A purchases-updated broadcast triggers a fresh inventory query. If another async
            // helper operation is running, the query is skipped and only logged.
            mIabHelper.queryInventoryAsync(mGotInventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            CLog.err(e);
        }
    }

    private void setup() {
        mIabHelper = new IabHelper(
                mActivity,
                mActivity.getString(R.string.google_public_key));
        mIabHelper.enableDebugLogging(true, TAG);

        // Start setup
        // This is asynchronous and the specified listener
        // will be called once setup completes
        mIabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                // On setup failure the receiver is never registered and no inventory query runs.
                // Listeners get 4050 with detail -5006 and the helper's message.
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    CLog.e("IabHelper setup", " :: Setup error");
                    FileUtils.writeLog("IabHelper setup :: Setup error");
                    mIsSetup = false;

                    ResultHashMap data0 = new ResultHashMap();
                    data0.put("noti_code", 4050);
                    data0.put("noti_code_result", 3);
                    data0.put("noti_code_detail", -5006);
                    data0.put("noti_serv_err_msg", result.getMessage());
                    postNotification(data0);

                    return;
                }

                // Listen for purchase updates
                mBroadcastReceiver = new IabBroadcastReceiver(BillingModel.this);
                IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                mActivity.registerReceiver(mBroadcastReceiver,broadcastFilter);

                CLog.e("BillingModel", "IabHelper setup successful");
                FileUtils.writeLog("IabHelper setup :: Successful");

                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                 try {
                     mIabHelper.queryInventoryAsync(mGotInventoryListener);
                 } catch (IabHelper.IabAsyncInProgressException e) {
                     CLog.err(e);
                 }

                // mIsSetup becomes true as soon as the inventory query has been started, without
                // waiting for the query's result.
                mIsSetup = true;
            }

        });
    }

    /**
     * Consumes the monthly item if the inventory already holds a verified purchase of it.
     */
    private IabHelper.QueryInventoryFinishedListener mGotInventoryListener =
        new IabHelper.QueryInventoryFinishedListener() {
            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                // destroy sets mIabHelper to null, so a query that finishes afterwards posts 4051
                // with detail -5007 instead of using a disposed helper.
                if (mIabHelper == null) {
                    ResultHashMap data0 = new ResultHashMap();
                    data0.put("noti_code", 4051);
                    data0.put("noti_code_result", 3);
                    data0.put("noti_code_detail", -5007);

                    data0.put("noti_serv_err_code", -9999);
                    data0.put("noti_serv_err_msg", "Inventory IabHelper is null..");

                    postNotification(data0);
                    FileUtils.writeLog("Inventory IabHelper is null..");
                    return;
                }

                if (result.isFailure()) {
                    CLog.e("Inventory listener", " :: " + result.getMessage());
                    FileUtils.writeLog("Inventory listener :: " + result.getMessage());

                    ResultHashMap data0 = new ResultHashMap();
                    data0.put("noti_code", 4050);
                    data0.put("noti_code_result", 3);
                    data0.put("noti_code_detail", -5006);
                    data0.put("noti_serv_err_msg", result.getMessage());
                    postNotification(data0);
                    return;
                }

                CLog.e(TAG, "Query inventory was successful");
                FileUtils.writeLog("Query inventory was successful");

                // Do we have Monthly item?
                Purchase monthlyPurchase = inventory.getPurchase("kcp_monthly_28062017");
                // A purchase is consumed only when its developer payload matches the current user
                // id. If the purchase is absent or does not match, nothing is consumed and nothing
                // is posted.
                if (monthlyPurchase != null  && verifyDeveloperPayload(monthlyPurchase)) {
                    CLog.e(TAG, "Exist have Monthly item");
                    FileUtils.writeLog("Exist have Monthly item");
                    try {
                        mIabHelper.consumeAsync(monthlyPurchase, new IabHelper.OnConsumeFinishedListener() {
                            public void onConsumeFinished(Purchase purchase, IabResult result) {
                                // A failed consume is neither logged nor reported to listeners.
                                if (result.isSuccess()) {
                                    CLog.e(TAG, "Consume finished :: Monthly item");
                                    FileUtils.writeLog("Consume finished :: Monthly item");
                                }
                            }
                        });
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        CLog.err(e);
                    }
                }
            }
        };

    public void startPurchase(String productId) {
        // A call made before setup finishes, after a failed setup, or after destroy is refused
        // with 4051 and detail -5007, and no purchase flow starts.
        if ( !mIsSetup || mIabHelper == null ) {
            ResultHashMap data0 = new ResultHashMap();
            data0.put("noti_code", 4051);
            data0.put("noti_code_result", 3);
            data0.put("noti_code_detail", -5007);

            data0.put("noti_serv_err_code", -9999);
            data0.put("noti_serv_err_msg", "Start purchase error :: not setup or IabHelper is null");

            postNotification(data0);

            FileUtils.writeLog("Start purchase error :: not setup or IabHelper is null");
            return;
        }

        if (!mIabHelper.subscriptionsSupported()) {
            CLog.e("Purchasing", " :: Subscriptions not supported on your device yet. Sorry!");
            FileUtils.writeLog("Purchasing :: Subscriptions not supported on your device yet. Sorry!");

            ResultHashMap data0 = new ResultHashMap();
            data0.put("noti_code", 4051);
            data0.put("noti_code_result", 3);
            data0.put("noti_code_detail", -5007);

            data0.put("noti_serv_err_code", -9999);
            data0.put("noti_serv_err_msg", "Subscriptions not supported on your device yet. Sorry!");

            postNotification(data0);
            return;
        }

        try {
            // The flow uses item type "subs" and request code 102, and the same request code must
            // come back through onActivityForResult. The stored user id is passed as the developer
            // payload, which verifyDeveloperPayload later compares against.
            mIabHelper.launchPurchaseFlow(mActivity, productId, "subs", null, 102, new IabHelper.OnIabPurchaseFinishedListener() {
                public void onIabPurchaseFinished(IabResult result, Purchase info) {
                    // On success the purchase's original JSON is passed on as the notification data.

                    if ( result.isFailure() ) {
                        CLog.e("Purchasing error ", " :: " + result.getMessage());
                        FileUtils.writeLog("Purchasing error ::" + result.getMessage());

                        ResultHashMap data0 = new ResultHashMap();
                        data0.put("noti_code", 4051);
                        data0.put("noti_code_result", 3);
                        data0.put("noti_code_detail", -5007);

                        data0.put("noti_serv_err_code", -9999);
                        data0.put("noti_serv_err_msg", "Error purchasing : "+result.getMessage());

                        postNotification(data0);
                        return;
                    } else if ( verifyDeveloperPayload(info) == false ) {
                        CLog.e("Purchasing error", " :: Authenticity verification failed.");
                        FileUtils.writeLog("Purchasing error :: Authenticity verification failed.");

                        ResultHashMap data0 = new ResultHashMap();
                        data0.put("noti_code", 4051);
                        data0.put("noti_code_result", 3);
                        data0.put("noti_code_detail", -5007);

                        data0.put("noti_serv_err_code", -9999);
                        data0.put("noti_serv_err_msg", "Error purchasing. Authenticity verification failed.");

                        postNotification(data0);
                        return;
                    } else if ( info.getSku().equals("kcp_monthly_28062017") ) {
                        CLog.e("Purchasing", " :: is success!!");
                        CLog.e("Purchasing", info.getOriginalJson());

                        FileUtils.writeLog("Purchasing success :: " + info.getOriginalJson());

                        ResultHashMap data0 = new ResultHashMap();
                        data0.put("noti_code", 4051);
                        data0.put("noti_code_result", 1);
                        data0.put("noti_code_data", info.getOriginalJson());
                        postNotification(data0);
                    } else {
                        CLog.e("Purchasing", " :: is fail..");
                        FileUtils.writeLog("Purchasing fail :: is fail.");

                        ResultHashMap data0 = new ResultHashMap();
                        data0.put("noti_code", 4051);
                        data0.put("noti_code_result", 3);
                        data0.put("noti_code_detail", -5007);

                        data0.put("noti_serv_err_code", -9999);
                        data0.put("noti_serv_err_msg", "Error purchasing.");

                        postNotification(data0);
                    }
                }

            }, new UserInfoItem(mActivity).getUserId());
        } catch (Exception e) {
            CLog.err(e);
            FileUtils.writeLog("Purchasing exception :: " + e.getMessage());

            ResultHashMap data0 = new ResultHashMap();
            data0.put("noti_code", 4051);
            data0.put("noti_code_result", 3);
            data0.put("noti_code_detail", -5007);

            postNotification(data0);
        }
    }

    /** Verifies the developer payload of a purchase. */
    private boolean verifyDeveloperPayload(Purchase p) {
        // The comparison ignores case, so a payload of "User1" matches a stored id of "user1". A
        // payload holding any other id, or a null payload, returns false.
        UserInfoItem userData = new UserInfoItem(mActivity);
        String payload = p.getDeveloperPayload();

        return userData.getUserId().equalsIgnoreCase(payload);
    }

    public void onActivityForResult(int requestCode, int resultCode, Intent data) {
        // The helper's boolean result is only logged; this method returns nothing to its caller.
        boolean result = mIabHelper.handleActivityResult(requestCode, resultCode, data);
        CLog.e("Purchase", " :: Google purchase end >> " + result);
    }

    public void destroy() {
        if (mBroadcastReceiver != null) {
            mActivity.unregisterReceiver(mBroadcastReceiver);
        }

        if (mIabHelper != null) {
            // disposeWhenFinished lets a running async operation complete before disposal. Nulling
            // the field then makes later inventory callbacks take their null branch and makes
            // startPurchase refuse.
            mIabHelper.disposeWhenFinished();
            mIabHelper = null;
        }
    }
}
