/*
 * Holds the ViewPager and its adapter for the settings screen. onCreateView does no layout work
 * and leaves all setup to settingContents, which stores both objects and asks the adapter to add
 * its pages. The network callbacks do nothing.
 */
package com.kaltura.kcp.viewmodel.menu.setting;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.menu.setting.SettingViewPagerAdapter;
import com.kaltura.kcp.viewmodel.BaseViewModel;

// 마이 설정
public class SettingViewModel extends BaseViewModel {

	private ViewPager mViewPager;
	private SettingViewPagerAdapter mViewPagerAdapter;

	@Override
	protected void onCreateView(View view) {
		onSettingLayout(view);
	}

	private void onSettingLayout(View view) { }

	public void settingContents(ViewPager viewPager, SettingViewPagerAdapter adapter) {
		mViewPager = viewPager;
		mViewPagerAdapter = adapter;

		mViewPagerAdapter.addFragment();
	}

	@Override
	protected void onSuccessRequest(int method, ResultHashMap response) { }

	@Override
	protected boolean onErrorRequest(int method, ResultHashMap response) {	return true; }

	@Override
	protected boolean onNetworkError(int method, ResultHashMap response) {	return false; }
}
