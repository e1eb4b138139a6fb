/*
 * Declares the ten view references and the ContentsListViewModel slot for a content-list item. It
 * also offers static ways to get the binding, either by inflating R.layout.item__content_list or
 * by binding a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take a component. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass constructor passes in the
 * views it found and implements setContentsItem.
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

public abstract class ItemContentListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView defaultPosterImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteCheckImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView episodeTextView;
    @NonNull
    public final android.widget.RelativeLayout isShowDeleteLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView likeCountTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView likeImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView posterImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    @NonNull
    public final android.widget.RelativeLayout titleLikedLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;
    /**
     * Holds the item given to the subclass's setContentsItem; getContentsItem returns it as is,
     * and it is null until that call.
     */
    @Bindable
    protected ContentsListViewModel mContentsItem;

    /**
     * The subclass finds each view before calling this constructor; because the fields are final,
     * the view references cannot change after construction.
     */
    protected ItemContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView defaultPosterImageView, androidx.appcompat.widget.AppCompatImageView deleteCheckImageView,
        androidx.appcompat.widget.AppCompatTextView episodeTextView, android.widget.RelativeLayout isShowDeleteLayout,
        androidx.appcompat.widget.AppCompatTextView likeCountTextView, androidx.appcompat.widget.AppCompatImageView likeImageView,
        androidx.appcompat.widget.AppCompatImageView posterImageView, androidx.appcompat.widget.AppCompatSeekBar seekBar,
        android.widget.RelativeLayout titleLikedLayout, androidx.appcompat.widget.AppCompatTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultPosterImageView = defaultPosterImageView;
        this.deleteCheckImageView = deleteCheckImageView;
        this.episodeTextView = episodeTextView;
        this.isShowDeleteLayout = isShowDeleteLayout;
        this.likeCountTextView = likeCountTextView;
        this.likeImageView = likeImageView;
        this.posterImageView = posterImageView;
        this.seekBar = seekBar;
        this.titleLikedLayout = titleLikedLayout;
        this.titleTextView = titleTextView;
    }
    /**
     * mContentsItem is protected and has no setter here, so this abstract method is the public way
     * to change the bound item.
     */
    public abstract void setContentsItem(@Nullable ContentsListViewModel contentsItem);

    @Nullable
    public ContentsListViewModel getContentsItem() {
        return mContentsItem;
    }

    @NonNull
    public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater's rules; a null root means the item's layout
        // params are not resolved against a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this call with the same layout id, so all overloads yield a
        // binding for item__content_list.
        return ViewDataBinding.<ItemContentListBinding>inflateInternal(inflater, R.layout.item__content_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return ViewDataBinding.<ItemContentListBinding>inflateInternal(inflater, R.layout.item__content_list, null, false, component);
    }
    public static ItemContentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContentListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view expected to be the root of item__content_list, and the result of
        // ViewDataBinding.bind is cast to this type.
        return (ItemContentListBinding)bind(component, view, R.layout.item__content_list);
    }
}
