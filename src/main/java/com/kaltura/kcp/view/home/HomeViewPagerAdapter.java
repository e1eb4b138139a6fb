/*
 * Adapter that turns a list of home tab descriptions into one page fragment per tab. addFragment
 * appends a tab to mTabs and a matching fragment to mFragments at the same index, so getPageTitle
 * and getItem read the same position from parallel lists. The listeners set through the two
 * setters are copied into each fragment when it is created, so they must be set before addFragment
 * is called. settingSVOD and clear shrink both lists together and then ask the pager to rebuild
 * its pages.
 */
package com.kaltura.kcp.view.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.MainListener;
import com.kaltura.kcp.view.home.category.HomeCategoryFragment;
import com.kaltura.kcp.view.menu.myinfo.MyPlanFragment;
import com.kaltura.kcp.viewmodel.item.HomeTabsItem;

import java.util.ArrayList;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {
    
    /**
     * Pages in tab order; index i is the fragment built for mTabs index i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<HomeTabsItem> mTabs = new ArrayList<>();
    private MainListener mMainListener;
    private OnSubscribeClickListener mOnSubscribeClickListener;

    public HomeViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setMainListener (MainListener mainListener) {
        this.mMainListener = mainListener;
    }

    public void setOnSubscribeClickListener(OnSubscribeClickListener listener) {
        this.mOnSubscribeClickListener = listener;
    }

    /**
     * A channel id of "-1" selects the plan page and every other id selects a category page. The
     * category page gets its tab data as arguments under the keys "title", "longtitle",
     * "channelId" and "mediaType". Each listener is read at this moment, so a listener set later
     * never reaches fragments already added.
     */
    public void addFragment (HomeTabsItem homeTabsItem) {
        mTabs.add(homeTabsItem);
        BaseFragment fragment;
        if("-1".equals(homeTabsItem.getChannelId())) {
            MyPlanFragment myPlanFragment = new MyPlanFragment();
            myPlanFragment.setMainListener(mMainListener);
            myPlanFragment.setFragmentReplaceListener(MainActivity.sMainActivity);
            fragment = myPlanFragment;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", homeTabsItem.getTitle());
            bundle.putString("longtitle", homeTabsItem.getLongTitle());
            bundle.putString("channelId", homeTabsItem.getChannelId());
            bundle.putInt("mediaType", homeTabsItem.getMediaType());

            HomeCategoryFragment homeCategoryFragment = new HomeCategoryFragment();
            homeCategoryFragment.setFragmentReplaceListener(MainActivity.sMainActivity);
            homeCategoryFragment.setOnSubscribeClickListener(mOnSubscribeClickListener);
            homeCategoryFragment.setArguments(bundle);
            fragment = homeCategoryFragment;
        }

        mFragments.add(fragment);
    }

    /**
     * Reads the title from the tab at the same index as the fragment, which relies on mTabs and
     * mFragments staying the same length.
     */
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getTitle();
    }

    /**
     * POSITION_NONE makes every existing page count as gone on notifyDataSetChanged, so after
     * settingSVOD or clear the pager drops all pages and asks getItem again.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Returning null means the adapter saves no page state for the pager to restore.
     */
    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Checks every fragment and returns true if at least one category page reports its refine view
     * as visible; plan pages are skipped.
     */
    public boolean checkRefineView() {
        boolean visible = false;
        for(int i =0; i < mFragments.size(); i++) {
            if(mFragments.get(i) instanceof HomeCategoryFragment) {
                if(((HomeCategoryFragment) mFragments.get(i)).isVisibleRefineView()) {
                    visible = true;
                }
            }
        }
        return visible;
    }

    /**
     * Removes the last tab and its fragment together. With no tabs, the index is -1 and remove
     * throws.
     */
    public void settingSVOD() {
        mTabs.remove(mTabs.size() -1);
        mFragments.remove(mFragments.size() -1);
        notifyDataSetChanged();
    }

    public void clear() {
        mTabs.clear();
        mFragments.clear();
        notifyDataSetChanged();
    }
}
