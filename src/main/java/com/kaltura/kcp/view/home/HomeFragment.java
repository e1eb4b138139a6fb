/*
 * Shows the home screen: a lineup list from HomeRecyclerViewAdapter that is shown or hidden, next
 * to a tab strip and a ViewPager that swiping cannot move. The fragment observes HomeViewModel and
 * every episode detail view model it is handed. update switches on each notification's noti_code
 * to fill the lineup, attach the tabs, open the plan tab or start playback. Tapping a tab hides
 * the lineup; showHome rebuilds its adapter and shows it again. Play requests go to Google Cast
 * when connected and to PlayerActivity otherwise, and mIsReturnPlayer makes the next onResume
 * redraw the home screen.
 */
package com.kaltura.kcp.view.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.SwipeViewPager;
import com.kaltura.kcp.databinding.FragmentHomeBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.MainListener;
import com.kaltura.kcp.view.contentsDetail.OnContentItemClickListener;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.home.category.OnEpisodeItemClickListener_home;
import com.kaltura.kcp.view.home.home.HomeRecyclerViewAdapter;
import com.kaltura.kcp.view.player.PlayerActivity;
import com.kaltura.kcp.viewmodel.contentsDetail.HomeEpisodeDetailViewModel;
import com.kaltura.kcp.viewmodel.google.GoogleCastViewModel;
import com.kaltura.kcp.viewmodel.home.HomeViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.Observable;

public class HomeFragment extends BaseFragment {

	/**
	 * Points at the most recently created instance; onCreate sets it.
	 */
	public static HomeFragment sHomeFragment = null;

	private MainListener mMainListener;
	
	/**
	 * Observed from the constructor on, so its notifications arrive in update carrying a
	 * noti_code.
	 */
	private HomeViewModel mHomeViewModel = new HomeViewModel();
	
	private Context mContext;
	
	/**
	 * The root view is kept across view re-creation: onCreateView builds it only while it is null
	 * and returns the same root afterwards.
	 */
	private View mView = null;
	private View mTabStartShadow;
	private View mTabEndShadow;
	private TabLayout mTabLayout;
	private SwipeViewPager mViewPager;
	private RelativeLayout mMameHomeLayout;
	private HomeViewPagerAdapter mHomeViewPagerAdapter;
	/**
	 * Index of the tab last styled as selected; -1 means none, and setTabButtonsToDefault then
	 * does nothing.
	 */
	private int selectedTabPosition = -1;
	
	// home
	private RecyclerView mRecyclerView;
	private HomeRecyclerViewAdapter mHomeRecyclerViewAdapter;
	/**
	 * True while the lineup layout is visible; while it is true, a selected tab shows no visible
	 * indicator.
	 */
	private boolean isHome = false;
	
	private HomeEpisodeDetailViewModel mEpisodeDetailViewModel;
	private ContentsItem mContentsItem;
	/**
	 * Set once a play request has gone to the player or to Cast, so the next onResume redraws the
	 * home screen.
	 */
	private boolean mIsReturnPlayer = false;
	
	private GoogleCastViewModel mGoogleCastViewModel;
	/**
	 * True from the moment a Cast session starts until it has started or ended; during that time a
	 * play request only hands the item to Cast.
	 */
	private boolean mGoogleCastStartingFlag = false;
	public static final String TYPE = "HOME";
	
	private boolean mIsTablet = false;
	
	private boolean mIsSubscribed = false;

	public HomeFragment(){
		mHomeViewModel.addObserver(this);
	}
	
