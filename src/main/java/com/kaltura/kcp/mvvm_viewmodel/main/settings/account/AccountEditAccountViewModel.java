/*
 * Drives the edit-profile screen. It fills the first name, last name, email, gender and birthday
 * inputs from the stored user info, and snapshots the starting name, gender and birthday values.
 * The save button is enabled while at least one of those four inputs reports isValidEditAccount,
 * and a TextWatcher on each of them reruns that check after every change. Pressing save hides the
 * keyboard, shows a progress overlay and sends the names, a birthday string built from year, month
 * and day, and the gender through the SGW request model. Request results come back through the
 * base-class callbacks, which hide progress and, on success, post notification code 1053.
 */
package com.kaltura.kcp.mvvm_viewmodel.main.settings.account;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.component.BgPopupInputLayout;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.main.settings.account.RequestModel_Account;
import com.kaltura.kcp.mvvm_model.main.settings.account.RequestModel_Account_SGW;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.Utils;

public class AccountEditAccountViewModel extends BaseViewModel {
    private RelativeLayout mBackgroundLayout, mProgressBackgroundLayout;
    private BgInputLayout mFirstNameBgInputLayout, mLastNameBgInputLayout, mEmailBgInputLayout;
    private EditText mFirstNameBgInputLayoutEditText, mLastNameBgInputLayoutEditText;
    private AppCompatButton mSaveChangesButton;
    private BgPopupInputLayout mGenderBgPopupLayout, mBirthdayBgPopupLayout;
    private EditText mGenderBgPopupLayoutEditText, mBirthdayBgPopupLayoutEditText;
    private RequestModel_Account mRequestModel_account = new RequestModel_Account();
    private RequestModel_Account_SGW mRequestModel_account_SGW = new RequestModel_Account_SGW();
    /**
     * Starting values captured by checkValid after onCreateView fills the inputs; each is also
     * handed to its layout through addValidEditAccount.
     */
    private String mOldFirstName, mOldLastName, mOldGender, mOldBirthday;

    public AccountEditAccountViewModel() {
        // Registers with both request models so their results can reach onSuccessRequest,
        // onErrorRequest and onFailedRequest.
        mRequestModel_account.addObserver(this);
        mRequestModel_account_SGW.addObserver(this);
    }

    @Override
    protected void onCreateView(View root) {
        mSaveChangesButton = root.findViewById(R.id.saveChangesButton);
        mFirstNameBgInputLayout = root.findViewById(R.id.firstNameBgInputLayout);
        mLastNameBgInputLayout = root.findViewById(R.id.lastNameBgInputLayout);
        mEmailBgInputLayout = root.findViewById(R.id.emailBgInputLayout);
        mGenderBgPopupLayout = root.findViewById(R.id.genderBgPopupLayout);
        mBirthdayBgPopupLayout = root.findViewById(R.id.birthdayBgPopupLayout);

        //settingLayout
        UserInfoItem userInfoItem = new UserInfoItem(context);
        // Inputs are filled before checkValid runs at the end of this method, so the snapshot it
        // takes holds the stored user values rather than empty text.
        mFirstNameBgInputLayout.setText(userInfoItem.getUserFirstName());
        mLastNameBgInputLayout.setText(userInfoItem.getUserLastName());
        mEmailBgInputLayout.setText(userInfoItem.getEmail());
        mGenderBgPopupLayout.setSelectedText(userInfoItem.getGender());
        mBirthdayBgPopupLayout.setBirthdayText(userInfoItem.getBirthday());
        mFirstNameBgInputLayout.settingLimitNameLengthTextWatcher();
        mLastNameBgInputLayout.settingLimitNameLengthTextWatcher();

        // Returning true consumes every touch that reaches touchLockView, so it never passes to
        // views beneath it.
        root.findViewById(R.id.touchLockView).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        mProgressBackgroundLayout = root.findViewById(R.id.progressBackgroundLayout);
        mBackgroundLayout = root.findViewById(R.id.backgroundLayout);
        Common.settingClearFocusListener(mBackgroundLayout, context);

        // Runs last so that it snapshots the filled values; it only attaches watchers and does not
        // set the button state itself, so the button keeps its layout state until the first edit.
        checkValid();

    }


