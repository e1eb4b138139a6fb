/*
 * Loads the related-series list for a content detail screen. Related content is requested by
 * series asset id; when only a series id is known, page 1 first requests the series itself. The
 * 4024 reply stores the first item's asset id and asks for page 1 again, which now goes to the
 * related list. The 4010 reply posts the total count as notification 1023 and appends rows to
 * contentsListViewModels. Unlike the episode list view model, the switch reads the "noti_code"
 * value from the result rather than the code argument.
 */
package com.kaltura.kcp.mvvm_viewmodel.contentDetail;

import android.content.Context;
import android.databinding.ObservableArrayList;

import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.RequestModel_Content;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.ArrayList;

public class ContentDetailRelatedSeriesListViewModel extends BaseViewModel {
    public ObservableArrayList<ContentsListViewModel> contentsListViewModels = new ObservableArrayList<>();
    private  String mSeriesId;
    private String mSeriesAssetId;
    private boolean mIsVikiUser;

    private RequestModel_Content mRequestModel_content = new RequestModel_Content();


    public ContentDetailRelatedSeriesListViewModel(){
        mRequestModel_content.addObserver(this);
    }

    @Override
    public void onCreate(Context context){
        super.onCreate(context);

        mIsVikiUser = new UserInfoItem(context).isViki();
    }


    @Override
    protected void onSuccessRequest(int code, ResultHashMap resultHashMap) {
        int notiCode = resultHashMap.getInt("noti_code");
        switch (notiCode) {
            case 4010:
                Object[] classContent = (Object[]) resultHashMap.get("noti_code_data");
                int totalCount = (int) classContent[1];

                settingTotalCount(totalCount);

                if(totalCount > 0) {
                    int userType = new UserInfoItem(context).getUserType();

                    ArrayList<ContentsItem> datas = (ArrayList<ContentsItem>) classContent[0];
                    for (ContentsItem item : datas) {
                        contentsListViewModels.add(new ContentsListViewModel(item, userType, mIsVikiUser));
                    }
                }
                break;
            case 4024:
                // The 4024 payload has the same shape as 4010: item list at index 0, total count
                // at index 1. Only the first item's asset id is used, and with a zero count
                // nothing more is requested and no count is posted.
                Object[] classContent2 = (Object[]) resultHashMap.get("noti_code_data");
                int totalCount2 = (int) classContent2[1];

                if(totalCount2 > 0) {
                    ArrayList<ContentsItem> datas = (ArrayList<ContentsItem>) classContent2[0];
                    mSeriesAssetId = datas.get(0).getAssetId();
                    requestRelatedSeriesList(1);
                }
                break;
        }
    }

    private void settingTotalCount(int totalCount){
        ResultHashMap resultHashMap = new ResultHashMap();
        resultHashMap.put("noti_code", 1023);
        resultHashMap.put("noti_code_data", totalCount);
        postNotification(resultHashMap);
    }

    /**
     * Either setSeriesAssetId or setSeriesId must be called before the first request, because
     * requestRelatedSeriesList reads these fields.
     */
    public void setSeriesAssetId(String seriesAssetId){
        mSeriesAssetId = seriesAssetId;
    }

    public void setSeriesId(String seriesId){
        mSeriesId = seriesId;
    }

    public void requestRelatedSeriesList(int current) {
        // Example: with no asset id and current 1, requestSeries runs with mSeriesId; once the
        // 4024 reply sets the asset id, the repeated call with 1 goes to
        // requestContentList_related. Any page above 1 uses the asset id directly.
        if(current == 1 && Common.isNullString(mSeriesAssetId))
            mRequestModel_content.requestSeries(context, mSeriesId);
        else
            mRequestModel_content.requestContentList_related(context, mSeriesAssetId, current);
    }

    @Override
    protected boolean onErrorRequest(int code, ResultHashMap resultHashMap) {
        return true;
    }

    @Override
    protected boolean onFailedRequest(int code, ResultHashMap resultHashMap) {
        return true;
    }


}
