/*
 * Shows the forgot-password screen, bound to a ForgotPasswordViewModel that this fragment creates
 * and observes. The view model reports progress through notifications carrying a "noti_code"
 * entry, which update reads. When the code is 2005 the fragment moves on with replace(3). Back
 * presses call replace(1).
 */
package com.kaltura.kcp.mvvm_view.launch.forgotpassword;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.FragmentSignInForgotpasswordBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.launch.forgotpassword.ForgotPasswordViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class ForgotPasswordFragment extends BaseFragment
{
	private ForgotPasswordViewModel mForgotPasswordViewModel;

	public ForgotPasswordFragment() {
		// The view model is built once for each fragment instance, so a recreated view binds to
		// the same object and keeps its state.
		mForgotPasswordViewModel = new ForgotPasswordViewModel();
	}

	@Override
	protected void onInitData() {
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentSignInForgotpasswordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__sign_in_forgotpassword, container, false);
		binding.setForgotPasswordViewModel(mForgotPasswordViewModel);
		// Observing is set up before onCreate so that a notification the view model sends from
		// onCreate already reaches update.
		mForgotPasswordViewModel.addObserver(this);
		mForgotPasswordViewModel.onCreate(requireContext());

		View rtView = binding.getRoot();
		init(rtView);

		return rtView;
	}

	@Override
	public void onBackPressed() {
		replace(1);
	}

	@Override
	protected void onSettingLayout(View v) {
		mForgotPasswordViewModel.setView(v);
	}

	@Override
	protected void update(Observable o, ResultHashMap hashMap)
	{
		// Only 2005 leads anywhere; any other code is read and then ignored.
		switch (hashMap.getInt("noti_code"))
		{
			// password reset mail sent
			case 2005:
			{
				replace(3);
				break;
			}
		}

	}
}
