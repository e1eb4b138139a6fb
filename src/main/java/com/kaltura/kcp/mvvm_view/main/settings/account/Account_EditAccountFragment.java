/*
 * Hosts the profile edit form, wiring an AccountEditAccountViewModel into a data-bound layout and
 * observing it. The only notification acted on is the profile-update success code, which shows a
 * snackbar and, on phones, returns to the settings screen. Every other code falls to the empty
 * default. On tablets the form stays on screen both after success and on back press.
 */
package com.kaltura.kcp.mvvm_view.main.settings.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.databinding.FragmentAccountEditAccountBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountEditAccountViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Observable;

public class Account_EditAccountFragment extends BaseFragment {

    private AccountEditAccountViewModel mAccountEditAccountViewModel = new AccountEditAccountViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAccountEditAccountBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__account_edit_account, container, false);
        View view = binding.getRoot();
        binding.setEditAccountViewModel(mAccountEditAccountViewModel);
        mAccountEditAccountViewModel.addObserver(this);
        mAccountEditAccountViewModel.onCreate(requireContext());
        mAccountEditAccountViewModel.setView(view);
        // Makes the window resize when the soft keyboard opens so the edit fields are not hidden.
        // This sets the mode on the whole activity window, and nothing in this class restores the
        // earlier mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        init(view);
        return view;
    }

    @Override
    protected void onInitData() {
    }

    @Override
    protected void onSettingLayout(View view) {
    }

    @Override
    protected void update(Observable observable, ResultHashMap notiResultHash) {
        switch (notiResultHash.getInt("noti_code")) {
            // profile update succeeded
            case 1053: {
                // Posted to the UI thread because showing a snackbar and swapping fragments must
                // happen there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Common.showSnackSuccess(requireActivity(), BGString.edit_profile_success);
                        if (!Common.isTablet(requireContext())) replace(R.id.menuDrawerSettings);
                    }
                });
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (!Common.isTablet(getActivity())) replace(R.id.menuDrawerSettings);
    }
}
