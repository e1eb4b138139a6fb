/*
 * Declares the binding type for the home category fragment layout. It holds the category list, the
 * empty-state image, the paging progress area, two refine buttons with their images, the refine
 * panel and view, the root, a shadow and a go-to-top button as final fields. A
 * HomeCategoryViewModel is kept for the concrete subclass to set and read during binding. Static
 * inflate and bind methods create or attach an instance for R.layout.fragment__home_category, and
 * the overloads without a component pass DataBindingUtil's default one.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.refineListView.BgRefineView;
import com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel;

public abstract class FragmentHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryContentsRecyclerView;

  @NonNull
  public final AppCompatImageView empty24HrsImageView;

  @NonNull
  public final RelativeLayout pagingProgressLayout;

  @NonNull
  public final RelativeLayout refineButtonLayout;

  @NonNull
  public final RelativeLayout refineButtonLayout2;

  @NonNull
  public final AppCompatImageView refineImageView;

  @NonNull
  public final AppCompatImageView refineImageView2;

  @NonNull
  public final RelativeLayout refineLayout;

  @NonNull
  public final BgRefineView refineView;

  /**
   * Exposes the layout's root view; the subclass fills it from slot 0 of the binding array.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final AppCompatImageView topButton;

  /**
   * Null until setHomeCategoryViewModel runs; the subclass reads it when rebinding titles, the
   * empty state and click listeners.
   */
  @Bindable
  protected HomeCategoryViewModel mHomeCategoryViewModel;

  protected FragmentHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryContentsRecyclerView, AppCompatImageView empty24HrsImageView,
      RelativeLayout pagingProgressLayout, RelativeLayout refineButtonLayout,
      RelativeLayout refineButtonLayout2, AppCompatImageView refineImageView,
      AppCompatImageView refineImageView2, RelativeLayout refineLayout, BgRefineView refineView,
      RelativeLayout rootLayout, View shadowView, AppCompatImageView topButton) {
    // The local field count sizes the base class's table of observable registrations; the subclass
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContentsRecyclerView = categoryContentsRecyclerView;
    this.empty24HrsImageView = empty24HrsImageView;
    this.pagingProgressLayout = pagingProgressLayout;
    this.refineButtonLayout = refineButtonLayout;
    this.refineButtonLayout2 = refineButtonLayout2;
    this.refineImageView = refineImageView;
    this.refineImageView2 = refineImageView2;
    this.refineLayout = refineLayout;
    this.refineView = refineView;
    this.rootLayout = rootLayout;
    this.shadowView = shadowView;
    this.topButton = topButton;
  }

  public abstract void setHomeCategoryViewModel(@Nullable HomeCategoryViewModel homeCategoryViewModel);

  @Nullable
  public HomeCategoryViewModel getHomeCategoryViewModel() {
    return mHomeCategoryViewModel;
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment__home_category under root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment__home_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, and the caller adds getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment__home_category, null, false, component);
  }

  public static FragmentHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing view tree, which is expected to come from
    // fragment__home_category.
    return (FragmentHomeCategoryBinding)bind(component, view, R.layout.fragment__home_category);
  }
}
