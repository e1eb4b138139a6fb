/*
 * Routes an incoming deeplink, given as a URI or as an asset id extra. When MainActivity is
 * running, a "favorites" link is broadcast to it, and a content link is first looked up through
 * DeeplinkViewModel, whose result arrives in update and is then broadcast. Otherwise the link is
 * handed to LauncherActivity as a deeplink type plus asset id, and this activity finishes.
 */
package com.kaltura.kcp.mvvm_view.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.mvvm_view.BaseActivity;
import com.kaltura.kcp.mvvm_view.launch.LauncherActivity;
import com.kaltura.kcp.mvvm_view.main.MainActivity;
import com.kaltura.kcp.mvvm_viewmodel.deeplink.DeeplinkViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Observable;

public class DeeplinkActivity extends BaseActivity {


	private DeeplinkViewModel mDeeplinkViewModel = new DeeplinkViewModel();

	public static final String INTENT_ASSET_ID = "assetId";
	public static final String INTENT_MEDIA_TYPE = "mediaType";

	@Override
	protected void onInitData() {
		Intent intent = getIntent();
		Uri uri = intent.getData();
		String asset_id = intent.getStringExtra(INTENT_ASSET_ID);

		intent.getIntExtra(INTENT_MEDIA_TYPE, 0);

		// With neither a URI nor an asset id there is nothing to route, so the error is shown and
		// the launcher starts with type 6003.
		if (uri == null && Common.isNullString(asset_id)) {
			Common.showSnackError(this, BGString.deeplink_page_not_found);
			startLauncherActivity(6003, null);
			return;
		}

		if (Common.isNullString(asset_id)) {
			// The id is the last path segment with its query cut off, so "a/b/123?x=1" gives
			// "123". For "a/b/123/?x=1" the last segment is "?x=1", which leaves an empty id, so
			// the segment before it, "123", is used instead. A single-segment URI has no earlier
			// segment, and the id stays empty.
			String[] conts = uri.toString().split("/");

			String[] webUrls = conts[conts.length - 1].split("\\?");
			asset_id = webUrls[0];
			if (Common.isNullString(asset_id)) {
				try {
					asset_id = conts[conts.length - 2];
				}
				catch (IndexOutOfBoundsException e) {}
			}
		}

		if ("favorites".equalsIgnoreCase(asset_id)) {
			if (MainActivity.sMainActivity == null) {
				startLauncherActivity(6005, null);
			}
			else {
				sendBroadcasting(6005, null);
				finish();
			}
		}

		else {
			if (MainActivity.sMainActivity != null) {
				mDeeplinkViewModel.addObserver(this);
				mDeeplinkViewModel.onCreate(getApplicationContext());
				mDeeplinkViewModel.requestSearchContent(asset_id);
			}
			else
				startLauncherActivity(6004, asset_id);
		}
	}

	@Override
	protected void onSettingLayout() {
		setContentView(R.layout.fragment__intro);
	}

	@Override
	protected boolean onDeeplinkFinish() {
		return false;
	}

	@Override
	protected void update(Observable observable, ResultHashMap resultHashMap) {
		if (resultHashMap.getInt("noti_code") == 2006) {
			Object responseObj = resultHashMap.get("noti_code_data");
			if (responseObj == null) {
				startLauncherActivity(6003, null);
				return;
			}

			ContentsItem item = (ContentsItem) responseObj;
			sendBroadcasting(6004, item);
			finish();
		}
	}

	/**
	 * Only type 6004 carries the asset id. The activity finishes so it is not left behind the
	 * launcher.
	 */
	private void startLauncherActivity(int state, String asset_id) {
		Intent intent = new Intent();
		intent.setClass(this, LauncherActivity.class);
		intent.putExtra("deeplinkType", state);
		if(state == 6004)
			intent.putExtra("contentAssetId", asset_id);

		startActivity(intent);
		finish();
	}
}
