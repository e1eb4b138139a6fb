/*
 * Abstract binding for the activity__episode layout: it holds final references to the layout's
 * views and five nullable bindable variables typed as the content-detail, episode-list,
 * related-series and live view models plus the EpisodeActivity. The setters are abstract, while
 * the getters return the protected fields as last assigned. The static inflate and bind methods
 * all route to ViewDataBinding with the layout id R.layout.activity__episode; the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the overloads
 * taking an explicit component are marked deprecated.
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

import com.kaltura.kcp.R;

/**
 * Rebinding, dirty tracking and lifecycle handling come from ViewDataBinding; this type adds only
 * view references, variable fields and their accessors.
 */
public abstract class ActivityEpisodeBinding extends ViewDataBinding {

  // variables
  @Bindable protected com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel mContentDetailViewModel;
  @Bindable protected com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailEpisodeListViewModel mEpisodeViewModel;
  @Bindable protected com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailRelatedSeriesListViewModel mRelatedSeriesViewModel;
  @Bindable protected com.kaltura.kcp.viewmodel.live.LiveViewModel mLiveViewModel;
  @Bindable protected com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity mEpisodeActivity;
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;
  @NonNull
  public final android.widget.RelativeLayout appBarBackgroundLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buyButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView countryTextView;
  /**
   * The field name is used exactly as declared here, so renaming it changes the public API that
   * other code reads.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView descriotionTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView directorsDescription;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView directorsLine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView directorsTitle;
  @NonNull
  public final android.widget.LinearLayout episodeLayout;
  @NonNull
  public final android.widget.RelativeLayout episodePagingProgressLayout;
  @NonNull
  public final android.widget.RelativeLayout episodeProgressLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView episodeTitleTextView;
  /**
   * Unlike the other fields, this one has an app component type rather than a platform or
   * AppCompat widget, so its behaviour comes from that class.
   */
  @NonNull
  public final com.kaltura.kcp.component.expandableLayout.ExpandableLayout expandableLayout;
  @NonNull
  public final android.widget.RelativeLayout favoriteButtonLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView genreDescription;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView genreLine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView genreTitle;
  @NonNull
  public final android.widget.RelativeLayout likeButtonLayout;
  /**
   * Two separate image buttons are kept for the like state; this class does not switch between
   * them, so showing or hiding either is left to other code.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton likeFillImageButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton likeOutlineImageButton;
  @NonNull
  public final android.widget.RelativeLayout liveIconLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView maincastDescription;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView maincastLine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView maincastTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView playButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView posterImageView;
  @NonNull
  public final android.widget.LinearLayout relatedSeriesLayout;
  @NonNull
  public final android.widget.RelativeLayout relatedSeriesPagingProgressLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView runtimeTextView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView screenShotImageView;
  @NonNull
  public final android.widget.RelativeLayout shareButtonLayout;
  /**
   * The type is an AppCompatImageView, not a button class, so clicks come only from whatever
   * listener is attached elsewhere.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView signInButton;
  @NonNull
  public final android.widget.RelativeLayout signInIconLayout;
  /**
   * Although the name says button, the type is a RelativeLayout, so any click handling sits on the
   * layout itself.
   */
  @NonNull
  public final android.widget.RelativeLayout startoverButton;
  /**
   * Toolbar, toolbarLayout and appBar are stored as separate references even when nested, so each
   * can be reached without a findViewById lookup.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView writerDescription;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView writerLine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView writerTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView yearDescription;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView yearLine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView yearTitle;

  // Binding Constructor
  /**
   * This constructor will be used for binding this {@link ViewDataBinding} class. The constructor
   * generated by Data Binding framework will call this constructor along with the element-root
   * mapping.
   *
   * @param bindingComponent defined by user during each initialization of any {@link
   *     androidx.databinding.ViewDataBinding}.
   * @param view The view passed to this Binding class.
   * @param localFieldCount The number of local @Bindable variable fields in the Binding class.
   * @param appBar The view found in the xml layout and will be assigned to {@code appBar}.
   */
  protected ActivityEpisodeBinding(Object bindingComponent, View view, int localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.RelativeLayout appBarBackgroundLayout,
      androidx.appcompat.widget.AppCompatButton buyButton,
      androidx.appcompat.widget.AppCompatTextView countryTextView,
      androidx.appcompat.widget.AppCompatTextView descriotionTextView,
      androidx.appcompat.widget.AppCompatTextView directorsDescription,
      androidx.appcompat.widget.AppCompatTextView directorsLine,
      androidx.appcompat.widget.AppCompatTextView directorsTitle,
      android.widget.LinearLayout episodeLayout,
      android.widget.RelativeLayout episodePagingProgressLayout,
      android.widget.RelativeLayout episodeProgressLayout,
      androidx.appcompat.widget.AppCompatTextView episodeTitleTextView,
      com.kaltura.kcp.component.expandableLayout.ExpandableLayout expandableLayout,
      android.widget.RelativeLayout favoriteButtonLayout,
      androidx.appcompat.widget.AppCompatTextView genreDescription,
      androidx.appcompat.widget.AppCompatTextView genreLine,
      androidx.appcompat.widget.AppCompatTextView genreTitle,
      android.widget.RelativeLayout likeButtonLayout,
      androidx.appcompat.widget.AppCompatImageButton likeFillImageButton,
      androidx.appcompat.widget.AppCompatImageButton likeOutlineImageButton,
      android.widget.RelativeLayout liveIconLayout,
      androidx.appcompat.widget.AppCompatTextView maincastDescription,
      androidx.appcompat.widget.AppCompatTextView maincastLine,
      androidx.appcompat.widget.AppCompatTextView maincastTitle,
      androidx.appcompat.widget.AppCompatImageView playButton,
      androidx.appcompat.widget.AppCompatImageView posterImageView,
      android.widget.LinearLayout relatedSeriesLayout,
      android.widget.RelativeLayout relatedSeriesPagingProgressLayout,
      androidx.appcompat.widget.AppCompatTextView runtimeTextView,
      androidx.appcompat.widget.AppCompatImageView screenShotImageView,
      android.widget.RelativeLayout shareButtonLayout,
      androidx.appcompat.widget.AppCompatImageView signInButton,
      android.widget.RelativeLayout signInIconLayout,
      android.widget.RelativeLayout startoverButton, androidx.appcompat.widget.Toolbar toolbar,
      com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout,
      androidx.appcompat.widget.AppCompatTextView writerDescription,
      androidx.appcompat.widget.AppCompatTextView writerLine,
      androidx.appcompat.widget.AppCompatTextView writerTitle,
      androidx.appcompat.widget.AppCompatTextView yearDescription,
      androidx.appcompat.widget.AppCompatTextView yearLine,
      androidx.appcompat.widget.AppCompatTextView yearTitle) {
    // localFieldCount goes to ViewDataBinding, which sizes its per-field observer tracking from
    // it; the concrete subclass decides the count.
    super(bindingComponent, view, localFieldCount);
    // Views are taken strictly in parameter order; many parameters share a type, so a subclass
    // passing two of them in swapped order would still compile and silently bind the wrong views.
    this.appBar = appBar;
    this.appBarBackgroundLayout = appBarBackgroundLayout;
    this.buyButton = buyButton;
    this.countryTextView = countryTextView;
    this.descriotionTextView = descriotionTextView;
    this.directorsDescription = directorsDescription;
    this.directorsLine = directorsLine;
    this.directorsTitle = directorsTitle;
    this.episodeLayout = episodeLayout;
    this.episodePagingProgressLayout = episodePagingProgressLayout;
    this.episodeProgressLayout = episodeProgressLayout;
    this.episodeTitleTextView = episodeTitleTextView;
    this.expandableLayout = expandableLayout;
    this.favoriteButtonLayout = favoriteButtonLayout;
    this.genreDescription = genreDescription;
    this.genreLine = genreLine;
    this.genreTitle = genreTitle;
    this.likeButtonLayout = likeButtonLayout;
    this.likeFillImageButton = likeFillImageButton;
    this.likeOutlineImageButton = likeOutlineImageButton;
    this.liveIconLayout = liveIconLayout;
    this.maincastDescription = maincastDescription;
    this.maincastLine = maincastLine;
    this.maincastTitle = maincastTitle;
    this.playButton = playButton;
    this.posterImageView = posterImageView;
    this.relatedSeriesLayout = relatedSeriesLayout;
    this.relatedSeriesPagingProgressLayout = relatedSeriesPagingProgressLayout;
    this.runtimeTextView = runtimeTextView;
    this.screenShotImageView = screenShotImageView;
    this.shareButtonLayout = shareButtonLayout;
    this.signInButton = signInButton;
    this.signInIconLayout = signInIconLayout;
    this.startoverButton = startoverButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.writerDescription = writerDescription;
    this.writerLine = writerLine;
    this.writerTitle = writerTitle;
    this.yearDescription = yearDescription;
    this.yearLine = yearLine;
    this.yearTitle = yearTitle;
  }

