/*
 * Presents the sign-in screen, binding email, Facebook and Google view models to one layout and
 * listening to all three through update. Their notification codes open the forgot-password or
 * sign-up screen, launch the Google sign-in intent, or finish sign-in, with an optional billing
 * step first. An argument flag marks use inside MainSigninActivity; it shows the close button and
 * sends the end of sign-in through successSignin instead of startActivityId. Billing results are
 * handled here, and every other activity result is forwarded to the social view models.
 */
package com.kaltura.kcp.view.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.databinding.FragmentSignInBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.purchase.BillingActivity;
import com.kaltura.kcp.viewmodel.account.SignInViewModel;
import com.kaltura.kcp.viewmodel.facebook.FacebookViewModel;
import com.kaltura.kcp.viewmodel.google.GoogleViewModel;

import java.util.Observable;

public class SignInFragment extends BaseFragment
{
	/**
	 * Read in onCreate; a missing key reads as false. MainSigninActivity also puts it in its
	 * result intent.
	 */
	public static final String BUNDLE_KEY_MAIN_SIGNIN = "mainSigninFlag";
	public static final int ACTIVITY_REQUEST_CODE_BILLING = 100;

	private SignInViewModel mSignInViewModel;
	private FacebookViewModel mFacebookViewModel;
	private GoogleViewModel mGoogleViewModel;
	private GoogleSignInClient mGoogleSignInClient;

	private boolean mMainSigninFlag = false;
	private AppCompatImageView mLogoImageView;
	private AppCompatImageView mCloseButton;

	public SignInFragment()
	{
		mSignInViewModel = new SignInViewModel();
		mFacebookViewModel = new FacebookViewModel();
		mGoogleViewModel = new GoogleViewModel();

		// Observers are added once, in the constructor, so a recreated view keeps the same
		// subscriptions.
		mSignInViewModel.addObserver(this);
		mFacebookViewModel.addObserver(this);
		mGoogleViewModel.addObserver(this);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		if (args != null) {
			mMainSigninFlag = args.getBoolean(BUNDLE_KEY_MAIN_SIGNIN);
		}

		// On Lollipop and later the window stops laying out without limits, and the status bar
		// takes the default background color.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.defaultBg));
		}
	}

	@Override
	protected void onInitData()
	{

	}

	@Override
	protected void onSettingLayout(View view)
	{
		mSignInViewModel.setView(view);

		mLogoImageView = view.findViewById(R.id.logoImageView);
		mCloseButton = view.findViewById(R.id.closeButton);

		mLogoImageView.setImageResource(R.mipmap.logo_white);

		UserInfoItem item = new UserInfoItem(requireContext());

		// Prefill the saved credentials for non-Facebook accounts
		String email = item.getUserId();
		// Saved credentials are filled in only for non-Facebook accounts with a non-empty user id;
		// otherwise the fields keep their layout defaults.
		if (item.isFacebook() == false && Common.isNotNullString(email))
		{
			BgInputLayout emailView = view.findViewById(R.id.emailBgInputLayout);
			emailView.setText(email);
			BgInputLayout passwordView = view.findViewById(R.id.passwordBgInputLayout);
			passwordView.setText(item.getUserPassword());
		}

		// Shown only in the main sign-in flow; otherwise the button keeps the visibility the
		// layout declares.
		if(mMainSigninFlag) {
			mCloseButton.setVisibility(View.VISIBLE);
		}

		mCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		FragmentSignInBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__sign_in, container, false);
		binding.setSignInViewModel(mSignInViewModel);
		binding.setFacebookViewModel(mFacebookViewModel);
		binding.setGoogleViewModel(mGoogleViewModel);

		mSignInViewModel.onCreate(requireContext());
		mFacebookViewModel.onCreate(requireContext());
		mFacebookViewModel.setFragment(this);
		mGoogleViewModel.onCreate(requireContext());

		View view = binding.getRoot();
		init(view);

		return view;
	}

	@Override
	protected void update(Observable observable, ResultHashMap data)
	{
		int noticode = data.getInt("noti_code");
		if (noticode == 2001) {
			replace(MainSigninActivity.POSITION_FORGOT_PASSWORD);
		}
		else if (noticode == 2002) {
			replace(MainSigninActivity.POSITION_SIGN_UP);

		}
		else if (noticode == 2008) {
			// The client is fetched at request time. Its result returns through onActivityResult
			// with request code 9001, which is forwarded to both social view models.
			mGoogleSignInClient = mGoogleViewModel.getGoogleSignInClient();
			Intent signInIntent = mGoogleSignInClient.getSignInIntent();
			startActivityForResult(signInIntent, 9001);
		}
		else if (noticode == 2004) {
			// For code 2004, a purchase retry goes through BillingActivity first, and endSignin
			// runs only if billing returns RESULT_OK; any other billing result leaves this screen
			// open.
			if (Common.isRetryPurchase(requireContext())) {
				startBillingActivity();
			} else {
				endSignin();
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		// Finishes only when the view model's onBackPressed returns true, and only in that case is
		// isNotExit cleared on the launcher's static instance.
		if(mSignInViewModel.onBackPressed()) {

			LauncherActivity.sLauncherActivity.isNotExit = false;
			finish();
		}
	}

	private void endSignin() {
		// When the flag is set, the host activity must be a MainSigninActivity, as the cast below
		// requires.
		if(mMainSigninFlag){
			((MainSigninActivity)getActivity()).successSignin();
		}else{
			startActivityId(0);
		}
	}

	private void startBillingActivity() {
		// Returns without launching if the fragment has no activity.
		if (getActivity() == null) {
			return;
		}
		Intent intent = new Intent();
		intent.setClass(getActivity(), BillingActivity.class);
		startActivityForResult(intent, ACTIVITY_REQUEST_CODE_BILLING);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Billing results other than RESULT_OK are dropped; every other request code goes to both
		// social view models, so each one also receives codes it did not start.
		if (requestCode == ACTIVITY_REQUEST_CODE_BILLING) {

			if (resultCode == Activity.RESULT_OK) {
				endSignin();
			}
		}
		else {
			mFacebookViewModel.onActivityResult(requestCode, resultCode, data);
			mGoogleViewModel.onActivityResult(requestCode, resultCode, data);
		}
	}
}
