/*
 * A WebView that, on creation, clears its history and cache, enables JavaScript plus DOM and
 * database storage, turns off caching and zoom, and removes all cookies. Every constructor runs
 * init, so every instance starts from this same state.
 */
package com.kaltura.kcp.component.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class BGWebView extends WebView
{

	public BGWebView(Context context) {
		super(context);
		init();
	}

	public BGWebView(Context context, AttributeSet attrs){
		super(context, attrs);
		init();
	}

	public BGWebView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	public BGWebView(Context context, AttributeSet attrs, int defStyle1, int defStyle2)
	{
		super(context, attrs, defStyle1, defStyle2);
		init();
	}

	public void init()
	{
		clearHistory();
		clearCache(true);

		WebSettings webSettings = getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setDisplayZoomControls(false);
		webSettings.setSupportZoom(false);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setDatabaseEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		// CookieManager is app-wide, so constructing any instance removes cookies for every
		// WebView in the app; flush then persists the removal.
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
			@Override
			public void onReceiveValue(Boolean value) {
			}
		});
		cookieManager.flush();
	}
}
