/*
 * Shows push notification settings bound to a PushNotificationViewModel, which this fragment
 * observes. onSettingLayout asks the view model to load the current settings. update ignores every
 * notification, so everything shown comes through the data binding. On phones, a back press
 * returns to the settings screen keyed by R.id.menuDrawerSettings.
 */
package com.kaltura.kcp.mvvm_view.main.settings.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.databinding.FragmentAccountPushNotificationBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PushNotificationViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class Account_PushNotificationFragment extends BaseFragment {

    private PushNotificationViewModel mPushNotificationViewModel = new PushNotificationViewModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentAccountPushNotificationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__account_push_notification, container, false);

        binding.setViewModel(mPushNotificationViewModel);
        // Registered as observer even though update does nothing, so notifications from this view
        // model have no effect on the fragment.
        mPushNotificationViewModel.addObserver(this);
        mPushNotificationViewModel.onCreate(requireContext());
        View view = binding.getRoot();
        mPushNotificationViewModel.setView(view);
        init(view);
        return view;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onSettingLayout(View view) {
        mPushNotificationViewModel.requestPushNotification();
    }

    @Override
    protected void update(Observable observable, ResultHashMap notiResultHash) {

    }

    @Override
    public void onBackPressed() {
        if(Common.isTablet(getActivity()) == false) replace(R.id.menuDrawerSettings);
    }
}
