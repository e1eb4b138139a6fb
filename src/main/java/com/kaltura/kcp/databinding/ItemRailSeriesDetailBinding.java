/*
 * Gives item__rail_series_detail cards their typed entry points. Each inflate overload and bind
 * hands the layout id to a ViewDataBinding helper and casts the binding it gets back. The shorter
 * overloads fill in DataBindingUtil's default component. The concrete subclass supplies
 * setContentsItem and the bound expressions.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;

/**
 * Holds the views of one item__rail_series_detail card and the ContentsListViewModel bound to it.
 * The poster click is set by RailDetailSeriesRecyclerViewAdapter, not by the binding.
 */
public abstract class ItemRailSeriesDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout defaultPosterImageLayout;

  @NonNull
  public final AppCompatImageView defaultPosterImageView;

  @NonNull
  public final CardView posterImageCardView;

  @NonNull
  public final AppCompatImageView posterImageView;

  /**
   * Set by setContentsItem in the subclasses. Null until the first call, and getContentsItem
   * returns it as it is.
   */
  @Bindable
  protected ContentsListViewModel mContentsItem;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected ItemRailSeriesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout defaultPosterImageLayout, AppCompatImageView defaultPosterImageView,
      CardView posterImageCardView, AppCompatImageView posterImageView) {
    // Both subclasses pass 1, matching the single isLock slot they register.
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultPosterImageLayout = defaultPosterImageLayout;
    this.defaultPosterImageView = defaultPosterImageView;
    this.posterImageCardView = posterImageCardView;
    this.posterImageView = posterImageView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. The views change on the
   * next binding pass, not inside this call.
   */
  public abstract void setContentsItem(@Nullable ContentsListViewModel contentsItem);

  @Nullable
  public ContentsListViewModel getContentsItem() {
    return mContentsItem;
  }

  @NonNull
  public static ItemRailSeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRailSeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding made for its root. attachToRoot follows the
    // usual LayoutInflater rules.
    return ViewDataBinding.<ItemRailSeriesDetailBinding>inflateInternal(inflater, R.layout.item__rail_series_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRailSeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRailSeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemRailSeriesDetailBinding>inflateInternal(inflater, R.layout.item__rail_series_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated item__rail_series_detail layout.
   */
  public static ItemRailSeriesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRailSeriesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for the view.
    return (ItemRailSeriesDetailBinding)bind(component, view, R.layout.item__rail_series_detail);
  }
}