	public void setOnMainListener(MainListener mainListener) {
		mMainListener = mainListener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		sHomeFragment = this;
		
		showProgressFull(true);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (mView == null) {
			FragmentHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__home, container, false);
			binding.setHomeViewModel(mHomeViewModel);
			mView = binding.getRoot();
			
			init(mView);
		}
		return mView;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
		// The view model gets the new context on every attach.
		mHomeViewModel.onCreate(context);
	}
	
	@Override
	public void onResume() {
		if (mGoogleCastViewModel != null) {
			mGoogleCastViewModel.onResume();
			
		}
		if (mIsReturnPlayer) {	//	챕터 목록과 화면이 겹쳐서..   플레이어 종료후 화면갱신
			// The flag is cleared first, so the play button reset and the lineup rebuild run once
			// per return from playback.
			mIsReturnPlayer = false;
			mEpisodeDetailViewModel.showPlayButton();
			showHome();
		}

		// Restarts the lineup timer that onDestroyView stops.
		if(mHomeRecyclerViewAdapter != null) {
			mHomeRecyclerViewAdapter.startTimer();
		}
		
		super.onResume();
	}
	
	@Override
	protected void onInitData() {
		// GoogleCast 
		mGoogleCastViewModel = MainActivity.sMainActivity.googleCastViewModel;
		// The listener only tracks whether a Cast session is mid-start; update reads this flag to
		// decide whether to navigate.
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

	@Override
	protected void onSettingLayout(View view) {
		mHomeViewModel.setView(view);

		mTabLayout = view.findViewById(R.id.tabs);
		mViewPager = view.findViewById(R.id.viewpager);
		mTabStartShadow = view.findViewById(R.id.tabStartShadow);
		mTabEndShadow = view.findViewById(R.id.tabEndShadow);

		// home
		mMameHomeLayout = view.findViewById(R.id.mameHomeLayout);
		mRecyclerView = view.findViewById(R.id.homeRecyclerView);
		
		mViewPager.setPagingEnabled(false); // disable swipe
		mHomeViewPagerAdapter = new HomeViewPagerAdapter(getFragmentManager());
		mHomeViewPagerAdapter.setMainListener(mMainListener);
		mHomeViewPagerAdapter.setOnSubscribeClickListener(mOnSubscribeClickListener);

		// Tab styling depends on isHome. While the lineup is shown, the indicator turns
		// transparent; otherwise the chosen tab's text becomes bold in the accent color and its
		// index is remembered. The lookups assume that TabLayout's first child holds one
		// LinearLayout per tab, with the title TextView at child index 1.
		mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if(isHome) {
					mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.transparentBg));
				}else{
					selectedTabPosition = tab.getPosition();
					
		            ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
		    		LinearLayout vgTab = (LinearLayout)vg.getChildAt(tab.getPosition());
		    		TextView t = (TextView) vgTab.getChildAt(1);
					t.setTypeface(t.getTypeface(), Typeface.BOLD);
					t.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
					mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.colorAccent));
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				// An unselected tab goes back to normal white text.
				ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
	    		LinearLayout vgTab = (LinearLayout)vg.getChildAt(tab.getPosition());
	    		TextView t = (TextView) vgTab.getChildAt(1);
	    		t.setTypeface(null, Typeface.NORMAL);
	    		t.setTextColor(ContextCompat.getColor(mContext, R.color.white));
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				// Reselecting a tab restyles it the same way as a fresh selection, but only once
				// the lineup is hidden.
				if(!isHome) {
					selectedTabPosition = tab.getPosition();
					
		            ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
		    		LinearLayout vgTab = (LinearLayout)vg.getChildAt(tab.getPosition());
		    		TextView t = (TextView) vgTab.getChildAt(1);
					t.setTypeface(t.getTypeface(), Typeface.BOLD);
					t.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
					mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.colorAccent));
				}
			}
		});

		mIsTablet = Common.isTablet(mContext);
		// The subscription state is copied once, when the layout is set up.
		mIsSubscribed = mHomeViewModel.mIsSubscribed;

		// 탭 아래 그라데이션 처리
		final Point size = new Point();
		// The screen width is read once here and then used by the scroll listener below.
		getActivity().getWindowManager().getDefaultDisplay().getSize(size);

		mTabLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			public void onScrollChanged() {
				int x = mTabLayout.getScrollX();
				// maxScrollX is how far the strip can scroll: a 1500 strip on a 1080 screen gives 420. A
				// negative value means all tabs fit, so the shadows are left as they are. The end
				// shadow fades out within 10 px of the end, the start shadow within 10 px of the
				// start.
				int maxScrollX = mTabLayout.getChildAt(0).getMeasuredWidth() - size.x;
				if(maxScrollX < 0){
					return;
				}
				else if(x > (maxScrollX - 10)){
					Common.animFadeOut(mContext, mTabEndShadow);
				}
				else if(x < 10 ){
					Common.animFadeOut(mContext, mTabStartShadow);
					Common.animFadeIn(mContext, mTabEndShadow);
				}
				else {
					Common.animFadeIn(mContext, mTabStartShadow);
					Common.animFadeIn(mContext, mTabEndShadow);
				}
			}
		});

		// home
		mHomeRecyclerViewAdapter = new HomeRecyclerViewAdapter(mContext);
		// Content taps open the detail screens, the new-tab callback switches to a tab or to
		// history, and episode taps drive subscribe and play.
		mHomeRecyclerViewAdapter.setOnContentItemClickListener(mContentItemClickListener);
		mHomeRecyclerViewAdapter.setOnNewTabClickListener(mOnNewTabClickListener);
		mHomeRecyclerViewAdapter.setOnEpisodeItemClickListener(mOnEpisodeItemClickListener);
		mHomeRecyclerViewAdapter.startTimer();

		LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setAdapter(mHomeRecyclerViewAdapter);

		mHomeViewModel.settingContents(mViewPager, mHomeViewPagerAdapter);

		// Setup ends with the lineup visible and any remembered tab styling cleared.
		isHome = true;
		mMameHomeLayout.setVisibility(View.VISIBLE);
		
		setTabButtonsToDefault();
	}

	@Override
	protected void update(Observable observable, ResultHashMap map) {
		// Codes not listed below are ignored.
		int notiCode = map.getInt("noti_code");
		switch (notiCode) {
		case 2100: // home lineup loaded
			mHomeRecyclerViewAdapter.add(mHomeViewModel.recyclerItems);
			break;
			
		case 1066: // home contents loaded
			mViewPager.setAdapter(mHomeViewPagerAdapter);

			// attach TabLayout and ViewPager
			mTabLayout.setupWithViewPager(mViewPager, true);

			// Each tab view gets a click listener that hides the lineup, so tapping any tab leaves
			// the pager pages in view.
			for(int i=0;i < mTabLayout.getTabCount(); i++){
				final ViewGroup tabView = (ViewGroup) mTabLayout.getChildAt(0);
				View childTabView = tabView.getChildAt(i);
				childTabView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						hideHome();
					}
				});
			}
			break;

		case 2102: // go to plan tab
			goToPlanTab();
			break;
			
		case 1055: // payment info added
			// The progress indicator is hidden before the subscribe listener moves to the plan
			// tab.
			mEpisodeDetailViewModel.isShowProgress.set(false);
			mOnSubscribeClickListener.onClick();
			break;
			
		case 1054: // play requested
			// main과 syncronize
			mContentsItem = mEpisodeDetailViewModel.contentsItem;
			if (mGoogleCastStartingFlag) {	// 커넥팅중에는 페이지를 이동시키지 못한다
				mGoogleCastViewModel.setContentItem(mContentsItem);
			
			} else {
				if (mGoogleCastViewModel.isConnected()) {
					// noti_code_data carries the position to resume from on the Cast device; the
					// local player path passes the item on unchanged.
					int lastPos = map.getInt("noti_code_data");
					mContentsItem.setPosition(lastPos);
					mGoogleCastViewModel.play(mContentsItem);
					if (!mIsReturnPlayer) {
						mIsReturnPlayer = true;
					}

				} else {
					// Without a Cast connection, the item goes to PlayerActivity in the
					// contentsItem extra, and the activity is started as a new task.
					Intent player = new Intent();
					player.setClass(mContext, PlayerActivity.class);
					player.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					player.putExtra("contentsItem", mContentsItem);					
					startActivity(player);
					if (!mIsReturnPlayer) {	//	플레이어 종료후 화면갱신
						mIsReturnPlayer = true;
					}
				}
			}
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		try {
			// Finishes unless the pager adapter's checkRefineView returns true; an exception
			// thrown there also finishes.
			if (!mHomeViewPagerAdapter.checkRefineView()) {
				finish();
			}
		} catch(Exception e) {
			finish();
		}
	}
	
	@Override
	public void onDestroyView() {
		if (mView != null) {
			// The cached root is detached by clearing all of its parent's children, so
			// onCreateView can hand the same root to a new container.
			ViewGroup parent = (ViewGroup) mView.getParent();
			if (parent != null) {
				parent.removeAllViews();
			}
		}

		// Stops the lineup timer; onResume starts it again.
		mHomeRecyclerViewAdapter.stopTimer();
		
		super.onDestroyView();
	}

	@Override
	public void settingSVOD() {
		mHomeViewPagerAdapter.settingSVOD();
	}
	
	public void goToPlanTab() {
		hideHome();
		// The plan tab is the last page of the pager adapter.
		mTabLayout.getTabAt(mHomeViewPagerAdapter.getCount()-1).select();
	}
	
	// home
	private void hideHome(){
		// Repeated calls do nothing once the layout is gone; only showHome brings it back.
		if(isHome) {
			isHome = false;
			mMameHomeLayout.setVisibility(View.GONE);
		}
	}
	
	public void showHome(){
		// Falls back to the application context when the fragment has not been attached yet.
		if (mContext == null) {
			mContext = MainActivity.sMainActivity.getApplicationContext();
		}

		// A new adapter with a fresh timer replaces the previous one on each call; the previous
		// timer stops.
		if (mHomeRecyclerViewAdapter != null) {
			mHomeRecyclerViewAdapter.stopTimer();
		}
		mHomeRecyclerViewAdapter = new HomeRecyclerViewAdapter(mContext);
		mHomeRecyclerViewAdapter.setOnContentItemClickListener(mContentItemClickListener);
		mHomeRecyclerViewAdapter.setOnNewTabClickListener(mOnNewTabClickListener);
		mHomeRecyclerViewAdapter.setOnEpisodeItemClickListener(mOnEpisodeItemClickListener);
		mHomeRecyclerViewAdapter.startTimer();

		// If the RecyclerView cannot take the new adapter, MainActivity resets its fragment list
		// and the refresh is skipped.
		try{
			LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
			mRecyclerView.setLayoutManager(layoutManager);
			mRecyclerView.setAdapter(mHomeRecyclerViewAdapter);
		}
		catch (Exception e){
			CLog.e("showHome", "Crash : showHome");
			/*-----------------The following only fixes the crash-------------------------*/
			MainActivity.sMainActivity.resetFragmentList();
			return;
		}
		
		// The lineup refreshes on every call, but the layout is only made visible if it was
		// hidden.
		mHomeViewModel.refresh();
		
		if(isHome) return;
		
		isHome = true;
		mMameHomeLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Removes the selected styling from the remembered tab and makes the indicator transparent;
	 * selectedTabPosition itself keeps its value.
	 */
	private void setTabButtonsToDefault() {
		if(selectedTabPosition == -1) return;
		
        ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
		LinearLayout vgTab = (LinearLayout)vg.getChildAt(selectedTabPosition);
		
		mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.transparentBg));
		
		TextView t = (TextView) vgTab.getChildAt(1);
		t.setTypeface(null, Typeface.NORMAL);
		t.setTextColor(ContextCompat.getColor(mContext, R.color.white));		
	}
	
	private OnContentItemClickListener mContentItemClickListener = new OnContentItemClickListener() {
		@Override
		public void onClick(View view, ContentsItem item) {
			Intent intent = new Intent();
			// Any other media type opens nothing.
			if (item.getMediaType() == 537) { // series
				intent.setClass(mContext, SeriesActivity.class);
			} else if (item.getMediaType() == 536) { // episode
				intent.setClass(mContext, EpisodeActivity.class);
			} else {
				return;
			}
			intent.putExtra("contentItem", item);
			startActivity(intent);
		}
	};
	
	private OnNewTabClickListener mOnNewTabClickListener = new OnNewTabClickListener() {				
		@Override
		public void onClick(boolean isHome) {
			if(isHome){
				hideHome();
				mTabLayout.getTabAt(0).select();
			}else{
				MainActivity.sMainActivity.goToHistory();
			}
		}
	};
	
	private OnEpisodeItemClickListener_home mOnEpisodeItemClickListener = new OnEpisodeItemClickListener_home() {
		
		// Both episode callbacks store the view model and observe it before acting, so update can
		// use mEpisodeDetailViewModel when a play or payment code arrives.
		@Override
		public void onClickSubscribe(View view, HomeEpisodeDetailViewModel viewModel) {
			mEpisodeDetailViewModel = viewModel;
			addObserver();
			mEpisodeDetailViewModel.onClick_subscribe(view);
		}
		
		@Override
		public void onClickPlay(View view, HomeEpisodeDetailViewModel viewModel) {
			mEpisodeDetailViewModel = viewModel;
			addObserver();
			mEpisodeDetailViewModel.onClick_play(view);			
		}
	};

	public void addObserver() {
		mEpisodeDetailViewModel.addObserver(this);
	}
	
	/**
	 * Subscribe taps from the pager pages and completed payments both end on the plan tab.
	 */
	private OnSubscribeClickListener mOnSubscribeClickListener = new OnSubscribeClickListener() {
		@Override
		public void onClick() {
			goToPlanTab();
		}
	};
	
	/**
	 * Callback from the lineup adapter; the flag chooses between the first tab and history.
	 */
	public interface OnNewTabClickListener{
		void onClick(boolean isNow);
	}
}
