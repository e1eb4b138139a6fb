/*
 * Runs the account settings screen for changing the password and linking or unlinking a Facebook
 * account. Three password inputs are checked against the stored password through BgInputLayout,
 * and text watchers keep the save button and the isEnableButton flag in step with those checks.
 * Saving, pressing done on the confirm field while the button is enabled, linking and unlinking
 * all show progress and call RequestModel_Account. The result callbacks branch on the result's
 * noti_code: 4039 leads to notification 1047 on success and 1046 on error, while 4040 and 4041
 * refresh isLinkFacebook and post 1048 either way.
 */
package com.kaltura.kcp.mvvm_viewmodel.main.settings.account;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.main.settings.account.RequestModel_Account;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.Utils;

public class AccountViewModel extends BaseViewModel {
    private RequestModel_Account mRequestModel_account = new RequestModel_Account();
    private BgInputLayout mOldPasswordBgInputLayout, mNewPasswordBgInputLayout, mConfirmPasswordBgInputLayout;
    private EditText mOldPasswordBgInputLayoutEditText, mNewPasswordBgInputLayoutEditText, mConfirmPasswordBgInputLayoutEditText;
    private AppCompatButton mSaveChangesButton;
    private LinearLayout mBackgroundLayout;
    /**
     * Mirrors the save button's enabled state; set only in enableButton and disableButton and read
     * by the confirm field's done action.
     */
    private boolean isEnableButton = false;
    /**
     * Bound flag that is true when Common.isNotNullString accepts the stored Facebook id;
     * refreshed after link and unlink responses.
     */
    public ObservableField<Boolean> isLinkFacebook = new ObservableField<>();

    public AccountViewModel() {
        mRequestModel_account.addObserver(this);
    }

    @Override
    protected void onCreateView(View root) {
        mSaveChangesButton = root.findViewById(R.id.saveChangesButton);
        mOldPasswordBgInputLayout = root.findViewById(R.id.oldPassword);
        mNewPasswordBgInputLayout = root.findViewById(R.id.newPassword);
        mConfirmPasswordBgInputLayout = root.findViewById(R.id.confirmPassword);

        //settingLayout
        UserInfoItem userInfoItem = new UserInfoItem(context);
        isLinkFacebook.set(Common.isNotNullString(userInfoItem.getFacebookId()));
        try {
            // The done key on the confirm field submits only if the button is enabled; otherwise
            // it just drops focus and hides the keyboard, so an incomplete form is not sent from
            // the keyboard.
            mConfirmPasswordBgInputLayout.setOnActionDoneListener(new BgInputLayout.OnActionDoneListener() {
                @Override
                public void onDone() {
                    if (isEnableButton) {
                        onClick_saveChangesPassword(root);
                    } else {
                        mConfirmPasswordBgInputLayout.clearFocus();
                        Utils.hideKeyboard(context, root);
                    }
                }
            });
        } catch (Exception e) {
        }

        mBackgroundLayout = root.findViewById(R.id.backgroundLayout);
        Common.settingClearFocusListener(mBackgroundLayout, context);

        checkValid();
    }

    @Override
    protected void onSuccessRequest(int commandType, ResultHashMap result) {
        hideProgress();

        // Codes other than 4039, 4040 and 4041 post nothing; 4040 and 4041 re-read the Facebook id
        // from UserInfoItem rather than from the result.
        switch (result.getInt("noti_code")) {
            case 4039:
                ResultHashMap resultHashMap1047 = new ResultHashMap();
                resultHashMap1047.put("noti_code", 1047);
                postNotification(resultHashMap1047);
                break;
            case 4040:
            case 4041:
                isLinkFacebook.set(Common.isNotNullString(new UserInfoItem(context).getFacebookId()));

                ResultHashMap resultHashMap1048 = new ResultHashMap();
                resultHashMap1048.put("noti_code", 1048);
                postNotification(resultHashMap1048);
        }
    }

    @Override
    protected boolean onErrorRequest(int commandType, ResultHashMap result) {
        hideProgress();

        // Any error leaves save disabled until the next edit reruns checkEnableButton; 4040 and
        // 4041 get the same refresh and notification 1048 as on success.
        disableButton();
        switch (result.getInt("noti_code")) {
            case 4039:
                ResultHashMap resultHashMap1046 = new ResultHashMap();
                resultHashMap1046.put("noti_code", 1046);
                postNotification(resultHashMap1046);

                break;

            case 4040:
            case 4041:
                isLinkFacebook.set(Common.isNotNullString(new UserInfoItem(context).getFacebookId()));

                ResultHashMap resultHashMap1048 = new ResultHashMap();
                resultHashMap1048.put("noti_code", 1048);
                postNotification(resultHashMap1048);

                break;
        }
        return true;
    }

