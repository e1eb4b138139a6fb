/*
 * Live search screen. Each edit to the search box resets the result list. Once the text has at
 * least two characters, each edit restarts a countdown, so a search is sent only after typing
 * pauses. The query and sort order come from the refine panel, and requests go through
 * SearchViewModel with a page number. Results come back to update as notifications that either
 * append to the adapter or show the empty view. Scrolling near the end of the list asks for the
 * next page until the reported total is reached, and closing the refine panel reruns the search
 * only when its sort or query changed.
 */
package com.kaltura.kcp.mvvm_view.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.ChangeTransform;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.refineListView.BgRefineView;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.mvvm_view.BaseActivity;
import com.kaltura.kcp.mvvm_view.EndlessRecyclerViewScrollListener;
import com.kaltura.kcp.mvvm_view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.mvvm_view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.mvvm_view.main.ContentRecyclerViewAdapter;
import com.kaltura.kcp.mvvm_viewmodel.AnimationViewModel;
import com.kaltura.kcp.mvvm_viewmodel.search.SearchViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.Utils;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

public class SearchActivity extends BaseActivity implements TextWatcher {

    //=========== View ===========//
    private AppCompatImageButton mCloseImageButton;
    private AppCompatImageButton mSortImageButton;

    private AppCompatEditText mSearchEditText;

    private View mDefaultView;
    private View mProgressView;
    private View mEmptyView;

    private RecyclerView mSearchRecyclerView;
    private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;

    private RelativeLayout mPagingProgressLayout;

    private BgRefineView mRefineView;

    //=========== ViewModel ===========//
    private SearchViewModel mSearchViewModel;
    private AnimationViewModel mAnimationViewModel;

    //=========== Adapter ===========//
    private SearchRecyclerViewAdapter mSearchRecyclerViewAdapter;

    //=========== Variable ===========//
    private Timer mChangeTextTimer = null;
    /**
     * Both timer fields are null whenever no countdown runs; startTimer creates them together and
     * stopTimer cancels and clears them together.
     */
    private TimerTask mChangeTextTimerTask = null;

    /**
     * Total number of matches reported with the last result; onLoadMore stops paging once the
     * loaded item count reaches it.
     */
    private int mTotalCount;
    /**
     * Number of pages requested for the current query; 0 means the list was just reset, and
     * requestSearch increments it before sending, so the first request asks for page 1 and the
     * first scroll load for page 2.
     */
    private int mSearchListIndex = 0;
    /**
     * Ticks left before the pending search fires; every edit, reset and stop refills it to
     * COUNT_TIME_DELAY.
     */
    private int mChangeTimeDelayCount = 3;
    /**
     * Sort and query actually sent with the last request, kept so dataSetChangedRefine can tell
     * whether the refine panel changed anything.
     */
    private String mSorting = "START_DATE_DESC";
    private String mQuery = "";

    /**
     * Set by stopTimer so a tick already posted to the main thread before cancellation does
     * nothing; cleared when a new countdown starts.
     */
    private boolean mFinishTimerFlag = false;

    /**
     * Tick period in milliseconds for both the first delay and the repeat. With COUNT_TIME_DELAY 3
     * the count drops to 2, 1 and 0 on the ticks at 200, 400 and 600 ms, and the search is sent on
     * the tick at 800 ms, so about 0.8 s after the last edit.
     */
    private static final int TIME_CHECK_TEXT = 200;
    private static final int COUNT_TIME_DELAY = 3;

    /**
     * The view models exist before any layout does; SearchViewModel is only started in
     * onSettingLayout, once an application context is available.
     */
    public SearchActivity() {
        mSearchViewModel = new SearchViewModel();
        mAnimationViewModel = new AnimationViewModel();
    }

    @Override
    protected void onInitData() {
    }

    @Override
    protected void onSettingLayout() {
        // Content transitions must be requested before setContentView adds content, so this block
        // has to come first; the shared-element exit transition serves the scene transition used
        // when a result is opened.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setAllowReturnTransitionOverlap(true);
            getWindow().setSharedElementExitTransition(new ChangeTransform());
        }

        DataBindingUtil.setContentView(SearchActivity.this, R.layout.activity__search);

        //=========== View ===========//
        mCloseImageButton = (AppCompatImageButton)findViewById(R.id.closeImageButton);
        mSortImageButton = (AppCompatImageButton)findViewById(R.id.sortImageButton);
        mSortImageButton.setColorFilter(ContextCompat.getColor(this, R.color.white));

        mSearchEditText = (AppCompatEditText)findViewById(R.id.searchEditText);

        mSearchRecyclerView = (RecyclerView)findViewById(R.id.searchRecyclerView);

        mDefaultView = findViewById(R.id.defaultLayout);
        mProgressView = findViewById(R.id.progressLayout);
        mEmptyView = findViewById(R.id.emptyLayout);

