/*
 * Drives the language screen, which holds two radio groups: one for the app display language and
 * one for the subtitle track. Both start from stored values. A subtitle choice is saved at once,
 * while a display-language change goes through a confirmation dialog. checkLanguage recolors the
 * buttons and records the chosen code and button id, and a click compares mSelectedLanguageId with
 * mPreSelectedLanguageId to decide whether to ask. Confirming saves the language, re-subscribes
 * push, relaunches the main activity and finishes this screen; a dismissal without confirming
 * restores the previous selection.
 */
package com.kaltura.kcp.viewmodel.menu.setting;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.common.Constants;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.viewmodel.BaseViewModel;

/** 언어 설정 */
public class LanguageViewModel extends BaseViewModel {

	/** 영어 */
	private AppCompatRadioButton mSelectLanguageRadioButton1;
	/** 포루투칼 */
	private AppCompatRadioButton mSelectLanguageRadioButton2;
	/** 스페니쉬 */
	private AppCompatRadioButton mSelectLanguageRadioButton3;
	/** 중국 */
	private AppCompatRadioButton mSelectLanguageRadioButton4;
	/** 중국 (간체) */
	private AppCompatRadioButton mSelectLanguageRadioButton5;

	/** 언어 선택 그룹 */
	private RadioGroup mSelectLanguageRadioGroup;

	/** 자막: 영어 */
	private AppCompatRadioButton mSubtitleRadioButton1;
	/** 자막: 포루투칼 */
	private AppCompatRadioButton mSubtitleRadioButton2;
	/** 자막: 스페니쉬 */
	private AppCompatRadioButton mSubtitleRadioButton3;

	/** 자막 선택 그룹 */
	private RadioGroup mSubtitleLanguageRadioGroup;

	/** 언어 재시작 플래그 */
	private boolean mIsSelected = false;

	/** 선택된 언어 */
	private int mSelectedLanguageId;

	/** 이전에 선택된 언어 */
	private int mPreSelectedLanguageId;

	/** 선택된 언어 코드 */
	private String mSelectedLanguageCode;

	@Override
	protected void onCreateView(View view) {
		onSettingLayout(view);
	}

