/*
 * Gives list items of the item__banner_category layout typed, final access to their views and to
 * the current category model. The static inflate and bind methods resolve the layout id through
 * ViewDataBinding helpers. The concrete binding passes the located views up through the
 * constructor, and the getter reads back whatever the abstract setter stored.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel;

/**
 * Holds the views of the item__banner_category layout and the HomeCategoryViewModel bound to it.
 * The Impl subclasses bind bannerTitle and bannerDescription; the background of
 * bannerBackgroundView is set by CategoryRecyclerViewAdapter.
 */
public abstract class ItemBannerCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View bannerBackgroundView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Null until setHomeCategoryViewModel runs; the getter returns it as is.
   */
  @Bindable
  protected HomeCategoryViewModel mHomeCategoryViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected ItemBannerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerBackgroundView, AppCompatTextView descriptionTextView,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBackgroundView = bannerBackgroundView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * ItemBannerCategoryBindingImpl implements this by storing the model, marking bit 0x4 and
   * scheduling a rebind.
   */
  public abstract void setHomeCategoryViewModel(
      @Nullable HomeCategoryViewModel homeCategoryViewModel);

  @Nullable
  public HomeCategoryViewModel getHomeCategoryViewModel() {
    return mHomeCategoryViewModel;
  }

  @NonNull
  public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component. With attachToRoot false, root only supplies
    // layout parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerCategoryBinding>inflateInternal(inflater, R.layout.item__banner_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so the inflated view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemBannerCategoryBinding>inflateInternal(inflater, R.layout.item__banner_category, null, false, component);
  }

  /**
   * The view must be the root of an inflated item__banner_category layout.
   */
  public static ItemBannerCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the item__banner_category layout id to this type.
    return (ItemBannerCategoryBinding)bind(component, view, R.layout.item__banner_category);
  }
}
