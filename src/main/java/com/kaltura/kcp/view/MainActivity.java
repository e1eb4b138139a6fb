package com.kaltura.kcp.view;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.common.KCPAnalytics;
import com.kaltura.kcp.databinding.ActivityMainBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.live.LiveSingleton;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.account.MainSigninActivity;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.home.HomeFragment;
import com.kaltura.kcp.view.live.LiveActivity;
import com.kaltura.kcp.view.menu.MenuFragment;
import com.kaltura.kcp.view.mykocowa.MyKocowaFragment;
import com.kaltura.kcp.view.search.SearchFragment;
import com.kaltura.kcp.viewmodel.MainViewModel;
import com.kaltura.kcp.viewmodel.deeplink.DeeplinkViewModel;
import com.kaltura.kcp.viewmodel.google.GoogleCastViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.kcp.viewmodel.live.LiveViewModel;

import java.util.ArrayList;
import java.util.Observable;

/**
 * Main screen: four bottom tabs (home, search, my lists, menu) under a top bar with the live icon,
 * the logo or a title, the sign-in icon for guests and the delete/cancel actions of the my-lists
 * tab. Fragments reach it through sMainActivity, FragmentListener and MainListener.
 */
public class MainActivity extends BaseActivity implements FragmentListener, MainListener
{
	public interface OnOptionsItemListener
	{
		void onOptionDelete();
		void onOptionCancel();
		void onOptionDefault();
	}

	public interface OnDeleteCheckListener
	{
		void onDeleteCheckAdd();
		void onDeleteCheckSub();
	}

	/**
	 * Tab positions, in the order of the items in menu_main_bottom and of mFragmentList.
	 */
	private static final int TAB_HOME = 0;
	private static final int TAB_SEARCH = 1;
	private static final int TAB_MY_KOCOWA = 2;
	private static final int TAB_MENU = 3;

	private static final int REQUEST_CODE_SIGNIN = 101;

	/**
	 * Points at the most recently started instance and is cleared in onDestroy.
	 */
	public static MainActivity sMainActivity;

	public MainViewModel mainViewModel = new MainViewModel();
	public GoogleCastViewModel googleCastViewModel = new GoogleCastViewModel();
	public LiveViewModel liveViewModel;
	public MainListener mainListener = this;
	/**
	 * Set before this screen closes for sign-out or a restart, so onDestroy does not report an
	 * app exit.
	 */
	public boolean isNotExit = false;

	private DeeplinkViewModel mDeeplinkViewModel = new DeeplinkViewModel();
	private KCPAnalytics mKCPAnalytics = new KCPAnalytics();

	private ActivityMainBinding mBinding;
	private AppCompatTextView mDeleteButton, mCancelButton;

	private ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
	private HomeFragment mHomeFragment;
	private MyKocowaFragment mMyKocowaFragment;
	private MenuFragment mMenuFragment;
	/**
	 * -1 until the first tab is shown, so the first settingFragment call always passes.
	 */
	private int mCurrentTab = -1;

	@Override
	protected void onInitData()
	{
		// Registering the observer first means a notification sent during onCreate still reaches
		// update.
		mainViewModel.addObserver(this);
		mainViewModel.onCreate(getApplicationContext());
		mainViewModel.checkRegistrationPushToken();

		// The Cast view model casts its context to Activity, so it gets this screen.
		googleCastViewModel.addObserver(this);
		googleCastViewModel.onCreate(this);

		// The live view model is shared with the live and detail screens. Its 3021 (live icon
		// tapped on any of them) is handled here.
		liveViewModel = LiveSingleton.getInstance_viewmodel();
		liveViewModel.addObserver(this);
		liveViewModel.onCreate(getApplicationContext());

		mDeeplinkViewModel.addObserver(this);
		mDeeplinkViewModel.onCreate(getApplicationContext());
	}

	@Override
	protected void onSettingLayout()
	{
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity__main);
		mBinding.setMainViewModel(mainViewModel);
		mBinding.setLiveViewModel(liveViewModel);
		// setView shows the event popup, so the view model needs its context first (onInitData).
		mainViewModel.setView(mBinding.getRoot());

		setFullProgressLayout(mBinding.fullProgressLayout, mBinding.fullTransparentProgressLayout);
		setFragmentProgressLayout(mBinding.fragmentProgressLayout, mBinding.fragmentTransparentProgressLayout);

