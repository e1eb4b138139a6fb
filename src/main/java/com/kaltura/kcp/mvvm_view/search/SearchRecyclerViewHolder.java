/*
 * Row holder that binds its item view with data binding once at construction and hands that
 * binding to the adapter through binding().
 */
package com.kaltura.kcp.mvvm_view.search;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SearchRecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final T mBinding;

    public SearchRecyclerViewHolder(View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    public T binding() {
        return mBinding;
    }
}
