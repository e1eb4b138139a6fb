/*
 * Shows the detail screen for one episode: it reads a ContentsItem from the launching intent,
 * binds it and several view models into a data-bound layout, and reacts to their notifications in
 * update. The episode list is requested first; when its total count comes back as zero, the
 * related-series list is requested instead, and both lists load further pages on horizontal scroll
 * through setEpisodeList and setSeriesList. A play request goes to a connected Cast session or to
 * PlayerActivity. The sign-in and purchase screens report back through onActivityResult, which
 * recreates this screen. Static references let a newly opened detail screen finish the one that
 * launched it once a one-second lock ends.
 */
package com.kaltura.kcp.view.contentsDetail.episode;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.expandableLayout.ExpandableLayout;
import com.kaltura.kcp.databinding.ActivityEpisodeBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.live.LiveSingleton;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseActivity;
import com.kaltura.kcp.view.EndlessRecyclerViewScrollListener;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.account.MainSigninActivity;
import com.kaltura.kcp.view.contentsDetail.ContentDetailEpisodeRecyclerViewAdapter;
import com.kaltura.kcp.view.contentsDetail.ContentDetailSeriesRecyclerViewAdapter;
import com.kaltura.kcp.view.contentsDetail.OnContentItemClickListener;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.player.PlayerActivity;
import com.kaltura.kcp.view.purchase.MainPurchaseActivity;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailEpisodeListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailRelatedSeriesListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.EpisodeButtonViewModel;
import com.kaltura.kcp.viewmodel.google.GoogleCastViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.ArrayList;
import java.util.Observable;

public class EpisodeActivity extends BaseActivity
{
	public static final String INTENT_TRANSITION_ANIMATION_FLAG = "transAnimFlag";
	public static final String INTENT_KEY_SERIES_ASSET_ID = "seriesAssetId";
	public static final String INTENT_KEY_PURCHASE_FLAG = "purchaseFlag";


	/**
	 * Set by the screen that opens a new detail screen; the new instance's delayed runnable in
	 * onSettingLayout finishes the stored one and clears the field.
	 */
	public static EpisodeActivity sEpisodeActivity;
	/**
	 * When non-null, this series screen is recreated after sign-in (request 101, result 201) or
	 * after a successful purchase (request 102, RESULT_OK).
	 */
	public static SeriesActivity sSeriesActivity;


	/**
	 * True for the first 1000 ms after layout. While it is set, back presses, finish and content
	 * clicks are ignored, so the handoff from the previous screen is not interrupted.
	 */
	private boolean mChangeLockFlag;
	private AppBarLayout mAppBarLayout;
	private View mAppBarBackground;
	private Toolbar mToolbar;
	private CollapsingToolbarLayout mCollapsingToolbarLayout;
	private AppCompatTextView mEpisodeTitleTextView;
	private View mProgressView;
	private RelativeLayout mEpisodePagingProgressLayout, mRelatedSeriesPagingProgressLayout;
	private LinearLayout mEpisodeLayout, mRelatedSeriesLayout;
	/**
	 * Records which list sent the latest count notification; showPagingProgress and
	 * hidePagingProgress use it to pick the episode or related-series spinner.
	 */
	private boolean isEpisodeFlag;
	private ContentsItem mContentsItem;
	private String mSeriesAssetId;
	private boolean mTransitionAnimFlag;
	private View mPosterView, mScreenShotView;
	/**
	 * Total item count from the latest 1022 or 1023 notification; the scroll listeners stop
	 * requesting pages once the loaded item count reaches it.
	 */
	private int mTotalCount;
	private boolean mIsShowPurchaseActivity;

	private UserInfoItem mUserInfoItem;
	private AppCompatImageView mSignInButton;

	private ContentDetailViewModel mContentDetailViewModel;
	private ContentDetailEpisodeListViewModel mEpisodeListViewModel = new ContentDetailEpisodeListViewModel();
	private ContentDetailRelatedSeriesListViewModel mRelatedSeriesListViewModel = new ContentDetailRelatedSeriesListViewModel();
	private GoogleCastViewModel mGoogleCastViewModel = new GoogleCastViewModel();
	private EpisodeButtonViewModel mEpisodeButtonViewModel = new EpisodeButtonViewModel();

