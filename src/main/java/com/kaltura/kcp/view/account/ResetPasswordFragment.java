/*
 * Shows the forgot-password screen backed by a ResetPasswordViewModel and moves through the shared
 * sign-in flow on its notifications. Code 2005 opens the wait screen, while code 3008 and the back
 * key return to sign-in.
 */
package com.kaltura.kcp.view.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.FragmentSignInForgotpasswordBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel;

import java.util.Observable;

public class ResetPasswordFragment extends BaseFragment
{
	private ResetPasswordViewModel mResetPasswordViewModel;

	/**
	 * Created once per fragment instance, then bound to the layout in onCreateView and given the
	 * root view in onSettingLayout.
	 */
	public ResetPasswordFragment()
	{
		mResetPasswordViewModel = new ResetPasswordViewModel();
	}

	@Override
	protected void onInitData()
	{
	}

	@Override
	protected void onSettingLayout(View view)
	{
		mResetPasswordViewModel.setView(view);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		FragmentSignInForgotpasswordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__sign_in_forgotpassword, container, false);
		binding.setForgotPasswordViewModel(mResetPasswordViewModel);

		mResetPasswordViewModel.addObserver(this);
		// requireContext throws if the fragment is not attached, so this call must stay inside the
		// view lifecycle.
		mResetPasswordViewModel.onCreate(requireContext());

		View view = binding.getRoot();
		init(view);

		return view;
	}

	@Override
	public void onBackPressed()
	{
		replace(MainSigninActivity.POSITION_SIGN_IN);
	}

	@Override
	protected void update(Observable observable, ResultHashMap data)
	{
		// Codes other than 2005 and 3008 are ignored.
		int noticode = data.getInt("noti_code");
		if (noticode == 2005) {

			replace(MainSigninActivity.POSITION_FORGOT_PASSWORD_WAIT);
		}
		else if (noticode == 3008) {
			onBackPressed();
		}
	}
}
