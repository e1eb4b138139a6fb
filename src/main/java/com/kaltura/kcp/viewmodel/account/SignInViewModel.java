/*
 * Runs the sign-in screen for email accounts: it checks both fields as the user types, submits the
 * credentials and handles the server's answers. onCreateView finds the inputs and the button,
 * makes the password done action submit, and calls setValid to attach the text watchers. The
 * sign-in and resend-activation request models are both observed, and their results are dispatched
 * on reqType: 4120 is sign-in and 4055 is the resend. A 4120 error is split by the server error
 * code into doing nothing, offering a resend of the activation mail, or clearing both fields.
 */
package com.kaltura.kcp.viewmodel.account;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.launch.signin.RequestModel_ResendActiveMail;
import com.kaltura.kcp.model.launch.signin.RequestModel_SignIn_SGW;
import com.kaltura.kcp.utils.Utils;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class SignInViewModel extends BaseViewModel {
    /**
     * Both request models are registered in the constructor, so their results share the same three
     * callbacks.
     */
    private RequestModel_SignIn_SGW mRequestModel_signIn_SGW;
    private RequestModel_ResendActiveMail mRequestModel_ResendActiveMail;

    private RelativeLayout mBackgroundLayout;
    private BgInputLayout mEmailBgInputLayout;
    private BgInputLayout mPasswordBgInputLayout;
    private AppCompatButton mSigninButton;

    /**
     * Cached by setValid; onErrorRequest uses them to clear both fields.
     */
    private EditText mEmailBgInputLayoutEditText;
    private EditText mPasswordBgInputLayoutEditText;

    public SignInViewModel() {
        mRequestModel_signIn_SGW = new RequestModel_SignIn_SGW();
        mRequestModel_signIn_SGW.addObserver(this);

        mRequestModel_ResendActiveMail = new RequestModel_ResendActiveMail();
        mRequestModel_ResendActiveMail.addObserver(this);
    }

    @Override
    protected void onCreateView(View view) {
        mSigninButton = view.findViewById(R.id.signinButton);
        mEmailBgInputLayout = view.findViewById(R.id.emailBgInputLayout);
        mPasswordBgInputLayout = view.findViewById(R.id.passwordBgInputLayout);
        mPasswordBgInputLayout.setOnActionDoneListener(new BgInputLayout.OnActionDoneListener() {
            @Override
            public void onDone() {
                // The done action submits only when the button is already enabled; otherwise it
                // just drops focus and the keyboard.
                if( mSigninButton.isEnabled() ) {
                    onClick_signin_kocowa(view);
                }
                else {
                    mPasswordBgInputLayout.clearFocus();
                    Utils.hideKeyboard(context, view);
                }
            }
        });

        mBackgroundLayout = (RelativeLayout)view.findViewById(R.id.backgroundLayout);
        Common.settingClearFocusListener(mBackgroundLayout, context);

        // Runs last, because it needs both input layouts found above.
        setValid();
    }

    @Override
    protected void onSuccessRequest(int reqType, ResultHashMap resultHashMap) {
        // Dispatches on reqType, so the sign-in and resend results are told apart by request.
        switch (reqType) {
            // sign in (KOCOWA)
            case 4120: {
                ResultHashMap hash = new ResultHashMap();
                // Posts code 2004 on sign-in success.
                hash.put("noti_code", 2004);
                postNotification(hash);
            }
            break;

            case 4055: {
                hideProgressFull();
                // The resend succeeded: the progress shown by the dialog button is hidden and a
                // confirmation is shown.
                showSnackSuccessMessage(BGString.resend_active_mail);
            }
            break;

            default:
                break;
        }
    }

    @Override
    protected boolean onErrorRequest(int reqType, ResultHashMap resultHashMap) {
        // Progress is hidden for every error before the branch.
        hideProgressFull();
        switch (reqType) {
            case 4120: {
                // A null code equals neither string, so it falls to the final else and clears the
                // fields.
                String errCode = resultHashMap.getString("noti_serv_err_code");
                resultHashMap.getString("noti_serv_err_msg");
                // 2015: nothing to do
                if ("2015".equalsIgnoreCase(errCode)) {
                }
                // 2005: account not activated, offer to resend the activation mail
                else if ("2005".equalsIgnoreCase(errCode)) {
                    // The second button resends the activation mail to the email in the field and
                    // shows progress; the 4055 result later hides it.
                    Common.showCustomDialogTwoButtons(context, BGString.button_signin_kocowa, BGString.dialog_message_error_not_activated, BGString.ok, BGString.button_not_activated_resend, null,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showProgressFull(true);
                                    mRequestModel_ResendActiveMail.resend(mEmailBgInputLayout.getText());
                                    Common.dismissCustomDialog();
                                }
                            });
                } else {
                    disableButton();

                    // Setting the text fires the text watchers, which rerun the checks on the
                    // empty fields; isValid then applies the full check to each.
                    mEmailBgInputLayoutEditText.setText("");
                    mPasswordBgInputLayoutEditText.setText("");
                    mEmailBgInputLayout.isValid();
                    mPasswordBgInputLayout.isValid();
                }
            }
            break;

            default:
                break;
        }

        return true;
    }

    @Override
    protected boolean onNetworkError(int reqType, ResultHashMap resultHashMap) {
        // Every network error hides the progress and disables the button; only codes 4054, 4055
        // and 4120 also show the failure snack.
        hideProgressFull();
        disableButton();

        switch (reqType) {
            case 4054:
            case 4055:
            case 4120:
                showSnackErrorMessage(BGString.fail);
                break;

            default:
                break;
        }

        return true;
    }

    @Override
    public boolean onBackPressed() {
        // finish() runs before the base handler, whose return value is passed back.
        finish();
        return super.onBackPressed();
    }

    public void onClick_forgotpassword(View view) {
        Utils.hideKeyboard(context, view);

        ResultHashMap hash = new ResultHashMap();
        // Code 2001 opens the forgot-password flow and 2002 the sign-up flow; both hide the
        // keyboard first.
        hash.put("noti_code", 2001);
        postNotification(hash);
    }

    public void onClick_signup(View view) {
        Utils.hideKeyboard(context, view);

        ResultHashMap hash = new ResultHashMap();
        hash.put("noti_code", 2002);
        postNotification(hash);
    }

    public void onClick_signin_kocowa(View view) {
        Common.removeFocus(context);
        Utils.hideKeyboard(context, view);

        UserInfoItem uii = new UserInfoItem(context);
        // init is called on a fresh UserInfoItem on every tap, before validation and whether or
        // not the fields pass.
        uii.init();

        // && short-circuits, so the password's isValid is not run when the email fails.
        if (mEmailBgInputLayout.isValid() && mPasswordBgInputLayout.isValid()) {
            showProgressFull(true);

            String emailAddress = mEmailBgInputLayout.getText();
            String password = mPasswordBgInputLayout.getText();

            mRequestModel_signIn_SGW.signIn_KOCOWA(context, emailAddress, password);
        } else {
            // A failed check leaves the button disabled until an edit re-enables it.
            disableButton();
        }
    }

    private void setValid() {
        mEmailBgInputLayoutEditText = mEmailBgInputLayout.getEditText();
        mPasswordBgInputLayoutEditText = mPasswordBgInputLayout.getEditText();

        // Email edits rerun isValidFirst and then the combined button check.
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

        mPasswordBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password watcher also runs checkPasswordLength, after the button state has
                // been updated.
                mPasswordBgInputLayout.isValidFirst();
                checkEnableButton();
                mPasswordBgInputLayout.checkPasswordLength();
            }
        });
    }

    private void checkEnableButton() {
        // Both fields must report a valid status to enable the button; either one failing disables
        // it.
        if (mEmailBgInputLayout.getValidStatus() && mPasswordBgInputLayout.getValidStatus()) {
            enableButton();
        } else {
            disableButton();
        }
    }

    private void enableButton() {
        // Acts only on a state change; enabled uses white text and disabled uses the disabledText
        // color.
        if (!mSigninButton.isEnabled()) {
            mSigninButton.setEnabled(true);
            mSigninButton.setTextColor(Color.WHITE);
        }
    }

    private void disableButton() {
        if (mSigninButton.isEnabled()) {
            mSigninButton.setEnabled(false);
            mSigninButton.setTextColor(ContextCompat.getColor(context, R.color.disabledText));
        }
    }

    private void vikiLogin(String res) {
    }
}
