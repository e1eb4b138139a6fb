/*
 * Runs a type-ahead content search. Each change to text of two or more characters clears the list
 * and starts a 200 ms Timer countdown, and when the countdown ends requestSearch asks
 * SearchViewModel for the next page. Results come back through update as code 1021, where they are
 * checked against the page index and a request serial before being added to
 * SearchRecyclerViewAdapter. Scrolling near the end asks for more pages until mTotalCount items
 * are held. The refine panel supplies the sort and query strings, and closing it re-runs the
 * search only when either one changed.
 */
package com.kaltura.kcp.view.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.refineListView.BgRefineView;
import com.kaltura.kcp.databinding.FragmentSearchBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.Utils;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.EndlessRecyclerViewScrollListener;
import com.kaltura.kcp.view.contentsDetail.OnContentItemClickListener;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.viewmodel.AnimationViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.kcp.viewmodel.search.SearchViewModel;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

public class SearchFragment extends BaseFragment {
    private static final int TIME_CHECK_TEXT = 200;    // 검색어 변경 확인 주기 (ms)
    /**
     * Ticks to wait after a change. The counter goes 3 to 2 to 1 to 0 on the first three ticks,
     * and the fourth tick searches, about 800 ms after the timer starts; a restart while it runs
     * only resets the counter, giving 600 to 800 ms.
     */
    private static final int COUNT_TIME_DELAY = 3;

    public static final String TYPE = "TYPE";

    private View                            mView = null;

    private AppCompatImageButton            mCloseImageButton;
    private AppCompatImageButton            mSortImageButton;
    private AppCompatEditText               mSearchEditText;
    private AppCompatTextView               mSearchWordText;
    private RecyclerView                    mSearchRecyclerView;
    private View                            mDefaultView;
    private View                            mProgressView;
    private View                            mEmptyView;
    private RelativeLayout                  mPagingProgressLayout;
    private RelativeLayout                  mRefineLayout;

    private SearchRecyclerViewAdapter       mSearchRecyclerViewAdapter;
    private SearchViewModel                 mSearchViewModel = new SearchViewModel();
    private AnimationViewModel              mAnimationViewModel = new AnimationViewModel();

    private EndlessRecyclerViewScrollListener    mEndlessRecyclerViewScrollListener;
    private BgRefineView                    mRefineView;

    private BlurView                        mRefineBlurView;
    private Timer                           mChangeTextTimer = null;
    private TimerTask                       mChangeTextTimerTask = null;

    /**
     * Page number of the last request. 0 means the list was cleared, and update drops results
     * while it is 0.
     */
    private int                             mSearchListIndex = 0;
    /**
     * Serial that each request increments and an accepted non-empty result resets to 0; a result
     * carrying any other serial is dropped.
     */
    private int                             mSearchNum = 0;
    /**
     * Total hits from the last result; onLoadMore stops asking once the adapter holds this many
     * rows.
     */
    private int                             mTotalCount;
    private int                             mChangeTimeDelayCount = COUNT_TIME_DELAY;

    private String                          mSorting = "START_DATE_DESC";
    private String                          mQuery = "";

    /**
     * Set by stopTimer so a tick already posted to the main thread does nothing after
     * cancellation.
     */
    private boolean                         mFinishTimerFlag = false;
    /**
     * Text of the last accepted search; afterTextChanged ignores an edit whose text equals it,
     * ignoring case.
     */
    private String                          mSearchedText = "";

    public SearchFragment() {
        // Registers for view-model notifications once per fragment instance, not once per view
        // creation.
        mSearchViewModel.addObserver(this);
    }

