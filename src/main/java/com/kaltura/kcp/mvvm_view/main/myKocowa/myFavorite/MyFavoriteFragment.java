/*
 * Shows the signed-in user's favorite contents in a paged grid and lets them check items and
 * delete them. FavoriteViewModel fetches pages and the total count, then reports back through
 * update with a numeric code, and this fragment updates the list, the empty view, the progress
 * overlays and the delete bar to match. Selection state is kept here in mDeleteCount, alongside
 * mTotalCount. Row clicks, long presses and checkbox changes come in through the adapter
 * listeners. Entering or leaving delete mode goes through the MainActivity options listener, which
 * must be set with setItemListener before any of these paths run.
 */
package com.kaltura.kcp.mvvm_view.main.myKocowa.myFavorite;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.databinding.FragmentMyFavoriteBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.EndlessRecyclerViewScrollListener;
import com.kaltura.kcp.mvvm_view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.mvvm_view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.mvvm_view.main.MainActivity;
import com.kaltura.kcp.mvvm_viewmodel.AnimationViewModel;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.mvvm_viewmodel.main.myKocowa.myFavorite.FavoriteViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.ArrayList;
import java.util.Observable;

public class MyFavoriteFragment extends BaseFragment {
    private MainActivity.OnOptionsItemListener mOnOptionsItemListener;
    public void setItemListener (MainActivity.OnOptionsItemListener listener) { mOnOptionsItemListener = listener; }

    /**
     * Bound to the layout in onCreateView; the fragment observes it and receives its results in
     * update.
     */
    private FavoriteViewModel mFavoriteViewModel = new FavoriteViewModel();
    private AnimationViewModel mAnimationViewModel = new AnimationViewModel();

    private RelativeLayout mPagingProgressLayout;
    private RecyclerView mContentListView;
    public FavoriteRecyclerViewAdapter mContentRecyclerViewAdapter;
    public EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
    private RelativeLayout mEmptyLayout;
    private View mDeleteLayout;
    private RelativeLayout mDeleteProgressLayout;
    private AppCompatButton mDeleteConfirmButton;
    private AppCompatImageView mAllSelectButton;

    /**
     * Becomes true on the first list batch; until then the delete menu refuses to enter delete
     * mode.
     */
    private boolean isLoaded = false;
    /**
     * Server-side total from the count result, lowered by the number deleted after each confirmed
     * delete.
     */
    private int mTotalCount;
    /**
     * Last page number requested; starts at 0 so the first request asks for page 1.
     */
    private int mContentsListIndex = 0;
    /**
     * Number of rows currently checked for deletion.
     */
    private int mDeleteCount = 0;

    @Override
    protected void onInitData() {

    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyFavoriteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__my_favorite, container, false);
        binding.setFavoriteViewModel(mFavoriteViewModel);
        // The observer is added before onCreate, so any notification sent from onCreate onward
        // reaches update.
        mFavoriteViewModel.addObserver(this);
        mFavoriteViewModel.onCreate(requireContext());

        View rootView = binding.getRoot();
        init(rootView);

