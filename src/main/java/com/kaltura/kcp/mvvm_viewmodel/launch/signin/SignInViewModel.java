/*
 * Runs the sign-in screen. The sign-in button is enabled only while both the email and password
 * fields are non-empty, and it sends those fields (or a skip sign-in) through the SGW request
 * model. The constructor registers this object as observer of all four request models, so every
 * result comes back into onSuccessRequest, onErrorRequest or onFailedRequest and is told apart
 * only by its code. Success codes 4003, 4004, 4054, 4103 and 4104 start the device check request,
 * 4005, 4026 and 4105 post notification 2004, and 4055 shows the resend-mail snackbar.
 * isEnableButton mirrors the button state so that the keyboard Done action can reuse the sign-in
 * click.
 */
package com.kaltura.kcp.mvvm_viewmodel.launch.signin;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_CheckAndAddDevice;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_ResendActiveMail;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_SignIn;
import com.kaltura.kcp.mvvm_model.launch.signin.RequestModel_SignIn_SGW;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.Utils;
import com.kaltura.kcp.utils.string.BGString;

public class SignInViewModel extends BaseViewModel {
    private AppCompatButton mSigninButton;
    private BgInputLayout mEmailBgInputLayout, mPasswordBgInputLayout;
    private RelativeLayout mBackgroundLayout;

    /**
     * Each request model is created with the view model, and the constructor adds this object as
     * observer of each one. Their results therefore share the three request callbacks below.
     */
    private RequestModel_SignIn mRequestModel_signIn = new RequestModel_SignIn();
    private RequestModel_SignIn_SGW mRequestModel_signIn_SGW = new RequestModel_SignIn_SGW();
    private RequestModel_CheckAndAddDevice mRequestModel_CheckAndAddDevice = new RequestModel_CheckAndAddDevice();
    private RequestModel_ResendActiveMail mRequestModel_resendActiveMail = new RequestModel_ResendActiveMail();

    private EditText mEmailBgInputLayoutEditText;
    private EditText mPasswordBgInputLayoutEditText;

    /**
     * Kept equal to the sign-in button's enabled state. Only enableButton and disableButton write
     * it, and the password field's Done listener reads it.
     */
    private boolean isEnableButton = false;

    public SignInViewModel() {
        mRequestModel_signIn.addObserver(this);
        mRequestModel_signIn_SGW.addObserver(this);
        mRequestModel_CheckAndAddDevice.addObserver(this);
        mRequestModel_resendActiveMail.addObserver(this);
    }

    /**
     * Binds the views and wires the Done action. It must end with checkValid, which reads the edit
     * texts out of the layouts bound here. The button keeps its layout-declared state until the
     * first text change calls checkEnableButton.
     */
    @Override
    protected void onCreateView(View view) {
        mSigninButton = (AppCompatButton) view.findViewById(R.id.signinButton);
        mEmailBgInputLayout = (BgInputLayout) view.findViewById(R.id.emailBgInputLayout);
        mPasswordBgInputLayout = (BgInputLayout) view.findViewById(R.id.passwordBgInputLayout);

        mPasswordBgInputLayout.setOnActionDoneListener(new BgInputLayout.OnActionDoneListener() {
            @Override
            public void onDone() {
                // Done on the password keyboard acts as a sign-in click only when both fields are
                // non-empty. Otherwise it just drops focus and hides the keyboard.
                if (isEnableButton) onClick_signin_kocowa(view);
                else {
                    mPasswordBgInputLayout.clearFocus();
                    Utils.hideKeyboard(context, view);
                }
            }
        });

        mBackgroundLayout = (RelativeLayout) view.findViewById(R.id.backgroundLayout);

        Common.settingClearFocusListener(mBackgroundLayout, context);

        checkValid();
    }

    @Override
    protected void onSuccessRequest(int code, ResultHashMap resultHashMap) {
        // Codes with no case here are ignored.
        switch (code) {
            case 4003:
            case 4004:
            case 4054:
            case 4103:
            case 4104:
                mRequestModel_CheckAndAddDevice.checkAndAddDevice(context);
                break;

            case 4005:
            case 4026:
            case 4105:
                ResultHashMap resultHashMap1 = new ResultHashMap();
                resultHashMap1.put("noti_code", 2004);
                postNotification(resultHashMap1);
                break;

            case 4055:
                hideProgress();
                showSnackSuccessMessage(BGString.resend_active_mail);
                break;
        }
    }

