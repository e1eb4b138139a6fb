/*
 * Declares the typed binding for the purchase-history row layout. It exposes three text views and
 * the row's item view model, and gives static inflate and bind factories that all resolve
 * R.layout.item__purchase_history through ViewDataBinding. The concrete subclass supplies
 * setPurchaseHistoryItem and the work of pushing view-model values into the views.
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
import com.kaltura.kcp.viewmodel.menu.myinfo.PurchaseHistoryItemViewModel;

public abstract class ItemPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subscriptionRenewalDateTextView;

  @NonNull
  public final AppCompatTextView subscriptionRenewalTitleTextView;

  @NonNull
  public final AppCompatTextView subscriptionTextView;

  /**
   * Kept here so getPurchaseHistoryItem can return it. Only the subclass setter writes it, and it
   * may be null, in which case every bound text is cleared.
   */
  @Bindable
  protected PurchaseHistoryItemViewModel mPurchaseHistoryItem;

  /**
   * The views arrive already looked up by the subclass. _localFieldCount is how many observables
   * the subclass can register for change callbacks.
   */
  protected ItemPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subscriptionRenewalDateTextView,
      AppCompatTextView subscriptionRenewalTitleTextView, AppCompatTextView subscriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionRenewalDateTextView = subscriptionRenewalDateTextView;
    this.subscriptionRenewalTitleTextView = subscriptionRenewalTitleTextView;
    this.subscriptionTextView = subscriptionTextView;
  }

  public abstract void setPurchaseHistoryItem(@Nullable PurchaseHistoryItemViewModel purchaseHistoryItem);

  @Nullable
  public PurchaseHistoryItemViewModel getPurchaseHistoryItem() {
    return mPurchaseHistoryItem;
  }

  /**
   * Inflates with the app-wide default component. When attachToRoot is false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item__purchase_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * tree.
   */
  @NonNull
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseHistoryBinding>inflateInternal(inflater, R.layout.item__purchase_history, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component; the cast assumes the view
   * came from item__purchase_history.
   */
  @NonNull
  public static ItemPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPurchaseHistoryBinding)bind(component, view, R.layout.item__purchase_history);
  }
}
