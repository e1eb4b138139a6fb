/*
 * Runs the watched-history screen: a paged grid of watched items and a delete mode for removing
 * chosen entries. The HistoryViewModel does the requests and reports back through update() with
 * numeric notice codes. One code sets the total count, another appends a page through
 * HistoryRecyclerViewAdapter, and others drive the progress overlay and delete results. Selection
 * is tracked by comparing mDeleteCount against mTotalCount and the adapter's loaded count, which
 * sets the styles of the confirm and select-all buttons. The delete dialog passes the actual
 * removal back to the view model.
 */
package com.kaltura.kcp.view.mykocowa.myHistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.databinding.FragmentMyHistoryBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.EndlessRecyclerViewScrollListener;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.mykocowa.MyKocowaFragment;
import com.kaltura.kcp.view.mykocowa.OnItemClickListener;
import com.kaltura.kcp.viewmodel.AnimationViewModel;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.kcp.viewmodel.mykocowa.myHistory.HistoryViewModel;

import java.util.ArrayList;
import java.util.Observable;

public class MyHistoryFragment extends BaseFragment {

	private HistoryViewModel mHistoryViewModel = new HistoryViewModel();
	private AnimationViewModel mAnimationViewModel = new AnimationViewModel();

	private RecyclerView mContentListView;
	public EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
	private RelativeLayout mPagingProgressLayout;
	private RelativeLayout mEmptyLayout;

	private View mDeleteLayout;

	private RelativeLayout mProgressLayout;

	private AppCompatButton mDeleteConfirmButton;
	private AppCompatImageView mAllSelectButton;

	public HistoryRecyclerViewAdapter mContentRecyclerViewAdapter;

	/**
	 * Server-side total from the count notice. It is lowered locally after a confirmed delete.
	 */
	private int mTotalCount;
	/**
	 * Last requested page number, where 0 means no page has been requested yet.
	 */
	private int mContentsListIndex = 0;
	/**
	 * Number of rows currently checked for deletion.
	 */
	private int mDeleteCount = 0;

	private MainActivity.OnOptionsItemListener mOnOptionsItemListener;

	/**
	 * Set once the first page arrives. Until then the delete menu is refused.
	 */
	private boolean isLoaded = false;

	private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {

		@Override
		public void onClick(View view, ContentsItem contentsItem) {
			Intent intent = new Intent();

			// Media type 537 opens SeriesActivity and 536 opens EpisodeActivity. Any other type
			// opens nothing.
			if(537 == contentsItem.getMediaType()) {
				intent.setClass(requireContext(), SeriesActivity.class);

			} else if(536 == contentsItem.getMediaType()) {
				intent.setClass(requireContext(), EpisodeActivity.class);

			} else {
				return;
			}
			intent.putExtra("contentItem", contentsItem);
			startActivity(intent);
		}

		@Override
		public void onLongClick(ContentsListViewModel contentsListViewModel) {
			mOnOptionsItemListener.onOptionDelete();
			contentsListViewModel.isDeleteCheck.set(true);
			mOnDeleteCheckListener.onDeleteCheckAdd();

		}
	};

	public MainActivity.OnDeleteCheckListener mOnDeleteCheckListener = new MainActivity.OnDeleteCheckListener() {
		@Override
		public void onDeleteCheckAdd() {
			// The first check moves the confirm button from its border style to the accent style.
			if( mDeleteCount == 0 ) {
				mDeleteConfirmButton.setBackgroundResource( R.drawable.button_round_accent );
			}

			mDeleteCount++;

			// Once every row counted by the total is checked, the select-all button shows its
			// active colour. With a total of 3, the third check triggers it.
			if( mDeleteCount == mTotalCount ) {
				settingSelectAllContent();
			}
		}

		@Override
		public void onDeleteCheckSub() {
			// Compares against the loaded count before decrementing, so unchecking from an
			// all-selected state turns the select-all icon back to white.
			if( mDeleteCount == mContentRecyclerViewAdapter.getItemCount() ) {
				mAllSelectButton.setColorFilter( ContextCompat.getColor(requireContext(), R.color.white) );
			}

			mDeleteCount--;

			// When no check remains, the confirm and select-all buttons return to their idle
			// styles.
			if( mDeleteCount < 1 ) {
				settingDeselectAllContent();
			}
		}
	};

	public MyHistoryFragment() {
		mHistoryViewModel.addObserver(this);

		// Reads the options listener from MainActivity's static instance. If that read throws, the
		// error is logged and the listener stays null.
		try {
			mOnOptionsItemListener = MainActivity.sMainActivity.mOnOptionsItemListener;
		} catch (Exception e) {
			CLog.err(e);
		}
	}

	@Override
	protected void onInitData() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentMyHistoryBinding binding = DataBindingUtil.inflate( inflater, R.layout.fragment__my_history, container, false );

		binding.setHistoryViewModel( mHistoryViewModel );

		// The binding gets the view model before onCreate runs, so data-bound views are attached
		// before any loading begins.
		mHistoryViewModel.onCreate( requireContext() );

		View view = binding.getRoot();

		init(view);

