/*
 * Shows a web page in a BGWebView inside this activity, with the toolbar title taken from the
 * intent's title extra. When the url extra is missing or empty, the page address comes from the
 * intent's data string instead, with the custom scheme swapped for https.
 */
package com.kaltura.kcp.mvvm_view.webview;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.webview.BGWebView;
import com.kaltura.kcp.component.webview.BGWebViewClient;
import com.kaltura.kcp.mvvm_view.BaseActivity;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class WebViewActivity extends BaseActivity {
	
	public static final String INTENT_KEY_TITLE = "title";
	public static final String INTENT_KEY_URL = "url";
	
	/**
	 * Left empty, so any observable results passed to this screen change nothing.
	 */
	@Override
	protected void update(Observable observable, ResultHashMap rhm) { }
	@Override
	protected void onInitData() { }
	
	@Override
	protected void onSettingLayout() {
		setContentView(R.layout.activity__web_view);
		
		String title = getIntent().getStringExtra(INTENT_KEY_TITLE);
		String url = getIntent().getStringExtra(INTENT_KEY_URL);
		
		Toolbar tbTitle = (Toolbar)findViewById(R.id.toolbar);	
		// With no title, the toolbar is removed from the layout entirely rather than shown blank.
		if(Common.isNullString(title))
		{
			tbTitle.setVisibility(View.GONE);
		}
		else
		{
			tbTitle.setTitle(title);
		}
		
		// Opened from a deep link: map the custom scheme onto https
		if(Common.isNullString(url))
		{
			String uri = getIntent().getDataString();
			url = uri.replace("linkscheme://", "https://");
		}
		
		BGWebView webview = (BGWebView) findViewById(R.id.webview);
		webview.setWebViewClient(new BGWebViewClient());
		webview.loadUrl(url);
	}
	@Override
	protected boolean onDeeplinkFinish() { return true; }
}
