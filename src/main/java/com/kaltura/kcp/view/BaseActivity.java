/*
 * Base for the app's screens: onCreate locks orientation by device type, registers a deeplink
 * receiver, initializes BGString and only then calls the subclass hooks onInitData and
 * onSettingLayout. As an Observer it turns notification codes into toasts, snackbars or a dialog
 * and then always forwards the same data to the subclass's typed update. onResume and onPause pair
 * up a network receiver and a status job so that losing the connection opens DisconnectActivity
 * and regaining it closes that screen. It also keeps a full-screen and a fragment-level pair of
 * progress views, with the full-screen pair taking precedence.
 */
package com.kaltura.kcp.view;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.network.NetworkChangedReceiver;
import com.kaltura.kcp.utils.network.NetworkStatusService;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.network.DisconnectActivity;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.Observable;
import java.util.Observer;

/**
 * Activity base class
 * 
 *
 */
public abstract class BaseActivity extends AppCompatActivity implements Observer {
	/**
	 * Registered once in onCreate and unregistered in onDestroy.
	 */
	private BroadcastReceiver	mDeeplinkBroadcastReceiver;
	/**
	 * A new instance is made on every onResume and unregistered in onPause, so the two callbacks
	 * must stay paired.
	 */
	private NetworkChangedReceiver mNetworkChangedReceiver;
	
	/**
	 * Stay null until the set*ProgressLayout methods run; every show/hide method returns
	 * immediately while either view of its pair is null.
	 */
	private View				mFullProgressLayout;
	private View				mFullTransparentProgressLayout;
	private View				mFragmentProgressLayout;
	private View				mFragmentTransparentProgressLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Tablets are locked to landscape and phones to portrait, each still allowing the reversed
		// orientation.
		if (Common.isTablet(this)) {
			settingTablet();
		} else {
			settingPhone();
		}

		registerBroadcastReceiver();

		// Runs before onInitData and onSettingLayout, so both hooks already see the initialized
		// strings.
		BGString.init(getApplicationContext());

		onInitData();
		onSettingLayout();
		
