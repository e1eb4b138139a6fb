/*
 * Drives a search screen. requestSearch sends a search through a RequestModel_Content that this
 * view model observes, and a result with code 4010 is reposted as notification 1021 carrying the
 * same data array. The close and sort buttons post the bare notifications 2030 and 2031 with no
 * data, and both error callbacks return true.
 */
package com.kaltura.kcp.viewmodel.search;

import android.view.View;

import com.kaltura.kcp.model.content.RequestModel_Content;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class SearchViewModel extends BaseViewModel {

    private RequestModel_Content mRequestModel_content = null;

    public SearchViewModel() {
        mRequestModel_content = new RequestModel_Content();
        // Registering as observer here is what lets the request model's results reach this object.
        mRequestModel_content.addObserver(this);
    }

    protected void onSuccessRequest(int requestID, ResultHashMap resultHashMap) {
        // Only code 4010 is handled; other success codes are ignored.
        switch (resultHashMap.getInt("noti_code")) {
            case 4010:
                ResultHashMap resultHashMap_send = new ResultHashMap();
                resultHashMap_send.put("noti_code", 1021);
                // The data is cast to Object[] before it is copied, so a value of another type
                // throws ClassCastException, while a null value passes through.
                resultHashMap_send.put("noti_code_data", (Object[]) resultHashMap.get("noti_code_data"));

                postNotification(resultHashMap_send);

                break;
        }
    }

    /**
     * Uses the context field inherited from BaseViewModel. searchNum is the serial of this
     * request; it comes back as the third element of the 1021 data.
     */
    public void requestSearch(String sortBy, String query, int pageIndex, int searchNum){
        mRequestModel_content.search(context, sortBy, query, pageIndex, searchNum);
    }

    /**
     * 검색어 지우기 (close button of the search bar)
     */
    public void onClick_close(View view) {
        ResultHashMap resultHashMap = new ResultHashMap();
        resultHashMap.put("noti_code", 2030);
        postNotification(resultHashMap);
    }

    /**
     * 정렬 (refine) 화면 열기/닫기
     */
    public void onClick_sort(View view) {
        ResultHashMap resultHashMap = new ResultHashMap();
        resultHashMap.put("noti_code", 2031);
        postNotification(resultHashMap);
    }

    protected boolean onNetworkError(int requestID, ResultHashMap resultHashMap) {
       return true;
    }

    protected boolean onErrorRequest(int requestID, ResultHashMap resultHashMap) {
        return true;
    }

}
