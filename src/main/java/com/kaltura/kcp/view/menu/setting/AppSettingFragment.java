/*
 * Builds the app-settings page: it inflates a data-bound layout, hands the view model both the
 * context and the root view, and registers itself with that view model as an observer from
 * construction. It becomes the first page of the settings pager.
 */
package com.kaltura.kcp.view.menu.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.FragmentAppSettingBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.viewmodel.menu.setting.AppSettingViewModel;

import java.util.Observable;

public class AppSettingFragment extends BaseFragment {
    /**
     * Created with the fragment, so the observer link made in the constructor exists before any
     * view is built.
     */
    private AppSettingViewModel mAppSettingViewModel = new AppSettingViewModel();

    public AppSettingFragment(){ mAppSettingViewModel.addObserver(this); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAppSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__app_setting, container, false);
        binding.setAppSettingViewModel(mAppSettingViewModel);
        // The binding gets the view model before onCreate runs, so the layout is attached to the
        // same instance that is then initialised.
        mAppSettingViewModel.onCreate(requireContext());

        View view = binding.getRoot();
        init(view);
        return view;
    }

    @Override
    protected void onInitData() {}

    @Override
    protected void onSettingLayout(View settingLayout) {
        mAppSettingViewModel.setView(settingLayout);
    }

    @Override
    protected void update(Observable observable, ResultHashMap hashMap) {
        // Reads the notification code but acts on none.
        hashMap.getInt("noti_code");
    }   // end of update
}   // end of Class : AppSettingFragment
