/*
 * Drives logout and push-token registration for the main screen. The public logout call and a 4037
 * result from the logout request model, on success or on error, all lead to endLogout. endLogout
 * calls init on a fresh UserInfoItem and posts 1037 with result 1 to observers.
 * checkRegistrationPushToken hands the current Firebase token to the push-notification request
 * model, and subscribes to the android_all topic in every case.
 */
package com.kaltura.kcp.mvvm_viewmodel.main;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.mvvm_model.RequestModel_PushNotification;
import com.kaltura.kcp.mvvm_model.main.RequestModel_Logout;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

public class MainViewModel extends BaseViewModel {

	private RequestModel_Logout mRequestModel_logout;

	public MainViewModel() {
		this.mRequestModel_logout = new RequestModel_Logout();
		this.mRequestModel_logout.addObserver(this);
	}

	private RequestModel_PushNotification mRequestModel_pushNotification = new RequestModel_PushNotification();

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
	}

	@Override
	protected boolean onFailedRequest(int requestCode, ResultHashMap message) {
		return true;
	}

	@Override
	protected void onSuccessRequest(int requestCode, ResultHashMap message) {
		int resultCode = message.getInt("noti_code"); //api 결과 코드 리턴.
		switch (resultCode) {
			case 4037:
				endLogout();
				break;
			case 4044:
				Preferences.set(context, "pre_is_reg_push", true);
				break;
		}
	}

	@Override
	protected boolean onErrorRequest(int requestCode, ResultHashMap message) {
		int resultCode = message.getInt("noti_code"); //api 결과 코드 리턴.
		switch (resultCode) {
			// A 4037 error still clears the local session, and false is returned here instead of
			// true.
			case 4037:
				endLogout();
				return false;
		}
		return true;
	}

	private void endLogout(){
		new UserInfoItem(context).init();

		ResultHashMap map = new ResultHashMap();
		map.put("noti_code", 1037);
		map.put("noti_code_result", 1);
		postNotification(map);
	}

	public void checkRegistrationPushToken(){
		String pushToken = FirebaseInstanceId.getInstance().getToken();
		// A null or empty token skips the server registration but not the topic subscription
		// below.
		if(Common.isNullString(pushToken)){
			CLog.e("FCM", "push token is null !!!!!!");
		}else{
			mRequestModel_pushNotification.request_registrationPushToken(pushToken);
		}

		FirebaseMessaging.getInstance().subscribeToTopic("android_all");
	}

	/**
	 * Clears the session locally through the same path a 4037 result takes, without sending any
	 * request.
	 */
	public void logout(){
		endLogout();
	}
}
