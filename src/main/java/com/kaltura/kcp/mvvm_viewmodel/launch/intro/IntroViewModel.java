/*
 * Runs the intro screen's decision flow: a 4000 success fetches the configuration, and the 4001
 * result's boolean then either posts update-dialog notification 1000 or attempts automatic
 * sign-in. signin() uses a stored id and password through SGW, or else a stored Facebook token,
 * which goes through a Graph "me" request before the SGW Facebook sign-in. Sign-in successes
 * (4003–4005, 4103, 4104) lead to gotoMain (notification 2004), and the other outcomes lead to
 * gotoSignIn (notification 2000). Two shared flags, mIsInterrupt and mIsForceUpdate, stop both
 * navigation methods from posting anything once either flag is set.
 */
package com.kaltura.kcp.mvvm_viewmodel.launch.intro;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.launch.intro.IntroModel;
import com.kaltura.kcp.mvvm_model.launch.intro.RequestModel_Intro;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_SignIn;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_SignIn_SGW;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import org.json.JSONException;
import org.json.JSONObject;

public class IntroViewModel extends BaseViewModel {
    private IntroModel mIntroModel = new IntroModel();
    private RequestModel_SignIn mRequestModel_signIn                = new RequestModel_SignIn();
    private RequestModel_SignIn_SGW mRequestModel_signIn_SGW        = new RequestModel_SignIn_SGW();
    private RequestModel_Intro mRequestModel_intro                  = new RequestModel_Intro();
    /**
     * Set by a back press and by a 4000 or 4002 error, failure or 4002 success. Nothing resets it
     * to false, so from then on navigation notifications are suppressed.
     */
    private boolean mIsInterrupt = false;

    /**
     * Taken from the 4001 result; while true, gotoMain and gotoSignIn post nothing, so the update
     * dialog remains the only outcome.
     */
    private boolean mIsForceUpdate = false;