		// Window.setNavigationBarColor exists only from API 21, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setNavigationBarColor(getResources().getColor(R.color.bottomMenu));
		}
	}
	
	@Override
	public void update(Observable observable, Object data) {
		// The cast sits outside the try, so data of another type throws; null data passes the
		// cast, fails inside the try and is logged.
		final ResultHashMap resultHashMap = (ResultHashMap)data;
		try {
			// 3003 shows a toast, 3002 a snackbar, 3001 a one-button dialog, 3006 and 3007 success
			// and error snackbars; other codes show nothing here.
			int code = resultHashMap.getInt("noti_code");
			
			if(code == 3003) {
				Common.showToast(getApplicationContext(), resultHashMap.getString("noti_code_data"));
			} else if(code == 3002) {
				Common.showSnack(BaseActivity.this, resultHashMap.getString("noti_code_data"));
			} else if(code == 3001) {
				String title = "Error";
				if (Common.isNotNullString(resultHashMap.getString("noti_code_detail_codes"))) {
					// For example, detail codes "E12" give the title "Error E12"; without them the
					// title stays "Error".
					title = "Error " + resultHashMap.getString("noti_code_detail_codes");
				}
				final String finalErrorTitle = title;
				// The dialog and both 3006/3007 snackbars are posted to the UI thread, while the
				// toast and the 3002 snackbar run on the calling thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Common.showCustomDialogOneButton(BaseActivity.this, finalErrorTitle, resultHashMap.getString("noti_code_data"),
								BGString.ok, null );
					}
				});
			} else if(code == 3006) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Common.showSnackSuccess(BaseActivity.this, resultHashMap.getString("noti_code_data"));
					}
				});
			} else if(code == 3007) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Common.showSnackError(BaseActivity.this, resultHashMap.getString("noti_code_data"));
					}
				});
			}
		} catch (Exception e) {
			CLog.err(e);
		}
		// Because resultHashMap is statically a ResultHashMap, Java picks the more specific
		// abstract overload, so this does not recurse; it runs after the catch, so subclasses get
		// every code, including failed or unhandled ones.
		update(observable, resultHashMap);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mDeeplinkBroadcastReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			registerNetworkBroadcastReceiver();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				scheduleJop();
			}
		} catch (Exception e){
			CLog.err(e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			// If the receiver was never registered, unregisterReceiver throws
			// IllegalArgumentException, which is caught and logged here.
			unregisterReceiver(mNetworkChangedReceiver);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				stopService(new Intent(this, NetworkStatusService.class));
			}
		} catch (Exception e) {
			CLog.err(e);
		}
	}

	/**
	 * Called from onCreate before onSettingLayout.
	 */
	protected abstract void onInitData();

	protected abstract void onSettingLayout();

	protected abstract void update(Observable observable, ResultHashMap data);
	
	/**
	 * Returning true makes this activity finish on a deeplink broadcast; false passes the
	 * broadcast's extras to startDeeplink.
	 */
	protected abstract boolean onDeeplinkFinish();

	protected void settingPhone() {
		try {
			// Portrait mode and reverse portrait
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		} catch (Exception e) {
			CLog.err(e);
		}
	}

	protected void settingTablet() {
		try {
			// Landscape mode and reverse landscape
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} catch (Exception e) {
			CLog.err(e);
		}
	}

	@SuppressWarnings("deprecation")
	protected void sendBroadcasting(int deeplinkType, ContentsItem contentItem) {
		// setPackage limits delivery to this app, and every live BaseActivity has a receiver for
		// this action, including the sender.
		Intent intent = new Intent("com.cytarix.kocowa.DEEPLINK");
		intent.putExtra("deeplinkType", deeplinkType);
		intent.putExtra("contentItem", contentItem);
		intent.setPackage(getPackageName());
		sendBroadcast(intent);
	}

	/**
	 * Does nothing by default; subclasses that return false from onDeeplinkFinish override it to
	 * act on the link.
	 */
	protected void startDeeplink(int deeplinkType, ContentsItem contentItem) {
	}
	
	private void scheduleJop() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Job id 0 is fixed, so each resume replaces the pending job; it needs charging and
			// becomes eligible after 1 s, with a 2 s deadline.
			JobInfo jobInfo = new JobInfo.Builder(0,new ComponentName(this,NetworkStatusService.class)).setRequiresCharging(true)
					.setMinimumLatency(1000)
					.setOverrideDeadline(2000)
					.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
					.build();
			JobScheduler jobScheduler = (JobScheduler)getSystemService(Context.JOB_SCHEDULER_SERVICE);
			jobScheduler.schedule(jobInfo);
		}
	}
	
	private void registerBroadcastReceiver() {
		
		// Define action
		mDeeplinkBroadcastReceiver = new BroadcastReceiver() {
			
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				CLog.e("Deeplink", " >> 666");
				if ("com.cytarix.kocowa.DEEPLINK".equalsIgnoreCase(action)) {
					CLog.e("Deeplink", " >> 777");
					if (onDeeplinkFinish()) {
						CLog.e("Deeplink", " >> 888");
						finish();
					} else {
						CLog.e("Deeplink", " >> 999");
						// 6003 is used when the broadcast carries no deeplinkType extra.
						int deeplinkType = intent.getIntExtra("deeplinkType", 6003);
						ContentsItem contentItem = (ContentsItem)intent.getSerializableExtra("contentItem");
						startDeeplink(deeplinkType, contentItem);
					}
				} else if ("com.cytarix.kocowa.RECREATE_ACTIVITY".equalsIgnoreCase(action)) {
					CLog.e("Deeplink", " >> 10");
					recreate();
				}
			}
		};
		
		// Register intent filter
		IntentFilter intentFilter = new IntentFilter("com.cytarix.kocowa.DEEPLINK");
		
		// Register receiver
		ContextCompat.registerReceiver(this, mDeeplinkBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	private void registerNetworkBroadcastReceiver() {
		mNetworkChangedReceiver = new NetworkChangedReceiver(new NetworkChangedReceiver.OnNetworkChangedListener() {
			@Override
			public void onChangedNetwork(boolean isConnected) {
				// A connected network closes the disconnect screen and a lost one opens it.
				if (isConnected) {
					// 연결 됨
					finishDisconnectActivity();

				} else {
					// 끊김
					startDisconnectActivity();
				}
			}
		});
		IntentFilter intentFilter = new IntentFilter("com.cytarix.kocowa.NETWORK_CHANGED");
		ContextCompat.registerReceiver(this, mNetworkChangedReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	private void startDisconnectActivity() {
		Intent intent = new Intent();
		intent.setClass(this, DisconnectActivity.class);
		startActivity(intent);
	}

	private void finishDisconnectActivity() {
		// sActivity can still be null right after the screen was started, so one retry runs 500 ms
		// later; if it is still null then, nothing is closed.
		if (DisconnectActivity.sActivity != null) {
			DisconnectActivity.sActivity.finish();
		} else {
			(new Handler()).postDelayed(new Runnable() {

				@Override
				public void run() {
					if (DisconnectActivity.sActivity != null) {
						DisconnectActivity.sActivity.finish();
					}

				}
			},500);
		}

	}
	
	protected void setFullProgressLayout(View fullProgressLayout, View fullTransparentProgressLayout) {
		mFullProgressLayout = fullProgressLayout;
		mFullTransparentProgressLayout = fullTransparentProgressLayout;
	}
	
	protected void setFragmentProgressLayout(View fragmentProgressLayout, View fragmentTransparentProgressLayout) {
		mFragmentProgressLayout = fragmentProgressLayout;
		mFragmentTransparentProgressLayout = fragmentTransparentProgressLayout;
	}
	
	/**
	 * Returns without change if either view is missing or either full view is already visible;
	 * otherwise shows the transparent or opaque view and hides both fragment views, so only one
	 * overlay is up.
	 */
	public void showFullProgress(boolean isTransparent) {
		if(mFullProgressLayout == null || mFullTransparentProgressLayout == null) {
			return;
		}
		if(mFullProgressLayout.getVisibility() == View.VISIBLE || mFullTransparentProgressLayout.getVisibility()== View.VISIBLE) {
			return;
		}
		if (isTransparent) {
			mFullTransparentProgressLayout.setVisibility(View.VISIBLE);
		} else {
			mFullProgressLayout.setVisibility(View.VISIBLE);
		}
		if(mFragmentProgressLayout != null && mFragmentTransparentProgressLayout != null) {
			mFragmentProgressLayout.setVisibility(View.GONE);
			mFragmentTransparentProgressLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Hides both full views; the early return covers the case where both are already GONE.
	 */
	public void hideFullProgress() {
		if(mFullProgressLayout == null || mFullTransparentProgressLayout == null) {
			return;
		}
		if ( mFullProgressLayout.getVisibility() == View.GONE && mFullTransparentProgressLayout.getVisibility() == View.GONE) {
			return;
		}
		mFullProgressLayout.setVisibility(View.GONE);
		mFullTransparentProgressLayout.setVisibility(View.GONE);
	}

	/**
	 * Also declines while a full-screen overlay is visible, so full-screen progress always wins
	 * over fragment progress.
	 */
	public void showFragmentProgress(boolean isTransparent) {
		if(mFragmentProgressLayout == null || mFragmentTransparentProgressLayout== null) {
			return;
		}
		if(mFragmentProgressLayout.getVisibility() == View.VISIBLE || mFragmentTransparentProgressLayout.getVisibility() == View.VISIBLE) {
			return;
		}
		
		if(mFullProgressLayout != null && mFullTransparentProgressLayout != null) {
			if(mFullProgressLayout.getVisibility() == View.VISIBLE || mFullTransparentProgressLayout.getVisibility() == View.VISIBLE) {
				return;
			}
		}
		
		if (isTransparent) {
			mFragmentTransparentProgressLayout.setVisibility(View.VISIBLE);
		} else {
			mFragmentProgressLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Hides both fragment views, mirroring hideFullProgress.
	 */
	public void hideFragmentProgress() {
		if(mFragmentProgressLayout == null || mFragmentTransparentProgressLayout == null) {
			return;
		}
		if ( mFragmentProgressLayout.getVisibility() == View.GONE && mFragmentTransparentProgressLayout.getVisibility() == View.GONE) {
			return;
		}
		mFragmentProgressLayout.setVisibility(View.GONE);
		mFragmentTransparentProgressLayout.setVisibility(View.GONE);
	}
}
