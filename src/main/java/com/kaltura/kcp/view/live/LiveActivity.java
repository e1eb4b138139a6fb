/*
 * Runs the live-channel screen: it binds the layout to the shared LiveViewModel from LiveSingleton
 * and listens to both that view model and its own RequestModel_Live, which send ResultHashMap
 * notifications to update(). Each onResume restarts the singleton timer's countdown and requests
 * the EPG. The EPG result (code 4160) resets the countdown, feeds the view model, and may start
 * the player, which finishes this screen. Other codes open billing, sign-in or series screens, and
 * their results come back through onActivityResult, which may recreate the activity.
 * onSettingLayout reads mLiveViewModel, so onInitData must run before it.
 */
package com.kaltura.kcp.view.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.MarqueeTextView;
import com.kaltura.kcp.component.expandableLayout.ExpandableLayout;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.data.itemdata.RequestItem_OnAirEpg;
import com.kaltura.kcp.databinding.ActivityLiveBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.live.LiveSingleton;
import com.kaltura.kcp.model.live.RequestModel_Live;
import com.kaltura.kcp.utils.KocowaException;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.account.MainSigninActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.player.LivePlayerActivity;
import com.kaltura.kcp.view.purchase.BillingActivity;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.kcp.viewmodel.live.LiveViewModel;

import java.util.Observable;

public class LiveActivity extends BaseActivity {
    /**
     * Matched in onActivityResult to pick out the billing result; the sign-in request uses the
     * literal 101 instead.
     */
    private final static int REQUEST_CODE_BILLING = 123;

    /**
     * view
     */
    private RelativeLayout mExpandTitleLayout;
    private ExpandableLayout mExpandableLayout;
    private AppCompatImageView mExpandImageView;

    private TextView mContentTitleTextView;
    private MarqueeTextView mNoticeTextView;

    private Toolbar mToolbar;

    /**
     * view model
     */
    private LiveViewModel mLiveViewModel;

    /**
     * model
     */
    private RequestModel_Live mRequestModel_live;