    @Override
    protected boolean onFailedRequest(int commandType, ResultHashMap result) {
        hideProgress();

        disableButton();
        return true;
    }

    public void onClick_saveChangesPassword(View root) {
        View rootView = root.getRootView();
        Utils.hideKeyboard(context, rootView);
        // The cast requires context to be an Activity; it sits before the try block, so a failure
        // here is not caught below.
        View currentFocusView = ((Activity) context).getCurrentFocus();
        if (currentFocusView != null) currentFocusView.clearFocus();

        try {
            // Validity is checked again at submit time, and only the old and new texts are sent;
            // the confirm text is only validated.
            if (mOldPasswordBgInputLayout.isValidChangePassword() && mNewPasswordBgInputLayout.isValidChangePassword() && mConfirmPasswordBgInputLayout.isValidChangePassword()) {
                showProgress(true, "");

                mRequestModel_account.requestAccount_changePassword(context, mOldPasswordBgInputLayout.getText(), mNewPasswordBgInputLayout.getText());
            } else {
                disableButton();
            }
        } catch (Exception e) {


        }

    }

    /**
     * Link and unlink only show progress here; isLinkFacebook is updated later by the result
     * callbacks.
     */
    public void onClick_unlinkFacebookAccount(View root) {
        showProgress(true, "");
        mRequestModel_account.unlinkFacebook(context);
    }

    /**
     * The request uses the context argument, not the context field.
     */
    public void facebookLink(Context context, String userToken) {
        showProgress(true, "");
        mRequestModel_account.linkFacebook(context, userToken);
    }

    private void checkValid() {
        // The stored password is given to all three layouts along with 1, 2 or 3 for old, new and
        // confirm.
        String currentPassword = new UserInfoItem(context).getUserPassword();

        mOldPasswordBgInputLayoutEditText = mOldPasswordBgInputLayout.getEditText();
        mNewPasswordBgInputLayoutEditText = mNewPasswordBgInputLayout.getEditText();
        mConfirmPasswordBgInputLayoutEditText = mConfirmPasswordBgInputLayout.getEditText();

        mOldPasswordBgInputLayout.addValidChangePassword(currentPassword, 1);
        mNewPasswordBgInputLayout.addValidChangePassword(currentPassword, 2);
        mConfirmPasswordBgInputLayout.addValidChangePassword(currentPassword, 3);

        // The old and confirm watchers only rerun checkEnableButton after each change.
        mOldPasswordBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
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
        mNewPasswordBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Order matters: checkEnableButton runs first, then the confirm field receives the
                // new password and is cleared, and that setText fires the confirm watcher, whose
                // empty-text check disables save. For example, with all three filled, editing new
                // from abc to abcd wipes confirm and leaves the button disabled until confirm is
                // retyped.
                checkEnableButton();

                mConfirmPasswordBgInputLayout.setNewPassword(mNewPasswordBgInputLayout.getText());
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
    }


    private void checkEnableButton() {
        // Any empty field disables save before validity is consulted; otherwise all three must
        // report valid, an AND unlike the edit-profile screen's OR, so one invalid field keeps
        // save disabled.
        if (mOldPasswordBgInputLayout.getText().equals("") || mNewPasswordBgInputLayout.getText().equals("") || mConfirmPasswordBgInputLayout.getText().equals("")) {
            disableButton();
        } else {
            if (mOldPasswordBgInputLayout.isValidChangePassword() && mNewPasswordBgInputLayout.isValidChangePassword() && mConfirmPasswordBgInputLayout.isValidChangePassword()) {
                enableButton();
            } else {
                disableButton();
            }
        }
    }

    /**
     * enableButton and disableButton set isEnableButton together with the button, and disabled
     * text uses R.color.disabledText.
     */
    private void enableButton() {
        isEnableButton = true;
        mSaveChangesButton.setEnabled(true);
        mSaveChangesButton.setTextColor(Color.WHITE);
    }

    private void disableButton() {
        isEnableButton = false;
        mSaveChangesButton.setEnabled(false);
        mSaveChangesButton.setTextColor(ContextCompat.getColor(context, R.color.disabledText));
    }
}
