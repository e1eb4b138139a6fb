package com.kaltura.kcp.mvvm_viewmodel.search;

import com.kaltura.kcp.mvvm_model.RequestModel_Content;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

/**
 * Observes RequestModel_Content. Search results come back through onSuccessRequest.
 */
public class SearchViewModel extends BaseViewModel {

    private RequestModel_Content mRequestModel_content = null;

    public SearchViewModel() {
        mRequestModel_content = new RequestModel_Content();
        mRequestModel_content.addObserver(this);
    }

    protected void onSuccessRequest(int requestID, ResultHashMap resultHashMap) {
        // getInt throws if noti_code is absent or not an Integer. Codes other than 4010 are
        // ignored.
        switch (resultHashMap.getInt("noti_code")) {
            case 4010:
                ResultHashMap resultHashMap_send = new ResultHashMap();
                resultHashMap_send.put("noti_code", 1021);
                // A 4010 result is re-posted as 1021 with the same data array. The cast throws
                // unless noti_code_data is an Object[] or null.
                resultHashMap_send.put("noti_code_data", (Object[]) resultHashMap.get("noti_code_data"));

                postNotification(resultHashMap_send);

                break;
        }
    }

    /**
     * Uses the context field inherited from BaseViewModel.
     */
    public void requestSearch(String key, String token,  int position){
        mRequestModel_content.requestSearch(context, key, token,  position);
    }

    protected boolean onFailedRequest(int requestID, ResultHashMap resultHashMap) {
       return true;
    }

    protected boolean onErrorRequest(int requestID, ResultHashMap resultHashMap) {
        return true;
    }

}
