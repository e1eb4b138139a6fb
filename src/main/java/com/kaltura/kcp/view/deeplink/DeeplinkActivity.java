/*
 * Resolves an incoming deeplink to a target and routes it, then finishes itself. onInitData takes
 * the target from the assetId extra, or else from the URI path, and picks a route:
 * LauncherActivity when MainActivity.sMainActivity is null, or a broadcast to the running main
 * screen. For a content target while the main screen runs, the DeeplinkViewModel fetches the item
 * and update forwards it. Codes 6004 (content), 6005 (favorites) and 6003 (used after the
 * not-found snack) are the deeplinkType values passed on.
 */
package com.kaltura.kcp.view.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseActivity;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.viewmodel.deeplink.DeeplinkViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.Observable;

public class DeeplinkActivity extends BaseActivity {
	
	/**
	 * Keys for extras; a non-empty assetId extra takes precedence over the intent's URI.
	 */
	public static final String INTENT_ASSET_ID = "assetId";
	public static final String INTENT_MEDIA_TYPE = "mediaType";
	
	private DeeplinkViewModel mDeeplinkViewModel;
	
	public DeeplinkActivity() {
		mDeeplinkViewModel = new DeeplinkViewModel();
	}

	@Override
	protected void onSettingLayout() {
		setContentView( R.layout.fragment__intro );
	}
	
	@Override
	protected void onInitData() {
		Intent intent = getIntent();
		
		Uri uri = intent.getData();
		String assetId = intent.getStringExtra(INTENT_ASSET_ID);
		int mediaType = intent.getIntExtra(INTENT_MEDIA_TYPE, 0);
		
		// With neither a URI nor an asset id there is nothing to resolve, so the user gets an
		// error and the launcher route 6003.
		if ( uri == null && Common.isNullString(assetId) ) {
			Common.showSnackError( this, BGString.deeplink_page_not_found);
			startLauncherActivity(6003, null);
			return;
		}
		
		String lastParam;
		if ( Common.isNullString(assetId) ) {
			String deeplinkUrl = uri.toString();
			
			// The last path segment (without query) is the target; fall back to the one before it
			String[] deeplinkUrlSplit = deeplinkUrl.split("/");
			lastParam = deeplinkUrlSplit[deeplinkUrlSplit.length-1].split("\\?")[0];
			if ( Common.isNullString(lastParam) ) {
				try {
					// When there is no earlier segment, the exception is swallowed and lastParam
					// stays empty.
					lastParam = deeplinkUrlSplit[deeplinkUrlSplit.length-2];
				} catch (IndexOutOfBoundsException e) {
				}
			}
		} else {
			lastParam = assetId;
		}
		
		// Favorites is matched case-insensitively and needs no fetch, so it goes straight to the
		// launcher or to the running main screen.
		if ( "favorites".equalsIgnoreCase(lastParam) ) {
			if ( MainActivity.sMainActivity == null ) {
				startLauncherActivity(6005, null);	
			} else {
				sendBroadcasting( 6005, null);
				finish();
			}
		} else if ( MainActivity.sMainActivity != null ) {
			// While MainActivity is running, the content is fetched here and handed over by
			// broadcast in update (2006).
			mDeeplinkViewModel.addObserver(this);
			// The observer is registered before getContent so that the fetch result reaches
			// update.
			mDeeplinkViewModel.onCreate(getApplicationContext());
			mDeeplinkViewModel.getContent(lastParam, mediaType, "Deeplink");
		} else {
			// Only this overload forwards mediaType to the launcher.
			startLauncherActivity(6004, lastParam, mediaType);	
		}
	}
	
	@Override
	protected void update(Observable observable, ResultHashMap resultData) {
		// Only notification 2006 is handled; a null item falls back to launcher route 6003 instead
		// of broadcasting.
		int notiCode = resultData.getInt("noti_code");
		if ( notiCode == 2006) {
			CLog.e("Deeplink", " >> 444");
			Object contentsItemObject = resultData.get("noti_code_data");
			if ( contentsItemObject == null ) {
				CLog.e("Deeplink", " >> 555");
				startLauncherActivity(6003, null);	
			} else {
				CLog.e("Deeplink", " >> 444");
				ContentsItem contentsItem = (ContentsItem)contentsItemObject;
				sendBroadcasting( 6004, contentsItem);
				finish();
			}
		}
	}
	
	/**
	 * Opens LauncherActivity with the given deeplink type and finishes this activity.
	 * The asset id is only passed along for the contents type (6004).
	 */
	private void startLauncherActivity(int deeplinkType, String assetId) {
		
		Intent intent = new Intent();
		intent.setClass(this, LauncherActivity.class);
		intent.putExtra("deeplinkType", deeplinkType);
		
		if (deeplinkType == 6004) {
			intent.putExtra("contentAssetId", assetId );
		}
		
		startActivity(intent);
		finish();

	}
	/**
	 * Same as the two-argument version, but with 6004 it also forwards mediaType under the same
	 * extra key this activity reads.
	 */
	private void startLauncherActivity(int deeplinkType, String assetId, int mediaType) {
		
		Intent intent = new Intent();
		intent.setClass(this, LauncherActivity.class);
		intent.putExtra("deeplinkType", deeplinkType);
		
		if (deeplinkType == 6004) {
			intent.putExtra("contentAssetId", assetId );
			intent.putExtra(INTENT_MEDIA_TYPE, mediaType );
		}
		
		startActivity(intent);
		finish();

	}

	@Override
	protected boolean onDeeplinkFinish() {
		return false;
	}

}
