/*
 * Shows the settings menu and turns the view model's notification codes into navigation. Code 1052
 * always opens sign-in. Otherwise, when a host has set an OnSettingMenuClickListener, every code
 * is passed to it unchanged. Without one, account codes map to menu resource ids passed to
 * replace, and the help, terms and privacy codes open a web page chosen by app language. On
 * tablets it also highlights one menu button at a time. It tracks that button in mPreButton so
 * that highlighting a new one resets the old.
 */
package com.kaltura.kcp.mvvm_view.main.settings;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.databinding.FragmentSettingsBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.mainSignin.MainSigninActivity;
import com.kaltura.kcp.mvvm_view.webview.WebViewActivity;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Observable;

public class SettingsFragment extends BaseFragment {
	private SettingsViewModel mSettingsViewModel = new SettingsViewModel();

	private AppCompatButton mLanguageButton;
	private AppCompatButton mEditProfileButton;
	private AppCompatButton mChangePassowrdButton;
	private AppCompatButton mPushNotificationButton;
	private AppCompatButton mSubscriptionsButton;
	private AppCompatButton mPaymentHistoryButton;
	private AppCompatButton mHelpCenterButton;
	private AppCompatButton mTermsOfUseButton;
	private AppCompatButton mPrivacyPolicyButton;
	/**
	 * Button chosen by the latest highlight call; it keeps its old value when a code has no
	 * matching case.
	 */
	private AppCompatButton mCurrentButton;

