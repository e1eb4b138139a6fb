/*
 * Declares the binding for the item__rail_episode_detail layout. It holds references to nine of
 * its views and two bindable variables, a content item and an episode-detail view model. Static
 * factories either inflate the layout or bind an existing view, and return the concrete binding.
 * Subclasses implement the setters, while the getters return whatever was last stored, which is
 * null until a setter runs.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.HomeEpisodeDetailViewModel;

public abstract class ItemRailEpisodeDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and filled once by the constructor from views the subclass has
     * already mapped, so it never changes for the life of the binding.
     */
    @NonNull
    public final RelativeLayout defaultPosterImageLayout;

    @NonNull
    public final AppCompatImageView defaultPosterImageView;

    @NonNull
    public final AppCompatTextView episodeTextView;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final CardView posterImageCardView;

    @NonNull
    public final AppCompatImageView posterImageView;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final AppCompatImageView subscribeButton;

    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Written only through the subclass's setContentsItem and read by getContentsItem.
     */
    @Bindable
    protected ContentsListViewModel mContentsItem;

    /**
     * Written only through the subclass's setEpisodeDetailViewModel and read by
     * getEpisodeDetailViewModel.
     */
    @Bindable
    protected HomeEpisodeDetailViewModel mEpisodeDetailViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. It is forwarded to
     * ViewDataBinding along with the root view.
     */
    protected ItemRailEpisodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout defaultPosterImageLayout, AppCompatImageView defaultPosterImageView,
        AppCompatTextView episodeTextView, AppCompatImageView playButton, CardView posterImageCardView,
        AppCompatImageView posterImageView, AppCompatSeekBar seekBar, AppCompatImageView subscribeButton,
        AppCompatTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultPosterImageLayout = defaultPosterImageLayout;
        this.defaultPosterImageView = defaultPosterImageView;
        this.episodeTextView = episodeTextView;
        this.playButton = playButton;
        this.posterImageCardView = posterImageCardView;
        this.posterImageView = posterImageView;
        this.seekBar = seekBar;
        this.subscribeButton = subscribeButton;
        this.titleTextView = titleTextView;
    }

    /**
     * Implementations are expected to store the value in mContentsItem and schedule a rebind. A
     * null value is allowed.
     */
    public abstract void setContentsItem(@Nullable ContentsListViewModel contentsItem);

    @Nullable
    public ContentsListViewModel getContentsItem() {
        return mContentsItem;
    }

    public abstract void setEpisodeDetailViewModel(@Nullable HomeEpisodeDetailViewModel episodeDetailViewModel);

    @Nullable
    public HomeEpisodeDetailViewModel getEpisodeDetailViewModel() {
        return mEpisodeDetailViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, with no parent and without attaching.
     */
    @NonNull
    public static ItemRailEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRailEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout params are applied and the
        // inflated view is not added to any group.
        return ViewDataBinding.<ItemRailEpisodeDetailBinding>inflateInternal(inflater, R.layout.item__rail_episode_detail, null, false, component);
    }

    /**
     * With a non-null root and attachToRoot true, the inflated view is added to root. With false,
     * root only supplies layout params.
     */
    @NonNull
    public static ItemRailEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRailEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRailEpisodeDetailBinding>inflateInternal(inflater, R.layout.item__rail_episode_detail, root, attachToRoot, component);
    }

    /**
     * Expects the root view of an item__rail_episode_detail layout, and uses the default
     * component.
     */
    @NonNull
    public static ItemRailEpisodeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRailEpisodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being an
        // ItemRailEpisodeDetailBinding.
        return (ItemRailEpisodeDetailBinding)bind(component, view, R.layout.item__rail_episode_detail);
    }
}
