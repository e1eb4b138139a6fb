/*
 * Runs the launch intro. It first checks that Google Play Services is available and, only if it
 * is, starts the view model's intro timer. Notifications from IntroViewModel drive what happens
 * next. Code 2004 opens billing for a retried purchase or else the main activity, 2000 calls
 * replace(1), 3000 finishes, and 1000 shows a forced update dialog. The view model is observed
 * from the constructor and gets its context in onAttach, which runs before onCreate and
 * onCreateView. onActivityResult handles both the return from the Play Services resolution and the
 * billing result.
 */
package com.kaltura.kcp.mvvm_view.launch.intro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.databinding.FragmentIntroBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.billing.BillingActivity;
import com.kaltura.kcp.mvvm_view.launch.LauncherActivity;
import com.kaltura.kcp.mvvm_viewmodel.launch.intro.IntroViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Observable;

public class IntroFragment extends BaseFragment
{
	/**
	 * This is the request code for the billing activity, which onActivityResult matches.
	 * SignInFragment uses the same value.
	 */
	public static final int ACTIVITY_REQUEST_CODE_BILLING			= 100;
	
	/**
	 * This is the request code for the Play Services error dialog. When the resolution activity
	 * returns, the host activity is recreated so the check can run again.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST		= 9000;

	private IntroViewModel		mIntroViewModel;
	private Context		mContext;

	public IntroFragment() {
		mIntroViewModel = new IntroViewModel();
		mIntroViewModel.addObserver(this);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// FLAG_LAYOUT_NO_LIMITS lets the intro draw past the window bounds, under the status bar.
		// It exists only from API 21 on, and SignInFragment clears it again.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	}

	@Override
	protected void onInitData() {
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentIntroBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__intro, container, false);
		binding.setIntroViewModel(mIntroViewModel);

		View rtView = binding.getRoot();
		init(rtView);

		return rtView;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		
		// The attach context is kept for the handlers below, including the dialog theme, the retry
		// check and the billing intent.
		mContext = context;
		mIntroViewModel.onCreate(mContext);
	}

	@Override
	protected void onSettingLayout(View v) {
		// When Play Services is missing the timer never starts. If the error can be resolved by
		// the user, a dialog is shown; if it can't, the screen just stays as it is.
		if (checkPlayServices())
		{
			mIntroViewModel.startIntroTimer();
		}
	}

	@Override
	protected void update(Observable o, ResultHashMap hashMap)
	{
		switch (hashMap.getInt("noti_code"))
		{
			// intro finished, user already signed in
			case 2004:
			{
				// A pending retry purchase goes to billing first, and the main activity opens only
				// after billing returns RESULT_OK.
				if(Common.isRetryPurchase(mContext))
					startBillingActivity();
				else
					((LauncherActivity) getActivity()).startMainActivity();
				
				break;
			}

			// go to sign in
			case 2000:
			{
				replace(1);
				break;
			}

			case 3000:
			{
				finish();
				break;
			}
			
			// a newer app version is required
			case 1000:
			{
				showUpdateDialog();
				break;
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		// The fragment doesn't finish here itself; back handling is left to the view model.
		mIntroViewModel.onBackPressed();
	}

	private boolean checkPlayServices()
	{
		GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
		int resultCode = apiAvailability.isGooglePlayServicesAvailable(getActivity());
		if (resultCode != ConnectionResult.SUCCESS)
		{
			if (apiAvailability.isUserResolvableError(resultCode))
			{
				// Cancelling the error dialog closes the screen instead of leaving the intro
				// stalled.
				Dialog dialog = apiAvailability.getErrorDialog(getActivity(), resultCode, PLAY_SERVICES_RESOLUTION_REQUEST, new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						dialog.dismiss();
						finish();
					}
				});
				dialog.show();
			}
			
			return false;
		}
		
		return true;
	}
	
	private void showUpdateDialog()
	{
		AlertDialog.Builder alertDialog = null;
		// The dialog uses the device-default dialog theme. Because it can't be cancelled, the
		// update button is the only way out.
		alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(mContext, android.R.style.Theme_DeviceDefault_Dialog));
		alertDialog.setTitle(BGString.dialog_update_title);
		alertDialog.setMessage(BGString.dialog_update_message);
		alertDialog.setCancelable(false);
		alertDialog.setPositiveButton(BGString.dialog_update_button, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// The view model is told about this as a back press before the store listing is
				// opened through a market URI. The dialog is then cancelled and the screen
				// finished.
				mIntroViewModel.onBackPressed();
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kaltura.kcp")));
				dialog.cancel();
				finish();
			}
		});
		alertDialog.show();
	}
	
	private void startBillingActivity()
	{
		Intent intent = new Intent();
		intent.setClass(mContext, BillingActivity.class);
		// The isRetry extra tells BillingActivity that this is a retried purchase. The screen is
		// finished right after billing is launched.
		intent.putExtra("isRetry", true);
		startActivityForResult(intent, ACTIVITY_REQUEST_CODE_BILLING);
		finish();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Returning from the Play Services resolution recreates the activity whatever the result
		// code. For billing, only RESULT_OK leads on to the main activity.
		if(requestCode == PLAY_SERVICES_RESOLUTION_REQUEST)
		{
			getActivity().recreate();
		}
		else if(requestCode == ACTIVITY_REQUEST_CODE_BILLING && resultCode == Activity.RESULT_OK)
		{
			((LauncherActivity)getActivity()).startMainActivity();
		}
	}
}
