/*
 * Splits settings into two panes on tablets. The left pane holds a SettingsFragment whose menu
 * clicks this fragment intercepts through OnSettingMenuClickListener. Each click swaps the right
 * pane for the matching page and, for most codes, highlights the clicked button in the left pane.
 * On layout setup the left pane is installed first. The right pane then starts on the language
 * page for user type 6000, or on edit account otherwise.
 */
package com.kaltura.kcp.mvvm_view.main.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.main.settings.account.Account_EditAccountFragment;
import com.kaltura.kcp.mvvm_view.main.settings.account.Account_LinkFragment;
import com.kaltura.kcp.mvvm_view.main.settings.account.Account_PaymentHistoryFragment;
import com.kaltura.kcp.mvvm_view.main.settings.account.Account_PushNotificationFragment;
import com.kaltura.kcp.mvvm_view.main.settings.account.Account_SubscriptionsFragment;
import com.kaltura.kcp.mvvm_view.main.settings.account.Account_WaitFragment;
import com.kaltura.kcp.mvvm_view.webview.WebViewFragment;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Observable;

public class SettingsFragment_tablet extends BaseFragment {
	/**
	 * Kept so the click listener can call back into it to move the highlight.
	 */
	private SettingsFragment settingsFragment;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment__settings_tablet, container, false);
		init(view);

		return view;
	}

	@Override 
	protected void onSettingLayout(View view) {
		// A new menu fragment is made each time the layout is set up, replacing any previous one
		// in the left pane.
		settingsFragment = new SettingsFragment();
		settingsFragment.setOnMenuClickListener(new SettingsFragment.OnSettingMenuClickListener() {
			@Override
			public void onMenuClick(int position) {
				// Each case shows its page before moving the highlight. Code 1042 shows
				// Account_WaitFragment, 1043 changes the page without moving the highlight, and
				// codes with no case leave both panes as they are.
				switch (position) {
					case 1041:
						replaceRightFragment(new Account_EditAccountFragment());
						settingsFragment.SettingsFragmentHighlightMenu(position);
						break;

					case 1042:
						replaceRightFragment(new Account_WaitFragment());
						settingsFragment.SettingsFragmentHighlightMenu(position);
						break;

					case 1044:
						replaceRightFragment(new Account_SubscriptionsFragment());
						settingsFragment.SettingsFragmentHighlightMenu(position);
						break;

					case 1045:
						replaceRightFragment(new Account_PaymentHistoryFragment());
						settingsFragment.SettingsFragmentHighlightMenu(position);
						break;

					case 1043:
						replaceRightFragment(new Account_LinkFragment());
						//highlight not needed
						break;

					case 1029:
						// Same language rule as on phones: "pt" gets the Portuguese page. The page
						// opens inside the right pane instead of a separate activity.
						String url = "pt".equalsIgnoreCase(BGString.getLanguage(SettingsFragment_tablet.this.getContext()))? "https://help.streaming.example/hc/pt-br": "http://support.streaming.example";
						replaceRightFragment(getWebViewFragment(url));
						settingsFragment.SettingsFragmentHighlightMenu(position);
						break;
					case 1030:
						String tou = "pt".equalsIgnoreCase(BGString.getLanguage(SettingsFragment_tablet.this.getContext()))? "https://help.streaming.example/hc/pt-br/articles/115004165354": "http://support.streaming.example/terms";
						replaceRightFragment(getWebViewFragment(tou));
						settingsFragment.SettingsFragmentHighlightMenu(position);
						break;
					case 1031:
						String pp = "pt".equalsIgnoreCase(BGString.getLanguage(SettingsFragment_tablet.this.getContext()))? "https://help.streaming.example/hc/pt-br/articles/115004177613": "http://support.streaming.example/privacy";
						replaceRightFragment(getWebViewFragment(pp));
						settingsFragment.SettingsFragmentHighlightMenu(position);
						break;
					case 1051:
						replaceRightFragment(new Account_PushNotificationFragment());
						settingsFragment.SettingsFragmentHighlightMenu(position);
						break;

					case 1057:
						replaceRightFragment(new LanguageFragment());
						settingsFragment.SettingsFragmentHighlightMenu(position);
						break;
				}
			}
		});
		FragmentTransaction tr = this.getFragmentManager().beginTransaction();
		tr.replace(R.id.leftFrameLayout, settingsFragment);
		// commitAllowingStateLoss lets the commit go ahead even after the fragment's state has
		// been saved; a change made then can be lost if the state is restored.
		tr.commitAllowingStateLoss();

		// The initial right pane is chosen by the same user-type rule that
		// SettingsFragment.settingTabletButtonHighlight uses for the highlight, so both panes
		// agree.
		UserInfoItem userInfoItem = new UserInfoItem(this.requireContext());
		int userType = userInfoItem.getUserType();
		if (userType == 6000) {
			replaceRightFragment(new LanguageFragment());
		} else {
			replaceRightFragment(new Account_EditAccountFragment());
		}
	}

	@Override
	public void onBackPressed() {
		// Finishes on every device, unlike SettingsFragment, which skips finish on tablets.
		finish();
    }

	@Override
	protected void onInitData() {

	}
	@Override
	protected void update(Observable observable, ResultHashMap data) {

	}

	/**
	 * Passes only the url, under the "url" argument key; no title is given, unlike the phone's
	 * WebViewActivity.
	 */
	private WebViewFragment getWebViewFragment(String url)
	{
		WebViewFragment frag = new WebViewFragment();
		Bundle aBundleData = new Bundle();
		aBundleData.putString("url", url);
		frag.setArguments(aBundleData);
		return frag;
	}

	/**
	 * Each replacement, including the initial one, fades in and is pushed onto the back stack, so
	 * back-stack navigation returns to earlier right-pane pages.
	 */
	private void replaceRightFragment(final BaseFragment fragment){
		FragmentTransaction tr = this.getFragmentManager().beginTransaction();
		tr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		tr.replace(R.id.rightFrameLayout, fragment);
		tr.addToBackStack(null);
		tr.commitAllowingStateLoss();
	}
}
