/*
 * Shows one channel's contents in a grid with endless scrolling, as a single page of the home
 * pager. Each requestContents call raises a page index, starting at 1, and asks HomeSubViewModel
 * for that page of the channel. Data binding calls setContentsList with the list and this
 * fragment; it builds the adapter, grid and scroll listener on the first call and afterwards only
 * passes new items. Notification 1021 stores the total that limits further paging and reveals the
 * list. Tapping an item opens a series or episode screen, and a like-count change reported back on
 * return is applied to the adapter.
 */
package com.kaltura.kcp.mvvm_view.main.home.sub;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.databinding.FragmentHomeSubBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.EndlessRecyclerViewScrollListener;
import com.kaltura.kcp.mvvm_view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.mvvm_view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.mvvm_view.main.ContentRecyclerViewAdapter;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.mvvm_viewmodel.main.home.sub.HomeSubViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.ArrayList;
import java.util.Observable;

public class HomeSubFragment extends BaseFragment{
    /**
     * Argument keys shared with HomeViewPagerAdapter, which fills them when it creates each page.
     */
    public static final String BUNDLE_CHANNEL_ID = "channelId";
    public static final String BUNDLE_MEDIA_TYPE = "mediaType";

    private HomeSubViewModel mHomeSubViewModel;
    // UI
    private RelativeLayout mPagingProgressLayout;
    private RecyclerView mContentListView;

    // DATA
    public ContentRecyclerViewAdapter contentRecyclerViewAdapter;
    private String mChannelId;
    private int mMediaType;
    /**
     * Starts at 0 and is raised before each request, so the first request asks for page 1.
     */
    private int mContentsListIndex;
    /**
     * Stays 0 until notification 1021 arrives, so onLoadMore's check totalItemsCount < 0 fails and
     * no extra page is requested before the total is known.
     */
    private int mTotalCount;

    public HomeSubFragment(){

        mHomeSubViewModel = new HomeSubViewModel();
        mContentsListIndex = 0;
    }

    @Override
    protected void onInitData()
    {
        // getArguments must not be null, so this fragment has to be created with arguments, as
        // HomeViewPagerAdapter.addFragment does.
        mChannelId = getArguments().getString(BUNDLE_CHANNEL_ID);
        mMediaType = getArguments().getInt(BUNDLE_MEDIA_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentHomeSubBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__home_sub, container, false);
        binding.setHomeSubViewModel(mHomeSubViewModel);
        binding.setHomeSubFragment(this);

        // java.util.Observable ignores an observer that is already registered, so a recreated view
        // does not add a second registration.
        mHomeSubViewModel.addObserver(this);
        mHomeSubViewModel.onCreate(requireContext());

        View view = binding.getRoot();

        init(view);
        return view;
    }

    @Override
    protected void update(Observable observable, ResultHashMap resultData)
    {
        int msgCode = resultData.getInt("noti_code");
        switch(msgCode)
        {
            // total content count received
            case 1021:
                mTotalCount = resultData.getInt("noti_code_data");
                // The progress bar is hidden only if it is showing, so a response to the first
                // request, which showed no progress bar, skips the slide animation.
                if ( mPagingProgressLayout.getVisibility() == View.VISIBLE ) {
                    hidePagingProgress();
                }

                // The fade-in runs only while the list is GONE, so later pages do not replay it.
                if ( mContentListView.getVisibility() == View.GONE ) {
                    showContentListView();
                }
        }
    }

    @Override
    protected void onSettingLayout(View view)
    {
        mPagingProgressLayout = view.findViewById(R.id.pagingProgressLayout);
        mContentListView =  view.findViewById(R.id.homeContentsRecyclerView);

        // The first page is requested as soon as the views are found; later pages come from the
        // scroll listener.
        requestContents();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 200 with changeLikeCount set updates the grid; the returned item is
        // matched by its asset id.
        if (resultCode == 200) {
            if (data.getBooleanExtra("changeLikeCount", false)) {
                ContentsItem contentsItem = (ContentsItem)data.getSerializableExtra("contentItem");
                contentRecyclerViewAdapter.setNewLikeCount(contentsItem.getAssetId(), contentsItem.getLikeCount());
            }
        }
    }

