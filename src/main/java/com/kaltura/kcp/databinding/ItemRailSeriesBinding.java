/*
 * Declares the view fields and the RailViewModel variable of the item__rail_series layout binding,
 * and leaves setRailViewModel to the concrete subclass. The factories without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call inflateInternal
 * or ViewDataBinding.bind with R.layout.item__rail_series and return the result typed as this
 * class.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.home.RailViewModel;

public abstract class ItemRailSeriesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout pagingProgressLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout railLayout;

  @NonNull
  public final RecyclerView seriesRailRecyclerView;

  @NonNull
  public final AppCompatTextView seriesRailTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The subclass setter stores the value here, and getRailViewModel reads it.
   */
  @Bindable
  protected RailViewModel mRailViewModel;

  /**
   * Takes views that the subclass has already located. _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected ItemRailSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout pagingProgressLayout, RelativeLayout progressLayout,
      RelativeLayout railLayout, RecyclerView seriesRailRecyclerView,
      AppCompatTextView seriesRailTitle, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagingProgressLayout = pagingProgressLayout;
    this.progressLayout = progressLayout;
    this.railLayout = railLayout;
    this.seriesRailRecyclerView = seriesRailRecyclerView;
    this.seriesRailTitle = seriesRailTitle;
    this.titleLayout = titleLayout;
  }

  public abstract void setRailViewModel(@Nullable RailViewModel railViewModel);

  @Nullable
  public RailViewModel getRailViewModel() {
    return mRailViewModel;
  }

  @NonNull
  public static ItemRailSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRailSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRailSeriesBinding>inflateInternal(inflater, R.layout.item__rail_series, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRailSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRailSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ItemRailSeriesBinding>inflateInternal(inflater, R.layout.item__rail_series, null, false, component);
  }

  public static ItemRailSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRailSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item__rail_series layout. The cast assumes the bind call
    // produced this binding type.
    return (ItemRailSeriesBinding)bind(component, view, R.layout.item__rail_series);
  }
}