    @Override
    protected boolean onErrorRequest(int code, ResultHashMap resultHashMap) {
        // Progress is hidden for every error code before any branching.
        hideProgress();
        switch (code) {
            case 4003:
            case 4103:
                // The constant is on the left of equalsIgnoreCase, so a null server code matches
                // no branch and does not throw.
                String serverErrorCode = resultHashMap.getString("noti_serv_err_code");
                if ("2015".equalsIgnoreCase(serverErrorCode)) {
                    Common.showCustomDialogOneButton(context,
                            BGString.dialog_locked_account_title,
                            BGString.dialog_locked_account_message,
                            BGString.ok,
                            null);
                    return false;
                }
                else if ("1011".equalsIgnoreCase(serverErrorCode)) {
                    // After the dialog, the password is cleared. That fires the password
                    // TextWatcher, whose checkEnableButton leaves the button disabled because the
                    // password is now empty.
                    disableButton();
                    Common.showCustomDialogOneButton(context,
                            "Error",
                            BGString.error_wrong_id_password,
                            BGString.ok,
                            null);
                    mPasswordBgInputLayoutEditText.setText("");
                    mPasswordBgInputLayout.isValid();
                    return false;
                }
                else if ("2016".equalsIgnoreCase(serverErrorCode) ||
                        "2005".equalsIgnoreCase(serverErrorCode)) {
                    // The second button shows progress, resends the activation mail to the current
                    // email field text, and closes the dialog.
                    Common.showCustomDialogTwoButtons(context,
                            BGString.button_signin,
                            BGString.error_not_activated_account,
                            BGString.dialog_button_ok,
                            BGString.button_not_activated_resend,
                            null,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showProgress(true, "");
                                    mRequestModel_resendActiveMail.resend(mEmailBgInputLayout.getText());
                                    Common.dismissCustomDialog();
                                }
                            });
                    return false;
                }
                // Other sign-in errors continue to the Facebook logout handling below
                break;

            // These codes skip the server-code checks and go straight to the Facebook logout
            // below.
            case 4004:
            case 4104:
                break;

            case 4055:
                showSnackErrorMessage(BGString.fail);
                return true;

