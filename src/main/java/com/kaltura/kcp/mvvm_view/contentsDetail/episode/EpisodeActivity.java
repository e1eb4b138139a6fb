/*
 * Shows the detail screen for one content item and the horizontal lists that go with it, using
 * data binding to connect several view models whose notifications all come back through update. At
 * layout time it registers itself with each view model and asks for the first page of episodes. If
 * that result reports zero episodes, it asks for related series instead. Later codes show toasts,
 * start playback on a cast device or in the local player, or open sign-in or purchase screens.
 * Static references to the previous episode and series screens let a newly opened screen finish
 * the old one after a one-second lock, and that lock blocks back presses, finish and list clicks.
 */
package com.kaltura.kcp.mvvm_view.contentsDetail.episode;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.expandableLayout.ExpandableLayout;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.databinding.ActivityEpisodeBinding;
import com.kaltura.kcp.mvvm_view.BaseActivity;
import com.kaltura.kcp.mvvm_view.EndlessRecyclerViewScrollListener;
import com.kaltura.kcp.mvvm_view.contentsDetail.ContentDetailEpisodeRecyclerViewAdapter;
import com.kaltura.kcp.mvvm_view.contentsDetail.ContentDetailSeriesRecyclerViewAdapter;
import com.kaltura.kcp.mvvm_view.contentsDetail.OnItemClickListener;
import com.kaltura.kcp.mvvm_view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.mvvm_view.main.MainActivity;
import com.kaltura.kcp.mvvm_view.mainPurchase.MainPurchaseActivity;
import com.kaltura.kcp.mvvm_view.mainSignin.MainSigninActivity;
import com.kaltura.kcp.mvvm_view.player.PlayerActivity;
import com.kaltura.kcp.mvvm_view.search.SearchActivity;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.mvvm_viewmodel.contentDetail.ContentDetailEpisodeListViewModel;
import com.kaltura.kcp.mvvm_viewmodel.contentDetail.ContentDetailRelatedSeriesListViewModel;
import com.kaltura.kcp.mvvm_viewmodel.contentDetail.ContentDetailViewModel;
import com.kaltura.kcp.mvvm_viewmodel.contentDetail.episode.EpisodeButtonViewModel;
import com.kaltura.kcp.mvvm_viewmodel.googleCast.GoogleCastViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.ArrayList;
import java.util.Observable;

/**
 * Detail activity for an episode item; BaseActivity routes observer notifications to the update
 * method below.
 */
public class EpisodeActivity extends BaseActivity {
    
    /**
     * Intent extra key for a series asset id, read in onInitData; when Common.isNullString flags
     * the value, the related-series request uses the item's own series id instead.
     */
    public static final String INTENT_KEY_SERIES_ASSET_ID = "seriesAssetId";
    /**
     * Intent extra key for a boolean transition flag; every launch in this class passes false.
     */
    public static final String INTENT_TRANSITION_ANIMATION_FLAG = "transAnimFlag";
    
    /**
     * Item read from the "contentItem" extra; it is passed to the view models, sent to the player
     * or cast device, and returned in the result intent.
     */
    private ContentsItem mContentsItem;
    private String mSeriesAssetId;
    /**
     * When true, finish clears the poster and screenshot transition names on API 21+ before
     * closing.
     */
    private boolean mTransitionAnimFlag;
    
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private AppBarLayout mAppBarLayout;
    private View mPosterView;
    
    private ContentDetailEpisodeListViewModel mEpisodeListViewModel;
    private ContentDetailRelatedSeriesListViewModel mRelatedSeriesListViewModel;
    private ContentDetailViewModel mContentDetailViewModel;
    private GoogleCastViewModel mGoogleCastViewModel;
    private EpisodeButtonViewModel mEpisodeButtonViewModel;
    
    /**
     * True between the cast session's starting and started or ended callbacks; while it is set, a
     * play notification only hands the item to the cast view model.
     */
    private boolean mGoogleCastStartingFlag;
    /**
     * Set once playback is launched, either cast or local; onResume then asks the detail view
     * model to show the play button again.
     */
    private boolean mIsReturnPlayer;
    
