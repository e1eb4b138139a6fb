/*
 * Drives a sign-up form. onCreateView binds the input layouts, renders the info text as HTML with
 * terms and policy links, and attaches text watchers; the watchers revalidate fields and switch
 * the submit button on or off. Tapping sign up sends the form through the sign-up request model.
 * Replies from both observed request models come back to onSuccessRequest, onErrorRequest or
 * onNetworkError, keyed by request code, and those handlers post notifications, show messages or
 * offer to resend an activation mail. Every view field is set in onCreateView, so watchers and
 * click handlers depend on it having run first.
 */
package com.kaltura.kcp.viewmodel.account;

import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerLib;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.component.BgPopupInputLayout;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.launch.signin.RequestModel_ResendActiveMail;
import com.kaltura.kcp.model.launch.signup.RequestModel_SignUp_SGW;
import com.kaltura.kcp.utils.Utils;
import com.kaltura.kcp.utils.firebase.KocowaCrashlytics;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Both request models register this object as their observer in the constructor, so their replies
 * reach the request callbacks below without further wiring.
 */
public class SignUpViewModel extends BaseViewModel {
    // ----------------------------------------------------------------------------
    // variables
    // ----------------------------------------------------------------------------
    private RequestModel_SignUp_SGW mRequestModel_SignUp_SGW = new RequestModel_SignUp_SGW();
    /**
     * Used only from the not-activated error dialog, to resend the activation mail to the address
     * currently in the email field.
     */
    private RequestModel_ResendActiveMail mRequestModel_ResendActiveMail = new RequestModel_ResendActiveMail();

    // ----------------------------------------------------------------------------
    // views
    // ----------------------------------------------------------------------------
    private RelativeLayout mBackgroundLayout;
    /**
     * Its enabled state and text color change only through enableButton and disableButton, which
     * keep the two in step.
     */
    private AppCompatButton mSignupButton;

    private BgInputLayout mFirstNameBgInputLayout;
    private BgInputLayout mLastNameBgInputLayout;
    private BgInputLayout mEmailBgInputLayout;
    private BgInputLayout mPasswordBgInputLayout;
    private BgInputLayout mConfirmPasswordBgInputLayout;
    private BgPopupInputLayout mGenderBgPopupLayout;
    private BgPopupInputLayout mBirthdayBgPopupLayout;

    /**
     * Inner edit fields of the layouts above, cached in setValid so each one can carry its own
     * TextWatcher.
     */
    private EditText mFirstNameBgInputLayoutEditText;
    private EditText mLastNameBgInputLayoutEditText;
    private EditText mEmailBgInputLayoutEditText;
    private EditText mPasswordBgInputLayoutEditText;
    private EditText mConfirmPasswordBgInputLayoutEditText;
    private EditText mGenderBgPopupLayoutEditText;
    private EditText mBirthdayBgPopupLayoutEditText;

    // ----------------------------------------------------------------------------
    // _ Constructor
    // ----------------------------------------------------------------------------
    public SignUpViewModel() {
        // mRequestModel_SignUp_SGW
        mRequestModel_SignUp_SGW.addObserver(this);

        // RequestModel_ResendActiveMail
        mRequestModel_ResendActiveMail.addObserver(this);
    }

