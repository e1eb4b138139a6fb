/*
 * Holds typed references to eight views of the fragment__my_kocowa layout, a bindable
 * MyKocowaViewModel slot, and static factories that inflate or bind that layout. The profile
 * picture is a CircleImageView from the hdodenhof library, not a framework view. Factories without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads give the layout id to ViewDataBinding. A concrete subclass supplies the views through
 * the protected constructor and implements setMyKocowaViewModel, whose stored value
 * getMyKocowaViewModel returns.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.mykocowa.MyKocowaViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyKocowaBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final FrameLayout detailFragmentLayout;

  @NonNull
  public final AppCompatImageView favoriteImage;

  @NonNull
  public final AppCompatImageView historyImage;

  @NonNull
  public final LinearLayout myKocowaFragmentLayout;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final AppCompatTextView profileNameTextView;

  /**
   * Stays null until a subclass's setMyKocowaViewModel stores a model.
   */
  @Bindable
  protected MyKocowaViewModel mMyKocowaViewModel;

  /**
   * The view arguments must follow this order. There are two LinearLayouts and two
   * AppCompatImageViews, so swapping either pair still compiles but binds the fields to the wrong
   * views.
   */
  protected FragmentMyKocowaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, FrameLayout detailFragmentLayout,
      AppCompatImageView favoriteImage, AppCompatImageView historyImage,
      LinearLayout myKocowaFragmentLayout, CircleImageView profileImageView,
      RelativeLayout profileLayout, AppCompatTextView profileNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.detailFragmentLayout = detailFragmentLayout;
    this.favoriteImage = favoriteImage;
    this.historyImage = historyImage;
    this.myKocowaFragmentLayout = myKocowaFragmentLayout;
    this.profileImageView = profileImageView;
    this.profileLayout = profileLayout;
    this.profileNameTextView = profileNameTextView;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also triggers a rebind.
   */
  public abstract void setMyKocowaViewModel(@Nullable MyKocowaViewModel myKocowaViewModel);

  @Nullable
  public MyKocowaViewModel getMyKocowaViewModel() {
    // Returns the field as it stands, which is null if no model has been set.
    return mMyKocowaViewModel;
  }

  @NonNull
  public static FragmentMyKocowaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not create one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyKocowaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent or only takes layout parameters
    // from it.
    return ViewDataBinding.<FragmentMyKocowaBinding>inflateInternal(inflater, R.layout.fragment__my_kocowa, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyKocowaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyKocowaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root itself.
    return ViewDataBinding.<FragmentMyKocowaBinding>inflateInternal(inflater, R.layout.fragment__my_kocowa, null, false, component);
  }

  @NonNull
  public static FragmentMyKocowaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyKocowaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for fragment__my_kocowa being a
    // FragmentMyKocowaBinding.
    return (FragmentMyKocowaBinding)bind(component, view, R.layout.fragment__my_kocowa);
  }
}
