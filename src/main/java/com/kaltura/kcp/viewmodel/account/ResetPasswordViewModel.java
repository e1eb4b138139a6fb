/*
 * Runs the reset-password screen: it validates the email field as the user types, sends the reset
 * request and reacts to the result. onCreateView finds the input and the button, hooks the
 * keyboard done action and a text watcher, and adds clear-focus listeners. A valid submit shows
 * progress, calls RequestModel_ResetPassword_SGW and saves the email for a later resend. The
 * request model is observed by this object: code 4115 shows a success message and posts 2005, and
 * any request error marks the field invalid and disables the button. Null checks let the same
 * class serve a layout without the input field.
 */
package com.kaltura.kcp.viewmodel.account;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.launch.forgotpassword.RequestModel_ResetPassword_SGW;
import com.kaltura.kcp.utils.Utils;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class ResetPasswordViewModel extends BaseViewModel {
    private BgInputLayout mEmailBgInputLayout;
    private AppCompatButton mResetPasswordButton;
    private EditText mEmailBgInputLayoutEditText;

    /**
     * The observer is registered in the constructor so the reset results reach onSuccessRequest
     * and onErrorRequest.
     */
    private RequestModel_ResetPassword_SGW mRequestModelResetPasswordSGW;

    public ResetPasswordViewModel() {
        mRequestModelResetPasswordSGW = new RequestModel_ResetPassword_SGW();
        mRequestModelResetPasswordSGW.addObserver(this);
    }


    /**
     * Given clear-focus listeners only when both are present in the layout.
     */
    private LinearLayout mBackgroundLayout;
    private RelativeLayout mBackgroundLayout2;

    @Override
    protected void onCreateView(View view) {
        mEmailBgInputLayout = view.findViewById(R.id.emailBgInputLayout);
        mResetPasswordButton = view.findViewById(R.id.resetPasswordButton);
        // Any exception from registering the listener, such as a missing emailBgInputLayout, is
        // swallowed so the rest of the view still binds.
        try {
            mEmailBgInputLayout.setOnActionDoneListener(() -> {
                // The keyboard done action runs the same path as tapping the reset button.
                onClick_resetPassword(view);
            });
        } catch (Exception e) {
        }

        if (mEmailBgInputLayout != null) setValid();

        mBackgroundLayout = (LinearLayout) view.findViewById(R.id.backgroundLayout);
        mBackgroundLayout2 = (RelativeLayout) view.findViewById(R.id.backgroundLayout2);

        if (mBackgroundLayout != null && mBackgroundLayout2 != null) {
            Common.settingClearFocusListener(mBackgroundLayout, context);
            Common.settingClearFocusListener(mBackgroundLayout2, context);
        }
    }

    @Override
    protected void onSuccessRequest(int reqType, ResultHashMap resultHashMap) {
        // Dispatches on noti_code; only 4115 is handled.
        int notiCode = resultHashMap.getInt("noti_code");
        switch (notiCode) {
            // reset password
            case 4115: {
                // Success
                hideProgressFull();

                showSnackSuccessMessage(BGString.reset_password_success);

                ResultHashMap hash = new ResultHashMap();
                // Posts code 2005 only after the success message is queued.
                hash.put("noti_code", 2005);
                postNotification(hash);
            }
            break;
        }
    }

    @Override
    protected boolean onErrorRequest(int reqType, ResultHashMap resultHashMap) {
        // Error
        hideProgressFull();

        // Every request error is shown as an unknown email. The button stays disabled until a text
        // change revalidates the field. The wait screen has neither, so only the error alert shows.
        if (mEmailBgInputLayout != null) {
            mEmailBgInputLayout.settingValidStatusToFalse(BGString.dialog_message_error_email_does_not_exists);
            // disableButton only changes the button when it is enabled, so repeated errors are
            // harmless.
            disableButton();
        }

        return true;
    }

    @Override
    protected boolean onNetworkError(int reqType, ResultHashMap resultHashMap) {
        // A network error only hides the progress; the field and the button keep their state.
        hideProgressFull();

        return true;
    }

    public void onClick_backButton(View view) {
        ResultHashMap hash = new ResultHashMap();
        // Back posts code 3008 and leaves the field as it is.
        hash.put("noti_code", 3008);
        postNotification(hash);
    }

    public void onClick_resetPassword(View view) {
        // Focus and keyboard are cleared before the full isValid check, which is stricter than the
        // per-keystroke isValidFirst.
        Common.removeFocus(context);
        Utils.hideKeyboard(context,view);

        if (mEmailBgInputLayout.isValid()) {
            showProgressFull(true);

            String email = mEmailBgInputLayout.getText();

            mRequestModelResetPasswordSGW.resetPassword(email);
            // Saved under pre_reset_password_id so that onClick_sendAgain can reuse it when no
            // user email is stored.
            Preferences.set(context, "pre_reset_password_id", email);
        }
    }

    public void onClick_sendAgain(View view) {
        UserInfoItem uii = new UserInfoItem(context);
        String email = uii.getEmail();
        // The logged-in email wins; when it is null or empty, the saved reset email is used, with
        // "" when none was saved.
        if( Common.isNullString(email) ) {
            mRequestModelResetPasswordSGW.resetPassword(Preferences.get(context, "pre_reset_password_id", ""));
        }
        else mRequestModelResetPasswordSGW.resetPassword(email);
    }

    private void setValid() {
        mEmailBgInputLayoutEditText = mEmailBgInputLayout.getEditText();
        // Each edit reruns isValidFirst and then checkEnableButton; this is the only path that
        // enables the button again after onErrorRequest disabled it.
        mEmailBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mEmailBgInputLayout.isValidFirst();
                checkEnableButton();
            }
        });
    }

    private void checkEnableButton() {
        if (mEmailBgInputLayout.getValidStatus()) {
            enableButton();
        } else {
            disableButton();
        }
    }

    private void enableButton() {
        // Acts only on a state change; the text color follows the state, white when enabled and
        // disabledText when disabled.
        if (!mResetPasswordButton.isEnabled()) {
            mResetPasswordButton.setEnabled(true);
            mResetPasswordButton.setTextColor(Color.WHITE);
        }
    }

    private void disableButton() {
        if (mResetPasswordButton.isEnabled()) {
            mResetPasswordButton.setEnabled(false);
            mResetPasswordButton.setTextColor(ContextCompat.getColor(context, R.color.disabledText));
        }
    }
}
