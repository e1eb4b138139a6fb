/*
 * Gives the sign-up screen typed access to the views of the fragment__sign_up layout and to the
 * Google, Facebook and sign-up view models it is bound with. The static inflate and bind methods
 * pass the layout id to ViewDataBinding helpers, which create the concrete binding and hand it the
 * located views through the constructor. The concrete binding then stores models through the
 * abstract setters, and the getters here read those same fields back. View fields are final and
 * assigned only in the constructor, so they stay fixed for the life of the binding, while the
 * model fields change whenever a setter runs.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.component.BgPopupInputLayout;
import com.kaltura.kcp.viewmodel.account.SignUpViewModel;
import com.kaltura.kcp.viewmodel.facebook.FacebookViewModel;
import com.kaltura.kcp.viewmodel.google.GoogleViewModel;

/**
 * Typed handles to the views of fragment__sign_up and its three view models (Google, Facebook,
 * sign-up). The views are set once in the constructor.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final RelativeLayout backgroundLayout;

  /**
   * Birthday and gender use BgPopupInputLayout while the text entries use BgInputLayout, so a
   * popup field and a text field cannot be swapped in the constructor call.
   */
  @NonNull
  public final BgPopupInputLayout birthdayBgPopupLayout;

  @NonNull
  public final BgInputLayout confirmPasswordBgInputLayout;

  @NonNull
  public final BgInputLayout emailBgInputLayout;

  @NonNull
  public final RelativeLayout facebookButton;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final TextView facebookTextView;

  @NonNull
  public final BgInputLayout firstNameBgInputLayout;

  @NonNull
  public final AppCompatTextView forgotpassword;

  @NonNull
  public final BgPopupInputLayout genderBgPopupLayout;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final RelativeLayout googleSignInButton;

  @NonNull
  public final TextView googleTextView;

  @NonNull
  public final BgInputLayout lastNameBgInputLayout;

  @NonNull
  public final BgInputLayout passwordBgInputLayout;

  @NonNull
  public final AppCompatButton signupButton;

  @NonNull
  public final AppCompatTextView signupInfoTextView;

  /**
   * Each model is null until its setter is called.
   */
  @Bindable
  protected GoogleViewModel mGoogleViewModel;

  @Bindable
  protected FacebookViewModel mFacebookViewModel;

  @Bindable
  protected SignUpViewModel mSignUpViewModel;

  /**
   * Subclasses pass the views in field-name order. The five BgInputLayouts could be swapped
   * without a compile error.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, RelativeLayout backgroundLayout,
      BgPopupInputLayout birthdayBgPopupLayout, BgInputLayout confirmPasswordBgInputLayout,
      BgInputLayout emailBgInputLayout, RelativeLayout facebookButton, ImageView facebookIcon,
      TextView facebookTextView, BgInputLayout firstNameBgInputLayout,
      AppCompatTextView forgotpassword, BgPopupInputLayout genderBgPopupLayout,
      ImageView googleIcon, RelativeLayout googleSignInButton, TextView googleTextView,
      BgInputLayout lastNameBgInputLayout, BgInputLayout passwordBgInputLayout,
      AppCompatButton signupButton, AppCompatTextView signupInfoTextView) {
    // Passes the binding component, the root view and the number of observed local fields to
    // ViewDataBinding before any view field is assigned; the base class keeps the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.backgroundLayout = backgroundLayout;
    this.birthdayBgPopupLayout = birthdayBgPopupLayout;
    this.confirmPasswordBgInputLayout = confirmPasswordBgInputLayout;
    this.emailBgInputLayout = emailBgInputLayout;
    this.facebookButton = facebookButton;
    this.facebookIcon = facebookIcon;
    this.facebookTextView = facebookTextView;
    this.firstNameBgInputLayout = firstNameBgInputLayout;
    this.forgotpassword = forgotpassword;
    this.genderBgPopupLayout = genderBgPopupLayout;
    this.googleIcon = googleIcon;
    this.googleSignInButton = googleSignInButton;
    this.googleTextView = googleTextView;
    this.lastNameBgInputLayout = lastNameBgInputLayout;
    this.passwordBgInputLayout = passwordBgInputLayout;
    this.signupButton = signupButton;
    this.signupInfoTextView = signupInfoTextView;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and applied;
   * getGoogleViewModel returns whatever that binding stored in mGoogleViewModel, null included.
   */
  public abstract void setGoogleViewModel(@Nullable GoogleViewModel GoogleViewModel);

  @Nullable
  public GoogleViewModel getGoogleViewModel() {
    return mGoogleViewModel;
  }

  public abstract void setFacebookViewModel(@Nullable FacebookViewModel FacebookViewModel);

  @Nullable
  public FacebookViewModel getFacebookViewModel() {
    return mFacebookViewModel;
  }

  public abstract void setSignUpViewModel(@Nullable SignUpViewModel SignUpViewModel);

  @Nullable
  public SignUpViewModel getSignUpViewModel() {
    return mSignUpViewModel;
  }

  /**
   * Uses the default binding component. With attachToParent true, the root is added to parent
   * right away.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both non-deprecated inflate overloads delegate to a deprecated one with the default
    // component, so only the deprecated forms call inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment__sign_up through DataBindingUtil and returns the binding
    // for that layout; the component is passed along unchanged and may be null.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment__sign_up, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false, so the inflated root has no parent layout parameters
    // and the caller must add it to a container itself.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment__sign_up, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment__sign_up layout.
   */
  public static FragmentSignUpBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so a binding made by bind gets the same
    // component as one made by inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment__sign_up layout id and casts it to this type.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment__sign_up);
  }
}
