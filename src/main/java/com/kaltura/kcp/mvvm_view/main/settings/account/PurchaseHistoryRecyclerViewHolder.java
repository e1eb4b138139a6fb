/*
 * Wraps a purchase history row view with its data binding. DataBindingUtil.bind creates the
 * binding once per holder, so onBindViewHolder can set each row's item without a new lookup.
 */
package com.kaltura.kcp.mvvm_view.main.settings.account;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PurchaseHistoryRecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final T mBinding;

    public PurchaseHistoryRecyclerViewHolder(View vItemView) {
        super(vItemView);
        mBinding = DataBindingUtil.bind(vItemView);
    }

    public T binding() {
        return mBinding;
    }
}
