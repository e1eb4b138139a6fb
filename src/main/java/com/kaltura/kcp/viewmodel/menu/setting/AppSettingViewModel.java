/*
 * Backs the app settings screen with three bound on/off switches (push notification, Wi-Fi-only
 * and autoplay), each mirrored in a stored preference. On view creation each switch is read from
 * its preference key, defaulting to true when nothing is stored, and the progress overlay is then
 * hidden. Each click handler flips the bound value and writes the new state back under the same
 * key, so the switch and the preference stay in step. Toggling push also moves the topic
 * subscription to match the current app language.
 */
package com.kaltura.kcp.viewmodel.menu.setting;

import android.view.View;

import androidx.databinding.ObservableField;

import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class AppSettingViewModel extends BaseViewModel {

	private UserInfoItem mUserInfoItem;

	// Databinding field
	/** push 알림 */
	public ObservableField<Boolean> isPushNotification = new ObservableField<>();
	/** wifi에서만 가능 */
	public ObservableField<Boolean> isWifiOnly = new ObservableField<>();
	/** 자동 재생 */
	public ObservableField<Boolean> isAutoPlay = new ObservableField<>();

	/**
	 * Loading flags for the Wi-Fi and autoplay rows start at false; nothing in this class changes
	 * them.
	 */
	public ObservableField<Boolean> isWifiLoading = new ObservableField<>(false);
	public ObservableField<Boolean> isAutoPlayLaoding = new ObservableField<>(false);

	@Override
	protected void onCreateView(View view) {
		onSettingLayout(view);
	}

	private void onSettingLayout(View view) {

		// 초기 프리퍼런스 세팅

		// Push Notification
		boolean isPush = Preferences.get(context, "pre_push_notification", true);
		this.isPushNotification.set(isPush);

		boolean isWifi = Preferences.get(context, "pre_wifi", true);
		this.isWifiOnly.set(isWifi);

		boolean isAutoPlay = Preferences.get(context, "pre_autoplay", true);
		this.isAutoPlay.set(isAutoPlay);

		// The progress overlay is hidden only after all three switches hold their stored values.
		hideProgressFrag();
	}


	/**
	 * Turning push off unsubscribes and stores false; turning it on subscribes to a topic chosen
	 * by app language, with "pt" and "es" getting their own and any other code falling back to
	 * English, then stores true. Some account emails also get a test topic on either path.
	 */
	public void onClick_pushNotification(View view) {
		// A null value, which the field holds until onSettingLayout loads the preference, makes
		// the click do nothing.
		if(isPushNotification.get() != null) {
			String email = (new UserInfoItem(context)).getEmail();
			if(isPushNotification.get()){
				if(email.contains("push") && email.contains("@ruu.kr")){
					Common.unsubscribeTopicTest();
				}
				Common.unsubscribeTopic();
				Preferences.set(context, "pre_push_notification", false);
				isPushNotification.set(false);
			} else {
				if(email.contains("push") && email.contains("@ruu.kr")){
					Common.subscribeTopicTest();
				}
				String language = BGString.getLanguage(context);
				if ("pt".equalsIgnoreCase(language)) {
					Common.subscribeTopicPt();
				} else if ("es".equalsIgnoreCase(language)) {
					Common.subscribeTopicEs();
				} else {
					Common.subscribeTopicEn();
				}
				Preferences.set(context, "pre_push_notification", true);
				isPushNotification.set(true);
			}
		}
	}

	public void onClick_wifiOnly(View view) {
		if(this.isWifiOnly != null) {
			if(this.isWifiOnly.get()) {
				Preferences.set(context, "pre_wifi", false);
				this.isWifiOnly.set(false);
			} else {
				Preferences.set(context, "pre_wifi", true);
				this.isWifiOnly.set(true);
			}
		}
	}

	/** 자동 재생 클릭 */
	public void onClick_autoPlay(View view) {
		if(isAutoPlay.get() != null) {
			if(isAutoPlay.get()) {
				Preferences.set(context, "pre_autoplay", false);
				isAutoPlay.set(false);
			} else {
				Preferences.set(context, "pre_autoplay", true);
				isAutoPlay.set(true);
			}
		}
	}

	// 네트워크 요청 성공
	@Override
	protected void onSuccessRequest(int method, ResultHashMap response) { }

	// 네트워크 요청 실패
	@Override
	protected boolean onErrorRequest(int method, ResultHashMap response) { return true; }

	// 네트워크 오류
	@Override
	protected boolean onNetworkError(int method, ResultHashMap response) { return false; }

}
