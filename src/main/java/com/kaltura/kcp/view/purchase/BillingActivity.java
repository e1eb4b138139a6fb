/*
 * Hosts a purchase flow driven by BillingViewModel_SGW. onInitData builds the view model from
 * intent extras, registers the activity as its observer, and then starts either a migration check
 * or a retry. update turns the view model's notification codes into an activity result and a
 * finish. Activity results are forwarded to the view model, and onDestroy releases it. The public
 * static sBillingActivity exposes the most recently initialised instance.
 */
package com.kaltura.kcp.view.purchase;

import android.content.Intent;
import android.os.Handler;

import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.view.BaseActivity;
import com.kaltura.kcp.viewmodel.billing.BillingViewModel_SGW;

import java.util.Observable;

public class BillingActivity extends BaseActivity {
    
    private BillingViewModel_SGW mBillingViewModel_sgw;
    
    /**
     * Assigned on each onInitData, so it points at the most recently initialised billing screen.
     */
    public static BillingActivity sBillingActivity;
    
    /**
     * Extra keys that callers must use when starting this activity; a price, currency or
     * subscription extra that is missing arrives in onInitData as null.
     */
    public static final String  INTENT_CONTENT_ID       = "contentId";
    public static final String  INTENT_PRICE            = "price";
    public static final String  INTENT_PRICE_CURRENCY   = "priceCurrency";
    public static final String  INTENT_SUBSCRIPTION_ID  = "subscriptionId";
    public static final String  INTENT_IS_RETRY         = "isRetry";
    
    
    @Override
    protected void onInitData() {
        // Assigned before either path runs, so the static reference is already in place while the
        // view model is created and started.
        sBillingActivity = this;

        // A retry re-sends the receipt stored by an earlier store purchase instead of buying again.
        if (getIntent().getBooleanExtra(INTENT_IS_RETRY, false)) {
            mBillingViewModel_sgw = new BillingViewModel_SGW(this);
            mBillingViewModel_sgw.onCreate(getApplicationContext());
            mBillingViewModel_sgw.addObserver(this);
            mBillingViewModel_sgw.retryRequest();
            return;
        }

        String price = getIntent().getStringExtra ( INTENT_PRICE );
        String priceCurrency = getIntent().getStringExtra( INTENT_PRICE_CURRENCY );
        String subscriptionId = getIntent().getStringExtra( INTENT_SUBSCRIPTION_ID );

        // The purchase constructor takes the subscription, price and currency, and the retry path
        // does not. onCreate and addObserver run before checkMigration, so any notification it
        // sends can reach update.
        mBillingViewModel_sgw = new BillingViewModel_SGW(this, subscriptionId, price, priceCurrency);
        mBillingViewModel_sgw.onCreate(getApplicationContext());
        mBillingViewModel_sgw.addObserver(this);

        mBillingViewModel_sgw.checkMigration();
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
    protected boolean onDeeplinkFinish() {
        return true;
    }

    @Override
    protected void update(Observable observable, ResultHashMap data) {
        // Codes other than the three below are ignored and leave the activity open.
        int notiCode = data.getInt("noti_code");
        switch (notiCode) {
            case 1065:  // already subscribed
                FileUtils.writeLog("CODE_BILLING_ALREADY_SUBSCRIBED");
                // Result code 203 lets the caller tell this outcome apart from RESULT_OK and from
                // a plain finish.
                setResult(203);
                finish();
                break;
                
            case 3000:  // finish action
                FileUtils.writeLog("CODE_ACTION_FINISH");
                // No result is set here, so the caller receives RESULT_CANCELED unless a result
                // was set earlier.
                finish();
                break;
                
            case 1056:  // start refresh purchase
                FileUtils.writeLog("CODE_START_REFRESH_PURCHASE");
                setResult(RESULT_OK);
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on without filtering by request code.
        mBillingViewModel_sgw.onActivityForResult(requestCode, resultCode, data);
    }

    private void test(){
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        };

        handler.postDelayed(runnable, 3000);
    }
}
