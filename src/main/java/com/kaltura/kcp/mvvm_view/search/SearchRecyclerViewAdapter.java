/*
 * Holds the rows of search results for the RecyclerView. The add method wraps each ContentsItem in
 * a SearchListViewModel, using a user type read once per batch, and notifies one insertion per
 * item. Rows are bound through the holder's data binding, and the poster fades in the first time a
 * position is shown. A row click passes the poster view and its item to the listener supplied by
 * the activity.
 */
package com.kaltura.kcp.mvvm_view.search;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kaltura.kcp.R;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.databinding.ItemSearchListBinding;
import com.kaltura.kcp.mvvm_view.main.ContentRecyclerViewAdapter;
import com.kaltura.kcp.mvvm_viewmodel.search.SearchListViewModel;

import java.util.ArrayList;

public class SearchRecyclerViewAdapter extends RecyclerView.Adapter<SearchRecyclerViewHolder<ItemSearchListBinding>> {

    private ArrayList<SearchListViewModel> mSearchList;
    private ContentRecyclerViewAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Highest position already animated; starting at -1 lets position 0 animate on its first bind.
     */
    private int mLastPosition;

    public SearchRecyclerViewAdapter(ContentRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
        mSearchList = new ArrayList<>();
        mLastPosition = -1;
        mOnItemClickListener = onItemClickListener;
    }

    public void add(Context context, ArrayList<ContentsItem> itemList) {
        UserInfoItem userInfoItem = new UserInfoItem(context);
        int userType = userInfoItem.getUserType();
        for(ContentsItem item : itemList) {
            mSearchList.add(new SearchListViewModel(item, userType));
            // Each insertion is reported at the new last index, so rows already shown are not
            // rebound.
            notifyItemInserted(mSearchList.size() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return mSearchList.size();
    }

    @Override
    public SearchRecyclerViewHolder<ItemSearchListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__search_list, parent, false);
        return new SearchRecyclerViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(SearchRecyclerViewHolder<ItemSearchListBinding> holder, final int position) {
        holder.binding().setSearchContentItem(mSearchList.get(position));

        final View view = holder.itemView.findViewById(R.id.posterImageView);
        setAnimation(view, position);

        final SearchRecyclerViewHolder searchHolder = holder;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View posterImageView = searchHolder.itemView.findViewById(R.id.posterImageView);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // On API 21 and above the poster gets the shared transition name before the
                    // listener starts the scene transition with it.
                    posterImageView.setTransitionName(posterImageView.getResources().getString(R.string.anim_name_content_poster_transition));
                }

                mOnItemClickListener.onClick(posterImageView, mSearchList.get(position).getContentItem());
            }
        });
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Only positions beyond every earlier animated one fade in, so scrolling back to rows
        // already seen plays nothing.
        if(position > mLastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), (R.anim.fade_in_content_list));
            viewToAnimate.startAnimation(animation);
            mLastPosition = position;
        }
    }
}