    /**
     * Built in the constructor so the model exists before onInitData adds this activity as an
     * observer and before onResume sends the first request.
     */
    public LiveActivity() {
        mRequestModel_live = new RequestModel_Live();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitData() {
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mRequestModel_live.addObserver(this);

        // The view model is a process-wide singleton, so this activity only adds and removes
        // itself as an observer; it neither creates nor owns the instance.
        mLiveViewModel = LiveSingleton.getInstance_viewmodel();
        mLiveViewModel.addObserver(this);
        mLiveViewModel.onCreate(this.getApplicationContext());
    }

    @Override
    protected void onSettingLayout() {
        // The binding exposes both this activity and the view model to the layout's expressions.
        ActivityLiveBinding activityLiveBinding = DataBindingUtil.setContentView(this, R.layout.activity__live);
        activityLiveBinding.setLiveActivity(this);
        activityLiveBinding.setLiveViewModel(mLiveViewModel);

        // Hands the inflated root view to the view model.
        mLiveViewModel.setView(activityLiveBinding.getRoot());

        mToolbar = findViewById(R.id.toolbar);
        mNoticeTextView = findViewById(R.id.noticeText);
        mContentTitleTextView = findViewById(R.id.contentTitleText);
        mExpandableLayout = findViewById(R.id.expandableLayout);
        mExpandTitleLayout = findViewById(R.id.expandTitleLayout);
        mExpandImageView = findViewById(R.id.expandButtonImageView);

        // The icon is chosen from the state before toggle() runs, so a collapsed section gets
        // expand_less as it opens and an open one gets expand_more as it closes.
        mExpandTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExpandableLayout.isCollapsed()) {
                    mExpandImageView.setImageResource(R.mipmap.expand_less);
                } else {
                    mExpandImageView.setImageResource(R.mipmap.expand_more);
                }
                mExpandableLayout.toggle();
            }
        });

        mNoticeTextView.setContext(this);
        // A TextView with marquee ellipsizing scrolls only while it is selected, so both text
        // views are marked selected here.
        mNoticeTextView.setSelected(true);
        mContentTitleTextView.setSelected(true);

        setSupportActionBar(mToolbar);
        // Hides the default title and shows the up arrow, whose tap is routed to onBackPressed.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        final ScrollView scrollView = findViewById(R.id.scrollView);
        // Posting the scroll defers it until after the first layout pass, when scrollTo can take
        // effect.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    @Override
    protected boolean onDeeplinkFinish() {
        return false;
    }

    @Override
    protected void onResume() {
        // Doing this on every resume refreshes the countdown and EPG when returning from billing,
        // sign-in or series screens; the EPG reply arrives in update() as code 4160.
        LiveSingleton.getInstance_timer(this).requestCountdown();
        mRequestModel_live.request_epg(this);

        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Removes this activity from the shared view model as soon as it finishes; onDestroy
        // removes it again for the path that skips finish.
        mLiveViewModel.deleteObserver(this);

        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Recreation destroys this instance without calling finish, so the shared view model is
        // released here as well.
        mLiveViewModel.deleteObserver(this);

        super.onDestroy();
    }

    @Override
    protected void update(Observable __o, ResultHashMap noti) {
        // Dispatches on the notification code; codes without a case are ignored.
        int noti_code = noti.getInt("noti_code");

        switch (noti_code) {
            case 1058:
                // The array is read positionally as content id, price, currency and subscription
                // id, so it must hold at least four entries.
                String[] args = (String[]) noti.get("noti_code_data");
                Intent billingIntent = new Intent();
                billingIntent.setClass(LiveActivity.this, BillingActivity.class);
                billingIntent.putExtra("contentId", args[0]);
                billingIntent.putExtra("price", args[1]);
                billingIntent.putExtra("priceCurrency", args[2]);
                billingIntent.putExtra("subscriptionId", args[3]);
                startActivityForResult(billingIntent, REQUEST_CODE_BILLING);
                break;

            case 2020:
                Intent loginIntent = new Intent();
                loginIntent.setClass(LiveActivity.this, MainSigninActivity.class);
                // The result is handled in onActivityResult only when it returns 201.
                startActivityForResult(loginIntent, 101);
                break;

            case 4163:
                CLog.e("ONAIR","live play count success!");
                break;

            case 4162:
                // Code 4162 triggers a fresh EPG request, whose reply comes back as 4160.
                mRequestModel_live.request_epg(this);
                break;

            case 4160:
                // The progress indicator is hidden before the null check so it is also cleared
                // when no EPG item arrives.
                mLiveViewModel.hideProgress();

                RequestItem_OnAirEpg requestItem_onAirEpg = (RequestItem_OnAirEpg) noti.get("noti_code_data");
                if (requestItem_onAirEpg == null) {
                    break;
                }

                // Only the first channel's first EPG entry is read. Its countDown is divided by
                // 1000 with integer truncation, so 90500 becomes 90 before it is passed to the
                // timer.
                int countDown = requestItem_onAirEpg.object.channels.get(0).epgs.get(0).countDown;

                LiveSingleton.getInstance_timer(this).setIsRequestEpg(false);
                LiveSingleton.getInstance_timer(this).setLiveCountdown(countDown/1000);

                mLiveViewModel.setEpgData(requestItem_onAirEpg);

                // Playback starts on its own only when the stored user type is 6002 and the first
                // EPG entry has status 2; setSubscribed sets that same user type.
                if ((new UserInfoItem(LiveActivity.this).getUserType() == 6002) &&
                        requestItem_onAirEpg.object.channels.get(0).epgs.get(0).status == 2)
                {

                    //play live.
                    if (requestItem_onAirEpg.getSignedUrl() != null) {
                        // startLivePlayer finishes this activity, so the return skips the notice
                        // update below.
                        startLivePlayer(requestItem_onAirEpg.object.channels.get(0).epgs.get(0).airStart, requestItem_onAirEpg.getSignedUrl());
                        return;
                    }
                    else {
                        // The flag stays true while the error dialog is open and is set back to
                        // false when the user dismisses it, which also finishes the screen.
                        LiveSingleton.getInstance_timer(this).setIsRequestEpg(true);

                        try {
                            Common.showCustomDialogOneButton(LiveActivity.this, "Error 3022", BGString.error_network, BGString.ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Common.dismissCustomDialog();
                                    finish();
                                    LiveSingleton.getInstance_timer(getApplicationContext()).setIsRequestEpg(false);
                                }
                            });
                        } catch (Exception e) {
                            CLog.err(e);
                        }
                    }
                }


                // The notice is read from the view model only after setEpgData has been given the
                // new EPG item.
                mNoticeTextView.setText(mLiveViewModel.notice.get());
                mNoticeTextView.startScroll();
                break;

            case 2041:
                // Code 2041 takes the same path as a successful billing result.
                setSubscribed();
                break;

            case 3024:
                // The selected item is passed to SeriesActivity, with transAnimFlag set to false.
                ContentsItem contentsItem = (ContentsItem) noti.get("noti_code_data");
                Intent intent = new Intent();
                intent.setClass(LiveActivity.this, SeriesActivity.class);
                intent.putExtra("contentItem", contentsItem);
                intent.putExtra("transAnimFlag", false);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK and 203 both end in setSubscribed; 203 first shows an already-subscribed
        // dialog, and its button runs setSubscribed. Other result codes change nothing.
        if (requestCode == REQUEST_CODE_BILLING) {
            switch (resultCode) {
                case RESULT_OK:
                    setSubscribed();
                    break;
                case 203:
                    Common.showCustomDialogOneButton(this, BGString.text_subscription, BGString.dialog_message_error_already_subscribed, BGString.dialog_button_ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setSubscribed();
                            Common.dismissCustomDialog();
                        }
                    });
                    break;
            }
        }

        // After a sign-in that returns 201, the main activity is rebuilt if one is held, and then
        // this one, so both screens reload for the new account.
        if (requestCode == 101 && resultCode == 201) {
            if (MainActivity.sMainActivity != null) {
                MainActivity.sMainActivity.customRecreate();
            }
            this.recreate();
        }
    }

    private void startLivePlayer(long air_start, String signedUrl) {

        // Sends the Crashlytics event only once per air start: with the default 0 stored and
        // air_start 5000, it records and stores 5000, and a later call with 5000 skips it.
        if (Preferences.get(getApplicationContext(), "pre_analytics_air_start_time", 0L) != air_start) {
            FirebaseCrashlytics fc = FirebaseCrashlytics.getInstance();
            UserInfoItem userInfoItem = new UserInfoItem(getApplicationContext());
            fc.setUserId(userInfoItem.getEmail());
            fc.setCustomKey("UUID", userInfoItem.getUUID());
            fc.recordException(new KocowaException("Start Live Player.. " + air_start));
            Preferences.set(getApplicationContext(), "pre_analytics_air_start_time", air_start);
        }

        final Intent intent_player = new Intent();
        intent_player.setClass(this, LivePlayerActivity.class);
        intent_player.putExtra("url", signedUrl);
        startActivity(intent_player);
        // The play request is sent after the player is launched, and finish() removes this screen
        // so that going back from the player does not return to it.
        mRequestModel_live.request_play(this);
        finish();
    }

    /**
     * Notifies the main activity of the purchase and stores user type 6002. It then recreates the
     * screen, and the resulting resume requests the EPG again, so a live entry with status 2 can
     * start playback.
     */
    private void setSubscribed() {
        if (MainActivity.sMainActivity != null) {
            MainActivity.sMainActivity.mainListener.successPurchase();
        }

        new UserInfoItem(getApplicationContext()).setUserType(6002);
        this.recreate();
    }
}
