/*
 * Displays subscriptions through a data-bound layout backed by a SubscriptionsViewModel. The
 * fragment observes the view model, but update, onInitData and onSettingLayout are empty. No
 * request is started from this class, and everything shown comes from the view model through the
 * binding. On phones, a back press returns to the settings screen.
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
import com.kaltura.kcp.databinding.FragmentAccountSubscriptionsBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.SubscriptionsViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class Account_SubscriptionsFragment extends BaseFragment{

    private SubscriptionsViewModel mSubscriptionsViewModel = new SubscriptionsViewModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentAccountSubscriptionsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__account_subscriptions, container, false);

        View view = binding.getRoot();
        mSubscriptionsViewModel.addObserver(this);
        mSubscriptionsViewModel.onCreate(requireContext());
        mSubscriptionsViewModel.setView(view);
        // The view model is attached to the binding only after onCreate and setView, so the
        // binding receives a view model that already has its context and root view.
        binding.setSubscriptionsViewModel(mSubscriptionsViewModel);
        init(view);
        return view;
    }

    @Override
    public void onBackPressed() {
        if(Common.isTablet(getActivity()) == false) replace(R.id.menuDrawerSettings);
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onSettingLayout(View view) {

    }

    @Override
    protected void update(Observable observable, ResultHashMap notiResultHash) {

    }
}
