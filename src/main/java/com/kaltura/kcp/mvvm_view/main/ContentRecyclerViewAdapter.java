/*
 * Feeds a grid of content posters to a RecyclerView, one ContentsListViewModel per cell, bound
 * through ItemContentListBinding. The list only grows through add, which skips view models already
 * present, while setNewLikeCount patches one item in place. Cell heights are computed once from
 * the stored screen width and tablet flag, then kept in static fields that every adapter instance
 * shares. Binding fades in each poster the first time its position is reached. A tap passes the
 * poster view, named for a shared-element transition, and its ContentsItem to the listener given
 * at construction.
 */
package com.kaltura.kcp.mvvm_view.main;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.databinding.ItemContentListBinding;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;

import java.util.ArrayList;

public class ContentRecyclerViewAdapter extends RecyclerView.Adapter<ContentRecyclerViewHolder<ItemContentListBinding>> {

    public interface OnItemClickListener
    {
        void onClick(View transView, ContentsItem contentsItem);
    }

    private ArrayList<ContentsListViewModel> mContentsList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Highest position animated so far; it starts at -1 so that position 0 also animates.
     */
    private int mLastPosition = -1;
    /**
     * These statics are shared by all adapters; an sLayoutHeight of 0 means they are not yet
     * computed.
     */
    private volatile static int sViewHeight;
    private volatile static int sLayoutHeight;
    private static int sPadding;

    private static final int PADDING_LEFT_RIGHT = 5;
    private static final int PADDING_BOTTOM = 25;

    /**
     * Reassigned for every created cell, so it only refers to the newest cell's layout.
     */
    private RelativeLayout mIsShowDeleteLayout;

    public ContentRecyclerViewAdapter(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void add(ArrayList<ContentsListViewModel> contentsItems)
    {
        for (ContentsListViewModel vm : contentsItems)
        {
            // contains uses ContentsListViewModel equality, so a view model already listed is not
            // added a second time.
            if(mContentsList.contains(vm) == false)
            {
                mContentsList.add(vm);
                // Each insert is announced on its own at the new last index.
                notifyItemInserted(mContentsList.size() -1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mContentsList.size();
    }

    @Override
    public ContentRecyclerViewHolder<ItemContentListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__content_list, parent, false);

        if(sLayoutHeight == 0)
        {
            boolean isTablet = Preferences.get(itemView.getContext(), "pre_is_tablet", false);
            // The poster is one and a half column widths tall: a phone with a stored width of 1080
            // gives 1080 / 2 = 540, / 2 = 270, * 3 = 810 px, and a tablet gives 1080 / 4 / 2 * 3 =
            // 405. Integer division drops the remainder at each step.
            sViewHeight = Preferences.get(itemView.getContext(), "pre_screen_width", 0) / (isTablet ? 4 : 2) / 2 * 3;
            // The cell adds PADDING_BOTTOM dp, converted to pixels, below the poster.
            sLayoutHeight =  sViewHeight + (int)Common.convertDpToPx(itemView.getContext(), PADDING_BOTTOM);
            sPadding = (int)Common.convertDpToPx(itemView.getContext(), PADDING_LEFT_RIGHT);
        }

        // Fixed heights override the item layout: the cell gets sLayoutHeight and the poster gets
        // sViewHeight.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, sLayoutHeight);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, sViewHeight);
        itemView.setLayoutParams(layoutParams);
        itemView.findViewById(R.id.posterImageView).setLayoutParams(relativeParams);
        itemView.setPadding(sPadding, 0, sPadding, 0);

        mIsShowDeleteLayout = itemView.findViewById(R.id.isShowDeleteLayout);
        // The delete overlay starts hidden on every new cell.
        mIsShowDeleteLayout.setVisibility(View.GONE);

        ContentRecyclerViewHolder<ItemContentListBinding> vh = new ContentRecyclerViewHolder<>(itemView);

        return vh;
    }

    @Override
    public void onBindViewHolder(final ContentRecyclerViewHolder<ItemContentListBinding> holder, final int position) {
        holder.binding().setContentsItem(mContentsList.get(position));

        // Only positions beyond mLastPosition animate, so rebinding a recycled cell at a lower
        // position shows it without a fade.
        setAnimation(holder.itemView.findViewById(R.id.posterImageView), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transition name is set at tap time and only on API 21 and later, where
                // setTransitionName exists.
                View transitionView = holder.itemView.findViewById(R.id.posterImageView);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    transitionView.setTransitionName(transitionView.getResources().getString(R.string.anim_name_content_poster_transition));
                }
                mOnItemClickListener.onClick(transitionView, mContentsList.get(position).getContentItem());
            }
        });
    }

    private void setAnimation(View viewToAnimate, int position)
    {
        if (position > mLastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.fade_in_content_list);
            viewToAnimate.startAnimation(animation);
            mLastPosition = position;
        }
    }

    public void setNewLikeCount(String assetId, int newLikeCount)
    {
        for(ContentsListViewModel vm : mContentsList)
        {
            // Asset ids are compared case-insensitively, and the loop stops at the first match.
            if(assetId.equalsIgnoreCase(vm.getContentItem().getAssetId()) == true)
            {
                vm.setLikeCount(newLikeCount);
                break;
            }
        }
    }
}
