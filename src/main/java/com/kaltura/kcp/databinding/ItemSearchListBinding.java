/*
 * Gives typed access to the search list item layout: two poster image views, a relative layout and
 * one bindable search list view model. The static inflate methods build the view tree from that
 * layout and bind it, while bind attaches to a tree that was already inflated. Both return an
 * instance whose concrete subclass stores the view model and pushes its values into the views.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.search.SearchListViewModel;

public abstract class ItemSearchListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView defaultPosterImageView;

  @NonNull
  public final AppCompatImageView posterImageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Stays null until setSearchContentItem is called, and getSearchContentItem returns it as is.
   */
  @Bindable
  protected SearchListViewModel mSearchContentItem;

  protected ItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView defaultPosterImageView, AppCompatImageView posterImageView,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultPosterImageView = defaultPosterImageView;
    this.posterImageView = posterImageView;
    this.relativeLayout = relativeLayout;
  }

  /**
   * The implementation in this package stores the value and schedules a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setSearchContentItem(@Nullable SearchListViewModel searchContentItem);

  @Nullable
  public SearchListViewModel getSearchContentItem() {
    return mSearchContentItem;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null when none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item__search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout parameters apply and the
    // caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item__search_list, null, false, component);
  }

  public static ItemSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this same layout, or the lookup cannot
    // return this binding type.
    return (ItemSearchListBinding)bind(component, view, R.layout.item__search_list);
  }
}
