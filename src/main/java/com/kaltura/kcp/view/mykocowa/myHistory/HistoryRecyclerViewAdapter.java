/*
 * Feeds the watched-history grid from the shared HistoryViewModel list of ContentsListViewModel
 * rows, so the view model owns the data and this adapter only appends to it, reads it and signals
 * changes. Incoming ContentsItem pages are wrapped, tagged "Watched" and given the delete-check
 * listener before the grid is told of each insert. Cell and poster sizes are worked out once from
 * stored screen preferences and reused for every holder. Clicks and long clicks are passed to the
 * supplied OnItemClickListener, and the poster fades in only the first time a position is shown.
 */
package com.kaltura.kcp.view.mykocowa.myHistory;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.databinding.ItemContentListBinding;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.home.ContentRecyclerViewHolder;
import com.kaltura.kcp.view.mykocowa.OnItemClickListener;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.kcp.viewmodel.mykocowa.myHistory.HistoryViewModel;

import java.util.ArrayList;

public class HistoryRecyclerViewAdapter extends RecyclerView.Adapter<ContentRecyclerViewHolder<ItemContentListBinding>> {

	private static final int PADDING_LEFT_RIGHT = 5;
	private static final int PADDING_BOTTOM = 25;
	/**
	 * Poster height in pixels, kept together with the row height and padding once the first holder
	 * is created.
	 */
	private int mViewHeight = 0;
	private int mLayoutHeight = 0;
	private int mPadding = 0;

	private HistoryViewModel mHistoryViewModel;
	private OnItemClickListener mOnItemClickListener;
	private MainActivity.OnDeleteCheckListener mOnDeleteCheckListener;

	/**
	 * Highest position animated so far; -1 lets position 0 animate.
	 */
	private int mLastPosition = -1;

	public HistoryRecyclerViewAdapter(OnItemClickListener listener, HistoryViewModel viewModel) {
		super();
		mOnItemClickListener = listener;
		mHistoryViewModel = viewModel;
	}

	public void add(Context context, ArrayList<ContentsItem> list) {
		add(context, list, false);
	}
	/**
	 * The delete-check listener is copied onto each new row here, so setDeleteCheckListener must
	 * be called before add for the rows to report checks.
	 */
	public void add(Context context, ArrayList<ContentsItem> list, boolean isCheckBoxVisible) {
		int userType = new UserInfoItem(context).getUserType();
		for( ContentsItem contentsItem : list ) {
			contentsItem.setCollectionName("Watched");
			ContentsListViewModel viewModel = new ContentsListViewModel(contentsItem, userType, isCheckBoxVisible);
			// The resume-position marker is shown only for items with a non-zero saved position.
			viewModel.isShowPlayPosition.set(contentsItem.getPosition() != 0);
			mHistoryViewModel.contentsListViewModels.add(viewModel);
			// Each row is reported at its index at the end of the list as it is appended, so the
			// grid inserts rows one at a time.
			notifyItemInserted(mHistoryViewModel.contentsListViewModels.size() - 1);
			viewModel.setDeleteCheckListener(mOnDeleteCheckListener);
		}
	}

	/**
	 * After the view model removes the item, every remaining position is rebound, since rows at
	 * and after the removed one now hold different data.
	 */
	public void del(String assetId) {
		mHistoryViewModel.deleteItem(assetId);
		int count = mHistoryViewModel.contentsListViewModels.size();
		for (int i = 0; i < count; i++) {
			notifyItemChanged(i);
		}
	}

	@Override
	public int getItemCount() {
		return mHistoryViewModel.contentsListViewModels.size();
	}

	@Override
	public ContentRecyclerViewHolder<ItemContentListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__content_list, parent, false);
		// A row height of 0 means nothing is cached yet, so the sizes are computed only for the
		// first holder.
		if( mLayoutHeight == 0 ) {
			boolean isTablet = Preferences.get(view.getContext(), "pre_is_tablet", false);
			int columns = isTablet ? 4 : 2;

			int cellWidth = Preferences.get(view.getContext(), "pre_screen_width", 0) / columns;
			// Cells keep a 2:3 width-to-height ratio. With a 1080 px screen on a phone, 2 columns
			// give 540, and 540 / 2 * 3 = 810. Integer division comes first, so a width of 541
			// also gives 810.
			mViewHeight = cellWidth / 2 * 3;
			mLayoutHeight = mViewHeight + (int)Common.convertDpToPx(view.getContext(), PADDING_BOTTOM);
			mPadding = (int)Common.convertDpToPx(view.getContext(), PADDING_LEFT_RIGHT);
		}

		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mLayoutHeight);
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mViewHeight);

		view.setLayoutParams(layoutParams);
		view.findViewById(R.id.posterImageView).setLayoutParams(imageParams);
		// The sides use the converted dp padding, but the top 10 is in raw pixels.
		view.setPadding(mPadding, 10, mPadding, 0);

		ContentRecyclerViewHolder holder = new ContentRecyclerViewHolder<>(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(ContentRecyclerViewHolder<ItemContentListBinding> holder, final int position) {
		holder.binding().setContentsItem( mHistoryViewModel.contentsListViewModels.get( position ) );

		View poster = holder.itemView.findViewById(R.id.posterImageView);
		setAnimation( poster, position );

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks that the bound position still exists, since the list can shrink before
				// this row is bound again.
				if( position < getItemCount() ) {
					View view = holder.itemView.findViewById(R.id.posterImageView);
					// setTransitionName needs API 21, so on older devices the poster is passed
					// without a transition name.
					if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
						view.setTransitionName( view.getResources().getString(R.string.anim_name_content_poster_transition) );
					}
					mOnItemClickListener.onClick( view, mHistoryViewModel.contentsListViewModels.get( position ).getContentItem() );
				}
			}
		});
		holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				mOnItemClickListener.onLongClick( mHistoryViewModel.contentsListViewModels.get( position ) );

				// Returning true consumes the long press, so the ordinary click does not fire as
				// well.
				return true;
			}
		});
	}

	/**
	 * Only positions beyond the furthest one seen are animated. After rows 0 to 5 have faded in,
	 * scrolling back to row 2 shows it without the effect.
	 */
	private void setAnimation(View view, int position) {
		if( position > mLastPosition ) {
			Animation animation = AnimationUtils.loadAnimation( view.getContext(), R.anim.fade_in_content_list );
			view.startAnimation(animation);
			mLastPosition = position;
		}
	}

	/**
	 * Matches the asset id ignoring case and updates only the first match. An unknown id changes
	 * nothing.
	 */
	public void setNewLikeCount(String assetId, int count) {
		for( ContentsListViewModel likesViewModel : mHistoryViewModel.contentsListViewModels ) {
			if( assetId.equalsIgnoreCase( likesViewModel.getContentItem().getAssetId() ) ) {
				likesViewModel.setLikeCount( count );
				return;
			}
		}
	}

	public void setDeleteCheckListener(MainActivity.OnDeleteCheckListener listener) {
		mOnDeleteCheckListener = listener;
	}
}
