/*
 * Shows a fixed disconnect layout that loads no data, handles no model updates and cannot be left
 * with the back button.
 */
package com.kaltura.kcp.view.network;

import androidx.databinding.DataBindingUtil;

import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseActivity;

import java.util.Observable;

public class DisconnectActivity extends BaseActivity {

	/**
	 * Set once the layout is in place and cleared in onDestroy, so a non-null value means an
	 * instance is alive.
	 */
	public static DisconnectActivity sActivity = null;

	@Override
	protected void onInitData() {
	}

	@Override
	protected void onSettingLayout() {
		DataBindingUtil.setContentView(this, R.layout.activity__disconnect);
		sActivity = this;
	}

	@Override
	protected void update(Observable observable, ResultHashMap data) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sActivity = null;
	}

	@Override
	protected boolean onDeeplinkFinish() {
		return false;
	}

	@Override
	public void onBackPressed() {
		// Back presses are ignored on this screen.
	}
}
