/*
 * Feeds a RecyclerView with ContentsListViewModel rows. Each row is inflated from the content list
 * layout and data-bound through ContentRecyclerViewHolder. Row and poster sizes are worked out
 * once from the stored screen width and tablet flag, then shared by all rows through static
 * fields. Binding fades in newly reached rows and sends taps to the OnContentItemClickListener
 * together with the poster view, which gets a transition name first.
 */
package com.kaltura.kcp.view.home;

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
import com.kaltura.kcp.view.contentsDetail.OnContentItemClickListener;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;

import java.util.ArrayList;

public class ContentRecyclerViewAdapter extends RecyclerView.Adapter<ContentRecyclerViewHolder<ItemContentListBinding>>{

	private static final int PADDING_LEFT_RIGHT = 5;
	private static final int PADDING_BOTTOM = 25;
	
	private ArrayList<ContentsListViewModel> mContentsList = new ArrayList<>();
	private OnContentItemClickListener mOnItemClickListener;

	/**
	 * These three are computed in the first onCreateViewHolder call and then reused by every
	 * adapter instance; an sLayoutHeight of 0 marks them as not yet computed.
	 */
	private static int sPadding;
	private static volatile int sLayoutHeight;
	private static volatile int sViewHeight;
	
	private RelativeLayout mIsShowDeleteLayout;
	private int mLastPosition = -1;
	
	public ContentRecyclerViewAdapter(OnContentItemClickListener listener) {
		mOnItemClickListener  = listener;
	}
	
	public void setOnContentItemClickListener(OnContentItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	/**
	 * Appends each item not already held, compared by equals, and notifies one insertion at the
	 * end for each item added. Duplicates, whether inside the given list or already in the
	 * adapter, are skipped, and an empty list changes nothing.
	 */
	public void add(ArrayList<ContentsListViewModel> list) {
		for(ContentsListViewModel item : list) {
			if(!mContentsList.contains(item)) {
				mContentsList.add(item);
				notifyItemInserted(mContentsList.size()-1);
			}
		}
	}
	
	@Override
	public int getItemCount() {
		return mContentsList.size();
	}

	@Override
	public ContentRecyclerViewHolder<ItemContentListBinding> onCreateViewHolder(final ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__content_list, parent, false);

		if(sLayoutHeight == 0) {
			final boolean isTablet = Preferences.get(view.getContext(), "pre_is_tablet", false);
			final int parentWidth = Preferences.get(view.getContext(), "pre_screen_width", 0);
			// Column width is the screen width split over 3 columns, or 4 on a tablet, and the
			// poster is 1.5 times as tall in integer steps: 1080 px on a phone gives 360, then
			// 360/2*3 = 540.
			final int stdWith = parentWidth/(isTablet ? 4 : 3);
			sViewHeight = stdWith/2*3;
			// The row height adds 25 dp of space, converted to pixels, below the poster; side
			// padding is 5 dp the same way.
			sLayoutHeight = sViewHeight+(int)Common.convertDpToPx(view.getContext(),PADDING_BOTTOM);
			sPadding = (int)Common.convertDpToPx(view.getContext(),PADDING_LEFT_RIGHT);
		}


		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sLayoutHeight);
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sViewHeight);
		
		view.setLayoutParams(layoutParams);
		view.findViewById(R.id.posterImageView).setLayoutParams(imageParams);
		view.setPadding(sPadding, 10, sPadding,0);

		mIsShowDeleteLayout = (RelativeLayout)view.findViewById(R.id.isShowDeleteLayout);
		// Every new row starts with its delete overlay hidden; the field keeps only the overlay of
		// the most recently created row.
		mIsShowDeleteLayout.setVisibility(View.GONE);

		return new ContentRecyclerViewHolder<>(view);
	}

	@Override
	public void onBindViewHolder(final ContentRecyclerViewHolder<ItemContentListBinding> holder, final int position ) {
		holder.binding().setContentsItem(mContentsList.get(position));
		// The poster fades in only when this position is beyond every position animated so far.
		setAnimation(holder.itemView.findViewById(R.id.posterImageView), position);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
		    	final View posterView = holder.itemView.findViewById(R.id.posterImageView);
		    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					posterView.setTransitionName(posterView.getResources().getString(R.string.anim_name_content_poster_transition));
				}
				// The poster view that just got the transition name is handed to the listener
				// along with the row's content item.
				mOnItemClickListener.onClick(posterView, mContentsList.get(position).getContentItem());
			}
		});
	}
	
	/**
	 * mLastPosition holds the highest position animated so far and starts at -1, so position 0
	 * animates; rows bound again while scrolling back up get no animation.
	 */
	private void setAnimation(View viewToAnimate, int position){
		if(position > mLastPosition) {
			Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.fade_in_content_list);
			viewToAnimate.startAnimation(animation);
			mLastPosition = position;
		}
	}

	/**
	 * Updates the like count of the first model whose asset id matches, ignoring case, then stops.
	 * An unknown id changes nothing, and no adapter notification is sent here.
	 */
	public void setNewLikeCount(String assetId, int likeCount) {
		for(ContentsListViewModel vModel : mContentsList) {
			if(assetId.equalsIgnoreCase(vModel.getContentItem().getAssetId())) {
				vModel.setLikeCount(likeCount);
				break;
			}
		}
	}
}