    private LinearLayout mEpisodeLayout;
    private LinearLayout mRelatedSeriesLayout;
    private RelativeLayout mEpisodePagingProgressLayout;
    private RelativeLayout mRelatedSeriesPagingProgressLayout;
    private AppCompatTextView mEpisodeTitleTextView;
    
    /**
     * Selects which paging progress layout showPagingProgress and hidePagingProgress animate; the
     * related-series result sets it to false.
     */
    private boolean isEpisodeFlag;
    /**
     * Total reported by the latest list result, shared by both lists; the endless scroll listeners
     * stop paging once the loaded count reaches it.
     */
    private int mTotalCount;
    /**
     * Page counters that are pre-incremented before each request, so the first request asks for
     * page 1.
     */
    private int mEpisodeListIndex;
    private int mRelatedSeriesListIndex;
    
    private View mAppBarBackground;
    private View mProgressView;
    private View mScreenShotView;
    
    /**
     * True for the first second after layout; back presses, finish and list clicks are ignored
     * while it is set.
     */
    private boolean mChangeLockFlag;
    
    /**
     * Screens to close from here: a series screen that is finished when another series is opened
     * or after sign-in, and the previous episode screen that a new EpisodeActivity finishes after
     * its delay.
     */
    public static SeriesActivity sSeriesActivity;
    public static EpisodeActivity sEpisodeActivity;
    
    /**
     * Creates the view models that need no intent data; the detail view model is built in
     * onInitData because it needs the item from the intent.
     */
    public EpisodeActivity() {
        mEpisodeListViewModel = new ContentDetailEpisodeListViewModel();
        mRelatedSeriesListViewModel = new ContentDetailRelatedSeriesListViewModel();
        mGoogleCastViewModel = new GoogleCastViewModel();
        mEpisodeButtonViewModel = new EpisodeButtonViewModel();
    
        mTotalCount = 0;
    
        mEpisodeListIndex = 0;
        mRelatedSeriesListIndex = 0;
    
        mGoogleCastStartingFlag = false;
    
        mIsReturnPlayer = false;
    }
    
    /**
     * Reads the intent extras and builds the detail view model; onSettingLayout uses
     * mContentDetailViewModel and mContentsItem, so this must run first.
     */
    @Override
    protected void onInitData() {
        
        // "contentItem" is the same key that the click listener, setContentsItemAndRecreate and
        // the result intent use.
        mContentsItem = (ContentsItem)getIntent().getSerializableExtra("contentItem");
        mSeriesAssetId = getIntent().getStringExtra(INTENT_KEY_SERIES_ASSET_ID);
        
        mContentDetailViewModel = new ContentDetailViewModel();
        mContentDetailViewModel.setContentsItem(mContentsItem);
    
        mGoogleCastViewModel.setOnChangeChromeCastState(new GoogleCastViewModel.OnChangeChromeCastState() {
            @Override
            public void onSessionStarting() {
                mGoogleCastStartingFlag = true;
            }
    
            @Override
            public void onSessionStarted() {
                mGoogleCastStartingFlag = false;
            }
    
            @Override
            public void onSessionEnded() {
                mGoogleCastStartingFlag = false;
            }
        });
        
    }
    
    /**
     * Inflates the bound layout, finds the views, registers this activity as an observer of each
     * view model, requests the first episode page and sets up the toolbar, the collapse behaviour
     * and the one-second navigation lock.
     */
    @Override
    protected void onSettingLayout() {
        
        ActivityEpisodeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity__episode);
        
        binding.setContentDetailViewModel(mContentDetailViewModel);
        binding.setEpisodeViewModel(mEpisodeListViewModel);
        binding.setRelatedSeriesViewModel(mRelatedSeriesListViewModel);
        
        binding.setEpisodeActivity(this);
    
        mAppBarLayout = findViewById(R.id.app_bar);
        mAppBarBackground = findViewById(R.id.appBarBackgroundLayout);
        mEpisodeTitleTextView = findViewById(R.id.episodeTitleTextView);
        mProgressView = findViewById(R.id.episodeProgressLayout);
    
