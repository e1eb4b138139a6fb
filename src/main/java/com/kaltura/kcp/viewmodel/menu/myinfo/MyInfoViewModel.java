/*
 * Holds the pager and adapter for a my-info screen, and settingContents adds the listener's
 * fragment to the adapter. The request callbacks and the layout hook do no work, so
 * settingContents is the only call here that changes state.
 */
package com.kaltura.kcp.viewmodel.menu.myinfo;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.MainListener;
import com.kaltura.kcp.view.menu.myinfo.MyInfoViewPagerAdapter;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class MyInfoViewModel  extends BaseViewModel {

    private ViewPager mViewPager;
    private MyInfoViewPagerAdapter mViewPagerAdapter;


    @Override
    protected void onSuccessRequest(int requestType, ResultHashMap result) {

    }

    @Override
    protected boolean onErrorRequest(int requestType, ResultHashMap result) {
        return true;
    }

    @Override
    protected boolean onNetworkError(int requestType, ResultHashMap result) {
        return false;
    }


    @Override
    protected void onCreateView(View v) {
        onSettingLayout(v);
    }


    /* ************************************************
     *                      Layout
     ************************************************* */
    private void onSettingLayout(View v) {
    }

    /**
     * Must receive a non-null adapter, since addFragment is called on it straight away.
     */
    public void settingContents(ViewPager viewPager, MyInfoViewPagerAdapter adapter, MainListener listener){
        mViewPager = viewPager;
        mViewPagerAdapter = adapter;

        mViewPagerAdapter.addFragment(listener);
    }
}
