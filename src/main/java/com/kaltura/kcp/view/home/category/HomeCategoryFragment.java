/*
 * Shows one channel's content as a paged grid with a banner, a refine panel and a scroll-to-top
 * button. onInitData stores the channel arguments and onSettingLayout reads them to build the
 * grid, pick the banner and wire the scroll listeners, so the arguments must be set first. Pages
 * are requested from HomeCategoryViewModel, which reports back through update() by numeric code;
 * the code 1021 supplies the total count that stops further paging. Episode rows hand over a
 * CategoryEpisodeDetailViewModel that the fragment then observes, so play and subscribe results
 * come back through the same update() switch.
 */
package com.kaltura.kcp.view.home.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.refineListView.BgRefineView;
import com.kaltura.kcp.databinding.FragmentHomeCategoryBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.EndlessRecyclerViewScrollListener;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.OnContentItemClickListener;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.home.OnSubscribeClickListener;
import com.kaltura.kcp.view.player.PlayerActivity;
import com.kaltura.kcp.viewmodel.AnimationViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.CategoryEpisodeDetailViewModel;
import com.kaltura.kcp.viewmodel.google.GoogleCastViewModel;
import com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.Observable;

public class HomeCategoryFragment extends BaseFragment {

	public static final String BUNDLE_CHANNEL_TITLE = "title";
	public static final String BUNDLE_CHANNEL_LONGTITLE = "longtitle";
	public static final String BUNDLE_CHANNEL_ID = "channelId";
	public static final String BUNDLE_MEDIA_TYPE = "mediaType";

	/**
	 * From the arguments: 537 sets mIsSeries to true, 536 sets it to false, and any other value
	 * keeps the default of true.
	 */
	private int mMediaType;

	private GridLayoutManager layoutManager;


	public EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
	public CategoryRecyclerViewAdapter categoryRecyclerViewAdapter;

	/**
	 * Observed from the constructor onward, so its notifications reach update() before any view
	 * exists.
	 */
	private HomeCategoryViewModel mHomeCategoryViewModel = new HomeCategoryViewModel();

	private RelativeLayout mRefineButtonLayout, mRefineLayout ,mPagingProgressLayout;
	private View mRefineButtonLayoutShadow;

	private RecyclerView mRecyclerView;
	private AppCompatImageView	mTopButton, mEmpty24HrsImageView, mClickedPosterImageView;
	private BgRefineView mRefineView;

	private AnimationViewModel mAnimationViewModel = new AnimationViewModel();

	/**
	 * mSorting goes out with every request and becomes "DEFAULT" on the pick tab; mQuery keeps the
	 * last applied genre query so dataSetChangedRefine can detect a change.
	 */
	private String
			mSorting				= "START_DATE_DESC",
			mQuery 					= "",
			mChannelTitle			;

	/**
	 * Page number; requestCategoryList pre-increments it, so the first request after clear() sends
	 * 1.
	 */
	private int mContentsListIndex = 0;
	/**
	 * Set only by the 1021 notification and starts at 0, so until that arrives any totalItemsCount
	 * >= 0 makes onLoadMore return at once.
	 */
	private int mTotalCount;

	public HomeCategoryFragment() {
		mHomeCategoryViewModel.addObserver(this);
	}

	private String mChannelLongTitle, mChannelId;

	private  ContentsItem mContentsItem;

	private CategoryEpisodeDetailViewModel mEpisodeDetailViewModel;

	// CHROMECAST CASTING
	private GoogleCastViewModel mGoogleCastViewModel;

