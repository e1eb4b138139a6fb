/*
 * A view model with no request handling: its three request callbacks do nothing, and both boolean
 * ones report false. Creating the view runs the base setup and then calls loadInstreamAd.
 */
package com.kaltura.kcp.mvvm_viewmodel.facebook;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

public class FacebookAdsViewModel extends BaseViewModel {
	

	@Override
	protected void onCreateView(View view) 
	{
		// Base setup runs before loadInstreamAd.
		super.onCreateView(view);
		
		loadInstreamAd();
	}
	
    // converts pixels to dp
    @SuppressWarnings("unused")
	private int pxToDP(int px)
    {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) (px / metrics.density);
    }

    private void loadInstreamAd()
    {

    }

	@Override
	protected boolean onErrorRequest(int nRequestCode, ResultHashMap resultHashMap) {
		return false;
	}

	@Override
	protected boolean onFailedRequest(int nRequestCode, ResultHashMap resultHashMap) {
		return false;
	}

	@Override
	protected void onSuccessRequest(int nRequestCode, ResultHashMap resultHashMap) {

	}
}
