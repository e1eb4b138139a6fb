/*
 * Declares the view fields and the single model variable for the wait screen's layout, plus the
 * static entry points that inflate that layout or bind a view that has already been inflated.
 * Every inflate and bind overload ends in a data binding library call with
 * R.layout.fragment__wait, using the default binding component when none is passed. A concrete
 * subclass must supply setForgotPasswordViewModel and the rebind logic.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

public abstract class FragmentWaitBinding extends ViewDataBinding {

    // bindings
    @Bindable
    protected com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel mForgotPasswordViewModel;
    // widgets
    public final android.widget.RelativeLayout actionBar;
    public final AppCompatButton didntgetTextview;
    public final androidx.appcompat.widget.AppCompatTextView forgotpassword;

    protected FragmentWaitBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout actionBar
        , AppCompatButton didntGetTextview
        , androidx.appcompat.widget.AppCompatTextView forgotpassword) {
        // Only stores the view references in parameter order; localFieldCount goes straight to the
        // superclass.
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.didntgetTextview = didntGetTextview;
        this.forgotpassword = forgotpassword;
    }
    // getters and setters

    public abstract void setForgotPasswordViewModel(@Nullable com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel ResetPasswordViewModel);
    @Nullable
    public com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel getForgotPasswordViewModel() {
        // Returns whatever model was last stored, or null before any has been assigned.
        return mForgotPasswordViewModel;
    }

    @NonNull
    public static FragmentWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library-wide default component set through DataBindingUtil, which is null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWaitBinding)ViewDataBinding.<FragmentWaitBinding>inflateInternal(inflater, R.layout.fragment__wait, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is not attached and no container layout params are
        // applied to it.
        return (FragmentWaitBinding)ViewDataBinding.<FragmentWaitBinding>inflateInternal(inflater, R.layout.fragment__wait, null, false, bindingComponent);
    }

    public static FragmentWaitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWaitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the superclass bind result for this layout id to the wait-screen binding type.
        return (FragmentWaitBinding)bind(bindingComponent, view, R.layout.fragment__wait);
    }

}
