/*
 * Holds a row view together with the data binding DataBindingUtil attaches to it at construction,
 * so the adapter can set the bound item through binding().
 */
package com.kaltura.kcp.view.home;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ContentRecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

	private final T mBinding;

	public ContentRecyclerViewHolder(View root) {
		super(root);
		mBinding = DataBindingUtil.bind(root);
	}

	public T binding() {
		return mBinding;
	}
}
