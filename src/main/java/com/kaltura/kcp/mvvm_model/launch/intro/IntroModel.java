/*
 * Drives intro-screen timing with a one-second timer. It posts an end-of-intro notification on the
 * first tick, and a timeout notification if fifteen ticks pass before another part of the app
 * marks startup as successful. Timer ticks run on a background thread, so notifications go through
 * Android Handlers that deliver them on the thread that created this model. The constructor also
 * initializes the session provider singleton before any timer starts.
 */
package com.kaltura.kcp.mvvm_model.launch.intro;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.firebase.KocowaCrashlytics;

import java.util.Timer;
import java.util.TimerTask;

public class IntroModel extends BaseModel {
    private boolean mSuccessFlag = false;
    private int mTimetCount;

    public IntroModel() {
        super();
        initData();
    }

    private void initData() {
        mTimetCount = 0;

        // Called for its side effect of creating the shared session provider with the REST base
        // URL and partner id; the returned instance is not kept.
        OttSessionProviderSingleton.getInstance("https://rest-us.ott.kaltura.com/v4_7_2/api_v3/", 463);
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so this
     * model must be built on a thread with a Looper, normally the main thread.
     */
    private Handler mEndIntroHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ResultHashMap param = new ResultHashMap();
            param.put("noti_code", 4000);
            param.put("noti_code_result", 1);
            postNotification(param);
        }
    };

    private Handler mTimeoutHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ResultHashMap param = new ResultHashMap();
            param.put("noti_code", 4002);
            param.put("noti_code_result", 1);
            postNotification(param);
        }
    };

    public void startTimer(Context context) {

        Timer timer = new Timer();

        TimerTask timertask = new TimerTask() {
            public void run() {

                // Checked before counting, so a success flag set between ticks stops the timer at
                // the next tick. For example, with success set at 5.5 seconds, the tick at 6
                // seconds cancels with the count still at 5, and no timeout is posted. Once the
                // count reaches 15, the following tick also stops the timer.
                if (mSuccessFlag || mTimetCount >= 15) {
                    try {
                        timer.cancel();
                        this.cancel();
                    } catch (Exception e) {
                        CLog.err(e);
                        KocowaCrashlytics.getInstance().sendError_app(context, -3026, e.toString());
                    }
                    return;
                }
                try {
                    mTimetCount++;
                    CLog.e("count", "mTimetCount :: " + mTimetCount);

                    if (mTimetCount == 1) {
                        mEndIntroHandler.sendEmptyMessage(0);
                    } else if (mTimetCount == 15) {
                        mTimeoutHandler.sendEmptyMessage(0);
                        // firebase 전송
                        KocowaCrashlytics.getInstance().sendError_app(context, 4002, "Intro timeout :: " + mTimetCount + "sec");

                    }
                } catch (Exception e) {
                    // Any exception during a tick posts the timeout notification and sends the
                    // error to the crash reporter.
                    mTimeoutHandler.sendEmptyMessage(0);
                    CLog.err(e);
                    KocowaCrashlytics.getInstance().sendError_app(context, -3026, e.toString());

                }
            }
        };
        // The first tick runs one second after scheduling and then every second, so the count
        // tracks elapsed seconds: end-of-intro at about 1 s, timeout at about 15 s.
        timer.schedule(timertask, 1000, 1000);
    }

    /**
     * Once set, the flag stops the timer at its next tick; it is never cleared by this class.
     */
    public void setSuccessFlag(boolean isSuccess) {
        mSuccessFlag = true;
    }
}
