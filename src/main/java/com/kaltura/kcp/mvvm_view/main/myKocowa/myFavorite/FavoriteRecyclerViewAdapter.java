/*
 * A RecyclerView adapter that shows favorite content items as fixed-size cells. It keeps no list
 * of its own: it reads and appends to the list of ContentsListViewModel objects held by the
 * FavoriteViewModel. add wraps each ContentsItem in a view model, appends it and reports the
 * insertion. del hands removal to the view model, then refreshes every remaining row.
 * onCreateViewHolder sizes cells from stored screen preferences, and onBindViewHolder binds a row,
 * fades it in and forwards clicks and long clicks to the listener.
 */
package com.kaltura.kcp.mvvm_view.main.myKocowa.myFavorite;

import android.content.Context;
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
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.databinding.ItemContentListBinding;
import com.kaltura.kcp.mvvm_view.main.ContentRecyclerViewHolder;
import com.kaltura.kcp.mvvm_view.main.MainActivity;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.mvvm_viewmodel.main.myKocowa.myFavorite.FavoriteViewModel;

import java.util.ArrayList;

public class FavoriteRecyclerViewAdapter extends RecyclerView.Adapter<ContentRecyclerViewHolder<ItemContentListBinding>> {

    /**
     * Dp values, converted to pixels once in onCreateViewHolder.
     */
    private static final int PADDING_LEFT_RIGHT = 5;
    private static final int PADDING_BOTTOM = 25;

    private FavoriteViewModel mFavoriteViewModel;

    public FavoriteRecyclerViewAdapter(OnItemClickListener listener, FavoriteViewModel viewModel) {
        mOnItemClickListener = listener;
        mFavoriteViewModel = viewModel;
    }

    public void add(Context context, ArrayList<ContentsItem> arrays) {
        add(context, arrays, false);
    }



    /**
     * The user type is read once per call and shared by every new row, as is isEmocion.
     */
    public void add(Context context, ArrayList<ContentsItem> arrays, boolean isEmocion) {

        UserInfoItem userInfoItem = new UserInfoItem(context);
        int userType =  userInfoItem.getUserType();

        for (ContentsItem item : arrays) {

            ContentsListViewModel contentsListViewModel = new ContentsListViewModel(item, userType, isEmocion);
            // The play position indicator shows only for items with a non-zero saved position.
            contentsListViewModel.isShowPlayPosition.set(item.getPosition() != 0);
            mFavoriteViewModel.contentsListViewModels.add(contentsListViewModel);
            // After the append, the new row's index is size minus one. For example, three rows
            // become four, so index 3 is reported.
            notifyItemInserted(mFavoriteViewModel.contentsListViewModels.size()-1);

            // Each row takes the listener held at the moment it is added.
            contentsListViewModel.setDeleteCheckListener(mOnDeleteCheckListener);
        }
    }

    /**
     * Rather than reporting a removal, this reports a change at each remaining index, so every row
     * rebinds against the shifted list.
     */
    public void del(String assetId) {

        mFavoriteViewModel.deleteItem(assetId);

        int size = mFavoriteViewModel.contentsListViewModels.size();

        for (int i=0; i<size; i++) {
            notifyItemChanged(i);
        }
    }

    @Override public int getItemCount() { return mFavoriteViewModel.contentsListViewModels.size(); }



    /**
     * Cell sizes are cached after the first view holder is created. mLastPosition is the highest
     * position animated so far.
     */
    private int mViewHeight  = 0;
    private int mLayoutHeight  = 0;
    private int mPadding  = 0;
    private int mLastPosition = -1;
    @Override
    public ContentRecyclerViewHolder<ItemContentListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__content_list, parent, false);


        if (mLayoutHeight == 0) {
            boolean isTablet = Preferences.get(v.getContext(), "pre_is_tablet", false);
            // Half a column width: screen width divided by the column count (4 on tablets, 2
            // otherwise), then halved. A 1080 px phone gives 1080/2/2 = 270.
            int padding = Preferences.get(v.getContext(), "pre_screen_width", 0) / (isTablet ? 4 : 2) / 2;

            // Three half-widths give the poster 1.5 times the column width. For 270 this is 810 px
            // against a 540 px column, the 2:3 ratio.
            mViewHeight = padding * 3; // 2:3

            mLayoutHeight = mViewHeight + (int)Common.convertDpToPx(v.getContext(), PADDING_BOTTOM);

            mPadding  = (int)Common.convertDpToPx(v.getContext(), PADDING_LEFT_RIGHT);
        }

        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mLayoutHeight);
        RelativeLayout.LayoutParams pi = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mViewHeight);

        // resize view before data binding
        v.setLayoutParams(p);
        View iv = v.findViewById(R.id.posterImageView);
        iv.setLayoutParams(pi);
        v.setPadding(mPadding, 0, mPadding, 0);


        return new ContentRecyclerViewHolder<ItemContentListBinding>(v);
    }

    private OnItemClickListener mOnItemClickListener;
    @Override
    public void onBindViewHolder(final ContentRecyclerViewHolder<ItemContentListBinding> holder, final int position) {

        holder.binding().setContentsItem(mFavoriteViewModel.contentsListViewModels.get(position));

        setAnimation(holder.itemView.findViewById(R.id.posterImageView), position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is captured at bind time, and this guard skips clicks when the list
                // has shrunk below it since then.
                if (position < getItemCount()) {
                    View iv = holder.itemView.findViewById(R.id.posterImageView);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Transition names exist from Lollipop on, and they let the poster act as
                        // a shared element in the screen the listener opens.
                        iv.setTransitionName(iv.getResources().getString(R.string.anim_name_content_poster_transition));
                    }

                    mOnItemClickListener.onClick(iv, mFavoriteViewModel.contentsListViewModels.get(position).getContentItem());
                }
            }
        });


        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemClickListener.onLongClick(mFavoriteViewModel.contentsListViewModels.get(position));
                return true;
            }
        });
    }


    /**
     * A row animates only when its position is beyond every earlier one, so scrolling back to a
     * row does not replay the fade.
     */
    private void setAnimation(View view, int postion) {

        if (postion > mLastPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in_content_list);
            view.startAnimation(animation);
            mLastPosition = postion;
        }
    }

    /**
     * Asset ids match without regard to case, and only the first match is updated.
     */
    public void setNewLikeCount(String assetId, int count) {

        for (ContentsListViewModel item : mFavoriteViewModel.contentsListViewModels) {
            if (assetId.equalsIgnoreCase(item.getContentItem().getAssetId())) {
                item.setLikeCount(count);
                break;
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, ContentsItem contentsItem);
        void onLongClick(ContentsListViewModel contentsListViewModel);
    }

    private MainActivity.OnDeleteCheckListener mOnDeleteCheckListener;
    public void setDeleteCheckListener(MainActivity.OnDeleteCheckListener listener) {
        mOnDeleteCheckListener = listener;
    }
}
