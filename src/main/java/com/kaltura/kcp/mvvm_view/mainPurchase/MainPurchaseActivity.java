/*
 * Shows a NoAdsFragment in the activity's fragment container with a fade transition, and closes
 * the activity when that fragment calls finishFragment on its listener. Back presses go straight
 * to the fragment instead of the default handling. Closing the activity plays fade animations.
 */
package com.kaltura.kcp.mvvm_view.mainPurchase;

import android.support.v4.app.FragmentTransaction;

import com.kaltura.kcp.R;
import com.kaltura.kcp.mvvm_view.BaseActivity;
import com.kaltura.kcp.mvvm_view.FragmentReplaceListener;
import com.kaltura.kcp.mvvm_view.main.noAds.NoAdsFragment;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class MainPurchaseActivity extends BaseActivity {
    private NoAdsFragment mNoAdsFragment;
    @Override
    protected void onSettingLayout() {
        this.setContentView(R.layout.activity__main_purchase);
        initNoAdsFragment();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.replace(R.id.fragmentLayout, mNoAdsFragment);
        // The activity's onBackPressed never calls super, so this back-stack entry is not popped
        // by the activity's own back handling, only by whatever the fragment does.
        transaction.addToBackStack(null);
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the replacement can then be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onInitData() {}
    @Override
    public void onBackPressed() {
        // Relies on onSettingLayout having created the fragment; the fragment alone decides what a
        // back press does.
        mNoAdsFragment.onBackPressed();
    }
    @Override
    protected boolean onDeeplinkFinish() {
        return true;
    }
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the fade pair replaces the default exit animation.
        this.overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    }

    @Override
    protected void update(Observable observable, ResultHashMap resultHashMap) {

    }
    private void initNoAdsFragment() {
        mNoAdsFragment = new NoAdsFragment();
        // Only finishFragment has an effect; replace requests from the fragment are ignored.
        mNoAdsFragment.setFragmentReplaceListener(new FragmentReplaceListener() {
            @Override
            public void replace(int position) {

            }
            @Override
            public void finishFragment() {
                MainPurchaseActivity.this.finish();
            }
        });
    }
}
