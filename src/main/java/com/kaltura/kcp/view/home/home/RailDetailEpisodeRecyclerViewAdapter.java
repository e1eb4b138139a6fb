/*
 * Shows a rail of episode items, each row binding a ContentsListViewModel together with its own
 * HomeEpisodeDetailViewModel through the episode detail layout. Callers feed items with add, which
 * appends only unseen items and creates a detail model for each one. The two lists are read by the
 * same position. At bind time the detail model receives the row's content item and root view. Taps
 * on the poster go to the content click listener. Taps on play or subscribe go to the episode
 * listener with that row's detail model.
 */
package com.kaltura.kcp.view.home.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemRailEpisodeDetailBinding;
import com.kaltura.kcp.view.contentsDetail.ContentDetailViewHolder;
import com.kaltura.kcp.view.contentsDetail.OnContentItemClickListener;
import com.kaltura.kcp.view.home.category.OnEpisodeItemClickListener_home;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.HomeEpisodeDetailViewModel;

import java.util.ArrayList;

public class RailDetailEpisodeRecyclerViewAdapter extends RecyclerView.Adapter<ContentDetailViewHolder<ItemRailEpisodeDetailBinding>> {

    private Context mContext;
    /**
     * Rows in display order, one per position, kept free of duplicates by contains, which compares
     * with equals.
     */
    private ArrayList<ContentsListViewModel> mContentsList = new ArrayList<>();
    /**
     * Parallel to mContentsList: index i holds the detail model for content i, so both lists must
     * grow together and always be read with the same position.
     */
    private ArrayList<HomeEpisodeDetailViewModel> mEpisodeDetailList = new ArrayList<>();

    public RailDetailEpisodeRecyclerViewAdapter(Context context) {
        super();
        mContext = context;
    }

    private OnContentItemClickListener mOnContentItemClickListener;
    public void setOnContentItemClickListener(OnContentItemClickListener onContentItemClickListener) {
        this.mOnContentItemClickListener = onContentItemClickListener;
    }

    private OnEpisodeItemClickListener_home mOnEpisodeItemClickListener;
    public void setOnEpisodeItemClickListener(OnEpisodeItemClickListener_home onEpisodeItemClickListener) {
        this.mOnEpisodeItemClickListener = onEpisodeItemClickListener;
    }

    /**
     * Appends only items not already held and reports one insertion at the end for each. For
     * example, holding A and B, add([B, C]) skips B, inserts C at position 2, and gives C a new
     * detail model created with the adapter's context.
     */
    public void add(ArrayList<ContentsListViewModel> contentsList) {
        for (ContentsListViewModel contentVM : contentsList) {
            if (!mContentsList.contains(contentVM)) {
                mContentsList.add(contentVM);
                notifyItemInserted(mContentsList.size() - 1);

                HomeEpisodeDetailViewModel episodeDetailViewModel = new HomeEpisodeDetailViewModel();
                episodeDetailViewModel.onCreate(mContext);
                mEpisodeDetailList.add(episodeDetailViewModel);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mContentsList.size();
    }

    @Override
    public ContentDetailViewHolder<ItemRailEpisodeDetailBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item__rail_episode_detail, parent, false);
        return new ContentDetailViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(ContentDetailViewHolder<ItemRailEpisodeDetailBinding> holder, int position) {
        ItemRailEpisodeDetailBinding binding = holder.binding();
        binding.setContentsItem(mContentsList.get(position));

        binding.setEpisodeDetailViewModel(mEpisodeDetailList.get(position));

        // Runs on every bind, so a recycled row view is pointed at the detail model of its new
        // position rather than keeping the old one.
        mEpisodeDetailList.get(position).setContentsItem(mContentsList.get(position).getContentItem());
        mEpisodeDetailList.get(position).setView(binding.getRoot());

        CardView posterImageCardView = holder.itemView.findViewById(R.id.posterImageCardView);
        AppCompatImageView playButton = holder.itemView.findViewById(R.id.playButton);
        AppCompatImageView subscribeButton = holder.itemView.findViewById(R.id.subscribeButton);

        // The listeners are read at tap time, so they may be set after binding, but each must be
        // set before its first tap.
        posterImageCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnContentItemClickListener.onClick(posterImageCardView, mContentsList.get(position).getContentItem());
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnEpisodeItemClickListener.onClickPlay(playButton, mEpisodeDetailList.get(position));
            }
        });

        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnEpisodeItemClickListener.onClickSubscribe(subscribeButton, mEpisodeDetailList.get(position));
            }
        });

    }
}
