/*
 * Declares the binding for the activity__main_signin layout. It holds five views, received through
 * its constructor, and offers static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or the library's bind with R.layout.activity__main_signin, and
 * the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

public abstract class ActivityMainSigninBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final RelativeLayout fullProgressLayout;

  @NonNull
  public final RelativeLayout fullTransparentProgressLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final View touchView;

  /**
   * _localFieldCount sizes the observable registration slots in ViewDataBinding; the view
   * arguments are stored as given.
   */
  protected ActivityMainSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentLayout, RelativeLayout fullProgressLayout,
      RelativeLayout fullTransparentProgressLayout, RelativeLayout progressLayout, View touchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.fullProgressLayout = fullProgressLayout;
    this.fullTransparentProgressLayout = fullTransparentProgressLayout;
    this.progressLayout = progressLayout;
    this.touchView = touchView;
  }

  @NonNull
  public static ActivityMainSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this call matches the deprecated four-argument form
    // given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSigninBinding>inflateInternal(inflater, R.layout.activity__main_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is passed and attachToRoot is false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ActivityMainSigninBinding>inflateInternal(inflater, R.layout.activity__main_signin, null, false, component);
  }

  public static ActivityMainSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from
    // activity__main_signin.
    return (ActivityMainSigninBinding)bind(component, view, R.layout.activity__main_signin);
  }
}
