/*
 * Loads the content of one home rail into contentsListViewModels. The adapter supplies the rail
 * item, its position and an update listener through setHomeRailsItem. checkHistoryCount tries the
 * user's watch history first and falls back to the rail's own channel list through requestList.
 * The 4036 history reply and the 4010 content-list reply both arrive in onSuccessRequest. The 4010
 * reply builds one ContentsListViewModel per item and reports the row type and position back to
 * the adapter. isFirstRail and isNewEpisode, set before requesting, decide whether play positions
 * are shown.
 */
package com.kaltura.kcp.viewmodel.home;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.common.Constants;
import com.kaltura.kcp.model.content.RequestModel_Content;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.myKocowa.RequestModel_History;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.home.HomeFragment;
import com.kaltura.kcp.view.home.home.HomeRecyclerViewAdapter;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.kcp.viewmodel.item.HomeRailsItem;

import java.util.ArrayList;

public class RailViewModel extends BaseViewModel {

    private RequestModel_Content mRequestModel_content      = new RequestModel_Content();
    private RequestModel_History mRequestModel_history      = new RequestModel_History();

    public final ObservableArrayList<ContentsListViewModel> contentsListViewModels = new ObservableArrayList<>();

    /**
     * The constructor's context is used for every request and UserInfoItem in this class.
     */
    private Context mContext;
    private HomeFragment.OnNewTabClickListener mOnNewTabClickListener;
    private HomeRecyclerViewAdapter.OnUpdateListListener mOnUpdateListListener;

    public final ObservableField<String> title          = new ObservableField<>();
    public final ObservableField<Boolean> isFirstRail   = new ObservableField<>(false);
    /**
     * True when the rail shows its channel list rather than watch history; this hides play
     * positions and is passed on by onClick_viewAll.
     */
    public final ObservableField<Boolean> isNewEpisode  = new ObservableField<>(false);
    public final ObservableField<Boolean> isProgress    = new ObservableField<>(true);

    private HomeRailsItem mHomeRailsItem;
    private int mPosition;

    private ArrayList<ContentsItem> mHistoryItems = new ArrayList<>();

    /**
     * Page counter, pre-incremented in requestCategoryList so that the first request asks for page
     * 1.
     */
    private int mContentsListIndex = 0;
    private int mTotalCount;

    private boolean mIsVikiUser;

    private RelativeLayout mPagingProgressLayout;

    public RailViewModel(Context context) {
        super();
        mContext = context;
        mRequestModel_content.addObserver(this);
        mRequestModel_history.addObserver(this);
    }

    /**
     * Must be called before requestList or any 4010 reply, since getTitle, requestCategoryList and
     * update read these fields.
     */
    public void setHomeRailsItem(HomeRailsItem item, int position, HomeRecyclerViewAdapter.OnUpdateListListener listener){
        mHomeRailsItem = item;
        mPosition = position;
        mOnUpdateListListener = listener;
    }

    public void checkHistoryCount(){
        isFirstRail.set(true);

        UserInfoItem userInfo = new UserInfoItem(mContext);
        // User type 6000 skips history and goes straight to the channel list.
        if(userInfo.getUserType() == 6000){
            requestList();
        }else{
            requestHistoryList();
        }
}

    public void requestList(){
        isNewEpisode.set(true);
        // Without a rail item nothing is requested and isProgress stays true.
        if(mHomeRailsItem != null) {
            title.set(getTitle());
            requestCategoryList();
        }
    }

