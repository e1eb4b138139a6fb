/*
 * Declares the view fields and the reset-password view model slot for the forgot-password screen,
 * and provides the static factories that produce a binding for it. Each inflate or bind overload
 * without a component passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart hands the layout id R.layout.fragment__sign_in_forgotpassword to
 * ViewDataBinding, which yields the concrete subclass. Assigning the model is left to that
 * subclass through the abstract setter.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel;

public abstract class FragmentSignInForgotpasswordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final RelativeLayout backgroundLayout2;

  @NonNull
  public final BgInputLayout emailBgInputLayout;

  @NonNull
  public final AppCompatTextView forgotpassword;

  @NonNull
  public final AppCompatButton resetPasswordButton;

  @Bindable
  protected ResetPasswordViewModel mForgotPasswordViewModel;

  /**
   * Stores the views the subclass located, after the base class records the component, the root
   * and the observable field count.
   */
  protected FragmentSignInForgotpasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionBar, LinearLayout backgroundLayout,
      RelativeLayout backgroundLayout2, BgInputLayout emailBgInputLayout,
      AppCompatTextView forgotpassword, AppCompatButton resetPasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.backgroundLayout = backgroundLayout;
    this.backgroundLayout2 = backgroundLayout2;
    this.emailBgInputLayout = emailBgInputLayout;
    this.forgotpassword = forgotpassword;
    this.resetPasswordButton = resetPasswordButton;
  }

  /**
   * Implemented by the concrete binding, which assigns the field and schedules a rebind.
   */
  public abstract void setForgotPasswordViewModel(@Nullable ResetPasswordViewModel forgotPasswordViewModel);

  @Nullable
  public ResetPasswordViewModel getForgotPasswordViewModel() {
    return mForgotPasswordViewModel;
  }

  @NonNull
  public static FragmentSignInForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInForgotpasswordBinding>inflateInternal(inflater, R.layout.fragment__sign_in_forgotpassword, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentSignInForgotpasswordBinding>inflateInternal(inflater, R.layout.fragment__sign_in_forgotpassword, null, false, component);
  }

  public static FragmentSignInForgotpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInForgotpasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated from this layout, then casts the result to this
    // type.
    return (FragmentSignInForgotpasswordBinding)bind(component, view, R.layout.fragment__sign_in_forgotpassword);
  }
}
