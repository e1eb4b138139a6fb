/*
 * Binds the plan-screen layout (fragment__plan) to typed view references and to two variables: a
 * MyPlanFragment and a MyPlanViewModel. The static inflate and bind factories get an instance,
 * either by inflating the layout or by binding to an existing view. Each factory ends in
 * ViewDataBinding, which creates the concrete subclass and passes every view to the protected
 * constructor. Callers then hand in the fragment and view model through the abstract setters. The
 * layout's expressions read those two variables.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.view.menu.myinfo.MyPlanFragment;
import com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel;

public abstract class FragmentPlanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final RelativeLayout billingHistoryDetailLayout;

  @NonNull
  public final RelativeLayout billingHistoryLayout;

  @NonNull
  public final RecyclerView billingHistoryRecyclerView;

  @NonNull
  public final AppCompatTextView billingHistoryTitleText;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final TextView currencyPriceText;

  @NonNull
  public final RelativeLayout currentPlanDetailLayout;

  @NonNull
  public final RelativeLayout currentPlanLayout;

  @NonNull
  public final AppCompatTextView currentPlanTitleText;

  @NonNull
  public final AppCompatTextView emptyHistoryText;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final AppCompatButton moreHistoryButton;

  @NonNull
  public final AppCompatImageView paymentCardImageView;

  @NonNull
  public final LinearLayout paymentInformationDetailLayout;

  @NonNull
  public final RelativeLayout paymentInformationLayout;

  @NonNull
  public final AppCompatTextView paymentInformationTitleText;

  @NonNull
  public final LinearLayout planDescriptionLayout;

  @NonNull
  public final RelativeLayout renewalDateLayout;

  @NonNull
  public final RelativeLayout startYourKocowaDetailLayout;

  @NonNull
  public final AppCompatImageView startYourKocowaImageView;

  @NonNull
  public final RelativeLayout startYourKocowaLayout;

  @NonNull
  public final AppCompatTextView startYourKocowaTitleText;

  @NonNull
  public final AppCompatButton storeButton;

  @NonNull
  public final RelativeLayout storeLayout;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final AppCompatTextView subscriptionDateTextView;

  @NonNull
  public final AppCompatImageView subscriptionImageView;

  @NonNull
  public final RelativeLayout subscriptionLayout;

  @NonNull
  public final AppCompatTextView subscriptionRenewalTextView;

  @Bindable
  protected MyPlanFragment mMyPlanFragment;

  /**
   * Like mMyPlanFragment, this is a bindable variable that only the subclass setter fills. It is
   * null until set.
   */
  @Bindable
  protected MyPlanViewModel mMyPlanViewModel;

  /**
   * The view parameters match the public final fields one for one. Whoever builds an instance must
   * pass the views in this order, because swapping two views of the same type, such as two
   * RelativeLayouts, would compile but wire the wrong widgets. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundLayout, RelativeLayout billingHistoryDetailLayout,
      RelativeLayout billingHistoryLayout, RecyclerView billingHistoryRecyclerView,
      AppCompatTextView billingHistoryTitleText, AppCompatImageView checkIcon,
      TextView currencyPriceText, RelativeLayout currentPlanDetailLayout,
      RelativeLayout currentPlanLayout, AppCompatTextView currentPlanTitleText,
      AppCompatTextView emptyHistoryText, RelativeLayout infoLayout,
      AppCompatButton moreHistoryButton, AppCompatImageView paymentCardImageView,
      LinearLayout paymentInformationDetailLayout, RelativeLayout paymentInformationLayout,
      AppCompatTextView paymentInformationTitleText, LinearLayout planDescriptionLayout,
      RelativeLayout renewalDateLayout, RelativeLayout startYourKocowaDetailLayout,
      AppCompatImageView startYourKocowaImageView, RelativeLayout startYourKocowaLayout,
      AppCompatTextView startYourKocowaTitleText, AppCompatButton storeButton,
      RelativeLayout storeLayout, TextView subscribeText,
      AppCompatTextView subscriptionDateTextView, AppCompatImageView subscriptionImageView,
      RelativeLayout subscriptionLayout, AppCompatTextView subscriptionRenewalTextView) {
    // The base class must be set up with the root view and binding component before the view
    // fields are stored. Because the fields are final, this constructor is their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.billingHistoryDetailLayout = billingHistoryDetailLayout;
    this.billingHistoryLayout = billingHistoryLayout;
    this.billingHistoryRecyclerView = billingHistoryRecyclerView;
    this.billingHistoryTitleText = billingHistoryTitleText;
    this.checkIcon = checkIcon;
    this.currencyPriceText = currencyPriceText;
    this.currentPlanDetailLayout = currentPlanDetailLayout;
    this.currentPlanLayout = currentPlanLayout;
    this.currentPlanTitleText = currentPlanTitleText;
    this.emptyHistoryText = emptyHistoryText;
    this.infoLayout = infoLayout;
    this.moreHistoryButton = moreHistoryButton;
    this.paymentCardImageView = paymentCardImageView;
    this.paymentInformationDetailLayout = paymentInformationDetailLayout;
    this.paymentInformationLayout = paymentInformationLayout;
    this.paymentInformationTitleText = paymentInformationTitleText;
    this.planDescriptionLayout = planDescriptionLayout;
    this.renewalDateLayout = renewalDateLayout;
    this.startYourKocowaDetailLayout = startYourKocowaDetailLayout;
    this.startYourKocowaImageView = startYourKocowaImageView;
    this.startYourKocowaLayout = startYourKocowaLayout;
    this.startYourKocowaTitleText = startYourKocowaTitleText;
    this.storeButton = storeButton;
    this.storeLayout = storeLayout;
    this.subscribeText = subscribeText;
    this.subscriptionDateTextView = subscriptionDateTextView;
    this.subscriptionImageView = subscriptionImageView;
    this.subscriptionLayout = subscriptionLayout;
    this.subscriptionRenewalTextView = subscriptionRenewalTextView;
  }

  /**
   * This is abstract, so each subclass decides how a new fragment is stored and whether it
   * triggers a rebind. Passing null is allowed.
   */
  public abstract void setMyPlanFragment(@Nullable MyPlanFragment myPlanFragment);

  /**
   * Returns the protected field as it stands, not a fresh lookup. It may be null.
   */
  @Nullable
  public MyPlanFragment getMyPlanFragment() {
    return mMyPlanFragment;
  }

  public abstract void setMyPlanViewModel(@Nullable MyPlanViewModel myPlanViewModel);

  @Nullable
  public MyPlanViewModel getMyPlanViewModel() {
    return mMyPlanViewModel;
  }

  /**
   * Convenience overload that uses DataBindingUtil's default component. With attachToRoot true,
   * the inflated view is added to root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates R.layout.fragment__plan through data binding and
   * returns it as this type. The component argument lets callers supply a custom binding component
   * for this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanBinding>inflateInternal(inflater, R.layout.fragment__plan, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by way of the overload below. The root view therefore gets no parent
   * layout parameters and is not attached anywhere.
   */
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the caller must add binding.getRoot() to a
   * container themselves.
   */
  @NonNull
  @Deprecated
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanBinding>inflateInternal(inflater, R.layout.fragment__plan, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment__plan instead of inflating it again. This
   * uses the default component.
   */
  public static FragmentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id. The result is cast, because the
    // base method returns a general binding type.
    return (FragmentPlanBinding)bind(component, view, R.layout.fragment__plan);
  }
}
