/*
 * Loads the list of other series related to a series and exposes each result as a
 * ContentsListViewModel row in contentsListViewModels. A caller sets the series id and/or series
 * asset id, then calls requestRelatedSeriesList. With no asset id, page 1 first fetches the series
 * info (4024), takes the first series' asset id, and then requests the related list. Each
 * related-list result (4010) posts its total count as notification 1023 and appends wrapped rows.
 * onCreate must run before results arrive, because row creation reads context and the user flag it
 * stores.
 */
package com.kaltura.kcp.viewmodel.contentsDetail;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.model.content.RequestModel_Content;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.ArrayList;

public class ContentDetailRelatedSeriesListViewModel extends BaseViewModel {
    /**
     * Rows are only ever appended, never cleared here, so results of successive pages accumulate
     * in one list.
     */
    public ObservableArrayList<ContentsListViewModel> contentsListViewModels = new ObservableArrayList<>();
    private RequestModel_Content mRequestModel_content = new RequestModel_Content();

    private String mSeriesId;
    private String mSeriesAssetId;
    private boolean mIsVikiUser;


    public ContentDetailRelatedSeriesListViewModel() {
        mRequestModel_content.addObserver(this);
    }


    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        // Read once and passed into every row view model built in onSuccessRequest; it stays false
        // if onCreate has not run yet.
        mIsVikiUser = new UserInfoItem(context).isViki();
    }


    @Override
    protected void onSuccessRequest(int what, ResultHashMap resultHashMap) {
        Object[] obj;

        switch (resultHashMap.getInt("noti_code")) {
            // 관련 시리즈 목록
            case 4010:
                obj = (Object[]) resultHashMap.get("noti_code_data");

                ContentsItem contentsItem;
                // The payload is an Object[] holding the item list at index 0 and the total count
                // at index 1.
                ArrayList<ContentsItem> listContents = (ArrayList<ContentsItem>) obj[0];

                int totalCount = (int) obj[1];
                // The count is posted even when it is 0, so listeners also learn about an empty
                // result.
                settingTotalCount(totalCount);

                if (totalCount > 0) {
                    int userType = new UserInfoItem(context).getUserType();
                    for (int i = 0; i < listContents.size(); i++) {
                        contentsItem = listContents.get(i);
                        // The collection name is "Other Series:" followed directly by the title,
                        // e.g. title "Foo" gives "Other Series:Foo".
                        contentsItem.setCollectionName("Other Series:" + contentsItem.title.get());
                        contentsListViewModels.add(new ContentsListViewModel(contentsItem, userType, mIsVikiUser));
                    }
                }

                break;

            // 시리즈 정보요청
            case 4024:
                // 시리즈 정보가 있으면 추가요청
                obj = (Object[]) resultHashMap.get("noti_code_data");
                int seresCount = (int) obj[1];
                if (seresCount > 0) {
                    ArrayList<ContentsItem> listSeries = (ArrayList<ContentsItem>) obj[0];
                    // Only the first returned series is used; its asset id is stored for all later
                    // page requests.
                    mSeriesAssetId = listSeries.get(0).getAssetId();

                    // With mSeriesAssetId now filled in, this call normally takes the
                    // getRelatedContentList branch instead of requesting the series again.
                    requestRelatedSeriesList(1);
                }
                break;
        }
    }

    @Override
    protected boolean onErrorRequest(int what, ResultHashMap resultHashMap) {
        // Request and network errors change no state here; both handlers just return true.
        return true;
    }

    @Override
    protected boolean onNetworkError(int what, ResultHashMap resultHashMap) {
        return true;
    }

    private void settingTotalCount(int totalCount) {
        ResultHashMap resultHashMap = new ResultHashMap();
        resultHashMap.put("noti_code", 1023);
        resultHashMap.put("noti_code_data", totalCount);
        postNotification(resultHashMap);
    }


    public void setSeriesAssetId(String id) {
        this.mSeriesAssetId = id;
    }

    public void setSeriesId(String id) {
        this.mSeriesId = id;
    }

    /**
     * The series lookup happens only for page 1 with no asset id. Other pages always use
     * mSeriesAssetId, so page 1 has to have filled it in first.
     */
    public void requestRelatedSeriesList(int pageIndex) {
        // 시리즈ID 값만 있고, 시리즈AssetID 값을 모르는 경우
        // 시리즈 정보를 다시 얻어와야 함.
        if(pageIndex == 1 && Common.isNullString(mSeriesAssetId)) {
            mRequestModel_content.getSeries(context, mSeriesId);
        } else {
            mRequestModel_content.getRelatedContentList(context, mSeriesAssetId, pageIndex);
        }
    }
}
