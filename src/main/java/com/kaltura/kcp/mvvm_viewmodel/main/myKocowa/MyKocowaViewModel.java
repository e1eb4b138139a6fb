package com.kaltura.kcp.mvvm_viewmodel.main.myKocowa;

import android.view.View;

import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

/**
 * Makes no requests; it only turns button taps into the notifications 1026 and 1027.
 */
public class MyKocowaViewModel extends BaseViewModel {

	@Override
	protected boolean onFailedRequest(int requestCode, ResultHashMap message) {
		return true;
	}

	@Override
	protected void onSuccessRequest(int requestCode, ResultHashMap message) {

	}

	@Override
	protected boolean onErrorRequest(int requestCode, ResultHashMap message) {
		return true;
	}

	/**
	 * MY History 화면 이동
	 */
	public void onClick_history(View view) {
		ResultHashMap hashMap = new ResultHashMap();
		hashMap.put("noti_code", 1026);
		postNotification(hashMap);
	}

	/**
	 * MY FAV. 화면 이동
	 */
	public void onClick_favorite(View view) {
		ResultHashMap hashMap = new ResultHashMap();
		hashMap.put("noti_code", 1027);
		postNotification(hashMap);
	}
}
