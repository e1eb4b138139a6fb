/*
 * Keeps the push token registered. When Firebase reports a new token, it is sent to the server
 * through a RequestModel_PushNotification, passed to AppsFlyer as its uninstall token and written
 * to the log file. The request model is created and observed in the constructor, so it exists
 * before any onTokenRefresh call. Its result comes back in update, where code 4044 stores in the
 * "pre_is_reg_push" preference whether the registration succeeded.
 */
package com.kaltura.kcp.utils.firebase;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.RequestModel_PushNotification;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.model.data.ResultHashMap;

import java.util.Observable;
import java.util.Observer;

public class FCMTokenService extends FirebaseInstanceIdService implements Observer {

    private static final String TAG = "FCM";

    private RequestModel_PushNotification mRequestModel_pushNotification = null;

    @Override
    public void onTokenRefresh() {
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        // With no Firebase instance nothing is sent; only the failure is logged.
        if (null != instance) {
            String tempToken = instance.getToken();

            CLog.e(TAG, "New token :: " + tempToken);
            mRequestModel_pushNotification.request_registrationPushToken(tempToken);
            AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), tempToken);
            FileUtils.writeLog("FCM New token :: "+ tempToken);
        } else {
            CLog.e(TAG, "token refresh :: Firebase Instance Id is null");
            FileUtils.writeLog("FCM token refresh :: Firebase Instance Id is null");
        }
    }

    public FCMTokenService() {
        mRequestModel_pushNotification = new RequestModel_PushNotification();
        mRequestModel_pushNotification.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object o) {
        ResultHashMap resultHashMap = (ResultHashMap)o;
        switch (resultHashMap.getInt("noti_code")){
            case 4044:
                // The preference becomes true only when noti_code_result is 1; any other result
                // value stores false.
                Preferences.set(getApplicationContext(), "pre_is_reg_push", (resultHashMap.getInt("noti_code_result") == 1) ? true : false);
                break;
        }
    }
}
