/*
 * Exposes the background image, title, description and link button of one item__banner_home_detail
 * page as public fields for callers. The static inflate and bind methods obtain the concrete
 * binding through ViewDataBinding and DataBindingUtil. The overloads without a component delegate
 * to the ones that take DataBindingUtil's default component.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

/**
 * Holds the views of one item__banner_home_detail page. It has no variables:
 * HomeBannerInfiniteAdapter fills the image, texts and link button itself.
 */
public abstract class ItemBannerHomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final AppCompatButton linkButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameter order is image, description, link button, title. This differs from the slot
   * order, so each subclass must pass its array entries in this order. Both subclasses pass 0
   * observable slots.
   */
  protected ItemBannerHomeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backgroundImageView, TextView descriptionTextView,
      AppCompatButton linkButton, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.descriptionTextView = descriptionTextView;
    this.linkButton = linkButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemBannerHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so callers that have no DataBindingComponent can still
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as well as returned through
    // its binding.
    return ViewDataBinding.<ItemBannerHomeDetailBinding>inflateInternal(inflater, R.layout.item__banner_home_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned view has no container layout
    // params until it is added to one.
    return ViewDataBinding.<ItemBannerHomeDetailBinding>inflateInternal(inflater, R.layout.item__banner_home_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated item__banner_home_detail layout.
   */
  public static ItemBannerHomeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerHomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item__banner_home_detail.
    return (ItemBannerHomeDetailBinding)bind(component, view, R.layout.item__banner_home_detail);
  }
}