    // ----------------------------------------------------------------------------
    // _ life cycle
    // ----------------------------------------------------------------------------
    @Override
    protected void onCreateView(View v) {
        // view regist
        mSignupButton = v.findViewById(R.id.signupButton);
        mFirstNameBgInputLayout = v.findViewById(R.id.firstNameBgInputLayout);
        mLastNameBgInputLayout = v.findViewById(R.id.lastNameBgInputLayout);
        mEmailBgInputLayout = v.findViewById(R.id.emailBgInputLayout);
        mPasswordBgInputLayout = v.findViewById(R.id.passwordBgInputLayout);
        mConfirmPasswordBgInputLayout = v.findViewById(R.id.confirmPasswordBgInputLayout);
        mGenderBgPopupLayout = v.findViewById(R.id.genderBgPopupLayout);
        mBirthdayBgPopupLayout = v.findViewById(R.id.birthdayBgPopupLayout);
        AppCompatTextView textView = v.findViewById(R.id.signupInfoTextView);
        // Html.fromHtml takes a mode flag from API 24 (N) onward, so older devices fall back to
        // the one-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            textView.setText((Html.fromHtml(BGString.signup_kocowa_info, Html.FROM_HTML_MODE_LEGACY)));
        }else{
            textView.setText((Html.fromHtml(BGString.signup_kocowa_info)));
        }
        // Without LinkMovementMethod, the anchors from the HTML and the Linkify spans added below
        // would show but not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // view init process
        mFirstNameBgInputLayout.settingLimitNameLengthTextWatcher();
        // Name length limits are set up before setValid adds the validation watchers to the same
        // edit fields.
        mLastNameBgInputLayout.settingLimitNameLengthTextWatcher();
        mGenderBgPopupLayout.setHintText();
        mBirthdayBgPopupLayout.setHintText();
        mBackgroundLayout = v.findViewById(R.id.backgroundLayout);
        // The shared helper receives the background layout and context.
        Common.settingClearFocusListener(mBackgroundLayout, context);
        // Must run after every layout above has been found, because it reads each layout's edit
        // field and attaches watchers to it.
        setValid();

