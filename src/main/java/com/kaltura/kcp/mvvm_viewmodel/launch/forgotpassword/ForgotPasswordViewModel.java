/*
 * Drives the forgot-password screen: it binds an email input and a reset button, and keeps the
 * button enabled only while the email text is non-empty. Tapping the button, or the keyboard's
 * done action, sends the email through the SGW request model and saves it in preferences for a
 * later resend. Results come back through the BaseViewModel callbacks. A success notification
 * (4006 or 4106) shows a success message and posts notification 2005, an error marks the email
 * invalid and disables the button, and a failure only hides the progress indicator. onCreateView
 * must run before any click handler, since it binds the views those handlers use.
 */
package com.kaltura.kcp.mvvm_viewmodel.launch.forgotpassword;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.mvvm_model.launch.forgotpassword.RequestModel_ForgotPassword;
import com.kaltura.kcp.mvvm_model.launch.forgotpassword.RequestModel_ForgotPassword_SGW;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.Utils;
import com.kaltura.kcp.utils.string.BGString;

public class ForgotPasswordViewModel extends BaseViewModel {
    private LinearLayout mBackgroundLayout                      ;
    private RelativeLayout mBackgroundLayout2                   ;
    private EditText mEmailBgInputLayoutEditText;

    /**
     * Both request models are registered as observers in the constructor, but only the SGW model
     * below sends requests from this class.
     */
    private RequestModel_ForgotPassword mRequestModelForgotPassword = new RequestModel_ForgotPassword();
    private RequestModel_ForgotPassword_SGW mRequestModelResetPasswordSGW = new RequestModel_ForgotPassword_SGW();

    // ui binding region
    private BgInputLayout mEmailBgInputLayout                   ;
    private AppCompatButton mResetPasswordButton                ;
    // ui binding region

    public ForgotPasswordViewModel() {
        super();
        mRequestModelForgotPassword.addObserver(this);
        mRequestModelResetPasswordSGW.addObserver(this);
    }

    @Override
    protected void onCreateView(View view) {
        // Views are looked up under the root view passed in; a missing id leaves the field null.
        mEmailBgInputLayout = (BgInputLayout) view.findViewById(R.id.emailBgInputLayout);
        mResetPasswordButton = (AppCompatButton) view.findViewById(R.id.resetPasswordButton);
        // If the input layout is missing, this call throws, and the empty catch lets the rest of
        // the setup continue.
        try {
            mEmailBgInputLayout.setOnActionDoneListener(new BgInputLayout.ActionDone_Callback() {
                @Override
                public void onAction() {
                    // The done action reuses the click handler, so focus clearing, keyboard hiding
                    // and the validity check apply in both cases.
                    onClick_resetPassword(view);
                }
            });
        } catch (Exception e) {
        }

        if (mEmailBgInputLayout != null) {
            // The watcher only changes the button on the first text change, so until then the
            // button keeps the state the layout declares.
            checkValid();
        }

        mBackgroundLayout = (LinearLayout) view.findViewById(R.id.backgroundLayout);
        mBackgroundLayout2 = (RelativeLayout) view.findViewById(R.id.backgroundLayout2);

        // Clear-focus listeners are attached only when both background layouts exist.
        if (mBackgroundLayout != null && mBackgroundLayout2 != null) {
            Common.settingClearFocusListener(mBackgroundLayout, context);
            Common.settingClearFocusListener(mBackgroundLayout2, context);
        }
    }

    @Override
    protected void onSuccessRequest(int requestCode, ResultHashMap resultHashMap) {
        // The branch is chosen by the result's noti_code, not by requestCode, so any request that
        // reports 4006 or 4106 takes the success path.
        int notiCode = resultHashMap.getInt("noti_code");

        switch (notiCode) {
            case 4006:
            case 4106:
                hideProgress();
                showSnackSuccessMessage(BGString.reset_password_success);

                ResultHashMap _resultHashMap = new ResultHashMap();
                _resultHashMap.put("noti_code", 2005);
                postNotification(_resultHashMap);
                break;
        }
    }

    @Override
    protected boolean onErrorRequest(int requestCode, ResultHashMap resultHashMap) {

        hideProgress();
        // Every error, whatever its requestCode, is shown as "email does not exist". The button
        // stays disabled until the next edit re-enables it through the watcher.
        mEmailBgInputLayout.settingValidStatusToFalse(BGString.dialog_error_email_does_not_exists);
        disableButton();
        return true;
    }

    @Override
    protected boolean onFailedRequest(int requestCode, ResultHashMap resultHashMap) {

        hideProgress();
        return true;
    }

    // ui binding region
    public void onClick_actionBarBackPressed(View view) {
        finish();
    }

    public void onClick_resetPassword(View view) {
        // Requires the view model's context to be an Activity; any other context fails this cast.
        Activity activity = (Activity) context;
        View focusView = activity.getCurrentFocus();

        if (focusView != null) {
            focusView.clearFocus();
        }

        Utils.hideKeyboard(context, view);

        // When the input reports itself invalid, nothing is sent and no progress indicator
        // appears.
        if (mEmailBgInputLayout.isValid()) {
            showProgress(true, "");

            String email = mEmailBgInputLayout.getText();

            mRequestModelResetPasswordSGW.resetPassword(email);

            // Remembered so "send again" can reuse it
            Preferences.set(context, "pre_reset_password_id", email);
        }
    }

    /**
     * Prefers the signed-in user's email and falls back to the last email saved by
     * onClick_resetPassword, or "" if none was saved. No progress indicator is shown for this
     * request.
     */
    public void onClick_sendAgain(View view) {
        UserInfoItem userInfoItem = new UserInfoItem(context);
        String emailTitle = userInfoItem.getEmail();

        if ( Common.isNullString(emailTitle) ) {
            mRequestModelResetPasswordSGW.resetPassword( Preferences.get(context, "pre_reset_password_id", "") );
        } else {
            mRequestModelResetPasswordSGW.resetPassword(emailTitle);
        }
    }

    private void checkValid() {
        mEmailBgInputLayoutEditText =  mEmailBgInputLayout.getEditText();
        mEmailBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnableButton();
            }
        });
    }

    private void checkEnableButton() {
        String email = mEmailBgInputLayout.getText();

        // Only an exactly empty string disables the button, so an input of a single space still
        // enables it.
        if ( !email.equals("")) {
            enableButton();
        } else {
            disableButton();
        }
    }

    private void enableButton() {
        mResetPasswordButton.setEnabled(true);
        mResetPasswordButton.setTextColor(Color.WHITE);
    }

    private void disableButton() {
        mResetPasswordButton.setEnabled(false);
        mResetPasswordButton.setTextColor(ContextCompat.getColor(context, R.color.disabledText));
    }
}
