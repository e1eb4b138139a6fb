/*
 * Backs the menu view: onCreate reads the stored user type and the app's version name into fields
 * the layout binds to. Each click handler turns a tap into a ResultHashMap with a numeric
 * noti_code and passes it to postNotification. Handlers for entries that need an account check
 * isSigninAccount, which onCreate sets, and otherwise fall back to the sign-in notification.
 * onCreateView recomputes isAnonymous from the same stored user type, so each flag reflects the
 * user info at the time its own method runs.
 */
package com.kaltura.kcp.viewmodel.menu;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.databinding.ObservableField;

import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class MenuViewModel extends BaseViewModel {

    public boolean isSigninAccount = false;
    public ObservableField<String> versionName = new ObservableField<>();
    public ObservableField<Boolean> isAnonymous = new ObservableField<>(false);


    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        UserInfoItem userInfo_data = new UserInfoItem(context);

        // Any user type other than 6000 counts as signed in; the same value 6000 makes isAnonymous
        // true in onSettingLayout.
        isSigninAccount = !(userInfo_data.getUserType() == 6000);

        String version = "";
        // If the package lookup fails, the exception is swallowed and the label becomes the
        // version prefix followed by a trailing space.
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }catch (PackageManager.NameNotFoundException e) {}
        versionName.set(BGString.version + " " + version );
    }

    @Override
    protected void onSuccessRequest(int requestType, ResultHashMap result) {

    }

    @Override
    protected boolean onErrorRequest(int requestType, ResultHashMap result) {
        // Request errors return true here, while network errors below return false.
        return true;
    }

    @Override
    protected boolean onNetworkError(int requestType, ResultHashMap result) {
        return false;
    }

    @Override
    protected void onCreateView(View v) {
        onSettingLayout(v);

    }

    /* ************************************************
     *                      Layout
     ************************************************* */
    private void onSettingLayout(View v) {
        UserInfoItem userInfo = new UserInfoItem(context);
        if (userInfo.getUserType() == 6000) {
            isAnonymous.set(true);
        } else {
            isAnonymous.set(false);
        }
    }


    public void onClick_myKocowa(View view) {

        // Signed-in users post code 2012; others go through onClick_signIn and post 2020 instead.
        if(isSigninAccount) {
            ResultHashMap resultHashMap = new ResultHashMap();
            resultHashMap.put("noti_code", 2012);
            postNotification(resultHashMap);
        } else {
            onClick_signIn(view);
        }

    }

    public void onClick_myInfo(View view) {
        if(isSigninAccount) {
            // Only this handler and onClick_setting call showProgressFrag(false) before posting.
            showProgressFrag(false);
            ResultHashMap resultHashMap = new ResultHashMap();
            resultHashMap.put("noti_code", 2011);
            postNotification(resultHashMap);
        } else {
            onClick_signIn(view);
        }

    }

    public void onClick_setting(View view) {
        showProgressFrag(false);
        ResultHashMap resultHashMap = new ResultHashMap();
        resultHashMap.put("noti_code", 2014);
        postNotification(resultHashMap);
    }

    public void onClick_helpCenter(View view) {
        ResultHashMap resultHashMap = new ResultHashMap();
        resultHashMap.put("noti_code", 2015);
        postNotification(resultHashMap);
    }

    //anonymous
    public void onClick_signIn(View view) {
        ResultHashMap resultHashMap = new ResultHashMap();
        resultHashMap.put("noti_code", 2020);
        postNotification(resultHashMap);
    }

    public void onClick_signOut(View view) {
        ResultHashMap resultHashMap = new ResultHashMap();
        resultHashMap.put("noti_code", 2021);
        postNotification(resultHashMap);
    }

    /**
     * Requests full-screen progress; nothing in this class hides it again.
     */
    public void showProgress() {
        showProgressFull(true);
    }
}
