/*
 * Holds a typed reference to each view of the player controller layout and to the two view models
 * it binds, and offers static factories that inflate or bind that layout. A caller gets an
 * instance from inflate or bind, then passes view models through the abstract setters, and the
 * getters read back the protected fields behind them. Every view field is final and set once in
 * the constructor, so the views an instance points at never change, while the two view model
 * fields start null and may be replaced at any time.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel;
import com.kaltura.kcp.viewmodel.player.controller.PlayerControllerViewModel;

/**
 * Abstract because the two view model setters have no body here, so instances come from the static
 * inflate and bind methods below rather than from direct construction.
 */
public abstract class FragmentPlayerControllerBinding extends ViewDataBinding {

   @NonNull
   public final LinearLayout bannerContainer;

   @NonNull
   public final LinearLayout bottomController;

   @NonNull
   public final AppCompatImageButton changeButtonAudio;

   @NonNull
   public final AppCompatImageButton changeButtonSubtitle;

   @NonNull
   public final AppCompatImageButton changeButtonVideo;

   @NonNull
   public final AppCompatImageButton closeButton;

   @NonNull
   public final AppCompatTextView countryTextView;

   @NonNull
   public final AppCompatTextView descriotionTextView;

   @NonNull
   public final AppCompatImageView detailImageView;

   @NonNull
   public final AppCompatTextView directorsDescription;

   @NonNull
   public final AppCompatTextView directorsLine;

   @NonNull
   public final AppCompatTextView directorsTitle;

   @NonNull
   public final AppCompatImageButton forwardButton;

   @Bindable
   protected ContentDetailViewModel mContentDetailViewModel;

   /**
    * Same rule as the field above: null until setPlayerControllerViewModel supplies a value, read
    * back by getPlayerControllerViewModel.
    */
   @Bindable
   protected PlayerControllerViewModel mPlayerControllerViewModel;

   @NonNull
   public final AppCompatTextView maincastDescription;

   @NonNull
   public final AppCompatTextView maincastLine;

   @NonNull
   public final AppCompatTextView maincastTitle;

   @NonNull
   public final AppCompatImageButton replayButton;

   @NonNull
   public final AppCompatTextView runTimeTextView;

   @NonNull
   public final AppCompatSeekBar seekBar;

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

   @NonNull
   public final LinearLayout infoLayout;

   @NonNull
   public final AppCompatImageButton lockButton;

   @NonNull
   public final AppCompatImageButton playPauseButton;

   @NonNull
   public final AppCompatImageButton showHideInfoImageButton;

   @NonNull
   public final LinearLayout timeLayout;

   @NonNull
   public final AppCompatTextView genreDescription;

   @NonNull
   public final AppCompatTextView genreLine;

   @NonNull
   public final AppCompatTextView genreTitle;

   /**
    * Typed as the mediarouter library's route button, not a plain image button, so it carries that
    * library's own route chooser behaviour on click.
    */
   @NonNull
   public final MediaRouteButton googlecastButton;

   @NonNull
   public final View touchLockView;
   @NonNull
   public final View touchView;

