/*
 * Shows the profile page bound to MyProfileViewModel and signs the user out when the view model
 * notifies code 2021. The fragment registers as the view model's observer at construction, binds
 * the view model to the inflated layout, and gives it the root view in onSettingLayout. update
 * reacts only to code 2021 and ignores every other code.
 */
package com.kaltura.kcp.view.menu.myinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.FragmentProfileBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.viewmodel.menu.myinfo.MyProfileViewModel;

import java.util.Observable;

public class MyProfileFragment extends BaseFragment {
    private MyProfileViewModel mMyProfileViewModel = new MyProfileViewModel();

    public MyProfileFragment() {
        mMyProfileViewModel.addObserver(MyProfileFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__profile, container, false);
        binding.setMyProfileViewModel(mMyProfileViewModel);
        mMyProfileViewModel.onCreate(requireContext());

        View view = binding.getRoot();
        init(view);
        return view;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onSettingLayout(View view)
    {
        mMyProfileViewModel.setView(view);
    }

    @Override
    protected void update(Observable observable, ResultHashMap data) {
        int notiCode = data.getInt("noti_code");
        switch (notiCode) {
            case 2021:
                requestSignOut();
                break;
        }
    }

    /**
     * Works on the static MainActivity instance: the cast connection is disconnected first, then
     * the main view model's logout runs, so casting is ended before the logout call.
     */
    private void requestSignOut() {
        MainActivity.sMainActivity.googleCastViewModel.disconnect();
        MainActivity.sMainActivity.mainViewModel.logout();
    }
}