        mEpisodePagingProgressLayout = findViewById(R.id.episodePagingProgressLayout);
        mRelatedSeriesPagingProgressLayout = findViewById(R.id.relatedSeriesPagingProgressLayout);
    
        mEpisodeLayout = findViewById(R.id.episodeLayout);
        mRelatedSeriesLayout = findViewById(R.id.relatedSeriesLayout);
        
        mPosterView = findViewById(R.id.posterImageView);
        mScreenShotView = findViewById(R.id.posterImageView);
    
        // Each observer is added before that view model's onCreate, so notifications raised during
        // onCreate already reach update.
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
        mEpisodeButtonViewModel.setContentItem(mContentsItem);
    
        mEpisodeButtonViewModel.setView(binding.getRoot());
    
        // Increments mEpisodeListIndex from 0 to 1; the result comes back to update as code 1022.
        requestEpisodeList();
    
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    
        final ExpandableLayout expandableLayout = findViewById(R.id.expandableLayout);
        expandableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableLayout.toggle();
            }
        });
        
        // mContentsItem is dereferenced here, so a launch without the "contentItem" extra throws
        // at this point.
        mEpisodeTitleTextView.setText(mContentsItem.getTitle());
        
        mCollapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        mCollapsingToolbarLayout.setTitle(mContentsItem.getTitle());
        
        // Converts 15 dp to pixels and uses that value for all four expanded-title margins.
        int px = (int) Common.convertDpToPx(getApplicationContext(), 15);
        mCollapsingToolbarLayout.setExpandedTitleMargin(px, px, px, px);
        mCollapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.DetailTitle_type1);
        mCollapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.DetailTitleBar_type1);
    
        // block navigation until the previous episode screen has been closed
        mChangeLockFlag = true;
        // After 1000 ms, finishes the screen recorded in sEpisodeActivity, clears the reference
        // and then releases the lock; until then, this screen cannot be closed or navigated away
        // from.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sEpisodeActivity != null) {
                    sEpisodeActivity.finish();
                    sEpisodeActivity = null;
                    
                    if (Build.VERSION.SDK_INT >= 21) {
                        // Empties this screen's screenShotImageView transition name once the
                        // earlier screen has been closed.
                        findViewById(R.id.screenShotImageView).setTransitionName("");
                    }
                }
                
                mChangeLockFlag = false;
            }
        }, 1000);
    
        // The offset i is 0 when the bar is fully expanded and minus getTotalScrollRange when it
        // is fully collapsed. The title is shown only when fully collapsed. The background alpha
        // is (range - |i|)/range + 0.2; with range 400, i = -100 gives 300/400 + 0.2 = 0.95, and i
        // = -400 gives 0.2.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            
                if(Math.abs(i) - appBarLayout.getTotalScrollRange() == 0)
                    mCollapsingToolbarLayout.setTitle(mContentsItem.getTitle());
                else
                    mCollapsingToolbarLayout.setTitle("");
            
                float per = (float)Math.abs(Math.abs(i) - appBarLayout.getTotalScrollRange()) / (appBarLayout.getTotalScrollRange());
                mAppBarBackground.setAlpha(per + 0.2f);
            }
        });
    }
    
    /**
     * Ignored during the lock; if hideContinuePlayLayout returns true, that press only closes the
     * continue-play layout and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        
        if (mChangeLockFlag) return;
    
        if (mContentDetailViewModel.hideContinuePlayLayout()) return;
        
        super.onBackPressed();
    }
    
    /**
     * Returns early during the lock, which also drops any finish called in the first second.
     * Otherwise it sets result code 200 with the item and both change flags only when a like or
     * favorite changed. It starts MainActivity first when sMainActivity is null.
     */
    @Override
    public void finish() {
    
        if (mChangeLockFlag)
            return;
        
        if (mTransitionAnimFlag) {
            if (Build.VERSION.SDK_INT >= 21) {
                mPosterView.setTransitionName("");
                mScreenShotView.setTransitionName("");
            }
        }
        
        boolean isChangeLike = mContentDetailViewModel.isChangeLike();
        boolean isChangeFavorite = mContentDetailViewModel.isChangeFavorite();
        
        if (isChangeLike || isChangeFavorite) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("contentItem", mContentsItem);
            returnIntent.putExtra("changeLikeCount", isChangeLike);
            returnIntent.putExtra("changeFavorite", isChangeFavorite);
            setResult(200, returnIntent);
        }
        
        if (MainActivity.sMainActivity == null) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
        }
        
        super.finish();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        
        // The episode menu is inflated, then the cast view model adds its cast entry to the same
        // menu.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_episode, menu);
        mGoogleCastViewModel.onCreateGoogleCastMenu(menu);
        
        return true;
    }
    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        
        // The queue item is visible only while a cast device is connected; menu_episode must
        // contain action_show_queue or findItem returns null here.
        menu.findItem(R.id.action_show_queue).setVisible(mGoogleCastViewModel.isConnected());
        
        return super.onPrepareOptionsMenu(menu);
    }
    
    /**
     * Only the search item is handled, and true is returned for every item, so no selection
     * reaches super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    
        int id = item.getItemId();
        
        View actionView = null;
    
        if (id == R.id.action_search) {
            Intent intent = new Intent();
            intent.setClass(this, SearchActivity.class);
            
            actionView = findViewById(R.id.action_search);
            
            // The name is set only on API 21+; on older versions ViewCompat.getTransitionName
            // gives no shared name for the scene transition.
            if (Build.VERSION.SDK_INT >= 21) {
                actionView.setTransitionName(getString(R.string.anim_name_toolbar_search_icon));
            }
    
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, actionView, ViewCompat.getTransitionName(actionView));
            startActivity(intent, options.toBundle());
            
        }
        
        return true;
    }
    
    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // The cast view model sees each key event first; if it returns true, the event is not
        // dispatched further.
        return mGoogleCastViewModel.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }
    
    /**
     * Resumes the cast view model; after any playback launch, it also re-shows the play button.
     */
    @Override
    protected void onResume() {
        mGoogleCastViewModel.onResume();
        
        if (mIsReturnPlayer)
            mContentDetailViewModel.showPlayButton();
    
        super.onResume();
    }
    
    @Override
    protected void onPause() {
        mGoogleCastViewModel.onPause();
        
        super.onPause();
    }
    
    /**
     * Central handler for every observed view model, switching on "noti_code"; codes not listed
     * are ignored.
     */
    @Override
    protected void update(Observable observable, ResultHashMap resultHashMap) {
        
        switch (resultHashMap.getInt("noti_code")) {
        
            // episode list result
            case 1022:
                // If the count is zero, loads related series using the asset id from the intent or
                // the item's series id. Otherwise, if the paging indicator is visible the result
                // is a later page and the indicator is hidden; if not, the first page fades in.
                mTotalCount = resultHashMap.getInt("noti_code_data");
                
                if (mTotalCount == 0) {
                    if (Common.isNullString(mSeriesAssetId))
                        mRelatedSeriesListViewModel.setSeriesId(mContentsItem.getSeriesId());
                    else
                        mRelatedSeriesListViewModel.setSeriesAssetId(mSeriesAssetId);
                    
                    requestRelatedSeriesList();
                    
                } else {
                    if (mEpisodePagingProgressLayout.getVisibility() == View.VISIBLE)
                        hidePagingProgress();
                    else
                        showEpisodeListView();
                }
                
                break;
                
            // related series list result
            case 1023:
                // Points the paging indicators at the related-series list. A zero count hides the
                // loading view and both list layouts.
                isEpisodeFlag = false;
                mTotalCount = resultHashMap.getInt("noti_code_data");
                
                if (mTotalCount == 0)
                    hideListView();
                else {
                    if (mRelatedSeriesPagingProgressLayout.getVisibility() == View.VISIBLE)
                        hidePagingProgress();
                    else
                        showRelatedSeriesListView();
                }
                
                break;
                
            // The four codes below only show a checked toast with the matching BGString text.
            case 4032:
                Common.showCheckedToast(getApplicationContext(), BGString.toast_add_like);
                break;
                
            case 4033:
                Common.showCheckedToast(getApplicationContext(), BGString.toast_del_like);
                break;
                
            case 4028:
                Common.showCheckedToast(getApplicationContext(), BGString.toast_add_favorite);
                break;
                
            case 4029:
                Common.showCheckedToast(getApplicationContext(), BGString.toast_del_favorite);
                break;
    
            // play: cast to the connected device or open the player
            case 1054:
                // While a cast session is starting, the item is only handed to the cast view
                // model. When a device is connected, "noti_code_data" is stored on the item as its
                // position before casting. Otherwise the local player opens.
                if (mGoogleCastStartingFlag) {
                    mGoogleCastViewModel.setContentItem(mContentsItem);
                } else {
                    if (mGoogleCastViewModel.isConnected()) {
                        
                        int currentPosition = resultHashMap.getInt("noti_code_data");
                        mContentsItem.setPosition(currentPosition);
    
                        mGoogleCastViewModel.play(mContentsItem);
                        
                        if (!mIsReturnPlayer)
                            mIsReturnPlayer = true;
                        
                    } else {
    
                        // Records this instance, so an episode screen created afterwards finishes
                        // it once that screen's delay ends.
                        sEpisodeActivity = this;
                        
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
    
            // go to sign in
            case 1052:
                // Request code 101 is handled in onActivityResult.
                Intent intent = new Intent();
                intent.setClass(this, MainSigninActivity.class);
                startActivityForResult(intent, 101);
                break;
    
            // go to purchase
            case 1055:
                // Reuses the intent variable declared in the 1052 case, since all switch cases
                // share one scope.
                intent = new Intent();
                intent.setClass(this, MainPurchaseActivity.class);
                startActivityForResult(intent, 102);
                // Clears the detail view model's progress flag once the purchase screen is
                // launched; onActivityResult has no branch for request 102.
                mContentDetailViewModel.isShowProgress.set(false);
                break;
        }
        
    }
    
    @Override
    protected boolean onDeeplinkFinish() {
        return true;
    }
    
    /**
     * After sign-in returns 201, recreates the recorded series screen and the main screen, then
     * finishes; that finish is ignored if the lock is still set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        if (requestCode == 101) {
            if (resultCode == 201) {
    
                if (EpisodeActivity.sSeriesActivity != null)
                    EpisodeActivity.sSeriesActivity.recreate();
    
                if (MainActivity.sMainActivity != null)
                    MainActivity.sMainActivity.customRecreate();
                
                finish();
            }
        }
    }
    
    /**
     * Binding adapter for the episode list. The first call creates the adapter, a horizontal
     * layout manager and an endless scroll listener. Later calls reuse the existing adapter, and
     * every call passes viewModels to add.
     */
    @BindingAdapter({"items_episode", "activity"})
    public static void setEpisodeList(RecyclerView recyclerView, ArrayList<ContentsListViewModel> viewModels, final EpisodeActivity episodeActivity) {
        
        ContentDetailEpisodeRecyclerViewAdapter contentDetailEpisodeRecyclerViewAdapter;
        
        if (recyclerView.getAdapter() == null) {
            contentDetailEpisodeRecyclerViewAdapter = new ContentDetailEpisodeRecyclerViewAdapter(episodeActivity.contentClickListener);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(episodeActivity, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(contentDetailEpisodeRecyclerViewAdapter);
            
            recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, final RecyclerView view) {
                    // With a total of 25 and 20 items loaded, it shows the paging indicator and
                    // requests the next page; at 25 it returns. With 0 loaded, only the indicator
                    // is shown.
                    if (totalItemsCount >= episodeActivity.getTotalCount())
                        return;
    
                    episodeActivity.showPagingProgress();
    
                    if (totalItemsCount != 0)
                        episodeActivity.requestEpisodeList();
                }
            });
            
        } else
            contentDetailEpisodeRecyclerViewAdapter = (ContentDetailEpisodeRecyclerViewAdapter) recyclerView.getAdapter();
        
        contentDetailEpisodeRecyclerViewAdapter.add(viewModels);
    }
    
    /**
     * Same setup as setEpisodeList, but for the related-series list; further pages are requested
     * through requestRelatedSeriesList.
     */
    @BindingAdapter({"items_series", "activity"})
    public static void setSeriesList(RecyclerView recyclerView, ArrayList<ContentsListViewModel> viewModels, final EpisodeActivity episodeActivity) {
        
        ContentDetailSeriesRecyclerViewAdapter contentDetailSeriesRecyclerViewAdapter;
        
        if (recyclerView.getAdapter() == null) {
            contentDetailSeriesRecyclerViewAdapter = new ContentDetailSeriesRecyclerViewAdapter(episodeActivity.contentClickListener);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(episodeActivity, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(contentDetailSeriesRecyclerViewAdapter);
            
            recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, final RecyclerView view) {
    
                    // Paging stops once the loaded count reaches the total from the last
                    // related-series result.
                    if (totalItemsCount >= episodeActivity.getTotalCount())
                        return;
    
                    episodeActivity.showPagingProgress();
                    
                    if (totalItemsCount != 0)
                        episodeActivity.requestRelatedSeriesList();
                }
            });
            
        } else
            contentDetailSeriesRecyclerViewAdapter = (ContentDetailSeriesRecyclerViewAdapter) recyclerView.getAdapter();
        
        contentDetailSeriesRecyclerViewAdapter.add(viewModels);
    }
    
    /**
     * Shared by both adapters and ignored during the lock. Media type 536 opens another
     * EpisodeActivity and records this one to be finished. Any other type opens SeriesActivity,
     * registers this screen there and finishes any recorded series screen. Both branches run a
     * shared-element transition on the clicked view.
     */
    public OnItemClickListener contentClickListener = new OnItemClickListener() {
        @Override
        public void onClick(View view, ContentsItem viewModel) {
            
            if (mChangeLockFlag) return;
            
            Intent intent = new Intent();
            if (viewModel.getMediaType() == 536) {
    
                intent.setClass(EpisodeActivity.this, EpisodeActivity.class);
                intent.putExtra("contentItem", viewModel);
                // Passes an empty asset id, so the new screen's related-series request falls back
                // to the item's series id.
                intent.putExtra(EpisodeActivity.INTENT_KEY_SERIES_ASSET_ID, "");
                intent.putExtra(EpisodeActivity.INTENT_TRANSITION_ANIMATION_FLAG, false);
                
                if (Build.VERSION.SDK_INT >= 21)
                    view.setTransitionName(getString(R.string.anim_name_content_screenshot_transition));
                
                sEpisodeActivity = EpisodeActivity.this;
                
            } else {
                
                intent.setClass(EpisodeActivity.this, SeriesActivity.class);
                intent.putExtra("contentItem", viewModel);
                intent.putExtra(EpisodeActivity.INTENT_TRANSITION_ANIMATION_FLAG, false);
                intent.putExtra(EpisodeActivity.INTENT_TRANSITION_ANIMATION_FLAG, false);
               
                if (Build.VERSION.SDK_INT >= 21)
                    view.setTransitionName(getString(R.string.anim_name_content_poster_transition));
                
                SeriesActivity.sEpisodeActivity = EpisodeActivity.this;
                
                if (sSeriesActivity != null) {
                    sSeriesActivity.finish();
                    sSeriesActivity = null;
                }
            }
            
            // On API below 21 the view has no transition name set here, so the transition gets a
            // null shared name.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(EpisodeActivity.this, view, ViewCompat.getTransitionName(view));
            startActivity(intent, options.toBundle());
        }
    };
    
    /**
     * Hides the initial loading view, fades the episode layout in and makes it visible if it was
     * gone.
     */
    private void showEpisodeListView() {
        
        if(mProgressView.getVisibility() == View.VISIBLE)
            mProgressView.setVisibility(View.GONE);
        
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_content_list);
        mEpisodeLayout.startAnimation(animation);
    
        if (mEpisodeLayout.getVisibility() == View.GONE)
            mEpisodeLayout.setVisibility(View.VISIBLE);
    }
    
    /**
     * Same as showEpisodeListView, applied to the related-series layout.
     */
    private void showRelatedSeriesListView() {
    
        if(mProgressView.getVisibility() == View.VISIBLE)
            mProgressView.setVisibility(View.GONE);
        
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_content_list);
        mRelatedSeriesLayout.startAnimation(animation);
    
        if (mRelatedSeriesLayout.getVisibility() == View.GONE)
            mRelatedSeriesLayout.setVisibility(View.VISIBLE);
    }
    
    /**
     * Used when the related-series result reports zero items, which leaves no list on screen.
     */
    private void hideListView() {
        mProgressView.setVisibility(View.GONE);
        mEpisodeLayout.setVisibility(View.GONE);
        mRelatedSeriesLayout.setVisibility(View.GONE);
    }
    
    /**
     * Public because the scroll listeners call it. The slide-in animation is posted to the UI
     * thread inside a try block that logs any failure, while visibility is set straight away;
     * isEpisodeFlag picks the layout.
     */
    public void showPagingProgress() {
    
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_show_left_detail_page);
                
                    if (isEpisodeFlag)
                        mEpisodePagingProgressLayout.startAnimation(animation);
                    else
                        mRelatedSeriesPagingProgressLayout.startAnimation(animation);
            
            
                } catch (Exception e) {
                    CLog.err(e);
                }
            }
        });
    
        if (isEpisodeFlag)
            mEpisodePagingProgressLayout.setVisibility(View.VISIBLE);
        else
            mRelatedSeriesPagingProgressLayout.setVisibility(View.VISIBLE);
    }
    
    private void hidePagingProgress() {
        
        // The layout is set to GONE only in onAnimationEnd, so the slide-out stays visible until
        // it ends.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_hide_left_detail_page);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            
            }
    
            @Override
            public void onAnimationEnd(Animation animation) {
                if (isEpisodeFlag)
                    mEpisodePagingProgressLayout.setVisibility(View.GONE);
                else
                    mRelatedSeriesPagingProgressLayout.setVisibility(View.GONE);
            }
    
            @Override
            public void onAnimationRepeat(Animation animation) {
            
            }
        });
        
        if (isEpisodeFlag)
            mEpisodePagingProgressLayout.startAnimation(animation);
        else
            mRelatedSeriesPagingProgressLayout.startAnimation(animation);
    }
    
    /**
     * Read by both endless scroll listeners to decide whether another page exists.
     */
    public int getTotalCount() {
        return mTotalCount;
    }
    
    public void requestEpisodeList() {
        // The season number is parsed from getEpisode; a value that is not numeric throws
        // NumberFormatException. The page index is incremented before the request.
        int seasonNumber = Integer.parseInt(mContentsItem.getEpisode());
        mEpisodeListViewModel.requestEpisodeList(mContentsItem.getSeriesId(), seasonNumber, ++mEpisodeListIndex);
    }
    
    public void requestRelatedSeriesList() {
        // Pre-increments the page, so the first call asks for page 1.
        mRelatedSeriesListViewModel.requestRelatedSeriesList(++mRelatedSeriesListIndex);
    }
    
    /**
     * Opens a new EpisodeActivity for the given item with the same extras as the click listener,
     * recording this screen so the new one finishes it after its delay.
     */
    private void setContentsItemAndRecreate(ContentsItem contentsItem) {
    
        CLog.e("EpisodeActivity", "Result setContentsItemAndRecreate");
    
        Intent intent = new Intent();
        intent.setClass(this, EpisodeActivity.class);
        intent.putExtra("contentItem", contentsItem);
        intent.putExtra(EpisodeActivity.INTENT_KEY_SERIES_ASSET_ID, "");
        intent.putExtra(EpisodeActivity.INTENT_TRANSITION_ANIMATION_FLAG, false);
        
        sEpisodeActivity = this;
        
        startActivity(intent);
    }
}
