/*
 * Backs the purchase history list. It holds PurchaseHistoryItemViewModel rows in insertion order,
 * appends only rows not already present, and binds each row's view model into an item layout
 * through PurchaseHistoryRecyclerViewHolder. Rows are never removed or reordered, so the list only
 * grows while the adapter lives.
 */
package com.kaltura.kcp.mvvm_view.main.settings.account;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemPurchaseHistoryBinding;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PurchaseHistoryItemViewModel;

import java.util.ArrayList;

public class PurchaseHistoryRecyclerViewAdapter extends RecyclerView.Adapter<PurchaseHistoryRecyclerViewHolder<ItemPurchaseHistoryBinding>> {

    private ArrayList<PurchaseHistoryItemViewModel> mPurchaseHistoryItems = new ArrayList<>();

    /**
     * Duplicates are found with contains, which uses equals on the item view model. Each new row
     * goes to the end and is announced at its index: with three rows present, a new one is
     * inserted at position 3. contains scans the whole list, so adding n rows costs on the order
     * of n squared comparisons.
     */
    public void add(ArrayList<PurchaseHistoryItemViewModel> purchaseHistoryItems) {
        for(PurchaseHistoryItemViewModel purchaseHistoryItem : purchaseHistoryItems) {
            if(!mPurchaseHistoryItems.contains(purchaseHistoryItem)) {
                mPurchaseHistoryItems.add(purchaseHistoryItem);
                notifyItemInserted(mPurchaseHistoryItems.size() - 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mPurchaseHistoryItems.size();
    }

    @NonNull
    @Override
    public PurchaseHistoryRecyclerViewHolder<ItemPurchaseHistoryBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; the parent only supplies layout parameters.
        View vView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__purchase_history, parent, false);
        return new PurchaseHistoryRecyclerViewHolder<>(vView);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseHistoryRecyclerViewHolder<ItemPurchaseHistoryBinding> vPurchaseHistoryRecyclerViewHolder, int vPosition) {
        vPurchaseHistoryRecyclerViewHolder.binding().setPurchaseHistoryItem(mPurchaseHistoryItems.get(vPosition));
    }
}
