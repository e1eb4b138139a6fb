/*
 * Binds the row view once at construction and holds the typed binding, so adapters set variables
 * on it while binding rows instead of looking up views each time.
 */
package com.kaltura.kcp.view.contentsDetail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ContentDetailViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder
{
    private final T mBinding;
    
    public ContentDetailViewHolder(@NonNull View view)
    {
        super(view);
        
        mBinding = DataBindingUtil.bind(view);
    }

    public T binding()
    {
        return mBinding;
    }
}
