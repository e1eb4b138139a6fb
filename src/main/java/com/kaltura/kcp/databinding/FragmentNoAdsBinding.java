/*
 * Base binding type for the fragment__no_ads layout. It holds the public references to the
 * layout's views and the NoadsViewModel field, and it leaves setNoadsViewModel and the binding
 * logic to a concrete subclass. The static inflate and bind methods go through DataBindingUtil or
 * ViewDataBinding.bind with R.layout.fragment__no_ads and cast the result to this type, so callers
 * never name the subclass. The constructor only stores views that the subclass has already
 * resolved.
 */
package com.kaltura.kcp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.expandableLayout.ExpandableLayout;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel;

public abstract class FragmentNoAdsBinding extends ViewDataBinding {

    /**
     * Nullable, unlike the other views. FragmentNoAdsBindingImpl passes null for it, so callers
     * must check before using it.
     */
    @Nullable
    public final LinearLayout screenShotImageViewTablet;
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatTextView descriotionTextView;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final CoordinatorLayout noAdsLayout;
    @NonNull
    public final AppCompatButton policyButton;
    @NonNull
    public final AppCompatImageView subscriptionImageView;
    @NonNull
    public final AppCompatButton termsButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    // variables
    protected NoadsViewModel mNoadsViewModel;

    /**
     * Views arrive already cast and in this parameter order; localFieldCount is how many
     * observable fields the subclass watches.
     */
    protected FragmentNoAdsBinding(@Nullable DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , AppBarLayout appBar
        , AppCompatTextView descriotionTextView
        , ExpandableLayout expandableLayout
        , RelativeLayout infoLayout
        , CoordinatorLayout noAdsLayout
        , AppCompatButton policyButton
        , LinearLayout screenShotImageViewTablet
        , AppCompatImageView subscriptionImageView
        , AppCompatButton termsButton
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
    ) {
        // The parent keeps the observable-slot count; the subclass's onFieldChange must handle the
        // ids below it.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.descriotionTextView = descriotionTextView;
        this.expandableLayout = expandableLayout;
        this.infoLayout = infoLayout;
        this.noAdsLayout = noAdsLayout;
        this.policyButton = policyButton;
        this.screenShotImageViewTablet = screenShotImageViewTablet;
        this.subscriptionImageView = subscriptionImageView;
        this.termsButton = termsButton;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }
    /**
     * The implementation must store into mNoadsViewModel, mark the binding dirty and request a
     * rebind for the views to update.
     */
    public abstract void setNoadsViewModel(@Nullable NoadsViewModel NoadsViewModel);
    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public NoadsViewModel getNoadsViewModel() {
        return mNoadsViewModel;
    }

    /**
     * Each inflate and bind overload without a component passes the default one from
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentNoAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNoAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNoAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    public static FragmentNoAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; the returned binding
        // covers the layout either way.
        return (FragmentNoAdsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment__no_ads, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static FragmentNoAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view to a
        // parent.
        return (FragmentNoAdsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment__no_ads, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentNoAdsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view against fragment__no_ads, and the result is cast to this
        // base type.
        return (FragmentNoAdsBinding)bind(bindingComponent, view, R.layout.fragment__no_ads);
    }

}
