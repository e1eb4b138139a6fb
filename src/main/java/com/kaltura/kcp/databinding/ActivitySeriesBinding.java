/*
 * Declares the view references and bindable variables for the series detail screen inflated from
 * R.layout.activity__series. A generated subclass supplies the actual view instances to the
 * constructor and implements the abstract setters. Callers obtain an instance through inflate,
 * which inflates the layout with a data-binding component, or through bind, which attaches to a
 * view tree that already exists. The five @Bindable fields are written by those subclass setters
 * and read back by the getters declared here.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kaltura.kcp.R;
import com.kaltura.kcp.component.expandableLayout.ExpandableLayout;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailEpisodeListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailRelatedSeriesListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel;
import com.kaltura.kcp.viewmodel.live.LiveViewModel;

public abstract class ActivitySeriesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout appBarBackgroundLayout;

  @NonNull
  public final AppCompatTextView countryTextView;

  @NonNull
  public final AppCompatTextView descriotionTextView;

  @NonNull
  public final AppCompatTextView directorsDescription;

  @NonNull
  public final AppCompatTextView directorsLine;

  @NonNull
  public final AppCompatTextView directorsTitle;

  @NonNull
  public final LinearLayout episodeListLayout;

  @NonNull
  public final TextView episodeListSortTextView;

  @NonNull
  public final RelativeLayout episodePagingProgressLayout;

  @NonNull
  public final RelativeLayout episodeProgressLayout;

  @NonNull
  public final RecyclerView episodeRecyclerView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final RelativeLayout favoriteButton;

  @NonNull
  public final AppCompatTextView genreDescription;

  @NonNull
  public final AppCompatTextView genreLine;

  @NonNull
  public final AppCompatTextView genreTitle;

  @NonNull
  public final RelativeLayout likeButton;

  @NonNull
  public final AppCompatImageButton likeFillImageButton;

  @NonNull
  public final AppCompatImageButton likeOutlineImageButton;

  @NonNull
  public final RelativeLayout liveIconLayout;

  @NonNull
  public final AppCompatTextView maincastDescription;

  @NonNull
  public final AppCompatTextView maincastLine;

  @NonNull
  public final AppCompatTextView maincastTitle;

  @NonNull
  public final AppCompatImageView posterImageView;

  @NonNull
  public final RelativeLayout relatedSeriesPagingProgressLayout;

  @NonNull
  public final RecyclerView relatedSeriesRecyclerView;

  @NonNull
  public final AppCompatImageView screenShotImageView;

  @NonNull
  public final AppCompatTextView seriesTitleTextView;

  @NonNull
  public final RelativeLayout shareButtonLayout;

  @NonNull
  public final AppCompatImageView signInButton;

  @NonNull
  public final RelativeLayout signInIconLayout;

  @NonNull
  public final AppCompatImageButton sortImageButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView writerDescription;

  @NonNull
  public final AppCompatTextView writerLine;

  @NonNull
  public final AppCompatTextView writerTitle;

  @NonNull
  public final AppCompatTextView yearDescription;

  @NonNull
  public final AppCompatTextView yearLine;

  @NonNull
  public final AppCompatTextView yearTitle;

  /**
   * These five fields hold the layout's variables; they are protected so the generated subclass's
   * setters can write them while the getters below read them back.
   */
  @Bindable
  protected SeriesActivity mSeriesActivity;

  @Bindable
  protected ContentDetailViewModel mContentDetailViewModel;

  @Bindable
  protected ContentDetailEpisodeListViewModel mEpisodeViewModel;

  @Bindable
  protected ContentDetailRelatedSeriesListViewModel mRelatedSeriesViewModel;

  @Bindable
  protected LiveViewModel mLiveViewModel;

  /**
   * Parameters follow alphabetical field order, and many neighbours share a type (for example
   * genreDescription, genreLine, genreTitle are all AppCompatTextView), so a subclass that swaps
   * two of them still compiles but wires the wrong view into a field.
   */
  protected ActivitySeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout appBarBackgroundLayout,
      AppCompatTextView countryTextView, AppCompatTextView descriotionTextView,
      AppCompatTextView directorsDescription, AppCompatTextView directorsLine,
      AppCompatTextView directorsTitle, LinearLayout episodeListLayout,
      TextView episodeListSortTextView, RelativeLayout episodePagingProgressLayout,
      RelativeLayout episodeProgressLayout, RecyclerView episodeRecyclerView,
      ExpandableLayout expandableLayout, RelativeLayout favoriteButton,
      AppCompatTextView genreDescription, AppCompatTextView genreLine, AppCompatTextView genreTitle,
      RelativeLayout likeButton, AppCompatImageButton likeFillImageButton,
      AppCompatImageButton likeOutlineImageButton, RelativeLayout liveIconLayout,
      AppCompatTextView maincastDescription, AppCompatTextView maincastLine,
      AppCompatTextView maincastTitle, AppCompatImageView posterImageView,
      RelativeLayout relatedSeriesPagingProgressLayout, RecyclerView relatedSeriesRecyclerView,
      AppCompatImageView screenShotImageView, AppCompatTextView seriesTitleTextView,
      RelativeLayout shareButtonLayout, AppCompatImageView signInButton,
      RelativeLayout signInIconLayout, AppCompatImageButton sortImageButton, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, AppCompatTextView writerDescription,
      AppCompatTextView writerLine, AppCompatTextView writerTitle,
      AppCompatTextView yearDescription, AppCompatTextView yearLine, AppCompatTextView yearTitle) {
    // The base constructor must run first; _localFieldCount tells ViewDataBinding how many
    // observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarBackgroundLayout = appBarBackgroundLayout;
    this.countryTextView = countryTextView;
    this.descriotionTextView = descriotionTextView;
    this.directorsDescription = directorsDescription;
    this.directorsLine = directorsLine;
    this.directorsTitle = directorsTitle;
    this.episodeListLayout = episodeListLayout;
    this.episodeListSortTextView = episodeListSortTextView;
    this.episodePagingProgressLayout = episodePagingProgressLayout;
    this.episodeProgressLayout = episodeProgressLayout;
    this.episodeRecyclerView = episodeRecyclerView;
    this.expandableLayout = expandableLayout;
    this.favoriteButton = favoriteButton;
    this.genreDescription = genreDescription;
    this.genreLine = genreLine;
    this.genreTitle = genreTitle;
    this.likeButton = likeButton;
    this.likeFillImageButton = likeFillImageButton;
    this.likeOutlineImageButton = likeOutlineImageButton;
    this.liveIconLayout = liveIconLayout;
    this.maincastDescription = maincastDescription;
    this.maincastLine = maincastLine;
    this.maincastTitle = maincastTitle;
    this.posterImageView = posterImageView;
    this.relatedSeriesPagingProgressLayout = relatedSeriesPagingProgressLayout;
    this.relatedSeriesRecyclerView = relatedSeriesRecyclerView;
    this.screenShotImageView = screenShotImageView;
    this.seriesTitleTextView = seriesTitleTextView;
    this.shareButtonLayout = shareButtonLayout;
    this.signInButton = signInButton;
    this.signInIconLayout = signInIconLayout;
    this.sortImageButton = sortImageButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.writerDescription = writerDescription;
    this.writerLine = writerLine;
    this.writerTitle = writerTitle;
    this.yearDescription = yearDescription;
    this.yearLine = yearLine;
    this.yearTitle = yearTitle;
  }

  /**
   * Implemented by the generated subclass; the paired getter only returns mSeriesActivity, so it
   * yields null when no value has been stored.
   */
  public abstract void setSeriesActivity(@Nullable SeriesActivity seriesActivity);

  @Nullable
  public SeriesActivity getSeriesActivity() {
    return mSeriesActivity;
  }

  /**
   * Same split as setSeriesActivity: the subclass supplies the setter and the getter below just
   * reads mContentDetailViewModel.
   */
  public abstract void setContentDetailViewModel(@Nullable ContentDetailViewModel contentDetailViewModel);

  @Nullable
  public ContentDetailViewModel getContentDetailViewModel() {
    return mContentDetailViewModel;
  }

  /**
   * Setter for the episode list model; getEpisodeViewModel returns whatever mEpisodeViewModel
   * currently holds, null included.
   */
  public abstract void setEpisodeViewModel(
      @Nullable ContentDetailEpisodeListViewModel episodeViewModel);

  @Nullable
  public ContentDetailEpisodeListViewModel getEpisodeViewModel() {
    return mEpisodeViewModel;
  }

  /**
   * Setter for the related-series list model, read back through mRelatedSeriesViewModel.
   */
  public abstract void setRelatedSeriesViewModel(
      @Nullable ContentDetailRelatedSeriesListViewModel relatedSeriesViewModel);

  @Nullable
  public ContentDetailRelatedSeriesListViewModel getRelatedSeriesViewModel() {
    return mRelatedSeriesViewModel;
  }

  /**
   * Setter for the live model; the getter reads mLiveViewModel without any check.
   */
  public abstract void setLiveViewModel(@Nullable LiveViewModel liveViewModel);

  @Nullable
  public LiveViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  /**
   * Uses the component DataBindingUtil currently holds as default, which is null when none has
   * been set, and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity__series and returns the binding created for it; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySeriesBinding>inflateInternal(inflater, R.layout.activity__series, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to attach the returned root view itself.
   */
  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false mirrors LayoutInflater.inflate(layout, null, false): no
    // parent layout params are applied.
    return ViewDataBinding.<ActivitySeriesBinding>inflateInternal(inflater, R.layout.activity__series, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from activity__series, using the default
   * component.
   */
  public static ActivitySeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for this view and layout id; the cast assumes
    // the view came from activity__series.
    return (ActivitySeriesBinding)bind(component, view, R.layout.activity__series);
  }
}
