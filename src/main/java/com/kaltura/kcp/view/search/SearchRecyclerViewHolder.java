/*
 * Wraps a RecyclerView item view together with its data binding, which DataBindingUtil.bind
 * creates once in the constructor and binding() returns.
 */
package com.kaltura.kcp.view.search;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SearchRecyclerViewHolder< T extends ViewDataBinding > extends RecyclerView.ViewHolder {
    private final T mBinding;
    public SearchRecyclerViewHolder(View view) {
        super(view);
        this.mBinding = DataBindingUtil.bind(view);
    }

    public T binding() { return mBinding; }
}
