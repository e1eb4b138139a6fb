/*
 * Shows a series detail screen: the series item comes from the intent, five view models are bound
 * to the layout with this activity observing them, and the first pages of episodes and related
 * series are requested. Results arrive in update() as notification codes: total counts hide the
 * spinners, a sort tap reloads episodes from page 1, and sign-in or purchase codes open screens
 * whose results (101, 102) recreate this one. setEpisodeList and setSeriesList build each
 * horizontal list once and ask for the next page on scroll until the loaded count reaches the
 * reported total. A lock held for 1000 ms after layout blocks back, finish and list clicks, and
 * the static fields let the EpisodeActivity that opened this screen be finished from here.
 */
package com.kaltura.kcp.view.contentsDetail.series;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.databinding.ActivitySeriesBinding;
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
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.view.purchase.MainPurchaseActivity;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailEpisodeListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailRelatedSeriesListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.SeriesViewModel;
import com.kaltura.kcp.viewmodel.google.GoogleCastViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.Observable;

/**
 * Series detail screen (media type 537): the series information, its episodes (sortable) and the
 * related series.
 */
public class SeriesActivity extends BaseActivity
{
	/**
	 * Set by an EpisodeActivity right before it opens this screen; that screen is finished once
	 * this one is laid out.
	 */
	public static EpisodeActivity sEpisodeActivity;

	/**
	 * Sort values sent with each episode request; sortEpisodeList switches between the two.
	 */
	private static final String SORT_ASC = "START_DATE_ASC";
	private static final String SORT_DESC = "START_DATE_DESC";

	private ActivitySeriesBinding mBinding;

	/**
	 * True from layout until the delayed runnable clears it 1000 ms later; back, finish and item
	 * clicks check it.
	 */
	private boolean mChangeLockFlag;
	private ContentsItem mContentsItem;
	/**
	 * When true, finish clears the transition names of the poster and screenshot images before
	 * closing.
	 */
	private boolean mTransitionAnimFlag;
	private UserInfoItem mUserInfoItem;

	private ContentDetailViewModel mContentDetailViewModel;
	private ContentDetailEpisodeListViewModel mEpisodeListViewModel = new ContentDetailEpisodeListViewModel();
	private ContentDetailRelatedSeriesListViewModel mRelatedSeriesListViewModel = new ContentDetailRelatedSeriesListViewModel();
	private SeriesViewModel mSeriesViewModel = new SeriesViewModel();
	private GoogleCastViewModel mGoogleCastViewModel = new GoogleCastViewModel();

	/**
	 * Last page requested for each list, not the next one: the request methods pre-increment, so
	 * the first request asks for page 1.
	 */
	private int mEpisodeListIndex = 0;
	private int mRelatedSeriesListIndex = 0;
	/**
	 * Totals reported by codes 1022 and 1023. While a total is still 0, onLoadMore returns at
	 * once, because any loaded count is at least 0.
	 */
	private int mEpisodeTotalCount = 0;
	private int mRelatedSeriesTotalCount = 0;
	private String mEpisodeListSort = SORT_ASC;

	@Override
	protected boolean onDeeplinkFinish() {
		return true;
	}

	@Override
	protected void onInitData()
	{
		// The screen needs this extra. Without it mContentsItem is null and the calls below throw.
		mContentsItem = (ContentsItem) getIntent().getSerializableExtra("contentItem");
		// Defaults to false when the extra is absent.
		mTransitionAnimFlag = getIntent().getBooleanExtra(EpisodeActivity.INTENT_TRANSITION_ANIMATION_FLAG, false);

		mContentDetailViewModel = new ContentDetailViewModel();
		mContentDetailViewModel.setContentsItem(mContentsItem, SeriesActivity.this);

		// The episodes carry the series' collection name; the related series are named by their
		// own view model.
		mEpisodeListViewModel.setSeries(mContentsItem.getCollectionName());
		mRelatedSeriesListViewModel.setSeriesAssetId(mContentsItem.getAssetId());
		mRelatedSeriesListViewModel.setSeriesId(mContentsItem.getSeriesId());

		// Read by settingSigninButton to decide whether the sign-in prompt shows.
		mUserInfoItem = new UserInfoItem(this);
	}

	@Override
	protected void onSettingLayout()
	{
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity__series);
		mBinding.setContentDetailViewModel(mContentDetailViewModel);
		mBinding.setEpisodeViewModel(mEpisodeListViewModel);
		mBinding.setRelatedSeriesViewModel(mRelatedSeriesListViewModel);
		mBinding.setLiveViewModel(LiveSingleton.getInstance_viewmodel());
		mBinding.setSeriesActivity(this);

		// Each view model gets this observer before its onCreate runs, so update also receives
		// anything onCreate notifies.
		mContentDetailViewModel.addObserver(this);
		mContentDetailViewModel.onCreate(this);

