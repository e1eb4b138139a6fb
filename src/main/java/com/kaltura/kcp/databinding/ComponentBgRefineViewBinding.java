/*
 * Declares the view references and bindable variables for the refine panel inflated from
 * R.layout.component__bg_refine_view. That panel holds a sort section and a refine section. The
 * sort section has six option rows (default, newest, mostview, mostlike, atoz, ztoa), and each row
 * is a RelativeLayout paired with a check image. A generated subclass passes the views to the
 * constructor and implements the two abstract setters. Their values land in mParent and
 * mListViewViewModel, which the getters return. The static inflate and bind overloads all resolve
 * this one layout id and cast the result to this type.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.refineListView.BgRefineListViewViewModel;
import com.kaltura.kcp.component.refineListView.BgRefineView;

public abstract class ComponentBgRefineViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView atozCheckImage;

  @NonNull
  public final RelativeLayout atozLayout;

  @NonNull
  public final AppCompatImageView defaultCheckImage;

  @NonNull
  public final RelativeLayout defaultLayout;

  @NonNull
  public final AppCompatImageView mostlikeCheckImage;

  @NonNull
  public final RelativeLayout mostlikeLayout;

  @NonNull
  public final AppCompatImageView mostviewCheckImage;

  @NonNull
  public final RelativeLayout mostviewLayout;

  @NonNull
  public final AppCompatImageView newestCheckImage;

  @NonNull
  public final RelativeLayout newestLayout;

  @NonNull
  public final RelativeLayout refineLayout;

  @NonNull
  public final AppCompatTextView refineTitle;

  @NonNull
  public final LinearLayout sortDetailLayout;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final AppCompatTextView sortTitle;

  @NonNull
  public final AppCompatImageView ztoaCheckImage;

  @NonNull
  public final RelativeLayout ztoaLayout;

  /**
   * The owning BgRefineView, stored by the subclass's setParent and returned unchanged by
   * getParent.
   */
  @Bindable
  protected BgRefineView mParent;

  /**
   * The list model for the panel, held the same way as mParent.
   */
  @Bindable
  protected BgRefineListViewViewModel mListViewViewModel;

  /**
   * Parameters run in alphabetical field order, and check images and layouts alternate with
   * matching types, so swapping two rows (say atozCheckImage and ztoaCheckImage) compiles but
   * binds the wrong views.
   */
  protected ComponentBgRefineViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView atozCheckImage, RelativeLayout atozLayout,
      AppCompatImageView defaultCheckImage, RelativeLayout defaultLayout,
      AppCompatImageView mostlikeCheckImage, RelativeLayout mostlikeLayout,
      AppCompatImageView mostviewCheckImage, RelativeLayout mostviewLayout,
      AppCompatImageView newestCheckImage, RelativeLayout newestLayout,
      RelativeLayout refineLayout, AppCompatTextView refineTitle, LinearLayout sortDetailLayout,
      RelativeLayout sortLayout, AppCompatTextView sortTitle, AppCompatImageView ztoaCheckImage,
      RelativeLayout ztoaLayout) {
    // ViewDataBinding must be set up before any field is assigned; _localFieldCount sizes its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.atozCheckImage = atozCheckImage;
    this.atozLayout = atozLayout;
    this.defaultCheckImage = defaultCheckImage;
    this.defaultLayout = defaultLayout;
    this.mostlikeCheckImage = mostlikeCheckImage;
    this.mostlikeLayout = mostlikeLayout;
    this.mostviewCheckImage = mostviewCheckImage;
    this.mostviewLayout = mostviewLayout;
    this.newestCheckImage = newestCheckImage;
    this.newestLayout = newestLayout;
    this.refineLayout = refineLayout;
    this.refineTitle = refineTitle;
    this.sortDetailLayout = sortDetailLayout;
    this.sortLayout = sortLayout;
    this.sortTitle = sortTitle;
    this.ztoaCheckImage = ztoaCheckImage;
    this.ztoaLayout = ztoaLayout;
  }

  /**
   * Implemented by the generated subclass; getParent returns null when nothing has been stored.
   */
  public abstract void setParent(@Nullable BgRefineView parent);

  @Nullable
  public BgRefineView getParent() {
    return mParent;
  }

  /**
   * Subclass-implemented setter paired with getListViewViewModel, which reads mListViewViewModel
   * as is.
   */
  public abstract void setListViewViewModel(
      @Nullable BgRefineListViewViewModel listViewViewModel);

  @Nullable
  public BgRefineListViewViewModel getListViewViewModel() {
    return mListViewViewModel;
  }

  /**
   * Uses the default component, which is null when none was registered, and forwards to the
   * overload that takes an explicit component.
   */
  @NonNull
  public static ComponentBgRefineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBgRefineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates component__bg_refine_view under root and returns its binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ComponentBgRefineViewBinding>inflateInternal(inflater, R.layout.component__bg_refine_view, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with the default component; the caller must attach the returned view.
   */
  @NonNull
  public static ComponentBgRefineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBgRefineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ComponentBgRefineViewBinding>inflateInternal(inflater, R.layout.component__bg_refine_view, null, false, component);
  }

  /**
   * Attaches to a view tree that already came from component__bg_refine_view, using the default
   * component.
   */
  public static ComponentBgRefineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBgRefineViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from component__bg_refine_view.
    return (ComponentBgRefineViewBinding)bind(component, view, R.layout.component__bg_refine_view);
  }
}
