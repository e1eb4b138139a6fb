/*
 * Shows the screen that ResetPasswordFragment opens on notification 2005, with a new
 * ResetPasswordViewModel bound through the same forgotPassword binding variable. The back key and
 * notification 3008 both return to sign-in; all other codes are ignored.
 */
package com.kaltura.kcp.view.account;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.FragmentWaitBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel;

import java.util.Observable;

public class WaitFragment extends BaseFragment
{
	private ResetPasswordViewModel mResetPasswordViewModel;
	
	public WaitFragment()
	{
		// A new instance, not the one ResetPasswordFragment used, though the same class.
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
		FragmentWaitBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__wait, container, false);
		binding.setForgotPasswordViewModel(mResetPasswordViewModel);
		
		mResetPasswordViewModel.addObserver(this);
		// requireContext throws if the fragment is not attached, so this belongs in onCreateView.
		mResetPasswordViewModel.onCreate(requireContext());
		
		View view = binding.getRoot();
		init(view);
		// Applied on every onCreateView, since the binding and its views are rebuilt each time.
		binding.didntgetTextview.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
		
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
		int noticode = data.getInt("noti_code");
		if (noticode == 3008) {
			onBackPressed();
		}
	}
}
