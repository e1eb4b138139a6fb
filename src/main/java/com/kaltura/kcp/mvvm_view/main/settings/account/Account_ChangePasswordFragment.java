/*
 * Hosts the change-password form: inflates a data-bound layout, hands it an AccountViewModel, and
 * registers itself as that view model's observer so results come back through update. update
 * reacts to two notification codes, showing a success snackbar or an error dialog. After either
 * one, on phones it returns to the settings screen keyed by R.id.menuDrawerSettings; on tablets
 * the form stays in place. A back press follows the same phone-only return.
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
import com.kaltura.kcp.databinding.FragmentAccountChangePasswordBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Observable;

public class Account_ChangePasswordFragment extends BaseFragment {

    /**
     * One view model per fragment instance, created with the fragment and shared by the binding
     * and the observer registration.
     */
    private AccountViewModel mAccountViewModel = new AccountViewModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentAccountChangePasswordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__account_change_password, container, false);

        binding.setAccountViewModel(mAccountViewModel);
        // The observer is registered before onCreate, so any notification the view model raises
        // from onCreate already reaches this fragment.
        mAccountViewModel.addObserver(this);
        mAccountViewModel.onCreate(requireContext());
        View view = binding.getRoot();
        mAccountViewModel.setView(view);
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
        // Codes other than the two handled below fall through the switch and are ignored.
        switch (notiResultHash.getInt("noti_code")) {
            // password change succeeded
            case 1047: {
                // Posted to the UI thread because the snackbar and the fragment swap touch views,
                // and the notification may arrive on another thread.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Common.showSnackSuccess(requireActivity(), BGString.change_password_success);
                        if (!Common.isTablet(requireContext())) replace(R.id.menuDrawerSettings);
                    }
                });
            }
            break;
            // password change failed
            case 1046: {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the generic default error text rather than any detail from the
                        // failure, then leaves the form on phones just as on success.
                        Common.showCustomDialogOneButton(getActivity(), BGString.dialog_error_title_change_password, BGString.error_default, BGString.dialog_button_ok, null);
                        if (!Common.isTablet(requireContext())) replace(R.id.menuDrawerSettings);
                    }
                });
            }
            break;
        }
    }
}
