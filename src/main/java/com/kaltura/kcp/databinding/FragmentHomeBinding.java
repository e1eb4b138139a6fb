/*
 * Declares the binding type for the home fragment layout. It holds the tab strip, its edge
 * shadows, the swipe view pager and two container layouts as final fields, and keeps the
 * HomeViewModel for a subclass to set. Static inflate and bind methods create or attach an
 * instance for R.layout.fragment__home. Each overload without a component passes DataBindingUtil's
 * default component on to the one that takes a component.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.kaltura.kcp.R;
import com.kaltura.kcp.component.SwipeViewPager;
import com.kaltura.kcp.viewmodel.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeFragmentLayout;

  @NonNull
  public final RelativeLayout mameHomeLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final View tabEndShadow;

  @NonNull
  public final View tabStartShadow;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final SwipeViewPager viewpager;

  /**
   * Written by the concrete subclass's setter; getHomeViewModel returns it as is, so it stays null
   * until a model is set.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout homeFragmentLayout, RelativeLayout mameHomeLayout, View shadowView,
      View tabEndShadow, View tabStartShadow, TabLayout tabs, SwipeViewPager viewpager) {
    // The local field count tells the base class how many observables it may register; the view
    // arguments arrive already cast from the binding array.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFragmentLayout = homeFragmentLayout;
    this.mameHomeLayout = mameHomeLayout;
    this.shadowView = shadowView;
    this.tabEndShadow = tabEndShadow;
    this.tabStartShadow = tabStartShadow;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment__home under root, attaching only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment__home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment__home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being created for the fragment__home layout id, so the view
    // is expected to come from that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment__home);
  }
}
