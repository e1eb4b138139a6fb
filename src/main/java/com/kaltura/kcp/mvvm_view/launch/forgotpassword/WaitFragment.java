/*
 * Shows the screen that follows the reset request, bound to a ForgotPasswordViewModel in the same
 * way as the forgot-password screen. Back presses call replace(1), and the text view named
 * didntget is drawn underlined.
 */
package com.kaltura.kcp.mvvm_view.launch.forgotpassword;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.FragmentWaitBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.launch.forgotpassword.ForgotPasswordViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class WaitFragment extends BaseFragment
{
	private ForgotPasswordViewModel mForgotPasswordViewModel;

	public WaitFragment() {
		// This is a separate ForgotPasswordViewModel instance, so nothing held by the one in
		// ForgotPasswordFragment is shared with this screen.
		mForgotPasswordViewModel = new ForgotPasswordViewModel();
	}

	@Override
	protected void onInitData() {
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentWaitBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__wait, container, false);
		binding.setForgotPasswordViewModel(mForgotPasswordViewModel);
		// Registering as an observer before onCreate lets update receive anything the view model
		// sends during its setup.
		mForgotPasswordViewModel.addObserver(this);
		mForgotPasswordViewModel.onCreate(requireContext());

		View rtView = binding.getRoot();
		init(rtView);

		// Setting UNDERLINE_TEXT_FLAG through the paint flags gives this text view its underline.
		binding.didntgetTextview.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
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
		switch (hashMap.getInt("noti_code"))
		{
		}

	}
}
