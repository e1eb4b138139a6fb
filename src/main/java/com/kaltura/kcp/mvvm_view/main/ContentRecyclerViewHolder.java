/*
 * A RecyclerView holder that binds its item view through data binding once, at construction, and
 * returns that binding, typed as T, from binding().
 */
package com.kaltura.kcp.mvvm_view.main;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ContentRecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T mBinding;

    public ContentRecyclerViewHolder(View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    public T binding() {
        return mBinding;
    }
}
