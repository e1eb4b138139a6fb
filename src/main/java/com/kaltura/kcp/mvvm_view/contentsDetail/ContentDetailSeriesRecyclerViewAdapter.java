/*
 * Adapter that binds content view models into series rows and fades each row's image in the first
 * time the list reaches that row. On a tap, it tags the image with a shared transition name and
 * passes the image and the row's content item to the listener. The list grows by appends that skip
 * duplicates, and it can be cleared in one step.
 */
package com.kaltura.kcp.mvvm_view.contentsDetail;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemDetailSeriesContentsBinding;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;

import java.util.ArrayList;

public class ContentDetailSeriesRecyclerViewAdapter extends RecyclerView.Adapter<ContentDetailViewHolder<ItemDetailSeriesContentsBinding>> {
    private ArrayList<ContentsListViewModel> mContentsList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Highest position animated so far; -1 means none yet, so row 0 animates.
     */
    private int mLastPosition = -1;

    public ContentDetailSeriesRecyclerViewAdapter(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Each element absent by equals is appended and announced as a single insertion at the new
     * last index. Duplicates, even within the same batch, are dropped.
     */
    public void add(ArrayList<ContentsListViewModel> contentsList) {
        for (ContentsListViewModel contents : contentsList) {
            if (!mContentsList.contains(contents)) {
                mContentsList.add(contents);
                notifyItemInserted(mContentsList.size() - 1);
            }
        }
    }

    public void deleteAll() {
        // The count is taken before clear so the removal covers the old rows. The animation mark
        // stays, so earlier positions will not fade again after a refill.
        int size = mContentsList.size();
        mContentsList.clear();
        notifyItemRangeRemoved(0, size);
        notifyItemRangeChanged(0, size);
    }

    @Override
    public int getItemCount() {
        return mContentsList.size();
    }

    @Override
    public ContentDetailViewHolder<ItemDetailSeriesContentsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item__detail_series_contents, parent, false);
        return new ContentDetailViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(final ContentDetailViewHolder<ItemDetailSeriesContentsBinding> holder, final int position) {
        holder.binding().setContentsListViewModel(mContentsList.get(position));

        setAnimation(holder.itemView.findViewById(R.id.imageView), position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View imageView = holder.itemView.findViewById(R.id.imageView);

                // Transition names exist only from Lollipop on, so older devices get the click
                // without a shared-element name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    imageView.setTransitionName(imageView.getResources().getString(R.string.anim_name_content_poster_transition));
                }

                mOnItemClickListener.onClick(imageView, mContentsList.get(position).getContentItem());
            }
        });
    }

    private void setAnimation(View view, int position) {
        // Fades in rows past the furthest one reached; for example, after rows 0 to 4, rebinding
        // row 2 skips the animation.
        if (position > mLastPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in_content_list);
            view.startAnimation(animation);
            mLastPosition = position;
        }
    }
}
