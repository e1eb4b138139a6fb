/*
 * Supplies the account pager's pages from a list filled by addFragment, titling position 0 as
 * profile and position 1 as plan in upper case.
 */
package com.kaltura.kcp.view.menu.myinfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.MainListener;

import java.util.ArrayList;

public class MyInfoViewPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public MyInfoViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends a profile page, then a plan page that carries the listener; each call appends both
     * again, so a single call gives positions 0 and 1.
     */
    public void addFragment(MainListener listener) {
        mFragments.add(new MyProfileFragment());
        MyPlanFragment mMyPlanFragment = new MyPlanFragment();
        mMyPlanFragment.setMainListener(listener);
        mFragments.add(mMyPlanFragment);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return BGString.title_profile.toUpperCase();
            case 1:
                return BGString.title_plan.toUpperCase();
            default:
                // Any position past 1 gets an empty title.
                return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and recreate every page whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }
}
