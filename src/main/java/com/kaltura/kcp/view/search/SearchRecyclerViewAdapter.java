/*
 * Backs the search result list with two parallel lists. The ContentsItem objects are used to
 * reject repeats by asset id, and the SearchListViewModel rows are bound to each item view. add
 * appends only unseen items and notifies each insertion, while clearList empties both lists and
 * leaves the redraw notification to the caller. A tap sends the poster view and the row's item to
 * the click listener, and on API 21 and above it also sets a shared-element transition name.
 */
package com.kaltura.kcp.view.search;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemSearchListBinding;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.view.contentsDetail.OnContentItemClickListener;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.kcp.viewmodel.search.SearchListViewModel;

import java.util.ArrayList;

public class SearchRecyclerViewAdapter extends RecyclerView.Adapter< SearchRecyclerViewHolder< ItemSearchListBinding > > {
    /**
     * Kept in step with mSearchContentsItemList, so the same index holds the same item in both
     * lists.
     */
    private ArrayList< SearchListViewModel > mSearchList = new ArrayList< SearchListViewModel >();
    private ArrayList< ContentsItem > mSearchContentsItemList =  new ArrayList< ContentsItem >();
    /**
     * Highest position already animated; only larger positions fade in, so scrolling back up does
     * not replay the animation.
     */
    private int                             mLastPosition = -1;
    private OnContentItemClickListener mOnContentItemClickListener;

    public SearchRecyclerViewAdapter(OnContentItemClickListener onContentItemClickListener) {
        this.mOnContentItemClickListener = onContentItemClickListener;
    }

    public void add(Context context, ArrayList< ContentsItem > contentsItemArrayList) {
        // The user type is read once per batch and given to every new row.
        int userType = new UserInfoItem(context).getUserType();

        for ( ContentsItem contentsItem : contentsItemArrayList ) {
            String assetId = contentsItem.getAssetId();
            boolean existence = false;

            for ( ContentsItem check : mSearchContentsItemList ) {
                // Each incoming item is compared, ignoring case, with every item held. Because
                // items are added as they pass, repeats within one batch are caught too; a batch
                // of n items against m held items costs up to n times m comparisons.
                if ( assetId.equalsIgnoreCase( check.getAssetId() ) ) {
                    existence = true;
                    break;
                }
            }

            if ( !existence ) {
                mSearchContentsItemList.add(contentsItem);
                mSearchList.add(new SearchListViewModel(contentsItem, userType));
                // One insertion notice is sent per new item, at the end of the list.
                notifyItemInserted(mSearchList.size() - 1);
            }
            else {
                // A duplicate is skipped; the rest of the batch is still added.
                continue;
            }
        }
    }

    @Override
    public int getItemCount() { return mSearchList.size(); }

    @Override
    public SearchRecyclerViewHolder< ItemSearchListBinding > onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__search_list, parent, false);
        return new SearchRecyclerViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchRecyclerViewHolder< ItemSearchListBinding > holder, final int position) {
        holder.binding().setSearchContentItem( mSearchList.get( position ) );
        setAnimation(holder.itemView.findViewById(R.id.posterImageView), position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = holder.itemView.findViewById(R.id.posterImageView);
                if ( Build.VERSION.SDK_INT >= 21 ) {
                    view.setTransitionName(view.getResources().getString(R.string.anim_name_content_poster_transition));
                }
                // The poster view, now carrying the transition name, goes to the listener together
                // with the row's item.
                mOnContentItemClickListener.onClick(view, mSearchList.get(position).getContentItem());
            }
        });
    }

    private void setAnimation(View viewToAnimate, int position) {
        if (position > mLastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.fade_in_content_list);
            viewToAnimate.startAnimation(animation);
            mLastPosition = position;
        }
    }

    public void clearList() {
        // Both lists are cleared together to keep their indexes aligned; the caller must then call
        // notifyDataSetChanged, as clearRecyclerView does.
        mSearchList.clear();
        mSearchContentsItemList.clear();
    }
}
