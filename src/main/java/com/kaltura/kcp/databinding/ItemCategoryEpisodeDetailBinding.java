/*
 * Exposes twelve views of an episode detail item, including the poster, the play, continue and
 * subscribe buttons, and the title and episode texts. It also keeps two @Bindable view model
 * variables. The setters are abstract, so each subclass decides how setting a view model marks
 * work and triggers a rebind; the getters only return the stored references. The static inflate
 * and bind methods obtain the concrete binding through ViewDataBinding and DataBindingUtil, and
 * the overloads without a component use the default one.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.CategoryEpisodeDetailViewModel;

/**
 * Holds the views of the item__category_episode_detail layout and its two variables,
 * contentsListViewModel and episodeDetailViewModel. The included button_startover binding is kept
 * by the Impl subclasses, not here.
 */
public abstract class ItemCategoryEpisodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final RelativeLayout defaultPosterImageLayout;

  @NonNull
  public final AppCompatImageView defaultPosterImageView;

  @NonNull
  public final AppCompatTextView episodeTextView;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final CardView posterImageCardView;

  @NonNull
  public final AppCompatImageView posterImageView;

  /**
   * CategoryRecyclerViewAdapter replaces its RelativeLayout.LayoutParams to size the 16:9 poster.
   */
  @NonNull
  public final RelativeLayout posterLayout;

  @NonNull
  public final RelativeLayout startoverButton;

  @NonNull
  public final AppCompatImageView subscribeButton;

  @NonNull
  public final RelativeLayout titleLikedLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected ContentsListViewModel mContentsListViewModel;

  @Bindable
  protected CategoryEpisodeDetailViewModel mEpisodeDetailViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; both Impls pass 6.
   */
  protected ItemCategoryEpisodeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton continueButton, RelativeLayout defaultPosterImageLayout,
      AppCompatImageView defaultPosterImageView, AppCompatTextView episodeTextView,
      AppCompatImageView playButton, CardView posterImageCardView,
      AppCompatImageView posterImageView, RelativeLayout posterLayout,
      RelativeLayout startoverButton, AppCompatImageView subscribeButton,
      RelativeLayout titleLikedLayout, AppCompatTextView titleTextView) {
    // The base class is given the slot count before any view fields are assigned. No registration
    // can happen until a subclass constructor continues after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.defaultPosterImageLayout = defaultPosterImageLayout;
    this.defaultPosterImageView = defaultPosterImageView;
    this.episodeTextView = episodeTextView;
    this.playButton = playButton;
    this.posterImageCardView = posterImageCardView;
    this.posterImageView = posterImageView;
    this.posterLayout = posterLayout;
    this.startoverButton = startoverButton;
    this.subscribeButton = subscribeButton;
    this.titleLikedLayout = titleLikedLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Each subclass supplies this setter; the base class only declares it.
   */
  public abstract void setContentsListViewModel(
      @Nullable ContentsListViewModel contentsListViewModel);

  @Nullable
  public ContentsListViewModel getContentsListViewModel() {
    // Returns the last value a subclass stored, or null if none was set yet.
    return mContentsListViewModel;
  }

  public abstract void setEpisodeDetailViewModel(
      @Nullable CategoryEpisodeDetailViewModel episodeDetailViewModel);

  @Nullable
  public CategoryEpisodeDetailViewModel getEpisodeDetailViewModel() {
    // Like the other getter, this returns whatever the subclass last assigned, and null before any
    // assignment.
    return mEpisodeDetailViewModel;
  }

  @NonNull
  public static ItemCategoryEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root, and its binding is returned either
    // way.
    return ViewDataBinding.<ItemCategoryEpisodeDetailBinding>inflateInternal(inflater, R.layout.item__category_episode_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params until a caller adds it
    // somewhere.
    return ViewDataBinding.<ItemCategoryEpisodeDetailBinding>inflateInternal(inflater, R.layout.item__category_episode_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated item__category_episode_detail layout, from either the
   * default or the sw600dp folder.
   */
  public static ItemCategoryEpisodeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryEpisodeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item__category_episode_detail.
    return (ItemCategoryEpisodeDetailBinding)bind(component, view, R.layout.item__category_episode_detail);
  }
}
