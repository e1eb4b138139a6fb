/*
 * Hosts the app's main screen: a toolbar, a tab strip, a navigation drawer and one content
 * fragment that is swapped as drawer items, deeplinks or fragments ask for a new screen. Each swap
 * goes through settingFragment, which picks the fragment and the toolbar items to show, then posts
 * the transaction after a short delay or sends a signed-out user to sign-in instead. The activity
 * observes a main view model and a Google Cast view model, forwards lifecycle, back and menu
 * events to the current fragment, and rebuilds itself after a successful sign-in. The delete and
 * cancel toolbar items form a small edit mode that fragments can also drive through a listener.
 */
package com.kaltura.kcp.mvvm_view.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.transition.ChangeTransform;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_view.BaseActivity;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.FragmentReplaceListener;
import com.kaltura.kcp.mvvm_view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.mvvm_view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.mvvm_view.launch.LauncherActivity;
import com.kaltura.kcp.mvvm_view.main.categoryList.CategoryListFragment;
import com.kaltura.kcp.mvvm_view.main.home.HomeFragment;
import com.kaltura.kcp.mvvm_view.main.myKocowa.MyKocowaFragment;
import com.kaltura.kcp.mvvm_view.main.myKocowa.myFavorite.MyFavoriteFragment;
import com.kaltura.kcp.mvvm_view.main.myKocowa.myHistory.MyHistoryFragment;
import com.kaltura.kcp.mvvm_view.main.noAds.NoAdsFragment;
import com.kaltura.kcp.mvvm_view.main.settings.SettingsFragment;
import com.kaltura.kcp.mvvm_view.main.settings.SettingsFragment_tablet;
import com.kaltura.kcp.mvvm_view.main.settings.account.Account_EditAccountFragment;
import com.kaltura.kcp.mvvm_view.main.settings.account.Account_LinkFragment;
import com.kaltura.kcp.mvvm_view.main.settings.account.Account_PaymentHistoryFragment;
import com.kaltura.kcp.mvvm_view.main.settings.account.Account_PushNotificationFragment;
import com.kaltura.kcp.mvvm_view.main.settings.account.Account_SubscriptionsFragment;
import com.kaltura.kcp.mvvm_view.main.settings.account.Account_WaitFragment;
import com.kaltura.kcp.mvvm_view.mainSignin.MainSigninActivity;
import com.kaltura.kcp.mvvm_view.search.SearchActivity;
import com.kaltura.kcp.mvvm_viewmodel.googleCast.GoogleCastViewModel;
import com.kaltura.kcp.mvvm_viewmodel.main.MainViewModel;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Observable;

