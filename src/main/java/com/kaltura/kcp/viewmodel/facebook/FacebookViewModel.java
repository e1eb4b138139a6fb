/*
 * Drives Facebook sign-in and sign-up through the sign-in and sign-up request models. A button
 * handler records the mode in mIsSigninFlag and calls startFacebook, which either reuses an
 * unexpired SDK token or launches the SDK login from the fragment given to setFragment. A
 * successful login loads the profile with a Graph me request, stores it in UserInfoItem, and calls
 * signInFacebook, which sends the token to the sign-in model. Replies come back through
 * onSuccessRequest and onErrorRequest, where server error 1030 branches by mode into linking or
 * sign-up. onCreate must run before onActivityResult, and setFragment before any login, because
 * those fields are set only there.
 */
package com.kaltura.kcp.viewmodel.facebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.launch.signin.RequestModel_SignIn_SGW;
import com.kaltura.kcp.model.launch.signup.RequestModel_SignUp_SGW;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.viewmodel.BaseViewModel;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookViewModel extends BaseViewModel {

	// Facebook callback manager
	private CallbackManager mFacebookCallbackManager;
	
	// Model
	private RequestModel_SignIn_SGW mRequestModel_SignIn_SGW;
	private RequestModel_SignUp_SGW mRequestModel_SignUp_SGW;
	
	// Fragment that starts the Facebook login
	private BaseFragment mFragment;
	
	// FacebookToken
	private String mFacebookAccessToken;
	
	private String TAG_SSO = "SSO";
	
	/**
	 * True after the sign-in button and false after sign-up; onErrorRequest reads it to decide how
	 * server error 1030 is handled.
	 */
	public boolean mIsSigninFlag = false;
	
	/**
	 * Read permissions requested on every SDK login started by startLogin.
	 */
	private static final List<String> FACEBOOK_PERMISSIONS = 
			Arrays.asList("user_photos", "email",
					"user_birthday", "public_profile");
	
	public FacebookViewModel() {
		mRequestModel_SignIn_SGW = new RequestModel_SignIn_SGW();
		mRequestModel_SignIn_SGW.addObserver(this);

		mRequestModel_SignUp_SGW = new RequestModel_SignUp_SGW();
		mRequestModel_SignUp_SGW.addObserver(this);
	}
	
	// SSO_FACEBOOK SIGNUP / SIGNIN SUCCESS
	@Override
	protected void onSuccessRequest( int httpStatus, ResultHashMap result ) {
		
		// Code 4111 re-enters sign-in without linking, and 4121 posts notification 2004; other
		// codes are ignored.
		switch (httpStatus) {
		case 4111:
			signInFacebook(false);
			break;

		case 4121:
			ResultHashMap notiResult = new ResultHashMap();
			notiResult.put("noti_code", 2004);
			postNotification(notiResult);
			break;
		}
	}
	
	// SSO_FACEBOOK LOGIN ERROR
	@Override
	protected boolean onErrorRequest( int errorCode, ResultHashMap result ) {

		// Progress is hidden up front; branches that send another request show it again.
		hideProgressFull();

		switch (errorCode) {
		case 4121:
			String servErrorCode = result.getString("noti_serv_err_code");
			String servErrorMessage = result.getString("noti_serv_err_msg");

			// In sign-in mode, 1030 opens a dialog where cancel logs out of Facebook and OK
			// repeats sign-in with isLink true; any other server code logs out.
			if(mIsSigninFlag){
				//case signIn
				switch (servErrorCode) {
					case "1030":
						Common.showCustomDialogTwoButtons(context,
								BGString.button_signin_facebook,
								BGString.dialog_message_error_unregistered_facebook,
								BGString.cancel,
								BGString.dialog_button_ok,
								new View.OnClickListener() {
									// cancel click
									@Override
									public void onClick(View v) {
										facebookLogOut();
										Common.dismissCustomDialog();
									}
								},
								new View.OnClickListener() {
									// ok click
									@Override
									public void onClick(View v) {
										showProgressFull(true);
										signInFacebook(true);
										Common.dismissCustomDialog();
									}
								});
					break;
				default:
					facebookLogOut();
					break;
				}
			} else {
				//case signUp
				switch (servErrorCode) {
					// In sign-up mode, 1030 leads straight to a Facebook sign-up using the token
					// saved at login.
					case "1030":
						showProgressFull(true);
						mRequestModel_SignUp_SGW.signUp_Facebook(context, mFacebookAccessToken);
						break;
					default:
						facebookLogOut();
						break;
				}
			}

			break;
		}
		// Returns true for every error code; codes other than 4121 only hide the progress.
		return true;
	}

	@Override
	protected boolean onNetworkError( int status, ResultHashMap result ) {
		// Only hides progress; no message or retry follows.
		hideProgressFull();
		return true;
	}
	
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Facebook Method
	
	@Override
	public void onCreate(Context context) {
		
		super.onCreate(context);
		
		// Registers the SDK login callback, which must exist before onActivityResult forwards
		// results to mFacebookCallbackManager.
		init();
	}
	
	/*****************************************************************************************************************
	 * facebook callback
	 *****************************************************************************************************************/
	private void init() {

		mFacebookCallbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(mFacebookCallbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult loginResult) {

				CLog.e(TAG_SSO, "facebook login success");

				// The token is kept so later sign-in or sign-up requests can send it before the
				// profile request completes.
				String strToken = loginResult.getAccessToken().getToken();

				mFacebookAccessToken = strToken;

				settingFacebookInfo(loginResult.getAccessToken());
			}

			@Override
			public void onCancel() {

				CLog.e(TAG_SSO, "facebook login cancel");

				hideProgressFull();
			}

			@Override
			public void onError(FacebookException e) {

				CLog.e(TAG_SSO, "facebook login error");
				CLog.err(e);

				// An authorization failure while a token is cached clears the session and starts
				// the login again.
				if(e instanceof FacebookAuthorizationException){
					if (AccessToken.getCurrentAccessToken() != null) {
						LoginManager.getInstance().logOut();
						startLogin();
					}
				}else{
					hideProgressFull();
					showSnackErrorMessage(BGString.signin_facebook_error);
			}
		}
		});
	}
	
	public void setFragment(BaseFragment fragment) {
		
		mFragment = fragment;
	}


	/*****************************************************************************************************************
	 * facebook login
	 *****************************************************************************************************************/
	private void startLogin() {
		 // Uses mFragment as the host, so setFragment must have been called first; the result
		 // returns through onActivityResult.
		 LoginManager.getInstance().logInWithReadPermissions(mFragment, FACEBOOK_PERMISSIONS);
	}

	private void facebookLogOut() {

		LoginManager.getInstance().logOut();
		// Clearing the current token stops startFacebook from reusing it, and the stored Facebook
		// token is blanked as well.
		AccessToken.setCurrentAccessToken(null);

		UserInfoItem userInfoItem = new UserInfoItem(context);
		userInfoItem.setFacebookToken("");
	}

	/*****************************************************************************************************************
	 * facebook 유저 정보
	 *****************************************************************************************************************/
	private void settingFacebookInfo(final AccessToken accessToken) {

		GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
			@Override
			public void onCompleted(JSONObject object, GraphResponse response) {

				// With a null profile object the flow stops here without signing in.
				if (object == null) {
					return;
				}
				String token = accessToken.getToken();

				try {

					// Each missing field becomes an empty string instead of throwing.
					String id = object.has("id") ? object.getString("id") : "";
					String email = object.has("email") ? object.getString("email") : "";
					String name = object.has("name") ? object.getString("name") : "";
					String sex = object.has("gender") ? object.getString("gender") : "";
					String birth = object.has("birthday") ? object.getString("birthday") : "";

					UserInfoItem userinfo = new UserInfoItem(context);
					userinfo.init();
					userinfo.setFacebookToken(token);
					userinfo.setUserName(name);
					userinfo.setFacebookId(id);
					// With no email the Facebook id is stored in its place; signInFacebook then
					// shows the error dialog unless Common.isEmail accepts that value.
					userinfo.setEmail(Common.isNullString(email) ? id : email);
					userinfo.setGender(sex);
					userinfo.setBirthday(birth);

					mFacebookAccessToken = token;

					signInFacebook(false);
				} catch (JSONException e) {
					CLog.err(e);
				}
			}
		});
		Bundle parameters = new Bundle();
		// Location is requested but not read in the callback.
		parameters.putString("fields", "id,name,email,location,gender,birthday");
		request.setParameters(parameters);
		// The callback runs once the profile arrives, and signInFacebook is called from there.
		request.executeAsync();
	}

	/*****************************************************************************************************************
	 * btn_signin
	 *****************************************************************************************************************/
	public void onClick_signin(View v) {

		showProgressFull(true);
		
		mIsSigninFlag = true;
		startFacebook();
	}
	
	/*****************************************************************************************************************
	 * btn_signup
	 *****************************************************************************************************************/
	public void onClick_signup(View v) {

		showProgressFull(true);
		
		mIsSigninFlag = false;
		startFacebook();
	}
	
	/*****************************************************************************************************************
	 * facebook 버튼 클릭 후 실행
	 *****************************************************************************************************************/
	private void startFacebook() {
		
		// An unexpired cached token skips the SDK login and goes straight to sign-in, using
		// whatever profile UserInfoItem already holds.
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		if (accessToken != null && !accessToken.isExpired()) {
			
			mFacebookAccessToken = accessToken.getToken();
			
			signInFacebook(false);
			
		} else {
			startLogin();
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The host must forward its activity result here so the SDK login result reaches the
		// callback registered in init.
		mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
	}

	private void signInFacebook(boolean isLink) {

		String emailOrId = new UserInfoItem(context).getEmail();

		// An empty or non-email value clears the Facebook session, hides progress and shows an
		// error dialog, and no request is sent.
		if(Common.isNullString(emailOrId) || !Common.isEmail(emailOrId)){

			facebookLogOut();

			hideProgressFull();

			Common.showCustomDialogOneButton(
					context,
					BGString.dialog_title_error_facebook,
					BGString.dialog_message_error_facebook_login,
					BGString.dialog_button_ok, null);
			return;
		}

		// isLink is false on the normal path and true only from the 1030 dialog's OK button.
		mRequestModel_SignIn_SGW.signIn_Facebook(context, mFacebookAccessToken, isLink);
	}

	/**
	 * Public entry that clears the Facebook session and the stored token.
	 */
	public void logOut(){
		facebookLogOut();
	}
}
