/*
 * Loads a web page inside a fragment. onCreateView inflates the layout without attaching it to the
 * container, hands it to the base class's init and returns it. onSettingLayout reads the URL from
 * the fragment arguments and loads it into a BGWebView with a fresh BGWebViewClient.
 */
package com.kaltura.kcp.mvvm_view.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.webview.BGWebView;
import com.kaltura.kcp.component.webview.BGWebViewClient;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class WebViewFragment extends BaseFragment {
	public static final String BUNDLE_KEY_URL = "url";
	
	@Override
	protected void update(Observable observable, ResultHashMap rhm) { }
	@Override
	protected void onInitData() { }
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View resView = inflater.inflate(R.layout.fragment__web_view, container, false);
		
		init(resView);
		return resView;
	}
	
	@Override
	protected void onSettingLayout(View layout) {
		// The arguments bundle must carry the URL under BUNDLE_KEY_URL; unlike the activity, there
		// is no deep-link fallback here.
		String url = getArguments().getString(BUNDLE_KEY_URL);
		
		BGWebView webview = (BGWebView) layout.findViewById(R.id.webview);
		webview.setWebViewClient(new BGWebViewClient());
		webview.loadUrl(url);
	}
}
