/*
 * Backs a category list screen: requestContents or requestContents_Refine asks the content request
 * model for one page, and the success callback turns each returned item into a row in
 * recyclerItems. The view model observes that request model from its constructor, so replies
 * arrive in onSuccessRequest, onErrorRequest or onNetworkError, and each outcome is reported to
 * the view by posting a map with a numeric noti_code. Rows pile up across pages until clear is
 * called, and initHeader adds two header rows that have no row view model. setChannelId and
 * setIsSeries must be called before results arrive, because each new row takes its collection name
 * and row type from them at that moment.
 */
package com.kaltura.kcp.viewmodel.home.category;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.kaltura.kcp.model.content.RequestModel_Content;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.home.RecyclerItem;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.ArrayList;

public class HomeCategoryViewModel extends BaseViewModel {

    public final ObservableArrayList<RecyclerItem> recyclerItems = new ObservableArrayList<>();
    public final ObservableField<String> bannerTitle = new ObservableField<>();
    public final ObservableField<String> bannerDescription = new ObservableField<>();
    public final ObservableField<String> categoryTitle = new ObservableField<>();
    public final ObservableField<Boolean> isEmptyList = new ObservableField(false);

    private RequestModel_Content mRequestModel_content = new RequestModel_Content();
    /**
     * Read once in onCreate and handed to every row view model built afterwards, so onCreate must
     * run before the first reply.
     */
    private boolean mIsVikiUser;

    public int bannerBackgroundDrawableId;

    /**
     * Set only by setChannelId and stamped onto every item of every later page; it stays null or
     * keeps its previous value when no case there matches.
     */
    private String mCollectionName;
    /**
     * Defaults to true, so rows use view type 24 unless setIsSeries(false) is called first.
     */
    private boolean mIsSeries = true;

