/*
 * Shows schedule posters in a RecyclerView, loading each item's image URL with Glide. The adapter
 * keeps the same list reference it was given, so the caller's later changes appear once the
 * adapter is notified. The class is abstract: a subclass supplies onClickItem, which is called
 * when a poster card is tapped.
 */
package com.kaltura.kcp.view.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kaltura.kcp.R;

import java.util.ArrayList;

public abstract class ScheduleAdpater extends RecyclerView.Adapter<ScheduleAdpater.ScheduleViewHolder> {
    /**
     * data
     */
    private ArrayList<ScheduleItem> mScheduleItems;

    /**
     * Receives the adapter position captured at bind time, together with the item at that
     * position.
     */
    public abstract void onClickItem(int clickPosion, ScheduleItem scheduleItem);

    public ScheduleAdpater(ArrayList<ScheduleItem> scheduleItems) {
        super();
        this.mScheduleItems = scheduleItems;
    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__live_schedule, parent, false);
        ScheduleViewHolder scheduleViewHolder = new ScheduleViewHolder(view);
        return scheduleViewHolder;
    }

    @Override
    public void onBindViewHolder(ScheduleViewHolder holder, int position) {
        // Each bind reloads the poster from the item's image URL, so a recycled holder shows the
        // image of its new position.
        Glide.with(holder.itemView.getContext())
                .load(mScheduleItems.get(position).getImage())
                .into(holder.mPosterImageView);

        // A new listener replaces the old one on every bind, which keeps the click tied to the
        // position currently bound.
        holder.mPosterCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItem(position, mScheduleItems.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list size; an empty list shows no posters.
        return mScheduleItems.size();
    }

    public class ScheduleViewHolder extends RecyclerView.ViewHolder {
        /**
         * view
         */
        private CardView mPosterCardView;
        private AppCompatImageView mPosterImageView;

        public ScheduleViewHolder(View itemView) {
            super(itemView);

            mPosterCardView = itemView.findViewById(R.id.posterCardView);
            mPosterImageView = itemView.findViewById(R.id.posterImageView);
        }
    }
}
