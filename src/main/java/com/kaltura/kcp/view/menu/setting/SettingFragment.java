/*
 * Hosts the settings screen as tabs over a swipeable pager. Once the layout is ready, it finds the
 * tab strip and the pager and creates an adapter on its child fragment manager. It lets the view
 * model fill that adapter, then attaches the adapter to the pager and links the tabs to it. Back
 * presses go to the shared menu fragment, not to this screen.
 */
package com.kaltura.kcp.view.menu.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.FragmentSettingBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.menu.MenuFragment;
import com.kaltura.kcp.viewmodel.menu.setting.SettingViewModel;

import java.util.Observable;

public class SettingFragment extends BaseFragment {
    private SettingViewModel mSettingViewModel = new SettingViewModel();
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private SettingViewPagerAdapter mSettingViewPagerAdapter;

    public SettingFragment(){ mSettingViewModel.addObserver(this); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__setting, container, false);
        binding.setSettingViewModel(mSettingViewModel);
        mSettingViewModel.onCreate(requireContext());

        View view = binding.getRoot();
        init(view);
        return view;
    }

    @Override
    protected void onInitData() {}

    @Override
    protected void onSettingLayout(View settingLayout) {
        mSettingViewModel.setView(settingLayout);

        // Both views are looked up inside the layout passed in, so they belong to this fragment's
        // own view tree.
        mTabLayout = settingLayout.findViewById(R.id.tabs);
        mViewPager = settingLayout.findViewById(R.id.viewpager);
        // Pages are added through this fragment's child manager.
        mSettingViewPagerAdapter = new SettingViewPagerAdapter(getChildFragmentManager());

        // Runs before setAdapter, so whatever the view model puts into the adapter is there before
        // the pager first asks for a page count.
        mSettingViewModel.settingContents(mViewPager, mSettingViewPagerAdapter);

        mViewPager.setAdapter(mSettingViewPagerAdapter);
        // Must follow setAdapter, because the tabs are built from the adapter's page titles at
        // this point.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void update(Observable observable, ResultHashMap hashMap) {
        hashMap.getInt("noti_code");
    }   // end of update

    @Override
    public void onBackPressed() {
        // Uses the static menu fragment reference, so that instance must already be set when back
        // is pressed here.
        MenuFragment.sMenuFragment.onBackPressed();
    }

}   // end of Class : SettingFragment