		return view;
	}

	@Override
	protected void onSettingLayout(View view) {
		mPagingProgressLayout = view.findViewById(R.id.pagingProgressLayout);
		mContentListView = view.findViewById(R.id.historyRecyclerView);
		mEmptyLayout = view.findViewById(R.id.emptyLayout);
		mDeleteLayout = view.findViewById(R.id.deleteLayout);
		mProgressLayout = view.findViewById(R.id.progressLayout);
		mDeleteConfirmButton = view.findViewById(R.id.deleteConfirmButton);
		mAllSelectButton = view.findViewById(R.id.allSelectButton);

		// Consuming every touch stops taps from reaching the views under the progress overlay
		// while it is shown.
		mProgressLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				return true;
			}
		});

		mDeleteConfirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClick_deleteConfirm(view);
			}
		});

		mAllSelectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onClick_selectDeselectAllContent(view);
			}
		});

		boolean isTablet = Preferences.get(view.getContext(), "pre_is_tablet", false);
		int columns = isTablet ? 4 : 2;
		GridLayoutManager gridLayoutManager = new GridLayoutManager( requireContext() , columns);
		mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener( gridLayoutManager ) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
				// Stops paging once the loaded rows reach the total. With 40 on the server and 20
				// loaded, another page is requested.
				if( totalItemsCount >= mTotalCount ) return;

				showPagingProgress();

				// A zero count is skipped because the first page is requested directly at the end
				// of this method.
				if( totalItemsCount != 0 ) {
					requestHistoryList();
				}
			}
		};

		mContentListView.setLayoutManager( gridLayoutManager );
		mContentListView.addOnScrollListener( mEndlessRecyclerViewScrollListener );

		initRecyclerView();

		// Runs after the adapter exists, because the result notices add rows through
		// mContentRecyclerViewAdapter.
		requestHistoryList();
	}

	@Override
	public void onBackPressed() {
		// In delete mode, Back leaves that mode through the options listener instead of leaving
		// the screen.
		if( mHistoryViewModel.isShowDelete ) {
			mOnOptionsItemListener.onOptionCancel();
		} else {
			MyKocowaFragment.sMyKocowaFragment.onBackPressed();
		}
	}

	@Override
	protected void update(Observable o, ResultHashMap hashMap) {
		switch( hashMap.getInt( "noti_code" ) ) {
			case 1035:
				// The count notice carries the total in noti_code_data. A total of 0 shows the
				// empty layout and resets the options menu.
				mTotalCount = hashMap.getInt("noti_code_data");

				if( mTotalCount == 0 ) {
					mEmptyLayout.setVisibility(View.VISIBLE);
					mOnOptionsItemListener.onOptionDefault();
				} else {
					mEmptyLayout.setVisibility(View.GONE);
				}

				break;

			case 1036:
				// A page notice marks the screen as loaded, hides the paging spinner and shows the
				// list before the new rows are added.
				isLoaded = true;

				ArrayList<ContentsItem> contentsItems = (ArrayList<ContentsItem>) hashMap.get("noti_code_data");

				if( mPagingProgressLayout.getVisibility() == View.VISIBLE ) {
					hidePagingProgress();
				}

				if( mContentListView.getVisibility() == View.GONE ) {
					showContentListView();
				}

				// The listener is set before add because add copies it onto each new row view
				// model.
				mContentRecyclerViewAdapter.setDeleteCheckListener( mOnDeleteCheckListener );
				mContentRecyclerViewAdapter.add( requireContext(), contentsItems, mHistoryViewModel.isShowDelete );

				// New rows arrive unchecked, so in delete mode the delete layout is shown again
				// and the select-all icon returns to white.
				if( mHistoryViewModel.isShowDelete ) {
					mHistoryViewModel.showDeleteLayout();
					mAllSelectButton.setColorFilter( ContextCompat.getColor(requireContext(), R.color.white) );
				}
				break;

			case 1059:

				showDeleteProgressLayout();
				break;

			case 1060:
				hideDeleteProgressLayout();

				mOnOptionsItemListener.onOptionDefault();
				break;

			case 1062:

				// The grid is refreshed only when the delete result reports success.
				if( hashMap.isSuccess() ) {
					deleteHistoryItem( hashMap.getInt("noti_code_data") );
				}
				break;

			case 3015:

				mProgressLayout.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClickMenu_delete() {
		// The delete menu works only after a page has loaded. Otherwise the options menu goes back
		// to its default state.
		if( isLoaded ) {
			mAnimationViewModel.startViewSlideAnimation( requireContext(), mDeleteLayout, true, true );
			mHistoryViewModel.showDeleteLayout();
		} else {
			mOnOptionsItemListener.onOptionDefault();
		}
	}

	@Override
	public void onClickMenu_cancel() {
		settingDeselectAllContent();
		// Clears the selection counters before the view model cancels delete mode.
		mAnimationViewModel.startViewSlideAnimation( requireContext(), mDeleteLayout, true, false );
		mHistoryViewModel.deleteCancel();
	}

	private synchronized void deleteHistoryItem(int position) {
		mContentRecyclerViewAdapter.notifyDataSetChanged();
	}

	public void showPagingProgress() {
		mPagingProgressLayout.setVisibility( View.VISIBLE );

		Animation animLayout = AnimationUtils.loadAnimation( requireContext(), R.anim.slide_show_up_content_list );
		mPagingProgressLayout.startAnimation( animLayout );
	}

	private void hidePagingProgress() {

		Animation animationLayout = AnimationUtils.loadAnimation( requireContext(), R.anim.slide_hide_down_content_list);
		animationLayout.setAnimationListener(new Animation.AnimationListener() {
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
		mPagingProgressLayout.startAnimation( animationLayout );
	}

	public void showContentListView() {
		if( mContentListView.getVisibility() == View.VISIBLE ) return;

		Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_content_list);
		mContentListView.startAnimation( animation );
		mContentListView.setVisibility(View.VISIBLE);
	}

	public int getTotalCount() {
		return mTotalCount;
	}

	public void requestHistoryList() {
		// The blocking progress overlay appears only for the first request. Later pages use the
		// paging spinner.
		if( mContentsListIndex == 0 ) {
			mProgressLayout.setVisibility(View.VISIBLE);
		}

		// The index is pre-incremented, so the first call asks for page 1 and the next for page 2.
		mHistoryViewModel.requestHistoryList( ++mContentsListIndex );
	}

	private void initRecyclerView() {
		mContentRecyclerViewAdapter = new HistoryRecyclerViewAdapter( mOnItemClickListener, mHistoryViewModel );
		mContentListView.setAdapter( mContentRecyclerViewAdapter );
		// Resets the scroll listener's paging state for the new adapter.
		mEndlessRecyclerViewScrollListener.clear();

	}

	private void showDeleteProgressLayout() {
		Common.animFadeIn(requireContext(), mProgressLayout);
	}

	private void hideDeleteProgressLayout() {
		Common.animFadeOut(requireContext(), mProgressLayout);
	}

	public void onClick_deleteConfirm(View view) {
		// Does nothing when no row is checked.
		if( mDeleteCount == 0 ) return;

		String message = "";
		// Picks the message by count. With a total of 5, checking 5 gives the delete-all text, 1
		// gives the single-item text, and 3 gives the count text filled with 3.
		if( mDeleteCount == mTotalCount ) {
			message = BGString.dialog_message_delete_history_all;
		} else if( mDeleteCount == 1 ) {
			message = BGString.dialog_message_delete_history_one;
		} else {
			message = String.format(BGString.dialog_message_delete_history_count, mDeleteCount);
		}

		Common.showCustomDialogTwoButtons(
				requireContext(),
				BGString.button_delete_history,
				message,
				BGString.dialog_button_delete_no,
				BGString.dialog_button_delete_yes,
				null,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mHistoryViewModel.onClick_deleteConfirm(view);
						// The total is lowered before settingDeselectAllContent runs, because that
						// call sets mDeleteCount to 0. A total of 10 with 3 deleted becomes 7.
						mTotalCount -= mDeleteCount;
						settingDeselectAllContent();
						Common.dismissCustomDialog();
					}
				}
		);
	}

	public void onClick_selectDeselectAllContent(View view) {
		// Select-all covers only the loaded rows, and the total is kept for paging. For
		// example, with 40 on the server and 20 loaded, it marks 20.
		int loadedCount = mContentRecyclerViewAdapter.getItemCount();
		// The same button toggles. When every loaded row is checked it clears them, and otherwise
		// it checks them all.
		if( mDeleteCount == loadedCount ) {
			mHistoryViewModel.onClick_deselectAllContent( view );
			settingDeselectAllContent();
		} else {
			mHistoryViewModel.onClick_selectAllContent( view );
			settingSelectAllContent();
			// settingSelectAllContent sets the count to the total, so it is set to the loaded
			// count afterwards to match the rows actually checked.
			mDeleteCount = loadedCount;
		}
	}

	public void settingSelectAllContent() {
		// Treats every row counted by the total as checked and shows the accent confirm button
		// with the active select-all colour.
		mDeleteCount = mTotalCount;
		mDeleteConfirmButton.setBackgroundResource( R.drawable.button_round_accent );
		mAllSelectButton.setColorFilter( ContextCompat.getColor(requireContext(), R.color.colorSuccess) );
	}

	public void settingDeselectAllContent() {
		// Zeroes the count and returns both delete controls to their idle styles.
		mDeleteCount = 0;
		mDeleteConfirmButton.setBackgroundResource( R.drawable.button_round_border_white );
		mAllSelectButton.setColorFilter( ContextCompat.getColor(requireContext(), R.color.white) );
	}

	public void hideDeleteLayout() {
		// Acts only while the delete layout is visible. It hides the layout without animation,
		// clears the count and cancels delete mode in the view model.
		if( mDeleteLayout.getVisibility() == View.VISIBLE ) {
			mDeleteLayout.setVisibility(View.GONE);

			settingDeselectAllContent();

			mHistoryViewModel.deleteCancel();
		}
	}

	@Override
	public void settingSVOD() {
		mHistoryViewModel.settingSVOD();
	}
}
