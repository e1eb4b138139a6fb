/*
 * Declares the binding type that callers of the setting screen work with, exposing the tab strip,
 * the pager and a bindable SettingViewModel. The static inflate and bind methods go through
 * ViewDataBinding with the fragment__setting layout id, and the data binding library builds the
 * concrete subclass for whichever layout variant is inflated. Subclasses fill the two view fields
 * once in their constructor and implement setSettingViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.menu.setting.SettingViewModel;

/**
 * Handles to the tab strip and pager of fragment__setting. The same fields serve both layout
 * variants of that resource.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds the last model passed to setSettingViewModel. No bind pass reads it.
   */
  @Bindable
  protected SettingViewModel mSettingViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass must
   * find both views before calling this.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  /**
   * Left abstract so each layout variant decides what setting the model does.
   */
  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  /**
   * Null until a model is set, and null again after setSettingViewModel(null).
   */
  @Nullable
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  /**
   * Uses the default binding component. With attachToParent true, the root is added to parent
   * right away.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component lets binding adapters come from a source other than the default.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToParent false,
    // parent still supplies the root's layout parameters but the root is not added to it.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment__setting, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root's XML layout parameters take effect only once it is added to a
   * container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is never attached here.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment__setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment__setting layout.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast relies on both
    // variants in this package extending this class.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment__setting);
  }
}
