/*
 * Shows one category's contents as a paged grid, with a refine panel for sort order and genre.
 * settingData picks the category id from a drawer menu id and restarts paging. The view then binds
 * CategoryListViewModel and this fragment, and the setContentsList binding adapter fills the
 * grid's adapter. Each page is requested with a page index that increases by one, whether the
 * first request from onSettingLayout or a later one from the scroll listener. Code 1021 in update
 * stores the total count and reveals the list. Closing the refine panel with changed options
 * clears the list, the adapter and paging, then requests from page 1.
 */
package com.kaltura.kcp.mvvm_view.main.categoryList;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.refineListView.BgRefineView;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.databinding.FragmentCategoryListBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.EndlessRecyclerViewScrollListener;
import com.kaltura.kcp.mvvm_view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.mvvm_view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.mvvm_view.main.ContentRecyclerViewAdapter;
import com.kaltura.kcp.mvvm_viewmodel.AnimationViewModel;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.mvvm_viewmodel.main.categoryList.CategoryListViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.ArrayList;
import java.util.Observable;

public class CategoryListFragment extends BaseFragment
{
    private CategoryListViewModel mCategoryListViewModel = new CategoryListViewModel();
    private AnimationViewModel mAnimationViewModel = new AnimationViewModel();
    
    
    private RelativeLayout mPagingProgressLayout;
    
    /**
     * Only written by settingData; requests use it as a string.
     */
    private int mCategoryId;
    private int mTotalCount;
    /**
     * Last page requested; requestCategoryList pre-increments it, so 0 means the next request asks
     * for page 1.
     */
    private int mContentsListIndex = 0;
    /**
     * mSorting and mQuery hold the refine options of the current list, compared with the panel's
     * values when it closes.
     */
    private String mSorting = "START_DATE_DESC";
    private String mQuery = "";
    

    /**
     * Public so the static binding adapter can assign and read it; initContentRecyclerViewAdapter
     * replaces it whenever a new adapter is made.
     */
    public ContentRecyclerViewAdapter contentRecyclerViewAdapter;
    public EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    
    private RecyclerView mContentListView;
    private MenuItem mSortMenu;
    private Drawable mMenuItemIcon;
    private BgRefineView mRefineView;
    
    public ContentRecyclerViewAdapter.OnItemClickListener contentClickListener = (view, contentsItem) -> {
        Intent intent = new Intent();
        
        // 537: series, 536: episode
        if(537 == contentsItem.getMediaType())
            intent.setClass(requireContext(), SeriesActivity.class);
        
        else if(536 == contentsItem.getMediaType())
            intent.setClass(requireContext(), EpisodeActivity.class);
        
        intent.putExtra("contentItem", contentsItem);
        // The shared element is the tapped poster, whose transition name the adapter set just
        // before calling this listener.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), view, ViewCompat.getTransitionName(view));
        // Request code 100; onActivityResult only checks the result code.
        startActivityForResult(intent, 100, options.toBundle());
    };
    
    @Override
    public void onBackPressed() {
        // With the refine panel open, back applies or discards the panel's options and restores
        // the white icon instead of leaving the screen.
        if(mRefineView.getVisibility() == View.VISIBLE) {
            dataSetChangedRefine();
            mMenuItemIcon.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            mSortMenu.setIcon(mMenuItemIcon);
        }
        else
            finish();
    }
    
