/*
 * Builds the home screen's tab pager from server data. settingContents must run first: it stores
 * the ViewPager and adapter, shows progress and asks the intro model for the configuration. A 4001
 * result triggers the tab-data request on success, failure or error. A 4009 success adds one
 * fragment per tab and posts 4023, while a 4009 failure or error only hides progress.
 */
package com.kaltura.kcp.mvvm_viewmodel.main.home;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.kaltura.kcp.data.itemdata.HomeTabsItem;
import com.kaltura.kcp.mvvm_model.launch.intro.RequestModel_Intro;
import com.kaltura.kcp.mvvm_model.main.home.RequestModel_HomeTabs;
import com.kaltura.kcp.mvvm_view.main.home.HomeViewPagerAdapter;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.ArrayList;

public class HomeViewModel extends BaseViewModel {

	private RequestModel_HomeTabs mRequestModel_homeTabs;
	private RequestModel_Intro mRequestModel_intro;
	private HomeViewPagerAdapter mViewPagerAdapter;
	/**
	 * Null until settingContents runs, so it must come before any tab response reaches
	 * onSuccessRequest.
	 */
	private ViewPager mViewPager;

	public HomeViewModel() {
		mRequestModel_homeTabs = new RequestModel_HomeTabs();
		mRequestModel_homeTabs.addObserver(this);

		mRequestModel_intro = new RequestModel_Intro();
		mRequestModel_intro.addObserver(this);
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);

	}

	@Override
	protected boolean onFailedRequest(int requestCode, ResultHashMap message) {
		int resultCode = message.getInt("noti_code"); //api 결과 코드 리턴.

		switch (resultCode) {
			case 4001:
				mRequestModel_homeTabs.requestTabsData(context);
			break;
			case 4009:
				hideProgress();
				break;
		}

		// Returns false for every code, whether it was handled or not.
		return false;
	}

	@Override
	protected void onSuccessRequest(int requestCode, ResultHashMap message) {
		int resultCode = message.getInt("noti_code"); //api 결과 코드 리턴.
		switch (resultCode) {
			case 4009:
				ArrayList<HomeTabsItem> items = (ArrayList<HomeTabsItem>) message.get("noti_code_data");
				// The limit equals the tab count so every tab stays loaded: with 5 tabs the limit
				// is 5, more than the 4 neighbours any page can have.
				mViewPager.setOffscreenPageLimit(items.size());
				for (HomeTabsItem item : items) {
					mViewPagerAdapter.addFragment(item);
				}
				ResultHashMap hashMap = new ResultHashMap();
				hashMap.put("noti_code", 4023);
				postNotification(hashMap);
				break;
			case 4001:
				mRequestModel_homeTabs.requestTabsData(context);
				break;
		}
	}

	@Override
	protected boolean onErrorRequest(int requestCode, ResultHashMap message) {
		int resultCode = message.getInt("noti_code"); //api 결과 코드 리턴.
		switch (resultCode) {
			case 4001:
				mRequestModel_homeTabs.requestTabsData(context);
			break;
			case 4009:
				hideProgress();
			break;
		}
		return false;
	}

	/**
	 * 스크린 시작시 세팅
	 */
	public void settingContents(ViewPager viewPager, HomeViewPagerAdapter adapter){

		showProgress(false, "");
		this.mViewPager = viewPager;
		this.mViewPagerAdapter = adapter;

		mRequestModel_intro.request_getConfigure(context);
	}
}
