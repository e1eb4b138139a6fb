/*
 * Gives typed access to the home rail layout's recycler view and holds a bindable home view model.
 * Callers get an instance through the inflate methods, which build the view tree from that layout,
 * or through bind for a tree already inflated. The concrete subclass does the view lookup and the
 * model handling.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.home.HomeViewModel;

public abstract class LayoutHomeRailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRecyclerView;

  /**
   * Stays null until setHomeViewModel is called; getHomeViewModel returns it unchanged.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected LayoutHomeRailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecyclerView = homeRecyclerView;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static LayoutHomeRailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeRailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeRailBinding>inflateInternal(inflater, R.layout.layout__home_rail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeRailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeRailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<LayoutHomeRailBinding>inflateInternal(inflater, R.layout.layout__home_rail, null, false, component);
  }

  public static LayoutHomeRailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeRailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a tree inflated from this same layout.
    return (LayoutHomeRailBinding)bind(component, view, R.layout.layout__home_rail);
  }
}
