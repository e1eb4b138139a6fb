/*
 * Shows MyPlanFragment on a toolbar screen and lets that fragment decide when the activity ends.
 * onSettingLayout creates the fragment with its listeners and adds it with a fade. It routes both
 * the toolbar's up arrow and the back key to the fragment's own onBackPressed. A successful
 * purchase reported through MainListener finishes with RESULT_OK, while finishFragment finishes
 * with no result set, and every finish plays a fade transition.
 */
package com.kaltura.kcp.view.purchase;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseActivity;
import com.kaltura.kcp.view.FragmentListener;
import com.kaltura.kcp.view.MainListener;
import com.kaltura.kcp.view.menu.myinfo.MyPlanFragment;

import java.util.Observable;

public class MainPurchaseActivity extends BaseActivity {

    private Toolbar                     mToolbar;
    private MyPlanFragment              mMyplanFragment;

    @Override
    protected void onSettingLayout() {
        setContentView(R.layout.activity__main_purchase);
        mToolbar = findViewById(R.id.toolbar);

        // Creates the fragment and attaches its listeners before the transaction that shows it.
        initPlanFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.replace(R.id.fragmentLayout, mMyplanFragment);
        ft.addToBackStack(null);
        // commitAllowingStateLoss lets the commit proceed even after the activity state has been
        // saved, at the risk of the transaction not being restored.
        ft.commitAllowingStateLoss();

        // 툴바 설정
        setSupportActionBar( mToolbar );
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled( false );
            getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        }

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onInitData() {
    }

    /**
     * Back is handed entirely to the fragment; the activity neither pops the back stack nor
     * finishes itself here.
     */
    @Override
    public void onBackPressed() {
        mMyplanFragment.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the fade pair replaces the default exit animation.
        overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
    }

    private void initPlanFragment(){
        mMyplanFragment = new MyPlanFragment();
        mMyplanFragment.setMainListener(new MainListener() {
            @Override
            public void successPurchase() {
                // RESULT_OK tells the caller that the purchase succeeded.
                setResult(RESULT_OK);
                finish();
            }

            // Title changes, fragment replacement and activity start requests from the fragment
            // are ignored by this screen.
            @Override
            public void changeTitle(String title, String iconImagePath) {
            }
        });
        mMyplanFragment.setFragmentReplaceListener(new FragmentListener() {
            @Override
            public void replace(int fragmentCode) {

            }

            @Override
            public void startActivityId(int id) {
            }

            @Override
            public void finishFragment() {
                finish();
            }
        });
    }

    @Override
    protected void update(Observable observable, ResultHashMap data) { }

    @Override
    protected boolean onDeeplinkFinish() {
        return true;
    }
}
