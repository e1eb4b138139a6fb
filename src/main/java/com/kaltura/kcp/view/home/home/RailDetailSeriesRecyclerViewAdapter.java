/*
 * Shows a rail of series items as poster cards, each bound to its ContentsListViewModel through
 * the series detail layout binding. Callers feed items through add, which appends new ones at the
 * end. They also set a content click listener, which receives an item's content when its poster is
 * tapped.
 */
package com.kaltura.kcp.view.home.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemRailSeriesDetailBinding;
import com.kaltura.kcp.view.contentsDetail.ContentDetailViewHolder;
import com.kaltura.kcp.view.contentsDetail.OnContentItemClickListener;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;

import java.util.ArrayList;

public class RailDetailSeriesRecyclerViewAdapter extends RecyclerView.Adapter<ContentDetailViewHolder<ItemRailSeriesDetailBinding>> {

    /**
     * Backing rows in display order. add keeps this list free of duplicates by equals, so feeding
     * the same items again does not show them twice.
     */
    private ArrayList<ContentsListViewModel> mContentsList = new ArrayList<>();

    private OnContentItemClickListener mOnContentItemClickListener;
    public void setOnContentItemClickListener(OnContentItemClickListener onContentItemClickListener) {
        this.mOnContentItemClickListener = onContentItemClickListener;
    }

    /**
     * Each new item is inserted at the end and announced singly; for example, holding 3 items and
     * adding one unseen item notifies an insertion at position 3.
     */
    public void add(ArrayList<ContentsListViewModel> contentsList) {
        for (ContentsListViewModel contentVM : contentsList) {
            if (!mContentsList.contains(contentVM)) {
                mContentsList.add(contentVM);
                notifyItemInserted(mContentsList.size() - 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mContentsList.size();
    }

    @Override
    public ContentDetailViewHolder<ItemRailSeriesDetailBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item__rail_series_detail, parent, false);
        return new ContentDetailViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(ContentDetailViewHolder<ItemRailSeriesDetailBinding> holder, int position) {
        ItemRailSeriesDetailBinding binding = holder.binding();
        binding.setContentsItem(mContentsList.get(position));

        CardView posterImageCardView = holder.itemView.findViewById(R.id.posterImageCardView);

        // The listener is looked up when the tap happens, so it can be set after binding but must
        // be non-null before the first tap.
        posterImageCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnContentItemClickListener.onClick(posterImageCardView, mContentsList.get(position).getContentItem());
            }
        });
    }
}