    public IntroViewModel() {
        super();

        // All four models report to this same observer, and the callbacks tell them apart by
        // requestCode.
        mIntroModel.addObserver(this);
        mRequestModel_intro.addObserver(this);

        mRequestModel_signIn.addObserver(this);
        mRequestModel_signIn_SGW.addObserver(this);
    }

    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap resultHashMap) {

        switch (requestCode) {
            case 4000:
                mRequestModel_intro.request_getConfigure(context);
                break;

            case 4001: // configure 정보 받기성공
                // noti_code_data must be a Boolean: a null value fails on unboxing and any other
                // type fails the cast.
                mIsForceUpdate = (boolean) resultHashMap.get("noti_code_data");

                if ( mIsForceUpdate ) {
                    showUpdateDialog();
                } else {
                    // signin() returns false only when neither stored credentials nor a stored
                    // Facebook token exist.
                    if ( !signin() ) {   // 로그인이면 로그인
                        // 비로그인이면 gotoSignIn
                        gotoSignIn();
                    }
                }
                break;
            case 4002:
                // gotoSignIn posts first and mIsInterrupt is set afterwards; in the reverse order
                // the sign-in notification would be suppressed.
                gotoSignIn();
                mIsInterrupt = true;
                break;
                /************** signin **************/

            case 4003: // SNS
            case 4004:
            case 4005:

            case 4103:                                      //SGW에서 자동 로그인
            case 4104:
                // Every one of these codes is treated as a completed sign-in.
                gotoMain();
                break;
        }
    }

    @Override
    protected boolean onErrorRequest(int requestCode, ResultHashMap resultHashMap) {

        switch (requestCode) {

            case 4000:  //configure 받기실패
                // The flag is set before gotoSignIn, so that call only sets the success flag and
                // posts no notification.
                mIsInterrupt = true;
                gotoSignIn();
                return false;
            /************** FORCE UPDATE **************/
            case 4001:
                // When the configuration request fails, the force-update check is skipped and
                // automatic sign-in is tried directly.
                if ( !signin() ) {   // 로그인이면 로그인
                    // 비로그인이면 gotoSignIn
                    gotoSignIn();
                }
                return false;
            /************** FORCE UPDATE **************/

            /************** signin **************/
            /**
             * 4002
             * 로그인오류 발생:  오류처리하지 않고 gotoSignIn
             */
            case 4002:
                mIsInterrupt = true;
                gotoSignIn();
                return false;

            /************** signin **************/

            case 4003:
            case 4004:
            case 4005:

            case 4103:                      //SGW에서 자동 로그인
                // An interrupted flow returns false without navigating; otherwise the flow falls
                // through to the sign-in screen and returns true.
                if (mIsInterrupt) {         // 인터럽트 발생시 goSgnIn 수행하지 않음
                    return false;
                }

                gotoSignIn();
                break;

        }
        return true;
    }

    @Override
    protected boolean onFailedRequest(int requestCode, ResultHashMap resultHashMap) {

        // Handles each code exactly as onErrorRequest does, so both callbacks need to be changed
        // together.
        switch (requestCode) {

            case 4000:  //configure 받기실패
                mIsInterrupt = true;
                gotoSignIn();
                return false;

                /************** FORCE UPDATE **************/
            case 4001:
                if ( !signin() ) {   // 로그인이면 로그인
                    // 비로그인이면 gotoSignIn
                    gotoSignIn();
                }
                return false;
            /************** FORCE UPDATE **************/

            /************** signin **************/
            case 4002:
                mIsInterrupt = true;
                gotoSignIn();
                return false;

            /************** signin **************/
            case 4003:
            case 4004:
            case 4005:

            case 4103:                      //SGW에서 자동 로그인
                if (mIsInterrupt) {
                    return false;
                }
                gotoSignIn();
                break;

        }
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Setting the flag before finish() keeps any request result arriving later from posting a
        // navigation notification.
        mIsInterrupt = true;
        finish();
        return super.onBackPressed();
    }

    private void showUpdateDialog() {
        //업데이트 다이얼로그 노출
        ResultHashMap _resultHashMap = new ResultHashMap();
        _resultHashMap.put("noti_code", 1000);
        postNotification(_resultHashMap);
    }

    /**
     * A stored id and password take precedence over a Facebook token. The result only reports that
     * stored credentials existed: with a token stored but the SDK's current token null or expired,
     * it returns true and sends nothing.
     */
    private boolean signin() {
        boolean isSignIn = false;
        UserInfoItem userInfoItem = new UserInfoItem(context);
        String id = userInfoItem.getUserId();
        String pw = userInfoItem.getUserPassword();
        String accessToken = userInfoItem.getFacebookToken();

        userInfoItem.setIsViki(false);

        if (Common.isNotNullString(id) && Common.isNotNullString(pw)) {
            isSignIn = true;
            mRequestModel_signIn_SGW.signIn_KOCOWA(context, id, pw);
        } else if (Common.isNotNullString(accessToken)) {
            isSignIn = true;
            // The stored token only selects this branch; the Graph request uses the SDK's current
            // token.
            AccessToken facebookAccessToken = com.facebook.AccessToken.getCurrentAccessToken();

            if (facebookAccessToken != null && !facebookAccessToken.isExpired()) {
                facebookSiginIn(facebookAccessToken);
            }
        }
        return isSignIn;
    }

    private void gotoMain() {
        mIntroModel.setSuccessFlag(true);
        // The success flag is set even when the notification is suppressed.
        if (!mIsInterrupt && !mIsForceUpdate) {
            ResultHashMap _resultHashMap = new ResultHashMap();
            _resultHashMap.put("noti_code", 2004);
            postNotification(_resultHashMap);
        }
    }

    private void gotoSignIn() {
        mIntroModel.setSuccessFlag(true);


        if (!mIsInterrupt && !mIsForceUpdate) {
            ResultHashMap _resultHashMap = new ResultHashMap();
            _resultHashMap.put("noti_code", 2000);
            postNotification(_resultHashMap);
        }
    }

    private void facebookSiginIn(final AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {

            @Override
            public void onCompleted(JSONObject user, GraphResponse response) {

                // With no user object, an error is shown, no SGW sign-in is attempted and sign-in
                // opens.
                if (user == null) {
                    hideProgress();
                    showSnackErrorMessage(BGString.signin_facebook_error);
                    gotoSignIn();
                    return;
                }
                // Any field missing from the Graph response stays "".
                String facebookToken = accessToken.getToken();
                String email = "";
                String facebookId = "";
                String name = "";
                String gender = "";
                String birthday = "";

                try {

                    if (user.has("id")) {
                        facebookId = user.getString("id");
                    }
                    if (user.has("email")) {
                        email = user.getString("email");
                    }
                    if (user.has("name")) {
                        name = user.getString("name");
                    }
                    if (user.has("gender")) {
                        gender = user.getString("gender");
                    }
                    if (user.has("birthday")) {
                        birthday = user.getString("birthday");
                    }

                    UserInfoItem userInfoItem = new UserInfoItem(context);;
                    userInfoItem.setFacebookToken(facebookToken);
                    userInfoItem.setUserName(name);
                    userInfoItem.setFacebookId(facebookId);

                    if (Common.isNullString(email)) {
                        // Without an email, the Facebook id is stored as the user's email.
                        email = facebookId;
                    }
                    userInfoItem.setEmail(email);
                    userInfoItem.setGender(gender);
                    userInfoItem.setBirthday(birthday);


                    // Only the token goes to SGW; the other profile fields are just stored on
                    // UserInfoItem.
                    mRequestModel_signIn_SGW.signIn_Facebook(context, facebookToken);
                } catch (JSONException e) {
                    // On a JSON error, nothing is sent and no navigation notification is posted
                    // from here.
                    CLog.err(e);
                }
            }
        });
        Bundle parameters = new Bundle();
        // These are the profile fields requested from the Graph API; location is requested but
        // never read.
        parameters.putString("fields", "id,name,email,location,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void startIntroTimer() {
        // Delegates to IntroModel with this view model's context.
        mIntroModel.startTimer(context);
    }
}
