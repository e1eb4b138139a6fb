/*
 * Shows a tabbed pager whose tabs come from a HomeViewModel. The fragment creates the view model
 * once when it is constructed and registers itself as its observer. It binds the view model into
 * the layout and, in onSettingLayout, passes the ViewPager and a fresh HomeViewPagerAdapter to
 * settingContents. When the view model later reports code 4023, the adapter is attached to the
 * pager and the TabLayout given through settingTabLayout is linked to it. For that reason
 * settingTabLayout has to be called before that notification arrives.
 */
package com.kaltura.kcp.mvvm_view.main.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.databinding.FragmentHomeBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.main.home.HomeViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class HomeFragment extends BaseFragment {
    
    private HomeViewModel mHomeViewModel;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private HomeViewPagerAdapter mHomeViewPagerAdapter;

    public HomeFragment() {
        
        // Created in the constructor, so one view model and one observer registration last as long
        // as this fragment object, across any number of view creations.
        mHomeViewModel = new HomeViewModel();
        mHomeViewModel.addObserver(this);
    }

    @Override
    protected void onInitData()
    {

    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__home, container, false);
        binding.setPagerViewModel(mHomeViewModel);

        // requireContext throws if the fragment is not attached, which cannot happen here because
        // onCreateView runs only while attached.
        mHomeViewModel.onCreate(requireContext());

        View view = binding.getRoot();

        init(view);
        // Records the drawer menu id of this screen in the BaseFragment field.
        mCurFragment = R.id.menuDrawerHome;
        return view;
    }

    @Override
    protected void onSettingLayout(View view)
    {
        mViewPager = view.findViewById(R.id.viewpager);

        mHomeViewPagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager());
        mHomeViewModel.settingContents(mViewPager,mHomeViewPagerAdapter);
    }

    @Override
    protected void update(Observable observable, ResultHashMap resultData)
    {
        int msgCode = resultData.getInt("noti_code");

        switch(msgCode)
        {
            // tab fragments have been added to the adapter
            case 4023:
                CLog.e("abc", ">> 10");
                // The pager gets its adapter only here, so it shows no pages until the view model
                // reports that the tabs are filled.
                mViewPager.setAdapter(mHomeViewPagerAdapter);
                // The second argument, true, makes the tabs rebuild themselves whenever the
                // adapter's data set changes.
                mTabLayout.setupWithViewPager(mViewPager, true);
                break;
        }
    }

    /**
     * Must be called before notification 4023 arrives, because update uses this field without a
     * null check.
     */
    public void settingTabLayout(TabLayout tabLayout)
    {
        mTabLayout = tabLayout;
    }
}
