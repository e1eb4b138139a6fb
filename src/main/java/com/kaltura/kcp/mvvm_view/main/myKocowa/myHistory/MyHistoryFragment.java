/*
 * Hosts the watch-history grid and its delete mode, driven by notifications from HistoryViewModel
 * that update handles. Code 1035 sets the total count, 1036 delivers a page of items appended
 * through the adapter, and 1059/1060 show and hide a blocking progress overlay around a delete.
 * onSettingLayout requests page 1, and the endless scroll listener asks for further pages until
 * the loaded count reaches mTotalCount. The number of checked rows is kept here in mDeleteCount
 * and changes through the row check listener, a long press and select/deselect-all. That count
 * decides the confirm button background, the select-all icon tint and the wording of the
 * confirmation dialog.
 */
package com.kaltura.kcp.mvvm_view.main.myKocowa.myHistory;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.kaltura.kcp.databinding.FragmentMyHistoryBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.EndlessRecyclerViewScrollListener;
import com.kaltura.kcp.mvvm_view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.mvvm_view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.mvvm_view.main.MainActivity;
import com.kaltura.kcp.mvvm_viewmodel.AnimationViewModel;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.mvvm_viewmodel.main.myKocowa.myHistory.HistoryViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.ArrayList;
import java.util.Observable;

public class MyHistoryFragment extends BaseFragment {

	/**
	 * The HistoryViewModel's row list is the same list the adapter reads, so both of them see
	 * every change.
	 */
	private HistoryViewModel mHistoryViewModel = new HistoryViewModel();
	private AnimationViewModel mAnimationViewModel = new AnimationViewModel();

	private RelativeLayout mPagingProgressLayout;
	private RecyclerView mContentListView;
	private RelativeLayout mEmptyLayout;
	public EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
	public HistoryRecyclerViewAdapter mContentRecyclerViewAdapter;

	/**
	 * Last page requested; starting at 0 makes the first request ask for page 1.
	 */
	private int mContentsListIndex = 0;
	/**
	 * Set from code 1035 and reduced after a confirmed delete.
	 */
	private int mTotalCount;
	private MainActivity.OnOptionsItemListener mOnOptionsItemListener;
	private View mDeleteLayout;
	private RelativeLayout mDeleteProgressLayout;
	private AppCompatButton mDeleteConfirmButton;
	/**
	 * Number of rows currently checked for deletion.
	 */
	private int mDeleteCount = 0;
	private AppCompatImageView mAllSelectButton;
	/**
	 * Becomes true once the first page has arrived; the delete menu does nothing useful before
	 * then.
	 */
	private boolean isLoaded = false;

	public MyHistoryFragment() {
		// Required empty public constructor
	}

	public void setItemListener(MainActivity.OnOptionsItemListener listener) {
		mOnOptionsItemListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FragmentMyHistoryBinding dataBinding = (FragmentMyHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment__my_history, container, false);
		dataBinding.setHistoryViewModel(mHistoryViewModel);
		mHistoryViewModel.addObserver(this);
		mHistoryViewModel.onCreate(requireContext());
		View view = dataBinding.getRoot();

		init(view);

		return view;
	}

	@Override
	public void onBackPressed() {
		// In delete mode Back leaves delete mode through the activity; otherwise it navigates to
		// the My Kocowa menu.
		if (mHistoryViewModel.isShowDelete) {
			mOnOptionsItemListener.onOptionCancel();
		} else {
			replace(R.id.menuDrawerMyKocowa);
		}
	}

	@Override
	protected void update(Observable observable, ResultHashMap data) {
		switch (data.getInt("noti_code")) {
			// total count of history items
			case 1035: {
				mTotalCount = data.getInt("noti_code_data");
				// With no history the empty layout is shown and any pending options state is
				// cancelled.
				if (mTotalCount == 0) {
					mEmptyLayout.setVisibility(View.VISIBLE);
					mOnOptionsItemListener.onOptionCancel();
				} else {
					mEmptyLayout.setVisibility(View.GONE);
				}
			}
			break;

			// a page of history items
			case 1036: {
				isLoaded = true;

				ArrayList<ContentsItem> historyList = (ArrayList<ContentsItem>) data.get("noti_code_data");

				if (mPagingProgressLayout.getVisibility() == View.VISIBLE) {
					hidePagingProgress();
				}

				if (mContentListView.getVisibility() == View.GONE) {
					showContentListView();
				}

				// The listener is set before add so that new rows receive it. Rows that arrive
				// during delete mode are added in that mode and the delete layout is applied
				// again. The select-all icon goes back to white because the new rows are
				// unchecked.
				mContentRecyclerViewAdapter.setDeleteCheckListener(mOnDeleteCheckListener);
				mContentRecyclerViewAdapter.add(requireContext(), historyList, mHistoryViewModel.isShowDelete);
				if (mHistoryViewModel.isShowDelete) {
					mHistoryViewModel.showDeleteLayout();
					mAllSelectButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
				}
			}
			break;
			
			case 1062: {
				if (data.isSuccess()) {
					// The passed position is not used; deleteHistoryItem refreshes the whole
					// adapter.
					deleteHistoryItem(data.getInt("noti_code_data"));
				}
			}
			break;

			// deletion started
			case 1059: {
				showDeleteProgressLayout();
			}
			break;

			// deletion finished
			case 1060: {
				hideDeleteProgressLayout();
				mOnOptionsItemListener.onOptionCancel();
			}
			break;
		}
	}

