/*
 * Presents the sign-up screen in the same pattern as sign-in: a sign-up view model plus Facebook
 * and Google view models bound to one layout and observed through update. Code 1040 shows a
 * confirmation dialog with the returned user name, 2008 starts Google sign-in, 2004 ends sign-in,
 * and 3008 or the back key returns to the sign-in screen.
 */
package com.kaltura.kcp.view.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.databinding.FragmentSignUpBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.viewmodel.account.SignUpViewModel;
import com.kaltura.kcp.viewmodel.facebook.FacebookViewModel;
import com.kaltura.kcp.viewmodel.google.GoogleViewModel;

import java.util.Observable;

public class SignUpFragment extends BaseFragment
{
	/**
	 * Same value as the SignInFragment key; MainSigninActivity sets it to true when it builds this
	 * fragment.
	 */
	public static final String BUNDLE_KEY_MAIN_SIGNIN = "mainSigninFlag";
	private SignUpViewModel mSignUpViewModel;
	private FacebookViewModel mFacebookViewModel;
	private GoogleViewModel mGoogleViewModel;
	private GoogleSignInClient mGoogleSignInClient;

	private boolean mMainSigninFlag = false;

	public SignUpFragment()
	{
		mSignUpViewModel = new SignUpViewModel();
		mFacebookViewModel = new FacebookViewModel();
		mGoogleViewModel = new GoogleViewModel();

		// Added once per fragment instance, before any view exists.
		mSignUpViewModel.addObserver(this);
		mFacebookViewModel.addObserver(this);
		mGoogleViewModel.addObserver(this);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		if (args != null) {
			// A missing key reads as false, which makes endSignin call startActivityId(0) instead
			// of successSignin.
			mMainSigninFlag = args.getBoolean(BUNDLE_KEY_MAIN_SIGNIN);
		}
	}

	@Override
	protected void onInitData()
	{
	}

	@Override
	protected void onSettingLayout(View view)
	{
		mSignUpViewModel.setView(view);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		FragmentSignUpBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__sign_up, container, false);
		binding.setSignUpViewModel(mSignUpViewModel);
		binding.setFacebookViewModel(mFacebookViewModel);
		binding.setGoogleViewModel(mGoogleViewModel);

		mSignUpViewModel.onCreate(requireContext());
		mFacebookViewModel.onCreate(requireContext());
		mFacebookViewModel.setFragment(this);
		mGoogleViewModel.onCreate(requireContext());

		View view = binding.getRoot();
		init(view);

		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Every result goes to both social view models, including the Google request 9001 started
		// in update; unlike SignInFragment, there is no billing branch.
		mFacebookViewModel.onActivityResult(requestCode, resultCode, data);
		mGoogleViewModel.onActivityResult(requestCode, resultCode, data);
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

		if (noticode == 1040) {
			// The user name comes from the notification's noti_code_data entry and is shown in the
			// dialog.
			String username = data.getString("noti_code_data");
			showConfirmDialog(username);
		}
		else if (noticode == 2008) {
			mGoogleSignInClient = mGoogleViewModel.getGoogleSignInClient();
			Intent signInIntent = mGoogleSignInClient.getSignInIntent();
			startActivityForResult(signInIntent, 9001);
		}
		else if (noticode == 2004) {
			// Unlike sign-in, no purchase-retry check runs before endSignin.
			endSignin();
		}
		else if (noticode == 3008) {
			onBackPressed();
		}
	}

	private void endSignin() {
		// With the flag set, the host must be a MainSigninActivity, as the cast requires.
		if(mMainSigninFlag){
			((MainSigninActivity)getActivity()).successSignin();
		}else{
			startActivityId(0);
		}
	}

	private void showConfirmDialog(String username)
	{
		Common.showCustomDialogOneButtonWithImage(getActivity(), R.mipmap.img_signup_rocket,
												  BGString.signup_success_title,
												  BGString.signup_success_description,
												  username,
												  BGString.ok,
												  new View.OnClickListener()
												  {
													  @Override
													  public void onClick(View v)
													  {
														  // Dismisses the dialog before switching screens;
														  // pressing OK returns to sign-in instead of ending
														  // sign-in.
														  Common.dismissCustomDialog();
														  replace(MainSigninActivity.POSITION_SIGN_IN);
													  }
												  });
	}
}