        // termsPattern
        Pattern termsPattern = Pattern.compile(BGString.signup_terms);
        // The display strings are compiled as regular expressions, so any regex metacharacters in
        // them change what text is matched.
        Pattern policyPattern = Pattern.compile(BGString.signup_policy);
        // Linkify builds each URL by putting the scheme argument in front of the transformed
        // match. An empty result therefore makes the link target exactly signup_terms_url or
        // signup_policy_url, whatever text matched.
        Linkify.TransformFilter mTransform = new Linkify.TransformFilter() {
            public final String transformUrl(final Matcher match, String url) {
                return "";
            }
        };
        Linkify.addLinks(textView, termsPattern, BGString.signup_terms_url, null, mTransform);
        Linkify.addLinks(textView, policyPattern, BGString.signup_policy_url, null, mTransform);
    }

    // ----------------------------------------------------------------------------
    // _ Network
    // ----------------------------------------------------------------------------
    @Override
    protected void onSuccessRequest(int what , ResultHashMap params) {
        // Request codes with no case here are ignored.
        switch (what){
            case 4110: {         // sign up account
                // AppsFlyer Registration
                appsFlyerRegistration();

                // The notification carries the email as its data, read from the field when the
                // reply arrives.
                ResultHashMap paramsToSend = new ResultHashMap();
                paramsToSend.put("noti_code", 1040);
                paramsToSend.put("noti_code_data", mEmailBgInputLayout.getText());
                postNotification(paramsToSend);
                // Progress is hidden only after the registration event and the notification have
                // been sent.
                hideProgressFull();
            }break;

            case 4055: {          // resend active mail
                hideProgressFull();
                showSnackSuccessMessage(BGString.resend_active_mail);
            }break;
            // Posts a notification with no data and clears the progress overlay.
            case 4120: {  // mail input received by active mail
                ResultHashMap paramsToSend = new ResultHashMap();
                paramsToSend.put("noti_code", 2004);
                postNotification(paramsToSend);
                hideProgressFull();
            }break;
        }
    }

    @Override
    protected boolean onErrorRequest(int what, ResultHashMap params) {
        // Progress is cleared first, for every request code, so no error path leaves the overlay
        // up.
        hideProgressFull();
        try {
            // Empty defaults, so the comparisons below fail quietly for codes other than 4110.
            String _errorCode = "";
            String _errorMessage = "";

            switch (what){
                case 4110: { // sign up account
                    _errorCode = params.getString("noti_serv_err_code");
                    _errorMessage = params.getString("noti_serv_err_msg");

                    // The literal is the receiver, so a null code from params simply fails the
                    // match instead of throwing.
                    if ("2014".equalsIgnoreCase(_errorCode)) {                 //2014 USER_EXISTED
                        showAlertDialog(BGString.dialog_message_error_user_exists);
                        // Only this path returns false; every other path, including caught
                        // exceptions, returns true.
                        return false;
                    } else if ("2005".equalsIgnoreCase(_errorCode)) {       //2005 ACCOUNT_NOT_ACTIVATED
                        // The dialog gets two listeners: the first is null, and the second resends
                        // the activation mail.
                        Common.showCustomDialogTwoButtons(context
                                , BGString.button_signup_kocowa
                                , BGString.dialog_message_error_not_activated
                                , BGString.ok
                                , BGString.button_not_activated_resend
                                , null
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The overlay shown here is cleared by the 4055 success or
                                        // network-error handler.
                                        showProgressFull(true);

                                        // resendActiveMail
                                        mRequestModel_ResendActiveMail.resend(mEmailBgInputLayout.getText());

                                        Common.dismissCustomDialog();
                                    }
                                });
                    }
                }break;
            }
        } catch (Exception ex) {
            // Exceptions are logged and the method still returns true.
            CLog.err(ex);
        }
        return true;
    }

    @Override
    protected boolean onNetworkError(int what, ResultHashMap params) {
        hideProgressFull();
        // Only a failed resend shows a message; a failed sign-up request only has its progress
        // hidden.
        switch (what){
            case 4055: {       // resend active mail
                showSnackErrorMessage(BGString.fail);
            }break;
        }
        return true;
    }

    // ----------------------------------------------------------------------------
    // _ onClick Events
    // ----------------------------------------------------------------------------
    public void onClick_backButton(View view){
        // The back action is handed on as notification 3008 rather than handled here.
        ResultHashMap paramsToSend = new ResultHashMap();
        paramsToSend.put("noti_code", 3008);
        postNotification(paramsToSend);
    }

    public void onClick_signUpKOCOWA(View view) {
        // Focus is cleared and the keyboard hidden before the progress overlay appears.
        Common.removeFocus(context);
        Utils.hideKeyboard(context, view);
        try {
            showProgressFull(true);

            // The date string is built from the birthday popup's separate year, month and day
            // parts.
            String birthDate = Common.getBirthdayDateString(
                    mBirthdayBgPopupLayout.getYear(), mBirthdayBgPopupLayout.getMonth(), mBirthdayBgPopupLayout.getDay());

            // Sends the fields as they stand at tap time; the reply is handled under code 4110 in
            // the callbacks above.
            mRequestModel_SignUp_SGW.signUp_KOCOWA(context
                    , mEmailBgInputLayout.getText()
                    , mPasswordBgInputLayout.getText()
                    , mFirstNameBgInputLayout.getText()
                    , mLastNameBgInputLayout.getText()
                    , birthDate
                    , mGenderBgPopupLayout.getText());


        } catch (Exception e) {
            // The message embeds -9999 and the request code 4110 ahead of the default error text.
            showSnackErrorMessage("[ -9999 / 4110 ]\n" + BGString.error_default);
        }
    }

    // AppsFlyer success Registration
    private void appsFlyerRegistration() {
        try {
            Map<String, Object> map = new HashMap<>();
            // The registration method value comes from a string resource and is sent with the
            // completed-registration event.
            map.put("af_registration_method", context.getString(R.string.register_action_success));
            AppsFlyerLib.getInstance().logEvent(context, "af_complete_registration", map);
        }catch (Exception e){
            // Failures are logged and reported to the crash reporter with code -3029 and are never
            // rethrown, so the sign-up success flow goes on.
            CLog.err(e);
            KocowaCrashlytics.getInstance().sendError_app(context, -3029, "Registration error");
        }
    }

    // ----------------------------------------------------------------------------
    // _ Etc
    // ----------------------------------------------------------------------------
    // view Setting : validation
    private void setValid() {
        mFirstNameBgInputLayoutEditText = mFirstNameBgInputLayout.getEditText();
        mLastNameBgInputLayoutEditText = mLastNameBgInputLayout.getEditText();
        mEmailBgInputLayoutEditText = mEmailBgInputLayout.getEditText();
        mPasswordBgInputLayoutEditText = mPasswordBgInputLayout.getEditText();
        mConfirmPasswordBgInputLayoutEditText = mConfirmPasswordBgInputLayout.getEditText();
        mGenderBgPopupLayoutEditText = mGenderBgPopupLayout.getEditText();
        mBirthdayBgPopupLayoutEditText = mBirthdayBgPopupLayout.getEditText();

        // Called on the confirm layout before any watcher is attached to its edit field.
        mConfirmPasswordBgInputLayout.addValidSignUp();

        // In every watcher here only afterTextChanged acts; the other two callbacks are empty.
        mFirstNameBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Revalidates the field, then recomputes the button from the state of the whole
                // form.
                mFirstNameBgInputLayout.isValidFirst();
                checkEnableButton();
            }
        });
        mLastNameBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mLastNameBgInputLayout.isValidFirst();
                checkEnableButton();
            }
        });
        mEmailBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mEmailBgInputLayout.isValidFirst();
                checkEnableButton();
            }
        });
        mPasswordBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The order matters: the field is validated and the button recomputed, then the
                // new password goes to the confirm layout, which is cleared and reset. For
                // example, if the password becomes "abc1" while confirm holds "abc", confirm is
                // emptied and must be typed again.
                mPasswordBgInputLayout.isValidFirst();
                checkEnableButton();
                mPasswordBgInputLayout.checkPasswordLength();
                mConfirmPasswordBgInputLayout.setNewPassword(mPasswordBgInputLayout.getText());
                // setText fires the confirm watcher at once, so its validation and button check
                // run against the new password before the status is reset below.
                mConfirmPasswordBgInputLayoutEditText.setText("");
                mConfirmPasswordBgInputLayout.settingValidStatusToNormal();
            }
        });
        mConfirmPasswordBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The confirm field uses isValidSignUp, the check prepared by addValidSignUp in
                // setValid, rather than isValidFirst.
                mConfirmPasswordBgInputLayout.isValidSignUp();
                checkEnableButton();
            }
        });
        // Gender and birthday have no field check here; any change only recomputes the button.
        mGenderBgPopupLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkEnableButton();
            }
        });
        mBirthdayBgPopupLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkEnableButton();
            }
        });
    }

    private void checkEnableButton() {
        // Gender and birthday must both be non-empty before the five validity checks count. With
        // every field valid but birthday "", the button stays disabled.
        if (!mGenderBgPopupLayout.getText().equals("") &&
                !mBirthdayBgPopupLayout.getText().equals("")) {
            // The name layouts are checked with isValid; the email and password layouts report
            // through getValidStatus.
            if (!mFirstNameBgInputLayout.isValid() ||
                    !mLastNameBgInputLayout.isValid() ||
                    !mEmailBgInputLayout.getValidStatus() ||
                    !mPasswordBgInputLayout.getValidStatus() ||
                    !mConfirmPasswordBgInputLayout.getValidStatus()) {
                disableButton();
            } else {
                enableButton();
            }
        } else {
            disableButton();
        }
    }

    private void enableButton() {
        // The guard skips redundant updates while the button is already enabled; enabled text is
        // white.
        if (!mSignupButton.isEnabled()) {
            mSignupButton.setEnabled(true);
            mSignupButton.setTextColor(Color.WHITE);
        }
    }

    private void disableButton() {
        // Disabled text uses the disabledText color resource; the guard skips the update when the
        // button is already disabled.
        if (mSignupButton.isEnabled()) {
            mSignupButton.setEnabled(false);
            mSignupButton.setTextColor(ContextCompat.getColor(context, R.color.disabledText));
        }
    }
}