    @Override
    protected void onInitData() {
    }
    
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        
        FragmentCategoryListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__category_list, container, false);
        // When the view is rebuilt while the old list view is still held, its adapter is told to
        // redraw.
        if(mContentListView != null)
            mContentListView.getAdapter().notifyDataSetChanged();
        
        binding.setCategoryListViewModel(mCategoryListViewModel);
        binding.setCategoryListFragment(this);
        // Observing before onCreate lets update receive any notification the view model sends
        // during it.
        mCategoryListViewModel.addObserver(this);
        mCategoryListViewModel.onCreate(requireContext());
        
        View view = binding.getRoot();
        init(view);
        return view;
    }
    
    @Override
    protected void update(Observable observable, ResultHashMap resultHashMap) {
        switch (resultHashMap.getInt("noti_code"))
        {
            case 1021:
                // The total item count caps paging in onLoadMore.
                mTotalCount = resultHashMap.getInt("noti_code_data");
                if(mPagingProgressLayout.getVisibility() == View.VISIBLE)
                    hidePagingProgress();
                // The list is hidden while a refine reload is running, and this brings it back
                // once the new count arrives.
                if(mContentListView.getVisibility() == View.GONE)
                    showContentListView();
                break;
        }
    }
    
    @Override
    protected void onSettingLayout(View rootView) {
        mPagingProgressLayout = rootView.findViewById(R.id.pagingProgressLayout);
        mContentListView = rootView.findViewById(R.id.categoryRecyclerView);
        
        mRefineView = rootView.findViewById(R.id.refineView);
        // 342582 is the id settingData sets for menuDrawerAllDrama, the only category whose refine
        // panel gets genre settings.
        if(mCategoryId == 342582)
            mRefineView.settingGenre();
        
        // First page request for this view.
        requestCategoryList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == 200){
            // Only result code 200 with the changeLikeCount flag updates the grid, copying the
            // returned item's like count into the matching cell.
            if(data.getBooleanExtra("changeLikeCount", false)) {
                ContentsItem changeItem = (ContentsItem) data.getSerializableExtra("contentItem");
                contentRecyclerViewAdapter.setNewLikeCount(changeItem.getAssetId(), changeItem.getLikeCount());
            }
        }
    }
    
    /**
     * Data binding runs this whenever the items or fragment values change. The first time, it
     * creates the grid, with 4 columns on tablets and 2 otherwise, the adapter and the paging
     * listener. Later runs only re-read the attached adapter into the fragment, then add the
     * items, whose duplicates the adapter skips.
     */
    @BindingAdapter({"items" , "fragment"})
    public static void setContentsList(RecyclerView recyclerView, ArrayList<ContentsListViewModel> items, final CategoryListFragment categoryListFragment) {
        
        if(recyclerView.getAdapter() == null) {
            boolean isTablet = Preferences.get(recyclerView.getContext(), "pre_is_tablet", false);
            
            GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), isTablet ? 4 : 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(categoryListFragment.initContentRecyclerViewAdapter());
            
            categoryListFragment.endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // For example, with a total of 45, a scroll that has loaded 40 items requests
                    // the next page, while at 45 paging stops.
                    if (totalItemsCount >= categoryListFragment.getTotalCount()) return;   // all items loaded
                    categoryListFragment.showPagingProgress();   // Progress
                    // With no items loaded yet, the progress bar shows but no request is made.
                    if(totalItemsCount != 0)
                        categoryListFragment.requestCategoryList();  //Content List
                }
            };
            recyclerView.addOnScrollListener(categoryListFragment.endlessRecyclerViewScrollListener);
        }
        else
            categoryListFragment.contentRecyclerViewAdapter = (ContentRecyclerViewAdapter) recyclerView.getAdapter();
        
        categoryListFragment.contentRecyclerViewAdapter.add(items);
    }
    
    private void hidePagingProgress() {
        Animation an = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_hide_down_content_list);
        
        an.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart( Animation animation) { }
            @Override public void onAnimationRepeat( Animation animation) { }
            // Hiding waits until the slide-down ends, so the animation stays visible.
            @Override public void onAnimationEnd( Animation animation) { mPagingProgressLayout.setVisibility(View.GONE); }
        });
        mPagingProgressLayout.startAnimation(an);
    }
    
    public void showPagingProgress() {
        // Made visible before the slide-up starts so the animation can be seen.
        mPagingProgressLayout.setVisibility(View.VISIBLE);
        Animation an = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_show_up_content_list);
        mPagingProgressLayout.startAnimation(an);
    }
    
    public void showContentListView(){
        // Returning early keeps a visible list from fading in again.
        if(mContentListView.getVisibility() == View.VISIBLE) return;
        Animation an = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_content_list);
        mContentListView.startAnimation(an);
        mContentListView.setVisibility(View.VISIBLE);
    }

    public int getTotalCount() {
        return mTotalCount;
    }
    
    
    public void settingData(int curFragment) {

        switch (curFragment)
        {
            // An unknown menu id returns early, leaving the category, paging index and
            // mCurFragment unchanged.
            default:
                return;
                
            case R.id.menuDrawerRomanticComedy:
                mCategoryId = 342583;
                break;
                
            case R.id.menuDrawerAllDrama:
                mCategoryId = 342582;
                break;
                
            case R.id.menuDrawerVariety:
                mCategoryId = 342581;
                break;
                
            case R.id.menuDrawerKpop:
                mCategoryId = 342587;
                break;
             
            case R.id.menuDrawerActionThriller:
                mCategoryId = 342585;
                break;
                
            case R.id.menuDrawerMelodrama:
                mCategoryId = 342584;
                break;
                
            case R.id.menuDrawerHistory:
                mCategoryId = 342586;
                break;

            case R.id.menuDrawerTaste24hr:
                mCategoryId = 342594;
                break;
        }

        // restart paging for the new category
        if(mContentsListIndex != 0) {
            mContentsListIndex = 0;
        }
        
        this.mCurFragment = curFragment;
    }
    
    public void requestCategoryList()
    {
        // A non-empty genre query from the refine panel switches to the refined request, which
        // also sends the genre string.
        if(Common.isNotNullString(mRefineView.getGenreQueryString()) == true) {
            mCategoryListViewModel.requestContents_Refine(
                    mCategoryId + "", mSorting, mRefineView.getGenreQueryString(), ++mContentsListIndex);
        }
        else
            mCategoryListViewModel.requestContents(mCategoryId + "", mSorting, ++mContentsListIndex);
    }

    public void setMenuItem(MenuItem menuItem)
    {
        mSortMenu = menuItem;
        // The same drawable is kept and re-tinted later, then set back on the menu item.
        mMenuItemIcon = mSortMenu.getIcon();
    }

    @Override
    public void onClickMenu_refine() {
        // The menu button toggles the panel: closing it applies the options and turns the icon
        // white, while opening it slides the panel in and tints the icon with the accent colour.
        if(mRefineView.getVisibility() == View.VISIBLE) {
            dataSetChangedRefine();
            mMenuItemIcon.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        }
        else {
            mAnimationViewModel.startViewSlideAnimation(requireContext(), mRefineView, false, true);
            mMenuItemIcon.setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        }

        mSortMenu.setIcon(mMenuItemIcon);
    }

    private void hideRefineView() {
        mAnimationViewModel.startViewSlideAnimation(requireContext(), mRefineView, false, false);
    }

    private void dataSetChangedRefine() {
        // Nothing is reloaded when neither sort nor genre changed; the panel just slides out.
        if(mSorting.equals(mRefineView.getSortString()) && mQuery.equals(mRefineView.getGenreQueryString()))
            hideRefineView();
        else {
            // reset paging and list before requesting with the new refine options
            endlessRecyclerViewScrollListener.clear();
            mContentListView.setVisibility(View.GONE);
            mCategoryListViewModel.clear();
            // A new adapter also resets the fade-in tracking, since mLastPosition belongs to each
            // adapter.
            mContentListView.setAdapter(initContentRecyclerViewAdapter());

            // Index 0 makes the following request ask for page 1 again.
            mContentsListIndex = 0;
            mSorting = mRefineView.getSortString();
            mQuery = mRefineView.getGenreQueryString();
            hideRefineView();
            requestCategoryList();
        }
    }

    private ContentRecyclerViewAdapter initContentRecyclerViewAdapter() {
        // Stored in the public field so that setNewLikeCount and later binding passes reach the
        // current adapter.
        contentRecyclerViewAdapter = new ContentRecyclerViewAdapter(contentClickListener);

        return contentRecyclerViewAdapter;
    }
}
