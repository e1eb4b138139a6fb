/*
 * Posts 1026 from onClick_history and 1027 from onClick_favorite for its observers to act on. No
 * request model is created here, so onSuccessRequest does nothing and both failure callbacks only
 * return true. isDetailShow is exposed for binding but is never changed inside this class.
 */
package com.kaltura.kcp.viewmodel.mykocowa;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class MyKocowaViewModel extends BaseViewModel {

	/**
	 * true while a detail page (history or favorites) is open in detailFragmentLayout.
	 */
	public final ObservableBoolean isDetailShow = new ObservableBoolean(false);

	@Override
	protected boolean onNetworkError(int requestCode, ResultHashMap message) {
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
