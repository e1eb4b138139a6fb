/*
 * Fills a grid of favorite content rows from the list held in the shared FavoriteViewModel. add
 * wraps each ContentsItem in a ContentsListViewModel, appends it to that list and reports the
 * insertion, while getItemCount and onBindViewHolder read the same list. Row and poster heights
 * are worked out once, from stored screen-width and tablet preferences, and reused for every
 * holder. Clicks and long clicks go to the OnItemClickListener given at construction, and
 * setDeleteCheckListener must be called before add so that new rows receive the listener.
 */
package com.kaltura.kcp.view.mykocowa.myFavorite;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.kaltura.kcp.viewmodel.mykocowa.myFavorite.FavoriteViewModel;

import java.util.ArrayList;

public class FavoriteRecyclerViewAdapter extends RecyclerView.Adapter<ContentRecyclerViewHolder<ItemContentListBinding>>
{
    private FavoriteViewModel mFavoriteViewModel;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Pixel sizes are cached by onCreateViewHolder; a layout height of 0 means they are not
     * computed yet, so the preferences are read only for the first holder.
     */
    private int mViewHeight = 0;
    private int mLayoutHeight = 0;
    private int mPadding = 0;
    private static final int PADDING_LEFT_RIGHT = 5;
    private static final int PADDING_BOTTOM = 25;
    /**
     * This is the highest position that has run the fade-in. Starting at -1 lets position 0
     * animate, and nothing in this adapter lowers it, so rows scrolled back into view do not fade
     * in again.
     */
    private int mLastPosition = -1;
    private MainActivity.OnDeleteCheckListener mOnDeleteCheckListener;

    public FavoriteRecyclerViewAdapter(OnItemClickListener listener, FavoriteViewModel favoriteViewModel)
    {
        mOnItemClickListener = listener;
        mFavoriteViewModel = favoriteViewModel;
    }
    public void add(Context context, ArrayList<ContentsItem> contentsItem)
    {
        add(context, contentsItem, false);
    }

    /**
     * Rows are created with the caller's delete-mode flag, so rows appended while delete mode is
     * on show their check controls. The user type is read once per call and shared by all new
     * rows.
     */
    public void add(Context context, ArrayList<ContentsItem> contentsItem, boolean isShowDelete)
    {
        UserInfoItem userInfoItem = new UserInfoItem(context);
        int userType = userInfoItem.getUserType();
        for (ContentsItem item : contentsItem)
        {
            item.setCollectionName("Favorite");
            ContentsListViewModel viewModel = new ContentsListViewModel(item, userType, isShowDelete);
            viewModel.isShowPlayPosition.set(item.getPosition() != 0);
            mFavoriteViewModel.contentsListViewModels.add(viewModel);
            // The row is appended before the notification, so size()-1 is its index; adding three
            // rows to five notifies positions 5, 6 and 7.
            notifyItemInserted(mFavoriteViewModel.contentsListViewModels.size()-1);
            // Each row keeps the listener that is set at this moment, so setDeleteCheckListener
            // must run before add.
            viewModel.setDeleteCheckListener(mOnDeleteCheckListener);
        }
    }

    public void del(String AssetId)
    {
        // The view model removes the matching row first. Every remaining index is then marked
        // changed, so the holders rebind from the shortened list.
        mFavoriteViewModel.deleteItem(AssetId);

        int count = mFavoriteViewModel.contentsListViewModels.size();
        for ( int i = 0 ; i < count ; i ++ )
        {
            notifyItemChanged(i);
        }
    }

    @Override
    public int getItemCount()
    {
        return mFavoriteViewModel.contentsListViewModels.size();
    }

    @Override
    public ContentRecyclerViewHolder<ItemContentListBinding> onCreateViewHolder(@NonNull final ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__content_list, parent, false);

        if(mLayoutHeight==0)
        {
            boolean isTablet = Preferences.get(itemView.getContext(), "pre_is_tablet", false);
            // Poster height is half a column width times three, using integer division. A stored
            // width of 1080 on a phone gives 1080/2=540, /2=270, *3=810 pixels; on a tablet, 2048
            // gives 2048/4=512, /2=256, *3=768.
            mViewHeight = Preferences.get(itemView.getContext(), "pre_screen_width", 0) / (isTablet ? 4 : 2) / 2 * 3;
            mLayoutHeight = mViewHeight + (int) Common.convertDpToPx(itemView.getContext(), PADDING_BOTTOM);
            mPadding = (int) Common.convertDpToPx(itemView.getContext(), PADDING_LEFT_RIGHT);
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mLayoutHeight);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mViewHeight);
        itemView.setLayoutParams(layoutParams);
        View poterView = itemView.findViewById(R.id.posterImageView);
        poterView.setLayoutParams(rlp);

        // Side padding is 5dp converted to pixels, but the top padding of 10 is in raw pixels.
        itemView.setPadding(mPadding, 10, mPadding, 0);

        ContentRecyclerViewHolder<ItemContentListBinding> holder = new ContentRecyclerViewHolder<>(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentRecyclerViewHolder<ItemContentListBinding> holder, final int position)
    {
        holder.binding().setContentsItem(mFavoriteViewModel.contentsListViewModels.get(position));

        View poterView = holder.itemView.findViewById(R.id.posterImageView);
        setAnimation(poterView, position);

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // position is captured at bind time, so this check stops a click on a stale holder
                // from indexing past the end after rows are removed.
                if (position < getItemCount())
                {
                    View poterView = holder.itemView.findViewById(R.id.posterImageView);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        poterView.setTransitionName(poterView.getResources().getString(R.string.anim_name_content_poster_transition));
                    }

                    mOnItemClickListener.onClick(poterView, mFavoriteViewModel.contentsListViewModels.get(position).getContentItem());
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

    private void setAnimation(View viewToAnimate, int position)
    {
        if (position > mLastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.fade_in_content_list);
            viewToAnimate.startAnimation(animation);
            mLastPosition = position;
        }
    }

    public void setNewLikeCount(String assetId, int likeCount) {
        for (ContentsListViewModel item : mFavoriteViewModel.contentsListViewModels) {
            // Asset ids are compared ignoring case, and only the first matching row is updated.
            if (assetId.equalsIgnoreCase(item.getContentItem().getAssetId())) {
                item.setLikeCount(likeCount);
                break;
            }
        }
    }

    public void setDeleteCheckListener(MainActivity.OnDeleteCheckListener listener) {
        mOnDeleteCheckListener = listener;
    }
}
