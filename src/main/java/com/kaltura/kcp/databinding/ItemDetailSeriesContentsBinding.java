/*
 * Declares the typed view handles and the two bindable variables for the series-item row layout,
 * together with static factories that inflate or bind that layout. A concrete subclass supplies
 * the setters and the logic that fills the views. Callers get instances through inflate or bind,
 * which all resolve to R.layout.item__detail_series_contents.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.ContentItemViewModel;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;

/**
 * Holds the poster, title and default-poster views as public final fields, each assigned once in
 * the constructor.
 */
public abstract class ItemDetailSeriesContentsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout defaultPosterImageLayout;

  @NonNull
  public final AppCompatImageView defaultPosterImageView;

  @NonNull
  public final CardView posterImageCardView;

  @NonNull
  public final AppCompatImageView posterImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Read back by the getters and written by the subclass setters, which also decide whether a
   * rebind is scheduled.
   */
  @Bindable
  protected ContentsListViewModel mContentsListViewModel;

  @Bindable
  protected ContentItemViewModel mContentItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ItemDetailSeriesContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout defaultPosterImageLayout,
      AppCompatImageView defaultPosterImageView, CardView posterImageCardView,
      AppCompatImageView posterImageView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultPosterImageLayout = defaultPosterImageLayout;
    this.defaultPosterImageView = defaultPosterImageView;
    this.posterImageCardView = posterImageCardView;
    this.posterImageView = posterImageView;
    this.titleTextView = titleTextView;
  }

  public abstract void setContentsListViewModel(@Nullable ContentsListViewModel contentsListViewModel);

  @Nullable
  public ContentsListViewModel getContentsListViewModel() {
    return mContentsListViewModel;
  }

  public abstract void setContentItemViewModel(@Nullable ContentItemViewModel contentItemViewModel);

  @Nullable
  public ContentItemViewModel getContentItemViewModel() {
    return mContentItemViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemDetailSeriesContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item__detail_series_contents through the base class, which builds the binding that
   * matches that layout.
   */
  @NonNull
  @Deprecated
  public static ItemDetailSeriesContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSeriesContentsBinding>inflateInternal(inflater, R.layout.item__detail_series_contents, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached anywhere.
   */
  @NonNull
  public static ItemDetailSeriesContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSeriesContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSeriesContentsBinding>inflateInternal(inflater, R.layout.item__detail_series_contents, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout; the base bind(component, view,
   * layoutId) does the lookup, and the cast relies on the layout id matching.
   */
  public static ItemDetailSeriesContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailSeriesContentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailSeriesContentsBinding)bind(component, view, R.layout.item__detail_series_contents);
  }
}