   /**
    * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
    * Views arrive in parameter order, which differs from field order, and each is stored by name,
    * so a caller must follow the parameter list exactly; swapping two views of the same type would
    * still compile and silently cross the references.
    */
   protected FragmentPlayerControllerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
         int _localFieldCount, @NonNull LinearLayout bannerContainer,
         @NonNull LinearLayout bottomController, @NonNull AppCompatImageButton changeButtonAudio,
         @NonNull AppCompatImageButton changeButtonSubtitle,
         @NonNull AppCompatImageButton changeButtonVideo, @NonNull AppCompatImageButton closeButton,
         @NonNull AppCompatTextView countryTextView, @NonNull AppCompatTextView descriotionTextView,
         @NonNull AppCompatImageView detailImageView,
         @NonNull AppCompatTextView directorsDescription,
         @NonNull AppCompatTextView directorsLine, @NonNull AppCompatTextView directorsTitle,
         @NonNull AppCompatImageButton forwardButton, @NonNull AppCompatTextView genreDescription,
         @NonNull AppCompatTextView genreLine, @NonNull AppCompatTextView genreTitle,
         @NonNull MediaRouteButton googlecastButton,
         @NonNull LinearLayout infoLayout, @NonNull AppCompatImageButton lockButton,
         @NonNull AppCompatTextView maincastDescription,
         @NonNull AppCompatTextView maincastLine, @NonNull AppCompatTextView maincastTitle,
         @NonNull AppCompatImageButton playPauseButton, @NonNull AppCompatImageButton replayButton,
         @NonNull AppCompatTextView runTimeTextView, @NonNull AppCompatSeekBar seekBar,
         @NonNull AppCompatImageButton showHideInfoImageButton,
         @NonNull LinearLayout timeLayout,
         @NonNull View touchLockView, @NonNull View touchView,
         @NonNull AppCompatTextView writerDescription, @NonNull AppCompatTextView writerLine,
         @NonNull AppCompatTextView writerTitle, @NonNull AppCompatTextView yearDescription,
         @NonNull AppCompatTextView yearLine, @NonNull AppCompatTextView yearTitle) {
      // Java requires this call first; it records the binding component, the root view and the
      // local field count in ViewDataBinding before any field here is assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.bannerContainer = bannerContainer;
      this.bottomController = bottomController;
      this.changeButtonAudio = changeButtonAudio;
      this.changeButtonSubtitle = changeButtonSubtitle;
      this.changeButtonVideo = changeButtonVideo;
      this.closeButton = closeButton;
      this.countryTextView = countryTextView;
      this.descriotionTextView = descriotionTextView;
      this.detailImageView = detailImageView;
      this.directorsDescription = directorsDescription;
      this.directorsLine = directorsLine;
      this.directorsTitle = directorsTitle;
      this.forwardButton = forwardButton;
      this.maincastDescription = maincastDescription;
      this.maincastLine = maincastLine;
      this.maincastTitle = maincastTitle;
      this.replayButton = replayButton;
      this.runTimeTextView = runTimeTextView;
      this.seekBar = seekBar;
      this.writerDescription = writerDescription;
      this.writerLine = writerLine;
      this.writerTitle = writerTitle;
      this.yearDescription = yearDescription;
      this.yearLine = yearLine;
      this.yearTitle = yearTitle;
      this.infoLayout = infoLayout;
      this.lockButton = lockButton;
      this.playPauseButton = playPauseButton;
      this.showHideInfoImageButton = showHideInfoImageButton;
      this.timeLayout = timeLayout;
      this.genreDescription = genreDescription;
      this.genreLine = genreLine;
      this.genreTitle = genreTitle;
      this.googlecastButton = googlecastButton;
      this.touchLockView = touchLockView;
      this.touchView = touchView;
   }

   /**
    * Null is accepted; the subclass that implements this decides how the value reaches
    * mContentDetailViewModel and the views.
    */
   public abstract void setContentDetailViewModel(
         @Nullable ContentDetailViewModel contentDetailViewModel);

   public abstract void setPlayerControllerViewModel(
         @Nullable PlayerControllerViewModel playerControllerViewModel);

   /**
    * Returns whatever was last stored, or null before any set, with no lookup of its own.
    */
   @Nullable
   public ContentDetailViewModel getContentDetailViewModel() {
      return mContentDetailViewModel;
   }

   @Nullable
   public PlayerControllerViewModel getPlayerControllerViewModel() {
      return mPlayerControllerViewModel;
   }

   /**
    * Fills in DataBindingUtil's default component and delegates to the four-argument form, so both
    * paths inflate the same layout id. With attachToRoot true the inflated view is added to root;
    * with false, root only supplies layout parameters.
    */
   @NonNull
   public static FragmentPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment__player_controller, root, attachToRoot, component)
    */
   @NonNull
   @Deprecated
   public static FragmentPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates R.layout.fragment__player_controller with the given parent and
      // component and returns the binding typed as this class; component stays Object to match the
      // library's signature.
      return ViewDataBinding.<FragmentPlayerControllerBinding>inflateInternal(inflater, R.layout.fragment__player_controller, root, attachToRoot, component);
   }

   /**
    * Inflates with no parent, so the result is detached and gets no layout parameters from a
    * parent; the caller must add the root view itself.
    */
   @NonNull
   public static FragmentPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment__player_controller, null, false, component)
    */
   @NonNull
   @Deprecated
   public static FragmentPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
      // Passes null and false explicitly, giving the same detached result as the three-argument
      // form called with a null root.
      return ViewDataBinding.<FragmentPlayerControllerBinding>inflateInternal(inflater, R.layout.fragment__player_controller, null, false, component);
   }

   /**
    * Binds an existing view tree instead of inflating; the view should be the root of this layout,
    * since the layout id is fixed in the call below.
    */
   public static FragmentPlayerControllerBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    * @Deprecated Use DataBindingUtil.bind(view, component)
    */
   @Deprecated
   public static FragmentPlayerControllerBinding bind(@NonNull View view,
         @Nullable Object component) {
      // The protected ViewDataBinding.bind returns a plain ViewDataBinding, so the result is cast;
      // a binding of another type would make this cast throw ClassCastException.
      return (FragmentPlayerControllerBinding)bind(component, view, R.layout.fragment__player_controller);
   }
}
