/*
 * Holds the views of the activity__main layout as public final fields and declares two bindable
 * variables, a LiveViewModel and a MainViewModel, whose setters a concrete subclass implements.
 * Bindings are created through the inflate overloads, which go through
 * ViewDataBinding.inflateInternal with R.layout.activity__main, or through bind for an existing
 * view. The getters simply return the fields that the subclass setters assign.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.MainViewModel;
import com.kaltura.kcp.viewmodel.live.LiveViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View appbar;
    @NonNull
    public final RelativeLayout appbarLayout;
    @NonNull
    public final RelativeLayout bottomMenuLayout;
    @NonNull
    public final BottomNavigationView bottomNavView;
    @NonNull
    public final FrameLayout fragmentLayout;
    @NonNull
    public final RelativeLayout fragmentProgressLayout;
    @NonNull
    public final RelativeLayout fragmentTransparentProgressLayout;
    @NonNull
    public final RelativeLayout fullProgressLayout;
    @NonNull
    public final RelativeLayout fullTransparentProgressLayout;
    @NonNull
    public final RelativeLayout liveIconLayout;
    @NonNull
    public final View mainTouchView;
    @NonNull
    public final RelativeLayout progressLayout1;
    @NonNull
    public final RelativeLayout progressLayout2;
    @NonNull
    public final AppCompatImageView signInButton;
    @NonNull
    public final RelativeLayout signInIconLayout;
    @NonNull
    public final AppCompatImageView toolbarLogoImageView;
    @NonNull
    public final TextView toolbarTitleText;
    // variables
    @Bindable
    protected LiveViewModel mLiveViewModel;
    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * Arguments follow the alphabetical order of the field names, and each is stored in the
     * same-named field. Many parameters share RelativeLayout or View types, so a caller passing
     * them out of order would compile yet bind, for example, progressLayout2 into progressLayout1.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View appbar, RelativeLayout appbarLayout, RelativeLayout bottomMenuLayout
        , BottomNavigationView bottomNavView, FrameLayout fragmentLayout, RelativeLayout fragmentProgressLayout
        , RelativeLayout fragmentTransparentProgressLayout, RelativeLayout fullProgressLayout, RelativeLayout fullTransparentProgressLayout
        , RelativeLayout liveIconLayout, View mainTouchView, RelativeLayout progressLayout1
        , RelativeLayout progressLayout2, AppCompatImageView signInButton, RelativeLayout signInIconLayout
        , AppCompatImageView toolbarLogoImageView, TextView toolbarTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.appbarLayout = appbarLayout;
        this.bottomMenuLayout = bottomMenuLayout;
        this.bottomNavView = bottomNavView;
        this.fragmentLayout = fragmentLayout;
        this.fragmentProgressLayout = fragmentProgressLayout;
        this.fragmentTransparentProgressLayout = fragmentTransparentProgressLayout;
        this.fullProgressLayout = fullProgressLayout;
        this.fullTransparentProgressLayout = fullTransparentProgressLayout;
        this.liveIconLayout = liveIconLayout;
        this.mainTouchView = mainTouchView;
        this.progressLayout1 = progressLayout1;
        this.progressLayout2 = progressLayout2;
        this.signInButton = signInButton;
        this.signInIconLayout = signInIconLayout;
        this.toolbarLogoImageView = toolbarLogoImageView;
        this.toolbarTitleText = toolbarTitleText;
    }


    /**
     * Implemented by the concrete binding, which decides whether a new model triggers a rebind;
     * getLiveViewModel just returns the stored reference.
     */
    public abstract void setLiveViewModel(@Nullable LiveViewModel LiveViewModel);
    @Nullable
    public LiveViewModel getLiveViewModel() {
        return mLiveViewModel;
    }

    /**
     * Same contract as setLiveViewModel, for the MainViewModel variable.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel MainViewModel);
    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // provides layout parameters.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity__main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy, for example through setContentView.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity__main, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity__main, using DataBindingUtil's default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create; the cast assumes the view came
        // from activity__main.
        return (ActivityMainBinding) bind(bindingComponent, view, R.layout.activity__main);
    }

}