		mEpisodeListViewModel.addObserver(this);
		mEpisodeListViewModel.onCreate(getApplicationContext());

		mRelatedSeriesListViewModel.addObserver(this);
		mRelatedSeriesListViewModel.onCreate(getApplicationContext());

		mSeriesViewModel.addObserver(this);
		mSeriesViewModel.onCreate(this);

		mGoogleCastViewModel.addObserver(this);
		mGoogleCastViewModel.onCreate(this);

		// The first pages are requested only after every view model has its observer and
		// onCreate.
		requestEpisodeList();
		requestRelatedSeriesList();

		mBinding.expandableLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mBinding.expandableLayout.toggle();
			}
		});

		mBinding.seriesTitleTextView.setText(mContentsItem.title.get());
		mBinding.toolbarLayout.setTitle(mContentsItem.title.get());

		// The same margin is used on all four sides of the expanded title.
		int margin = (int) Common.convertDpToPx(getApplicationContext(), 15);
		mBinding.toolbarLayout.setExpandedTitleMargin(margin, margin, margin, margin);
		// 펼쳐졌을 때 폰트
		mBinding.toolbarLayout.setExpandedTitleTextAppearance(R.style.DetailTitle_type1);
		// 최소화 되었을 때 폰트
		mBinding.toolbarLayout.setCollapsedTitleTextAppearance(R.style.DetailTitleBar_type1);

		// As in EpisodeActivity: back, finish and list clicks are ignored until the screen that
		// opened this one (sEpisodeActivity) has been finished, 1000 ms after layout.
		mChangeLockFlag = true;
		// A Handler made with no looper runs the runnable on this (UI) thread, so it can touch
		// views and the lock directly.
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// The opening EpisodeActivity is finished only after this screen has been shown
				// for a second, and the reference is cleared so it is finished once.
				if (sEpisodeActivity != null)
				{
					sEpisodeActivity.finish();
					sEpisodeActivity = null;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
					{
						mBinding.screenShotImageView.setTransitionName("");
					}
				}

				mChangeLockFlag = false;
			}
		}, 1000);

		mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
		{
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
			{
				// The title shows only when fully collapsed.
				mBinding.toolbarLayout.setTitle(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0 ? mContentsItem.title.get() : "");

				// The alpha falls from 1.0 when expanded to 0 when collapsed, plus 0.2.
				float alphaValue = (float) (Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange())) / (float) (appBarLayout.getTotalScrollRange());
				// Worked example with a scroll range of 600: offset 0 gives 1.2, offset -300 gives
				// 0.5 + 0.2 = 0.7, and fully collapsed (-600) gives 0.2.
				mBinding.appBarBackgroundLayout.setAlpha(alphaValue + 0.2f);
			}
		});

		setSupportActionBar(mBinding.toolbar);
		// The up arrow is enabled only when an action bar exists; its clicks go through
		// onBackPressed, so the lock applies to them too.
		if (getSupportActionBar() != null)
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});

		mBinding.signInButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The button stays disabled for 1000 ms so a quick second tap cannot open a second
				// sign-in screen.
				mBinding.signInButton.setEnabled(false);

				showSignInPage();

				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						mBinding.signInButton.setEnabled(true);
					}
				}, 1000);
			}
		});

		settingSigninButton();
	}

	@Override
	public void onBackPressed()
	{
		// Back presses during the lock are dropped, not queued.
		if (mChangeLockFlag)
			return;

		super.onBackPressed();
	}

	@Override
	public void finish()
	{
		// Any finish call made during the lock, from any caller, is ignored.
		if (mChangeLockFlag)
			return;

		if (mTransitionAnimFlag)
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				mBinding.posterImageView.setTransitionName("");
				mBinding.screenShotImageView.setTransitionName("");
			}
		}

		// Result 200 is set only when like or favorite changed, carrying the item and both flags
		// so the caller can refresh it.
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

		// When no main screen is recorded, one is started before this screen closes.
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
		// The menu resource is the one the episode screen also uses; the cast view model then adds
		// its own items to it.
		getMenuInflater().inflate(R.menu.menu_episode, menu);
		mGoogleCastViewModel.onCreateGoogleCastMenu(menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Assumes the inflated menu has action_show_queue; the item shows only while a cast
		// session is connected.
		menu.findItem(R.id.action_show_queue).setVisible(mGoogleCastViewModel.isConnected());
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item is reported as handled without any action; the up arrow is served by the
		// toolbar's navigation listener instead.
		return true;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The cast view model sees each key first; if it consumes the key, the normal dispatch is
		// skipped.
		return (mGoogleCastViewModel.dispatchKeyEvent(event) || super.dispatchKeyEvent(event));
	}

	@Override
	protected void onResume()
	{
		mGoogleCastViewModel.onResume();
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
		// Codes with no case here are ignored.
		switch (data.getInt("noti_code")) {
			// episode list total count received
			case 1022: {
				mEpisodeTotalCount = data.getInt("noti_code_data");
				// A visible paging spinner means this count answers a load-more request, so only
				// the spinner is hidden. Otherwise it is a first page and the list fades in.
				if (mBinding.episodePagingProgressLayout.getVisibility() == View.VISIBLE) {
					Common.animHideToRight(this, mBinding.episodePagingProgressLayout);
				} else {
					showEpisodeListView();
				}
				break;
			}
			// related series list total count received
			case 1023: {
				mRelatedSeriesTotalCount = data.getInt("noti_code_data");
				// With no related series the list is hidden and no paging spinner needs closing.
				if (mRelatedSeriesTotalCount == 0) {
					mBinding.relatedSeriesRecyclerView.setVisibility(View.GONE);
				} else if (mBinding.relatedSeriesPagingProgressLayout.getVisibility() == View.VISIBLE) {
					Common.animHideToRight(this, mBinding.relatedSeriesPagingProgressLayout);
				}
				break;
			}
			// sign-in required
			case 1052:
				showSignInPage();
				break;

			// purchase required
			case 1055:
				showPurchasePage();

				// The detail progress indicator is cleared once the purchase screen has been
				// started.
				mContentDetailViewModel.isShowProgress.set(false);
				break;

			// episode list sort tapped
			case 2040:
				sortEpisodeList();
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
		// Request 101 comes from showSignInPage. Result 201 recreates the main screen and this
		// one so they pick up the new user state.
		if (requestCode == 101) {
			// Any other result code from sign-in leaves the screen as it is.
			if (resultCode == 201) {
				if (MainActivity.sMainActivity != null)
					MainActivity.sMainActivity.customRecreate();

				recreate();
			}
		} else if (requestCode == 102) {
			// Request 102 comes from showPurchasePage. Only RESULT_OK tells the main screen about
			// the purchase and recreates this one.
			if (resultCode == RESULT_OK) {
				if (MainActivity.sMainActivity != null)
					MainActivity.sMainActivity.mainListener.successPurchase();

				recreate();
			}
		}
	}

	public void onClick_episodeListSort(View view)
	{
		// The tap is only passed to the series view model; the re-sort runs when update later
		// receives code 2040.
		mSeriesViewModel.onClick_episodeListSort(view);
	}

	// recyclerview item click - content
	public OnContentItemClickListener contentClickListener = new OnContentItemClickListener()
	{
		@Override
		public void onClick(View view, ContentsItem item)
		{
			if (mChangeLockFlag)
				return;

			// 536 opens the episode, which recreates this screen after a sign-in; 537 opens a
			// related series.
			Intent intent = new Intent();
			if (item.getMediaType() == 536) {
				intent.setClass(SeriesActivity.this, EpisodeActivity.class);
				intent.putExtra(EpisodeActivity.INTENT_KEY_SERIES_ASSET_ID, mContentsItem.getAssetId());
				// Keeps this screen reachable from the episode screen, which recreates it after a
				// sign-in.
				EpisodeActivity.sSeriesActivity = SeriesActivity.this;
			} else if (item.getMediaType() == 537) {
				intent.setClass(SeriesActivity.this, SeriesActivity.class);
			} else {
				// Any other media type opens nothing.
				return;
			}
			intent.putExtra("contentItem", item);
			startActivity(intent);
		}
	};

	/**
	 * The first call builds the adapter, a horizontal layout and the paging listener. Later calls
	 * reuse the adapter and only add the new data, so the listener is attached once per
	 * RecyclerView.
	 */
	public static void setEpisodeList(RecyclerView recyclerView, ObservableArrayList<ContentsListViewModel> listData, final SeriesActivity seriesActivity)
	{
		ContentDetailEpisodeRecyclerViewAdapter adapter;

		if (recyclerView.getAdapter() == null)
		{
			adapter = new ContentDetailEpisodeRecyclerViewAdapter(seriesActivity.contentClickListener);
			LinearLayoutManager layoutManager = new LinearLayoutManager(seriesActivity, LinearLayoutManager.HORIZONTAL, false);
			recyclerView.setLayoutManager(layoutManager);
			recyclerView.setAdapter(adapter);

			recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager)
			{
				@Override
				public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
				{
					// Loading stops once the loaded count reaches the reported total.
					if (totalItemsCount >= seriesActivity.mEpisodeTotalCount)
						return;

					// Example: total 30 with 20 loaded, so the spinner shows and page 2 is
					// requested; code 1022 hides the spinner again.
					Common.animShowFromRight(seriesActivity, seriesActivity.mBinding.episodePagingProgressLayout);

					// Nothing is requested while the list is empty, for example just after a
					// re-sort cleared it, because sortEpisodeList already requests page 1 itself.
					if (totalItemsCount != 0)
						seriesActivity.requestEpisodeList();
				}
			});
		}
		else
			adapter = (ContentDetailEpisodeRecyclerViewAdapter) recyclerView.getAdapter();

		// data갱신
		adapter.add(listData);
	}

	/**
	 * Same build-once and paging rules as setEpisodeList, applied to the related series list, its
	 * total and its spinner.
	 */
	public static void setSeriesList(RecyclerView recyclerView, ObservableArrayList<ContentsListViewModel> listData, final SeriesActivity seriesActivity)
	{
		ContentDetailSeriesRecyclerViewAdapter adapter;

		if (recyclerView.getAdapter() == null)
		{
			adapter = new ContentDetailSeriesRecyclerViewAdapter(seriesActivity.contentClickListener);
			LinearLayoutManager layoutManager = new LinearLayoutManager(seriesActivity, LinearLayoutManager.HORIZONTAL, false);
			recyclerView.setLayoutManager(layoutManager);
			recyclerView.setAdapter(adapter);

			recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager)
			{
				@Override
				public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
				{
					// Once the loaded count reaches the total, nothing more is requested. A total
					// of 0 blocks paging entirely.
					if (totalItemsCount >= seriesActivity.mRelatedSeriesTotalCount)
						return;

					Common.animShowFromRight(seriesActivity, seriesActivity.mBinding.relatedSeriesPagingProgressLayout);

					if (totalItemsCount != 0)
						seriesActivity.requestRelatedSeriesList();
				}
			});
		}
		else
			adapter = (ContentDetailSeriesRecyclerViewAdapter) recyclerView.getAdapter();

		// data갱신
		adapter.add(listData);
	}

	/**
	 * Flips the order between oldest and newest first and loads the episode list again from page
	 * 1.
	 */
	private void sortEpisodeList()
	{
		mEpisodeListSort = SORT_ASC.equals(mEpisodeListSort) ? SORT_DESC : SORT_ASC;
		CLog.e("SeriesActivity", "episode list sort : " + mEpisodeListSort);

		// The adapter is null if the episode list was never bound, in which case only the view
		// model's list is cleared.
		ContentDetailEpisodeRecyclerViewAdapter adapter = (ContentDetailEpisodeRecyclerViewAdapter) mBinding.episodeRecyclerView.getAdapter();
		if (adapter != null)
			adapter.deleteAll();
		mEpisodeListViewModel.contentsListViewModels.clear();

		// Resetting the index makes the next request page 1. Resetting the total stops paging
		// until the new count arrives.
		mEpisodeListIndex = 0;
		mEpisodeTotalCount = 0;
		// With the full-list spinner showing and the paging spinner hidden, the next code 1022
		// goes to showEpisodeListView, which hides it and fades the list in.
		mBinding.episodeProgressLayout.setVisibility(View.VISIBLE);
		requestEpisodeList();
	}

	private void showEpisodeListView()
	{
		if (mBinding.episodeProgressLayout.getVisibility() == View.VISIBLE)
			mBinding.episodeProgressLayout.setVisibility(View.GONE);

		// The fade runs on every first-page count, including after each re-sort, and not only the
		// first time.
		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_content_list);
		mBinding.episodeListLayout.startAnimation(animation);
		if (mBinding.episodeListLayout.getVisibility() == View.GONE)
			mBinding.episodeListLayout.setVisibility(View.VISIBLE);
	}

	private void settingSigninButton() {
		// User type 6000 shows both the sign-in icon and the button. Any other type hides only the
		// icon layout and leaves the button's visibility as it was.
		if (mUserInfoItem.getUserType() == 6000) {
			mBinding.signInIconLayout.setVisibility(View.VISIBLE);
			mBinding.signInButton.setVisibility(View.VISIBLE);
		} else {
			mBinding.signInIconLayout.setVisibility(View.GONE);
		}
	}

	private void requestEpisodeList()
	{
		// Pre-increment, so the index is advanced before the request; after a reset to 0 this asks
		// for page 1 in the current sort order.
		mEpisodeListViewModel.requestEpisodeList(mContentsItem.getSeriesId(), ++mEpisodeListIndex, mEpisodeListSort);
	}

	private void requestRelatedSeriesList()
	{
		mRelatedSeriesListViewModel.requestRelatedSeriesList(++mRelatedSeriesListIndex);
	}

	private void showSignInPage() {
		Intent intent = new Intent();
		intent.setClass(this, MainSigninActivity.class);
		// Request code 101 is the one onActivityResult matches for sign-in.
		startActivityForResult(intent, 101);
	}

	private void showPurchasePage() {
		Intent intent = new Intent();
		intent.setClass(this, MainPurchaseActivity.class);
		// Request code 102 is the one onActivityResult matches for purchase.
		startActivityForResult(intent, 102);
	}
}
