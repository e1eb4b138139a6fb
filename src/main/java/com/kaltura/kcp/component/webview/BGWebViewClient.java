/*
 * Lets a listener claim a URL before navigation; otherwise the URL is loaded in the same WebView.
 */
package com.kaltura.kcp.component.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BGWebViewClient extends WebViewClient 
{
    public interface RedirectListener
    {
        boolean onRedirect(String url);
    }

    private RedirectListener mRedirectListener;

    /**
     * Returning false lets the WebView load the URL itself, while the other branches load it
     * explicitly and return true. Either way the URL ends up loading in this view; only who starts
     * the load differs.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url)
    {
        if (mRedirectListener == null) {
            webView.loadUrl(url);
            return true;
        }

        if (mRedirectListener.onRedirect(url)) {
            return false; // 내부에서 처리할때.
        }
        else {
            webView.loadUrl(url);
            return true;// 외부에서 처리할때.
        }
    }
    
    public void setRedirectListener(RedirectListener listener)
    {
    	mRedirectListener = listener;
    }
}
