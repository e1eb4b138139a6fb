/*
 * Runs the intro screen: it starts the analytics session, checks that Google Play services are
 * usable, and only then starts the intro view model's timer. The fragment observes IntroViewModel
 * from its constructor on and reacts in update to the notification codes the model sends.
 * Depending on the code, it shows a forced update dialog, opens billing, calls startActivityId(0),
 * finishes, or switches to sign-in. Results from the Play services repair dialog and from billing
 * come back through onActivityResult.
 */
package com.kaltura.kcp.view.intro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.common.KCPAnalytics;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.databinding.FragmentIntroBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.account.MainSigninActivity;
import com.kaltura.kcp.view.purchase.BillingActivity;
import com.kaltura.kcp.viewmodel.intro.IntroViewModel;

import java.util.Observable;

public class IntroFragment
extends BaseFragment {

	private Context mContext;
	/**
	 * Created and observed together with the fragment, but it only receives its context in
	 * onAttach.
	 */
	private IntroViewModel mIntroViewModel = new IntroViewModel();
	private KCPAnalytics mKCPAnalytics = new KCPAnalytics();
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	public static final int ACTIVITY_REQUEST_CODE_BILLING = 100;

	public IntroFragment() {
		super();
		mIntroViewModel.addObserver(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CLog.e("KCPA", "IntroFragment :: onCreate :: initSDK");
		mKCPAnalytics.initSDK(getContext());

		CLog.e("KCPA", "IntroFragment :: onCreate :: startSession");
		mKCPAnalytics.startSession(getContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle bundle) {
		FragmentIntroBinding false_dialog = DataBindingUtil.inflate(inflate, R.layout.fragment__intro, container, false);
		false_dialog.setIntroViewModel(mIntroViewModel);

		View rootView = false_dialog.getRoot();
		init(rootView);

		return rootView;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
		// onAttach runs before onCreateView, so the view model already has its context when it is
		// bound to the layout.
		mIntroViewModel.onCreate(mContext);
	}

	@Override
	protected void onInitData() {
	}

	@Override
	protected void onSettingLayout(View rootView) {
		// When Play services are missing or need repair, the intro timer is never started, so
		// nothing advances the screen from here.
		if (checkPlayServices()) {
			mIntroViewModel.startIntroTimer();
		}
	}

	@Override
	protected void update(Observable o, ResultHashMap resultHashMap) {
		// Codes not listed are ignored. For 2004, Common.isRetryPurchase decides between reopening
		// billing in retry mode and going straight to startActivityId(0).
		switch (resultHashMap.getInt("noti_code")) {
			case 1000:
				showUpdateDialog();
				break;
			case 2004:
				if (Common.isRetryPurchase(mContext)) {
					startBillingActivity();
				} else {
					startActivityId(0);
				}
				break;
			case 3000:
				finish();
				break;
			case 2000:
				replace(MainSigninActivity.POSITION_SIGN_IN);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		mIntroViewModel.onBackPressed();
	}

	/**
	 * Returns true only for ConnectionResult.SUCCESS and false for every other result. A
	 * user-resolvable error also shows the Play services error dialog under
	 * PLAY_SERVICES_RESOLUTION_REQUEST, and cancelling that dialog calls finish.
	 */
	private boolean checkPlayServices() {
		GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
		int result = googleApiAvailability.isGooglePlayServicesAvailable(getActivity());
		if (result != ConnectionResult.SUCCESS) {
			if (googleApiAvailability.isUserResolvableError(result)) {
				Dialog dialog = googleApiAvailability.getErrorDialog(getActivity(), result, PLAY_SERVICES_RESOLUTION_REQUEST, new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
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

	private void showUpdateDialog() {
		// The dialog is not cancelable, so the update button is the only way to leave it.
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, android.R.style.Theme_DeviceDefault_Dialog));
		builder.setTitle(BGString.dialog_title_update);
		builder.setMessage(BGString.dialog_message_update);
		builder.setCancelable(false);
		builder.setPositiveButton(BGString.dialog_button_update, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIntroViewModel.onBackPressed();
				try {
					// The store link comes from the pre_update_url preference, and a fixed market
					// link is used when none is stored.
					String packageURL = Preferences.get(requireContext(),
							"pre_update_url",
							"market://details?id=com.kaltura.kcp");
					Intent url = new Intent("android.intent.action.VIEW", Uri.parse(packageURL));
					startActivity(url);
					dialog.cancel();
					finish();
				} catch (Exception e) {
				}
			}
		});
		builder.show();
	}

	private void startBillingActivity() {
		Intent intent = new Intent();
		intent.setClass(mContext, BillingActivity.class);
		intent.putExtra("isRetry", true);
		startActivityForResult(intent, ACTIVITY_REQUEST_CODE_BILLING);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// On return from the Play services repair flow, the host activity is recreated, which
		// restarts the screen's lifecycle.
		if(requestCode == PLAY_SERVICES_RESOLUTION_REQUEST) {
			Activity activity = getActivity();
			activity.recreate();
		}

		// Billing started for code 2004 continues to startActivityId(0) only on RESULT_OK; any
		// other result does nothing here.
		if (requestCode == ACTIVITY_REQUEST_CODE_BILLING) {
			if (resultCode == Activity.RESULT_OK) {
				startActivityId(0);
			}
		}
	}

}
