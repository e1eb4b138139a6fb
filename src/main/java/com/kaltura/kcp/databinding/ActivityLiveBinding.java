/*
 * Holds the views of the activity__live layout as public final fields and declares two bindable
 * variables, a LiveActivity and a LiveViewModel, whose setters a concrete subclass must supply.
 * Instances come from the static inflate overloads, which inflate R.layout.activity__live through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from that
 * layout. The subclass passes the views it finds to the protected constructor, which only stores
 * them. The getters return whatever the subclass setters last stored.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.MarqueeTextView;
import com.kaltura.kcp.component.expandableLayout.ExpandableLayout;
import com.kaltura.kcp.view.live.LiveActivity;
import com.kaltura.kcp.viewmodel.live.LiveViewModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ActivityLiveBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout bottomDescriptionLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView contentGenreText;
    @NonNull
    public final TextView contentTimeText;
    @NonNull
    public final TextView contentTitleText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView currencyPriceText;
    @NonNull
    public final TextView dDayText;
    @NonNull
    public final AppCompatImageView expandButtonImageView;
    @NonNull
    public final RelativeLayout expandTitleLayout;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final RelativeLayout fullProgressLayout;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final View highlightScheduleView;
    @NonNull
    public final LinearLayout leftsideLayout;
    @NonNull
    public final RelativeLayout liveContentLayout;
    @NonNull
    public final RelativeLayout liveLayout;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final MarqueeTextView noticeText;
    @NonNull
    public final LinearLayout planDescriptionLayout;
    @NonNull
    public final RelativeLayout planLayout;
    @NonNull
    public final LinearLayout planTitleLayout;
    @NonNull
    public final AppCompatImageView posterImageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rightsideLayout;
    @NonNull
    public final LinearLayout scheduleDescriptionLayout;
    @NonNull
    public final RelativeLayout scheduleLayout;
    @NonNull
    public final TextView scheduleName;
    @NonNull
    public final DiscreteScrollView scheduleScrollView;
    @NonNull
    public final TextView scheduleTime;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout startYourKocowaDetailLayout;
    @NonNull
    public final AppCompatImageView startYourKocowaImageView;
    @NonNull
    public final LinearLayout subcribeButtonLayout;
    @NonNull
    public final TextView subscribeText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final AppCompatImageView toolbarLogoImageView;
    // variables
    @Bindable
    protected LiveActivity mLiveActivity;
    @Bindable
    protected LiveViewModel mLiveViewModel;

    /**
     * The view parameters follow the alphabetical order of the field names, and each is assigned
     * to the field of the same name. A subclass must pass them in exactly this order, because many
     * share a type such as TextView or RelativeLayout, and a swap would still compile but put the
     * wrong view in a field.
     */
    protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomDescriptionLayout, LinearLayout bottomLayout, View bottomLine
        , TextView contentGenreText, TextView contentTimeText, TextView contentTitleText
        , TextView countdownText, TextView currencyPriceText, TextView dDayText
        , AppCompatImageView expandButtonImageView, RelativeLayout expandTitleLayout, ExpandableLayout expandableLayout
        , RelativeLayout fullProgressLayout, TextView genreText, View highlightScheduleView
        , LinearLayout leftsideLayout, RelativeLayout liveContentLayout, RelativeLayout liveLayout
        , TextView monthText, MarqueeTextView noticeText, LinearLayout planDescriptionLayout
        , RelativeLayout planLayout, LinearLayout planTitleLayout, AppCompatImageView posterImageView
        , ProgressBar progressBar, RelativeLayout rightsideLayout, LinearLayout scheduleDescriptionLayout
        , RelativeLayout scheduleLayout, TextView scheduleName, DiscreteScrollView scheduleScrollView
        , TextView scheduleTime, ScrollView scrollView, LinearLayout startYourKocowaDetailLayout
        , AppCompatImageView startYourKocowaImageView, LinearLayout subcribeButtonLayout, TextView subscribeText
        , Toolbar toolbar, RelativeLayout toolbarLayout, AppCompatImageView toolbarLogoImageView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
        // will listen to.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDescriptionLayout = bottomDescriptionLayout;
        this.bottomLayout = bottomLayout;
        this.bottomLine = bottomLine;
        this.contentGenreText = contentGenreText;
        this.contentTimeText = contentTimeText;
        this.contentTitleText = contentTitleText;
        this.countdownText = countdownText;
        this.currencyPriceText = currencyPriceText;
        this.dDayText = dDayText;
        this.expandButtonImageView = expandButtonImageView;
        this.expandTitleLayout = expandTitleLayout;
        this.expandableLayout = expandableLayout;
        this.fullProgressLayout = fullProgressLayout;
        this.genreText = genreText;
        this.highlightScheduleView = highlightScheduleView;
        this.leftsideLayout = leftsideLayout;
        this.liveContentLayout = liveContentLayout;
        this.liveLayout = liveLayout;
        this.monthText = monthText;
        this.noticeText = noticeText;
        this.planDescriptionLayout = planDescriptionLayout;
        this.planLayout = planLayout;
        this.planTitleLayout = planTitleLayout;
        this.posterImageView = posterImageView;
        this.progressBar = progressBar;
        this.rightsideLayout = rightsideLayout;
        this.scheduleDescriptionLayout = scheduleDescriptionLayout;
        this.scheduleLayout = scheduleLayout;
        this.scheduleName = scheduleName;
        this.scheduleScrollView = scheduleScrollView;
        this.scheduleTime = scheduleTime;
        this.scrollView = scrollView;
        this.startYourKocowaDetailLayout = startYourKocowaDetailLayout;
        this.startYourKocowaImageView = startYourKocowaImageView;
        this.subcribeButtonLayout = subcribeButtonLayout;
        this.subscribeText = subscribeText;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarLogoImageView = toolbarLogoImageView;
    }


    /**
     * Abstract so the concrete binding decides how a new activity affects its bindings;
     * getLiveActivity below only reads the stored field.
     */
    public abstract void setLiveActivity(@Nullable LiveActivity LiveActivity);
    @Nullable
    public LiveActivity getLiveActivity() {
        return mLiveActivity;
    }

    public abstract void setLiveViewModel(@Nullable LiveViewModel LiveViewModel);
    @Nullable
    public LiveViewModel getLiveViewModel() {
        return mLiveViewModel;
    }

    /**
     * Convenience form that fills in DataBindingUtil's default component. The explicit component
     * argument is only accepted by the deprecated overload it forwards to.
     */
    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it; with true it is added and the binding still refers to the inflated
        // layout.
        return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity__live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from a container
        // until the caller adds it somewhere.
        return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity__live, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity__live; the default component is used.
     */
    public static ActivityLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library builds the binding matching activity__live; the cast
        // assumes the view really came from that layout.
        return (ActivityLiveBinding) bind(bindingComponent, view, R.layout.activity__live);
    }

}
