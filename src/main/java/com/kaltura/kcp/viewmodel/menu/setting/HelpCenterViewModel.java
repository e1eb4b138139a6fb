/*
 * Hosts a help-center web page and reacts to server checks of the pages it loads. setUrl needs the
 * web view found in onCreateView. It rewrites a custom link scheme to http, installs a client that
 * asks RequestModel_JWT to check each finished page's URL for the current user, and loads the
 * page. Results come back through the observer registered in the constructor: a success either
 * loads a returned URL into the same web view or posts one re-login notification.
 */
package com.kaltura.kcp.viewmodel.menu.setting;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.webview.BGWebView;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.RequestModel_JWT;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class HelpCenterViewModel extends BaseViewModel {

	private RequestModel_JWT mRequestModel_JWT;

	private String mUrl;
	private UserInfoItem mUserInfoItem;

	private BGWebView mWebView;
	private WebViewClient mWebViewClient;

	/**
	 * Registering as observer routes the JWT model's results into onSuccessRequest and the error
	 * callbacks.
	 */
	public HelpCenterViewModel() {
		mRequestModel_JWT = new RequestModel_JWT();
		mRequestModel_JWT.addObserver(this);
	}

	@Override
	protected void onCreateView(View view) {
		onSettingLayout(view);

		mUserInfoItem = new UserInfoItem(context);
	}

	private void onSettingLayout(View view) {
		mWebView = view.findViewById(R.id.webview);
	}

	@Override
	protected void onSuccessRequest(int method, ResultHashMap response) {
		int notiCode = response.getInt("noti_code");
		switch (notiCode) {
			// Zendesk URL 로드
			case 4172:
				String url = (String) response.get("noti_code_data");
				mWebView.loadUrl(url);
				break;
			// Zendesk 익명 로그인
			case 4173:
				// The stored flag limits the re-login notification to the first such response;
				// later ones are ignored while it stays true.
				if(!Preferences.get(context, "zendesk_is_anonymous_signin", false)) {
					Preferences.set(context, "zendesk_is_anonymous_signin", true);
					// 재 로그인 요청
					ResultHashMap hashMap = new ResultHashMap();
					hashMap.put("noti_code", 2020);
					postNotification(hashMap);
				}
				break;
		}
	}

	@Override
	protected boolean onErrorRequest(int method, ResultHashMap response) {
		response.getInt("noti_code");
		return true;
	}

	@Override
	protected boolean onNetworkError(int method, ResultHashMap response) {
		return false;
	}

	public void setUrl(String url) {
		mUrl = url;

		if(!Common.isNullString(mUrl)) {
			mUrl = mUrl.replace("linkscheme://", "http://");
		}

		mWebViewClient = new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				CLog.e("ZENDESK", "onPageStarted");
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				CLog.e("ZENDESK", "onPageFinished");

				// 로그인 체크
				mRequestModel_JWT.checkZendeskUrl(mUserInfoItem, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				CLog.e("ZENDESK", "shouldOverrideUrlLoading1");
				// Returning false lets the web view load each link itself instead of handing it
				// elsewhere.
				return false;
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				CLog.e("ZENDESK", "shouldOverrideUrlLoading2");
				return false;
			}
		};
		mWebView.setWebViewClient(mWebViewClient);
		mWebView.loadUrl(mUrl);
	}
}
