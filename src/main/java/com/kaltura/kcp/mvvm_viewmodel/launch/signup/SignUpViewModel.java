/*
 * Runs the sign-up screen. The button is enabled only when all seven fields are non-empty and the
 * name, email, password and confirm-password checks pass; it sends the form through the SGW
 * sign-up request. The constructor registers this object as observer of five request models, so
 * all results come back into the three callbacks, keyed by code. Success codes 4007/4107 send an
 * AppsFlyer registration event and post notification 1040 with the email. 4008/4108 send the event
 * and then sign in with the Facebook token stored by the 4005 branch, while 4004 starts the device
 * check. Editing the password empties the confirm field, so it must be typed again.
 */
package com.kaltura.kcp.mvvm_viewmodel.launch.signup;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;

import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.component.BgPopupInputLayout;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_CheckAndAddDevice;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_SignIn;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_SignIn_SGW;
import com.kaltura.kcp.mvvm_model.launch.signup.RequestModel_SignUp;
import com.kaltura.kcp.mvvm_model.launch.signup.RequestModel_SignUp_SGW;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.firebase.KocowaCrashlytics;
import com.kaltura.kcp.utils.string.BGString;

import java.util.HashMap;
import java.util.Map;

public class SignUpViewModel extends BaseViewModel {
    private AppCompatButton mSignupButton;
    private BgInputLayout mEmailBgInputLayout, mPasswordBgInputLayout, mConfirmPasswordBgInputLayout, mFirstNameBgInputLayout, mLastNameBgInputLayout;
    private BgPopupInputLayout mGenderBgPopupLayout, mBirthdayBgPopupLayout;
    private ConstraintLayout mBackgroundLayout;

    /**
     * Created eagerly, and the constructor makes this object observer of each one, so every result
     * reaches the callbacks below.
     */
    private RequestModel_SignUp mRequestModel_signUp = new RequestModel_SignUp();
    private RequestModel_SignUp_SGW mRequestModel_signUp_SGW = new RequestModel_SignUp_SGW();
    private RequestModel_SignIn mRequestModel_signIn = new RequestModel_SignIn();
    private RequestModel_SignIn_SGW mRequestModel_signIn_SGW = new RequestModel_SignIn_SGW();
    private RequestModel_CheckAndAddDevice mRequestModel_CheckAndAddDevice = new RequestModel_CheckAndAddDevice();

    private EditText mFirstNameBgInputLayoutEditText;
    private EditText mLastNameBgInputLayoutEditText;
    private EditText mEmailBgInputLayoutEditText;
    private EditText mPasswordBgInputLayoutEditText;
    private EditText mConfirmPasswordBgInputLayoutEditText;
    private EditText mGenderBgPopupLayoutEditText;
    private EditText mBirthdayBgPopupLayoutEditText;

    /**
     * Set only in the 4005 branch when a current Facebook token exists, and reused by the
     * 4008/4108 sign-in. It stays null if that branch never ran with a token.
     */
    private String mFacebookAccessToken;
    /**
     * Holds the noti_code_data string of the latest 4005 result.
     */
    private String mFacebookBeforeKeysession;

    public SignUpViewModel() {
        mRequestModel_signUp.addObserver(this);
        mRequestModel_signUp_SGW.addObserver(this);
        mRequestModel_signIn.addObserver(this);
        mRequestModel_signIn_SGW.addObserver(this);
        mRequestModel_CheckAndAddDevice.addObserver(this);
    }

    /**
     * Binds all eight inputs and the info text. It ends with checkValid, which needs these layouts
     * bound.
     */
    @Override
    protected void onCreateView(View view) {
        mSignupButton = (AppCompatButton) view.findViewById(R.id.signupButton);
        mFirstNameBgInputLayout = (BgInputLayout)view.findViewById(R.id.firstNameBgInputLayout);
        mLastNameBgInputLayout = (BgInputLayout)view.findViewById(R.id.lastNameBgInputLayout);
        mEmailBgInputLayout = (BgInputLayout) view.findViewById(R.id.emailBgInputLayout);
        mPasswordBgInputLayout = (BgInputLayout) view.findViewById(R.id.passwordBgInputLayout);
        mConfirmPasswordBgInputLayout = (BgInputLayout) view.findViewById(R.id.confirmPasswordBgInputLayout);
        mGenderBgPopupLayout = (BgPopupInputLayout) view.findViewById(R.id.genderBgPopupLayout);
        mBirthdayBgPopupLayout = (BgPopupInputLayout) view.findViewById(R.id.birthdayBgPopupLayout);

        AppCompatTextView signupInfoTextView = (AppCompatTextView) view.findViewById(R.id.signupInfoTextView);
        // API 24 and up uses the flags overload of fromHtml, and older versions the
        // single-argument form. LinkMovementMethod makes links in the text clickable.
        signupInfoTextView.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(BGString.signup_kocowa_info, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(BGString.signup_kocowa_info));
        signupInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());

