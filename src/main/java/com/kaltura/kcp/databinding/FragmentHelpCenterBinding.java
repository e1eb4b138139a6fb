/*
 * Declares the binding type for the help-center layout: a BGWebView field and a bindable
 * HelpCenterViewModel that a subclass applies. The static inflate and bind methods all go through
 * ViewDataBinding with R.layout.fragment__help_center, and the overloads without a component pass
 * the default one from DataBindingUtil.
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

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.webview.BGWebView;
import com.kaltura.kcp.viewmodel.menu.setting.HelpCenterViewModel;

public abstract class FragmentHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final BGWebView webview;

  @Bindable
  protected HelpCenterViewModel mHelpCenterViewModel;

  protected FragmentHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGWebView webview) {
    // _localFieldCount tells the base class how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setHelpCenterViewModel(@Nullable HelpCenterViewModel helpCenterViewModel);

  @Nullable
  public HelpCenterViewModel getHelpCenterViewModel() {
    return mHelpCenterViewModel;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, R.layout.fragment__help_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, R.layout.fragment__help_center, null, false, component);
  }

  public static FragmentHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, using the given component.
    return (FragmentHelpCenterBinding)bind(component, view, R.layout.fragment__help_center);
  }
}