            default:
                return true;
        }

        // Logout exceptions are swallowed so that the current access token is still cleared on the
        // next line.
        try {
            LoginManager.getInstance().logOut();
        }
        catch (Exception ignored) {}
        AccessToken.setCurrentAccessToken(null);
        // Server code 52000 gets its own alert and returns false. Every other error reaching this
        // point returns true.
        if ("52000".equalsIgnoreCase(resultHashMap.getString("noti_serv_err_code"))) {
            showAlertDialog(BGString.dialog_error_facebook_signin_does_not_exists);
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFailedRequest(int code, ResultHashMap resultHashMap) {
        // Every failure hides progress and disables the button. The button comes back only on the
        // next edit to either field, because only the text watchers re-enable it.
        hideProgress();
        disableButton();
        switch (code) {
            case 4003:
            case 4103:
            case 4054:
            case 4055:
                showSnackErrorMessage(BGString.fail);
                break;

            // These codes also log out of Facebook and clear the token, matching the error path.
            case 4004:
            case 4104:
                try {
                    LoginManager.getInstance().logOut();
                }
                catch (Exception ignored) {}
                AccessToken.setCurrentAccessToken(null);
                showSnackErrorMessage(BGString.fail);
                break;
        }
        // Returns true for every code, including unlisted ones, which show no snackbar.
        return true;
    }

    @Override
    public boolean onBackPressed() {
        finish();
        return super.onBackPressed();
    }

    public void onClick_forgotpassword(View view) {
        Utils.hideKeyboard(context, view);
        // While the "pre_migration_lock" preference is true (default false), the migration dialog
        // is shown instead of posting notification 2001. onClick_signup does the same with 2002.
        if (Preferences.get(context, "pre_migration_lock", false)) {
            Common.showCustomDialogOneButton(context, "", BGString.dialog_error_swg_migration, BGString.dialog_button_ok, null);
        }
        else {
            ResultHashMap resultHashMap = new ResultHashMap();
            resultHashMap.put("noti_code", 2001);
            postNotification(resultHashMap);
        }
    }

    public void onClick_signup(View view) {
        Utils.hideKeyboard(context, view);
        if (Preferences.get(context, "pre_migration_lock", false)) {
            Common.showCustomDialogOneButton(context, "", BGString.dialog_error_swg_migration, BGString.dialog_button_ok, null);
        }
        else {
            ResultHashMap resultHashMap = new ResultHashMap();
            resultHashMap.put("noti_code", 2002);
            postNotification(resultHashMap);
        }
    }

    public void onClick_signin_kocowa(View view) {
        // The cast requires context to be an Activity. Focus is cleared before the keyboard is
        // hidden.
        View focusedView = ((Activity) context).getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }

        Utils.hideKeyboard(context, view);

        // init runs on a fresh UserInfoItem before validation, so it runs even when the fields
        // then fail isValid.
        UserInfoItem resetItem = new UserInfoItem(context);
        resetItem.init();

        // The button only checks that the fields are non-empty. The format checks happen here, at
        // click time. If they fail, the button is disabled until the next edit.
        if (mEmailBgInputLayout.isValid() && mPasswordBgInputLayout.isValid()) {
            showProgress(true, "");
            mRequestModel_signIn_SGW.signIn_KOCOWA(context, mEmailBgInputLayout.getText(), mPasswordBgInputLayout.getText());
        }
        else {
            disableButton();
        }
    }

    public void onClick_signin_viki(View view) {
    }

    /**
     * Same focus, keyboard and UserInfoItem steps as the sign-in click, but with no field checks
     * before sending the skip request.
     */
    public void onClick_skip(View view) {

        View focusedView = ((Activity)context).getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }
        Utils.hideKeyboard(context, view);

        UserInfoItem resetItem = new UserInfoItem(context);
        resetItem.init();
        showProgress(true,"");
        mRequestModel_signIn_SGW.signIn_Skip(context);
    }

    // Extracts the authorization code and user id from the OAuth redirect URL
    private void vikiLogin(String url) {
        showProgress(true, "");
        // Example: "…code=abc&state=xyz&user_id=42" gives authUrl "abc&state=xyz&user_id=42",
        // authCode "abc" and partnerUserId "42". The markers must appear in that order.
        String authUrl = url.split("code=")[1];
        String authCode = authUrl.split("&state=")[0];
        String partnerUserId = authUrl.split("&state=")[1].split("&user_id=")[1];

        mRequestModel_signIn.signIn_viki(context, partnerUserId, authCode);
    }

    /**
     * Caches both edit texts and attaches watchers. The views must already be bound by
     * onCreateView.
     */
    private void checkValid() {
        mEmailBgInputLayoutEditText = mEmailBgInputLayout.getEditText();
        mPasswordBgInputLayoutEditText = mPasswordBgInputLayout.getEditText();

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
                // A password edit also refreshes the layout's length indicator.
                checkEnableButton();
                mPasswordBgInputLayout.checkPasswordLength();
            }
        });
    }

    private void checkEnableButton() {
        // Only non-emptiness is tested. For example, email "a" with password "x" enables the
        // button, and the format checks wait for the click.
        if ((!mEmailBgInputLayout.getText().equals("") && !mPasswordBgInputLayout.getText().equals(""))) {
            enableButton();
        }
        else {
            disableButton();
        }
    }

    /**
     * Sets the flag together with the view so the Done action and the button always agree.
     */
    private void enableButton() {
        isEnableButton = true;
        mSigninButton.setEnabled(true);
        mSigninButton.setTextColor(Color.WHITE);
    }

    private void disableButton() {
        isEnableButton = false;
        mSigninButton.setEnabled(false);
        mSigninButton.setTextColor(ContextCompat.getColor(context, R.color.disabledText));
    }
}
