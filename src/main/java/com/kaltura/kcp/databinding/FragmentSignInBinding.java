/*
 * Declares the binding type for the sign-in screen: fourteen view fields filled once by a subclass
 * constructor, three bindable view-model fields with getters, and static inflate and bind methods
 * that resolve fragment__sign_in through ViewDataBinding. The model setters are abstract, so
 * storing a model and choosing what to rebind are left to the subclass. Callers use this type
 * without knowing which concrete binding the library built.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.viewmodel.account.SignInViewModel;
import com.kaltura.kcp.viewmodel.facebook.FacebookViewModel;
import com.kaltura.kcp.viewmodel.google.GoogleViewModel;

/**
 * Typed handles to the views of fragment__sign_in and its three view models (Google, sign-in,
 * Facebook). The views are set once in the constructor.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * emailBgInputLayout and passwordBgInputLayout are the app's BgInputLayout rather than a
   * platform view, so the layout must declare that class for these ids.
   */
  @NonNull
  public final BgInputLayout emailBgInputLayout;

  /**
   * facebookButton and googleButton are RelativeLayouts, with the matching icon and label exposed
   * as separate fields.
   */
  @NonNull
  public final RelativeLayout facebookButton;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final TextView facebookTextView;

  @NonNull
  public final AppCompatButton forgotpassword;

  @NonNull
  public final RelativeLayout googleButton;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final TextView googleTextView;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final BgInputLayout passwordBgInputLayout;

  @NonNull
  public final AppCompatButton signinButton;

  /**
   * Each model is null until its setter is called.
   */
  @Bindable
  protected GoogleViewModel mGoogleViewModel;

  @Bindable
  protected SignInViewModel mSignInViewModel;

  @Bindable
  protected FacebookViewModel mFacebookViewModel;

  /**
   * Subclasses pass the views in field-name order.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundLayout, AppCompatImageView closeButton,
      BgInputLayout emailBgInputLayout, RelativeLayout facebookButton, ImageView facebookIcon,
      TextView facebookTextView, AppCompatButton forgotpassword, RelativeLayout googleButton,
      ImageView googleIcon, TextView googleTextView, RelativeLayout loginLayout,
      AppCompatImageView logoImageView, BgInputLayout passwordBgInputLayout,
      AppCompatButton signinButton) {
    // The view arguments are stored unchanged, and all fields are final, so a binding never swaps
    // its views after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.closeButton = closeButton;
    this.emailBgInputLayout = emailBgInputLayout;
    this.facebookButton = facebookButton;
    this.facebookIcon = facebookIcon;
    this.facebookTextView = facebookTextView;
    this.forgotpassword = forgotpassword;
    this.googleButton = googleButton;
    this.googleIcon = googleIcon;
    this.googleTextView = googleTextView;
    this.loginLayout = loginLayout;
    this.logoImageView = logoImageView;
    this.passwordBgInputLayout = passwordBgInputLayout;
    this.signinButton = signinButton;
  }

  /**
   * Abstract: the subclass stores the model and chooses whether a rebind follows.
   */
  public abstract void setGoogleViewModel(@Nullable GoogleViewModel GoogleViewModel);

  /**
   * Returns whatever the subclass last stored, possibly null.
   */
  @Nullable
  public GoogleViewModel getGoogleViewModel() {
    return mGoogleViewModel;
  }

  public abstract void setSignInViewModel(@Nullable SignInViewModel SignInViewModel);

  @Nullable
  public SignInViewModel getSignInViewModel() {
    return mSignInViewModel;
  }

  public abstract void setFacebookViewModel(@Nullable FacebookViewModel FacebookViewModel);

  @Nullable
  public FacebookViewModel getFacebookViewModel() {
    return mFacebookViewModel;
  }

  /**
   * Uses the default binding component. With attachToParent true, the root is added to parent
   * right away.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent still supplies the root's layout parameters but the root
    // is not added to it.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment__sign_in, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the root is never attached here.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment__sign_in, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment__sign_in layout.
   */
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for fragment__sign_in extending this class.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment__sign_in);
  }
}
