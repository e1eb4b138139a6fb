/*
 * Gives item__refine_list rows their typed entry points. The inflate overloads and bind all hand
 * the layout id to ViewDataBinding helpers and cast the binding they get back. The shorter
 * overloads fill in DataBindingUtil's default component, and the concrete subclass supplies
 * setSortItem and the bound expressions.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.refineListView.BgRefineListItemViewModel;

/**
 * Base class for the item__refine_list layout, with one variable, sortItem. It exposes the
 * checkbox and clickView views; BgRefineGenreListViewAdapter handles touches on clickView.
 */
public abstract class ItemRefineListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final View clickView;

  /**
   * Set through setSortItem in the subclass. Null until the first call.
   */
  @Bindable
  protected BgRefineListItemViewModel mSortItem;

  /**
   * _localFieldCount is the number of observables the subclass may watch; the subclass passes 2.
   */
  protected ItemRefineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, View clickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clickView = clickView;
  }

  /**
   * The subclass stores the item and marks it dirty. The row updates on the next binding pass, not
   * inside this call.
   */
  public abstract void setSortItem(@Nullable BgRefineListItemViewModel sortItem);

  @Nullable
  public BgRefineListItemViewModel getSortItem() {
    return mSortItem;
  }

  @NonNull
  public static ItemRefineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemRefineListBinding>inflateInternal(inflater, R.layout.item__refine_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemRefineListBinding>inflateInternal(inflater, R.layout.item__refine_list, null, false, component);
  }

  /**
   * Wraps a row that is already inflated, without inflating it again.
   */
  public static ItemRefineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefineListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view inflated from item__refine_list.
    return (ItemRefineListBinding)bind(component, view, R.layout.item__refine_list);
  }
}
