/*
 * A base screen for the app's activities. On creation it fixes the orientation by device type,
 * registers a local deeplink receiver, sets up the string table, and then runs the subclass hooks
 * for data and layout. As an Observer it turns notice codes in each result map into a toast,
 * snackbar or dialog, and then hands the map to the subclass. Between resume and pause it listens
 * for network-change broadcasts, which open or close the disconnect screen. It also drives an
 * optional progress overlay given through setProgressLayout.
 */
package com.kaltura.kcp.mvvm_view;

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
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.mvvm_view.network.DisconnectActivity;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.network.NetworkChangedReceiver;
import com.kaltura.kcp.utils.network.NetworkStatusService;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseActivity extends AppCompatActivity implements Observer {
	private View mMainLayout;
	private View mProgressLayout;

	/**
	 * Runs in onCreate after the string table is set up and before onSettingLayout, so data setup
	 * can already use the localized strings.
	 */
	protected abstract void onInitData();
	/**
	 * Asked on every deeplink broadcast: true finishes this activity, and false passes the
	 * broadcast's type and item to startDeeplink.
	 */
	protected abstract boolean onDeeplinkFinish();
	protected abstract void onSettingLayout();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The orientation request is made before any subclass hook runs, so layout setup already
		// sees the chosen orientation.
		if(Common.isTablet(this)) {
            settingTablet();
        } else {
            settingPhone();
        }

		// Registered here and unregistered in onDestroy, so deeplinks still reach this activity
		// while it is paused or stopped.
		registerBroadcastReceiver();
		
		// Must come before the hooks and before any update call, because the error dialog's button
		// text is read from BGString.ok.
		BGString.init(getApplicationContext());

		onInitData();
		onSettingLayout();

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setNavigationBarColor(getResources().getColor(R.color.defaultBg));
		}
	}

	/**
	 * Gets every result map after the shared notice handling, even when that handling threw and
	 * only logged the exception.
	 */
	protected abstract void update(Observable observable, ResultHashMap resultMap);

	@Override
	public void update(Observable observable, Object o) {
		// A non-ResultHashMap argument throws here, outside the try, so the subclass update is
		// never reached.
		ResultHashMap resultMap = (ResultHashMap)o;

		try {
			// Codes other than the five below show nothing and go straight to the subclass.
			int notiCode = resultMap.getInt("noti_code");

			// 토스트
			if(notiCode == 3003) {
				Common.showToast(getApplicationContext(), resultMap.getString("noti_code_data"));
			}
			// 스넥바
			else if(notiCode == 3002) {
				Common.showSnack(BaseActivity.this, resultMap.getString("noti_code_data"));
			}
			// 실패 다이얼로그
			else if(notiCode == 3001) {
				String title = "Error";
				// For example, a detail code of "404" turns the dialog title into "Error 404".
				// When the detail string is empty or missing, the title stays "Error".
				if(Common.isNotNullString(resultMap.getString("noti_code_detail_codes")))
					title += " " + resultMap.getString("noti_code_detail_codes");

				Common.showCustomDialogOneButton(BaseActivity.this,
						title,
						resultMap.getString("noti_code_data"),
						BGString.ok,
						null);
			}
			// 성공 스넥바
			else if(notiCode == 3006) {
				Common.showSnackSuccess(BaseActivity.this, resultMap.getString("noti_code_data"));
			}
			// 실패 스넥바
			else if(notiCode == 3007) {
				Common.showSnackError(BaseActivity.this, resultMap.getString("noti_code_data"));
			}
		} catch (Exception e) {
		    CLog.err(e);
		}

		update(observable, resultMap);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate, so the deeplink receiver lives exactly as long
		// as the activity.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mDeeplinkBroadcastReceiver);
	}

	private BroadcastReceiver mDeeplinkBroadcastReceiver;
	private NetworkChangedReceiver mNetworkChangedReceiver;

	@Override
	protected void onResume() {
		super.onResume();

		// A new receiver object is built on each resume and overwrites the field, so the
		// unregister in onPause must run before the next resume.
		try {
			/** 네트워크 체크 */
			registerNetworkBroadcastReceiver();

			// 네트워크 체크
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Intent serviceIntent = new Intent(BaseActivity.this, NetworkStatusService.class);
				startService(serviceIntent);
			}
			// JobService 설정
			else {
				scheduleJop();
			}
		} catch (Exception e) {
			CLog.err(e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		try {
			// Any failure here, such as the receiver never having been registered, is logged, and
			// the service stop below is then skipped.
			unregisterReceiver(mNetworkChangedReceiver);

			// 네트워크 체크
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Intent serviceIntent = new Intent(BaseActivity.this, NetworkStatusService.class);
				stopService(serviceIntent);
			}
		} catch (Exception e) {
			CLog.err(e);
		}
	}

	/**
	 * Subclasses can override this method or settingTablet to lock a different orientation.
	 * onCreate calls exactly one of them.
	 */
	protected void settingPhone() {
		try {
			setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT );
		} catch (Exception e) {
		    CLog.err(e);
		}
	}

	protected void settingTablet() {
		try {
			setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE );
		} catch (Exception e) {
			CLog.err(e);
		}
	}

	// 딥링크 처리
	protected void startDeeplink(int deeplinkType, ContentsItem contentItem){

	}

	/**
	 * The broadcast stays within the process. Every BaseActivity still alive receives it, and each
	 * one finishes or handles it according to its own onDeeplinkFinish.
	 */
	protected void sendBroadcasting(int deeplinkType, ContentsItem contentItem) {
		Intent intent = new Intent( "com.cytarix.kocowa.DEEPLINK" );
		intent.putExtra("deeplinkType", deeplinkType);
		intent.putExtra("contentItem", contentItem);
		LocalBroadcastManager.getInstance(this).sendBroadcast( intent );
	}

	private void scheduleJop() {
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
			ComponentName jobName = new ComponentName(this, NetworkStatusService.class);
			// Job id 0 asks for the job to run 1 to 2 seconds after scheduling, only while
			// charging, on any network. Scheduling again with the same id replaces the pending
			// job.
			JobInfo myJobInfo = new JobInfo.Builder(0, jobName)
					.setRequiresCharging(true)
					.setMinimumLatency(1 * 1000)
					.setOverrideDeadline(2 * 1000)
					.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
					.build();
			JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
			jobScheduler.schedule(myJobInfo);
		}
	}

	private void registerBroadcastReceiver() {
		mDeeplinkBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				if ( "com.cytarix.kocowa.DEEPLINK".equalsIgnoreCase( action )) {
					if ( onDeeplinkFinish() ) {
						finish();
					} else {
						// The type falls back to 6003 when the broadcast carries no type extra.
						int deeplinkType = intent.getIntExtra("deeplinkType", 6003);
						ContentsItem contentItem = (ContentsItem)intent.getSerializableExtra("contentItem");
						startDeeplink(deeplinkType, contentItem);
					}
				}
				// Activity 재생성
				else if ( "com.cytarix.kocowa.RECREATE_ACTIVITY".equalsIgnoreCase( action )) {
					recreate();
				}
			}
		};

		// The filter names only the deeplink action, so only that action is delivered to this
		// receiver.
		IntentFilter filter = new IntentFilter( "com.cytarix.kocowa.DEEPLINK");
		LocalBroadcastManager.getInstance(this).registerReceiver(mDeeplinkBroadcastReceiver, filter);
	}

	private void registerNetworkBroadcastReceiver() {
		mNetworkChangedReceiver = new NetworkChangedReceiver(new NetworkChangedReceiver.OnNetworkChangedListener() {
			@Override
			public void onChangedNetwork(boolean isConnected) {
				// When the connection drops, the disconnect screen is opened. When it comes back,
				// that screen is closed.
				if(isConnected) {
					finishDisconnectActivity();
				} else {
					startDisconnectActivity();
				}
			}
		});

		IntentFilter filter = new IntentFilter("com.cytarix.kocowa.NETWORK_CHANGED");
		registerReceiver(mNetworkChangedReceiver, filter);
	}

	/**
	 * 네트워크 끊길 경우 startActivity
	 */
	private void startDisconnectActivity() {
		Intent intent = new Intent();
		intent.setClass(BaseActivity.this, DisconnectActivity.class);
		startActivity(intent);
	}

	/**
	 * finish DisconnectActivity
	 */
	private void finishDisconnectActivity() {
		// The disconnect screen is reached through its static sActivity field. If that field is
		// still null, one retry runs 500 ms later, and if it is still null then, nothing happens.
		if(DisconnectActivity.sActivity != null) {
			DisconnectActivity.sActivity.finish();
		} else {
			/* DisconnectActivity 가 아직 없으면 잠시 후 다시 시도 */
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if(DisconnectActivity.sActivity != null) {
						DisconnectActivity.sActivity.finish();
					}
				}
			}, 500);
		}
	}

	/**
	 * Must be called before showProgress. Otherwise showProgress finds a null overlay and only
	 * logs.
	 */
	protected void setProgressLayout(View mainLayout, View progressLayout) {
        this.mMainLayout = mainLayout;
        this.mProgressLayout = progressLayout;
    }

	public void showProgress(boolean isAnimation, String msg) {
		// The call acts only while the overlay is hidden, so a second call while it is shown
		// changes neither the text nor the animation. The text view with id progressTextView must
		// exist inside the overlay.
		if(mProgressLayout != null && mProgressLayout.getVisibility() != View.VISIBLE) {
            AppCompatTextView textView = mProgressLayout.findViewById(R.id.progressTextView);
            textView.setText(msg);

			// The visibility change is posted to the view's queue. With animation, the overlay
			// becomes visible when the fade-in starts, not when it ends.
			mProgressLayout.post(new Runnable() {
				@Override
				public void run() {
					if(isAnimation) {
						Animation FadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_activity);
						FadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
							@Override public void onAnimationStart(Animation animation) {
								mProgressLayout.setVisibility(View.VISIBLE);
							}
							@Override public void onAnimationEnd(Animation animation) { }
							@Override public void onAnimationRepeat(Animation animation) { }
						});
						mProgressLayout.startAnimation(FadeInAnimation);
					} else {
						mProgressLayout.setVisibility(View.VISIBLE);
					}
				}
			});
		} else {
			CLog.e("BaseActivity show progress", "Progress layout is null !!");
		}
	}

	public void hideProgress() {
		if(mProgressLayout != null) {
			// Visibility is checked at call time. A show whose posted runnable has not yet run
			// does not count as visible, so a hide right after it posts nothing.
			if(mProgressLayout.getVisibility() == View.VISIBLE) {
				mProgressLayout.post(new Runnable() {
					@Override
					public void run() {
						mProgressLayout.setVisibility(View.GONE);
					}
				});
			}
		}
	}
}
