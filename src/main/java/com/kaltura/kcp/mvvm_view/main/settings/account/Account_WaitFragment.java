/*
 * Shows a waiting screen backed by ForgotPasswordViewModel, which is bound to the layout and
 * observed by this fragment, although update ignores all notifications. didntgetTextview is drawn
 * underlined. The root view reaches the view model in onSettingLayout rather than in onCreateView.
 * On phones, a back press returns to the settings screen.
 */
package com.kaltura.kcp.mvvm_view.main.settings.account;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.databinding.FragmentAccountWaitBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.launch.forgotpassword.ForgotPasswordViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class Account_WaitFragment extends BaseFragment {

    private ForgotPasswordViewModel mForgotPasswordViewModel = new ForgotPasswordViewModel();
    public Account_WaitFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        FragmentAccountWaitBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__account_wait, container, false);

        binding.setForgotPasswordViewModel(mForgotPasswordViewModel);
        mForgotPasswordViewModel.addObserver(this);
        mForgotPasswordViewModel.onCreate(requireContext());
        View view = binding.getRoot();
        init(view);
        // Underlines didntgetTextview through its paint flags, without changing its text.
        binding.didntgetTextview.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        return view;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onSettingLayout(View view) {
        // Unlike the other account screens, the view is handed over here, so the view model has no
        // view until onSettingLayout runs.
        mForgotPasswordViewModel.setView(view);
    }

    @Override
    protected void update(Observable observable, ResultHashMap notiResultHash) {

    }

    @Override
    public void onBackPressed() {
        if(Common.isTablet(getActivity()) == false) replace(R.id.menuDrawerSettings);
    }
}
