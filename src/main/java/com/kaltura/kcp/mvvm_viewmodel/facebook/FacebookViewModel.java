/*
 * Runs sign-in and sign-up through the Facebook SDK and chains the app's own requests after them.
 * The click handlers call UserInfoItem.init(), set mIsSigninFlag, and then either reuse a live
 * access token or start the SDK login. The login callback registered in init passes the token to
 * startFacebook. startFacebook fetches the profile with a Graph "me" request, stores it in
 * UserInfoItem, and issues an SGW sign-in or sign-up. Results from all five request models arrive
 * in onSuccessRequest keyed by request code, which starts follow-up requests. onCreate must run
 * before any login, and the host must forward activity results to onActivityResult.
 */
package com.kaltura.kcp.mvvm_viewmodel.facebook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_CheckAndAddDevice;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_SignIn;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_SignIn_SGW;
import com.kaltura.kcp.mvvm_model.launch.signup.RequestModel_SignUp;
import com.kaltura.kcp.mvvm_model.launch.signup.RequestModel_SignUp_SGW;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookViewModel extends BaseViewModel {

	private RequestModel_SignIn 					mRequestModel_signIn;
	private RequestModel_SignIn_SGW					mRequestModel_signIn_SGW;
	private RequestModel_SignUp 					mRequestModel_signUp;
	private RequestModel_SignUp_SGW					mRequestModel_signUp_sgw;
	private RequestModel_CheckAndAddDevice		 	mRequestModel_CheckAndAddDevice;
	
	private BaseFragment							mFragment;
    /**
     * Read permissions passed to the SDK login in startLogin.
     */
    private static final List<String> 				FACEBOOK_PERMISSIONS = Arrays.asList("user_photos", "email", "user_birthday", "public_profile");
    private CallbackManager 						mFacebookCallbackManager;
 	/**
 	 * Set only on the sign-up path in startFacebook; codes 4108 and 4008 reuse it for the
 	 * following SGW sign-in.
 	 */
 	private String									mFacebookAccessToken;
 	/**
 	 * Taken from the 4005 result and passed to the non-SGW sign-up together with the current token
 	 * and user id.
 	 */
 	private String									mFacebookBeforeKeysession;
	/**
	 * Set by the click handlers and read later inside the asynchronous Graph callback: true sends
	 * an SGW sign-in, false sends an SGW sign-up.
	 */
	private boolean 								mIsSigninFlag;
	
	/**
	 * Called from onCreate. It creates the callback manager that onActivityResult needs, so
	 * calling onActivityResult before this point would dereference null.
	 */
	private void init()
	{
        mFacebookCallbackManager = CallbackManager.Factory.create();
        
        LoginManager.getInstance().registerCallback(mFacebookCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                    	
                        AccessToken 					accessToken;
                        
                        accessToken = loginResult.getAccessToken();
                        accessToken.getToken();
                        // Every successful login goes through the profile fetch, so both sign-in
                        // and sign-up store fresh profile data first.
                        startFacebook(loginResult.getAccessToken());
                    }

                    @Override
                    public void onCancel() {
                    	AccessToken accessToken;
                		accessToken = AccessToken.getCurrentAccessToken();
                		// On cancel, a still-valid current token goes straight to SGW sign-in
                		// whatever mIsSigninFlag says. Without such a token, only the progress
                		// indicator is hidden.
                		if (accessToken == null || accessToken.isExpired() == true)
                		{
                            hideProgress();
                		}
                		else
                		{
                            mRequestModel_signIn_SGW.signIn_Facebook(context, accessToken.getToken());
                		}
                    }

                    @Override
                    public void onError(FacebookException exception) {
                    	hideProgress();
                    	showSnackErrorMessage(BGString.signin_facebook_error);
                    }
                });
	}
	
	private void startLogin()
	{
        // The fragment hosts the SDK login screen. Its activity result has to reach
        // onActivityResult below for the callback registered in init to fire.
        LoginManager.getInstance().logInWithReadPermissions(mFragment, FACEBOOK_PERMISSIONS);		
	}
	
	private void startFacebook(final AccessToken accessToken)
	{
        GraphRequest request = GraphRequest.newMeRequest(
        		accessToken,
                new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {
                    	
                    	// A null object means the Graph request returned no profile, so the flow
                    	// stops with an error message.
                    	if (object == null)
                    	{
                    		hideProgress();
                    		showSnackErrorMessage(BGString.signin_facebook_error);
                    		return;
                    	}
                    	
                    	String token = accessToken.getToken();
                    	// Fields missing from the response stay empty strings, not null.
                    	String facebookId = "";
                    	String name = "";
                    	String email = "";
                    	String gender = "";
                    	String birthday = "";
                        try {
                            
                            if(object.has("id")){
                            	facebookId = object.getString("id");
                            }
                            if(object.has("email")){
	                            email = object.getString("email");
	                        }
	                        if(object.has("name")){
	                            name = object.getString("name");
	                        }
	                        if(object.has("gender")){
	                            gender = object.getString("gender");
	                        }
	                        if (object.has("birthday")){
	                            birthday = object.getString("birthday");
	                        }
	
	                        UserInfoItem userInfoItem = new UserInfoItem(context);
	                        userInfoItem.setFacebookToken(token);
	                        userInfoItem.setUserName(name);
	                        userInfoItem.setFacebookId(facebookId);
	                        // Without an email, the Facebook id is stored as the email. For
	                        // example, a profile with id "123" and no email stores "123", so
	                        // sign-up still gets an identifier.
	                        if(!Common.isNullString(email))
	                        {
		                        userInfoItem.setEmail(email);
	                        }else
	                        {
		                        userInfoItem.setEmail(facebookId);
	                        }
	                        userInfoItem.setGender(gender);
	                        userInfoItem.setBirthday(birthday);
	                        
	                    	if (mIsSigninFlag)
	                    	{
				                mRequestModel_signIn_SGW.signIn_Facebook(context, token);
    	                	}
    	                	else
    	                	{
    	                		mFacebookAccessToken = token;
                        
    	                		// The stored email is lowercased before sign-up, and the token is
    	                		// kept in mFacebookAccessToken so the 4108/4008 handler can sign
    	                		// in with it.
    	                		mRequestModel_signUp_sgw.signUp_Facebook(context, userInfoItem.getEmail().toLowerCase(), accessToken.getUserId(), token);
    	                	}
                        } catch (JSONException e) {
                        	// Parsing errors are only logged; no sign-in or sign-up request is
                        	// sent.
                        	CLog.err(e);
                        }
                    }
                });

        Bundle parameters = new Bundle();
        // The Graph API returns only the listed fields, so every field read in onCompleted must
        // appear in this list.
        parameters.putString("fields", "id,name,email,location,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();
	}

	@Override
	protected void onSuccessRequest(int nRequestCode, ResultHashMap resultHashMap) {
		ResultHashMap				mResultHashMap;
		
		// Codes not listed here are ignored.
		switch (nRequestCode)
		{
		// Both codes lead to an SGW sign-in with the token saved during sign-up.
		case 4108:
		case 4008:
			mRequestModel_signIn_SGW.signIn_Facebook(context, mFacebookAccessToken);
			break;
			
		// Codes 4104 and 4004 both continue to the device check-and-add request.
		case 4104:
			mRequestModel_CheckAndAddDevice.checkAndAddDevice(context);
			break;
			
		// Posts notification 2004 to the view with no data attached.
		case 4026:
			mResultHashMap = new ResultHashMap();
			mResultHashMap.put("noti_code", 2004);
			postNotification(mResultHashMap);
			break;
			
    	case 4004: 
    		mRequestModel_CheckAndAddDevice.checkAndAddDevice(context);
    		break;
    		
    	// Stores the returned key session and then signs up with the live token. If no valid token
    	// exists, it starts the SDK login instead, whose success runs startFacebook with the
    	// current mIsSigninFlag.
    	case 4005:
    		mFacebookBeforeKeysession = resultHashMap.getString("noti_code_data");
            boolean 					isLogined;
            AccessToken 				accessToken;
            
    		accessToken = AccessToken.getCurrentAccessToken();

            isLogined = accessToken != null && !accessToken.isExpired();
            if (isLogined)
            {
                mRequestModel_signUp.signUp_Facebook(mFacebookBeforeKeysession, accessToken.getToken(), accessToken.getUserId());
            }
            else
            {
				startLogin();
			}
    		break;		
		}
	}
	
	@Override
	protected boolean onErrorRequest(int nRequestCode, ResultHashMap resultHashMap) {
		// Both error paths hide the progress indicator that the click handlers showed, and both
		// report true.
		hideProgress();
		return true;
	}
	
	@Override
	protected boolean onFailedRequest(int nRequestCode, ResultHashMap resultHashMap) {
		hideProgress();
		return true;
	}

	
	
	
    /**
     * Registers this object as observer on all five request models, so every result is routed into
     * the callbacks above.
     */
    public FacebookViewModel(BaseFragment fragment)
	{
    	mFragment = fragment;
		mRequestModel_signIn = new RequestModel_SignIn();
		mRequestModel_signIn_SGW = new RequestModel_SignIn_SGW();
		mRequestModel_signUp = new RequestModel_SignUp();
		mRequestModel_signUp_sgw = new RequestModel_SignUp_SGW();
		mRequestModel_CheckAndAddDevice = new RequestModel_CheckAndAddDevice();

		mRequestModel_signIn.addObserver(this);
		mRequestModel_signIn_SGW.addObserver(this);
		mRequestModel_signUp.addObserver(this);
		mRequestModel_signUp_sgw.addObserver(this);
		mRequestModel_CheckAndAddDevice.addObserver(this);
	}
	
	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
		
		init();
	}


	/**
	 * Shows progress and sets the sign-in flag before any token check, so the asynchronous profile
	 * callback sends a sign-in.
	 */
	public void onClick_signin(View view)
	{
		showProgress(true, "");

		mIsSigninFlag = true;
		UserInfoItem userInfoItem = new UserInfoItem(context);
		userInfoItem.init();
		
		AccessToken 				accessToken;
		boolean						isLogined;
		
		accessToken = AccessToken.getCurrentAccessToken();

        isLogined = accessToken != null && !accessToken.isExpired();
        if (isLogined)
        {
            startFacebook(accessToken);
        }
        else
        {
            startLogin();
		}
	}
	
	/**
	 * Same steps as onClick_signin, but with the flag cleared so startFacebook sends an SGW
	 * sign-up; the flag is read only later in the Graph callback.
	 */
	public void onClick_signup(View view)
	{
		showProgress(true, "");

		UserInfoItem userInfoItem = new UserInfoItem(context);
		userInfoItem.init();
		
		mIsSigninFlag = false;
		
		AccessToken 				accessToken;
		boolean						isLogined;
		
		accessToken = AccessToken.getCurrentAccessToken();

		isLogined = accessToken != null && !accessToken.isExpired();
		if (isLogined)
		{
            startFacebook(accessToken);
		}
		else
		{
            startLogin();
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Hands the result to the SDK so the login callbacks registered in init can run; this
		// requires onCreate to have run first.
		mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
	}
}