        return rootView;
    }

    @Override
    public void onBackPressed () {
        // In delete mode, back leaves delete mode through the options listener instead of
        // navigating away; otherwise it hands R.id.menuDrawerMyKocowa to replace.
        if (mFavoriteViewModel.isShowDelete)
            mOnOptionsItemListener.onOptionCancel();
        else
            replace(R.id.menuDrawerMyKocowa);
    }

    @Override
    protected void update(Observable observable, ResultHashMap resultHashMap) {
        // Each case below is chosen by the code the view model sends; the payload, when there is
        // one, is under "noti_code_data".
        int code = resultHashMap.getInt("noti_code");

        switch (code) {
            // A page of items: the first one marks the fragment loaded, hides the paging strip and
            // reveals the list.
            case 1034: {
                isLoaded = true;

                ArrayList<ContentsItem> itemArrayList = (ArrayList<ContentsItem>) resultHashMap.get("noti_code_data");
                if (mPagingProgressLayout.getVisibility() == View.VISIBLE)
                    hidePagingProgress();

                if (mContentListView.getVisibility() == View.GONE)
                    showContentListView();

                mContentRecyclerViewAdapter.setDeleteCheckListener(mOnDeleteCheckListener);
                // New rows are added with the current delete mode, so a page that arrives
                // mid-selection shows checkboxes like the rows already loaded.
                mContentRecyclerViewAdapter.add(requireContext(), itemArrayList, mFavoriteViewModel.isShowDelete);

                if (mFavoriteViewModel.isShowDelete) {
                    // Delete mode is reasserted and the all-select tint is reset to white after
                    // the rows are added.
                    mFavoriteViewModel.showDeleteLayout();
                    mAllSelectButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
                }

                break;
            }

            // Total count: zero shows the empty layout and also drops out of delete mode through
            // the options listener.
            case 1033: {
                mTotalCount = resultHashMap.getInt("noti_code_data");
                if (mTotalCount == 0) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    mOnOptionsItemListener.onOptionCancel();
                } else
                    mEmptyLayout.setVisibility(View.GONE);

                break;
            }

            // Delete in progress: the overlay that swallows touches fades in.
            case 1059: {
                showDeleteProgressLayout();

                break;
            }

            // Delete finished: the overlay fades out and delete mode is left.
            case 1060: {
                hideDeleteProgressLayout();

                mOnOptionsItemListener.onOptionCancel();
                break;
            }

            // A delete result only redraws the list when it reports success.
            case 1032: {
                if (resultHashMap.isSuccess()) {
                    int index = resultHashMap.getInt("noti_code_data");
                    deleteFavoriteItem(index);
                }

                break;
            }
        }
    }

    @Override
    protected void onSettingLayout (View rootView) {
        mPagingProgressLayout = rootView.findViewById(R.id.pagingProgressLayout);

        mContentListView = rootView.findViewById(R.id.favoriteRecyclerView);
        mEmptyLayout = rootView.findViewById(R.id.emptyLayout);
        mDeleteLayout = rootView.findViewById(R.id.deleteLayout);
        mDeleteProgressLayout = rootView.findViewById(R.id.deleteProgressLayout);
        mDeleteConfirmButton = rootView.findViewById(R.id.deleteConfirmButton);
        mAllSelectButton = rootView.findViewById(R.id.allSelectButton);

        // Swallow touches while the delete progress overlay is shown
        mDeleteProgressLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mDeleteConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick_deleteConfirm(v);
            }
        });
        mAllSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick_selectDeselectAllContent(v);
            }
        });

        boolean isTablet = Preferences.get(rootView.getContext(), "pre_is_tablet", false);
        // Two columns on phones and four on tablets, chosen from the stored "pre_is_tablet" flag.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), isTablet ? 4 : 2);
        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging stops once the loaded count reaches the server total.
                if (totalItemsCount >= mTotalCount)
                    return;

                showPagingProgress();
                // With nothing loaded yet, only the progress strip is shown, and the page request
                // is left to the call at the end of onSettingLayout.
                if (totalItemsCount != 0)
                    requestFavoriteList();
            }
        };
        mContentListView.setLayoutManager(linearLayoutManager);
        mContentListView.addOnScrollListener(mEndlessRecyclerViewScrollListener);

        // Must run after the scroll listener is created, because initRecyclerView calls clear on
        // it.
        initRecyclerView();
        // Requests page 1.
        requestFavoriteList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode 200 is handled, and requestCode is not checked. An unfavorited item is
        // removed by asset id; otherwise a changed like count is copied onto the matching row.
        if (resultCode == 200) {
            if (data.getBooleanExtra("changeFavorite", false)) {
                ContentsItem item = (ContentsItem) data.getSerializableExtra("contentItem");
                mContentRecyclerViewAdapter.del(item.getAssetId());
            }
            else if (data.getBooleanExtra("changeLikeCount", false)) {
                ContentsItem item = (ContentsItem) data.getSerializableExtra("contentItem");
                mContentRecyclerViewAdapter.setNewLikeCount(item.getAssetId(), item.getLikeCount());
            }
        }
    }

    /**
     * Does nothing with no rows checked. Otherwise it picks the dialog text by count: one row,
     * every row (mDeleteCount equal to mTotalCount), or a formatted count, so 3 of 10 gives the
     * count message with 3.
     */
    public void onClick_deleteConfirm (final View view) {
        if (mDeleteCount == 0) return;

        String message;
        if (mDeleteCount == 1)
            message = BGString.dialog_delete_favorite_message_one;
        else if (mDeleteCount == mTotalCount)
            message = BGString.dialog_delete_favoirte_message_all;
        else
            message = String.format(BGString.dialog_delete_favorite_message_count, mDeleteCount);

        Common.showCustomDialogTwoButtons(requireContext(), BGString.button_delete, message, BGString.dialog_button_delete_no, BGString.dialog_button_delete_yes, null, new View.OnClickListener() {
            @Override public void onClick (View v) {
                // On confirm, the view model starts the delete, and the total is lowered before
                // settingDeselectAllContent zeroes mDeleteCount. For example, 10 total with 3
                // checked leaves 7.
                mFavoriteViewModel.onClick_deleteConfirm(view);

                mTotalCount -= mDeleteCount;
                settingDeselectAllContent();

                Common.dismissCustomDialog();
            }
        });
    }

    private synchronized void deleteFavoriteItem (int index) {
        // Redraws the whole list rather than a single position.
        mContentRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickMenu_delete () {
        // Delete mode opens only after a page has loaded; before that the menu option is cancelled
        // at once.
        if (isLoaded) {
            mAnimationViewModel.startViewSlideAnimation(requireContext(), mDeleteLayout, true, true);
            mFavoriteViewModel.showDeleteLayout();

        } else {
            mOnOptionsItemListener.onOptionCancel();
        }
    }

    @Override
    public void onClickMenu_cancel () {
        // Clears the count and button styling first, then slides the delete bar away and lets the
        // view model leave delete mode.
        settingDeselectAllContent();

        mAnimationViewModel.startViewSlideAnimation(requireContext(), mDeleteLayout, true, false);
        mFavoriteViewModel.deleteCancel();
    }

    public void onClick_selectDeselectAllContent (View view) {
        // Select-all covers only loaded rows, while mTotalCount keeps the server total. For
        // example, 50 on the server with 20 loaded selects 20.
        int loadedCount = mContentRecyclerViewAdapter.getItemCount();

        // When every loaded row is checked, the button clears the selection; otherwise it checks
        // them all.
        if (mDeleteCount == loadedCount) {
            mFavoriteViewModel.onClick_deselectAllContent(view);
            settingDeselectAllContent();
        } else {
            mFavoriteViewModel.onClick_selectAllContent(view);
            settingSelectAllContent();
            // Set after settingSelectAllContent, which had set it to mTotalCount, so the loaded
            // count is what remains. With 50 total and 20 loaded, it goes from 50 to 20.
            mDeleteCount = loadedCount;
        }
    }

    public FavoriteRecyclerViewAdapter.OnItemClickListener contentClickListener = new FavoriteRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onClick(View v, ContentsItem item) {
            Intent intent = new Intent();
            // Media type 537 opens SeriesActivity and 536 opens EpisodeActivity, passing the item
            // under "contentItem".
            if (537 == item.getMediaType())   {
                intent.setClass(requireContext(), SeriesActivity.class);
            } else if (536 == item.getMediaType()) {
                intent.setClass(requireContext(), EpisodeActivity.class);
            }

            intent.putExtra("contentItem", item);

            ActivityOptionsCompat options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(getActivity(), v, ViewCompat.getTransitionName(v));
            // Request code 100, with a shared-element transition keyed on the clicked view's
            // transition name; the result returns through onActivityResult.
            startActivityForResult(intent, 100, options.toBundle());
        }

        @Override
        public void onLongClick (ContentsListViewModel model) {
            // A long press enters delete mode through the options listener, checks the pressed row
            // and counts it as one selection.
            mOnOptionsItemListener.onOptionDelete();

            model.isDeleteCheck.set(true);
            mOnDeleteCheckListener.onDeleteCheckAdd();
        }
    };

    public MainActivity.OnDeleteCheckListener mOnDeleteCheckListener = new MainActivity.OnDeleteCheckListener() {
        @Override
        public void onDeleteCheckAdd() {
            // The first check turns the confirm button to its accent style.
            if (mDeleteCount == 0)
                mDeleteConfirmButton.setBackgroundResource(R.drawable.button_round_accent);

            mDeleteCount++;
            // When the count reaches the server total, the select-all styling is applied, which
            // also sets mDeleteCount to mTotalCount.
            if (mDeleteCount == mTotalCount)
                settingSelectAllContent();
        }

        @Override
        public void onDeleteCheckSub() {
            // If every loaded row was checked before this uncheck, the all-select tint goes back
            // to white.
            if (mDeleteCount == mContentRecyclerViewAdapter.getItemCount())
                mAllSelectButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));

            mDeleteCount--;
            // Unchecking the last row resets the count and button styling.
            if (mDeleteCount < 1)
                settingDeselectAllContent();
        }
    };

    public void showPagingProgress () {
        mPagingProgressLayout.setVisibility(View.VISIBLE);
        Animation slide = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_show_up_content_list);
        mPagingProgressLayout.startAnimation(slide);
    }

    private void hidePagingProgress () {
        Animation slide = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_hide_down_content_list);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only when the slide ends, so the strip stays visible while it slides
                // down.
                mPagingProgressLayout.setVisibility(View.GONE);
            }
        });
        mPagingProgressLayout.startAnimation(slide);
    }

    public void showContentListView () {
        // Returns early so an already visible list does not replay the fade.
        if (mContentListView.getVisibility() == View.VISIBLE)
            return;

        Animation fadeInAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_content_list);
        mContentListView.startAnimation(fadeInAnim);
        mContentListView.setVisibility(View.VISIBLE);
    }

    public int getTotalCount() { return mTotalCount; }

    public void requestFavoriteList () {
        // Pre-increment: the first call sends 1, the next 2, and so on.
        mFavoriteViewModel.requestFavoriteList(++mContentsListIndex);
    }

    private void initRecyclerView () {
        mContentRecyclerViewAdapter = new FavoriteRecyclerViewAdapter(contentClickListener, mFavoriteViewModel);
        mContentListView.setAdapter(mContentRecyclerViewAdapter);

        mEndlessRecyclerViewScrollListener.clear();
    }

    public void settingSelectAllContent () {
        // Selecting all counts the server total, not just the loaded rows.
        mDeleteCount = mTotalCount;

        mDeleteConfirmButton.setBackgroundResource(R.drawable.button_round_accent);
        mAllSelectButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorSuccess));
    }

    public void settingDeselectAllContent () {
        mDeleteCount = 0;

        mDeleteConfirmButton.setBackgroundResource(R.drawable.button_round_transparent);
        mAllSelectButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
    }

    private void showDeleteProgressLayout() {
        Animation fadeInAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_activity);
        fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // VISIBLE is set as the fade starts so the overlay blocks touches from the first
                // frame.
                mDeleteProgressLayout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mDeleteProgressLayout.startAnimation(fadeInAnim);
    }

    private void hideDeleteProgressLayout() {
        Animation fadeOutAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out_activity);
        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden only once the fade-out ends, so touches stay blocked until then.
                mDeleteProgressLayout.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mDeleteProgressLayout.startAnimation(fadeOutAnim);
    }

}