	@Override
	protected void onInitData() {

	}

	@Override
	protected void onSettingLayout(View view) {
		mPagingProgressLayout = view.findViewById(R.id.pagingProgressLayout);
		mContentListView = view.findViewById(R.id.historyRecyclerView);
		mEmptyLayout = view.findViewById(R.id.emptyLayout);
		mDeleteLayout = view.findViewById(R.id.deleteLayout);
		mDeleteProgressLayout = view.findViewById(R.id.deleteProgressLayout);
		mDeleteConfirmButton = view.findViewById(R.id.deleteConfirmButton);
		mAllSelectButton = view.findViewById(R.id.allSelectButton);

		// Consuming every touch keeps the list from being touched while a deletion runs.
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

		boolean isTablet = Preferences.get(view.getContext(), "pre_is_tablet", false);
		// Column count of 4 or 2 matches the divisor the adapter uses when it sizes cells.
		GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), isTablet ? 4 : 2);

		mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

				// Stops paging once every item is loaded. Example: with a total of 50, 40 loaded
				// items request another page, while 50 do not.
				if (totalItemsCount >= mTotalCount) {
					return;
				}

				showPagingProgress();

				// With nothing loaded yet only the progress is shown; page 1 is requested at the
				// end of onSettingLayout instead.
				if (totalItemsCount != 0) {
					requestHistoryList();
				}
			}
		};

		mContentListView.setLayoutManager(layoutManager);
		mContentListView.addOnScrollListener(mEndlessRecyclerViewScrollListener);

		// The adapter is created and the scroll listener's state cleared before the first request,
		// so page 1 goes into a fresh adapter.
		initRecyclerView();
		requestHistoryList();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClickMenu_delete() {
		// Delete mode opens only after the first page has arrived; otherwise the activity's menu
		// state is reverted.
		if (isLoaded) {
			mAnimationViewModel.startViewSlideAnimation(requireContext(), mDeleteLayout, true, true);
			mHistoryViewModel.showDeleteLayout();
		} else {
			mOnOptionsItemListener.onOptionCancel();
		}
	}

	@Override
	public void onClickMenu_cancel() {
		// Clears the count and colours first, then slides the delete bar out and lets the view
		// model leave delete mode.
		settingDeselectAllContent();
		mAnimationViewModel.startViewSlideAnimation(requireContext(), mDeleteLayout, true, false);
		mHistoryViewModel.deleteCancel();
	}

	private synchronized void deleteHistoryItem(int pos) {
		mContentRecyclerViewAdapter.notifyDataSetChanged();
	}

	public void showPagingProgress() {
		mPagingProgressLayout.setVisibility(View.VISIBLE);
		Animation bottomUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_show_up_content_list);
		mPagingProgressLayout.startAnimation(bottomUp);
	}

	private void hidePagingProgress() {
		// The layout becomes GONE only when the animation ends, so the slide-down can be seen.
		Animation bottomUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_hide_down_content_list);
		bottomUp.setAnimationListener(new Animation.AnimationListener() {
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
		mPagingProgressLayout.startAnimation(bottomUp);
	}

	public void showContentListView() {
		// Returns early when the list is already visible, so the fade-in does not replay.
		if (mContentListView.getVisibility() == View.VISIBLE) {
			return;
		}

		Animation fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_content_list);
		mContentListView.startAnimation(fadeIn);
		mContentListView.setVisibility(View.VISIBLE);
	}

	public int getTotalCount() {
		return mTotalCount;
	}

	public void requestHistoryList() {
		// Pre-increment: the first call sends page 1, the next call page 2, and so on.
		mHistoryViewModel.requestHistoryList(++mContentsListIndex);
	}

	private void initRecyclerView() {
		mContentRecyclerViewAdapter = new HistoryRecyclerViewAdapter(contentClickListener, mHistoryViewModel);
		mContentListView.setAdapter(mContentRecyclerViewAdapter);
		mEndlessRecyclerViewScrollListener.clear();
	}

	public HistoryRecyclerViewAdapter.OnItemClickListener contentClickListener = new HistoryRecyclerViewAdapter.OnItemClickListener() {
		@Override
		public void onClick(View v, ContentsItem item) {
			Intent intent = new Intent();

			// Media type 537 opens the series screen and 536 opens the episode screen.
			if (537 == item.getMediaType()) {
				intent.setClass(requireContext(), SeriesActivity.class);
			} else if (536 == item.getMediaType()) {
				intent.setClass(requireContext(), EpisodeActivity.class);
			}

			intent.putExtra("contentItem", item);
			// The shared element is the poster view, using the transition name the adapter gave it
			// on click.
			ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
					requireActivity(),
					v,
					ViewCompat.getTransitionName(v));
			startActivityForResult(intent, 100, activityOptionsCompat.toBundle());
		}

		@Override
		public void onLongClick(ContentsListViewModel contentsListViewModel) {
			// A long press enters delete mode through the activity, checks the pressed row and
			// counts it through the same listener a row check uses.
			mOnOptionsItemListener.onOptionDelete();
			contentsListViewModel.isDeleteCheck.set(true);
			mOnDeleteCheckListener.onDeleteCheckAdd();
		}
	};

	private void showDeleteProgressLayout() {
		Animation anim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_activity);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// Visibility is set when the fade starts so the fade-in can be seen; the hide path
				// sets GONE only when its fade ends.
				mDeleteProgressLayout.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		mDeleteProgressLayout.startAnimation(anim);
	}

	private void hideDeleteProgressLayout() {
		Animation anim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out_activity);
		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				mDeleteProgressLayout.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		mDeleteProgressLayout.startAnimation(anim);
	}

	public void onClick_deleteConfirm(final View v) {
		// Does nothing when no row is checked.
		if (mDeleteCount == 0) {
			return;
		}

		String message;

		// The single-row wording wins even when the total is also 1. Example: 3 checked out of 10
		// gives the count message formatted with 3.
		if (mDeleteCount == 1) {
			message = BGString.dialog_delete_history_message_one;
		} else if (mDeleteCount == mTotalCount) {
			message = BGString.dialog_delete_history_message_all;
		} else {
			message = String.format(BGString.dialog_delete_history_message_count, mDeleteCount);
		}

		Common.showCustomDialogTwoButtons(
				requireContext(),
				BGString.button_delete,
				message,
				BGString.dialog_button_delete_no,
				BGString.dialog_button_delete_yes,
				null,
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// v is the confirm button passed through to the view model. The local
						// total drops by the checked count, for example 10 - 3 = 7, before the
						// selection is reset.
						mHistoryViewModel.onClick_deleteConfirm(v);
						mTotalCount -= mDeleteCount;
						settingDeselectAllContent();
                        Common.dismissCustomDialog();
					}
				}
		);
	}


	public void onClick_selectDeselectAllContent(View v) {
		// "All" means all loaded rows. With 20 of 50 loaded, select-all marks 20.
		int loadedCount = mContentRecyclerViewAdapter.getItemCount();
		// A second press toggles back: once every loaded row is checked, select-all deselects them
		// all.
		if (mDeleteCount == loadedCount) {
			mHistoryViewModel.onClick_deselectAllContent(v);
			settingDeselectAllContent();
		} else {
			mHistoryViewModel.onClick_selectAllContent(v);
			settingSelectAllContent();
		}
	}

	public void settingSelectAllContent() {
		// Counts loaded rows, not mTotalCount, so the value matches what select-all actually
		// checked.
		mDeleteCount = mContentRecyclerViewAdapter.getItemCount();
		mDeleteConfirmButton.setBackgroundResource(R.drawable.button_round_accent);
		mAllSelectButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorSuccess));
	}

	public void settingDeselectAllContent() {
		mDeleteCount = 0;
		mDeleteConfirmButton.setBackgroundResource(R.drawable.button_round_transparent);
		mAllSelectButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
	}

	public MainActivity.OnDeleteCheckListener mOnDeleteCheckListener = new MainActivity.OnDeleteCheckListener() {
		@Override
		public void onDeleteCheckAdd() {
			// The first check lights the confirm button. Reaching mTotalCount switches to the
			// full-selection look.
			if (mDeleteCount == 0) {
				mDeleteConfirmButton.setBackgroundResource(R.drawable.button_round_accent);
			}
			mDeleteCount++;

			if (mDeleteCount == mTotalCount) {
				settingSelectAllContent();
			}
		}

		@Override
		public void onDeleteCheckSub() {
			// Unchecking from a full selection of loaded rows resets the select-all tint, and
			// dropping below 1 resets everything.
			if (mDeleteCount == mContentRecyclerViewAdapter.getItemCount()) {
				mAllSelectButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
			}
			mDeleteCount--;

			if (mDeleteCount < 1) {
				settingDeselectAllContent();
			}
		}
	};
}