public class MainActivity extends BaseActivity
		implements NavigationView.OnNavigationItemSelectedListener, FragmentReplaceListener
{
	/**
	 * Callback handed to the favorite and history fragments so they can enter or leave delete mode
	 * through the same path as the toolbar buttons.
	 */
	public interface OnOptionsItemListener
	{
		void onOptionDelete();
		void onOptionCancel();
	}

	/**
	 * Both view models are observed by this activity; their results arrive in update.
	 */
	private MainViewModel mMainViewModel = new MainViewModel();
	private GoogleCastViewModel mGoogleCastViewModel = new GoogleCastViewModel();

	/**
	 * Points at the running instance from onStart until onDestroy, and is null outside that
	 * window.
	 */
	public static MainActivity sMainActivity;

	/**
	 * The fragment now shown, or about to be shown; it is assigned as soon as settingFragment
	 * runs, before the delayed transaction commits.
	 */
	private BaseFragment mFragment;
	private Toolbar mToolbar;
	private TabLayout mTabLayout;
	/**
	 * Drawer menu ids of the previous and current screens; -1 means no screen has been chosen yet,
	 * so the first settingFragment call is never skipped as a repeat.
	 */
	private int mBeforeMenuId = -1;
	private int mCurrentMenuId = -1;
	private DrawerLayout mDrawer;
	private NavigationView mNaviView;
	private View mHeaderLayout, mHeaderView;
	private AppCompatButton mSignInOutButton;
	private TextView mUserNameTextView;
	/**
	 * Full-screen progress overlay shown while logout runs.
	 */
	private RelativeLayout mProgressLayout2;

	private MenuItem mSearchMenu, mSortMenu, mDeleteMenu, mCancelMenu;
	private ImageView mDeleteMenuImageView;
	private boolean mTabVisible = false;
	private boolean mDeeplinkGotoFavoriteListFlag = false;

	/**
	 * Worked out once in initNavigation and reused by the header button and notifyDataSetLanguage;
	 * it is not re-read from user info later.
	 */
	private boolean isSignIn;

	@Override
	protected void onInitData()
	{
		// Registering as observer before onCreate lets any result the view model posts during its
		// setup reach update.
		mMainViewModel.addObserver(this);
		mMainViewModel.onCreate(getApplicationContext());
		mMainViewModel.checkRegistrationPushToken();

		mGoogleCastViewModel.addObserver(this);
		mGoogleCastViewModel.onCreate(this);
	}

	@Override
	protected void onSettingLayout()
	{
		/*************************
		 * set layout
		 *************************/
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			// Android requires window features to be requested before setContentView, so this
			// block has to stay above it.
			getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
			getWindow().setAllowReturnTransitionOverlap(true);
			getWindow().setSharedElementExitTransition(new ChangeTransform());
		}
		setContentView(R.layout.activity__main);
		setProgressLayout(findViewById(R.id.fragmentLayout), findViewById(R.id.progressLayout));
		mProgressLayout2 = (RelativeLayout) findViewById(R.id.progressLayout2);
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		mToolbar.setTitle("");
		setSupportActionBar(mToolbar);
		mTabLayout = (TabLayout)findViewById(R.id.tabs);

		mDrawer = (DrawerLayout)findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this, mDrawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		mDrawer.addDrawerListener(toggle);
		// Matches the toolbar's drawer indicator to the drawer's current open or closed state.
		toggle.syncState();

		/*************************
		 * set navigation view
		 *************************/
		initNavigation();

		/*************************
		 * set localizing language.
		 *************************/
		notifyDataSetLanguage(true);
		
		/*************************
		 * set initial fragment
		 *************************/
		mDeeplinkGotoFavoriteListFlag = 6005 == getIntent().getIntExtra("deeplinkType", 6003);

		// The first screen is chosen here because mFragment must be set before onStart forwards
		// lifecycle calls to it.
		if(mDeeplinkGotoFavoriteListFlag)
		{
			settingFragment(R.id.menuDrawerMyFavorite);
		}
		else
		{
			settingFragment(R.id.menuDrawerHome);
		}

		FileUtils.writeLog("Start!!");

		// 6004: open content detail, 6005: open favorite list
		int deeplinkType = getIntent().getIntExtra("deeplinkType", 6003);
		// A content deeplink keeps Home underneath and opens the detail screen on top of it.
		if(6004 == deeplinkType)
		{
			ContentsItem contentsItem = (ContentsItem) getIntent().getSerializableExtra("contentItem");

			startDeeplink(6004, contentsItem);
		}
		else if(6005 == deeplinkType)
		{
			mDeeplinkGotoFavoriteListFlag = true;
		}
	}

	private void initNavigation()
	{
		mNaviView = (NavigationView) findViewById(R.id.nav_view);
		mNaviView.setNavigationItemSelectedListener(this);
		UserInfoItem userInfoItem = new UserInfoItem(getApplicationContext());

		// Below KitKat the No Ads item is always hidden; from KitKat on it is hidden only for
		// users whose isViki flag is set.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
		{
			mNaviView.getMenu().findItem(R.id.menuDrawerNoAds).setVisible(false);
		}
		else
		{
			mNaviView.getMenu().findItem(R.id.menuDrawerNoAds).setVisible(!userInfoItem.isViki());
		}

		/** navigation header *********************************/
		mHeaderView = mNaviView.getHeaderView(0);
		mUserNameTextView = (TextView) mHeaderView.findViewById(R.id.profileNameTextView);

		settingProfileImage();

		settingUserInfo();

		mSignInOutButton = (AppCompatButton) mHeaderView.findViewById(R.id.logoutButton);
		mHeaderLayout = mHeaderView.findViewById(R.id.headerMainLayout);
		// A user counts as signed in when isViki is set or a non-empty user id is stored.
		isSignIn = userInfoItem.isViki() || Common.isNotNullString(userInfoItem.getUserId());
		if(isSignIn)
		{
			mSignInOutButton.setText(BGString.button_logout);
			mSignInOutButton.setBackgroundResource(R.drawable.button_round_default);
			mHeaderLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
		}
		else
		{
			mSignInOutButton.setText(BGString.button_signin);
			mSignInOutButton.setBackgroundResource(R.drawable.button_round_accent);
			mHeaderLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.grayBg));
		}
		mSignInOutButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Signed in: confirm logout in a dialog; signed out: close the drawer and open
				// sign-in 320 ms later.
				if(isSignIn)
				{
					try
					{
						Common.showCustomDialogTwoButtons(MainActivity.this, BGString.button_logout, BGString.message_confirm_logout, BGString.cancel, BGString.button_logout, null, new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								Common.dismissCustomDialog();
								mProgressLayout2.setVisibility(View.VISIBLE);

								// Cast is disconnected before logout starts, in the same order on
								// both the confirmed path and the fallback path.
								mGoogleCastViewModel.disconnect();
								mMainViewModel.logout();
							}
						});
					}
					catch(Exception e)
					{
						CLog.err(e);
						mGoogleCastViewModel.disconnect();
						mMainViewModel.logout();
					}
				}
				else
				{
					mDrawer.closeDrawer(GravityCompat.START);
					new Handler().postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							startMainSigninActivity();
						}
					}, 320L);
				}
			}
		});
		mHeaderView.findViewById(R.id.settingButton).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mDrawer.closeDrawer(GravityCompat.START);
				// Settings is reached from a header button rather than a drawer item, but it still
				// goes through the same swap path.
				settingFragment(R.id.menuDrawerSettings);
			}
		});
	}

	/**
	 * Loads the stored profile image URL with Glide and puts the result into the circular header
	 * image once it is ready; if the load fails, the current image stays.
	 */
	private void settingProfileImage()
	{
		UserInfoItem userInfoItem = new UserInfoItem(getApplicationContext());
		Glide.with(this)
				.load(userInfoItem.getFacebookImageUrl())
				.into(new SimpleTarget<Drawable>()
				{
					@Override
					public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition)
					{
						CircleImageView c = (CircleImageView) mHeaderView.findViewById(R.id.profileImageView);
						c.setImageDrawable(resource);
					}
				});
	}
	
	@Override
	protected void onStart()
	{
		// Fragment callbacks here and in the methods below run before the matching super call.
		sMainActivity = this;

		mFragment.onStart();
		
		super.onStart();
	}

	@Override
	protected void onDestroy()
	{
		sMainActivity = null;
		
		mFragment.onDestroy();
		super.onDestroy();
	}
	
	@Override
	protected void onResume()
	{
		mGoogleCastViewModel.onResume();

		mFragment.onResume();
		super.onResume();
	}
	
	@Override
	protected void onPause()
	{
		mGoogleCastViewModel.onPause();

		mFragment.onPause();
		super.onPause();
	}

	@Override
	public void onBackPressed()
	{
		// Back closes an open drawer first; only when it is already closed does the event go to
		// the fragment, or to finishFragment if there is none.
		if(mDrawer.isDrawerOpen(GravityCompat.START))
		{
			mDrawer.closeDrawer(GravityCompat.START);
		}
		else
		{
			if(null != mFragment)
				mFragment.onBackPressed();
			else
				finishFragment();
		}
	}

	@Override
	public boolean dispatchKeyEvent(@NonNull KeyEvent event)
	{
		// The Cast view model gets the first chance at each key; if it consumes the event, the
		// default dispatch is skipped.
		if(mGoogleCastViewModel.dispatchKeyEvent(event) || super.dispatchKeyEvent(event))
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);

		try
		{
			// Failure to add the Cast menu is logged, and the rest of the menu is still set up.
			mGoogleCastViewModel.onCreateGoogleCastMenu(menu);
		}
		catch(Exception e)
		{
			CLog.err(e);
		}

		mSearchMenu = menu.findItem(R.id.action_search);
		mSortMenu = menu.findItem(R.id.action_sort);
		mDeleteMenu = menu.findItem(R.id.action_delete);
		mCancelMenu = menu.findItem(R.id.action_cancel);

		// Only search starts visible; settingFragment switches the other items on for the screens
		// that use them.
		mSortMenu.setVisible(false);
		mDeleteMenu.setVisible(false);
		mCancelMenu.setVisible(false);
		// The delete item shows a custom action view, and taps on such a view do not reach
		// onOptionsItemSelected by themselves, so this listener sends them there.
		mDeleteMenuImageView = (ImageView) menu.findItem(R.id.action_delete).getActionView();
		mDeleteMenuImageView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onOptionsItemSelected(mDeleteMenu);
			}
		});

		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		//hide show queue menu when disconnected to Google Cast device.
		menu.findItem(R.id.action_show_queue).setVisible(mGoogleCastViewModel.isConnected());

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		if(id == R.id.action_sort)
		{
			mFragment.onClickMenu_refine();
		}
		else if(id == R.id.action_delete)
		{
			mSearchMenu.setVisible(false);
			mSortMenu.setVisible(false);
			mDeleteMenu.setVisible(false);
			mCancelMenu.setVisible(true);

			mFragment.onClickMenu_delete();
		}
		else if(id == R.id.action_cancel)
		{
			mSearchMenu.setVisible(false);
			mSortMenu.setVisible(false);
			mDeleteMenu.setVisible(true);
			mCancelMenu.setVisible(false);

			mFragment.onClickMenu_cancel();
		}
		else if(id == R.id.action_search)
		{
			Intent intent = new Intent();
			intent.setClass(this, SearchActivity.class);
			findViewById(R.id.action_search);
			startActivity(intent);
		}

		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void replace(int id)
	{
		// Lets a fragment ask for another screen; an id equal to the current one is ignored inside
		// settingFragment.
		settingFragment(id);
	}

	@Override
	public void finishFragment()
	{
		
		// Leaving Home closes the activity; leaving any other screen returns to Home, so two steps
		// back from a category screen exit.
		if(mCurrentMenuId == R.id.menuDrawerHome)
		{
			super.finish();
		}
		else
		{
			settingFragment(R.id.menuDrawerHome);
		}
	}
	
	@Override
	public boolean onNavigationItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		settingFragment(id);
		mDrawer.closeDrawer(GravityCompat.START);

		return true;
	}

	@Override
	protected void update(Observable o, ResultHashMap hash)
	{
		// The only notification code handled here is 1037: it opens LauncherActivity with
		// startFragment set to 1, then finishes or returns to Home through finishFragment.
		int notiCode = hash.getInt("noti_code");
		if(notiCode == 1037)
		{
			Intent intent = new Intent();
			intent.setClass(this, LauncherActivity.class);
			intent.putExtra("startFragment", 1);
			startActivity(intent);
			finishFragment();
		}
	}

	@Override
	protected void startDeeplink(int deeplinkType, ContentsItem ci)
	{
		if(6004 == deeplinkType)
		{
			Intent intent = new Intent();
			// 537: series, 536: episode
			if(537 == ci.getMediaType())
			{
				intent.setClass(this, SeriesActivity.class);
			}
			else
			{
				if(536 == ci.getMediaType())
				{
					intent.setClass(this, EpisodeActivity.class);
				}
			}
			intent.putExtra("contentItem", ci);
			startActivityForResult(intent, 999);
		}
		else if(6005 == deeplinkType)
		{
			settingFragment(R.id.menuDrawerMyFavorite);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 101 is the sign-in screen started by startMainSigninActivity. A 201 result
		// with mainSigninFlag set rebuilds the activity and skips forwarding the result to the
		// fragment.
		if(requestCode == 101 && resultCode == 201)
		{
			boolean mainSignIn = data.getBooleanExtra("mainSigninFlag", false);
			if(mainSignIn)
			{
				customRecreate();
				return;
			}
		}
		mFragment.onActivityResult(requestCode, resultCode, data);

		// The progress view is hidden one second later, and any exception from that is ignored.
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					hideProgress();
				}
				catch(Exception e){}
			}
		},  1000);
	}

	/**
	 * Chooses the fragment and toolbar state for a drawer id and commits the swap 320 ms later.
	 * For example, when a user of type 6000 picks My Kocowa from Home, mCurrentMenuId falls back
	 * to Home, mFragment stays the same, and the delayed task opens sign-in instead of swapping.
	 */
	private void settingFragment(final int menuId)
	{
		// One-element arrays let the switch set values that the anonymous Runnable reads, since
		// captured locals must be effectively final.
		final boolean[] isStartMainSignin = {false};
		final boolean[] isSortMenuVisible = {false};
		final boolean[] isSearchMenuVisible = {false};
		final boolean[] isDeleteMenuVisible = {false};

		hideProgress();
		// The previous id is recorded even when the call returns early as a repeat.
		mBeforeMenuId = mCurrentMenuId;

		if(mCurrentMenuId != menuId)
		{
			mCurrentMenuId = menuId;
		}
		else
		{
			// Choosing the screen already shown does nothing: no new fragment, no transaction and
			// no menu change.
			return;
		}
		// The tab strip is hidden unless the chosen screen turns it back on; only Home does.
		mTabVisible = false;

		switch(menuId)
		{
			case R.id.menuDrawerHome:
			{
				mFragment = new HomeFragment();
				((HomeFragment) mFragment).settingTabLayout(mTabLayout);
				mTabVisible = true;
				isSearchMenuVisible[0] = true;
			}
			break;

			// Every category id shares one list fragment; the id passed to settingData tells it
			// which category to load, and the sort item is handed over so the fragment can reach
			// it.
			case R.id.menuDrawerAllDrama:
			case R.id.menuDrawerHistory:
			case R.id.menuDrawerKpop:
			case R.id.menuDrawerMelodrama:
			case R.id.menuDrawerRomanticComedy:
			case R.id.menuDrawerTaste24hr:
			case R.id.menuDrawerVariety:
			case R.id.menuDrawerActionThriller:
			{
				mFragment = new CategoryListFragment();
				isSortMenuVisible[0] = true;
				isSearchMenuVisible[0] = true;
				((CategoryListFragment) mFragment).setMenuItem(mSortMenu);
				((CategoryListFragment) mFragment).settingData(menuId);
			}
			break;

			case R.id.menuDrawerMyFavorite:
			{
				mFragment = new MyFavoriteFragment();
				((MyFavoriteFragment)mFragment).setItemListener(mOnOptionsItemListener);
				isDeleteMenuVisible[0] = true;
			}
			break;

			case R.id.menuDrawerMyHistory:
			{
				mFragment = new MyHistoryFragment();
				((MyHistoryFragment)mFragment).setItemListener(mOnOptionsItemListener);
				isDeleteMenuVisible[0] = true;
			}
			break;

			case R.id.menuDrawerMyKocowa:
			{
				// user type 6000 has to sign in first
				if(new UserInfoItem(getApplicationContext()).getUserType() == 6000)
				{
					mCurrentMenuId = mBeforeMenuId;
					isStartMainSignin[0] = true;
				}
				else
					mFragment = new MyKocowaFragment();
			}
			break;
			case R.id.menuDrawerNoAds:
			{
				if(new UserInfoItem(getApplicationContext()).getUserType() == 6000)
				{
					mCurrentMenuId = mBeforeMenuId;
					isStartMainSignin[0] = true;
				}
				else
					mFragment = new NoAdsFragment();
			}
			break;

			case R.id.menuDrawerSettings:
			{
				if(Common.isTablet(this))
				{
					mFragment = new SettingsFragment_tablet();
				}
				else
				{
					mFragment = new SettingsFragment();
				}
			}
			break;

			case R.id.menuDrawerSettings_Account_ChangePassword:
			{
				mFragment = new Account_WaitFragment();
			}
			break;
			case R.id.menuDrawerSettings_Account_EditAccount:
			{
				mFragment = new Account_EditAccountFragment();
			}
			break;
			case R.id.menuDrawerSettings_Account_Link:
			{
				mFragment = new Account_LinkFragment();
			}
			break;
			case R.id.menuDrawerSettings_Account_PaymentHistory:
			{
				mFragment = new Account_PaymentHistoryFragment();
			}
			break;
			case R.id.menuDrawerSettings_Account_Subscription:
			{
				mFragment = new Account_SubscriptionsFragment();
			}
			break;
			case R.id.menuDrawerSettings_PushNotification:
			{
				mFragment = new Account_PushNotificationFragment();
			}
			break;

			// An id with no case here leaves the fragment and menus untouched.
			default: return;
		}
		// The picked item is checked in the drawer even when sign-in replaces the swap;
		// checkFragment later restores the check to the shown fragment.
		mNaviView.getMenu().findItem(menuId).setChecked(true);

		if(null != mFragment)
			mFragment.setFragmentReplaceListener(this);

		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if(isStartMainSignin[0])
				{
					startMainSigninActivity();
				}
				else
				{
					try
					{
						FragmentManager fragmentManager = getSupportFragmentManager();
						FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
						fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
						fragmentTransaction.replace(R.id.fragmentLayout, mFragment);
						// Each swap is added to the back stack, and the commit tolerates saved
						// state because it runs after a delay and may land after
						// onSaveInstanceState.
						fragmentTransaction.addToBackStack(null);
						fragmentTransaction.commitAllowingStateLoss();

						// Menu visibility is applied only after the commit, in the same delayed
						// task. Cancel is always hidden, so a swap also leaves delete mode.
						mTabLayout.setVisibility(mTabVisible ? View.VISIBLE : View.GONE);
						mSortMenu.setVisible(isSortMenuVisible[0]);
						mSearchMenu.setVisible(isSearchMenuVisible[0]);
						mDeleteMenu.setVisible(isDeleteMenuVisible[0]);
						mCancelMenu.setVisible(false);

						settingToolBarTitle(menuId);
					}
					catch(Exception e)
					{
						CLog.err(e);
					}
				}
			}
		}, 320L);

	}

	/**
	 * Checks the drawer item reported by the shown fragment's mCurFragment.
	 */
	private void checkFragment()
	{
		int id = mFragment.mCurFragment;
		mNaviView.setCheckedItem(id);
	}

	private void settingToolBarTitle(int menuId)
	{
		switch(menuId)
		{
			case R.id.menuDrawerHome           : mToolbar.setTitle("");                                                         break;
			case R.id.menuDrawerNoAds          : mToolbar.setTitle(BGString.title_category_noads);                    break;
			case R.id.menuDrawerAllDrama       : mToolbar.setTitle(BGString.title_category_alldrama);            break;
			case R.id.menuDrawerRomanticComedy : mToolbar.setTitle(BGString.title_category_romanticcomedy);      break;
			case R.id.menuDrawerMelodrama      : mToolbar.setTitle(BGString.title_category_melodrama);              break;
			case R.id.menuDrawerActionThriller : mToolbar.setTitle(BGString.title_category_actionthriller);          break;
			case R.id.menuDrawerHistory        : mToolbar.setTitle(BGString.title_category_history);                      break;
			case R.id.menuDrawerTaste24hr      : mToolbar.setTitle(BGString.title_category_taste24hr);              break;
			case R.id.menuDrawerVariety        : mToolbar.setTitle(BGString.title_category_variety);                      break;
			case R.id.menuDrawerKpop           : mToolbar.setTitle(BGString.title_category_kpop);                              break;
			// Opening Settings also reloads the header image and name, so the drawer reflects
			// account edits made from there.
			case R.id.menuDrawerSettings       :
			{
				settingProfileImage();
				settingUserInfo();
				mToolbar.setTitle(BGString.title_category_settings);
			} break;
			case R.id.menuDrawerMyKocowa       : mToolbar.setTitle(BGString.title_category_mykocowa);                        break;
			case R.id.menuDrawerMyFavorite     : mToolbar.setTitle(BGString.title_category_myfavorite);                        break;
			case R.id.menuDrawerMyHistory      : mToolbar.setTitle(BGString.title_category_myhistory);                        break;

			case R.id.menuDrawerSettings_Account_ChangePassword     : mToolbar.setTitle(BGString.title_setting_account_change_password);           break;
			case R.id.menuDrawerSettings_Account_EditAccount        : mToolbar.setTitle(BGString.title_setting_account_edit_account);              break;
			case R.id.menuDrawerSettings_Account_Link               : mToolbar.setTitle(BGString.title_setting_account_link_account);              break;
			case R.id.menuDrawerSettings_Account_PaymentHistory     : mToolbar.setTitle(BGString.title_setting_account_payment_history);           break;
			case R.id.menuDrawerSettings_Account_Subscription       : mToolbar.setTitle(BGString.title_setting_account_subscriptions);             break;
			case R.id.menuDrawerSettings_PushNotification           : mToolbar.setTitle(BGString.title_setting_push_notification);                 break;
			// Ids without a title, including Home, leave the toolbar title empty.
			default                            : mToolbar.setTitle("");                                                              break;
		}
	}

	/**
	 * Reapplies the current BGString texts to drawer items and the header button. With init false,
	 * the toolbar title also becomes the settings label; the first call passes true so the title
	 * stays empty.
	 */
	public void notifyDataSetLanguage(boolean init)
	{
		if(!init)
			mToolbar.setTitle(BGString.menu_drawer_settings);
		mNaviView.getMenu().findItem(R.id.dramaTitle).setTitle(BGString.title_drawer_drama);

		mNaviView.getMenu().findItem(R.id.menuDrawerHome).setTitle(BGString.menu_drawer_home);
		mNaviView.getMenu().findItem(R.id.menuDrawerMyKocowa).setTitle(BGString.menu_drawer_mykocowa);
		mNaviView.getMenu().findItem(R.id.menuDrawerNoAds).setTitle(BGString.menu_drawer_noads);
		mNaviView.getMenu().findItem(R.id.menuDrawerTaste24hr).setTitle(BGString.menu_drawer_taste24hr);
		mNaviView.getMenu().findItem(R.id.menuDrawerAllDrama).setTitle(BGString.menu_drawer_alldrama);
		mNaviView.getMenu().findItem(R.id.menuDrawerRomanticComedy).setTitle(BGString.menu_drawer_romanticcomedy);
		mNaviView.getMenu().findItem(R.id.menuDrawerMelodrama).setTitle(BGString.menu_drawer_melodrama);
		mNaviView.getMenu().findItem(R.id.menuDrawerActionThriller).setTitle(BGString.menu_drawer_actionthriller);
		mNaviView.getMenu().findItem(R.id.menuDrawerHistory).setTitle(BGString.menu_drawer_history);

		mNaviView.getMenu().findItem(R.id.otherTitle).setTitle(BGString.title_drawer_others);
		mNaviView.getMenu().findItem(R.id.menuDrawerVariety).setTitle(BGString.menu_drawer_variety);
		mNaviView.getMenu().findItem(R.id.menuDrawerKpop).setTitle(BGString.menu_drawer_kpop);

		mNaviView.getMenu().findItem(R.id.menuDrawerSettings).setTitle(BGString.menu_drawer_settings);
		mNaviView.getMenu().findItem(R.id.menuDrawerLogout).setTitle(BGString.menu_drawer_logout);

		mNaviView.getMenu().findItem(R.id.menuDrawerMyHistory).setTitle(BGString.menu_drawer_myhistory);
		mNaviView.getMenu().findItem(R.id.menuDrawerMyFavorite).setTitle(BGString.menu_drawer_myfavorite);

		// Header styling follows the cached isSignIn value and repeats the styling done in
		// initNavigation.
		if(isSignIn)
		{
			mSignInOutButton.setText(BGString.button_logout);
			mSignInOutButton.setBackgroundResource(R.drawable.button_round_default);
			mHeaderLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
		}
		else
		{
			mSignInOutButton.setText(BGString.button_signin);
			mSignInOutButton.setBackgroundResource(R.drawable.button_round_accent);
			mHeaderLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.grayBg));
		}
	}

	/**
	 * Picks the header label by falling back in order: full name, then email, then "Guest user".
	 */
	public void settingUserInfo()
	{
		String userInfoName = "Guest user";

		UserInfoItem userInfoItem = new UserInfoItem(getApplicationContext());
		String firstName = userInfoItem.getUserFirstName();
		// A space is appended only when a first name exists. For example, first name "F" and last
		// name "L" give "F L", while an empty first name with last name "L" gives "L".
		firstName = Common.isNotNullString(firstName) ? firstName + " " : firstName;
		String lastName = userInfoItem.getUserLastName();
		String fullName = firstName + lastName;

		if(!Common.isNullString(fullName))
		{
			userInfoName = fullName;
		}
		else
		{
			String email = userInfoItem.getEmail();

			if(Common.isNotNullString(email))
			{
				userInfoName = email;
			}
		}
		mUserNameTextView.setText(userInfoName);
	}

	/**
	 * Sign-in is started with request code 101, which onActivityResult checks. The drawer check is
	 * then moved back to the shown fragment, because the screen did not change.
	 */
	private void startMainSigninActivity()
	{
		Intent intent = new Intent();
		intent.setClass(MainActivity.this, MainSigninActivity.class);
		startActivityForResult(intent, 101);
		checkFragment();
	}

	public interface OnDeleteCheckListener
	{
		void onDeleteCheckAdd();
		void onDeleteCheckSub();
	}

	/**
	 * Routes fragment requests into onOptionsItemSelected, so menu visibility and the fragment
	 * callback stay in step whichever side starts delete mode.
	 */
	public OnOptionsItemListener mOnOptionsItemListener = new OnOptionsItemListener()
	{
		@Override
		public void onOptionDelete()
		{
			onOptionsItemSelected(mDeleteMenu);
		}

		@Override
		public void onOptionCancel()
		{
			onOptionsItemSelected(mCancelMenu);
		}
	};

	/**
	 * Starts a fresh MainActivity with no extras, so it opens on Home with no deeplink, and closes
	 * this one.
	 */
	public void customRecreate()
	{
		finish();
		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		startActivity(intent);
	}

	@Override
	protected boolean onDeeplinkFinish()
	{
		return false;
	}
}