    public void setNewTabClickListener(HomeFragment.OnNewTabClickListener onNewTabClickListener){
        mOnNewTabClickListener = onNewTabClickListener;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        mIsVikiUser = new UserInfoItem(mContext).isViki();
    }

    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap successHashMap) {
        int notiCode = successHashMap.getInt("noti_code");
        Object[] objects = null;

        switch (notiCode){
            case 4036: {
                objects = (Object[]) successHashMap.get("noti_code_data");
                ArrayList<ContentsItem> contentsItems = (ArrayList<ContentsItem>) objects[0];
                // The reply packs the list at index 0 and the total count at index 1.
                int count = (int) objects[1];

                // The channel list is used instead when the count is zero, and also below when
                // every history item is finished.
                if(count == 0){
                    requestList();
                }else{
                    title.set(BGString.continue_watching);

                    for(ContentsItem contentsItem : contentsItems){
                        if(!contentsItem.isFinishedWatching()){
                            contentsItem.setCollectionName("Home Rail");
                            mHistoryItems.add(contentsItem);
                        }
                    }

                    int size = mHistoryItems.size();

                    if(size == 0){
                        requestList();
                    }else{
                        // At most 6 assets are requested; for example, 9 unfinished items send
                        // only the first 6 asset ids.
                        if(size > 6){
                            size = 6;
                        }

                        ArrayList<String> list = new ArrayList<>();
                        for(int i=0; i<size; i++){
                            list.add(mHistoryItems.get(i).getAssetId());
                        }

                        mRequestModel_content.getContentListByAssetIds(mContext, list);
                    }
                }

                break;
            }
            case 4010:{
                objects = (Object[]) successHashMap.get("noti_code_data");
                ArrayList<ContentsItem> contentsItems = (ArrayList<ContentsItem>) objects[0];

                // Kept for getTotalCount. The items are appended below, so successive pages
                // accumulate in contentsListViewModels.
                mTotalCount = (int) objects[1];

                hidePagingProgress();

                int userType = new UserInfoItem(mContext).getUserType();

                for(ContentsItem contentsItem : contentsItems){
                    contentsItem.setCollectionName("Home Rail");

                    ContentsListViewModel vm = new ContentsListViewModel((ContentsItem) contentsItem, userType, mIsVikiUser);

                    // A play position is shown only on the first rail in history mode, and only
                    // for items with a nonzero position.
                    if(isFirstRail.get() == true && isNewEpisode.get() == false){
                        vm.isShowPlayPosition.set(contentsItem.getPosition() != 0 ? true : false);
                    }
                    contentsListViewModels.add(vm);
                }

                update();
                isProgress.set(false);
                break;
            }
        }

    }

    private void update(){
        // Maps media type 536 to 13 and anything else to 14, matching the row types HomeViewModel
        // assigns.
        int type = (mHomeRailsItem.getMediaType() == 536) ? 13 : 14;
        mOnUpdateListListener.onUpdate(type, mPosition);
    }

    private String getTitle(){
        // Checks the language in this order: "es", Chinese, simplified Chinese, "pt", and
        // otherwise English. The comparison ignores case.
        return (BGString.LANGUAGE.equalsIgnoreCase("es")) ? mHomeRailsItem.title_es.get(): (BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE)) ? mHomeRailsItem.title_zh.get() : (BGString.LANGUAGE.equalsIgnoreCase(Constants.LANGUAGE_CHINESE_SIMPLE)) ? mHomeRailsItem.title_zh_simple.get() : (BGString.LANGUAGE.equalsIgnoreCase("pt")) ? mHomeRailsItem.title_pt.get() : mHomeRailsItem.title_en.get();
    }

    public void onClick_viewAll(View view){
        mOnNewTabClickListener.onClick(isNewEpisode.get());
    }

    @Override
    protected boolean onErrorRequest(int requestCode, ResultHashMap errorHashMap) {
        return false;
    }

    @Override
    protected boolean onNetworkError(int requestCode, ResultHashMap errorHashMap) {
        return false;
    }

    public void requestHistoryList(){
        mRequestModel_history.requestHistoryList(1);
    }

    public void requestCategoryList(){
        // Media type 537 is passed to the content request as a flag.
        boolean isMediaType537 = (mHomeRailsItem.getMediaType() == 537) ? true : false;
        // Each call advances one page: the first call requests 1, the next 2, and so on.
        mRequestModel_content.getChannelContentList(mContext, mHomeRailsItem.getChannelId(), ++mContentsListIndex, isMediaType537);
    }

    public int getTotalCount(){
        return mTotalCount;
    }

    public void setPagingProgressLayout(View v){
        mPagingProgressLayout = (RelativeLayout) v;
    }

    private void hidePagingProgress(){
        // The layout is optional; until setPagingProgressLayout runs, both show and hide do
        // nothing.
        if(mPagingProgressLayout != null){
            Common.animHideToRight(mContext, mPagingProgressLayout);
        }
    }

    public void showPagingProgress(){
        if(mPagingProgressLayout != null){
            Common.animShowFromRight(mContext, mPagingProgressLayout);
        }
    }

}
