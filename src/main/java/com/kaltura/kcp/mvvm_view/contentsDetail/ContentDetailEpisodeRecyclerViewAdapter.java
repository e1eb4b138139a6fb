/*
 * Shows a list of content view models as data-bound rows. Each row's image fades in the first time
 * the list reaches that row. A tap on a row hands the row's image view and content item to the
 * listener given at construction. Items are only appended or cleared all at once.
 */
package com.kaltura.kcp.mvvm_view.contentsDetail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemDetailEpisodeContentsBinding;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;

import java.util.ArrayList;

public class ContentDetailEpisodeRecyclerViewAdapter extends RecyclerView.Adapter<ContentDetailViewHolder<ItemDetailEpisodeContentsBinding>> {
    private ArrayList<ContentsListViewModel> mContentsListViewModels = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int mLastPosition = -1;

    public ContentDetailEpisodeRecyclerViewAdapter(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Each new element is appended and notified on its own, and any element already present by
     * equals is skipped, including repeats within the same batch. For example, adding [A, B, A] to
     * an empty list inserts positions 0 and 1 only.
     */
    public void add(ArrayList<ContentsListViewModel> contentsListViewModelList) {
        for (ContentsListViewModel contentsListViewModel : contentsListViewModelList) {
            if (!mContentsListViewModels.contains(contentsListViewModel)) {
                mContentsListViewModels.add(contentsListViewModel);
                notifyItemInserted(mContentsListViewModels.size() - 1);
            }
        }
    }

    public void deleteAll() {
        // The size must be read before clear, or the removal range would be empty. mLastPosition
        // is not reset, so refilled rows up to the old highest position will not fade in again.
        int size = mContentsListViewModels.size();
        mContentsListViewModels.clear();
        notifyItemRangeRemoved(0, size);
        notifyItemRangeChanged(0, size);
    }

    @Override
    public int getItemCount() {
        return mContentsListViewModels.size();
    }

    @Override
    public ContentDetailViewHolder<ItemDetailEpisodeContentsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item__detail_episode_contents, parent, false);
        return new ContentDetailViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(final ContentDetailViewHolder<ItemDetailEpisodeContentsBinding> holder, final int position) {
        holder.binding().setContentsListViewModel(mContentsListViewModels.get(position));

        setAnimation(holder.itemView.findViewById(R.id.imageView), position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View imageView = holder.itemView.findViewById(R.id.imageView);

                // Uses the position captured when this row was last bound.
                mOnItemClickListener.onClick(imageView, mContentsListViewModels.get(position).getContentItem());
            }
        });
    }

    private void setAnimation(View view, int position) {
        // Only positions beyond the highest one seen animate: after scrolling down to 5, returning
        // to 3 shows no fade, while reaching 6 does.
        if (position > mLastPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in_content_list);
            view.startAnimation(animation);
            mLastPosition = position;
        }
    }

}
