/*
 * Builds the home screen. settingContents stores the view pager and adapter and fires the banner,
 * rail and tab requests. Each reply is identified by the noti_code in its result map and fills the
 * pager with tab fragments or recyclerItems with banner and rail rows. Banners are split into two
 * halves: the top half becomes a row at once, and the bottom half is inserted while rails are
 * added. refresh clears this shared state and requests the configuration, and the 4001 reply,
 * whether it succeeds or fails, requests the home data again.
 */
package com.kaltura.kcp.viewmodel.home;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.kaltura.kcp.component.SwipeViewPager;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.home.RequestModel_HomeBanners;
import com.kaltura.kcp.model.home.RequestModel_HomeRails;
import com.kaltura.kcp.model.home.RequestModel_HomeTabs;
import com.kaltura.kcp.model.launch.intro.RequestModel_Intro_MAME;
import com.kaltura.kcp.view.home.HomeViewPagerAdapter;
import com.kaltura.kcp.view.home.home.HomeRecyclerItem;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.item.HomeBannersItem;
import com.kaltura.kcp.viewmodel.item.HomeRailsItem;
import com.kaltura.kcp.viewmodel.item.HomeTabsItem;

import java.util.ArrayList;

public class HomeViewModel extends BaseViewModel {

    public final ObservableArrayList<HomeRecyclerItem> recyclerItems = new ObservableArrayList<>();
    public final ObservableField<Boolean> isDetailShow            = new ObservableField<>(false);

    private HomeViewPagerAdapter mViewPagerAdapter;
    private SwipeViewPager mViewPager;

    /**
     * Read once in onCreate from UserInfoItem.
     */
    public boolean mIsSubscribed;

    private RequestModel_Intro_MAME mRequestModel_intro_MAME      = new RequestModel_Intro_MAME();
    private RequestModel_HomeTabs mRequestModel_homeTabs          = new RequestModel_HomeTabs();
    private RequestModel_HomeBanners mRequestModel_homeBanners    = new RequestModel_HomeBanners();
    private RequestModel_HomeRails mRequestModel_homeRails        = new RequestModel_HomeRails();

    /**
     * Filled by split and emptied only by refresh. These same list objects are handed to the
     * banner rows.
     */
    private ArrayList<HomeBannersItem> mTopBanners = new ArrayList<HomeBannersItem>();
    private ArrayList<HomeBannersItem> mBottomBanners = new ArrayList<HomeBannersItem>();

    private ArrayList<HomeRailsItem> mRails = new ArrayList<HomeRailsItem>();

