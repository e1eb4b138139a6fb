/*
 * Declares the bound views and the HomeCategoryViewModel variable of the item__category_refine
 * layout and leaves setHomeCategoryViewModel to an implementing class. Static factories either
 * inflate that layout or attach to a view already inflated from it. Every overload passes the
 * layout id to inflateInternal or bind, using the default DataBindingComponent when none is given.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel;

public abstract class ItemCategoryRefineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView refineImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Written by the implementing setter; the getter only reads it back.
   */
  @Bindable
  protected HomeCategoryViewModel mHomeCategoryViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementing class will track.
   */
  protected ItemCategoryRefineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView refineImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refineImageView = refineImageView;
    this.titleTextView = titleTextView;
  }

  public abstract void setHomeCategoryViewModel(@Nullable HomeCategoryViewModel homeCategoryViewModel);

  @Nullable
  public HomeCategoryViewModel getHomeCategoryViewModel() {
    return mHomeCategoryViewModel;
  }

  @NonNull
  public static ItemCategoryRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and with attachToRoot true the inflated item is also added
    // to it.
    return ViewDataBinding.<ItemCategoryRefineBinding>inflateInternal(inflater, R.layout.item__category_refine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryRefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemCategoryRefineBinding>inflateInternal(inflater, R.layout.item__category_refine, null, false, component);
  }

  public static ItemCategoryRefineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryRefineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item__category_refine.
    return (ItemCategoryRefineBinding)bind(component, view, R.layout.item__category_refine);
  }
}
