/*
 * Runs the main screen: it registers the device push token with the server, picks the push topics,
 * shows a dated event popup, and signs the user out. The push request model is observed by this
 * object, and a success whose noti_code is 4044 stores the registered flag in preferences. The
 * event popup is driven through observable fields read by the bound layout: setView decides
 * whether it is visible, the checkbox toggles a flag, and closing with that flag set stores the
 * next time it may appear. Logout signs out of Google or Facebook according to the stored account
 * type, updates the analytics session and posts notification 1037.
 */
package com.kaltura.kcp.viewmodel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.firebase.iid.FirebaseInstanceId;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.common.KCPAnalytics;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.RequestModel_PushNotification;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.viewmodel.facebook.FacebookViewModel;
import com.kaltura.kcp.viewmodel.google.GoogleViewModel;
import com.cytarix.analytics.KCPA;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainViewModel extends BaseViewModel {

    /**
     * Registered with this object as observer in the constructor, so its results arrive in the
     * request callbacks below.
     */
    private RequestModel_PushNotification mRequestModel_pushNotification;

    /**
     * Bound to the popup layout; it starts hidden with the English image and an unchecked English
     * checkbox, and showEventPopup replaces these only when it shows the popup.
     */
    public ObservableField<Boolean> isVisibleEventPopup = new ObservableField<>(false);
    public ObservableField<Boolean> isTablet = new ObservableField<>(false);
    public ObservableField<Integer> imageResouceId = new ObservableField<>(R.mipmap.event_popup_en);
    public ObservableField<Integer> checkboxResourceId = new ObservableField<>(R.drawable.checkbox_event_popup_unchecked_en);

    /**
     * Parses the event start and end constants; showEventPopup treats the start as inclusive and
     * the end as exclusive.
     */
    private static final String DATE_FORMAT = "yyyy/MM/dd";
    private static final String EVENT_END_DATE = "2020/1/1";
    private static final String EVENT_START_DATE = "2019/12/19";
    /**
     * Epoch milliseconds that must be passed before the popup may show again; it reads as 0 when
     * never stored, which never blocks the popup.
     */
    private static final String KEY_EVENT_POPUP_SHOW_DATE = "eventPopupShowDate";
    private static final String KEY_EVENT_POPUP_DONT_SHOW_DATE = "neverShowDate";
    /**
     * Toggled by the checkbox and read only when the popup is closed.
     */
    private boolean mIsNeverShowEventPopupFlag = false;

    public MainViewModel() {
        mRequestModel_pushNotification = new RequestModel_PushNotification();
        mRequestModel_pushNotification.addObserver(this);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        showEventPopup(view);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    @Override
    protected void onSuccessRequest(int reqType, ResultHashMap resultHashMap) {
        // Dispatches on the noti_code carried in the result, not on reqType.
        int notiCode = resultHashMap.getInt("noti_code");
        switch (notiCode) {
            // PushNotification
            case 4044:
                Preferences.set(context, "pre_is_reg_push", true);
                break;
        }
    }

    @Override
    protected boolean onErrorRequest(int reqType, ResultHashMap resultHashMap) {
        resultHashMap.getInt("noti_code");

        return true;
    }

    @Override
    protected boolean onNetworkError(int reqType, ResultHashMap resultHashMap) {
        // Returns false where onErrorRequest returns true; what that flag changes is decided by
        // the base class.
        return false;
    }

    /**
     * Checks the account type first, before the later uii.init() call, so the matching social
     * sign-out runs; users of neither type skip straight to the session update.
     */
    private void endLogout() {
        UserInfoItem uii = new UserInfoItem(context);
        if( uii.isGoogleUser() ) {
            GoogleViewModel model = new GoogleViewModel();
            model.onCreate(context);
            model.signOut(MainActivity.sMainActivity);
        }
        else if( uii.isFacebook() ) {
            FacebookViewModel model = new FacebookViewModel();
            model.onCreate(context);
            model.logOut();
        }

        // Set on the activity held in the static sMainActivity field, which must exist when logout
        // runs.
        MainActivity.sMainActivity.isNotExit = true;
        new KCPAnalytics().updateSession(context, KCPA.SESSION_TYPE.SIGNOUT);
        uii.init();

        ResultHashMap hash = new ResultHashMap();
        // Posts code 1037 with result 1 as the final step, after the sign-out and the session
        // update.
        hash.put("noti_code", 1037);
        hash.put("noti_code_result", 1);

        postNotification(hash);
    }

    public void checkRegistrationPushToken() {
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        // When the token is null or empty, nothing is sent, but the topic setup below still runs.
        String pushToken = instance.getToken();
        if( Common.isNullString(pushToken) ) {
            CLog.e("FCM", "push token is null !!!!!!");
        }
        else {
            CLog.e("FCM", "push token received");
            mRequestModel_pushNotification.request_registrationPushToken(pushToken);
        }

        UserInfoItem uii = new UserInfoItem(context);
        String email = uii.getEmail();
        // Topics are changed only while the pre_push_notification preference is true; an unset
        // preference counts as true.
        if( Preferences.get(context, "pre_push_notification", true) ) {
            // The test topic is subscribed only when the email contains both marker strings; any
            // other email is unsubscribed from it.
            if (email.contains("push") && email.contains("@ruu.kr")) Common.subscribeTopicTest();
            else Common.unsubscribeTopicTest();

            String appLanguage = BGString.getLanguage(context);
            // The language test ignores case, so "ES" subscribes to the Spanish topic, while "ko"
            // falls through to English.
            if ("pt".equalsIgnoreCase(appLanguage)) Common.subscribeTopicPt();
            else if ("es".equalsIgnoreCase(appLanguage)) Common.subscribeTopicEs();
            else Common.subscribeTopicEn(); // 영문으로 기본
        }
    }

    public void logout() {
        endLogout();
    }

    private void showEventPopup(View view) {

        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        // 0L is the default, so a first run passes the saved-date test for any current time.
        long savedEventPopupShowDate = Preferences.get(context, KEY_EVENT_POPUP_SHOW_DATE, 0L);
        long curDate = 0;
        long startDate = 0;
        long endDate = 0;
        try {
            curDate = new Date().getTime();
            startDate = dateFormat.parse(EVENT_START_DATE).getTime();
            endDate = dateFormat.parse(EVENT_END_DATE).getTime();
        } catch (Exception e) {
            // When parsing fails, the start and end stay 0, so curDate < endDate is false and the
            // popup stays hidden.
            CLog.err(e);
        }
        // Shows only when now is past the saved date and inside the window. For example, with a
        // saved date of T + 604,800,000 ms, a check at T + 1 day gives false, and a check after
        // that saved date, still within the window, gives true.
        boolean isShowEventPopup = (savedEventPopupShowDate < curDate && startDate <= curDate && curDate < endDate);
        isVisibleEventPopup.set(isShowEventPopup);
        if (isShowEventPopup) {
            // Returning true marks every touch on mainTouchView as handled while the popup is
            // shown.
            view.findViewById(R.id.mainTouchView).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    return true;
                }
            });

            isTablet.set(Common.isTablet(context));
            String language = BGString.getLanguage(context);
            // Portuguese gets its own image and checkbox; every other language gets the English
            // pair.
            if ("pt".equalsIgnoreCase(language)) {
                imageResouceId.set(R.mipmap.event_popup_pt);
                checkboxResourceId.set(R.drawable.checkbox_event_popup_unchecked_pt);
            }
            else {
                imageResouceId.set(R.mipmap.event_popup_en);
                checkboxResourceId.set(R.drawable.checkbox_event_popup_unchecked_en);
            }
        }
    }

    public void onClick_eventImage(View view) {
        isVisibleEventPopup.set(false);
        // Hides the popup, then forwards the tap to the live view model reached through the static
        // activity.
        MainActivity.sMainActivity.liveViewModel.onClick_live(view);
    }

    public void onClick_eventPopupClose(View view) {
        isVisibleEventPopup.set(false);
        // Only a close with the checkbox ticked delays the popup; a plain close stores nothing, so
        // it appears again next time.
        if (mIsNeverShowEventPopupFlag) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
            try {
                long startDate = dateFormat.parse(EVENT_START_DATE).getTime();
                long endDate = dateFormat.parse(EVENT_END_DATE).getTime();
            } catch (Exception e) {
                CLog.err(e);
            }

            // Evaluated in int as 604,800,000, which is below the int maximum and is then widened
            // to long. Closing at time T stores T + 604,800,000, so the popup stays hidden for one
            // week.
            long oneWeekTimeStamp = 7 * 24 * 60 * 60 * 1000;
            long showEventPopupDate = new Date().getTime() + oneWeekTimeStamp;
            Preferences.set(context, KEY_EVENT_POPUP_SHOW_DATE, showEventPopupDate);
        }
    }

    public void onClick_eventPopupCheckbox(View view) {
        mIsNeverShowEventPopupFlag = !mIsNeverShowEventPopupFlag;

        // The checkbox image follows the flag and the current language, using the same
        // Portuguese-or-English split as showEventPopup.
        String language = BGString.getLanguage(context);
        if ("pt".equalsIgnoreCase(language)) {
            checkboxResourceId.set(mIsNeverShowEventPopupFlag ? R.drawable.checkbox_event_popup_checked_pt : R.drawable.checkbox_event_popup_unchecked_pt);
        }
        else {
            checkboxResourceId.set(mIsNeverShowEventPopupFlag ? R.drawable.checkbox_event_popup_checked_en : R.drawable.checkbox_event_popup_unchecked_en);
        }
    }

    public void onClick_logo(View view) {
        ResultHashMap hash = new ResultHashMap();
        // The logo posts code 2104 with result 1 and changes no local state.
        hash.put("noti_code", 2104);
        hash.put("noti_code_result", 1);
        postNotification(hash);
    }
}
