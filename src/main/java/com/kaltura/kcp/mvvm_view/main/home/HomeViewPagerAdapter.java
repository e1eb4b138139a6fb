/*
 * Supplies the home pager's pages from two parallel lists: the tab descriptors, and one
 * HomeSubFragment per tab. addFragment appends to both lists, so index i in each refers to the
 * same tab. Each sub fragment receives its channel id and media type through an arguments Bundle,
 * which HomeSubFragment reads in onInitData. Tab titles are chosen from BGString.LANGUAGE at the
 * moment they are requested. Because getItemPosition always returns POSITION_NONE, every
 * notifyDataSetChanged makes the pager drop its existing pages and fetch them again.
 */
package com.kaltura.kcp.mvvm_view.main.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.kaltura.kcp.common.Constants;
import com.kaltura.kcp.data.itemdata.HomeTabsItem;
import com.kaltura.kcp.mvvm_view.main.home.sub.HomeSubFragment;
import com.kaltura.kcp.utils.string.BGString;

import java.util.ArrayList;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept the same length as mTabs, since getCount uses this list but getPageTitle indexes mTabs.
     */
    private ArrayList<Fragment> mFragments;
    private ArrayList<HomeTabsItem> mTabs;


    public HomeViewPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragments = new ArrayList<>();
        mTabs = new ArrayList<>();
    }

    public void addFragment(HomeTabsItem item){
        mTabs.add(item);

        // The values are passed as fragment arguments rather than setters, so they survive when
        // the framework recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString(HomeSubFragment.BUNDLE_CHANNEL_ID, item.getChannelId());
        bundle.putInt(HomeSubFragment.BUNDLE_MEDIA_TYPE, item.getMediaType());

        HomeSubFragment homeSubFragment = new HomeSubFragment();
        homeSubFragment.setArguments(bundle);
        mFragments.add(homeSubFragment);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The comparison ignores case, so a LANGUAGE of "ES" also picks the Spanish title; any
        // language not matched below falls back to getTitle_en.
        if (BGString.LANGUAGE.equalsIgnoreCase("es")){
            return mTabs.get(position).getTitle_es();
        }
        else if (BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE)) {
            return mTabs.get(position).getTitle_zh();
        } else if (BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE_SIMPLE)){
            return mTabs.get(position).getTitle_zh_simple();
        } else if (BGString.LANGUAGE.equalsIgnoreCase("pt")){
            return mTabs.get(position).getTitle_pt();
        } else {
            return mTabs.get(position).getTitle_en();
        }
    }

    @Override
    public Fragment getItem(int position) {
        // There is no bounds check, so a position at or beyond getCount throws
        // IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(Object object){
        // Reports every page as gone on each data change, which forces the pager to rebuild all
        // pages instead of keeping the old ones.
        return POSITION_NONE;
    }
}
