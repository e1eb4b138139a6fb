/*
 * Declares the typed binding for the episode rail layout, exposing its title, recycler view,
 * progress and paging layouts, view-all button and the RailViewModel it shows. Static inflate and
 * bind factories all go through ViewDataBinding with R.layout.item__rail_episode. The concrete
 * subclass implements setRailViewModel and the view updates.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.home.RailViewModel;

public abstract class ItemRailEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView episodeRailRecyclerView;

  @NonNull
  public final AppCompatTextView episodeRailTitle;

  @NonNull
  public final RelativeLayout pagingProgressLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout railLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatButton viewAllButton;

  /**
   * Only the subclass setter writes it, and it may be null; getRailViewModel returns it as is.
   */
  @Bindable
  protected RailViewModel mRailViewModel;

  /**
   * Every view is passed in already found. _localFieldCount is the number of observables the
   * subclass may register.
   */
  protected ItemRailEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView episodeRailRecyclerView, AppCompatTextView episodeRailTitle,
      RelativeLayout pagingProgressLayout, RelativeLayout progressLayout,
      RelativeLayout railLayout, RelativeLayout titleLayout, AppCompatButton viewAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeRailRecyclerView = episodeRailRecyclerView;
    this.episodeRailTitle = episodeRailTitle;
    this.pagingProgressLayout = pagingProgressLayout;
    this.progressLayout = progressLayout;
    this.railLayout = railLayout;
    this.titleLayout = titleLayout;
    this.viewAllButton = viewAllButton;
  }

  public abstract void setRailViewModel(@Nullable RailViewModel railViewModel);

  @Nullable
  public RailViewModel getRailViewModel() {
    return mRailViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemRailEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRailEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRailEpisodeBinding>inflateInternal(inflater, R.layout.item__rail_episode, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout parameters from a container
   * until it is added somewhere.
   */
  @NonNull
  public static ItemRailEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRailEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRailEpisodeBinding>inflateInternal(inflater, R.layout.item__rail_episode, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component; the cast assumes the view
   * came from item__rail_episode.
   */
  @NonNull
  public static ItemRailEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRailEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRailEpisodeBinding)bind(component, view, R.layout.item__rail_episode);
  }
}
