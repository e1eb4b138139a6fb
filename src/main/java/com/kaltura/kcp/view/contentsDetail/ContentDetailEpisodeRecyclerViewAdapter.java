/*
 * Shows episode entries in a RecyclerView, each row inflated from the episode layout and bound
 * through data binding to one ContentsListViewModel. Callers fill the list with add, which appends
 * only entries the list does not already contain, and empty it with deleteAll. Tapping a row's
 * poster card passes the card view and that entry's content item to the listener given in the
 * constructor or in setOnContentItemClickListener.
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
import com.kaltura.kcp.databinding.ItemDetailEpisodeContentsBinding;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;

import java.util.ArrayList;

public class ContentDetailEpisodeRecyclerViewAdapter extends RecyclerView.Adapter<ContentDetailViewHolder<ItemDetailEpisodeContentsBinding>>
{
    private int mLastPosition = -1;
    private             OnContentItemClickListener mOnContentItemClickListener  = null;
    /**
     * Backing list in display order, so an index here is the adapter position used by getItemCount
     * and onBindViewHolder.
     */
    private ArrayList<ContentsListViewModel>       mContentsListViewModels      = new ArrayList<>();
    
    public ContentDetailEpisodeRecyclerViewAdapter(OnContentItemClickListener onContentItemClickListener)
    {
        super();
        this.mOnContentItemClickListener = onContentItemClickListener;
    }
    
    public void setOnContentItemClickListener(OnContentItemClickListener onContentItemClickListener)
    {
        mOnContentItemClickListener = onContentItemClickListener;
    }
    
    /**
     * Appends each new entry at the end and posts one insert notice per appended entry; for
     * example, holding A and B and adding B and C appends only C at position 2.
     */
    public void add(ArrayList<ContentsListViewModel> mContentsListViewModels)
    {
        for (ContentsListViewModel contentsListViewModel : mContentsListViewModels)
        {
            // contains compares with equals, so entries that are equal to ones already held are
            // skipped even if they are different objects.
            if(!this.mContentsListViewModels.contains(contentsListViewModel))
            {
                this.mContentsListViewModels.add(contentsListViewModel);
                notifyItemInserted(this.mContentsListViewModels.size() - 1);
            }
        }
    }
    
    public void deleteAll()
    {
        // The size is read before clearing, because after clear it would be 0 and the removal
        // notice would cover no rows.
        int size = mContentsListViewModels.size();
        mContentsListViewModels.clear();
        
        notifyItemRangeRemoved(0, size);
        notifyItemRangeChanged(0, size);
    }
    
    @Override
    public int getItemCount()
    {
        return mContentsListViewModels.size();
    }
    
    @NonNull
    @Override
    public ContentDetailViewHolder<ItemDetailEpisodeContentsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__detail_episode_contents, parent, false);
        
        return new ContentDetailViewHolder<ItemDetailEpisodeContentsBinding>(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull ContentDetailViewHolder<ItemDetailEpisodeContentsBinding> holder,
            final int position)
    {
        // The layout's binding expressions read this view model to fill the row.
        holder.binding().setContentsListViewModel(mContentsListViewModels.get(position));
        
        // The card is looked up on each bind because a recycled holder is rebound to a different
        // entry.
        final CardView posterImageCardView = holder.itemView.findViewById(R.id.posterImageCardView);
        posterImageCardView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The entry is read from the list when the tap happens, using the position
                // captured when the row was bound.
                mOnContentItemClickListener.onClick(posterImageCardView, mContentsListViewModels.get(position).getContentItem());
            }
        });
    }
    
    private void setAnimation(View viewToAnimate, int position)
    {
        if(position > mLastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.fade_in_content_list);
            viewToAnimate.startAnimation(animation);
            mLastPosition = position;
        }
    }
}