		initToolbarButtons();

		mBinding.signInIconLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startMainSigninActivity();
			}
		});
		mBinding.signInButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startMainSigninActivity();
			}
		});

		/*************************
		 * set bottom navigation
		 *************************/
		BottomNavigationView bottomNavView = mBinding.bottomNavView;
		// activity__main declares no app:menu, so the tabs are inflated here.
		if (bottomNavView.getMenu().size() == 0)
			bottomNavView.inflateMenu(R.menu.menu_main_bottom);

		bottomNavView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener()
		{
			@Override
			public boolean onNavigationItemSelected(@NonNull MenuItem item)
			{
				int tab = getTabIndex(item.getItemId());
				// user type 6000 has to sign in first; the current tab stays selected.
				if (tab == TAB_MY_KOCOWA && isGuest())
				{
					startMainSigninActivity();
					return false;
				}
				settingFragment(tab);
				return true;
			}
		});

		/*************************
		 * set localizing language.
		 *************************/
		notifyDataSetLanguage(true);

		/*************************
		 * set initial fragment
		 *************************/
		initFragmentList();
		settingFragment(TAB_HOME);

		// 6004: open content detail, 6005: open favorite list
		int deeplinkType = getIntent().getIntExtra("deeplinkType", 6003);
		if (6004 == deeplinkType)
		{
			// startDeeplink reads getMediaType() from this item, so a 6004 intent must carry a
			// non-null contentItem.
			ContentsItem contentsItem = (ContentsItem) getIntent().getSerializableExtra("contentItem");
			startDeeplink(6004, contentsItem);
		}
		else if (6005 == deeplinkType)
		{
			startDeeplink(6005, null);
		}
	}

	@Override
	protected void onStart()
	{
		// Set before super.onStart(), which runs the pending fragment transactions; the fragments
		// read sMainActivity while they build their views.
		sMainActivity = this;

		super.onStart();
	}

	@Override
	protected void onResume()
	{
		googleCastViewModel.onResume();
		// Polls the live countdown so the live icon follows the on-air status.
		LiveSingleton.start(getApplicationContext());

		super.onResume();
	}

	@Override
	protected void onPause()
	{
		googleCastViewModel.onPause();

		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		// After customRecreate or reLaunch the new instance is already started when this one is
		// destroyed, so only the recorded instance clears the reference and stops the live timer.
		if (sMainActivity == this)
		{
			sMainActivity = null;
			LiveSingleton.stop(getApplicationContext());
		}
		// The live view model is a shared singleton and would keep notifying a destroyed screen.
		liveViewModel.deleteObserver(this);
		googleCastViewModel.onDestroy();

		if (!isNotExit)
			mKCPAnalytics.exitApp(getApplicationContext());

		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
		// In delete mode back only cancels deletion.
		if (mCancelButton.getVisibility() == View.VISIBLE)
		{
			mOnOptionsItemListener.onOptionCancel();
			return;
		}

		if (mCurrentTab >= 0)
			mFragmentList.get(mCurrentTab).onBackPressed();
		else
			finishFragment();
	}

	@Override
	public boolean dispatchKeyEvent(@NonNull KeyEvent event)
	{
		// The Cast view model sees each key event first. When it consumes the event, the default
		// dispatch is skipped.
		return (googleCastViewModel.dispatchKeyEvent(event) || super.dispatchKeyEvent(event));
	}

	@Override
	protected void update(Observable o, ResultHashMap hash)
	{
		int notiCode = hash.getInt("noti_code");
		switch (notiCode)
		{
			// sign-out finished: back to the launcher's sign-in page
			case 1037:
			{
				Intent intent = new Intent();
				intent.setClass(this, LauncherActivity.class);
				intent.putExtra(LauncherActivity.INTENT_KEY_START_FRAGMENT_POSITION, MainSigninActivity.POSITION_SIGN_IN);
				startActivity(intent);
				finish();
			}
			break;

			// logo tapped
			case 2104:
				showHome();
				break;

			// live icon tapped (here or on a detail screen)
			case 3021:
			{
				Intent intent = new Intent();
				intent.setClass(this, LiveActivity.class);
				startActivity(intent);
			}
			break;

			// content for setDeeplink; null when it could not be fetched
			case 2006:
			{
				hideFullProgress();
				Object contentsItem = hash.get("noti_code_data");
				if (contentsItem != null)
					startDeeplink(6004, (ContentsItem) contentsItem);
			}
			break;

			case 3004:
				showFullProgress((Boolean) hash.get("noti_code_data"));
				break;

			case 3005:
				hideFullProgress();
				break;

			case 3014:
				showFragmentProgress((Boolean) hash.get("noti_code_data"));
				break;

			case 3015:
				hideFragmentProgress();
				break;
		}
	}

	@Override
	protected void startDeeplink(int deeplinkType, ContentsItem contentItem)
	{
		if (6004 == deeplinkType)
		{
			Intent intent = new Intent();
			// 537: series, 536: episode
			if (537 == contentItem.getMediaType())
			{
				intent.setClass(this, SeriesActivity.class);
			}
			else if (536 == contentItem.getMediaType())
			{
				intent.setClass(this, EpisodeActivity.class);
			}
			intent.putExtra("contentItem", contentItem);
			startActivityForResult(intent, 999);
		}
		else if (6005 == deeplinkType)
		{
			openMyKocowa(R.id.renewal_main_my_favorite);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// When sign-in reports 201 with mainSigninFlag set, the activity restarts for the new
		// user state.
		if (requestCode == REQUEST_CODE_SIGNIN && resultCode == 201)
		{
			boolean mainSignIn = data.getBooleanExtra("mainSigninFlag", false);
			if (mainSignIn)
			{
				customRecreate();
			}
		}
	}

	@Override
	protected boolean onDeeplinkFinish()
	{
		return false;
	}

	/************************************************
	 * FragmentListener
	 ************************************************/

	/**
	 * Fragment keys from the menu tab: "my KOCOWA" switches tabs, the others open inside the menu
	 * fragment.
	 */
	@Override
	public void replace(int id)
	{
		if (id == R.id.renewal_menu_my_kocowa)
		{
			openMyKocowa(-1);
		}
		else if (id == R.id.renewal_menu_my_info
				|| id == R.id.renewal_menu_my_plan
				|| id == R.id.renewal_menu_setting
				|| id == R.id.renewal_menu_help_center)
		{
			mMenuFragment.settingFragment(id);
		}
	}

	@Override
	public void finishFragment()
	{
		// Back from Home ends the activity; from any other tab it returns to Home.
		if (mCurrentTab == TAB_HOME)
		{
			super.finish();
		}
		else
		{
			showHome();
		}
	}

	/**
	 * 1: sign-in (guest actions such as 1052 or 2020 in the fragments).
	 */
	@Override
	public void startActivityId(int id)
	{
		if (id == 1)
		{
			startMainSigninActivity();
		}
	}

	/************************************************
	 * MainListener
	 ************************************************/

	/**
	 * An empty title shows the logo. A call from a tab that is not on screen is ignored. The
	 * my-lists tab names a list only when it opens history or favorites, so that is when its
	 * delete action appears.
	 */
	@Override
	public void changeTitle(String type, String title)
	{
		if (mCurrentTab < 0 || !getTabType(mCurrentTab).equals(type))
			return;

		setToolbarTitle(title);

		if (mCurrentTab == TAB_MY_KOCOWA && Common.isNotNullString(title))
		{
			setDeleteButton(true);
			setCancelButton(false);
		}
	}

	/**
	 * Every tab drops its purchase prompts.
	 */
	@Override
	public void successPurchase()
	{
		for (BaseFragment fragment : mFragmentList)
		{
			try
			{
				fragment.settingSVOD();
			}
			catch (Exception e)
			{
				CLog.err(e);
			}
		}
	}

	/************************************************
	 * called by the fragments and view models
	 ************************************************/

	/**
	 * Lets the list fragments drive the delete and cancel actions in the top bar. Delete enters
	 * edit mode and shows only cancel; cancel and default (after a delete) leave edit mode and
	 * show delete again.
	 */
	public OnOptionsItemListener mOnOptionsItemListener = new OnOptionsItemListener()
	{
		@Override
		public void onOptionDelete()
		{
			setDeleteButton(false);
			setCancelButton(true);

			if (mCurrentTab >= 0)
				mFragmentList.get(mCurrentTab).onClickMenu_delete();
		}

		@Override
		public void onOptionCancel()
		{
			setDeleteButton(true);
			setCancelButton(false);

			if (mCurrentTab >= 0)
				mFragmentList.get(mCurrentTab).onClickMenu_cancel();
		}

		@Override
		public void onOptionDefault()
		{
			onOptionCancel();
		}
	};

	public void setDeleteButton(boolean isShow)
	{
		mDeleteButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	public void setCancelButton(boolean isShow)
	{
		mCancelButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	public void showHome()
	{
		if (mCurrentTab != TAB_HOME)
			mBinding.bottomNavView.setSelectedItemId(R.id.bottom_home);

		mHomeFragment.showHome();
	}

	/**
	 * Opens the my-lists tab on the history list.
	 */
	public void goToHistory()
	{
		openMyKocowa(R.id.renewal_main_my_history);
	}

	/**
	 * Goes through the live view model, so its repeat-tap guard and progress apply; its 3021 then
	 * opens LiveActivity in update.
	 */
	public void startLiveActivity()
	{
		liveViewModel.onClick_live(mBinding.liveIconLayout);
	}

	/**
	 * Fetches the content by asset id; the 2006 answer opens its detail screen.
	 */
	public void setDeeplink(String assetId, int mediaType)
	{
		showFullProgress(true);
		mDeeplinkViewModel.getContent(assetId, mediaType, "Deeplink");
	}

	/**
	 * Builds new tab fragments and shows Home again.
	 */
	public void resetFragmentList()
	{
		initFragmentList();
		mCurrentTab = -1;
		mBinding.bottomNavView.getMenu().findItem(R.id.bottom_home).setChecked(true);
		settingFragment(TAB_HOME);
	}

	public void customRecreate()
	{
		// Finishing and starting a new instance runs onInitData and onSettingLayout again for the
		// new sign-in state. The new intent has no deeplink extras.
		isNotExit = true;
		finish();
		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		startActivity(intent);
	}

	/**
	 * Restarts the task on a new main screen after a language change, so every screen is built
	 * with the new text.
	 */
	public void reLaunch()
	{
		isNotExit = true;
		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	public void notifyDataSetLanguage(boolean init)
	{
		// A change made from the settings page keeps that page's title in the new language.
		if (!init)
			setToolbarTitle(BGString.title_settings.toUpperCase());

		mBinding.bottomNavView.getMenu().findItem(R.id.bottom_home).setTitle(BGString.menu_home);
		mBinding.bottomNavView.getMenu().findItem(R.id.bottom_search).setTitle(BGString.menu_search);
		mBinding.bottomNavView.getMenu().findItem(R.id.bottom_my_kocowa).setTitle(BGString.menu_mykocowa);
		mBinding.bottomNavView.getMenu().findItem(R.id.bottom_menu).setTitle(BGString.menu_menu);

		mDeleteButton.setText(BGString.button_delete);
		mCancelButton.setText(BGString.cancel);
	}

	@BindingAdapter({"imageButtonResource"})
	public static void setImageButtonResource(AppCompatImageButton view, int resourceId)
	{
		view.setImageResource(resourceId);
	}

	/************************************************
	 * private
	 ************************************************/

	private void initFragmentList()
	{
		mFragmentList = new ArrayList<>();

		mHomeFragment = new HomeFragment();
		mHomeFragment.setOnMainListener(mainListener);

		SearchFragment searchFragment = new SearchFragment();

		mMyKocowaFragment = new MyKocowaFragment();
		mMyKocowaFragment.setOnMainListener(mainListener);

		mMenuFragment = new MenuFragment();
		mMenuFragment.setOnMainListener(mainListener);
		mMenuFragment.setSignInButton(mBinding.signInButton);

		// Same order as TAB_HOME .. TAB_MENU.
		mFragmentList.add(mHomeFragment);
		mFragmentList.add(searchFragment);
		mFragmentList.add(mMyKocowaFragment);
		mFragmentList.add(mMenuFragment);

		for (BaseFragment fragment : mFragmentList)
			fragment.setFragmentReplaceListener(this);
	}

	private void settingFragment(final int tab)
	{
		// Selecting the tab that is already current does nothing, not even a refresh.
		if (mCurrentTab == tab)
			return;
		mCurrentTab = tab;

		hideFullProgress();
		hideFragmentProgress();

		// Each tab starts with the logo and without the list actions; the fragments name their
		// own pages through changeTitle.
		setToolbarTitle("");
		setDeleteButton(false);
		setCancelButton(false);
		settingSigninButton(tab);

		try
		{
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			// No fade transition: with androidx fragment 1.2 the leaving tab's onDestroyView runs
			// after its exit animation, when the new tab's view is already in the container, and
			// the tab fragments detach their cached view there with parent.removeAllViews().
			fragmentTransaction.replace(R.id.fragmentLayout, mFragmentList.get(tab));
			// Kept on the back stack so a replaced tab only loses its view and keeps its state;
			// the tab fragments cache their views and hand them back on the next onCreateView.
			// onBackPressed never pops it.
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commitAllowingStateLoss();
		}
		catch (Exception e)
		{
			CLog.err(e);
		}
	}

	/**
	 * fragmentId: the list to open (history or favorites), or -1 for the tab as it was.
	 */
	private void openMyKocowa(int fragmentId)
	{
		if (isGuest())
		{
			startMainSigninActivity();
			return;
		}

		// The tab opens the recorded list in its onResume.
		if (fragmentId != -1)
			mMyKocowaFragment.setFragmentId(fragmentId);

		if (mCurrentTab == TAB_MY_KOCOWA)
		{
			if (fragmentId != -1)
				mMyKocowaFragment.settingFragment(fragmentId);
		}
		else
		{
			mBinding.bottomNavView.setSelectedItemId(R.id.bottom_my_kocowa);
		}
	}

	/**
	 * Guests see the sign-in icon; on the menu tab the menu fragment shows or hides the button
	 * itself for each of its pages.
	 */
	private void settingSigninButton(int tab)
	{
		if (isGuest())
		{
			mBinding.signInIconLayout.setVisibility(View.VISIBLE);
			if (tab != TAB_MENU)
				mBinding.signInButton.setVisibility(View.VISIBLE);
		}
		else
		{
			mBinding.signInIconLayout.setVisibility(View.GONE);
		}
	}

	private void setToolbarTitle(String title)
	{
		if (Common.isNotNullString(title))
		{
			mBinding.toolbarTitleText.setText(title);
			mBinding.toolbarTitleText.setVisibility(View.VISIBLE);
			mBinding.toolbarLogoImageView.setVisibility(View.GONE);
		}
		else
		{
			mBinding.toolbarTitleText.setText("");
			mBinding.toolbarTitleText.setVisibility(View.GONE);
			mBinding.toolbarLogoImageView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * activity__main has no views for the delete and cancel actions of the my-lists tab, so they
	 * are added to the right end of the top bar here, hidden until a list is shown.
	 */
	private void initToolbarButtons()
	{
		mDeleteButton = createToolbarButton();
		mDeleteButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mOnOptionsItemListener.onOptionDelete();
			}
		});

		mCancelButton = createToolbarButton();
		mCancelButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mOnOptionsItemListener.onOptionCancel();
			}
		});
	}

	private AppCompatTextView createToolbarButton()
	{
		AppCompatTextView button = new AppCompatTextView(this);
		int padding = (int) Common.convertDpToPx(getApplicationContext(), 16);
		button.setPadding(padding, 0, padding, 0);
		button.setGravity(Gravity.CENTER_VERTICAL);
		button.setTextColor(ContextCompat.getColor(this, R.color.white));
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		button.setVisibility(View.GONE);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_END);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mBinding.appbarLayout.addView(button, params);

		return button;
	}

	private void startMainSigninActivity()
	{
		Intent intent = new Intent();
		intent.setClass(MainActivity.this, MainSigninActivity.class);
		startActivityForResult(intent, REQUEST_CODE_SIGNIN);
	}

	private boolean isGuest()
	{
		return new UserInfoItem(getApplicationContext()).getUserType() == 6000;
	}

	private int getTabIndex(int menuItemId)
	{
		if (menuItemId == R.id.bottom_search)
			return TAB_SEARCH;
		else if (menuItemId == R.id.bottom_my_kocowa)
			return TAB_MY_KOCOWA;
		else if (menuItemId == R.id.bottom_menu)
			return TAB_MENU;

		return TAB_HOME;
	}

	/**
	 * The TYPE each tab fragment passes to changeTitle.
	 */
	private String getTabType(int tab)
	{
		switch (tab)
		{
			case TAB_SEARCH    : return SearchFragment.TYPE;
			case TAB_MY_KOCOWA : return MyKocowaFragment.TYPE;
			case TAB_MENU      : return MenuFragment.TYPE;
			default            : return HomeFragment.TYPE;
		}
	}
}
