/*
 * Drives the intro screen's timing. Constructing it points the OTT session provider at a REST
 * endpoint, and startTimer then ticks once a second on a java.util.Timer thread. The first tick
 * posts the end-of-intro notification and the fifteenth posts a timeout notification. Both go
 * through a Handler, so postNotification runs on the thread that built this model rather than on
 * the timer thread. After setSuccessFlag, or once fifteen ticks have passed, the next tick cancels
 * the timer and its task.
 */
package com.kaltura.kcp.model.launch.intro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.firebase.KocowaCrashlytics;

import java.util.Timer;
import java.util.TimerTask;

public class IntroModel extends BaseModel {

	private boolean mSuccessFlag;
	/**
	 * Counts one-second ticks since startTimer. Tick 1 triggers the end-of-intro message and tick
	 * 15 the timeout, and the count stops growing at 15.
	 */
	private int mTickCount;


	public IntroModel() {

		mSuccessFlag = false;

		initData();
	}

	private void initData() {

		mTickCount = 0;


		// Below KitKat (API 19) the plain http endpoint is used instead of https.
		String lUrl =  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? "https://rest-us.ott.kaltura.com/v4_7_2/api_v3/" : "http://rest-us.ott.kaltura.com/v4_7_2/api_v3/";
		// Called only to set up the shared session provider; the returned instance is discarded.
		OttSessionProviderSingleton.getInstance(lUrl , 463);
	}

	public void startTimer(Context context) {

		Timer timer = new Timer();

		// The first run comes after 1000 ms and then every 1000 ms, so tick n fires about n
		// seconds after the call.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {

				// Trace with no success: runs 1 to 15 raise the count, the 15th posts the timeout,
				// and the 16th run sees 15 and cancels.
				if(mSuccessFlag || mTickCount >= 15)
				{
					// timer cancel
					try {
						// Cancels both the Timer, ending its thread, and this TimerTask.
						timer.cancel();
						cancel();
					} catch (Exception e) {
						CLog.err(e);
						KocowaCrashlytics.getInstance().sendError_app(context, -3026, e.toString());
					}
				}
				else
				{
					try {
						mTickCount++;

						if(mTickCount == 1 )
						{
							mEndIntroHandler.sendEmptyMessage(0);
						}
						else if(mTickCount == 15)
						{
							mTimeoutHandler.sendEmptyMessage(0);

							KocowaCrashlytics.getInstance().sendError_app(context, 4002, "Intro timeout :: " + mTickCount + "sec");
						}

					} catch (Exception e) {
						// Any failure while ticking is treated as a timeout, so the intro screen
						// is not left waiting.
						mTimeoutHandler.sendEmptyMessage(0);

						CLog.err(e);
						KocowaCrashlytics.getInstance().sendError_app(context, -3026, e.toString());
					}
				}
			}
		}, 1000, 1000);
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread constructing IntroModel, so
	 * notifications are delivered there rather than on the timer thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mEndIntroHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);

			ResultHashMap lMap = new ResultHashMap();
			lMap.put("noti_code", 4000);
			lMap.put("noti_code_result", 1);

			postNotification(lMap);
		}
	};

	@SuppressLint("HandlerLeak")
	private Handler mTimeoutHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);

			ResultHashMap lMap = new ResultHashMap();
			lMap.put("noti_code", 4002);
			lMap.put("noti_code_result", 1);

			postNotification(lMap);
		}
	};

	/**
	 * Makes the next tick cancel the timer instead of counting further.
	 */
	public void setSuccessFlag(boolean flag) {
		mSuccessFlag = true;
	}
}