	//영상보고 넘어오거나 시즌상세보고 넘어올때의 flag
	private boolean
			isVisibleRefine			= false,
            mIsReturnPlayer         = false,
			mIsReturnDetail         = false,
            mGoogleCastStartingFlag 		= false,
			mIsSeries				= true,
			mIsViewShown = false;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentHomeCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__home_category, container, false);
		binding.setHomeCategoryViewModel(mHomeCategoryViewModel);
		mHomeCategoryViewModel.onCreate(requireContext());
		View view = binding.getRoot();
		init(view);
		return view;
	}

	@Override
	public void onResume() {
		mGoogleCastViewModel.onResume();

		// Set when case 1054 started playback; on return, the episode view model that started it
		// shows its play button again.
		if(mIsReturnPlayer) {
			mIsReturnPlayer = false;

			mEpisodeDetailViewModel.showPlayButton();
		}
		// Only reset here, with no other effect in this class.
		if(mIsReturnDetail) {
			mIsReturnDetail = false;
		}
		super.onResume();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The hint can arrive before the view exists; returning keeps requestCategoryList from
		// reading mRefineView before onSettingLayout has looked it up.
		if(getView() == null){return;}
		if(isVisibleToUser){
			// Loads the first page only the first time the tab becomes visible; the "new" tab has
			// already loaded and set this flag in onSettingLayout.
			if(!mIsViewShown) {
				requestCategoryList(true);
				mIsViewShown = true;
			}
		}
	}

	@Override
	protected void update(Observable o, ResultHashMap data) {
		// Codes come both from mHomeCategoryViewModel and from any episode view model registered
		// through addObserver.
		int notiCode 	= data.getInt("noti_code");



		switch( notiCode ){
			// 리파인 버튼
			case 2032 :
				clickRefineButton();
				break;

			// 카테고리 목록 추가
			case 2100 :
				// Appends whatever the view model has collected in recyclerItems to the current
				// adapter.
				categoryRecyclerViewAdapter.add(mHomeCategoryViewModel.recyclerItems);
				break;

			// 페이징 결과 (전체개수)
			case 1021 :

				// The total from noti_code_data caps paging; the list is shown again here because
				// clear() hides it until fresh results arrive.
				int value = data.getInt("noti_code_data");
				mTotalCount = value;

				if(mPagingProgressLayout.getVisibility() == View.VISIBLE){
					hidePagingProgress();
				}

				if(mRecyclerView.getVisibility() == View.GONE){
					showContentListView();
				}

				break;

			// 플레이어 표시
			case 1054 :
				// Three paths: while a cast session is still starting, the item is only handed to
				// the cast view model; when cast is connected, it plays there from the position in
				// noti_code_data; otherwise PlayerActivity opens. The last two paths set
				// mIsReturnPlayer for onResume.
				mContentsItem = mEpisodeDetailViewModel.contentsItem;
				if(mGoogleCastStartingFlag) {
					mGoogleCastViewModel.setContentItem(mContentsItem);

				} else if(mGoogleCastViewModel.isConnected()) {
					int position = data.getInt("noti_code_data");
					mContentsItem.setPosition(position);
					mGoogleCastViewModel.play(mContentsItem);

					if (!mIsReturnPlayer) {
						mIsReturnPlayer = true;
					}

				} else {
					Intent intent = new Intent();
					intent.setClass(requireContext(), PlayerActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("contentsItem", mContentsItem);
					startActivity(intent);

					if(!mIsReturnPlayer){
						mIsReturnPlayer = true;
					}

				}

				break;

			// 맨 위로 스크롤
			case 2103 :

				try {
					// If the smooth scroll throws any exception, the catch falls back to an
					// instant jump to the top.
					mRecyclerView.getLayoutManager().smoothScrollToPosition(mRecyclerView, null, 0);
				} catch ( Exception e ){
					mRecyclerView.scrollToPosition(0);
				}

				break;

			// 구독
			case 1055:
				// Hides the episode progress first, then forwards the click;
				// setOnSubscribeClickListener must have been called beforehand.
				mEpisodeDetailViewModel.isShowProgress.set(false);
				mOnSubscribeClickListener.onClick();
				break;
		}
	}

	@Override
	protected void onInitData() {
		// Needs arguments; the channel id must be a numeric string because onSettingLayout parses
		// it as an int.
		mChannelTitle 	= getArguments().getString(BUNDLE_CHANNEL_TITLE);
		mChannelLongTitle = getArguments().getString(BUNDLE_CHANNEL_LONGTITLE);

		mChannelId 		= getArguments().getString(BUNDLE_CHANNEL_ID);
		mMediaType      =  getArguments().getInt(BUNDLE_MEDIA_TYPE);

    	// CHROMECAST CASTING
		mGoogleCastViewModel = MainActivity.sMainActivity.googleCastViewModel;
		// mGoogleCastStartingFlag is true only between onSessionStarting and the next started or
		// ended callback, and case 1054 reads it.
		mGoogleCastViewModel.setOnChangeChromeCastState(new GoogleCastViewModel.OnChangeChromeCastState() {
			@Override public void onSessionStarting() {
				mGoogleCastStartingFlag = true;
			}

			@Override public void onSessionStarted() {
				mGoogleCastStartingFlag = false;
			}

			@Override public void onSessionEnded() {
				mGoogleCastStartingFlag = false;
			}
		});


	}

	@Override
	protected void onSettingLayout(View view) {
		mPagingProgressLayout = (RelativeLayout)view.findViewById(R.id.pagingProgressLayout);
		mRefineButtonLayout = (RelativeLayout)view.findViewById(R.id.refineButtonLayout);
		mRefineLayout = (RelativeLayout)view.findViewById(R.id.refineLayout);
		mRefineButtonLayoutShadow = view.findViewById(R.id.shadowView);
		mRecyclerView = (RecyclerView)view.findViewById(R.id.categoryContentsRecyclerView);
		mTopButton	  = (AppCompatImageView)view.findViewById(R.id.topButton);
		mEmpty24HrsImageView	  = (AppCompatImageView)view.findViewById(R.id.empty24HrsImageView);
		mRefineView = (BgRefineView)view.findViewById(R.id.refineView);

		final boolean isTablet = Common.isTablet(requireContext());

		// Four columns on a tablet, three on a phone.
		layoutManager = new GridLayoutManager(requireContext(), isTablet ? 4 : 3);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

				// Types 21 to 23 span a full row, type 24 takes one cell, and any other type gets
				// a span of 0.
				int itemType = categoryRecyclerViewAdapter.getItemViewType(position);

                switch (itemType){

					// 전체 폭을 차지하는 항목
					case 21:
					case 22:
					case 23: {
						return isTablet ? 4 : 3;
					}

					// 콘텐츠 항목
					case 24: {
						return 1;
					}
				}

                return 0;
            }
        });

		// Loads more as the user nears the end of the grid, unless the total is already reached.
		endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
				// Example: with a total of 45 and 45 items loaded, no further request is sent.
				if( totalItemsCount >= getTotalCount() ) return;
				// Zero loaded items means the first page has not arrived, so no paging spinner or
				// request.
				if(totalItemsCount != 0){
					showPagingProgress();
					// Passing false makes requestCategoryList clear the view model before asking
					// for the next page.
					requestCategoryList(false);
				}
			}
		};


		mRecyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
		mRecyclerView.setLayoutManager(layoutManager);


		// The adapter is built after the span lookup, which queries it by position.
		mRecyclerView.setAdapter(initCategoryRecyclerViewAdapter());

		mHomeCategoryViewModel.initHeader();

		if(mMediaType == 537)
			mIsSeries = true;
		else if(mMediaType == 536)
			mIsSeries = false;

		mHomeCategoryViewModel.setIsSeries(mIsSeries);
		mHomeCategoryViewModel.setChannelId(mChannelId, mChannelTitle);

		// Channel ids pick fixed banners; a non-numeric id throws NumberFormatException here.
		switch(Integer.parseInt(mChannelId)){
			case 342582 :
				// Only this channel switches the refine view to genre mode.
				mRefineView.settingGenre();
				mHomeCategoryViewModel.bannerTitle.set(BGString.banner_category_title_drama);
				mHomeCategoryViewModel.bannerDescription.set(BGString.banner_category_description_drama);
				mHomeCategoryViewModel.setBannerBackgroundColor(R.drawable.gradiant_banner_3);
				break;

			case 342587 :
				mHomeCategoryViewModel.bannerTitle.set(BGString.banner_category_title_kpop);
				mHomeCategoryViewModel.bannerDescription.set(BGString.banner_category_description_kpop);
				mHomeCategoryViewModel.setBannerBackgroundColor(R.drawable.gradiant_banner_5);
				break;

			case 342581 :
				mHomeCategoryViewModel.bannerTitle.set(BGString.banner_category_title_variety);
				mHomeCategoryViewModel.bannerDescription.set(BGString.banner_category_description_variety);
				mHomeCategoryViewModel.setBannerBackgroundColor(R.drawable.gradiant_banner_4);
				break;

			case 342594 :

				// Only this channel shows the empty-24-hours image.
				mEmpty24HrsImageView.setVisibility(View.VISIBLE);
				mHomeCategoryViewModel.bannerTitle.set(BGString.banner_category_title_24hrs);
				mHomeCategoryViewModel.bannerDescription.set(BGString.banner_category_description_24hrs);
				mHomeCategoryViewModel.setBannerBackgroundColor(R.drawable.gradiant_banner_7);
				break;

			case 343956 :
				mHomeCategoryViewModel.bannerTitle.set(BGString.banner_category_title_docu);
				mHomeCategoryViewModel.bannerDescription.set(BGString.banner_category_description_docu);
				mHomeCategoryViewModel.setBannerBackgroundColor(R.drawable.gradiant_banner_6);
				break;

			default:
				// Unknown ids are told apart by title; the "new" tab loads at once and marks
				// itself shown so setUserVisibleHint won't load it again.
				if(mChannelTitle.equalsIgnoreCase(BGString.title_tab_new)){
					mHomeCategoryViewModel.bannerTitle.set(BGString.banner_category_title_new);
					mHomeCategoryViewModel.bannerDescription.set(BGString.banner_category_description_new);
					mHomeCategoryViewModel.setBannerBackgroundColor(R.drawable.gradiant_banner_1);
					requestCategoryList(true);
					mIsViewShown = true;

				} else if(mChannelTitle.equalsIgnoreCase(BGString.title_tab_pick)){
					mRefineView.settingDefault();
					// The pick tab sends "DEFAULT" as its sorting.
					mSorting = "DEFAULT";
					mHomeCategoryViewModel.bannerTitle.set(BGString.banner_category_title_pick);
					mHomeCategoryViewModel.bannerDescription.set(BGString.banner_category_description_pick);
					mHomeCategoryViewModel.setBannerBackgroundColor(R.drawable.gradiant_banner_2);

				} else if(mChannelTitle.equalsIgnoreCase("IDOL")){
					mHomeCategoryViewModel.bannerTitle.set(BGString.banner_category_title_idol);
					mHomeCategoryViewModel.bannerDescription.set(BGString.banner_category_description_idol);
					mHomeCategoryViewModel.setBannerBackgroundColor(R.drawable.gradiant_banner_default);

				} else {
					mHomeCategoryViewModel.bannerTitle.set(BGString.banner_category_title_default);
					mHomeCategoryViewModel.bannerDescription.set(BGString.banner_category_description_default);
					mHomeCategoryViewModel.setBannerBackgroundColor(R.drawable.gradiant_banner_default);
				}
			break;
		}

		mHomeCategoryViewModel.categoryTitle.set(mChannelLongTitle);


		/**
		 *   RECYCLERVIEW 의 ONSCROLL EVENT
		 *   리파인 버튼 및 탑버튼 처리에 대한 이벤트
		 */

		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

				// The last position is shifted down by one before the top-button checks; the
				// refine button appears once the first visible position passes 0, and
				// isVisibleRefine keeps the fade from repeating on every scroll event.
				int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
				int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition() - 1;


				//리휴이버튼 처리
				if(firstVisibleItemPosition > 0){
					if(!isVisibleRefine){
						isVisibleRefine = true;
						mRefineButtonLayout.setVisibility(View.VISIBLE);
						Common.animFadeIn(requireContext(), mRefineButtonLayoutShadow);
					}

				} else {
					if(isVisibleRefine){
						isVisibleRefine = false;
						mRefineButtonLayout.setVisibility(View.GONE);
						mRefineButtonLayoutShadow.setVisibility(View.GONE);
					}
				}

				//스크롤시 탑버튼 에니메이션
				if(mIsSeries){
					// Thresholds depend on the grid: series rows need a last position above 28 on
					// a tablet and above 21 on a phone, episode rows above 7. Example: a phone
					// series list with raw last position 23 gives 22, so the button fades in.
					if(isTablet){
						if(lastVisibleItemPosition > 28){
							Common.animFadeIn(requireContext(), mTopButton);
						} else {
							Common.animFadeOut(requireContext(), mTopButton);
						}
					} else {
						if(lastVisibleItemPosition > 21){
							Common.animFadeIn(requireContext(), mTopButton);
						} else {
							Common.animFadeOut(requireContext(), mTopButton);
						}
					}
				} else {
					if(lastVisibleItemPosition > 7){
						Common.animFadeIn(requireContext(), mTopButton);
					} else {
						Common.animFadeOut(requireContext(), mTopButton);
					}
				}
			}
		});


	}



	/**
	 *  콘텐츠 클릭시 시리즈 또는 에피소드 상세화면으로 이동
	 */
	public OnContentItemClickListener mContentItemClickListener = new OnContentItemClickListener() {

		@Override
		public void onClick(View v, ContentsItem contentItem) {

			// Marks the detail screen as opened; onResume only resets it.
			mIsReturnDetail = true;
			Intent intent = new Intent();
			// 537 opens SeriesActivity and 536 opens EpisodeActivity; any other media type returns
			// without starting anything.
			if(contentItem.getMediaType() == 537)
				intent.setClass(requireContext(), SeriesActivity.class);
			else if(contentItem.getMediaType() == 536)
				intent.setClass(requireContext(), EpisodeActivity.class);
			else
				return;
			intent.putExtra("contentItem" , contentItem);
			startActivity(intent);

		}
	};


	/**
	 *  리징버튼을 클릭할때 이벤트 세팅
	 */
	public OnRefineClickListener onRefineClickListener = new OnRefineClickListener() {
		@Override
		public void onClick() {
			clickRefineButton();
		}
	};


	private OnSubscribeClickListener mOnSubscribeClickListener;

	public void setOnSubscribeClickListener(OnSubscribeClickListener onSubscribeClickListener) {
		this.mOnSubscribeClickListener = onSubscribeClickListener;
	}


	public OnEpisodeItemClickListener onEpisodeItemClickListener = new OnEpisodeItemClickListener() {
		@Override
		public void onClickPlay(View view, CategoryEpisodeDetailViewModel mEpisodeDetailViewModel) {

			// Keeps this row's view model so cases 1054 and 1055 can read it, and registers as its
			// observer before the click action runs.
			HomeCategoryFragment.this.mEpisodeDetailViewModel = mEpisodeDetailViewModel;
			addObserver();
			HomeCategoryFragment.this.mEpisodeDetailViewModel.onClick_play(view);
		}

		@Override
		public void onClickSubscribe(View view, CategoryEpisodeDetailViewModel mEpisodeDetailViewModel) {

			HomeCategoryFragment.this.mEpisodeDetailViewModel = mEpisodeDetailViewModel;
			addObserver();
			HomeCategoryFragment.this.mEpisodeDetailViewModel.onClick_subscribe(view);
		}

		@Override
		public void onClickContinue(View view, CategoryEpisodeDetailViewModel mEpisodeDetailViewModel) {

			HomeCategoryFragment.this.mEpisodeDetailViewModel = mEpisodeDetailViewModel;
			addObserver();
			HomeCategoryFragment.this.mEpisodeDetailViewModel.onClick_play_continue(view);
		}

		@Override
		public void onClickStartover(View view, CategoryEpisodeDetailViewModel mEpisodeDetailViewModel) {

			HomeCategoryFragment.this.mEpisodeDetailViewModel = mEpisodeDetailViewModel;
			addObserver();
			HomeCategoryFragment.this.mEpisodeDetailViewModel.onClick_play_startover(view);
		}
	};


	/**
	 * 로딩창 감추기 / 보여주기
	 */
	private void hidePagingProgress(){
		Common.animHideToBottom(requireContext(), mPagingProgressLayout);
	}
	public void showPagingProgress(){
		Common.animShowFromBottom(requireContext(), mPagingProgressLayout);
	}



	/**
	 * 콘텐츠 업데이트 되면 에니메이션 처리
	 */
	public void showContentListView(){

		// Only the animation is posted to the UI thread; the visibility below is set straight
		// away.
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try{
					Animation anim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_content_list);
					mRecyclerView.startAnimation(anim);
				} catch (Exception e){
					CLog.err(e);
				}
			}
		});
		mRecyclerView.setVisibility(View.VISIBLE);
	}



	/**
	 * 전체개수 가져오기
	 */
	public int getTotalCount(){
		return mTotalCount;
	}


	/**
	 * 리징링창 애니메이션 처리
	 */
	private void hideRefineView(){

		// Runs the slide animation with its fourth argument false; clickRefineButton passes true
		// to open the panel.
		mAnimationViewModel.startViewSlideAnimation(requireContext(), mRefineLayout, false, false);

	}


	/**
	 * 리퀘스트 처리
	 */
	public void requestCategoryList(boolean isClear){

		// Despite the name, false is the paging case that clears the view model first; true sends
		// the request without clearing.
		if(!isClear){
			mHomeCategoryViewModel.clear();
		}

		// A non-empty genre query selects the refine request; both paths pre-increment the page
		// number.
		if(Common.isNotNullString(mRefineView.getGenreQueryString())){
			mHomeCategoryViewModel.requestContents_Refine(mChannelId+"", mSorting, mRefineView.getGenreQueryString(), ++mContentsListIndex, mIsSeries);
		} else {
			mHomeCategoryViewModel.requestContents(mChannelId+"", mSorting, ++mContentsListIndex, mIsSeries);
		}

	}



	/**
	 * 리휴이뷰 뎊스가 감춰질때 업데이트 처리
	 */
	private void dataSetChangedRefine(){
			// Unchanged sorting and genre only close the panel; any change clears the grid, stores
			// the new values, closes the panel and reloads from page 1.
			if( mSorting.equals(mRefineView.getSortString()) && mQuery.equals(mRefineView.getGenreQueryString())) {
				hideRefineView();
			} else {
				clear();
				mSorting = mRefineView.getSortString();
				mQuery = mRefineView.getGenreQueryString();
				hideRefineView();
				requestCategoryList(true);
			}
	}


	/**
	 * Builds a fresh adapter, wires all three click listeners and the view model, and returns it
	 * for setAdapter.
	 */
	private CategoryRecyclerViewAdapter initCategoryRecyclerViewAdapter(){
		categoryRecyclerViewAdapter = new CategoryRecyclerViewAdapter(requireContext());
		categoryRecyclerViewAdapter.setOnContentItemClickListener(mContentItemClickListener);
		categoryRecyclerViewAdapter.setOnRefineClickListener(onRefineClickListener);
		categoryRecyclerViewAdapter.setOnEpisodeItemClickListener(onEpisodeItemClickListener);
		categoryRecyclerViewAdapter.setHomeCategoryViewModel(mHomeCategoryViewModel);
		categoryRecyclerViewAdapter.notifyDataSetChanged();
		return categoryRecyclerViewAdapter;
	}


	public boolean isVisibleRefineView(){

		// When the refine panel is open, applies or closes it through dataSetChangedRefine and
		// returns true; otherwise returns false.
		if(mRefineView != null && mRefineLayout.getVisibility() == View.VISIBLE){
			dataSetChangedRefine();
			return true;
		} else {
			return false;
		}
	}


	@Override
    public void settingSVOD() {
        // Drops all loaded pages and reloads from page 1.
        clear();
        requestCategoryList(true);
    }


    /**
	 * 리징이벤트 처리
	 */
	public void clickRefineButton(){

			// Toggle: an open panel is applied and closed, a closed one slides open.
			if(mRefineLayout.getVisibility() == View.VISIBLE){
				dataSetChangedRefine();
			} else {
				mAnimationViewModel.startViewSlideAnimation(requireContext(), mRefineLayout, false, true);
			}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode 200 with changeLikeCount true updates the like count of the matching
		// asset id in the adapter.
		if( resultCode == 200 ){
			boolean changeLikeCount = data.getBooleanExtra("changeLikeCount", false);
			if( changeLikeCount ){
				ContentsItem contentsItem = (ContentsItem) data.getSerializableExtra("contentItem");
				categoryRecyclerViewAdapter.setNewLikeCount(contentsItem.getAssetId(), contentsItem.getLikeCount());
			}
		}
	}

	public void addObserver() {
		mEpisodeDetailViewModel.addObserver(this);
	}



	/**
	 * 전체클리어
	 */
	public void clear(){
		// Resets paging state, empties the view model, hides the grid until the next 1021 arrives,
		// swaps in a fresh adapter, and restarts numbering so the next request sends page 1.
		endlessRecyclerViewScrollListener.clear();
		mHomeCategoryViewModel.clear();
		mRecyclerView.setVisibility(View.GONE);
		mRecyclerView.setAdapter(initCategoryRecyclerViewAdapter());
		mContentsListIndex = 0;
		mHomeCategoryViewModel.initHeader();
	}
}
