/*
 * Holds the episode list of a series: requestEpisodeList asks RequestModel_Content for a page, and
 * the reply arrives in onSuccessRequest because the constructor registers this object as an
 * observer of that model. For code 4010 it posts the total count as notification 1022, then
 * appends one ContentsListViewModel per returned item to the bound list. onCreate should run
 * before any request, since it passes the context to the base class and reads the Viki flag that
 * every row receives.
 */
package com.kaltura.kcp.mvvm_viewmodel.contentDetail;

import android.content.Context;
import android.databinding.ObservableArrayList;

import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.RequestModel_Content;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.ArrayList;

public class ContentDetailEpisodeListViewModel extends BaseViewModel {
    public ObservableArrayList<ContentsListViewModel> contentsListViewModels = new ObservableArrayList<>();
    private boolean mIsVikiUser;

    private RequestModel_Content mRequestModel_content = new RequestModel_Content();


    public ContentDetailEpisodeListViewModel(){
        mRequestModel_content.addObserver(this);
    }

    public void onCreate(Context context){
        super.onCreate(context);

        UserInfoItem userInfoItem = new UserInfoItem(context);
        mIsVikiUser = userInfoItem.isViki();
    }



    @Override
    protected void onSuccessRequest(int code, ResultHashMap resultHashMap) {
        switch (code) {
            case 4010:
                // The payload is an Object array: index 0 holds the item list and index 1 the
                // total count.
                Object[] classContent = (Object[]) resultHashMap.get("noti_code_data");
                int totalCount = (int) classContent[1];

                // The count is posted even when it is zero, and rows are appended without
                // clearing, so successive pages accumulate in the list.
                settingTotalCount(totalCount);

                if(totalCount > 0){
                    // The user type is read once per response and shared by every row built from
                    // it.
                    int userType = new UserInfoItem(context).getUserType();

                    ArrayList<ContentsItem> datas = (ArrayList<ContentsItem>) classContent[0];
                    for(  ContentsItem item : datas) {
                        contentsListViewModels.add(new ContentsListViewModel(item, userType, mIsVikiUser));
                    }
                }

                break;
        }
    }

    private void settingTotalCount(int totalCount){
        ResultHashMap resultHashMap = new ResultHashMap();
        resultHashMap.put("noti_code", 1022);
        resultHashMap.put("noti_code_data", totalCount);
        postNotification(resultHashMap);
    }

    public void requestEpisodeList(String seriesAssetId, int current, String sortOrder){
        mRequestModel_content.requestEpisodeList_series(context, seriesAssetId, current, sortOrder);
    }

    public void requestEpisodeList(String seriesAssetId, int current, int seasonNo){
        // This overload always sorts by "START_DATE_ASC" and filters by season number.
        mRequestModel_content.requestEpisodeList_series(context, seriesAssetId, current, seasonNo, "START_DATE_ASC");
    }

    @Override
    protected boolean onErrorRequest(int code, ResultHashMap resultHashMap) {
        // Errors and failures return true and leave the list untouched.
        return true;
    }

    @Override
    protected boolean onFailedRequest(int code, ResultHashMap resultHashMap) {
        return true;
    }


}
