/*
 * Keeps a shared LiveViewModel's on-air countdown current, using one shared timer view model.
 * start sends a countdown request through RequestModel_Live and starts a one-second timer. Code
 * 4161 replies reset the countdown and polling counters and may trigger an EPG request. Each tick
 * counts both counters down, polls again when polling runs out, and pushes the countdown to the
 * view model. stop cancels the timer so a later start can build a new one.
 */
package com.kaltura.kcp.model.live;

import android.content.Context;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.itemdata.RequestItem_OnAirCountdown;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.live.LiveViewModel;

import java.util.Timer;

public class LiveSingleton
{
	/**
	 * Holder-class idiom: both instances are built together the first time either getter touches
	 * LazyHolder, and JVM class initialisation does that once.
	 */
	private static class LazyHolder {
		private static final LiveTimerViewModel INSTANCE_TIMER = new LiveTimerViewModel();
		private static final LiveViewModel INSTANCE_VIEWMODEL = new LiveViewModel();
	}

	public static LiveViewModel getInstance_viewmodel() {
		return LazyHolder.INSTANCE_VIEWMODEL;
	}

	/**
	 * Passes the context to onCreate on every call, not only the first, before returning the one
	 * shared instance.
	 */
	public static LiveTimerViewModel getInstance_timer(Context context) {
		LiveTimerViewModel instance = LazyHolder.INSTANCE_TIMER;
		instance.onCreate(context);
		return instance;
	}

	public static void start(Context context) {
		LiveSingleton.getInstance_timer(context).requestCountdown();
	}

	public static void stop(Context context) {
		LiveSingleton.getInstance_timer(context).cancelTimer();
	}

	public static class LiveTimerViewModel extends BaseViewModel {
		private RequestModel_Live mRequestModel_live = new RequestModel_Live();
		/**
		 * Both counters are in seconds and the tick decrements them.
		 */
		private int mLiveCountdown = 0;
		private int mPollingCountdown = 0;
		private final static int DEFAULT_REQUESTTIME = 600;
		private Timer mTimer;
		private BGTimerTask mTimerTask;
		/**
		 * 0 means no version seen yet, so the first reply only records it.
		 */
		private long mVersion = 0;
		private int mScrollTime = 0;
		private boolean mIsRequestEpg = false;

		public LiveTimerViewModel() {
			super();
			mRequestModel_live.addObserver(this);
		}

		@Override
		protected void onSuccessRequest(int code, ResultHashMap resultMap)
		{
			if(code == 4161){
				RequestItem_OnAirCountdown response = (RequestItem_OnAirCountdown)resultMap.get("noti_code_data");
				// Server values are milliseconds; integer division truncates, e.g. 65400 becomes
				// 65.
				int countdown = (int)(response.getCountdown() / 1000);
				int status = response.getStatus();
				long version = response.getVersion();
				mLiveCountdown = countdown;
				mPollingCountdown = (int) (response.getNextPolling() / 1000);
				LiveSingleton.getInstance_viewmodel().setCountdown(countdown);
				LiveSingleton.getInstance_viewmodel().setLiveStatus(status);
				// Status 2 asks for the EPG unless already flagged; otherwise a changed version
				// does. The status-2 branch leaves mVersion untouched.
				if(status == 2 && !mIsRequestEpg) {
					LiveSingleton.getInstance_viewmodel().requestEpg();
				}else{
					if(mVersion == 0){
						mVersion = version;
					}else if(mVersion != version) {
						mVersion = version;
						LiveSingleton.getInstance_viewmodel().requestEpg();
					}
				}
			}
		}

		@Override
		protected boolean onErrorRequest(int code, ResultHashMap resultMap)
		{
			if(code == 4161){
				// On failure, the next poll waits the default 600 ticks.
				mLiveCountdown = DEFAULT_REQUESTTIME;
				mPollingCountdown = DEFAULT_REQUESTTIME;
			}
			return false;
		}

		@Override
		protected boolean onNetworkError(int code, ResultHashMap resultMap)
		{
			if(code == 4161){
				mLiveCountdown = DEFAULT_REQUESTTIME;
				mPollingCountdown = DEFAULT_REQUESTTIME;
			}
			return false;
		}

		/**
		 * Only builds a timer while mTimer is null, so repeated requestCountdown calls do not
		 * stack timers until cancelTimer clears it.
		 */
		private void startTimer() {
			if(mTimer == null) {
				if (!isRunning()) {
					mTimer = new Timer();
					mTimerTask = new BGTimerTask() {
						@Override
						public void doTaskWord() {
							// After reaching zero it stays at or below zero until a 4161 reply
							// resets it, so a request goes out on every tick meanwhile.
							mPollingCountdown--;
							if(mPollingCountdown <= 0) {
								mRequestModel_live.request_countdown(context);
							}else {
								//request epg
								if(mLiveCountdown-- == 0 && !mIsRequestEpg) {
									UserInfoItem userInfoItem = new UserInfoItem(context);
									if (userInfoItem.getUserType() == 6002) {
										mIsRequestEpg = true;
										LiveSingleton.getInstance_viewmodel().requestEpg();
									}
								}
								if(mLiveCountdown < 0){
									mLiveCountdown = 0;
								}
								mScrollTime++;
								if(mScrollTime % 3 == 0){
									LiveSingleton.getInstance_viewmodel().changePosition();
								}
								LiveSingleton.getInstance_viewmodel().setCountdown(mLiveCountdown);
							}
						}
					};
					// First tick after one second, then every second.
					mTimer.schedule(mTimerTask, 1000, 1000);
				}
			}
		}

		public void cancelTimer() {
			if(mTimer != null) {
				try {
					mTimer.cancel();
				} catch (Exception e) {
					CLog.err(e);
				} finally {
					// finally clears the reference even if cancel throws, letting startTimer build
					// a new Timer.
					mTimer = null;
				}
			}

			if(mTimerTask != null) {
				try {
					mTimerTask.cancel();
				} catch (Exception e) {
					CLog.err(e);
				} finally {
					mTimerTask = null;
				}

			}
		}

		/**
		 * True only after the current task has finished a tick; false once cancelTimer drops it.
		 */
		public boolean isRunning() {
			boolean isTimerRunning = false;
			if(mTimerTask != null) {
				isTimerRunning = mTimerTask.isRunning();
			}
			return isTimerRunning;
		}

		public void requestCountdown() {
			// Polls at once rather than waiting for the first tick.
			startTimer();
			mRequestModel_live.request_countdown(context);
		}
		public void setLiveCountdown(int second){
			this.mLiveCountdown = second;
		}
		public void setIsRequestEpg(boolean isRequestEpg){
			this.mIsRequestEpg = isRequestEpg;
		}
	}

}