	/**
	 * Page counters that are pre-incremented on each request, so the first request for either list
	 * asks for page 1.
	 */
	private int mEpisodeListIndex = 0;
	private int mRelatedSeriesListIndex = 0;

	/**
	 * True from the moment a Cast session starts connecting until it has started or ended; a play
	 * request in that window only hands the item to the Cast view model.
	 */
	private boolean mGoogleCastStartingFlag = false;
	/**
	 * Set on the first play request, whether it went to Cast or to the player; from then on
	 * onResume shows the play button again.
	 */
	private boolean mIsReturnPlayer = false;

	@Override
	protected boolean onDeeplinkFinish() {
		return true;
	}

	@Override
	protected void onInitData() {
		// The "contentItem" extra is required, because onSettingLayout and requestEpisodeList
		// dereference this item directly.
		mContentsItem = (ContentsItem) getIntent().getSerializableExtra("contentItem");
		mSeriesAssetId = getIntent().getStringExtra(EpisodeActivity.INTENT_KEY_SERIES_ASSET_ID);
		// The purchase flag defaults to false, so the sign-in or purchase page opens on arrival
		// only when the caller asks for it.
		mIsShowPurchaseActivity = getIntent().getBooleanExtra(INTENT_KEY_PURCHASE_FLAG, false);

		mContentDetailViewModel = new ContentDetailViewModel();
		mContentDetailViewModel.setContentsItem(mContentsItem, EpisodeActivity.this);

		mGoogleCastViewModel.setOnChangeChromeCastState(new GoogleCastViewModel.OnChangeChromeCastState()
		{
			@Override
			public void onSessionStarting()
			{
				mGoogleCastStartingFlag = true;
			}

			@Override
			public void onSessionStarted()
			{
				mGoogleCastStartingFlag = false;
			}

			@Override
			public void onSessionEnded()
			{
				mGoogleCastStartingFlag = false;
			}
		});

		mUserInfoItem = new UserInfoItem(this);
	}

	@Override
	protected void onSettingLayout()
	{
		// The binding inflates the layout, so it must run before any findViewById call below.
		ActivityEpisodeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity__episode);
		binding.setContentDetailViewModel(mContentDetailViewModel);
		binding.setEpisodeViewModel(mEpisodeListViewModel);
		binding.setRelatedSeriesViewModel(mRelatedSeriesListViewModel);
		binding.setLiveViewModel(LiveSingleton.getInstance_viewmodel());
		binding.setEpisodeActivity(this);

		mAppBarLayout = findViewById(R.id.app_bar);
		mAppBarBackground = findViewById(R.id.appBarBackgroundLayout);
		mToolbar = findViewById(R.id.toolbar);
		mEpisodeTitleTextView = findViewById(R.id.episodeTitleTextView);
		mProgressView = findViewById(R.id.episodeProgressLayout);
		mEpisodePagingProgressLayout = findViewById(R.id.episodePagingProgressLayout);
		mRelatedSeriesPagingProgressLayout = findViewById(R.id.relatedSeriesPagingProgressLayout);

		mEpisodeLayout = findViewById(R.id.episodeLayout);
		mRelatedSeriesLayout = findViewById(R.id.relatedSeriesLayout);

		mPosterView = findViewById(R.id.posterImageView);
		mScreenShotView = findViewById(R.id.posterImageView);
		mSignInButton = findViewById(R.id.signInButton);

		// Each view model registers this activity as an observer before its onCreate, so every
		// notification it sends reaches update.
		mContentDetailViewModel.addObserver(this);
		mContentDetailViewModel.onCreate(this);

		mRelatedSeriesListViewModel.addObserver(this);
		mRelatedSeriesListViewModel.onCreate(getApplicationContext());

		mEpisodeListViewModel.addObserver(this);
		mEpisodeListViewModel.onCreate(getApplicationContext());

		mGoogleCastViewModel.addObserver(this);
		mGoogleCastViewModel.onCreate(this);

		mEpisodeButtonViewModel.addObserver(this);
		mEpisodeButtonViewModel.onCreate(this);
		// The button view model receives its item and root view after onCreate.
		mEpisodeButtonViewModel.setContentItem(mContentsItem);
		mEpisodeButtonViewModel.setView(binding.getRoot());

		// Requests the first episode page; its total count comes back as notification 1022.
		requestEpisodeList();

