/*
 * Fills in FragmentNoAdsBinding for the no-ads screen. It keeps the views in step with four
 * observable fields of NoadsViewModel (renew date, description, subscribed flag and button text)
 * and routes three button clicks to it. Each observable change, a new view model or invalidateAll
 * sets a bit in mDirtyFlags. executeBindings then snapshots the bits, reads only the values whose
 * masks match, re-registers the observables it read and writes text, visibility and click
 * listeners to the views. The three static listener classes are cached in fields and re-pointed at
 * the current view model on every rebind.
 */
package com.kaltura.kcp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel;
import com.kaltura.kcp.utils.string.BGString;

public class FragmentNoAdsBindingImpl extends FragmentNoAdsBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id fill slots 8 to 14 of the bindings array; slots 0 to 7 hold the views
     * whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.noAdsLayout, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.subscriptionImageView, 11);
        sViewsWithIds.put(R.id.infoLayout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.expandableLayout, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Subscription button: its text comes from subscriptionButtonString, its click goes to
     * onClick_subscription, and it is shown only when not subscribed.
     */
    @NonNull
    private final AppCompatButton mboundView1;
    /**
     * Shown only while isSubscribed reads true, the opposite of mboundView1.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Shows the static BGString.button_subscribed text, set only when bit 5 is dirty.
     */
    @NonNull
    private final AppCompatTextView mboundView3;
    /**
     * Shows the subscriptionRenewDate value.
     */
    @NonNull
    private final AppCompatTextView mboundView4;
    // listeners
    private OnClickListenerImpl mNoadsViewModelOnClickPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mNoadsViewModelOnClickTermsAndroidViewViewOnClickListener;

    public FragmentNoAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count: the tagged slots 0 to 7 plus the id-mapped slots 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNoAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 renew date, 1 description, 2 isSubscribed, 3 button text. The
        // screenshot view is passed as null because none is looked up in this layout.
        super(bindingComponent, root, 4
            , (android.support.design.widget.AppBarLayout) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (com.kaltura.kcp.component.expandableLayout.ExpandableLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.support.design.widget.CoordinatorLayout) bindings[8]
            , (android.support.v7.widget.AppCompatButton) bindings[7]
            , (android.widget.LinearLayout) null
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (android.support.v7.widget.AppCompatButton) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[10]
            );
        // Each view in slots 0 to 7 has its tag cleared after lookup.
        this.descriotionTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.policyButton.setTag(null);
        this.termsButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the static texts would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 5 (0x20); every mask in executeBindings includes 0x20, so this one
                // bit makes every section run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including bit 5 left by invalidateAll, means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 matches the one setNoadsViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (28 == variableId) {
            setNoadsViewModel((NoadsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoadsViewModel(@Nullable NoadsViewModel NoadsViewModel) {
        this.mNoadsViewModel = NoadsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }


    /**
     * The slot numbers here match the ones given to updateRegistration in executeBindings; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoadsViewModelSubscriptionRenewDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNoadsViewModelSubscriptionDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNoadsViewModelIsSubscribed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNoadsViewModelSubscriptionButtonString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 counts as a change to the whole field; other ids return false and trigger
     * no rebind.
     */
    private boolean onChangeNoadsViewModelSubscriptionRenewDate(android.databinding.ObservableField<java.lang.String> NoadsViewModelSubscriptionRenewDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoadsViewModelSubscriptionDescription(android.databinding.ObservableField<java.lang.String> NoadsViewModelSubscriptionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoadsViewModelIsSubscribed(android.databinding.ObservableField<java.lang.Boolean> NoadsViewModelIsSubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoadsViewModelSubscriptionButtonString(android.databinding.ObservableField<java.lang.String> NoadsViewModelSubscriptionButtonString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so changes during the pass set
        // fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        final NoadsViewModel NoadsViewModel = mNoadsViewModel;
        // values
        java.lang.String textViewAndroidStringPolicy = null;
        java.lang.String NoadsViewModelSubscriptionRenewDateGet = null;
        android.databinding.ObservableField<java.lang.String> NoadsViewModelSubscriptionRenewDate = null;
        android.databinding.ObservableField<java.lang.String> NoadsViewModelSubscriptionDescription = null;
        android.databinding.ObservableField<java.lang.Boolean> NoadsViewModelIsSubscribed = null;
        java.lang.String textViewAndroidStringTerms = null;
        boolean NoadsViewModelIsSubscribedGet = false;
        java.lang.String NoadsViewModelSubscriptionButtonStringGet = null;
        int viewIsSubscribedVISIBLEViewGONE = 0;
        java.lang.String NoadsViewModelSubscriptionDescriptionGet = null;
        OnClickListenerImpl androidViewViewOnClickNoadsViewModel = null;
        android.databinding.ObservableField<java.lang.String> NoadsViewModelSubscriptionButtonString = null;
        OnClickListenerImpl1 androidViewViewOnClickNoadsViewModel1 = null;
        java.lang.String textViewAndroidStringSubscribed = null;
        int viewIsSubscribedVISIBLEViewGONE1 = 0;
        OnClickListenerImpl2 androidViewViewOnClickNoadsViewModel2 = null;

        // 0x3f covers bits 0 to 5, so this block runs whenever anything at all is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // With a null view model the three listeners stay null, and the later
            // setOnClickListener calls clear any earlier click handlers.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (NoadsViewModel != null) {
                        // read NoadsViewModel::onClick_policy
                        androidViewViewOnClickNoadsViewModel = (((mNoadsViewModelOnClickPolicyAndroidViewViewOnClickListener == null) ? (mNoadsViewModelOnClickPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNoadsViewModelOnClickPolicyAndroidViewViewOnClickListener).setValue(NoadsViewModel));
                        // read NoadsViewModel::onClick_subscription
                        androidViewViewOnClickNoadsViewModel1 = (((mNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListener == null) ? (mNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListener).setValue(NoadsViewModel));
                        // read NoadsViewModel::onClick_terms
                        androidViewViewOnClickNoadsViewModel2 = (((mNoadsViewModelOnClickTermsAndroidViewViewOnClickListener == null) ? (mNoadsViewModelOnClickTermsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mNoadsViewModelOnClickTermsAndroidViewViewOnClickListener).setValue(NoadsViewModel));
                    }
            }
            // The BGString values are read only on a full invalidation, so a later change to them
            // appears only after another invalidateAll.
            if (((dirtyFlags & 0x20L) != 0)) {

                    // read BGString.button_subscribed
                    textViewAndroidStringSubscribed = BGString.button_subscribed;
                    // read BGString.title_setting_policy
                    textViewAndroidStringPolicy = BGString.title_setting_policy;
                    // read BGString.title_setting_terms
                    textViewAndroidStringTerms = BGString.title_setting_terms;
            }
            // Bit 0, a new view model or a full pass. updateRegistration(0, ...) moves the watch
            // to the current observable, or drops it when the value is null.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (NoadsViewModel != null) {
                        // read NoadsViewModel.subscriptionRenewDate
                        NoadsViewModelSubscriptionRenewDate = NoadsViewModel.subscriptionRenewDate;
                    }
                    updateRegistration(0, NoadsViewModelSubscriptionRenewDate);


                    // A null observable or a null get() both leave the text null, and the
                    // renew-date view then shows empty text.
                    if (NoadsViewModelSubscriptionRenewDate != null) {
                        // read NoadsViewModel.subscriptionRenewDate.get()
                        NoadsViewModelSubscriptionRenewDateGet = NoadsViewModelSubscriptionRenewDate.get();
                    }
            }
            // Same steps as the renew date, on slot 1 and bit 1, for the description text.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (NoadsViewModel != null) {
                        // read NoadsViewModel.subscriptionDescription
                        NoadsViewModelSubscriptionDescription = NoadsViewModel.subscriptionDescription;
                    }
                    updateRegistration(1, NoadsViewModelSubscriptionDescription);


                    if (NoadsViewModelSubscriptionDescription != null) {
                        // read NoadsViewModel.subscriptionDescription.get()
                        NoadsViewModelSubscriptionDescriptionGet = NoadsViewModelSubscriptionDescription.get();
                    }
            }
            // Same steps on slot 2 and bit 2; the subscribed flag drives two visibilities instead
            // of a text.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (NoadsViewModel != null) {
                        // read NoadsViewModel.isSubscribed
                        NoadsViewModelIsSubscribed = NoadsViewModel.isSubscribed;
                    }
                    updateRegistration(2, NoadsViewModelIsSubscribed);


                    // safeUnbox turns a null Boolean into false, so a missing view model, a
                    // missing field or an unset value all count as not subscribed.
                    if (NoadsViewModelIsSubscribed != null) {
                        // read NoadsViewModel.isSubscribed.get()
                        NoadsViewModelIsSubscribedGet = ViewDataBinding.safeUnbox(NoadsViewModelIsSubscribed.get());
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(NoadsViewModelIsSubscribedGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read NoadsViewModel.isSubscribed.get() ? false : true
                    viewIsSubscribedVISIBLEViewGONE = ((NoadsViewModelIsSubscribedGet) ? (false) : (true)) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read NoadsViewModel.isSubscribed.get() ? true : false
                    viewIsSubscribedVISIBLEViewGONE1 = ((NoadsViewModelIsSubscribedGet) ? (true) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same steps on slot 3 and bit 3, for the subscription button's text.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (NoadsViewModel != null) {
                        // read NoadsViewModel.subscriptionButtonString
                        NoadsViewModelSubscriptionButtonString = NoadsViewModel.subscriptionButtonString;
                    }
                    updateRegistration(3, NoadsViewModelSubscriptionButtonString);


                    if (NoadsViewModelSubscriptionButtonString != null) {
                        // read NoadsViewModel.subscriptionButtonString.get()
                        NoadsViewModelSubscriptionButtonStringGet = NoadsViewModelSubscriptionButtonString.get();
                    }
            }
        }
        // Each write below uses the same mask as the read above that set its value, so a view is
        // never written with a value that was skipped and left null.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriotionTextView, NoadsViewModelSubscriptionDescriptionGet);
        }
        // The subscription button, policy button and terms button get their listeners together,
        // and all three may be null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(androidViewViewOnClickNoadsViewModel1);
            this.policyButton.setOnClickListener(androidViewViewOnClickNoadsViewModel);
            this.termsButton.setOnClickListener(androidViewViewOnClickNoadsViewModel2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, NoadsViewModelSubscriptionButtonStringGet);
        }
        // The two visibilities always come from the same flag, so exactly one of the two views is
        // shown.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setVisibility(viewIsSubscribedVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewIsSubscribedVISIBLEViewGONE1);
        }
        // Static texts, written only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textViewAndroidStringSubscribed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.policyButton, textViewAndroidStringPolicy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.termsButton, textViewAndroidStringTerms);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, NoadsViewModelSubscriptionRenewDateGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each rebind that has bit 4 or 5
         * set.
         */
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener at all instead of one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onClick_policy of the current view model.
            this.value.onClick_policy(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClick_subscription for the subscription
     * button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_subscription(view); 
        }
    }
    /**
     * Same pattern, forwarding to onClick_terms for the terms button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel value;
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_terms(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
