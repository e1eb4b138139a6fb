/*
 * Backs the account settings screen. onCreate fills three observable fields from the stored user
 * info and the installed package, then registers for responses of the password-reset request. Most
 * click handlers only post a notification map carrying a noti_code, and leave the action to
 * whoever receives it. Change password is the one network call; its success arrives in
 * onSuccessRequest as code 4106, which shows a message and posts a follow-up notification. The
 * language entry opens a list dialog instead of posting.
 */
package com.kaltura.kcp.mvvm_viewmodel.main.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.view.View;

import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.listDialog.BgListDialog;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.launch.forgotpassword.RequestModel_ForgotPassword_SGW;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

public class SettingsViewModel extends BaseViewModel {
    
    /**
     * Created together with the view model, but it reports back to this object only after onCreate
     * has added it as an observer.
     */
    private RequestModel_ForgotPassword_SGW mRequestModelResetPasswordSGW = new RequestModel_ForgotPassword_SGW();
    
    /**
     * Stays false until onCreate reads the user type.
     */
    public ObservableField<Boolean> isSigninAccount = new ObservableField<>(false);
    public ObservableField<String> versionName = new ObservableField<>();
    public ObservableField<Boolean> isVikiUser = new ObservableField<>(false);
    
    
    @Override
    public void onCreate(Context c) {
        super.onCreate(c);
        
        UserInfoItem userInfo = new UserInfoItem(c);
        // Any user type other than 6000 counts as a signed-in account.
        isSigninAccount.set(userInfo.getUserType() != 6000);
    
        // Stays empty if the package lookup throws NameNotFoundException. In that case the label
        // holds only the BGString.version prefix followed by a space.
        String version = "";
        try {
            android.content.pm.PackageInfo pInfo = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        versionName.set(BGString.version + " " + version);
        
        isVikiUser.set(userInfo.isViki());
            
        
        // Without this registration, the reset response never reaches onSuccessRequest.
        mRequestModelResetPasswordSGW.addObserver(this);
    }
    
    
    /**
     * Like the other notification handlers below, this builds a fresh map holding only noti_code;
     * the receiver decides what to open.
     */
    public void onClick_account_edit(View view){
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1041);
        postNotification(map);
    }
    
    public void onClick_account_changePassword(View view){
        // The email is read fresh from the stored user info at click time, not cached from
        // onCreate.
        String email = new UserInfoItem(context).getEmail();
        mRequestModelResetPasswordSGW.resetPassword(email);
    }
    
    public void onClick_account_link(View view){
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1043);
        postNotification(map);
    }
    
    public void onClick_payments_subscriptions(View view){
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1044);
        postNotification(map);
    }
    
    public void onClick_payments_history(View view){
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1045);
        postNotification(map);
    }
    
    public void onClick_notification(View view){
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1051);
        postNotification(map);
    }
    
    /**
     * Both branches call the same method, so phones and tablets get the same dialog here.
     */
    public void onClick_language(View view){
        if (Common.isTablet(context)){
            showLanguageSelectDialog();
        }else{
            showLanguageSelectDialog();
        }
    }
    
    public void onClick_helpcenter(View view){
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1029);
        postNotification(map);
    }
    
    public void onClick_terms(View view){
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1030);
        postNotification(map);
    }
    
    public void onClick_policy(View view){
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1031);
        postNotification(map);
    }
    
    public void onClick_signin(View view){
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1052);
        postNotification(map);
    }
    
    
    private void showLanguageSelectDialog(){
        // The dialog object is not kept; its constructor receives the context and the argument 1.
        new BgListDialog(context, 1);
    }
    
    
    
    @Override
    protected void onSuccessRequest(int request, ResultHashMap resultHashMap) {
        // Only 4106 is handled; any other code falls through the switch with no effect.
        int noti_code = resultHashMap.getInt("noti_code");
        
        switch (noti_code){
            // password reset mail sent
            case 4106:{
                // Hides the progress indicator and shows the success snack, then posts 1042 so the
                // view can react once the mail has gone out.
                hideProgress();
                showSnackSuccessMessage(BGString.reset_password_success);
                
                ResultHashMap map = new ResultHashMap();
                map.put("noti_code", 1042);
                postNotification(map);
                
                break;
            }
        }
    }
    
    @Override
    protected boolean onFailedRequest(int request, ResultHashMap resultHashMap) {
        return true;
    }
    
    @Override
    protected boolean onErrorRequest(int request, ResultHashMap resultHashMap) {
        return true;
    }
    
    
}
