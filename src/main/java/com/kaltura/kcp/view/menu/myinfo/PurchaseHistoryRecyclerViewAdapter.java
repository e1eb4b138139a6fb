/*
 * Lists purchase history entries in a RecyclerView. Each row is inflated from
 * item__purchase_history and bound to one PurchaseHistoryItemViewModel through
 * PurchaseHistoryRecyclerViewHolder. The list only grows through add, which skips entries already
 * present, until clearItems empties it.
 */
package com.kaltura.kcp.view.menu.myinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemPurchaseHistoryBinding;
import com.kaltura.kcp.viewmodel.menu.myinfo.PurchaseHistoryItemViewModel;

import java.util.ArrayList;

public class PurchaseHistoryRecyclerViewAdapter extends RecyclerView.Adapter<PurchaseHistoryRecyclerViewHolder<ItemPurchaseHistoryBinding>> {
    private ArrayList<PurchaseHistoryItemViewModel> mPurchaseHistoryItems = new ArrayList<>();

    public void add(ArrayList<PurchaseHistoryItemViewModel> items) {
        for(final PurchaseHistoryItemViewModel item : items) {
            // contains compares by equals, so an item equal to one already listed is skipped. For
            // example, with two items held, adding [held, new] inserts only the new one and
            // reports index 2.
            if(!mPurchaseHistoryItems.contains(item)) {
                mPurchaseHistoryItems.add(item);
                notifyItemInserted(mPurchaseHistoryItems.size() - 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mPurchaseHistoryItems.size();
    }

    @Override
    public PurchaseHistoryRecyclerViewHolder<ItemPurchaseHistoryBinding> onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__purchase_history, parent, false);
        return new PurchaseHistoryRecyclerViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(PurchaseHistoryRecyclerViewHolder<ItemPurchaseHistoryBinding> holder, final int position) {
        holder.binding().setPurchaseHistoryItem(mPurchaseHistoryItems.get(position));
    }

    public void clearItems() {
        // Removes every entry at once, so getItemCount returns 0 afterwards.
        mPurchaseHistoryItems.clear();
    }
}
