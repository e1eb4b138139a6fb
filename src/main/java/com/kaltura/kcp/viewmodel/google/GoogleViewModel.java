/*
 * Drives Google sign-in and sign-up for the launcher. A button handler sets the mode flag and
 * posts notification 2008. The Google result comes back through onActivityResult, and
 * handleSignInResult copies the account into UserInfoItem before calling RequestModel_SignIn_SGW.
 * Both request models report back to this object as its observer, and onSuccessRequest and
 * onErrorRequest branch on the request code. mIsSigninFlag decides what a failed 4122 request
 * does: in sign-in mode error "1030" asks the user before retrying, while in sign-up mode it goes
 * straight to a sign-up request, whose 4112 success restarts the Google flow.
 */
package com.kaltura.kcp.viewmodel.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.launch.signin.RequestModel_SignIn_SGW;
import com.kaltura.kcp.model.launch.signup.RequestModel_SignUp_SGW;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class GoogleViewModel extends BaseViewModel {

    /**
     * onActivityResult only handles results carrying this request code, so the code that launches
     * the Google sign-in intent must use it.
     */
    public static final int ACTIVITY_REQUEST_CODE_GOOGLE_SIGNIN = 9001;

    private RequestModel_SignIn_SGW mRequestModel_SignIn_SGW = new RequestModel_SignIn_SGW();

    private GoogleSignInClient mGoogleSignInClient;

    private String TAG_SSO = "SSO";

    private RequestModel_SignUp_SGW mRequestModel_SignUp_SGW = new RequestModel_SignUp_SGW();

    /**
     * Set by the two click handlers and read only when a 4122 request fails, so it must be set
     * before the Google flow starts.
     */
    private boolean mIsSigninFlag = true;

    public GoogleViewModel() {
        super();
        // Registering as observer routes both request models' results into onSuccessRequest,
        // onErrorRequest and onNetworkError below.
        mRequestModel_SignIn_SGW.addObserver(this);
        mRequestModel_SignUp_SGW.addObserver(this);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // init reads the inherited context, so it is called only after super.onCreate.
        init();
    }

    private void init(){
        // The ID token and email requested here are what handleSignInResult reads from the
        // account. Without requestIdToken, getIdToken would return null.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        // This one client is reused by refreshIdToken, revokeAccess and signOut, and is handed out
        // by getGoogleSignInClient.
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
    }

    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap successHashMap) {
        // Branches on the requestCode argument, not on a noti_code inside the map.
        switch (requestCode){
            case 4112:{
                // When 4112 (logged as a sign-up error on failure) succeeds, the Google flow is
                // started again, so the sign-in path in handleSignInResult follows.
                startGoogle();
                break;
            }
            case 4122:{
                ResultHashMap hashMap = new ResultHashMap();
                hashMap.put("noti_code", 2004);
                postNotification(hashMap);
                break;
            }
        }
    }

    @Override
    protected boolean onErrorRequest(int requestCode, ResultHashMap errorHashMap) {
        // Progress is hidden for every error first, even in branches that then reshow it and start
        // a new request.
        hideProgressFull();
        switch (requestCode){
            case 4112:{
                String errorMessage = errorHashMap.getString("noti_serv_err_msg");
                CLog.e(TAG_SSO, "sign up error : "+errorMessage);
                break;
            }
            case 4122:{
                String errorCode = errorHashMap.getString("noti_serv_err_code");
                String errorMessage = errorHashMap.getString("noti_serv_err_msg");

                if(mIsSigninFlag){
                    switch(errorCode){
                        // On "1030" a two-button dialog is shown. Cancel revokes Google access,
                        // and OK reshows progress and calls signIn_Google with true, unlike the
                        // false passed from handleSignInResult.
                        case "1030":
                            Common.showCustomDialogTwoButtons(context, BGString.button_signin_google, BGString.dialog_message_error_unregistered_google, BGString.cancel, BGString.dialog_button_ok,
                                    new View.OnClickListener(){
                                        @Override
                                        public void onClick(View v) {
                                            revokeAccess(LauncherActivity.sLauncherActivity);
                                            Common.dismissCustomDialog();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showProgressFull(true);
                                            mRequestModel_SignIn_SGW.signIn_Google(context, true);
                                            Common.dismissCustomDialog();
                                        }
                                    });
                            break;
                        default:
                            // Any other error code revokes access through the static launcher
                            // activity.
                            revokeAccess(LauncherActivity.sLauncherActivity);
                    }
                }else{
                    switch(errorCode){
                        // In sign-up mode, "1030" leads straight to a sign-up request, and its
                        // 4112 success calls startGoogle again.
                        case "1030":
                            showProgressFull(true);
                            mRequestModel_SignUp_SGW.signUp_Google(context);
                            break;
                        default:
                            revokeAccess(LauncherActivity.sLauncherActivity);
                    }
                }
            }
        }
        return true;
    }

    @Override
    protected boolean onNetworkError(int requestCode, ResultHashMap errorHashMap) {
        // Network errors only hide the progress; nothing is retried.
        hideProgressFull();
        return true;
    }

    public void onClick_signin(View view){
        showProgressFull(true);
        mIsSigninFlag = true;
        startGoogle();
    }

    public void onClick_signup(View view){
        showProgressFull(true);
        mIsSigninFlag = false;
        startGoogle();
    }

    private void startGoogle(){
        // Does not contact Google itself; it only posts notification 2008 for the observers to act
        // on.
        ResultHashMap hashMap = new ResultHashMap();
        hashMap.put("noti_code", 2008);
        postNotification(hashMap);
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult with ApiException.class rethrows a failed task's ApiException, so failures
            // go to the catch block, which only logs and hides progress.
            GoogleSignInAccount account   = completedTask.getResult(ApiException.class);

            String googleId               = account.getId();
            String googleIdToken          = account.getIdToken();
            String googleEmail            = account.getEmail();
            String googleName             = account.getDisplayName();
            String googleFirstName        = account.getGivenName();
            String googleLastName         = account.getFamilyName();
            String googleProfileImageUrl  = "";

            // The photo URL stays an empty string when the account has none.
            if(account.getPhotoUrl() != null){
                googleProfileImageUrl = account.getPhotoUrl().toString();
            }

            CLog.e(TAG_SSO, "========== Google handleSignInResult ==========");
            CLog.e(TAG_SSO, "googleId : "+googleId);
            // Only whether the token exists is logged, never its value.
            CLog.e(TAG_SSO, "googleIdToken : "+(googleIdToken != null ? "<redacted>" : "null"));
            CLog.e(TAG_SSO, "googleEmail : "+googleEmail);
            CLog.e(TAG_SSO, "googleName : "+googleName);
            CLog.e(TAG_SSO, "googleFirstName : "+googleFirstName);
            CLog.e(TAG_SSO, "googleLastName : "+googleLastName);
            CLog.e(TAG_SSO, "===============================================");

            // The account fields go into a freshly initialised UserInfoItem before the sign-in
            // request is sent. The UUID is the email lowercased.
            UserInfoItem userInfo = new UserInfoItem(context);
            userInfo.init();
            userInfo.setGoogleId(googleId);
            userInfo.setGoogleIdToken(googleIdToken);
            userInfo.setEmail(googleEmail);
            userInfo.setUserName(googleName);
            userInfo.setUserFirstName(googleFirstName);
            userInfo.setUserLastName(googleLastName);
            userInfo.setGooglePhotoUrl(googleProfileImageUrl);
            userInfo.setUUID(googleEmail.toLowerCase());
            mRequestModel_SignIn_SGW.signIn_Google(context, false);
        } catch (ApiException e) {
            Log.e(TAG_SSO, "handleSignInResult:error"+e);
            hideProgressFull();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ACTIVITY_REQUEST_CODE_GOOGLE_SIGNIN) {
            // A failed sign-in intent still yields a task here; its error surfaces inside
            // handleSignInResult.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    public GoogleSignInClient getGoogleSignInClient(){
        return mGoogleSignInClient;
    }

    private void refreshIdToken(Activity activity) {
        // The silent sign-in result goes through the same handleSignInResult path, so success
        // there also sends a sign-in request.
        mGoogleSignInClient.silentSignIn()
                .addOnCompleteListener((Activity) activity, new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        // This method is hit when the silent sign-in has completed

                        // The signed in account is stored in the task's result.
                        handleSignInResult(task);
                    }
                });
    }

    private void revokeAccess(Activity activity) {
        // Registering the listener with an activity means the Tasks API removes it when that
        // activity stops. Completion is only logged.
        mGoogleSignInClient.revokeAccess()
                .addOnCompleteListener((Activity) activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        CLog.e(TAG_SSO, "Google revoke access complete");
                    }
                });
    }

    public void signOut(Activity activity) {
        // Only the Google client is signed out here; UserInfoItem is left untouched.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener((Activity) activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        CLog.e(TAG_SSO, "Google sign out success");
                    }
                });
    }
}
