/*
 * Declares the view fields and the view model slot for the search fragment layout, together with
 * the static entry points that inflate or bind it. Each inflate or bind overload that takes no
 * component passes DataBindingUtil's default component to its counterpart, which hands the
 * R.layout.fragment__search id to ViewDataBinding and casts the result. A subclass supplies
 * setSearchViewModel and the binding logic. Callers read the views through the public final
 * fields, which the constructor sets once.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.refineListView.BgRefineView;
import com.kaltura.kcp.viewmodel.search.SearchViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final View defaultLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout pagingProgressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final BlurView refineBlurView;

  @NonNull
  public final RelativeLayout refineLayout;

  @NonNull
  public final BgRefineView refineView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final RelativeLayout searchFragmentLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final AppCompatTextView searchWordTextView;

  @NonNull
  public final AppCompatImageButton sortImageButton;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Holds the model set through setSearchViewModel and returned by getSearchViewModel; it is null
   * until a model is set.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument is stored unchanged in the field of the same name.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeImageButton, View defaultLayout, LinearLayout emptyLayout,
      RelativeLayout pagingProgressLayout, ProgressBar progressBar, RelativeLayout progressLayout,
      BlurView refineBlurView, RelativeLayout refineLayout, BgRefineView refineView,
      FrameLayout rootLayout, AppCompatEditText searchEditText, RelativeLayout searchFragmentLayout,
      RecyclerView searchRecyclerView, AppCompatTextView searchWordTextView,
      AppCompatImageButton sortImageButton, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageButton = closeImageButton;
    this.defaultLayout = defaultLayout;
    this.emptyLayout = emptyLayout;
    this.pagingProgressLayout = pagingProgressLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.refineBlurView = refineBlurView;
    this.refineLayout = refineLayout;
    this.refineView = refineView;
    this.rootLayout = rootLayout;
    this.searchEditText = searchEditText;
    this.searchFragmentLayout = searchFragmentLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.searchWordTextView = searchWordTextView;
    this.sortImageButton = sortImageButton;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: when it is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the search layout and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment__search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment__search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // view must be the root of an inflated search layout for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class bind result for the given root view and layout id to this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment__search);
  }
}