  // Set variables
  public abstract void setContentDetailViewModel(
      @Nullable com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel contentDetailViewModel);

  public abstract void setEpisodeViewModel(
      @Nullable com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailEpisodeListViewModel episodeViewModel);

  public abstract void setRelatedSeriesViewModel(
      @Nullable com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailRelatedSeriesListViewModel relatedSeriesViewModel);

  public abstract void setLiveViewModel(
      @Nullable com.kaltura.kcp.viewmodel.live.LiveViewModel liveViewModel);

  public abstract void setEpisodeActivity(
      @Nullable com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity episodeActivity);

  // Getter variables
  @Nullable
  public com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel getContentDetailViewModel() {
    // Returns the last value stored by the concrete setter, or null if none was set yet.
    return mContentDetailViewModel;
  }

  @Nullable
  public com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailEpisodeListViewModel getEpisodeViewModel() {
    return mEpisodeViewModel;
  }

  @Nullable
  public com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailRelatedSeriesListViewModel getRelatedSeriesViewModel() {
    return mRelatedSeriesViewModel;
  }

  @Nullable
  public com.kaltura.kcp.viewmodel.live.LiveViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  @Nullable
  public com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity getEpisodeActivity() {
    return mEpisodeActivity;
  }

  // Use binding to get views.
  @NonNull
  public static ActivityEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the process-wide default component from
    // DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot,
      @Nullable @org.jetbrains.annotations.Nullable Object component) {
    // inflateInternal inflates activity__episode against root, attaching it only when attachToRoot
    // is true, and returns the binding made for that layout typed as this class.
    return ViewDataBinding.<ActivityEpisodeBinding>inflateInternal(inflater, R.layout.activity__episode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the next overload, a null parent, so the view is
    // created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable @org.jetbrains.annotations.Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not resolve the layout root's
    // layout parameters against any container.
    return ViewDataBinding.<ActivityEpisodeBinding>inflateInternal(inflater, R.layout.activity__episode, null, false, component);
  }

  public static ActivityEpisodeBinding bind(@NonNull View view) {
    // For a view hierarchy that was already inflated, e.g. via setContentView, instead of creating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpisodeBinding bind(@NonNull View view,
      @Nullable @org.jetbrains.annotations.Nullable Object component) {
    // Looks up the binding for the given view under the activity__episode layout id and casts the
    // result to this type.
    return (ActivityEpisodeBinding)bind(component, view, R.layout.activity__episode);
  }
}
