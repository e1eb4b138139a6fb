/*
 * Backs the live landing screen: it exposes observable fields for the data-bound layout, fills
 * them from on-air EPG data, countdown ticks and a subscription price, and drives a carousel of
 * scheduled programs. onCreateView must run before setEpgData or changePosition, since it wires
 * the scroll view, adapter and text views they use. Both request models report back through
 * onSuccessRequest, onErrorRequest and onNetworkError, which switch on the "noti_code" value. User
 * actions and results are passed on through postNotification with numeric codes. The flags
 * isProgress, mIsRequest and mIsTouchStatus are shared across the callbacks to hold off duplicate
 * requests and automatic carousel movement.
 */
package com.kaltura.kcp.viewmodel.live;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.RequestItem_OnAirEpg;
import com.kaltura.kcp.model.content.RequestModel_Content;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.subscription.RequestModel_Subscription_SGW;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.live.ScheduleAdpater;
import com.kaltura.kcp.view.live.ScheduleItem;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.kcp.viewmodel.item.SubscriptionItem;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiveViewModel extends BaseViewModel {

    public final static int TYPE_LIVE_ICON_WAIT    = 0;
    public final static int TYPE_LIVE_ICON_READY   = 1;
    public final static int TYPE_LIVE_ICON_ONAIR   = 2;

    private RequestModel_Subscription_SGW mRequestModel_subscription_sgw = new RequestModel_Subscription_SGW();
    private RequestModel_Content mRequestModel_content = new RequestModel_Content();

    public ObservableField<String> notice = new ObservableField<>();
    public ObservableField<String> countdown = new ObservableField<>();
    public ObservableField<String> dDay = new ObservableField<>();
    public ObservableField<Boolean> isCountdownOverDay = new ObservableField<>(false);

    public ObservableField<String> contentTitle = new ObservableField<>();
    public ObservableField<String> contentDateTime = new ObservableField<>();
    public ObservableField<String> contentGenre = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> scheduleName = new ObservableField<>();
    public ObservableField<String> scheduleTime = new ObservableField<>();
    public ObservableField<Boolean> isSVOD = new ObservableField<>(false);
    public ObservableField<Integer> statusIconType = new ObservableField<>(0); // 0 : 방영 대기중 icon,  1 : 방영 준비중 icon, 2 : 방영중 icon

    public ObservableField<Boolean> isProgress = new ObservableField<>(false);
    private TextView mCurrencyPriceTextView;
    private TextView mMonthText;

    private DiscreteScrollView mScheduleScrollView;
    private ScheduleAdpater mScheduleAdapter;
    private ArrayList<ScheduleItem> mScheduleItems = new ArrayList<>();
    private LinearLayout mScheduleDescriptionLayout;
    private Animation mAnimation;

    private SubscriptionItem mSubscriptionItem;
    public String cp;
    public String seriesName;
    public int episodeNum;
    public String collectionName = "Live";
    /**
     * Index of the program centred in the carousel; -1 until the first item-changed callback,
     * which changePosition turns into 0 on its first step.
     */
    private int currentSchedulePosition = -1;
    /**
     * Set while a live request from onClick_live is pending so repeated taps post nothing; cleared
     * by hideProgress or by an error or network error for code 4042.
     */
    private boolean mIsRequest = false;
    /**
     * True while a finger is down or moving on the carousel, so changePosition does not
     * auto-scroll under the user.
     */
    private boolean mIsTouchStatus = false;

    //생성자
    public LiveViewModel() {
        // Makes this view model an observer of both request models, so their results arrive in the
        // request callbacks below.
        mRequestModel_subscription_sgw.addObserver(this);
        mRequestModel_content.addObserver(this);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    protected void onCreateView(View view) {
        onSettingLayout(view);
    }

    private void onSettingLayout(View view) {
        mCurrencyPriceTextView = view.findViewById(R.id.currencyPriceText);
        mMonthText = view.findViewById(R.id.monthText);
        mScheduleScrollView = view.findViewById(R.id.scheduleScrollView);
        mScheduleDescriptionLayout = view.findViewById(R.id.scheduleDescriptionLayout);

        UserInfoItem userInfo = new UserInfoItem(context);
        // User type 6002 is shown with isSVOD set and skips the subscription lookup; every other
        // type asks for subscription info, which comes back as code 4042 and fills the price text.
        if (userInfo.getUserType() == 6002) {
            isSVOD.set(true);
        } else {
            isSVOD.set(false);
            mRequestModel_subscription_sgw.request_getSubscriptionInfo(context);
        }

        mScheduleAdapter = new ScheduleAdpater(mScheduleItems) {
            @Override
            public void onClickItem(int position, ScheduleItem item) {
                // Only a tap on the already centred item starts the series request; a tap on a
                // side item does nothing here.
                if (currentSchedulePosition == position) {
                    isProgress.set(true);
                    showProgressFull(true);
                    ArrayList<String> mediaIds = new ArrayList<>();
                    mediaIds.add(item.getMediaId());
                    mRequestModel_content.getSeries(context, mediaIds);
                }
            }
        };

        mScheduleScrollView.setAdapter(mScheduleAdapter);
        mScheduleScrollView.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.8f).build());
        mScheduleScrollView.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                onItemSellected(adapterPosition);
            }
        });
        mScheduleScrollView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScroll(float v, int i, int i1, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
            }

            @Override
            public void onScrollStart(RecyclerView.ViewHolder viewHolder, int i) {
                // The description text fades out as soon as scrolling starts and fades back in
                // from onItemSellected when a new item settles.
                fadeOutScheduleText();
            }

            @Override
            public void onScrollEnd(RecyclerView.ViewHolder viewHolder, int i) {
            }
        });
        mScheduleScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        mIsTouchStatus = true;
                        CLog.e("touch", "mIsTouchStatus : " + mIsTouchStatus);
                        break;
                    default:
                        mIsTouchStatus = false;
                        CLog.e("touch", "mIsTouchStatus : " + mIsTouchStatus);
                        break;
                }
                // Returning false lets the scroll view still handle the touch, so this listener
                // only records the touch state.
                return false;
            }
        });

        // On first layout the list is usually empty, because setEpgData fills it later, so this
        // scroll happens only when items are already present.
        if (mScheduleItems.size() > 0) {
            mScheduleScrollView.scrollToPosition(1);
        }
    }

    @Override
    protected void onSuccessRequest(int nRequestCode, ResultHashMap map){
        switch (map.getInt("noti_code")) {
            case 4010: {
                // Code 4010 carries an Object array whose first element is a list of ContentsItem;
                // only the first item of that list is used.
                ContentsItem contentsItem = ((ArrayList<ContentsItem>) ((Object[]) map.get("noti_code_data"))[0]).get(0);
                contentsItem.setCollectionName("Live Landing");

                ResultHashMap param = new ResultHashMap();
                param.put("noti_code", 3024);
                param.put("noti_code_data", contentsItem);
                postNotification(param);
                // A Handler built here posts to the current thread's looper; isProgress is cleared
                // after 2000 ms, and until then changePosition keeps the carousel still.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isProgress.set(false);
                    }
                }, 2000);
                break;
            }
            case 4042: {
                mSubscriptionItem = (SubscriptionItem)map.get("noti_code_data");
                // The text is the currency sign, a space and the amount; the month label is shown
                // only once a price is known.
                String price = mSubscriptionItem.getPriceCurrencySign()+" "+mSubscriptionItem.getPriceAmount();
                mCurrencyPriceTextView.setText(price);
                mMonthText.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    protected boolean onErrorRequest(int nRequestCode, ResultHashMap map) {
        isProgress.set(false);
        hideProgressFull();
        switch (map.getInt("noti_code")) {
            case 4010:
                break;
            case 4042:
                // Only the subscription-info failure resets mIsRequest; a 4010 failure just clears
                // the progress state above.
                mIsRequest = false;
                break;
        }
        return true;
    }

    @Override
    protected boolean onNetworkError(int nRequestCode, ResultHashMap map) {
        isProgress.set(false);
        hideProgressFull();
        switch (map.getInt("noti_code")) {
            case 4010:
                break;
            case 4042:
                mIsRequest = false;
                break;
        }
        return false;
    }

    /**
     * Clears the pending-request flag as well as both progress indicators, so onClick_live can
     * post again.
     */
    public void hideProgress() {
        mIsRequest = false;
        isProgress.set(false);
        hideProgressFull();
    }

    public void setCountdown(int countdown) {
        if (context == null) {
            return;
        }
        // Above one day only a whole-day count is shown, e.g. 90000 s gives 90000/86400 = 1, so "D
        // - 1". Exactly 86400 s falls to the else branch and shows "24:00:00".
        if (countdown > 86400) {
            isCountdownOverDay.set(true);
            int day = countdown / 86400;
            dDay.set("D - " + day);
        } else {
            isCountdownOverDay.set(false);
            String countText = switchCountdown(countdown);
            this.countdown.set(countText);
        }
    }

    public void setLiveStatus(int state) {
        // A state outside the three constants leaves statusIconType unchanged.
        switch (state) {
            case TYPE_LIVE_ICON_WAIT:
                //방영 대기중 설정
                statusIconType.set(0);
                break;
            case TYPE_LIVE_ICON_READY:
                //방영 준비중 설정
                statusIconType.set(1);
                break;
            case TYPE_LIVE_ICON_ONAIR:
                //방영중 설정
                statusIconType.set(2);
                break;
        }
    }

    public void setEpgData(RequestItem_OnAirEpg epgItem) {
        // The epgs and programs lists must each hold at least one entry, since index 0 is read,
        // and programs must hold at least getProgramSize() entries.
        List<RequestItem_OnAirEpg.Object.Notices> notices = epgItem.getNotices();
        List<RequestItem_OnAirEpg.Object.Channels.Epgs> epgs = epgItem.getEpgs();
        List<RequestItem_OnAirEpg.Object.Channels.Programs> programs = epgItem.getPrograms();

        String tempNotice = "";
        if (notices != null && notices.size() != 0) {
            for (RequestItem_OnAirEpg.Object.Notices item : notices) {
                // The separator goes in only once some text has been collected, so ["A", "B"]
                // becomes "A, B", and a null or empty list leaves the notice empty.
                if (Common.isNotNullString(tempNotice)) {
                    tempNotice += ", ";
                }
                tempNotice += item.message;
            }
        }
        notice.set(tempNotice);

        imageUrl.set(epgs.get(0).imgUrl);
        contentTitle.set(epgs.get(0).name);
        contentDateTime.set(switchAirStart(epgs.get(0).airStart));
        contentGenre.set(programs.get(0).genre);
        cp = programs.get(0).cpName;
        seriesName = programs.get(0).name;
        episodeNum = epgs.get(0).epNo;
        // The shared list is cleared and refilled in place, because the adapter was built on this
        // same ArrayList and sees the new entries after notifyDataSetChanged.
        mScheduleItems.clear();
        for ( int i=0; i<epgItem.getProgramSize(); i++) {
            mScheduleItems.add(new ScheduleItem(programs.get(i).name, switchScheduleAirStart(programs.get(i).airStart), programs.get(i).imgUrl, programs.get(i).mediaId));
        }
        // The carousel is moved to the second entry before the adapter is told the data changed.
        mScheduleScrollView.scrollToPosition(1);
        mScheduleAdapter.notifyDataSetChanged();
    }

    public void onClick_subscription(View v) {
        UserInfoItem userInfoItem = new UserInfoItem(context);
        int accountType = userInfoItem.getUserType();
        // Type 6000 posts code 2020 with no data; any other type needs the subscription item from
        // the 4042 response first.
        boolean isMonthDS = (accountType == 6000) ? true : false;

        ResultHashMap param = new ResultHashMap();
        if (isMonthDS) {
            param.put("noti_code", 2020);
        } else {
            if (mSubscriptionItem != null) {
                param.put("noti_code", 1058);
                // Data order is content id as a string, price amount, currency sign, subscription
                // id.
                String[] data = {"" + mSubscriptionItem.getContentId(), mSubscriptionItem.getPriceAmount(), mSubscriptionItem.getPriceCurrencySign(), mSubscriptionItem.getSubscriptionId()};
                param.put("noti_code_data", data);
            } else {
                // Nothing is posted if the subscription info has not arrived yet.
                return;
            }
        }
        postNotification(param);
    }

    public void onClick_live(View v) {
        if (!mIsRequest) {
            UserInfoItem userInfoItem = new UserInfoItem(context);
            // The request is posted for every user type, but only type 6002 sets mIsRequest and
            // shows progress, so for other types repeated taps each post again.
            boolean canUse = (userInfoItem.getUserType() == 6002) ? true : false;
            if (canUse) {
                mIsRequest = true;
                isProgress.set(true);
                showProgressFull(true);
            }
            ResultHashMap param = new ResultHashMap();
            param.put("noti_code", 3021);
            postNotification(param);
        }
    }

    private void onItemSellected(int position) {
        // Called with the adapter position from the item-changed listener, so the position must
        // lie inside mScheduleItems.
        scheduleName.set(mScheduleItems.get(position).getName());
        scheduleTime.set(mScheduleItems.get(position).getTime());
        currentSchedulePosition = position;
        fadeInScheduleText();
    }

    //타이머 진행시 포지션 변환 설정
    public void changePosition() {
        if (isProgress.get()) {
            return;
        }

        if (context == null) {
            return;
        }

        if (mScheduleScrollView == null) {
            return;
        }

        if (mIsTouchStatus) {
            return;
        }

        if (currentSchedulePosition == (mScheduleItems.size() - 1)) {
            currentSchedulePosition = 0;
        } else {
            currentSchedulePosition = currentSchedulePosition + 1;
        }
        try {
            // Any exception from the smooth scroll is logged and swallowed, so a timer tick never
            // fails.
            mScheduleScrollView.smoothScrollToPosition(currentSchedulePosition);
        } catch (Exception e) {
            CLog.err(e);
        }
    }

    //방영 시작 시간 값을 형식에 맞게 만듦.
    private String switchAirStart(long airStart) {
        //ex. Wednesday JAN 15 11:10
        Date data = new Date(airStart);
        SimpleDateFormat onlyDay = new SimpleDateFormat("EEEE", BGString.locale);
        SimpleDateFormat dayAndTime = new SimpleDateFormat("MMM dd HH:mm", BGString.locale);
        return onlyDay.format(data) + " " + dayAndTime.format(data).toUpperCase();
    }

    //방영 시작 시간 값을 형식에 맞게 만듦.
    private String switchScheduleAirStart(long airStart) {
        //ex. Wed 11:10
        Date data = new Date(airStart);
        // Uses the short day-name pattern in BGString.locale.
        SimpleDateFormat dayAndTime = new SimpleDateFormat("EE HH:mm", BGString.locale);
        return dayAndTime.format(data);
    }

    //countdown 값을 형식에 맞게 만듦.
    private String switchCountdown(int countdown) {
        // Splits seconds into hours, minutes and seconds, e.g. 3725 gives 1, 62 % 60 = 2 and 5,
        // which become "01:02:05" after padding. Hours are not wrapped at 24.
        String hours = Integer.toString(countdown / 3600);
        String minutes = Integer.toString((countdown / 60) % 60);
        String seconds = Integer.toString(countdown % 60);

        //단수일 경우 0 추가.
        if (Integer.parseInt(hours) < 10) {
            hours = "0" + hours;
        }

        if (Integer.parseInt(minutes) < 10) {
            minutes = "0" + minutes;
        }

        if (Integer.parseInt(seconds) < 10) {
            seconds = "0" + seconds;
        }

        return hours + ":" + minutes + ":" + seconds;
    }

    //페이드 인 애니메이션
    private void fadeInScheduleText() {
        // A new animation is loaded on each call and stored in the shared mAnimation field,
        // replacing any earlier one. The layout is marked VISIBLE only when the fade-in ends.
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_schedule);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                mScheduleDescriptionLayout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mScheduleDescriptionLayout.startAnimation(mAnimation);
    }

    //페이드 아웃 애니메이션
    private void fadeOutScheduleText() {
        // Skips the fade if the text is already hidden, so several scroll starts in a row do not
        // replay it.
        if (mScheduleDescriptionLayout.getVisibility() == View.GONE) {
            return;
        }
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out_schedule);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Setting GONE at the end keeps the faded-out layout hidden, and the check above
                // relies on it.
                mScheduleDescriptionLayout.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mScheduleDescriptionLayout.startAnimation(mAnimation);
    }

    public void requestEpg() {
        ResultHashMap param = new ResultHashMap();
        // Posts code 4162 with no data attached.
        param.put("noti_code", 4162);
        postNotification(param);
    }

}
