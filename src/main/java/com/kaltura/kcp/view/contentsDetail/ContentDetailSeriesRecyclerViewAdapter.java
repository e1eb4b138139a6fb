/*
 * Shows series entries in a RecyclerView, each row inflated from the series layout and bound
 * through data binding to one ContentsListViewModel. add appends only entries the list does not
 * already contain and posts one insert notice per appended entry. deleteAll empties the list.
 * Tapping a row's poster card passes the card view and that entry's content item to the listener
 * from the constructor or setter.
 */
package com.kaltura.kcp.view.contentsDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemDetailSeriesContentsBinding;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;

import java.util.ArrayList;

public class ContentDetailSeriesRecyclerViewAdapter extends RecyclerView.Adapter<ContentDetailViewHolder<ItemDetailSeriesContentsBinding>>
{
    private int mLastPosition = -1;
    private OnContentItemClickListener mOnContentItemClickListener  = null;
    /**
     * Backing list in display order; its size is the item count and its indexes are adapter
     * positions.
     */
    private ArrayList<ContentsListViewModel> mContentsList = new ArrayList<>();
    
    public ContentDetailSeriesRecyclerViewAdapter(OnContentItemClickListener onContentItemClickListener)
    {
        super();
        mOnContentItemClickListener = onContentItemClickListener;
    }
    
    public void setOnContentItemClickListener(OnContentItemClickListener onContentItemClickListener)
    {
        mOnContentItemClickListener = onContentItemClickListener;
    }
    
    /**
     * Entries already held, as judged by equals through contains, are skipped; adding C and A to a
     * list holding A appends C at position 1 and posts a single insert notice.
     */
    public void add(ArrayList<ContentsListViewModel> contentsList)
    {
        for (ContentsListViewModel contentsListViewModel : contentsList)
        {
            if (!mContentsList.contains(contentsListViewModel))
            {
                mContentsList.add(contentsListViewModel);
                notifyItemInserted(mContentsList.size() - 1);
            }
        }
    }
    
    public void deleteAll()
    {
        // Captured before clear so the removal notice spans every row that was shown.
        int size = mContentsList.size();
        mContentsList.clear();

        notifyItemRangeRemoved(0, size);
        notifyItemRangeChanged(0, size);
    }
    
    @Override
    public int getItemCount()
    {
        return mContentsList.size();
    }
    
    @NonNull
    @Override
    public ContentDetailViewHolder<ItemDetailSeriesContentsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // The parent is passed for layout parameters only; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__detail_series_contents, parent, false);
        
        return new ContentDetailViewHolder<>(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ContentDetailViewHolder<ItemDetailSeriesContentsBinding> holder,
            final int position)
    {
        // The row's binding expressions render the view model set here.
        holder.binding().setContentsListViewModel(mContentsList.get(position));

        // Looked up again on each bind, since recycled holders are rebound to other entries.
        final CardView posterImageCardView = holder.itemView.findViewById(R.id.posterImageCardView);
        posterImageCardView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The callback receives the card view and the content item of the entry at the
                // position this row was bound to.
                mOnContentItemClickListener.onClick(posterImageCardView, mContentsList.get(position).getContentItem());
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
}