        mPagingProgressLayout = (RelativeLayout)findViewById(R.id.pagingProgressLayout);

        mRefineView = (BgRefineView) findViewById(R.id.refineView);

        mSearchEditText.addTextChangedListener(this);
        // Pressing the search key only hides the keyboard; returning false leaves the default
        // handling in place, while the search itself is driven by the text watcher and the timer.
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
                }
                return false;
            }
        });

        // Search results reach update only after this activity is registered as an observer.
        mSearchViewModel.onCreate(getApplicationContext());
        mSearchViewModel.addObserver(this);

        //=========== Listener ===========//
        mCloseImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(getApplicationContext(), mCloseImageButton);
                onBackPressed();
            }
        });

        mSortImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHideRefineView();
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(findViewById(R.id.sortImageButton).getWindowToken(), 0);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Loads further pages: nothing is requested once the adapter holds as many items as the
        // last reported total, and with an empty list no page request is made because the first
        // page comes from the typing countdown.
        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (totalItemsCount >= mTotalCount)
                    return;

                showPagingProgress();
                if(totalItemsCount != 0) {
                    requestSearch();
                }
            }
        };

        mSearchRecyclerView.setLayoutManager(linearLayoutManager);
        mSearchRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);

        mRefineView.settingSearchType();

        // Must run after the scroll listener is created, since initRecyclerView clears it; this
        // also installs the first, empty adapter.
        initRecyclerView();
    }

    @Override
    public void onBackPressed() {
        // While the refine panel is open, back closes it instead of leaving the screen, applying
        // any changed sort or query and restoring the sort button colour.
        if (mRefineView.getVisibility() == View.VISIBLE) {
            dataSetChangedRefine();
            mSortImageButton.setColorFilter(ContextCompat.getColor(this, R.color.white));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean onDeeplinkFinish() {
        return true;
    }

    @Override
    protected void update(Observable observable, ResultHashMap hashMap) {
        int notiCode = hashMap.getInt("noti_code");

        switch (notiCode) {
            case 1021: {
                // A result that arrives after the list was reset belongs to an earlier query and is dropped.
                if (mSearchListIndex == 0) {
                    break;
                }
                // The payload holds the new page of items at index 0 and the total match count at
                // index 1.
                Object[] resultArray = (Object[]) hashMap.get("noti_code_data");

                ArrayList<ContentsItem> itemList = (ArrayList<ContentsItem>)resultArray[0];
                mTotalCount = (Integer)resultArray[1];

                if (mProgressView.getVisibility() == View.VISIBLE)
                    mProgressView.setVisibility(View.GONE);

                if (mPagingProgressLayout.getVisibility() == View.VISIBLE) {
                    hidePagingProgress();
                }

                // A null list or a total of 0 switches to the empty view, shows the typed word in
                // quotes and stops any countdown.
                if (itemList != null && mTotalCount != 0) {
                    mSearchRecyclerViewAdapter.add(getApplicationContext(), itemList);
                    // The list is hidden while a new query is pending, so the first page that
                    // arrives also fades it in.
                    if(mSearchRecyclerView.getVisibility() == View.GONE) {
                        showContentListView();
                    }
                } else {
                    mDefaultView.setVisibility(View.GONE);
                    mProgressView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    AppCompatTextView searchWordTextView = (AppCompatTextView)findViewById(R.id.searchWordTextView);
                    searchWordTextView.setText("\"" + mSearchEditText.getText().toString() + "\"");
                    mSearchRecyclerView.setVisibility(View.GONE);
                    stopTimer();
                }
            } break;
            default: { } break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit discards the current results and the page count, so results still arriving
        // for the old text are dropped by update.
        initRecyclerView();

        // Texts of zero or one character show the default view and cancel any pending search. Two
        // or more characters show the progress view and restart the countdown; for example, typing
        // "ab" sends a search about 0.8 s later unless another edit comes first.
        if (s.length() <= 1) {
            mDefaultView.setVisibility(View.VISIBLE);
            mProgressView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.GONE);
            mSearchRecyclerView.setVisibility(View.GONE);
            stopTimer();
        } else {
            mChangeTimeDelayCount = COUNT_TIME_DELAY;

            mDefaultView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            mSearchRecyclerView.setVisibility(View.GONE);

            startTimer();
        }
    }

    @Override
    public void afterTextChanged(Editable s) { }

    /**
     * Resets paging for a new query: the page index goes to 0, the scroll listener's state is
     * cleared, and a new adapter replaces the old one so no earlier items remain.
     */
    private void initRecyclerView() {
        mChangeTimeDelayCount = COUNT_TIME_DELAY;

        mSearchListIndex = 0;
        mEndlessRecyclerViewScrollListener.clear();
        mSearchRecyclerViewAdapter = new SearchRecyclerViewAdapter(new ContentRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onClick(View v, ContentsItem contentsItem) {
                Intent intent = new Intent();
                // Media type 537 opens SeriesActivity and 536 opens EpisodeActivity, both
                // receiving the item; the clicked poster view is the shared element of the scene
                // transition.
                if (contentsItem.getMediaType() == 537) {
                    intent.setClass(getApplicationContext(), SeriesActivity.class);
                    intent.putExtra("contentItem", contentsItem);
                    intent.putExtra("transAnimFlag", false);
                } else if (contentsItem.getMediaType() == 536) {
                    intent.setClass(getApplicationContext(), EpisodeActivity.class);
                    intent.putExtra("contentItem", contentsItem);
                    intent.putExtra("transAnimFlag", false);
                }
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        SearchActivity.this, v, ViewCompat.getTransitionName(v));
                startActivity(intent, options.toBundle());
            }
        });
        mSearchRecyclerView.setAdapter(mSearchRecyclerViewAdapter);
    }

    private void startTimer() {
        mFinishTimerFlag = false;
        // Only one timer exists at a time: the first edit creates it, and later edits just refill
        // the countdown, which keeps pushing the search back while the user types.
        if (mChangeTextTimer == null) {
            mChangeTextTimer = new Timer();
            mChangeTextTimerTask = new TimerTask() {

                @Override
                public void run() {
                    // Each tick is handled on the main thread, which owns the countdown, the flag,
                    // the timer fields and the views that the search reads.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mFinishTimerFlag) {
                                return;
                            }

                            // Stopping before the request makes each pause send a single search;
                            // the next edit rebuilds the timer.
                            if (mChangeTimeDelayCount == 0) {
                                stopTimer();
                                requestSearch();
                            } else {
                                --mChangeTimeDelayCount;
                            }
                        }
                    });
                }
            };
            mChangeTextTimer.schedule(mChangeTextTimerTask, TIME_CHECK_TEXT, TIME_CHECK_TEXT);
        } else {
            mChangeTimeDelayCount = COUNT_TIME_DELAY;
        }
    }

    private void stopTimer() {
        // The flag is set first so that ticks already queued on the main thread are ignored after
        // the timer is cancelled.
        mFinishTimerFlag = true;
        if (mChangeTextTimer != null) {
            mChangeTextTimer.cancel();
            mChangeTextTimerTask.cancel();
        }
        mChangeTextTimer = null;
        mChangeTextTimerTask = null;

        mChangeTimeDelayCount = COUNT_TIME_DELAY;
    }

    private void requestSearch() {
        // The refine panel supplies the sort order and builds the final query from the typed text;
        // both are stored so a later panel close can compare against them.
        mSorting = mRefineView.getSortString();
        mQuery = mRefineView.getSearchQueryString(mSearchEditText.getText().toString());
        mSearchViewModel.requestSearch(mSorting, mQuery, ++mSearchListIndex);
    }

    private void hidePagingProgress() {
        // The layout is set to GONE only when the slide-down ends, so the animation plays while
        // the view is still visible.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_hide_down_content_list);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mPagingProgressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mPagingProgressLayout.startAnimation(animation);
    }

    private void dataSetChangedRefine() {
        String text = mSearchEditText.getText().toString();
        // If neither the sort order nor the query built from the current text differs from what
        // was last sent, the panel just closes without a new search.
        if(mSorting.equals(mRefineView.getSortString()) && mQuery.equals(mRefineView.getSearchQueryString(text))) {
            hideRefineView();
            return;
        }

        // A changed panel reruns the search only for texts of two or more characters, the same
        // threshold as onTextChanged, using the same reset and countdown as an edit.
        if(text.length() >= 2) {
            initRecyclerView();

            mDefaultView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            mSearchRecyclerView.setVisibility(View.GONE);

            startTimer();
        }
        hideRefineView();
    }

    public void showHideRefineView() {
        // Toggles the refine panel: opening it tints the sort button with the accent colour, while
        // closing it goes through dataSetChangedRefine and restores white.
        if (mRefineView.getVisibility() == View.VISIBLE) {
            dataSetChangedRefine();
            mSortImageButton.setColorFilter(ContextCompat.getColor(this, R.color.white));
        } else {
            mAnimationViewModel.startViewSlideAnimation(getApplicationContext(), mRefineView, false, true);
            mSortImageButton.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent));
        }
    }

    private void hideRefineView() {
        mAnimationViewModel.startViewSlideAnimation(getApplicationContext(), mRefineView, false, false);
    }

    public void showPagingProgress() {
        // The layout is made visible before the slide-up starts so the animation is drawn.
        mPagingProgressLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_show_up_content_list);
        mPagingProgressLayout.startAnimation(animation);
    }

    public void showContentListView() {
        // Fades the result list in and hides the default, progress and empty views.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_content_list);
        mSearchRecyclerView.startAnimation(animation);

        mDefaultView.setVisibility(View.GONE);
        mProgressView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mSearchRecyclerView.setVisibility(View.VISIBLE);
    }
}
