/*
 * Declares the view handles and the single bindable list item for one row of a list dialog, plus
 * static factories tied to R.layout.item__dialog_list. A concrete subclass binds the checkbox and
 * the title text, while clickView and toolbarLayout are exposed for callers to use directly.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.listDialog.BgListDialogItemViewModel;

public abstract class ItemDialogListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final View clickView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Set through setListItem in the subclass, which also schedules the rebind.
   */
  @Bindable
  protected BgListDialogItemViewModel mListItem;

  protected ItemDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, View clickView, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clickView = clickView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setListItem(@Nullable BgListDialogItemViewModel listItem);

  @Nullable
  public BgListDialogItemViewModel getListItem() {
    return mListItem;
  }

  /**
   * The inflate overloads without a component use DataBindingUtil's default one; those taking a
   * component are marked deprecated.
   */
  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogListBinding>inflateInternal(inflater, R.layout.item__dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogListBinding>inflateInternal(inflater, R.layout.item__dialog_list, null, false, component);
  }

  /**
   * Binds an existing view inflated from item__dialog_list; the cast relies on that layout.
   */
  public static ItemDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogListBinding)bind(component, view, R.layout.item__dialog_list);
  }
}
