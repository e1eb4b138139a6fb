/*
 * Declares the views and the two bindable view-model slots of the item__detail_episode_contents
 * layout. Static factories inflate or bind that layout and return the result cast to this type. A
 * subclass implements the two setters, while the getters here just return the protected fields as
 * they stand.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.ContentItemViewModel;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;

public abstract class ItemDetailEpisodeContentsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout defaultPosterImageLayout;
    @NonNull
    public final AppCompatImageView defaultPosterImageView;
    @NonNull
    public final AppCompatTextView episodeTextView;
    @NonNull
    public final CardView posterImageCardView;
    @NonNull
    public final AppCompatImageView posterImageView;
    @NonNull
    public final AppCompatTextView titleTextView;
    @Bindable
    protected ContentsListViewModel mContentsListViewModel;
    @Bindable
    protected ContentItemViewModel mContentItemViewModel;

    /**
     * _localFieldCount goes to the base class, which uses it to size its observer slots. The six
     * view references are kept as given and are final.
     */
    protected ItemDetailEpisodeContentsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout defaultPosterImageLayout, AppCompatImageView defaultPosterImageView, AppCompatTextView episodeTextView, CardView posterImageCardView, AppCompatImageView posterImageView, AppCompatTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultPosterImageLayout = defaultPosterImageLayout;
        this.defaultPosterImageView = defaultPosterImageView;
        this.episodeTextView = episodeTextView;
        this.posterImageCardView = posterImageCardView;
        this.posterImageView = posterImageView;
        this.titleTextView = titleTextView;
    }

    /**
     * Implemented by a subclass; getContentsListViewModel returns whatever mContentsListViewModel
     * holds at the time it is called.
     */
    public abstract void setContentsListViewModel(@Nullable ContentsListViewModel contentsListViewModel);

    @Nullable
    public ContentsListViewModel getContentsListViewModel() {
        return mContentsListViewModel;
    }

    public abstract void setContentItemViewModel(@Nullable ContentItemViewModel contentItemViewModel);

    @Nullable
    public ContentItemViewModel getContentItemViewModel() {
        return mContentItemViewModel;
    }
    @NonNull
    public static ItemDetailEpisodeContentsBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot) {
        // Delegates to the four-argument form using DataBindingUtil's default component.
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailEpisodeContentsBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable Object component) {
        // inflateInternal inflates the layout under root and builds its binding. The cast holds
        // only if that layout's binding is of this type.
        return (ItemDetailEpisodeContentsBinding)ViewDataBinding.inflateInternal(inflater,R.layout.item__detail_episode_contents,root,attachToRoot,component);
    }
    @NonNull
    public static ItemDetailEpisodeContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailEpisodeContentsBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemDetailEpisodeContentsBinding)ViewDataBinding.inflateInternal(inflater,R.layout.item__detail_episode_contents,null,false,component);
    }
    /**
     * For a view that is already inflated; this form uses the default component.
     */
    public static ItemDetailEpisodeContentsBinding bind(@NonNull View view) {
        return bind(view,DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailEpisodeContentsBinding bind(@NonNull View view,@Nullable Object component) {
        // The cast relies on the view having been inflated from item__detail_episode_contents.
        return (ItemDetailEpisodeContentsBinding)bind(component,view, R.layout.item__detail_episode_contents);
    }
}
