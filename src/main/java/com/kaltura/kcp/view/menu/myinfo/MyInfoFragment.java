/*
 * Hosts a tabbed set of account pages: a ViewPager filled through MyInfoViewPagerAdapter and
 * mirrored by a TabLayout. The fragment observes MyInfoViewModel and may read a starting tab from
 * its arguments in onCreate. In onSettingLayout it builds the adapter, hands it to the view model
 * with the MainListener, attaches it, and selects the requested tab. setMainListener has to be
 * called before onSettingLayout for the listener to reach the view model.
 */
package com.kaltura.kcp.view.menu.myinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.FragmentMyInfoBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.MainListener;
import com.kaltura.kcp.view.menu.MenuFragment;
import com.kaltura.kcp.viewmodel.menu.myinfo.MyInfoViewModel;

import java.util.Observable;

public class MyInfoFragment extends BaseFragment {
    private MyInfoViewModel mMyInfoViewModel = new MyInfoViewModel();

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private MyInfoViewPagerAdapter mMyInfoViewPagerAdapter;

    /**
     * Set only when arguments exist; otherwise mTabNum keeps -1 and is not used.
     */
    private boolean isTabSelected = false;
    private int mTabNum = -1;

    private MainListener mMainListener;
    public void setMainListener(MainListener listener) {
        mMainListener = listener;
    }

    public MyInfoFragment() {
        mMyInfoViewModel.addObserver(MyInfoFragment.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if( args != null ) {
            // Bundle.getInt returns 0 when "TAB_NUM" is absent, so any non-null arguments select
            // at least the first tab.
            mTabNum = args.getInt("TAB_NUM");
            isTabSelected = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentMyInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__my_info, container, false);
        binding.setMyInfoViewModel(mMyInfoViewModel);
        mMyInfoViewModel.onCreate(requireContext());

        View view = binding.getRoot();
        init(view);
        return view;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    public void onBackPressed() {
        MenuFragment.sMenuFragment.onBackPressed();
    }

    @Override
    protected void onSettingLayout(View view)
    {
        mMyInfoViewModel.setView(view);

        mTabLayout = (TabLayout) view.findViewById(R.id.tabs);
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        mMyInfoViewPagerAdapter = new MyInfoViewPagerAdapter(getChildFragmentManager());

        // The view model receives the pager, the not-yet-attached adapter and the listener before
        // setAdapter runs below.
        mMyInfoViewModel.settingContents(mViewPager, mMyInfoViewPagerAdapter, mMainListener);

        mViewPager.setAdapter(mMyInfoViewPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must follow
        // setAdapter, and the tab selection below must follow it.
        mTabLayout.setupWithViewPager(mViewPager);

        if( isTabSelected )
        {
            // For example, TAB_NUM 1 selects the second tab, which the adapter titles with
            // title_plan.
            mTabLayout.getTabAt(mTabNum).select();
        }
    }

    @Override
    protected void update(Observable observable, ResultHashMap data) {
        data.getInt("noti_code");
    }
}