    public ContentRecyclerViewAdapter.OnItemClickListener contentClickListener = new ContentRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onClick(View v, ContentsItem data) {
            Intent intent = new Intent();
            // 537: series, 536: episode
            if (537 == data.getMediaType()) {
                intent.setClass(requireContext(), SeriesActivity.class);
            } else if (536 == data.getMediaType()) {
                intent.setClass(requireContext(), EpisodeActivity.class);
            }
            intent.putExtra("contentItem", data);

            // The tapped view's transition name makes it the shared element that animates into the
            // opened screen.
            ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), v, ViewCompat.getTransitionName(v));

            // Request code 100; the result comes back in onActivityResult above.
            startActivityForResult(intent, 100, activityOptions.toBundle());
        }
    };

    /**
     * Called by data binding whenever the layout's items or fragment attributes change, and both
     * attributes must be set.
     */
    @BindingAdapter({"items", "fragment"})
    public static void setContentsList(RecyclerView recyclerView, ArrayList<ContentsListViewModel> items, HomeSubFragment homeSubFragment) {

        // The adapter is null only on the first binding, so the grid and scroll listener are set
        // up once and later bindings do not stack extra listeners.
        if (recyclerView.getAdapter() == null) {
            homeSubFragment.contentRecyclerViewAdapter = new ContentRecyclerViewAdapter(homeSubFragment.contentClickListener);

            boolean isTablet = Preferences.get(recyclerView.getContext(), "pre_is_tablet", false);
            // Four columns on devices marked as tablets in preferences, otherwise two.
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), (isTablet) ? 4 : 2);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(homeSubFragment.contentRecyclerViewAdapter);
            recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // With a total of 50 and 20 items loaded, the progress bar shows and the next
                    // page is requested; at 50 nothing happens. At 0 items the bar shows but no
                    // request is sent, because onSettingLayout has already requested the first
                    // page.
                    if (totalItemsCount < homeSubFragment.getTotalCount()) {
                        homeSubFragment.showPagingProgress();

                        if (totalItemsCount != 0) {
                            homeSubFragment.requestContents();
                        }
                    }
                }
            });
        }
        else {
            // Points the field back at the existing adapter, so that onActivityResult and the add
            // call below reach the adapter actually in use.
            homeSubFragment.contentRecyclerViewAdapter = (ContentRecyclerViewAdapter) recyclerView.getAdapter();
        }

        homeSubFragment.contentRecyclerViewAdapter.add(items);
    }

    private void hidePagingProgress() {

        // Visibility is set to GONE only when the animation ends, so the slide-down plays while
        // the layout is still visible.
        Animation anim = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_hide_down_content_list);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                mPagingProgressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        mPagingProgressLayout.startAnimation(anim);
    }

    public void showPagingProgress()
    {
        // The animation is posted to the UI thread, and any exception, such as requireContext
        // failing after detach, is logged instead of crashing. The visibility change below runs at
        // once on the calling thread.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                try {
                    Animation anim = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_show_up_content_list);
                    mPagingProgressLayout.startAnimation(anim);
                } catch (Exception e) {
                    CLog.err(e);
                }
            }
        });
        mPagingProgressLayout.setVisibility(View.VISIBLE);
    }

    public void showContentListView()
    {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Animation anim = AnimationUtils.loadAnimation(requireContext(),R.anim.fade_in_content_list);
                    mContentListView.startAnimation(anim);
                } catch (Exception e) {
                    CLog.err(e);
                }
            }
        });
        mContentListView.setVisibility(View.VISIBLE);
    }

    /**
     * Read by the scroll listener to decide whether more pages exist.
     */
    public int getTotalCount() {
        return mTotalCount;
    }

    private void requestContents() {
        // The index is raised before the request, so successive calls ask for pages 1, 2, 3 and so
        // on.
        mContentsListIndex++;
        mHomeSubViewModel.requestContents(mChannelId, mContentsListIndex);
    }
}
