/*
 * Supplies the two settings pages to a pager, app settings then language, along with their
 * upper-cased tab titles. The list of pages is empty until addFragment is called, so the page
 * count is zero before then.
 */
package com.kaltura.kcp.view.menu.setting;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.kaltura.kcp.utils.string.BGString;

import java.util.ArrayList;

public class SettingViewPagerAdapter extends FragmentStatePagerAdapter {
	private ArrayList<Fragment> mFragments = new ArrayList<>();

	public SettingViewPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * Each call appends two new fragments, so calling it twice gives four pages, and the pages at
	 * positions 2 and 3 get empty titles.
	 */
	public void addFragment(){
		AppSettingFragment settingFragment = new AppSettingFragment();
		mFragments.add(settingFragment);

		LanguageFragment languageFragment = new LanguageFragment();
		mFragments.add(languageFragment);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		switch (position){
		// The title order must match the order of the adds in addFragment: position 0 is app
		// settings and position 1 is language.
		case 0: return BGString.title_appsetting.toUpperCase();
		case 1: return BGString.title_language.toUpperCase();
		}
		return "";
	}   // end of getPageTitle

	@Override
	public Fragment getItem(int position) {
		// Throws if the position is outside the list, for example when addFragment was never
		// called.
		return mFragments.get(position);
	}   // end of getItem

	@Override
	public int getCount() {
		return mFragments.size();
	}   // end of getCount

	@Override
	public int getItemPosition(@NonNull Object object) {
		// Marks every page as changed, so a data-set change makes the pager rebuild all of its
		// pages instead of keeping the old ones.
		return FragmentStatePagerAdapter.POSITION_NONE;
	}   // end of getItemPosition
}   // end of Class : SettingViewPagerAdapter
