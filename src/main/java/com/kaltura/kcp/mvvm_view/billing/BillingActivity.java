/*
 * Screen that reads a price, currency and subscription id from its launching intent, builds a
 * billing view model from them and starts the purchase at once. The view model reports back
 * through update with a notification code in a result map. One code closes the screen with
 * RESULT_OK and another closes it with no result set. Activity results are passed on to the view
 * model, and the view model is torn down in onDestroy.
 */
package com.kaltura.kcp.mvvm_view.billing;

import android.content.Intent;
import android.os.Handler;

import com.kaltura.kcp.R;
import com.kaltura.kcp.mvvm_view.BaseActivity;
import com.kaltura.kcp.mvvm_viewmodel.billing.BillingViewModel;
import com.kaltura.kcp.mvvm_viewmodel.billing.BillingViewModel_SGW;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class BillingActivity extends BaseActivity {

    private BillingViewModel mBillingViewModel;
    private BillingViewModel_SGW mBillingViewModel_sgw;

    public static final String INTENT_PRICE = "price";
    public static final String INTENT_PRICE_CURRENCY = "priceCurrency";
    public static final String INTENT_SUBSCRIPTION_ID = "subscriptionId";
    public static final String INTENT_CONTENT_ID = "contentId";
    public static final String INTENT_IS_RETRY = "isRetry";

    @Override
    protected boolean onDeeplinkFinish() {
        return true;
    }

    @Override
    protected void onInitData() {

        String price = getIntent().getStringExtra(INTENT_PRICE);
        String priceCurrency = getIntent().getStringExtra(INTENT_PRICE_CURRENCY);
        String subscriptionId = getIntent().getStringExtra(INTENT_SUBSCRIPTION_ID);

        // Missing extras arrive here as null and are passed on unchanged. The observer is added
        // before startPurchase so that notifications raised by the purchase reach update.
        mBillingViewModel_sgw = new BillingViewModel_SGW(this, subscriptionId, price, priceCurrency);
        mBillingViewModel_sgw.onCreate(getApplicationContext());
        mBillingViewModel_sgw.addObserver(this);
        mBillingViewModel_sgw.startPurchase();
    }

    @Override
    protected void onSettingLayout() {
        setContentView(R.layout.activity__billing);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBillingViewModel_sgw.onDestroy();
    }

    @Override
    protected void update(Observable observable, ResultHashMap resultHashMap) {

        switch (resultHashMap.getInt("noti_code")){

            // start refresh purchase
            case 1056:
                FileUtils.writeLog("CODE_START_REFRESH_PURCHASE");

                // The result has to be set before finish so the caller's onActivityResult receives
                // RESULT_OK.
                setResult(RESULT_OK);
                finish();
                break;

            // action finish
            case 3000:
                FileUtils.writeLog("CODE_ACTION_FINISH");
                // No setResult here, so the caller gets the default cancelled result.
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded with its request and result codes unchanged.
        mBillingViewModel_sgw.onActivityForResult(requestCode, resultCode, data);
    }

    private void test(){

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        }, 3000);

    }
}
