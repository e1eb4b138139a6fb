/*
 * Handles a series detail screen whose only action is posting notification 2040 when
 * onClick_episodeListSort is called; request results are not processed.
 */
package com.kaltura.kcp.viewmodel.contentsDetail;

import android.view.View;

import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class SeriesViewModel extends BaseViewModel {

    @Override
    protected void onSuccessRequest(int request_code, ResultHashMap result_data) {
    }

    @Override
    protected boolean onErrorRequest(int request_code, ResultHashMap result_data) {
        return true;
    }

    @Override
    protected boolean onNetworkError(int request_code, ResultHashMap result_data) {
        return false;
    }

    public void onClick_episodeListSort(View view) {
        // Only the code is sent; the map holds no sort value or other data.
        ResultHashMap params = new ResultHashMap();
        params.put("noti_code", 2040);
        postNotification(params);
    }

}
