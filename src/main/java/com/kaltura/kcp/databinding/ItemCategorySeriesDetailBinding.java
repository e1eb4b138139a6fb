/*
 * Declares the view references and the ContentsListViewModel slot for a series-detail poster item.
 * It also provides the static entry points that create the binding from a LayoutInflater or from
 * an existing view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item__category_series_detail. A subclass constructor supplies the four views,
 * and the subclass implements setContentsListViewModel.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;

public abstract class ItemCategorySeriesDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout defaultPosterImageLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView defaultPosterImageView;
    @NonNull
    public final androidx.cardview.widget.CardView posterImageCardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView posterImageView;
    /**
     * Holds the model last given to setContentsListViewModel; the getter returns it as is, and it
     * is null until that setter runs.
     */
    @Bindable
    protected ContentsListViewModel mContentsListViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass may watch; the four views
     * arrive already found and cast, and the final fields keep them fixed afterwards.
     */
    protected ItemCategorySeriesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout defaultPosterImageLayout, androidx.appcompat.widget.AppCompatImageView defaultPosterImageView,
        androidx.cardview.widget.CardView posterImageCardView, androidx.appcompat.widget.AppCompatImageView posterImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultPosterImageLayout = defaultPosterImageLayout;
        this.defaultPosterImageView = defaultPosterImageView;
        this.posterImageCardView = posterImageCardView;
        this.posterImageView = posterImageView;
    }
    public abstract void setContentsListViewModel(@Nullable com.kaltura.kcp.viewmodel.ContentsListViewModel contentsListViewModel);

    @Nullable
    public com.kaltura.kcp.viewmodel.ContentsListViewModel getContentsListViewModel() {
        return mContentsListViewModel;
    }

    @NonNull
    public static ItemCategorySeriesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), which is null
        // unless a default component was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategorySeriesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCategorySeriesDetailBinding>inflateInternal(inflater, R.layout.item__category_series_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCategorySeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategorySeriesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root element's layout params are
        // not resolved against any parent.
        return ViewDataBinding.<ItemCategorySeriesDetailBinding>inflateInternal(inflater, R.layout.item__category_series_detail, null, false, component);
    }
    public static ItemCategorySeriesDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCategorySeriesDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for this layout id on the given view, and the result is cast
        // to this type.
        return (ItemCategorySeriesDetailBinding)bind(component, view, R.layout.item__category_series_detail);
    }
}
