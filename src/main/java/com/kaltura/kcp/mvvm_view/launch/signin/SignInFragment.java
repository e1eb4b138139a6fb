/*
 * Provides the sign-in screen, which observes two view models, one for email sign-in and one for
 * Facebook. An optional argument says whether the screen runs in MainSigninActivity or in
 * LauncherActivity. That choice hides the skip button and decides which activity endSignin casts
 * to and calls. A successful sign-in (2004) either goes straight to endSignin or, for a retried
 * purchase, first opens billing and calls endSignin only on RESULT_OK. onActivityResult keeps
 * billing results for itself and passes every other request code to the Facebook view model.
 */
package com.kaltura.kcp.mvvm_view.launch.signin;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.databinding.FragmentSignInBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.billing.BillingActivity;
import com.kaltura.kcp.mvvm_view.launch.LauncherActivity;
import com.kaltura.kcp.mvvm_view.mainSignin.MainSigninActivity;
import com.kaltura.kcp.mvvm_viewmodel.facebook.FacebookViewModel;
import com.kaltura.kcp.mvvm_viewmodel.launch.signin.SignInViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class SignInFragment extends BaseFragment
{
	/**
	 * This is the argument key. When it is true the host must be MainSigninActivity, because
	 * endSignin casts to it; otherwise it must be LauncherActivity.
	 */
	public static final String			BUNDLE_KEY_MAIN_SIGNIN						= "mainSigninFlag";
	public static final int			ACTIVITY_REQUEST_CODE_BILLING			= 100;
	
	private AppCompatImageView			mLogoImageView							;
	private SignInViewModel				mSignInViewModel						;
	private FacebookViewModel			mFacebookViewModel						;
	private boolean						mMainSigninFlag							= false;

	public SignInFragment() {
		mSignInViewModel = new SignInViewModel();
		mFacebookViewModel = new FacebookViewModel(this);
		mFacebookViewModel.addObserver(this);
		mSignInViewModel.addObserver(this);
	}

	@Override
	protected void onInitData() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null)
		{
			// getBoolean returns false when the key is absent, so the launcher flow is the
			// default.
			mMainSigninFlag = bundle.getBoolean(BUNDLE_KEY_MAIN_SIGNIN);
		}

		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
		{
			// This undoes the no-limits flag set by IntroFragment so the layout stays below a
			// status bar coloured with defaultBg.
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.defaultBg));
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentSignInBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__sign_in, container, false);
		binding.setSignInViewModel(mSignInViewModel);
		binding.setFacebookViewModel(mFacebookViewModel);
		mSignInViewModel.onCreate(requireContext());
		mFacebookViewModel.onCreate(requireContext());

		View rtView = binding.getRoot();
		init(rtView);

		return rtView;
	}

	@Override
	protected void onSettingLayout(View v) {
		mSignInViewModel.setView(v);

		mLogoImageView = v.findViewById(R.id.logoImageView);
		mLogoImageView.setImageResource(R.mipmap.logo_white);
		
		UserInfoItem userInfo = new UserInfoItem(requireContext());
		String userId = userInfo.getUserId();
		// The fields are pre-filled only for a stored account that isn't a Facebook one and has a
		// non-empty user id. Both the email and the saved password are filled in.
		if(!userInfo.isFacebook() && Common.isNotNullString(userId))
		{
			BgInputLayout emailBgInputLayout = v.findViewById(R.id.emailBgInputLayout);
			emailBgInputLayout.setText(userId);
			BgInputLayout passwordBgInputLayout = v.findViewById(R.id.passwordBgInputLayout);
			passwordBgInputLayout.setText(userInfo.getUserPassword());
		}

		if(mMainSigninFlag)
			v.findViewById(R.id.skipButton).setVisibility(View.GONE);
	}

	@Override
	protected void update(Observable o, ResultHashMap hashMap)
	{
		// Codes 2001 and 2002 switch screens through replace(2) and replace(4); any other code is
		// ignored.
		switch (hashMap.getInt("noti_code"))
		{
			case 2001:
			{
				replace(2);
				break;
			}

			// sign in succeeded
			case 2004:
			{
				// When the purchase is being retried, endSignin is put off until onActivityResult
				// sees billing return RESULT_OK.
				if(Common.isRetryPurchase(requireContext()))
					startBillingActivity();
				else
					endSignin();
				break;
			}

			case 2002:
			{
				replace(4);
				break;
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		// The view model decides whether a back press should close the screen; if it returns
		// false, the screen stays open.
		if (mSignInViewModel.onBackPressed())
		{
			finish();
		}
	}

	private void endSignin(){
		if (mMainSigninFlag)
		{
			((MainSigninActivity) getActivity()).successSignin();
		}
		else
		{
			((LauncherActivity) getActivity()).startMainActivity();
		}
	}
	
	private void startBillingActivity()
	{
		// This returns early when the fragment isn't attached, because the intent needs the
		// activity as its context.
		if (getActivity() == null)
			return;
		
		Intent intent = new Intent();
		intent.setClass(getActivity(), BillingActivity.class);
		startActivityForResult(intent, ACTIVITY_REQUEST_CODE_BILLING);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// A billing result other than RESULT_OK does nothing, so the user stays on the sign-in
		// screen. Other request codes, such as the Facebook login result, go to
		// mFacebookViewModel.
		if (requestCode == ACTIVITY_REQUEST_CODE_BILLING)
		{
			if(resultCode == Activity.RESULT_OK)
			{
				endSignin();
			}
		}
		else
		{
			mFacebookViewModel.onActivityResult(requestCode, resultCode, data);
		}
	}
}