    @Override
    protected void onInitData() { }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in mView and returned on later calls, so binding, the view
        // model's onCreate and init run once per fragment instance.
        if(mView == null) {
            FragmentSearchBinding fragmentSearchBinding = DataBindingUtil.inflate(inflater, R.layout.fragment__search, container, false);

            fragmentSearchBinding.setSearchViewModel(mSearchViewModel);
            mSearchViewModel.onCreate(requireContext());
            mView = fragmentSearchBinding.getRoot();

            init(mView);
        }
        return mView;
    }

    @Override
    protected void onSettingLayout(View result) {
        mSearchViewModel.setView(result);

        mCloseImageButton = result.findViewById(R.id.closeImageButton);
        mSortImageButton = result.findViewById(R.id.sortImageButton);
        mSearchEditText = result.findViewById(R.id.searchEditText);
        mSearchWordText = result.findViewById(R.id.searchWordTextView);
        mSearchRecyclerView = result.findViewById(R.id.searchRecyclerView);
        mDefaultView = result.findViewById(R.id.defaultLayout);
        mProgressView = result.findViewById(R.id.progressLayout);
        mEmptyView = result.findViewById(R.id.emptyLayout);
        mPagingProgressLayout = result.findViewById(R.id.pagingProgressLayout);
        mRefineLayout = result.findViewById(R.id.refineLayout);
        mRefineView = result.findViewById(R.id.refineView);
        mRefineBlurView = result.findViewById(R.id.refineBlurView);

        final ViewGroup rootView = result.findViewById(R.id.rootLayout);
        float radius = 5f;

        final Drawable windowBackground = requireActivity().getWindow().getDecorView().getBackground();

        // Blurs the content of rootLayout behind the refine panel, clearing each frame with the
        // window background first.
        mRefineBlurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(requireContext()))
                .setBlurRadius( radius )
                .setHasFixedTransformationMatrix(true);

        mSortImageButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Setting the field back to the accepted text keeps the current results and starts
                // no new search.
                if ( mSearchedText.equalsIgnoreCase( mSearchEditText.getText().toString() ) ) {
                    return;
                }
                clearRecyclerView();
                // Those results are gone now, so the same text typed again searches again.
                mSearchedText = "";

                // Empty text or a single character shows the default view and cancels any pending
                // search. Two or more characters show progress and start or restart the countdown.
                if ( s.length() <= 1) {
                    mDefaultView.setVisibility(View.VISIBLE);
                    mProgressView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                    mSearchRecyclerView.setVisibility(View.GONE);
                    stopTimer();
                }
                else {
                    mChangeTimeDelayCount = COUNT_TIME_DELAY;
                    mDefaultView.setVisibility(View.GONE);
                    mProgressView.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                    mSearchRecyclerView.setVisibility(View.GONE);
                    startTimer();
                }
            }
        });

        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The search key only hides the keyboard, and returning false leaves the action to
                // default handling; the search itself still comes from the timer.
                if ( i == EditorInfo.IME_ACTION_SEARCH ) {
                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
                }
                return false;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( requireContext() );
        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener( linearLayoutManager ) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Once the adapter holds mTotalCount rows, further scrolling requests nothing.
                if ( totalItemsCount >= mTotalCount ) {
                    return;
                }

                showPagingProgress();
                // An empty list never requests a page here; the first page comes from the timer.
                if ( totalItemsCount != 0 ) {
                    requestSearch();
                }
            }
        };

        mSearchRecyclerView.setLayoutManager(linearLayoutManager);
        mSearchRecyclerView.addOnScrollListener( mEndlessRecyclerViewScrollListener );

        mRefineView.settingSearchType();
        mSearchRecyclerViewAdapter = new SearchRecyclerViewAdapter( mOnContentItemClickListener );
        mSearchRecyclerView.setAdapter( mSearchRecyclerViewAdapter );

        // Resets the counters, the scroll listener and the adapter, so the first search asks for
        // page 1.
        clearRecyclerView();
    }

    @Override
    protected void update(Observable observable, ResultHashMap data) {
        int notiCode = data.getInt("noti_code");

        switch ( notiCode ) {
            // search result list received
            case 1021: {
                // A result that arrives after the list was cleared belongs to an earlier query.
                if ( mSearchListIndex == 0 ) break;
                mSearchedText = mSearchEditText.getText().toString();
                // The payload array holds the result list, the total count and the request serial,
                // in that order.
                Object [] returnObject = (Object[])data.get("noti_code_data");
                ArrayList< ContentsItem > searchList = (ArrayList<ContentsItem>) returnObject[ 0 ];
                mTotalCount = (int) returnObject[ 1 ];

                if (mProgressView.getVisibility() == View.VISIBLE) {
                    mProgressView.setVisibility(View.GONE);
                }

                if ( mPagingProgressLayout.getVisibility() == View.VISIBLE ) {
                    hidePagingProgress();
                }

                // No list or a zero total shows the empty view, quoting the current field text.
                if ( searchList == null || mTotalCount == 0 ) {
                    mDefaultView.setVisibility(View.GONE);
                    mProgressView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mSearchWordText.setText("\"" + mSearchEditText.getText().toString() +"\"" );
                    mSearchRecyclerView.setVisibility(View.GONE);
                    stopTimer();
                }
                else {
                    int noti_serial_number = (int) returnObject[ 2 ];
                    // Drops a page from an older request. For example, after requests numbered 1
                    // and 2, the reply to 1 is ignored and the reply to 2 is shown.
                    if ( noti_serial_number != mSearchNum ) {
                        return;
                    }

                    // Resetting the serial makes the next request carry serial 1 again.
                    mSearchNum = 0;

                    // The adapter skips any item whose asset id it already holds.
                    mSearchRecyclerViewAdapter.add( requireContext(), searchList );

                    if (mSearchRecyclerView.getVisibility() == View.GONE) {
                        showContentListView();
                    }

                    // The adapter keeps these same objects, so the tag also reaches rows that were
                    // just added.
                    for (ContentsItem item : searchList) {
                        item.setCollectionName("Keyword Search:"+ mSearchedText);
                    }
                }

                break;
            }

            // clear search word
            case 2030: {
                Utils.hideKeyboard(requireContext(), mCloseImageButton);
                // Clearing the text triggers afterTextChanged, which resets the list and stops the
                // timer.
                mSearchEditText.setText("");
                break;
            }

            // toggle refine view
            case 2031: {
                // If the panel is open, this applies the refine choices through
                // dataSetChangedRefine; if it is closed, it slides the panel in.
                showHideRefineView();
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSortImageButton.getWindowToken(), 0);

                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onDestroyView() {
        if(mView != null) {
            // Empties the container that held the reused view, so the same mView can be attached
            // again on the next onCreateView.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if(parent != null) {
                parent.removeAllViews();
            }
        }
        super.onDestroyView();
    }

    private void clearRecyclerView() {
        // Page index 0 makes update ignore any reply still on its way for the old query. Both
        // adapter lists are emptied and the list is redrawn in full.
        mChangeTimeDelayCount = COUNT_TIME_DELAY;
        mSearchListIndex = 0;
        mEndlessRecyclerViewScrollListener.clear();
        mSearchRecyclerViewAdapter.clearList();
        mSearchRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Creates a repeating Timer if none exists. Otherwise it only resets the countdown, so fast
     * typing keeps postponing the search rather than stacking timers.
     */
    private void startTimer() {
        mFinishTimerFlag = false;

        if ( mChangeTextTimer == null ) {
            mChangeTextTimer = new Timer();

            mChangeTextTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each tick is handled on the main thread, which owns the counter, the flag,
                    // the timer fields and the views that the search reads.
                    mSearchEditText.post(new Runnable() {
                        @Override
                        public void run() {
                            if ( mFinishTimerFlag ) {
                                return;
                            }

                            // The timer stops before the request is sent, so each countdown yields
                            // one request.
                            if ( mChangeTimeDelayCount == 0 ) {
                                stopTimer();

                                requestSearch();
                            }
                            else {
                                mChangeTimeDelayCount--;
                            }
                        }
                    });
                }
            };

            // First tick after 200 ms, then one every 200 ms.
            mChangeTextTimer.schedule(mChangeTextTimerTask, TIME_CHECK_TEXT, TIME_CHECK_TEXT);
        }
        else {
            mChangeTimeDelayCount = COUNT_TIME_DELAY;
        }
    }

    /**
     * Works whether or not a timer exists. The flag blocks ticks already posted, and the counter
     * is reset for the next start.
     */
    private void stopTimer() {
        mFinishTimerFlag = true;

        if (mChangeTextTimer != null) {
            mChangeTextTimer.cancel();
            mChangeTextTimerTask.cancel();
        }

        mChangeTextTimer = null;
        mChangeTextTimerTask = null;
        mChangeTimeDelayCount = COUNT_TIME_DELAY;
    }

    /**
     * Stores the sort and query it sends, so dataSetChangedRefine can later tell whether the panel
     * changed them. The page index and serial are pre-incremented, so the first request after a
     * clear asks for page 1.
     */
    private void requestSearch() {
        mSorting = mRefineView.getSortString();
        mQuery = mRefineView.getSearchQueryString( mSearchEditText.getText().toString() );
        mSearchViewModel.requestSearch(mSorting, mQuery, ++mSearchListIndex, ++mSearchNum);
    }

    private OnContentItemClickListener mOnContentItemClickListener = new OnContentItemClickListener() {
        @Override
        public void onClick(View view , ContentsItem item) {
            Intent intent = new Intent();
            // 537: series media type
            if ( item.getMediaType() == 537 ) {
                intent.setClass( requireContext(), SeriesActivity.class);
            }
            else {
                intent.setClass( requireContext(), EpisodeActivity.class);
            }

            // Passing the item as an extra requires ContentsItem to be Parcelable or Serializable.
            intent.putExtra("contentItem", item);

            startActivity( intent );
        }
    };

    private void hidePagingProgress() {
        // The layout becomes GONE only when the slide-down animation ends.
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_hide_down_content_list);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationEnd(Animation animation) {
                mPagingProgressLayout.setVisibility(View.GONE);
            }
            @Override public void onAnimationRepeat(Animation animation) { }
        });

        mPagingProgressLayout.startAnimation(animation);
    }

    /**
     * If the panel's sort and query match those of the last request, the panel simply closes.
     * Otherwise a field with two or more characters clears the list and restarts the countdown,
     * and shorter text only closes the panel.
     */
    private void dataSetChangedRefine() {
        String checkHint = mSearchEditText.getText().toString();

        if ( mSorting.equals( mRefineView.getSortString() ) && mQuery.equals( mRefineView.getSearchQueryString( checkHint ) ) ) {
            hideRefineView();
            return;
        }

        if ( checkHint.length() >= 2 ) {
            clearRecyclerView();
            mDefaultView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            mSearchRecyclerView.setVisibility(View.GONE);
            startTimer();
        }

        hideRefineView();
    }

    public void showHideRefineView() {
        // Closing through dataSetChangedRefine restores the white sort icon; opening slides the
        // panel in and turns the icon to the accent color.
        if ( mRefineLayout.getVisibility() == View.VISIBLE ) {
            dataSetChangedRefine();
            mSortImageButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
            return;
        }

        mAnimationViewModel.startViewSlideAnimation(requireContext(), mRefineLayout, false, true);
        mSortImageButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorAccent));
    }

    private void hideRefineView() {
        mAnimationViewModel.startViewSlideAnimation(requireContext(), mRefineLayout, false, false);
    }

    public void showPagingProgress() {
        // Made visible before the slide-up animation starts so that the animation can be seen.
        mPagingProgressLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_show_up_content_list);
        mPagingProgressLayout.startAnimation(animation);
    }

    /**
     * update calls this only while the list is hidden, so the fade-in plays once per new result
     * set.
     */
    public void showContentListView() {
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_content_list);
        mSearchRecyclerView.startAnimation(animation);

        mDefaultView.setVisibility(View.GONE);
        mProgressView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mSearchRecyclerView.setVisibility(View.VISIBLE);
    }
}
