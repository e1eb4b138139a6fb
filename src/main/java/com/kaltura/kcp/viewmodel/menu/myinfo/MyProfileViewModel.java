/*
 * Drives the profile screen: it fills the name, birthday, gender, email and password fields from a
 * UserInfoItem, shows the SNS SSO layout for Facebook or Google users, and keeps the save button
 * in step with edits. Text watchers added in setValid call checkEnableButton after every edit.
 * That method asks each layout's isValidEditAccount and checks that no field is empty. Saving
 * sends editAccount through the account request model; notification 4149 then takes a new baseline
 * and shows the saved button. Reset password asks for confirmation in a dialog, then calls the
 * reset model, and its 4115 result opens a dialog whose button posts code 2021. onCreateView must
 * run before any click handler, because it binds every view these handlers use.
 */
package com.kaltura.kcp.viewmodel.menu.myinfo;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.component.BgPopupInputLayout;
import com.kaltura.kcp.model.account.RequestModel_Account_SGW;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.launch.forgotpassword.RequestModel_ResetPassword_SGW;
import com.kaltura.kcp.utils.Utils;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class MyProfileViewModel extends BaseViewModel {
	/**
	 * Both request models belong to this view model and report back only through the observer
	 * registration in the constructor.
	 */
	private RequestModel_Account_SGW mRequestModel_account_SGW = new RequestModel_Account_SGW();
	private RequestModel_ResetPassword_SGW mRequestModelResetPasswordSGW = new RequestModel_ResetPassword_SGW();

	public ObservableField<Boolean> isFacebook = new ObservableField<>();
	public ObservableField<Boolean> isGoogle = new ObservableField<>();

	/**
	 * Built in onSettingLayout from context, and read again for the email when a password reset is
	 * confirmed and when its success dialog is shown.
	 */
	private UserInfoItem mUserInfoItem;
	private BgInputLayout mFirstNameBgInputLayout, mLastNameBgInputLayout;
	private BgPopupInputLayout mBirthdayBgPopupLayout, mGenderBgPopupLayout;
	private AppCompatEditText mEmailEditText, mPasswordEditText;
	private EditText mFirstNameBgInputLayoutEditText,mLastNameBgInputLayoutEditText,mBirthdayBgPopupLayoutEditText,mGenderBgPopupLayoutEditText;
	private AppCompatButton mSaveChangesButton;
	private RelativeLayout mSnsSsoActiveLayout, mSavedButton, mBackgroundLayout;
	/**
	 * Values of the four editable fields at the time setValid last ran; each is passed to its own
	 * layout's addValidEditAccount.
	 */
	private String mOldFirstName,mOldLastName,mOldBirthday,mOldGender;

	public MyProfileViewModel() {
		// Without these registrations, editAccount and resetPassword results would never reach
		// onSuccessRequest, onErrorRequest or onNetworkError.
		mRequestModel_account_SGW.addObserver(this);
		mRequestModelResetPasswordSGW.addObserver(this);
	}

	@Override
	protected void onCreateView(View view) {
		onSettingLayout(view);
	}

	private void onSettingLayout(View view) {
		mFirstNameBgInputLayout = view.findViewById(R.id.firstNameBgInputLayout);
		mLastNameBgInputLayout = view.findViewById(R.id.lastNameBgInputLayout);
		mBirthdayBgPopupLayout = view.findViewById(R.id.birthdayBgPopupLayout);
		mGenderBgPopupLayout = view.findViewById(R.id.genderBgPopupLayout);
		mBackgroundLayout = view.findViewById(R.id.backgroundLayout);
		mSnsSsoActiveLayout = view.findViewById(R.id.snsSsoActiveLayout);
		mSaveChangesButton = view.findViewById(R.id.saveChangesButton);
		mSavedButton = view.findViewById(R.id.savedButton);
		mEmailEditText = view.findViewById(R.id.emailEditText);
		mPasswordEditText = view.findViewById(R.id.passwordEditText);

		mUserInfoItem = new UserInfoItem(context);

		mEmailEditText.setText(mUserInfoItem.getEmail());
		mPasswordEditText.setText(mUserInfoItem.getUserPassword());
		mFirstNameBgInputLayout.setText(mUserInfoItem.getUserFirstName());
		mLastNameBgInputLayout.setText(mUserInfoItem.getUserLastName());
		mBirthdayBgPopupLayout.setBirthdayText(mUserInfoItem.getBirthday());
		mGenderBgPopupLayout.setSelectedText(mUserInfoItem.getGender());

		// Both flags are cleared first so a user with no SNS login ends with both false; Facebook
		// is tested before Google, so a user flagged as both appears only as Facebook.
		isFacebook.set(false);
		isGoogle.set(false);

		if (mUserInfoItem.isFacebook()) {
			isFacebook.set(true);
			mSnsSsoActiveLayout.setVisibility(View.VISIBLE);
		}else if (mUserInfoItem.isGoogleUser()) {
			isGoogle.set(true);
			mSnsSsoActiveLayout.setVisibility(View.VISIBLE);
		}else{
			mSnsSsoActiveLayout.setVisibility(View.GONE);
		}

		mFirstNameBgInputLayout.settingLimitNameLengthTextWatcher();
		mLastNameBgInputLayout.settingLimitNameLengthTextWatcher();

		Common.settingClearFocusListener(mBackgroundLayout, context);

		// setValid runs only after the fields are filled, so its snapshot holds the stored profile
		// values and its watchers are not triggered by this first fill.
		setValid();
	}

	@Override
	protected void onSuccessRequest(int requestCode, ResultHashMap result) {
		int notiCode = result.getInt("noti_code");
		switch (notiCode) {
			// reset password request accepted
			case 4115:
				Common.showCustomDialogOneButtonWithImage(context,
						R.mipmap.ico_plane,
						BGString.dialog_title_reset_password,
						BGString.text_reset_password_wait,
						mUserInfoItem.getEmail(),
						BGString.button_signout, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ResultHashMap result = new ResultHashMap();
								// Sign-out is not done here; a new notification with code 2021 is
								// posted instead.
								result.put("noti_code", 2021);
								postNotification(result);
							}
						});
				break;
			// profile edited
			case 4149:
				// clearValid runs checkEnableButton, which can make the save button visible again,
				// so showSavedButton has to come after it.
				hideProgressFrag();
				clearValid();
				showSavedButton();
				showSnackSuccessMessage(BGString.edit_profile_success);
				break;
		}
	}

	@Override
	protected boolean onErrorRequest(int requestCode, ResultHashMap result) {
		hideProgressFrag();
		return true;
	}

	@Override
	protected boolean onNetworkError(int requestCode, ResultHashMap result) {
		hideProgressFrag();
		return false;
	}

	public void onClick_editAccount(View view) {
		Utils.hideKeyboard(context, view);
		mBackgroundLayout.requestFocus();
		try {
			// The birthday string is built before showProgressFrag, so if building it throws, no
			// progress indicator appears and no request is sent.
			String birthday = Common.getBirthdayDateString(mBirthdayBgPopupLayout.getYear(), mBirthdayBgPopupLayout.getMonth(), mBirthdayBgPopupLayout.getDay());
			showProgressFrag(true);
			// The birthday is sent as the string built from the popup's year, month and day, not
			// as the popup's displayed text.
			mRequestModel_account_SGW.editAccount(context, mFirstNameBgInputLayout.getText(), mLastNameBgInputLayout.getText(), birthday, mGenderBgPopupLayout.getText());
		} catch (Exception e) { }
	}

	public void onClick_resetPassword(View view) {
		Utils.hideKeyboard(context, view);
		mBackgroundLayout.requestFocus();

		Common.showCustomDialogTwoButtons(context,
				BGString.dialog_title_reset_password,
				BGString.text_reset_password_profile,
				BGString.cancel,
				BGString.dialog_button_confirm.toUpperCase(), null, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The confirm dialog is closed before the full-screen progress starts and
						// the reset request is sent for the stored email.
						Common.dismissCustomDialog();
						showProgressFull(true);
						mRequestModelResetPasswordSGW.resetPassword(mUserInfoItem.getEmail());
					}
				});
	}

	/**
	 * Takes the current field texts as the new baseline, hands each one to its layout, then caches
	 * the inner EditTexts and attaches a watcher to each.
	 */
	private void setValid(){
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
		mBirthdayBgPopupLayoutEditText = mBirthdayBgPopupLayout.getEditText();
		mGenderBgPopupLayoutEditText = mGenderBgPopupLayout.getEditText();

		// For first and last name, isValidFirst runs on the layout before the button state is
		// recomputed; the birthday and gender watchers only recompute.
		mFirstNameBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override
			public void afterTextChanged(Editable s) {
				mFirstNameBgInputLayout.isValidFirst();
				checkEnableButton();
			}
		});


		mLastNameBgInputLayoutEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override
			public void afterTextChanged(Editable s) {
				mLastNameBgInputLayout.isValidFirst();
				checkEnableButton();
			}
		});

		mBirthdayBgPopupLayoutEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			@Override
			public void afterTextChanged(Editable s) {
				checkEnableButton();
			}
		});


		mGenderBgPopupLayoutEditText.addTextChangedListener(new TextWatcher() {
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

	/**
	 * Runs after a successful save: focus is cleared, the saved values become the new baseline,
	 * and the button state is recomputed from it.
	 */
	private void clearValid(){
		Common.removeFocus(context);
		setValid();
		checkEnableButton();
	}

	private void checkEnableButton(){
		// The button is disabled when no layout reports isValidEditAccount. Otherwise it is
		// enabled only if no field is empty. For example, if only the birthday reports true while
		// first name is empty, isNullString returns true and the button stays disabled.
		if(!mFirstNameBgInputLayout.isValidEditAccount() && !mLastNameBgInputLayout.isValidEditAccount() && !mBirthdayBgPopupLayout.isValidEditAccount() && !mGenderBgPopupLayout.isValidEditAccount()){
			disableButton();
		} else if (!isNullString()){
			enableButton();
		}else {
			disableButton();
		}
	}

	/**
	 * If the saved button is showing, the save button is brought back first. Colour and background
	 * are changed only when the enabled state actually flips.
	 */
	private void enableButton(){
		if(mSaveChangesButton.getVisibility()==View.GONE){
			mSaveChangesButton.setVisibility(View.VISIBLE);
			mSavedButton.setVisibility(View.GONE);
		}

		if(!mSaveChangesButton.isEnabled()){
			mSaveChangesButton.setEnabled(true);
			mSaveChangesButton.setTextColor(Color.WHITE);
			mSaveChangesButton.setBackgroundResource(R.drawable.button_round_border_white);
		}
	}

	/**
	 * Mirrors enableButton: it also swaps a hidden save button back into view, then greys it out
	 * only if it is currently enabled.
	 */
	private void disableButton(){
		if(mSaveChangesButton.getVisibility()==View.GONE){
			mSaveChangesButton.setVisibility(View.VISIBLE);
			mSavedButton.setVisibility(View.GONE);
		}

		if(mSaveChangesButton.isEnabled()){
			mSaveChangesButton.setEnabled(false);
			mSaveChangesButton.setTextColor(ContextCompat.getColor(context, R.color.disabledText));
			mSaveChangesButton.setBackgroundResource(R.drawable.button_round_border_default);
		}
	}

	/**
	 * Keeps the saved button visible until the next checkEnableButton call swaps the save button
	 * back in.
	 */
	private void showSavedButton(){
		mSaveChangesButton.setVisibility(View.GONE);
		mSavedButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Returns true if any of the four fields is empty by Common.isNullString. It reads the
	 * EditTexts cached in setValid, so setValid must have run first.
	 */
	private boolean isNullString(){
		String firstName = mFirstNameBgInputLayoutEditText.getText().toString();
		String lastName = mLastNameBgInputLayoutEditText.getText().toString();
		String birthday = mBirthdayBgPopupLayoutEditText.getText().toString();
		String gender = mGenderBgPopupLayoutEditText.getText().toString();
		return Common.isNullString(firstName) || Common.isNullString(lastName) || Common.isNullString(gender) || Common.isNullString(birthday);
	}
}