        mFirstNameBgInputLayout.settingLimitNameLengthTextWatcher();
        mLastNameBgInputLayout.settingLimitNameLengthTextWatcher();

        mBackgroundLayout = (ConstraintLayout) view.findViewById(R.id.backgroundLayout);

        Common.settingClearFocusListener(mBackgroundLayout, context);

        checkValid();
    }

    @Override
    protected void onSuccessRequest(int code, ResultHashMap resultHashMap) {
        switch (code) {
            case 4004:
                mRequestModel_CheckAndAddDevice.checkAndAddDevice(context);
                break;

            case 4005:
                // The 4005 branch handles the Facebook flow.
                mFacebookBeforeKeysession = resultHashMap.getString("noti_code_data");

                // Example outcomes: with no current token, isExpired stays false and
                // mFacebookAccessToken keeps its old value for signIn_Facebook. With an expired
                // token, sign-up runs with its user id. With a valid token, sign-in runs with it.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                boolean isExpired = false;
                if (accessToken != null) {
                    isExpired = accessToken.isExpired();
                    mFacebookAccessToken = accessToken.getToken();
                }
                if (isExpired) {
                    // accessToken is non-null here, because isExpired can only become true inside
                    // the null check.
                    mRequestModel_signUp_SGW.signUp_Facebook(context, "", accessToken.getUserId(), accessToken.getToken());
                }
                else {
                    mRequestModel_signIn_SGW.signIn_Facebook(context, mFacebookAccessToken);
                }
                break;

            case 4007:
            case 4107:
                // The email in notification 1040 is read from the field at this moment, after the
                // analytics event is sent.
                registrationAppsFlyer();
                ResultHashMap resultHashMap2 = new ResultHashMap();
                resultHashMap2.put("noti_code", 1040);
                resultHashMap2.put("noti_code_data", mEmailBgInputLayout.getText());
                postNotification(resultHashMap2);
                hideProgress();
                break;

            case 4008:
            case 4108:
                registrationAppsFlyer();
                // Uses the token stored by the 4005 branch, which is null if that branch never saw
                // a token.
                mRequestModel_signIn_SGW.signIn_Facebook(context, mFacebookAccessToken);
                break;

            case 4026:
                hideProgress();
                ResultHashMap resultHashMap3 = new ResultHashMap();
                resultHashMap3.put("noti_code", 2004);
                postNotification(resultHashMap3);
                break;
        }
    }

    @Override
    protected boolean onErrorRequest(int code, ResultHashMap resultHashMap) {
        // Every error hides progress. The only special case is server code 2014, which shows the
        // user-exists alert and returns false.
        hideProgress();

        switch (code) {
            case 4007:
            case 4107:
                try {
                    if ("2014".equalsIgnoreCase(resultHashMap.getString("noti_serv_err_code"))) {
                        showAlertDialog(BGString.dialog_error_user_exists);
                        return false;
                    }
                } catch (Exception e) {
                    // A failure while reading the server code is logged and falls through to
                    // return true.
                    CLog.err(e);
                }
                break;
        }
        return true;
    }

    @Override
    protected boolean onFailedRequest(int code, ResultHashMap resultHashMap) {
        // Failures only hide progress. Unlike sign-in, the button state is left as it is.
        hideProgress();
        return true;
    }

    public void onClick_actionBarBackPressed(View view) {
        finish();
    }

    public void onClick_signUpKOCOWA(View view) {
        // The cast requires an Activity context. There is no re-validation here, so an enabled
        // button is the only gate before sending.
        View v = ((Activity)context).getCurrentFocus();
        if (v != null) {
            v.clearFocus();
        }

        try {
            showProgress(false, "");
            // Any exception from building the birthday string or from sending the request shows
            // the default error with the "[ -9999 / 4007 ]" prefix.
            String birthday = Common.getBirthdayDateString(mBirthdayBgPopupLayout.getYear(), mBirthdayBgPopupLayout.getMonth(), mBirthdayBgPopupLayout.getDay());

            mRequestModel_signUp_SGW.signUp_KOCOWA(context, mEmailBgInputLayout.getText(), mPasswordBgInputLayout.getText(), mFirstNameBgInputLayout.getText(), mLastNameBgInputLayout.getText(), birthday, mGenderBgPopupLayout.getText());
        } catch (Exception e) {
            showSnackErrorMessage("[ -9999 / 4007 ]\n" + BGString.error_default);
        }
    }

    /**
     * Sends af_complete_registration with the method label from string resources. Any exception is
     * logged and reported to crashlytics with -3029 and not rethrown, so the success flow that
     * called it continues.
     */
    private void registrationAppsFlyer() {
        try {
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put("af_registration_method", context.getString(R.string.register_action_success));
            AppsFlyerLib.getInstance().trackEvent(context, "af_complete_registration", eventValue);
        }
        catch (Exception e) {
            CLog.err(e);
            KocowaCrashlytics.getInstance().sendError_app(context, -3029, "Registration error");
        }
    }

    /**
     * Caches the seven edit texts and turns on sign-up matching for the confirm layout. It then
     * attaches a watcher to each text that reruns checkEnableButton.
     */
    private void checkValid() {
        mFirstNameBgInputLayoutEditText = mFirstNameBgInputLayout.getEditText();
        mLastNameBgInputLayoutEditText = mLastNameBgInputLayout.getEditText();
        mEmailBgInputLayoutEditText = mEmailBgInputLayout.getEditText();
        mPasswordBgInputLayoutEditText = mPasswordBgInputLayout.getEditText();
        mConfirmPasswordBgInputLayoutEditText = mConfirmPasswordBgInputLayout.getEditText();
        mGenderBgPopupLayoutEditText = mGenderBgPopupLayout.getEditText();
        mBirthdayBgPopupLayoutEditText = mBirthdayBgPopupLayout.getEditText();

        mConfirmPasswordBgInputLayout.addValidSignUp();

        mFirstNameBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnableButton();
            }
        });
        mLastNameBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnableButton();
            }
        });
        mEmailBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnableButton();
            }
        });
        mPasswordBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnableButton();
                mPasswordBgInputLayout.checkPasswordLength();
                // Hands the new password to the confirm layout, then empties the confirm text and
                // resets its valid state. For example, confirm "abc1" followed by a password edit
                // leaves confirm empty, and its own watcher disables the button.
                mConfirmPasswordBgInputLayout.setNewPassword(mPasswordBgInputLayout.getText());
                mConfirmPasswordBgInputLayoutEditText.setText("");
                mConfirmPasswordBgInputLayout.settingValidStatusToNormal();
            }
        });
        mConfirmPasswordBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnableButton();
            }
        });
        mGenderBgPopupLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnableButton();
            }
        });
        mBirthdayBgPopupLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnableButton();
            }
        });
    }

    private void checkEnableButton() {
        // First stage: all seven texts must be non-empty. Second stage: five fields are validated,
        // with confirm using isValidSignUp; gender and birthday only need to be non-empty.
        if ((!mFirstNameBgInputLayout.getText().equals("") && !mLastNameBgInputLayout.getText().equals("")
                && !mEmailBgInputLayout.getText().equals("") && !mPasswordBgInputLayout.getText().equals("")
                && !mConfirmPasswordBgInputLayout.getText().equals("") && !mGenderBgPopupLayout.getText().equals("")
                && !mBirthdayBgPopupLayout.getText().equals(""))) {

            if (mFirstNameBgInputLayout.isValid() && mLastNameBgInputLayout.isValid() &&  mEmailBgInputLayout.isValid()
                    && mPasswordBgInputLayout.isValid() && mConfirmPasswordBgInputLayout.isValidSignUp()) {
                enableButton();
            }
            else {
                disableButton();
            }
        }
        else {
            disableButton();
        }
    }

    /**
     * No flag is kept here, unlike sign-in. The view's enabled state is the only record.
     */
    private void enableButton() {
        mSignupButton.setEnabled(true);
        mSignupButton.setTextColor(Color.WHITE);
    }

    private void disableButton() {
        mSignupButton.setEnabled(false);
        mSignupButton.setTextColor(ContextCompat.getColor(context, R.color.disabledText));
    }
}
