/*
 * Exposes the pager and page indicator of the item__banner_home layout as public fields for
 * callers. The static inflate and bind methods create the binding through ViewDataBinding and
 * DataBindingUtil, which return the concrete subclass for the layout that was actually inflated.
 * The overloads that take no component all funnel into the ones that take the default component.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.kaltura.kcp.R;
import com.rd.PageIndicatorView;

/**
 * Holds the views of the item__banner_home layout. It has no variables: HomeRecyclerViewAdapter
 * gives the pager its HomeBannerInfiniteAdapter and drives the indicator itself.
 */
public abstract class ItemBannerHomeBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LoopingViewPager viewpager;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Both subclasses pass
   * 0.
   */
  protected ItemBannerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView indicator, LoopingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is passed through, so callers do not need to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // view is also added to root.
    return ViewDataBinding.<ItemBannerHomeBinding>inflateInternal(inflater, R.layout.item__banner_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so its root gets no layout params from a container
    // until a caller attaches it.
    return ViewDataBinding.<ItemBannerHomeBinding>inflateInternal(inflater, R.layout.item__banner_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated item__banner_home layout.
   */
  public static ItemBannerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item__banner_home.
    return (ItemBannerHomeBinding)bind(component, view, R.layout.item__banner_home);
  }
}
