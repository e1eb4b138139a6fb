/*
 * Holds a row view together with the data binding that DataBindingUtil.bind attaches to it, so the
 * adapter can set the row's variables through binding().
 */
package com.kaltura.kcp.view.menu.myinfo;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PurchaseHistoryRecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T mBinding;

    public PurchaseHistoryRecyclerViewHolder(final View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public T binding() {
        return mBinding;
    }
}
