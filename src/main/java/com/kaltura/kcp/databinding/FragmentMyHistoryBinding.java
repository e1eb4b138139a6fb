/*
 * Holds typed references to the views of the fragment__my_history layout, a bindable
 * HistoryViewModel slot, and static factories that inflate or bind that layout. The factories
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts hand the layout id to ViewDataBinding. A concrete subclass
 * supplies the view references through the protected constructor and implements
 * setHistoryViewModel. The getter here returns whatever that setter last stored.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.mykocowa.myHistory.HistoryViewModel;

public abstract class FragmentMyHistoryBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it stays tied to the hierarchy
   * the binding was built from.
   */
  @NonNull
  public final AppCompatImageView allSelectButton;

  @NonNull
  public final AppCompatButton deleteConfirmButton;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final AppCompatTextView emptyHistoryText;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final RelativeLayout pagingProgressLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Null until a subclass's setHistoryViewModel stores a model. getHistoryViewModel reads it
   * without any check.
   */
  @Bindable
  protected HistoryViewModel mHistoryViewModel;

  /**
   * The views must arrive in this exact order. Four of them are RelativeLayouts, so a subclass
   * that swaps two of those still compiles but points the fields at the wrong views.
   */
  protected FragmentMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView allSelectButton, AppCompatButton deleteConfirmButton,
      RelativeLayout deleteLayout, AppCompatTextView emptyHistoryText,
      RelativeLayout emptyLayout, RecyclerView historyRecyclerView,
      RelativeLayout pagingProgressLayout, RelativeLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectButton = allSelectButton;
    this.deleteConfirmButton = deleteConfirmButton;
    this.deleteLayout = deleteLayout;
    this.emptyHistoryText = emptyHistoryText;
    this.emptyLayout = emptyLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.pagingProgressLayout = pagingProgressLayout;
    this.progressLayout = progressLayout;
  }

  /**
   * The subclass decides whether storing a model also marks anything dirty or requests a rebind.
   */
  public abstract void setHistoryViewModel(@Nullable HistoryViewModel historyViewModel);

  @Nullable
  public HistoryViewModel getHistoryViewModel() {
    return mHistoryViewModel;
  }

  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so callers never need to build a DataBindingComponent
    // themselves.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent or only takes its layout
    // parameters from it.
    return ViewDataBinding.<FragmentMyHistoryBinding>inflateInternal(inflater, R.layout.fragment__my_history, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToParent is false, so the root is never attached to a
    // container.
    return ViewDataBinding.<FragmentMyHistoryBinding>inflateInternal(inflater, R.layout.fragment__my_history, null, false, component);
  }

  @NonNull
  public static FragmentMyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for fragment__my_history being of this type.
    return (FragmentMyHistoryBinding)bind(component, view, R.layout.fragment__my_history);
  }
}
