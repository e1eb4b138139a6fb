/*
 * A view model with no request handling: its success callback is empty and both error callbacks
 * just return false. Creating the view runs the in-stream ad loading hook after the base setup.
 */
package com.kaltura.kcp.viewmodel.facebook;

import android.util.DisplayMetrics;
import android.view.View;

import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class FacebookAdsViewModel extends BaseViewModel {

    @Override
    protected void onSuccessRequest( int httpStatus, com.kaltura.kcp.model.data.ResultHashMap result ) {

    }

    @Override
    protected boolean onErrorRequest( int errorCode, com.kaltura.kcp.model.data.ResultHashMap result ) {
        return false;
    }

    @Override
    protected boolean onNetworkError( int status, com.kaltura.kcp.model.data.ResultHashMap result ) {
        return false;
    }


    @Override
    protected void onCreateView(final View view) {
        // The base view setup runs before loadInstreamAd is called.
        super.onCreateView(view);

        loadInstreamAd();
    }

    private int pxToDP(int px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int dp = (int) (px / displayMetrics.density);
        return dp;
    }

    private void loadInstreamAd() {
    }

}