    @Override
    protected void onSuccessRequest(int commandType, ResultHashMap result) {
        hideProgress();

        // Success posts notification 1053 whatever the command type or result contents.
        ResultHashMap resultHashMap = new ResultHashMap();

        resultHashMap.put("noti_code", 1053);

        postNotification(resultHashMap);


    }

    @Override
    protected boolean onErrorRequest(int commandType, ResultHashMap result) {
        // Error and failure both hide the overlay shown by onClick_editAccount as well as the
        // progress indicator; success only calls hideProgress.
        mProgressBackgroundLayout.setVisibility(View.GONE);
        hideProgress();

        return true;
    }

    @Override
    protected boolean onFailedRequest(int commandType, ResultHashMap result) {
        mProgressBackgroundLayout.setVisibility(View.GONE);
        hideProgress();

        return true;
    }

    public void onClick_editAccount(View root) {
        Utils.hideKeyboard(context, root);
        try {
            String birthdayDateString = "";
            // The birthday string is built before the overlay is shown, so if this step throws,
            // the catch below leaves the screen without progress and no request is sent.
            int year = mBirthdayBgPopupLayout.getYear();
            int month = mBirthdayBgPopupLayout.getMonth();
            int day = mBirthdayBgPopupLayout.getDay();
            birthdayDateString = Common.getBirthdayDateString(year, month, day);

            mProgressBackgroundLayout.setVisibility(View.VISIBLE);
            showProgress(true, "");

            // The save request sends both names, the birthday string and the gender text; email is
            // displayed but not sent.
            mRequestModel_account_SGW.editAccount(context, mFirstNameBgInputLayout.getText(), mLastNameBgInputLayout.getText(), birthdayDateString, mGenderBgPopupLayout.getText());
        } catch (Exception e) {

        }
    }

    private void checkValid() {
        // Texts are read back from the layouts rather than from UserInfoItem, so they hold what
        // the layouts show after setup.
        mOldFirstName = mFirstNameBgInputLayout.getText();
        mOldLastName = mLastNameBgInputLayout.getText();
        mOldGender = mGenderBgPopupLayout.getText();
        mOldBirthday = mBirthdayBgPopupLayout.getText();
        mFirstNameBgInputLayout.addValidEditAccount(mOldFirstName);
        mLastNameBgInputLayout.addValidEditAccount(mOldLastName);
        mGenderBgPopupLayout.addValidEditAccount(mOldGender);
        mBirthdayBgPopupLayout.addValidEditAccount(mOldBirthday);

        mFirstNameBgInputLayoutEditText = mFirstNameBgInputLayout.getEditText();
        mLastNameBgInputLayoutEditText = mLastNameBgInputLayout.getEditText();
        mGenderBgPopupLayoutEditText = mGenderBgPopupLayout.getEditText();
        mBirthdayBgPopupLayoutEditText = mBirthdayBgPopupLayout.getEditText();


        // All four watchers behave the same: after any change they rerun checkEnableButton, and
        // the before and on callbacks are left empty.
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
        // An OR across the four inputs: one input reporting valid is enough to enable save, for
        // example last name valid with the other three not valid; the button disables only when
        // all four report not valid.
        if (mFirstNameBgInputLayout.isValidEditAccount() || mLastNameBgInputLayout.isValidEditAccount() || mGenderBgPopupLayout.isValidEditAccount() || mBirthdayBgPopupLayout.isValidEditAccount()) {
            enableButton();
        } else {
            disableButton();
        }
    }

    /**
     * Enabled state uses white text and disabled uses R.color.disabledText, so the text color
     * follows the enabled flag.
     */
    private void enableButton() {
        mSaveChangesButton.setEnabled(true);
        mSaveChangesButton.setTextColor(Color.WHITE);
    }

    private void disableButton() {
        mSaveChangesButton.setEnabled(false);
        mSaveChangesButton.setTextColor(ContextCompat.getColor(context, R.color.disabledText));
    }
}