		final ExpandableLayout expandableLayout = findViewById(R.id.expandableLayout);
		expandableLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				expandableLayout.toggle();
			}
		});

		mEpisodeTitleTextView.setText(mContentsItem.title.get());
		mCollapsingToolbarLayout = findViewById(R.id.toolbar_layout);
		mCollapsingToolbarLayout.setTitle(mContentsItem.title.get());

		// 15 dp is converted to pixels for every expanded-title margin; at a density of 2.0 this
		// gives 30 px on each side.
		int margin = (int) Common.convertDpToPx(getApplicationContext(), 15);
		mCollapsingToolbarLayout.setExpandedTitleMargin(margin, margin, margin, margin);
		// 펼쳐졌을 때 폰트
		mCollapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.DetailTitle_type1);
		// 최소화 되었을 때 폰트
		mCollapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.DetailTitleBar_type1);

		// Keeps the lock for 1000 ms. The runnable then finishes the screen stored in
		// sEpisodeActivity, clears that field, clears the screenshot view's transition name on
		// Lollipop and later, and releases the lock.
		mChangeLockFlag = true;
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if (sEpisodeActivity != null)
				{
					sEpisodeActivity.finish();
					sEpisodeActivity = null;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
					{
						View screenShotImageView = findViewById(R.id.screenShotImageView);
						screenShotImageView.setTransitionName("");
					}
				}

				mChangeLockFlag = false;
			}
		}, 1000);

		// The title shows only when the bar is fully collapsed, when |offset| equals the scroll
		// range. Alpha is ||offset| − range| / range plus 0.2; with a range of 300 it is 1.2 at
		// offset 0, 0.7 at −150 and 0.2 when fully collapsed.
		mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
		{
			@Override
			public void onOffsetChanged( AppBarLayout appBarLayout, int verticalOffset )
			{
				mCollapsingToolbarLayout.setTitle(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0 ? mContentsItem.title.get(): "");

				float alphaValue = (float)(Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()))/(float)(appBarLayout.getTotalScrollRange());
				mAppBarBackground.setAlpha(alphaValue + 0.2f);
			}
		});

		setSupportActionBar(mToolbar);
		if ( getSupportActionBar() != null )
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});

		mSignInButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The button stays disabled for 1000 ms, so repeated taps cannot open the sign-in
				// page more than once in that time.
				mSignInButton.setEnabled(false);

				showSignInPage();

				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						mSignInButton.setEnabled(true);
					}
				}, 1000);
			}
		});

		settingSigninButton();

		// With the purchase flag set, user type 6000 opens sign-in and 6001 opens purchase; any
		// other type opens neither.
		if (mIsShowPurchaseActivity) {
			if (mUserInfoItem.getUserType() == 6000) {
				showSignInPage();
			} else if (mUserInfoItem.getUserType() == 6001) {
				showPurchasePage();
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		// Ignored while locked. The press is also used up when hideContinuePlayLayout reports that
		// it closed the continue-play layout; only otherwise does the default back handling run.
		if (mChangeLockFlag)
			return;

		if (mContentDetailViewModel.hideContinuePlayLayout())
			return;

		super.onBackPressed();
	}

	@Override
	public void finish()
	{
		// Returns without finishing while the lock is set. This also blocks finishing through the
		// toolbar's back arrow during the first second.
		if (mChangeLockFlag)
			return;

		if (mTransitionAnimFlag)
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				mPosterView.setTransitionName("");
				mScreenShotView.setTransitionName("");
			}
		}

		// A result of 200 is set, carrying the item and both change flags, only when the like or
		// favorite state changed here.
		boolean isChangeLike = mContentDetailViewModel.isChangeLike();
		boolean isChangeFavorite = mContentDetailViewModel.isChangeFavorite();
		if (isChangeLike || isChangeFavorite)
		{
			Intent intent = new Intent();
			intent.putExtra("contentItem", mContentsItem);
			intent.putExtra("changeLikeCount", isChangeLike);
			intent.putExtra("changeFavorite", isChangeFavorite);

			setResult(200, intent);
		}

		// When no MainActivity instance is recorded, one is started before this screen finishes.
		if (MainActivity.sMainActivity == null)
		{
			Intent intent = new Intent();
			intent.setClass(this, MainActivity.class);
			startActivity(intent);
		}

		super.finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_episode, menu);
		mGoogleCastViewModel.onCreateGoogleCastMenu(menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The queue action is visible only while a Cast session is connected.
		menu.findItem(R.id.action_show_queue).setVisible(mGoogleCastViewModel.isConnected());
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();

		return true;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The Cast view model sees each key event first; the default dispatch runs only when it
		// does not consume the event.
		return (mGoogleCastViewModel.dispatchKeyEvent(event) || super.dispatchKeyEvent(event));
	}

	@Override
	protected void onResume()
	{
		// The Cast view model resumes before the play button is restored for a screen that has
		// already sent a play request.
		mGoogleCastViewModel.onResume();

		if (mIsReturnPlayer)
			mContentDetailViewModel.showPlayButton();

		super.onResume();
	}

	@Override
	protected void onPause()
	{
		mGoogleCastViewModel.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy()
	{
		mGoogleCastViewModel.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void update(Observable observable, ResultHashMap data) {
		// The notification code picks the branch; codes not listed here are ignored.
		switch (data.getInt("noti_code")) {
			// episode list total count received
			case 1022: {
				// A zero count means the series has no episodes, so the related series are
				// requested, keyed by the intent's series asset id when given and by the item's
				// series id otherwise. With a non-zero count, a visible paging spinner means a
				// later page arrived and only the spinner is hidden; otherwise the list fades in.
				isEpisodeFlag = true;
				mTotalCount = data.getInt("noti_code_data");
				if (mTotalCount == 0) {
					if (Common.isNullString(mSeriesAssetId)) {
						mRelatedSeriesListViewModel.setSeriesId(mContentsItem.getSeriesId());
					} else {
						mRelatedSeriesListViewModel.setSeriesAssetId(mSeriesAssetId);
					}
					requestRelatedSeriesList();
				} else {
					if (mEpisodePagingProgressLayout.getVisibility() == View.VISIBLE) {
						hidePagingProgress();
					} else {
						showEpisodeListView();
					}
				}
				break;
			}
			// related series list total count received
			case 1023: {
				// A zero related-series count hides the progress view and both list layouts.
				isEpisodeFlag = false;
				mTotalCount = data.getInt("noti_code_data");
				if (mTotalCount == 0) {
					hideListView();
				} else {
					if (mRelatedSeriesPagingProgressLayout.getVisibility() == View.VISIBLE) {
						hidePagingProgress();
					} else {
						showRelatedSeriesListView();
					}
				}
				break;
			}
			// sign-in required
			case 1052: {
				showSignInPage();
				break;
			}
			// purchase required
			case 1055:
				showPurchasePage();

				// The detail progress indicator is switched off after the purchase screen is
				// launched.
				mContentDetailViewModel.isShowProgress.set(false);
				break;

			// play requested
			case 1054:
				// While a Cast session is connecting, the item is only handed over. When
				// connected, the position from noti_code_data is stored on the item and played
				// through Cast. Otherwise the local player opens.
				if (mGoogleCastStartingFlag) {
					mGoogleCastViewModel.setContentItem(mContentsItem);
				} else {
					if (mGoogleCastViewModel.isConnected()) {
						mContentsItem.setPosition(data.getInt("noti_code_data"));
						mGoogleCastViewModel.play(mContentsItem);

						if (!mIsReturnPlayer)
							mIsReturnPlayer = true;
					} else {
						// Stores this instance in the static before the player opens.
						sEpisodeActivity = EpisodeActivity.this;

						Intent intent = new Intent();
						intent.setClass(this, PlayerActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("contentsItem", mContentsItem);
						startActivity(intent);

						if (!mIsReturnPlayer)
							mIsReturnPlayer = true;
					}
				}
				break;

			case 4028:
				Common.showCheckedToast(getApplicationContext(), BGString.toast_add_favorite);
				break;

			case 4029:
				Common.showCheckedToast(getApplicationContext(), BGString.toast_del_favorite);
				break;

			case 4032:
				Common.showCheckedToast(getApplicationContext(), BGString.toast_add_like);
				break;

			case 4033:
				Common.showCheckedToast(getApplicationContext(), BGString.toast_del_like);
				break;
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Sign-in (101) with result 201 recreates the series screen, calls customRecreate on the
		// main screen, and recreates this screen. Purchase (102) with RESULT_OK does the same, but
		// notifies the main screen through successPurchase instead.
		if (requestCode == 101) {
			if (resultCode == 201) {
				if (sSeriesActivity != null)
					sSeriesActivity.recreate();

				if (MainActivity.sMainActivity != null)
					MainActivity.sMainActivity.customRecreate();

				recreate();
			}
		} else if (requestCode == 102) {
			if (resultCode == RESULT_OK) {
				if (sSeriesActivity != null) {
					sSeriesActivity.recreate();
				}

				if (MainActivity.sMainActivity != null)
					MainActivity.sMainActivity.mainListener.successPurchase();

				recreate();
			}
		}
	}

	/**
	 * The sign-in button is visible only for user type 6000 and gone for every other type.
	 */
	private void settingSigninButton() {
		if (mUserInfoItem.getUserType() == 6000) {
			mSignInButton.setVisibility(View.VISIBLE);
		}  else {
			mSignInButton.setVisibility(View.GONE);
		}
	}

	// recyclerview item click - content
	public OnContentItemClickListener contentClickListener = new OnContentItemClickListener()
	{
		@Override
		public void onClick(View view, ContentsItem item)
		{
			// Clicks are dropped while the one-second lock is active.
			if ( mChangeLockFlag )
				return;

			// Media type 537 opens SeriesActivity and 536 opens a new EpisodeActivity. Each
			// records this screen in a static so the new one can finish it. Any other type opens
			// nothing.
			Intent intent = new Intent();
			if (item.getMediaType() == 537) {
				intent.setClass(EpisodeActivity.this, SeriesActivity.class);
				SeriesActivity.sEpisodeActivity = EpisodeActivity.this;
			} else if (item.getMediaType() == 536) {
				intent.setClass(EpisodeActivity.this, EpisodeActivity.class);
				intent.putExtra(EpisodeActivity.INTENT_KEY_SERIES_ASSET_ID, "");
				EpisodeActivity.sEpisodeActivity = EpisodeActivity.this;
			} else {
				return;
			}
			intent.putExtra("contentItem", item);
			startActivity(intent);
		}
	};

	/**
	 * Bound to the episode RecyclerView. The first call creates the adapter, a horizontal layout
	 * manager and an endless scroll listener; later calls reuse the adapter and append listData.
	 * On scroll, paging stops once the loaded count reaches the total. For example, with 10 of 25
	 * loaded, the spinner shows and the next page is requested.
	 */
	public static void setEpisodeList(RecyclerView recyclerView, ArrayList<ContentsListViewModel> listData, final EpisodeActivity episodeActivity)
	{
		ContentDetailEpisodeRecyclerViewAdapter adapter;

		if (recyclerView.getAdapter() == null)
		{
			adapter = new ContentDetailEpisodeRecyclerViewAdapter(episodeActivity.contentClickListener);
			LinearLayoutManager layoutManager = new LinearLayoutManager(episodeActivity, LinearLayoutManager.HORIZONTAL, false);
			recyclerView.setLayoutManager(layoutManager);
			recyclerView.setAdapter(adapter);

			recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager)
			{
				@Override
				public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
				{
					if (totalItemsCount >= episodeActivity.getTotalCount())
						return;

					episodeActivity.showPagingProgress();

					// A zero loaded count shows the spinner but sends no request, since the first
					// page is already requested from onSettingLayout.
					if (totalItemsCount != 0)
						episodeActivity.requestEpisodeList();
				}
			});
		}
		else
			adapter = (ContentDetailEpisodeRecyclerViewAdapter) recyclerView.getAdapter();

		// data갱신
		adapter.add(listData);
	}

	/**
	 * Same pattern as setEpisodeList for the related-series list. Its scroll listener requests the
	 * next related-series page and checks against the same shared total count.
	 */
	public static void setSeriesList(RecyclerView recyclerView, ArrayList<ContentsListViewModel> listData, final EpisodeActivity episodeActivity)
	{
		ContentDetailSeriesRecyclerViewAdapter adapter;

		if (recyclerView.getAdapter() == null)
		{
			adapter = new ContentDetailSeriesRecyclerViewAdapter(episodeActivity.contentClickListener);
			LinearLayoutManager layoutManager = new LinearLayoutManager(episodeActivity, LinearLayoutManager.HORIZONTAL, false);
			recyclerView.setLayoutManager(layoutManager);
			recyclerView.setAdapter(adapter);

			recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager)
			{
				@Override
				public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
				{
					if (totalItemsCount >= episodeActivity.getTotalCount())
						return;

					episodeActivity.showPagingProgress();

					if (totalItemsCount != 0)
						episodeActivity.requestRelatedSeriesList();
				}
			});
		}
		else
			adapter = (ContentDetailSeriesRecyclerViewAdapter) recyclerView.getAdapter();

		// data갱신
		adapter.add(listData);
	}

	/**
	 * Hides the full-screen progress view if it is showing, replays the fade-in on the episode
	 * layout every time, and makes the layout visible if it was gone.
	 */
	private void showEpisodeListView()
	{
		if (mProgressView.getVisibility() == View.VISIBLE)
			mProgressView.setVisibility(View.GONE);

		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_content_list);
		mEpisodeLayout.startAnimation(animation);
		if (mEpisodeLayout.getVisibility() == View.GONE)
			mEpisodeLayout.setVisibility(View.VISIBLE);
	}

	private void showRelatedSeriesListView()
	{
		if (mProgressView.getVisibility() == View.VISIBLE)
			mProgressView.setVisibility(View.GONE);

		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_content_list);
		mRelatedSeriesLayout.startAnimation(animation);
		if (mRelatedSeriesLayout.getVisibility() == View.GONE)
			mRelatedSeriesLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Used when neither list has items, so the screen shows no list area and no progress view.
	 */
	private void hideListView()
	{
		mProgressView.setVisibility(View.GONE);
		mEpisodeLayout.setVisibility(View.GONE);
		mRelatedSeriesLayout.setVisibility(View.GONE);
	}

	/**
	 * The spinner slides in from the right on the list chosen by isEpisodeFlag, meaning whichever
	 * list last reported its count.
	 */
	public void showPagingProgress()
	{
		if (isEpisodeFlag)
			Common.animShowFromRight(this, mEpisodePagingProgressLayout);
		else
			Common.animShowFromRight(this, mRelatedSeriesPagingProgressLayout);
	}

	private void hidePagingProgress()
	{
		if (isEpisodeFlag)
			Common.animHideToRight(this, mEpisodePagingProgressLayout);
		else
			Common.animHideToRight(this, mRelatedSeriesPagingProgressLayout);
	}

	public int getTotalCount()
	{
		return mTotalCount;
	}

	public void requestEpisodeList()
	{
		// The item's episode string is parsed with Integer.parseInt, so a non-numeric value throws
		// NumberFormatException. The page index is incremented before it is sent.
		mEpisodeListViewModel.requestEpisodeList(mContentsItem.getSeriesId(), Integer.parseInt(mContentsItem.getEpisode()), ++mEpisodeListIndex);
	}

	public void requestRelatedSeriesList()
	{
		mRelatedSeriesListViewModel.requestRelatedSeriesList(++mRelatedSeriesListIndex);
	}

	private void setContentsItemAndRecreate(ContentsItem item)
	{
		CLog.e("EpisodeActivity", "Result setContentsItemAndRecreate");
		Intent intent = new Intent();
		intent.setClass(EpisodeActivity.this, EpisodeActivity.class);
		intent.putExtra("contentItem", item);
		intent.putExtra(EpisodeActivity.INTENT_KEY_SERIES_ASSET_ID, "");
		intent.putExtra(EpisodeActivity.INTENT_TRANSITION_ANIMATION_FLAG, false);

		sEpisodeActivity = EpisodeActivity.this;
		startActivity(intent);
	}

	/**
	 * Request code 101 is matched in onActivityResult, which recreates the screens after a 201
	 * result.
	 */
	private void showSignInPage() {
		Intent intent = new Intent();
		intent.setClass(this, MainSigninActivity.class);
		startActivityForResult(intent, 101);
	}

	/**
	 * Request code 102 is matched in onActivityResult, which handles RESULT_OK as a successful
	 * purchase.
	 */
	private void showPurchasePage() {
		Intent intent = new Intent();
		intent.setClass(this, MainPurchaseActivity.class);
		startActivityForResult(intent, 102);
	}
}