	private void onSettingLayout(View view) {
		mSelectLanguageRadioGroup = view.findViewById(R.id.selectLanguageGroup);
		mSubtitleLanguageRadioGroup = view.findViewById(R.id.subtitleLanguageGroup);

		mSelectLanguageRadioButton1 = view.findViewById(R.id.languageRadioButton1);
		mSelectLanguageRadioButton2 = view.findViewById(R.id.languageRadioButton2);
		mSelectLanguageRadioButton3 = view.findViewById(R.id.languageRadioButton3);
		mSelectLanguageRadioButton4 = view.findViewById(R.id.languageRadioButton4);
		mSelectLanguageRadioButton5 = view.findViewById(R.id.languageRadioButton5);
		mSubtitleRadioButton1 = view.findViewById(R.id.subtitleRadioButton1);
		mSubtitleRadioButton2 = view.findViewById(R.id.subtitleRadioButton2);
		mSubtitleRadioButton3 = view.findViewById(R.id.subtitleRadioButton3);

		// Defaults are applied before any listener is attached, so the initial checks trigger no
		// save and no dialog; the subtitle group listener only sees later changes.
		setDefaultLanguage();
		setDefaultSubtitle();

		// Listener
		mSelectLanguageRadioButton1.setOnClickListener(mSelectLanguageListener);
		// The language buttons use click listeners rather than a group change listener, so the
		// programmatic checks made by checkLanguage and setDefaultLanguage do not re-enter the
		// selection logic.
		mSelectLanguageRadioButton2.setOnClickListener(mSelectLanguageListener);
		mSelectLanguageRadioButton3.setOnClickListener(mSelectLanguageListener);
		mSelectLanguageRadioButton4.setOnClickListener(mSelectLanguageListener);
		mSelectLanguageRadioButton5.setOnClickListener(mSelectLanguageListener);

		// Listener
		mSubtitleLanguageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Every option is reset to light gray first, so only the checked one ends up
				// white; an id matching none of the cases, such as the -1 a cleared group reports,
				// leaves all gray and saves nothing.
				mSubtitleRadioButton1.setTextColor(ContextCompat.getColor(context, R.color.lightGray));
				mSubtitleRadioButton2.setTextColor(ContextCompat.getColor(context, R.color.lightGray));
				mSubtitleRadioButton3.setTextColor(ContextCompat.getColor(context, R.color.lightGray));

				switch (checkedId) {
					// 영어
					case R.id.subtitleRadioButton1:
						mSubtitleRadioButton1.setTextColor(ContextCompat.getColor(context, R.color.white));
						setSubtitleLanguage("eng");
						break;
					// 포루투칼
					case R.id.subtitleRadioButton2:
						mSubtitleRadioButton2.setTextColor(ContextCompat.getColor(context, R.color.white));
						setSubtitleLanguage("por");
						break;
					// 스페니쉬
					case R.id.subtitleRadioButton3:
						mSubtitleRadioButton3.setTextColor(ContextCompat.getColor(context, R.color.white));
						setSubtitleLanguage("spa");
						break;
				}
			}
		});
	}

	/**
	 * Saves the language, notifies MainActivity, and, while push is on, moves push to the matching
	 * topic. Both Chinese options and English fall through to the English topic.
	 */
	private void setSelectLanguage(String languageCode) {
		BGString.setLanguage(context, languageCode);

		((MainActivity)context).notifyDataSetLanguage(false);

		// 주제 구독 취소
		Common.unsubscribeTopic();
		// Unsubscribing runs first either way, so with push turned off no language topic remains;
		// with push on (the default when unset), the new language picks the topic.
		if (!Preferences.get(context, "pre_push_notification", true)) return;

		if ("pt".equalsIgnoreCase(languageCode)) {
			Common.subscribeTopicPt();
		} else if ("es".equalsIgnoreCase(languageCode)) {
			Common.subscribeTopicEs();
		} else {
			Common.subscribeTopicEn();
		}
	}

	private void setSubtitleLanguage(String subtitleCode) {
		// The saved codes are "eng", "por" or "spa", the same values setDefaultSubtitle reads
		// back.
		Preferences.set(context, "pre_setting_texttrack", subtitleCode);
	}

	/** 언어 설정 초기 값 셋팅 */
	private void setDefaultLanguage() {
		String text = BGString.getLanguage(context);

		// A stored code matching none of the five leaves every button unchecked, so
		// getCheckedRadioButtonId returns -1 and both ids start at -1.
		if(Constants.LANGUAGE_ENGLISH.equalsIgnoreCase(text)) mSelectLanguageRadioButton1.setChecked(true);
		else if("pt".equalsIgnoreCase(text)) mSelectLanguageRadioButton2.setChecked(true);
		else if("es".equalsIgnoreCase(text)) mSelectLanguageRadioButton3.setChecked(true);
		else if(Constants.LANGUAGE_CHINESE.equalsIgnoreCase(text)) mSelectLanguageRadioButton4.setChecked(true);
		else if(Constants.LANGUAGE_CHINESE_SIMPLE.equalsIgnoreCase(text)) mSelectLanguageRadioButton5.setChecked(true);

		mSelectedLanguageId = mSelectLanguageRadioGroup.getCheckedRadioButtonId();
		// mPreSelectedLanguageId keeps the starting choice so that a dismissed dialog can restore
		// it.
		mPreSelectedLanguageId = mSelectedLanguageId;
	}

	/**  자막 설정 초기 값 셋팅 */
	private void setDefaultSubtitle() {
		String pre_settings_text_track = Preferences.get(context, "pre_setting_texttrack", "eng");

		// Any unrecognised stored value falls back to English subtitles, as does a missing one
		// through the "eng" default.
		if(pre_settings_text_track.equalsIgnoreCase("eng")) mSubtitleRadioButton1.setChecked(true);
		else if(pre_settings_text_track.equalsIgnoreCase("por")) mSubtitleRadioButton2.setChecked(true);
		else if(pre_settings_text_track.equalsIgnoreCase("spa")) mSubtitleRadioButton3.setChecked(true);
		else mSubtitleRadioButton1.setChecked(true);

	}

	/** 재시작 팝업 */
	private void popupDialogRecreate() {
		// The language changes only from the confirm button; cancel just closes the dialog, and
		// the dismiss listener set below then restores the old choice.
		Common.showCustomDialogTwoButtons(context, BGString.title_select_language, BGString.text_select_language_detail, BGString.cancel, BGString.dialog_button_confirm, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 취소
				Common.dismissCustomDialog();
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 확인
				Common.dismissCustomDialog();
				showProgressFull(true);

				// Setting mIsSelected marks the change as confirmed; the dismiss listener checks
				// it before rolling the selection back.
				mIsSelected = true;
				setSelectLanguage(mSelectedLanguageCode);
				MainActivity.sMainActivity.reLaunch();

				finish();
			}
		});

		Common.setDismissListenerCustomDialog(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Any dismissal without confirming, including cancel, puts back the button that
				// was checked when the screen opened.
				if(!mIsSelected) {
					checkLanguage(mPreSelectedLanguageId);
				}
			}
		});
	}

	/** 언어 선택 리스너 */
	private View.OnClickListener mSelectLanguageListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Each click first applies the selection through checkLanguage, then opens the dialog
			// only when the resulting id differs from the starting one, so clicking the current
			// language opens nothing.
			RadioButton button = (RadioButton)v;

			checkLanguage(button.getId());

			if(mSelectedLanguageId != mPreSelectedLanguageId) {
				popupDialogRecreate();
			}
		}
	};

	/** 기본 버튼으로 회복 */
	private void setDefaultButtons() {
		mSelectLanguageRadioButton1.setTextColor(ContextCompat.getColor(context, R.color.lightGray));
		mSelectLanguageRadioButton2.setTextColor(ContextCompat.getColor(context, R.color.lightGray));
		mSelectLanguageRadioButton3.setTextColor(ContextCompat.getColor(context, R.color.lightGray));
		mSelectLanguageRadioButton4.setTextColor(ContextCompat.getColor(context, R.color.lightGray));
		mSelectLanguageRadioButton5.setTextColor(ContextCompat.getColor(context, R.color.lightGray));
		// Clearing the group before checkLanguage calls check leaves the new id as the only
		// checked button.
		mSelectLanguageRadioGroup.clearCheck();
	}

	/** 언어 선택한 값으로 설정 */
	private void checkLanguage(int buttonId) {
		// 기본 버튼 회복
		setDefaultButtons();

		// Example: tapping the Spanish button checks it, turns its text white and sets
		// mSelectedLanguageCode to "es".
		mSelectLanguageRadioGroup.check(buttonId);

		switch (buttonId) {
			// 영어
			case R.id.languageRadioButton1:
				mSelectLanguageRadioButton1.setTextColor(ContextCompat.getColor(context, R.color.white));
				mSelectedLanguageCode = Constants.LANGUAGE_ENGLISH;
				break;

			// 포루투칼
			case R.id.languageRadioButton2:
				mSelectLanguageRadioButton2.setTextColor(ContextCompat.getColor(context, R.color.white));
				mSelectedLanguageCode = "pt";
				break;

			// 스페니쉬
			case R.id.languageRadioButton3:
				mSelectLanguageRadioButton3.setTextColor(ContextCompat.getColor(context, R.color.white));
				mSelectedLanguageCode = "es";
				break;

			// 중국
			case R.id.languageRadioButton4:
				mSelectLanguageRadioButton4.setTextColor(ContextCompat.getColor(context, R.color.white));
				mSelectedLanguageCode = Constants.LANGUAGE_CHINESE;
				break;

			// 중국 (간체)
			case R.id.languageRadioButton5:
				mSelectLanguageRadioButton5.setTextColor(ContextCompat.getColor(context, R.color.white));
				mSelectedLanguageCode = Constants.LANGUAGE_CHINESE_SIMPLE;
				break;

		}

		// The id is read back from the group rather than copied from buttonId, so it matches what
		// the group actually checked.
		mSelectedLanguageId = mSelectLanguageRadioGroup.getCheckedRadioButtonId();
	}

	@Override
	protected void onSuccessRequest(int method, ResultHashMap response) { }

	@Override
	protected boolean onErrorRequest(int method, ResultHashMap response) {	return true; }

	@Override
	protected boolean onNetworkError(int method, ResultHashMap response) {	return false; }
}
