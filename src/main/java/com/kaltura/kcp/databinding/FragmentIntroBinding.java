/*
 * Declares the binding for the fragment__intro layout: public references to its logo layout and
 * progress bar, plus a bindable slot for the intro view model. Callers get an instance from the
 * static inflate or bind methods, which pass the layout resource to ViewDataBinding. The concrete
 * subclass finds the views, passes them to the protected constructor and implements the view-model
 * setter.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.intro.IntroViewModel;

public abstract class FragmentIntroBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout logoLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Set by the subclass's setIntroViewModel and returned unchanged by getIntroViewModel; it is
     * null until the first call.
     */
    @Bindable
    protected IntroViewModel mIntroViewModel;

    /**
     * The views arrive already found by the subclass; _localFieldCount tells ViewDataBinding how
     * many observable registration slots to reserve.
     */
    protected FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout logoLayout, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoLayout = logoLayout;
        this.progressBar = progressBar;
    }

    public abstract void setIntroViewModel(@Nullable IntroViewModel introViewModel);

    @Nullable
    public IntroViewModel getIntroViewModel() {
        return mIntroViewModel;
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; the four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment__intro, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view, so LayoutInflater applies
        // none of the root element's layout_ attributes.
        return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment__intro, null, false, component);
    }

    public static FragmentIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment__intro; the cast narrows the general
        // ViewDataBinding result.
        return (FragmentIntroBinding)bind(component, view, R.layout.fragment__intro);
    }
}
