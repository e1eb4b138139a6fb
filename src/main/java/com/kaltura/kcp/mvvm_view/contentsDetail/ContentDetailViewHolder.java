/*
 * Holder that binds its item view once at construction and keeps the generated binding, so
 * adapters can set data on each bind without binding again.
 */
package com.kaltura.kcp.mvvm_view.contentsDetail;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ContentDetailViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T mBinding;

    public ContentDetailViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public T binding() {
        return mBinding;
    }
}