    public HomeCategoryViewModel() {
        mRequestModel_content.addObserver(this);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        UserInfoItem userInfoItem = new UserInfoItem(context);
        mIsVikiUser = userInfoItem.isViki();
    }

    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap resultHashMap) {
        // The progress overlay is hidden for every successful reply, including codes that are
        // otherwise ignored.
        hideProgressFrag();

        // Only noti_code 4010 is handled here; any other code just hides the progress overlay.
        int notiCode = resultHashMap.getInt("noti_code");
        if (notiCode == 4010) {
            // data[0]: content items, data[1]: total count
            Object[] data = (Object[]) resultHashMap.get("noti_code_data");
            ArrayList<ContentsItem> itemList = (ArrayList<ContentsItem>) data[0];
            int userType = new UserInfoItem(context).getUserType();

            // The total is posted to the view as code 1021 before any rows are added.
            int totalCount = (int) data[1];
            settingTotalCount(totalCount);

            // A zero total marks the list empty and adds no rows. A non-zero total clears the
            // empty state.
            if (totalCount == 0) {
                isEmptyList.set(true);
            } else {
                isEmptyList.set(false);
                for (ContentsItem item : itemList) {
                    item.setCollectionName(mCollectionName);

                    ContentsListViewModel contentsListViewModel = new ContentsListViewModel(item, userType, mIsVikiUser);
                    // The play-position indicator appears only for a non-zero position, so an item
                    // at position 0 shows none.
                    contentsListViewModel.isShowPlayPosition.set(item.getPosition() != 0);

                    // series and movies use different row view types
                    if(mIsSeries) {
                        recyclerItems.add(new RecyclerItem(24, contentsListViewModel));
                    }else {
                        recyclerItems.add(new RecyclerItem(23, contentsListViewModel));
                    }
                }
            }

            // Posted for the empty case too, so the view refreshes even when no rows were added.
            updateItems();
        }
    }

    /**
     * Both failure callbacks post code 3015, but this one returns true while onNetworkError
     * returns false, which lets the base class treat the two failures differently.
     */
    @Override
    protected boolean onErrorRequest(int requestCode, ResultHashMap resultHashMap) {
        ResultHashMap sendResultHashMap = new ResultHashMap();
        sendResultHashMap.put("noti_code", 3015);
        postNotification(sendResultHashMap);
        return true;
    }

    @Override
    protected boolean onNetworkError(int requestCode, ResultHashMap resultHashMap) {
        ResultHashMap sendResultHashMap = new ResultHashMap();
        sendResultHashMap.put("noti_code", 3015);
        postNotification(sendResultHashMap);
        return false;
    }

    private void settingTotalCount(int count) {
        ResultHashMap sendResultHashMap = new ResultHashMap();
        sendResultHashMap.put("noti_code", 1021);
        sendResultHashMap.put("noti_code_data", count);
        postNotification(sendResultHashMap);
    }

    public void requestContents(String channelId, String tabTitle, int page, boolean isVikiUser) {
        // Only the first page shows the overlay, so loading later pages while scrolling stays
        // unobtrusive.
        if (page == 1) {
            showProgressFrag(true);
        }

        // A tab titled DEFAULT in any letter case uses the request without a tab title; a null
        // tabTitle would throw a NullPointerException here.
        if (tabTitle.equalsIgnoreCase("DEFAULT")) {
            mRequestModel_content.getChannelContentList(context, channelId, page, isVikiUser);
        } else {
            mRequestModel_content.getChannelContentList(context, channelId, tabTitle, page, isVikiUser);
        }
    }

    public void requestContents_Refine(String channelId, String refineFirst, String refineSecond, int page, boolean isVikiUser) {
        if (page == 1) {
            showProgressFrag(true);
        }

        mRequestModel_content.getRefineContentList(context, channelId, refineFirst, refineSecond, page, isVikiUser);
    }

    public void onClick_refine(View view) {
        ResultHashMap sendResultHashMap = new ResultHashMap();
        sendResultHashMap.put("noti_code", 2032);
        postNotification(sendResultHashMap);
    }

    public void onClick_goToTop(View view) {
        // A tap on an empty list posts nothing.
        if (recyclerItems.size() != 0) {
            ResultHashMap sendResultHashMap = new ResultHashMap();
            sendResultHashMap.put("noti_code", 2103);
            postNotification(sendResultHashMap);
        }
    }

    public void settingSVOD() {
        // Header rows carry a null view model and are skipped, so only content rows are unlocked.
        for (RecyclerItem recyclerItem : recyclerItems) {
            if (recyclerItem.contentsListViewModel != null) {
                recyclerItem.contentsListViewModel.isLock.set(false);
            }
        }
    }

    public void clear() {
        recyclerItems.clear();
    }

    public void updateItems() {
        ResultHashMap sendResultHashMap = new ResultHashMap();
        sendResultHashMap.put("noti_code", 2100);
        postNotification(sendResultHashMap);
    }

    public void initHeader() {
        // View types 21 and 22 go in before any content rows; their null view models are why
        // settingSVOD checks for null.
        recyclerItems.add(new RecyclerItem(21, null));
        recyclerItems.add(new RecyclerItem(22, null));
    }

    public void setBannerBackgroundColor(int bannerBackgroundDrawableId) {
        this.bannerBackgroundDrawableId = bannerBackgroundDrawableId;
    }

    public void setIsSeries(boolean isSeries){
        mIsSeries = isSeries;
    }

    public void setChannelId(String channelId, String title) {
        // Five fixed channel ids map to fixed collection names, and any other id falls back to
        // matching the title. A non-numeric channelId throws NumberFormatException.
        switch (Integer.parseInt(channelId)) {
            case 342582 :
                mCollectionName = "All Drama";
                break;
            case 342581 :
                mCollectionName = "Variety";
                break;
            case 342587 :
                mCollectionName = "KPOP";
                break;
            case 342594 :
                mCollectionName = "Taste24Hr";
                break;
            case 343956 :
                mCollectionName = "Documentary";
                break;
            default:
                // If the title matches neither tab string, mCollectionName keeps whatever value it
                // had before.
                if (title.equalsIgnoreCase(BGString.title_tab_new)) {
                    mCollectionName = "New Episode";
                } else if (title.equalsIgnoreCase(BGString.title_tab_pick)) {
                    mCollectionName = "Pick";
                }
                break;
        }
    }
}
