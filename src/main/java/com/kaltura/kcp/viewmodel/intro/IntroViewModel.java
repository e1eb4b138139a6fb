/*
 * Drives the launch screen: it waits on the intro model and two request models, all observed from
 * the constructor, and routes the user either to the main screen or to sign-in. onSuccessRequest
 * chains the steps by request code: 4000 triggers request_getConfigure, and its 4001 reply either
 * shows a migration or update dialog or tries an automatic sign-in from stored credentials. signin
 * chooses one of three credential kinds; the Facebook and Google paths finish asynchronously in
 * SDK callbacks before the mRequestModel_SignIn_SGW request is sent. All navigation goes through
 * gotoMain and gotoSignIn, which post a notification only while mIsInterrupt, mIsForceUpdate and
 * mIsMigration are all false.
 */
package com.kaltura.kcp.viewmodel.intro;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.launch.intro.IntroModel;
import com.kaltura.kcp.model.launch.intro.RequestModel_Intro_MAME;
import com.kaltura.kcp.model.launch.signin.RequestModel_SignIn_SGW;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.viewmodel.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class IntroViewModel extends BaseViewModel {

    private IntroModel mIntroModel = new IntroModel();
    private RequestModel_Intro_MAME mRequestModel_intro_MAME = new RequestModel_Intro_MAME();
    private RequestModel_SignIn_SGW mRequestModel_SignIn_SGW = new RequestModel_SignIn_SGW();

    private GoogleSignInClient mGoogleSignInClient;

    private String TAG_SSO = "SSO";
    /**
     * Set on back press, on a 4002 success and on a 4000 or 4002 failure. Once it is true,
     * gotoMain and gotoSignIn post nothing, and failures for 4005 or 4120 to 4122 return false
     * instead of routing.
     */
    private boolean mIsInterrupt = false;
    /**
     * Taken from the 4001 reply; when it is true it suppresses every later navigation
     * notification, leaving only the update dialog.
     */
    private boolean mIsForceUpdate = false;
    private boolean mIsMigration = false;

    public IntroViewModel() {
        mIntroModel.addObserver(this);
        mRequestModel_intro_MAME.addObserver(this);
        mRequestModel_SignIn_SGW.addObserver(this);
    }

    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap resultHashMap) {
        switch (requestCode) {
            case 4005:
                gotoMain();
                break;
            case 4000:
                mRequestModel_intro_MAME.request_getConfigure(context);
                break;
            case 4001:
                // The reply data is unboxed straight to boolean, so a null or non-Boolean value
                // throws here.
                mIsForceUpdate = (boolean) resultHashMap.get("noti_code_data");
                // The assignment both stores the migration preference in mIsMigration and tests
                // it; when it is true the flag also blocks gotoMain and gotoSignIn for the rest of
                // this screen.
                if(mIsMigration = Preferences.get(context, "pre_migration_lock", false)) {
                    String updateUrl = Preferences.get(context, "pre_update_url", "https://play.google.com/store/apps/details?id=com.kocowa.android.mobile");
                    String messageMigration = String.format(BGString.dialog_message_error_migration, updateUrl);

                    // The stored update URL, or the default when none is stored, is shared by the
                    // button handler and the dismiss handler.
                    Common.showCustomDialogOneButton(context, BGString.dialog_title_new, messageMigration, BGString.dialog_button_download, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LauncherActivity.sLauncherActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                            finish();
                        }
                    });
                    // Dismissing the dialog does the same as pressing its button, opening the
                    // update URL and finishing, so either way the user leaves this screen.
                    Common.setDismissListenerCustomDialog(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            LauncherActivity.sLauncherActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
                            finish();
                        }
                    });
                    // Returning here skips both the force-update check and the automatic sign-in.
                    return;
                }

                if(mIsForceUpdate) {
                    showUpdateDialog();
                } else {
                    // false means no stored credential it can sign in with.
                    if(!signin()) {
                        gotoSignIn();
                    }
                }
                break;
            case 4002:
                // gotoSignIn runs before the flag is set, so its notification still posts when the
                // other flags are false; only later routing is suppressed.
                gotoSignIn();
                mIsInterrupt = true;
                break;
            case 4120:
            case 4121:
            case 4122:
                gotoMain();
                break;
            default:

                break;
        }
    }

    @Override
    protected boolean onErrorRequest(int requestCode, ResultHashMap resultHashMap) {
        // The switch cases mirror onErrorRequest and onNetworkError case for case.
        switch (requestCode) {
            case 4005:
            case 4120:
            case 4121:
            case 4122:
                if(mIsInterrupt) {
                    return false;
                }

                gotoSignIn();
                return true;
            case 4000:
            case 4002:
                // The flag is set before gotoSignIn, so for these codes only the intro model's
                // success flag changes and no notification is posted.
                mIsInterrupt = true;
                gotoSignIn();
                break;
            case 4001:
                // A failed 4001 reply still tries the stored-credential sign-in, but skips the
                // migration and update checks because no reply data exists.
                if(!signin()) {
                    gotoSignIn();
                }
                break;
            default:

                // Unhandled codes return true without routing.
                return true;
        }

        return false;
    }

    @Override
    protected boolean onNetworkError(int requestCode, ResultHashMap resultHashMap) {
        switch (requestCode) {
            case 4005:
            case 4120:
            case 4121:
            case 4122:
                if(mIsInterrupt) {
                    return false;
                }

                gotoSignIn();
                return true;
            case 4000:
            case 4002:
                mIsInterrupt = true;
                gotoSignIn();
                break;
            case 4001:
                if(!signin()) {
                    gotoSignIn();
                }
                break;
            default:

                return true;
        }

        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Setting the flag first means a reply that is still pending after back is pressed cannot
        // navigate.
        mIsInterrupt = true;
        finish();
        return super.onBackPressed();
    }

    private void showUpdateDialog() {
        ResultHashMap sendResultHashMap = new ResultHashMap();
        sendResultHashMap.put("noti_code", 1000);
        postNotification(sendResultHashMap);
    }

    /**
     * Tries stored credentials in a fixed priority: id with password, then the Facebook token,
     * then Google. Returns false when none is stored, or when the stored Facebook token has no
     * valid SDK session to sign in with.
     */
    private boolean signin() {

        // Each credential source is read from a fresh UserInfoItem on every call.
        UserInfoItem userInfoItem = new UserInfoItem(context);
        String kocowaId = userInfoItem.getUserId();
        String kocowaPw = userInfoItem.getUserPassword();
        String facebookToken = userInfoItem.getFacebookToken();
        boolean isGoogleUser = userInfoItem.isGoogleUser();

        // The flag is cleared before any sign-in is attempted, including when the method ends up
        // returning false.
        userInfoItem.setIsViki(false);
        // An id with a password takes priority over any stored Facebook token or Google account.
        if (Common.isNotNullString(kocowaId) && Common.isNotNullString(kocowaPw)) {

            mRequestModel_SignIn_SGW.signIn_KOCOWA(context, kocowaId, kocowaPw);
        } else if (Common.isNotNullString(facebookToken)) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();

            // A stored Facebook token is used only when the SDK also holds an unexpired session;
            // otherwise false sends the caller to sign-in.
            boolean isLoggedInUser = accessToken != null && !accessToken.isExpired();
            if (isLoggedInUser) {
                facebookSignIn(accessToken);
            } else {
                return false;
            }
        } else if(isGoogleUser) {
            googleInit();
            // Returns true at once even though the Google result arrives later in
            // handleSignInResult, which routes to sign-in itself on failure.
            refreshIdToken(LauncherActivity.sLauncherActivity);
        }else {
            return false;
        }

        return true;
    }

    private void gotoMain() {
        // The success flag is set whether or not the notification is posted.
        mIntroModel.setSuccessFlag(true);

        if (!mIsInterrupt && !mIsForceUpdate && !mIsMigration) {
            ResultHashMap sendResultHashMap = new ResultHashMap();
            sendResultHashMap.put("noti_code", 2004);
            postNotification(sendResultHashMap);
        }
    }

    private void gotoSignIn() {
        mIntroModel.setSuccessFlag(true);

        if (!mIsInterrupt && !mIsForceUpdate && !mIsMigration) {
            ResultHashMap sendResultHashMap = new ResultHashMap();
            sendResultHashMap.put("noti_code", 2000);
            postNotification(sendResultHashMap);
        }
    }

    private void facebookSignIn(final AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {

                // A null profile shows an error message and routes to sign-in without any server
                // sign-in request.
                if (object == null) {
                    hideProgressFull();
                    showSnackErrorMessage(BGString.signin_facebook_error);
                    gotoSignIn();
                } else {
                    String token = accessToken.getToken();
                    String accountId = "";
                    String email = "";
                    String name = "";
                    String gender = "";
                    String birthday = "";
                    try {
                        if (object.has("id")) {
                            accountId = object.getString("id");
                        }
                        if (object.has("email")) {
                            email = object.getString("email");
                        }
                        if (object.has("name")) {
                            name = object.getString("name");
                        }
                        if (object.has("gender")) {
                            gender = object.getString("gender");
                        }
                        if (object.has("birthday")) {
                            birthday = object.getString("birthday");
                        }
                        UserInfoItem userInfoItem = new UserInfoItem(context);
                        userInfoItem.setFacebookToken(token);
                        userInfoItem.setUserName(name);
                        userInfoItem.setFacebookId(accountId);
                        // When the profile has no email the account id is stored instead;
                        // signInFacebook then fails its isEmail check on that value, clears the
                        // token and routes to sign-in.
                        userInfoItem.setEmail(!Common.isNullString(email) ? email : accountId);
                        userInfoItem.setGender(gender);
                        userInfoItem.setBirthday(birthday);

                        signInFacebook(token,false);
                    } catch (JSONException e) {
                        CLog.err(e);
                    }
                }
            }
        });
        Bundle parameters = new Bundle();
        // These fields select what the Graph me request returns, and they include the id, name,
        // email, gender and birthday read above.
        parameters.putString("fields", "id,name,email,location,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void startIntroTimer() {
        mIntroModel.startTimer(context);
    }


    /**
     * isTigerAuth is passed through unchanged, and here it is false every time. Clearing the
     * stored token on a missing or invalid email means the next signin call skips the Facebook
     * path.
     */
    private void signInFacebook(String token, boolean isTigerAuth) {
        UserInfoItem userInfoItem = new UserInfoItem(context);
        String id = userInfoItem.getEmail();

        if (Common.isNullString(id) || !Common.isEmail(id)) {
            userInfoItem.setFacebookToken("");
            hideProgressFull();
            gotoSignIn();
        } else {
            mRequestModel_SignIn_SGW.signIn_Facebook(context, token, isTigerAuth);
        }
    }

    private void googleInit() {
        // The client asks for an ID token and an email. It must be built before refreshIdToken,
        // which reads mGoogleSignInClient.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
    }

    private void refreshIdToken(Activity activity) {
        // silentSignIn reuses an earlier Google sign-in without showing any UI, and the listener
        // is tied to the launcher activity's lifecycle.
        Task<GoogleSignInAccount> task = mGoogleSignInClient.silentSignIn();
        task.addOnCompleteListener(activity, new OnCompleteListener<GoogleSignInAccount>() {
            @Override
            public void onComplete(Task<GoogleSignInAccount> task) {
                handleSignInResult(task);
            }
        });
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the silent sign-in failed, and the catch below
            // routes to sign-in.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            String id = account.getId();
            String idToken = account.getIdToken();
            String email = account.getEmail();
            String displayName = account.getDisplayName();
            String firstName = account.getGivenName();
            String lastName = account.getFamilyName();
            String photoUrl = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "";

            CLog.e(TAG_SSO, "========== Google handleSignInResult ==========");
            CLog.e(TAG_SSO, "googleId : " + id);
            // Only whether an ID token exists is logged; its value is masked.
            CLog.e(TAG_SSO, "googleIdToken : " + (idToken != null ? "[hidden]" : null));
            CLog.e(TAG_SSO, "googleEmail : " + email);
            CLog.e(TAG_SSO, "googleName : " + displayName);
            CLog.e(TAG_SSO, "googleFirstName : " + firstName);
            CLog.e(TAG_SSO, "googleLastName : " + lastName);
            CLog.e(TAG_SSO, "===============================================");

            UserInfoItem userInfoItem = new UserInfoItem(context);
            // init runs before the Google fields are written, so they are set on the freshly
            // initialized item.
            userInfoItem.init();
            userInfoItem.setGoogleId(id);
            userInfoItem.setGoogleIdToken(idToken);
            userInfoItem.setEmail(email);
            userInfoItem.setUserName(displayName);
            userInfoItem.setUserFirstName(firstName);
            userInfoItem.setUserLastName(lastName);
            userInfoItem.setGooglePhotoUrl(photoUrl);
            // The UUID is the lowercased email, so two emails that differ only in letter case give
            // the same UUID.
            userInfoItem.setUUID(email.toLowerCase());

            // The server sign-in is sent only after the Google fields are stored, so it can rely
            // on them.
            mRequestModel_SignIn_SGW.signIn_Google(context, false);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.e(TAG_SSO, "handleSignInResult:error" +  e);
            hideProgressFull();
            gotoSignIn();
        }
    }
}