    public HomeViewModel() {
        super();
        mRequestModel_intro_MAME.addObserver(this);
        mRequestModel_homeTabs.addObserver(this);
        mRequestModel_homeBanners.addObserver(this);
        mRequestModel_homeRails.addObserver(this);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        UserInfoItem userInfo = new UserInfoItem(context);
        mIsSubscribed = userInfo.isSubscribed();
    }

    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap successHashMap) {
        // Unlike requestCode, the noti_code inside the map identifies which reply arrived.
        int notiCode = successHashMap.getInt("noti_code");
        ArrayList<Object> objects = null;

        switch (notiCode){
            case 4009:
                objects = (ArrayList<Object>) successHashMap.get("noti_code_data");
                // With the offscreen limit equal to the tab count, every tab page stays alive; for
                // example, 5 tabs give a limit of 5. This needs settingContents to have stored the
                // pager first.
                mViewPager.setOffscreenPageLimit(objects.size());

                for(HomeTabsItem item : (ArrayList<HomeTabsItem>) (Object) objects){
                    mViewPagerAdapter.addFragment(item);
                }

                ResultHashMap hashMap = new ResultHashMap();
                hashMap.put("noti_code", 1066);
                // Notification 1066 is posted only after every tab fragment has been added.
                postNotification(hashMap);
                break;
            case 4170:
                objects = (ArrayList<Object>) successHashMap.get("noti_code_data");
                split((ArrayList<HomeBannersItem>) (Object) objects);
                // Only the top half becomes a row here (type 11). The bottom half waits for the
                // rails case.
                recyclerItems.add(new HomeRecyclerItem(11, mTopBanners));
                break;
            case 4171:
                objects = (ArrayList<Object>) successHashMap.get("noti_code_data");
                mRails.addAll((ArrayList<HomeRailsItem>) (Object) objects);

                // The size check runs before each rail, and the size only grows, so the bottom row
                // is added at most once per pass. For example, with the top banner row already
                // present, three rails bring the size to 4 and the bottom row lands before the
                // fourth rail.
                for(int i=0; i<mRails.size(); i++){
                    // the bottom banners go in as the fifth list item
                    if(recyclerItems.size() == 4){
                        recyclerItems.add(new HomeRecyclerItem(12, mBottomBanners));
                    }
                    // Media type 536 gives row type 13 and anything else gives 14, the same
                    // mapping RailViewModel.update reports.
                    if(mRails.get(i).getMediaType() == 536){
                        recyclerItems.add(new HomeRecyclerItem(13, mRails.get(i)));
                    }else{
                        recyclerItems.add(new HomeRecyclerItem(14, mRails.get(i)));
                    }
                }
                updateItems();

                // Progress is hidden 3000 ms after the rows are posted rather than at once. The
                // Handler runs on the looper of the calling thread.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        hideProgressFull();
                    }
                }, 3000);
                break;
            case 4001:
                // The configuration reply triggers the home data requests; the error and
                // network-error cases do the same, so 4001 always continues.
                requestHomeData();
                break;
        }
    }

    @Override
    protected boolean onErrorRequest(int requestCode, ResultHashMap errorHashMap) {

        int notiCode = errorHashMap.getInt("noti_code");

        switch (notiCode){
            case 4009:
                // A failed tab request hides the fragment progress; other codes are ignored.
                hideProgressFrag();
                break;
            case 4001:
                requestHomeData();
                break;
        }
        return false;
    }

    @Override
    protected boolean onNetworkError(int requestCode, ResultHashMap errorHashMap) {

        int notiCode = errorHashMap.getInt("noti_code");

        switch (notiCode){
            case 4009:
                hideProgressFrag();
                break;
            case 4001:
                requestHomeData();
                break;
        }
        return false;
    }

    public void settingContents(SwipeViewPager viewPager, HomeViewPagerAdapter adapter) {
        mViewPager = viewPager;
        mViewPagerAdapter = adapter;
        // Stores the pager and adapter before requesting, so the 4009 reply can use them.
        requestHomeData();
    }

    private void requestHomeData(){
        // The three requests go out back to back. Their replies may arrive in any order, and each
        // is handled by its own noti_code case.
        mRequestModel_homeBanners.requestBannersData(context);
        mRequestModel_homeRails.requestRailsData(context);
        mRequestModel_homeTabs.requestTabsData(context);
    }

    public void settingSVOD() {
        mViewPagerAdapter.settingSVOD();
    }

    public void onClick_plan(View view){
        ResultHashMap hashMap = new ResultHashMap();
        hashMap.put("noti_code", 2102);
        postNotification(hashMap);
    }

    public void updateItems(){
        ResultHashMap hashMap = new ResultHashMap();
        hashMap.put("noti_code", 2100);
        postNotification(hashMap);
    }

    // splits the banners into a top and a bottom half; with an odd count the middle one goes to the top
    private void split(ArrayList<HomeBannersItem> banners){

        // For 5 banners, half = 2 and mod = 1, so the top gets indices 0, 1 and then 2, and the
        // bottom gets 3 and 4. For 4 banners, the top gets 0 and 1 and the bottom gets 2 and 3.
        int half = (banners.size() / 2);
        int mod  = (banners.size() % 2);

        if(mod == 0){
            for(int i=0; i < half; i++){
                mTopBanners.add(banners.get(i));
                mBottomBanners.add(banners.get(i+half));
            }
        }else{
            for(int i=0; i < half; i++){
                mTopBanners.add(banners.get(i));
                mBottomBanners.add(banners.get(i+half+1));
            }
            mTopBanners.add(banners.get(half));
        }

    }

    public void refresh(){
        showProgressFull(true);

        // State is cleared before the configuration request, so replies rebuild the rows instead
        // of appending to old ones; split and the rail loop only ever add.
        mViewPagerAdapter.clear();
        recyclerItems.clear();

        mTopBanners.clear();
        mBottomBanners.clear();

        mRails.clear();

        mRequestModel_intro_MAME.request_getConfigure(context);
    }

}
