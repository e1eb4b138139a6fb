/*
 * Shows watch-history rows as grid cells backed by the HistoryViewModel's contentsListViewModels
 * list, and keeps no list of its own. add wraps each ContentsItem in a ContentsListViewModel,
 * appends it to that shared list and notifies one insert per row. del asks the view model to
 * delete, then refreshes the positions that remain. Cell sizes are worked out on the first
 * onCreateViewHolder and reused after that. Clicks and long clicks go to the listener passed to
 * the constructor. setDeleteCheckListener has to run before add, because add hands each new row
 * whatever listener is stored at that moment.
 */
package com.kaltura.kcp.mvvm_view.main.myKocowa.myHistory;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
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
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.databinding.ItemContentListBinding;
import com.kaltura.kcp.mvvm_view.main.ContentRecyclerViewHolder;
import com.kaltura.kcp.mvvm_view.main.MainActivity;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.mvvm_viewmodel.main.myKocowa.myHistory.HistoryViewModel;

import java.util.ArrayList;

public class HistoryRecyclerViewAdapter extends RecyclerView.Adapter<ContentRecyclerViewHolder<ItemContentListBinding>> {

    private OnItemClickListener mOnItemClickListener;
    private HistoryViewModel mHistoryViewModel;
    private MainActivity.OnDeleteCheckListener mOnDeleteCheckListener;

    /**
     * Heights and padding are in pixels; mLayoutHeight stays 0 until the first view holder is
     * created, which is what triggers the one-time size computation.
     */
    private int mViewHeight = 0;
    private int mLayoutHeight = 0;
    private int mPadding = 0;
    /**
     * Highest position that has played the fade-in so far; starting at -1 lets position 0 animate.
     */
    private int mLastPosition = -1;

    /**
     * Values in dp, converted to pixels in onCreateViewHolder.
     */
    private static final int PADDING_LEFT_RIGHT = 5;
    private static final int PADDING_BOTTOM = 25;

    public interface OnItemClickListener {
        void onClick(View v, ContentsItem item);
        void onLongClick(ContentsListViewModel contentsListViewModel);
    }

    public HistoryRecyclerViewAdapter(HistoryRecyclerViewAdapter.OnItemClickListener onItemClickListener, HistoryViewModel historyViewModel) {
        this.mOnItemClickListener = onItemClickListener;
        this.mHistoryViewModel = historyViewModel;
    }

    public void add(Context context, @NonNull ArrayList<ContentsItem> data) {
        add(context, data, false);
    }

    /**
     * The user type is read once per call and shared by every row. isDeleteAction lets rows that
     * arrive while delete mode is active be built in that mode. Each insert is notified at size-1,
     * the index the row just landed on.
     */
    public void add(Context context, @NonNull ArrayList<ContentsItem> data, boolean isDeleteAction) {
        int userType = new UserInfoItem(context).getUserType();
        for (ContentsItem item : data) {
            ContentsListViewModel contentsListViewModel = new ContentsListViewModel(item, userType, isDeleteAction);
            // The play-position indicator is shown only when the item carries a nonzero position.
            if (item.getPosition() != 0) {
                contentsListViewModel.isShowPlayPosition.set(true);
            } else {
                contentsListViewModel.isShowPlayPosition.set(false);
            }
            mHistoryViewModel.contentsListViewModels.add(contentsListViewModel);
            notifyItemInserted(mHistoryViewModel.contentsListViewModels.size() - 1);
            contentsListViewModel.setDeleteCheckListener(mOnDeleteCheckListener);
        }
    }

    /**
     * Rows are not notified as removals; every index of the list as it stands after deleteItem
     * gets a change notification.
     */
    public void del(String pids) {
        mHistoryViewModel.deleteItem(pids);
        for (int i = 0, size = mHistoryViewModel.contentsListViewModels.size(); i < size; i++) {
            notifyItemChanged(i);
        }
    }

    @Override
    public int getItemCount() {
        return mHistoryViewModel.contentsListViewModels.size();
    }

    @NonNull
    @Override
    public ContentRecyclerViewHolder<ItemContentListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__content_list, parent, false);

        if (mLayoutHeight == 0) {
            boolean isTablet = Preferences.get(view.getContext(), "pre_is_tablet", false);
            // Gives a cell 1.5 times the column width, with 4 columns on tablets and 2 otherwise.
            // Example: width 1080 on a phone gives 1080/2/2*3 = 810; on a tablet it gives
            // 1080/4/2*3 = 405. Integer division happens left to right.
            mViewHeight = Preferences.get(view.getContext(), "pre_screen_width", 0) / (isTablet ? 4 : 2) / 2 * 3;
            // The whole cell is the poster height plus PADDING_BOTTOM dp, which leaves room below
            // the poster.
            mLayoutHeight = mViewHeight + (int) Common.convertDpToPx(view.getContext(), PADDING_BOTTOM);
            mPadding = (int) Common.convertDpToPx(view.getContext(), PADDING_LEFT_RIGHT);
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mLayoutHeight
        );

        RelativeLayout.LayoutParams posterLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mViewHeight);

        view.setLayoutParams(layoutParams);
        view.findViewById(R.id.posterImageView).setLayoutParams(posterLayoutParam);
        view.setPadding(mPadding, 0, mPadding, 0);

        return new ContentRecyclerViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentRecyclerViewHolder<ItemContentListBinding> holder, int position) {
        holder.binding().setContentsItem(mHistoryViewModel.contentsListViewModels.get(position));
        // The fade-in plays only the first time a position beyond any earlier one is bound, not
        // when the user scrolls back.
        setAnimation(holder.itemView.findViewById(R.id.posterImageView), position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time, so this check keeps get(position) in range if
                // the list has shrunk since then.
                if (position < getItemCount()) {
                    View posterView = holder.itemView.findViewById(R.id.posterImageView);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Gives the poster the shared-element transition name that the click
                        // listener uses when it starts the next screen; transition names exist
                        // only from API 21.
                        posterView.setTransitionName(posterView.getResources().getString(R.string.anim_name_content_poster_transition));
                    }
                    mOnItemClickListener.onClick(posterView, mHistoryViewModel.contentsListViewModels.get(position).getContentItem());
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mOnItemClickListener.onLongClick(mHistoryViewModel.contentsListViewModels.get(position));
                // Returning true consumes the long press, so the ordinary click does not also
                // fire.
                return true;
            }
        });
    }

    /**
     * Example: binding 0, 1, 2 animates each one and leaves mLastPosition at 2; binding 1 again
     * afterwards does not animate.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > mLastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.fade_in_content_list);
            viewToAnimate.startAnimation(animation);
            mLastPosition = position;
        }
    }

    public void setNewLikeCount(String assetId, int like) {
        for (ContentsListViewModel contentsListViewModel : mHistoryViewModel.contentsListViewModels) {
            // The asset id is matched ignoring case; only the first match is updated, and nothing
            // happens when there is no match.
            if (assetId.equalsIgnoreCase(contentsListViewModel.getContentItem().getAssetId())) {
                contentsListViewModel.setLikeCount(like);
                return;
            }
        }
    }

    public void setDeleteCheckListener(MainActivity.OnDeleteCheckListener onDeleteCheckListener) {
        mOnDeleteCheckListener = onDeleteCheckListener;
    }
}