	/**
	 * Set by a tablet host; once non-null, update forwards codes here and skips its own
	 * navigation.
	 */
	private OnSettingMenuClickListener mOnSettingMenuClickListener = null;
	/**
	 * Last highlighted button, reset to the default background before the next highlight; null
	 * until the first highlight.
	 */
	private AppCompatButton mPreButton = null;

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentSettingsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__settings, container, false);
		
		binding.setSettingViewModel(mSettingsViewModel);
		mSettingsViewModel.addObserver(this);
		mSettingsViewModel.onCreate(this.getActivity());

		View view = binding.getRoot();
		init(view);

		return view;
	}

	@Override
	public void onBackPressed() {
		if (!Common.isTablet(this.getActivity())) {
			finish(); // tablet의 경우에는 이전이 메인 컨텐츠이다.
		}
    }

	@Override
	protected void onInitData() {
		
	}
	@Override 
	protected void onSettingLayout(View view) {
		// The buttons must be looked up before settingTabletButtonHighlight runs, because it sets
		// their backgrounds.
		mEditProfileButton = view.findViewById(R.id.editProfileButton);
		mChangePassowrdButton = view.findViewById(R.id.changePasswordButton);
		mPushNotificationButton = view.findViewById(R.id.pushNotificationButton);
		mSubscriptionsButton = view.findViewById(R.id.subscriptionsButton);
		mPaymentHistoryButton = view.findViewById(R.id.paymentHistoryButton);
		mLanguageButton = view.findViewById(R.id.languageButton);
		mHelpCenterButton = view.findViewById(R.id.helpCenterButton);
		mTermsOfUseButton = view.findViewById(R.id.termsOfUseButton);
		mPrivacyPolicyButton = view.findViewById(R.id.privacyPolicyButton);

		settingTabletButtonHighlight();
	}

	/**
	 * Does nothing on phones. On tablets, user type 6000 highlights the language button (1057) and
	 * any other type highlights edit profile (1041), matching the first right pane
	 * SettingsFragment_tablet opens.
	 */
	public void settingTabletButtonHighlight(){
		if (Common.isTablet(requireActivity())) {
			UserInfoItem userInfoItem = new UserInfoItem(this.requireContext());
			int userType = userInfoItem.getUserType();
			if (userType == 6000) {
				// language menu
				SettingsFragmentHighlightMenu(1057);
			} else {
				// edit account menu
				SettingsFragmentHighlightMenu(1041);
			}
		}
	}

	@Override
	protected void update(Observable observable, ResultHashMap data) {
		int notiCode = data.getInt("noti_code");
		// Holds a menu resource id, not an index, and is only used when a case breaks out of the
		// switch.
		int position = 0;
		// show sign-in page
		if (notiCode == 1052) {
			startMainSigninActivity();
			return;
		}

		// The listener receives the raw notification code, so the tablet host decides what to show
		// for each one.
		if(mOnSettingMenuClickListener != null){
			mOnSettingMenuClickListener.onMenuClick(notiCode);

			return;
		}

		// Codes 1041 to 1045 and 1051 fall through to replace; 1029 to 1031 open a web page and
		// return; any other code is ignored.
		switch (notiCode) {
			case 1042:
				position = R.id.menuDrawerSettings_Account_ChangePassword;
				break;
			case 1043:
				position = R.id.menuDrawerSettings_Account_Link;
				break;
			case 1045:
				position = R.id.menuDrawerSettings_Account_PaymentHistory;
				break;
			case 1044:
				position = R.id.menuDrawerSettings_Account_Subscription;
				break;
			case 1041:
				position = R.id.menuDrawerSettings_Account_EditAccount;
				break;
			case 1051:
				position = R.id.menuDrawerSettings_PushNotification;
				break;
			case 1029:
				// A language of "pt", in any case, selects the Portuguese help page; every other
				// language gets the default one. The terms and privacy cases below follow the same
				// rule.
				String url = "pt".equalsIgnoreCase(BGString.getLanguage(this.getContext()))? "https://help.streaming.example/hc/pt-br": "http://support.streaming.example";
				showWebView(BGString.title_setting_helpcenter, url);
				return;
			case 1030:
				String tou = "pt".equalsIgnoreCase(BGString.getLanguage(this.getContext()))? "https://help.streaming.example/hc/pt-br/articles/115004165354": "http://support.streaming.example/terms";
				showWebView(BGString.title_setting_terms, tou);
				return;
			case 1031:
				String pp = "pt".equalsIgnoreCase(BGString.getLanguage(this.getContext()))? "https://help.streaming.example/hc/pt-br/articles/115004177613": "http://support.streaming.example/privacy";
				showWebView(BGString.title_setting_policy, pp);
				return;
			default:
				return;
		}

		replace(position);
	}

	/**
	 * Callback a host uses to take over menu navigation; the argument is the notification code,
	 * despite its name.
	 */
	public interface OnSettingMenuClickListener {
		public void onMenuClick(int position);
	}

	public void setOnMenuClickListener(OnSettingMenuClickListener listener){
		mOnSettingMenuClickListener = listener;
	}

	/**
	 * Opens the page in a separate WebViewActivity, passing the title and url as extras.
	 */
	private void showWebView(String title, String url)
	{
		Intent intent = new Intent();
		intent.setClass(this.getActivity(), WebViewActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		startActivity(intent);
	}

	private void startMainSigninActivity(){
		Intent intent = new Intent();
		intent.setClass(this.getActivity(), MainSigninActivity.class);
		// Started through the activity, so result code 101 goes to the hosting activity's
		// onActivityResult, not this fragment's.
		this.getActivity().startActivityForResult(intent, 101);
	}

	/**
	 * For example, after highlighting 1041 and then 1057, edit profile is reset to the default
	 * background and language is highlighted. A code with no case, such as 1043, resets the
	 * previous button and then highlights it again.
	 */
	public void SettingsFragmentHighlightMenu(int StateCode){
		if(mPreButton != null){
			settingButtonToDefault(mPreButton);
		}

		switch (StateCode){
			case 1029:
				mCurrentButton = mHelpCenterButton;
				break;
			case 1030:
				mCurrentButton = mTermsOfUseButton;
				break;
			case 1031:
				mCurrentButton = mPrivacyPolicyButton;
				break;

			case 1041:
				mCurrentButton = mEditProfileButton;
				break;
			case 1042:
				mCurrentButton = mChangePassowrdButton;
				break;
			case 1044:
				mCurrentButton = mSubscriptionsButton;
				break;
			case 1045:
				mCurrentButton = mPaymentHistoryButton;
				break;
			case 1057:
				mCurrentButton = mLanguageButton;
				break;
			case 1051:
				mCurrentButton = mPushNotificationButton;
				break;
		}

		mCurrentButton.setBackgroundResource(R.drawable.button_settings_highlight);
		mPreButton = mCurrentButton;
	}

	private void settingButtonToDefault(AppCompatButton button){
		button.setBackgroundResource(R.drawable.button_settings);
	}
}
