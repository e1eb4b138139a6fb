/*
 * Binds the tablet-width no-ads fragment layout to a NoadsViewModel. The constructor gathers the
 * layout's views into numbered slots. The variable setter and four observable-field callbacks
 * record what changed as bits in mDirtyFlags, and executeBindings later reads those bits to push
 * only the affected values onto the views. Bit 0x1 is the renew date, 0x2 the description, 0x4 the
 * subscribed flag, 0x8 the button text, 0x10 a replaced view model and 0x20 a full refresh. Apart
 * from its initializer, mDirtyFlags is read and written only inside synchronized(this).
 */
package com.kaltura.kcp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;

public class FragmentNoAdsBindingSw600dpImpl extends FragmentNoAdsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding tag to slots 8 to 15, so that together with slots 0
     * to 7 they fill the 16-slot array the public constructor requests.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noAdsLayout, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.screenShotImageViewTablet, 11);
        sViewsWithIds.put(R.id.subscriptionImageView, 12);
        sViewsWithIds.put(R.id.infoLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.expandableLayout, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Subscription button: its text comes from subscriptionButtonString, its click goes to
     * onClick_subscription, and it is shown only while isSubscribed is false.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView1;
    /**
     * Container shown only while isSubscribed is true, always the opposite of mboundView1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    /**
     * Shows the current subscriptionRenewDate value.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    // variables
    private OnClickListenerImpl mNoadsViewModelOnClickPolicyAndroidViewViewOnClickListener;
    /**
     * These listener wrappers are created lazily on the first bind that has a non-null view model,
     * then reused; later binds only replace the model they point at.
     */
    private OnClickListenerImpl1 mNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mNoadsViewModelOnClickTermsAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 16 slots, resolving untagged views through the id map above, then hands
     * the array to the private constructor.
     */
    public FragmentNoAdsBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNoAdsBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field slots, matching localFieldId 0 to 3 in
        // onFieldChange. Each cast index must equal the slot its view received above, for example
        // app_bar at 9 and toolbar at 14.
        super(bindingComponent, root, 4
            , (android.support.design.widget.AppBarLayout) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (com.kaltura.kcp.component.expandableLayout.ExpandableLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.support.design.widget.CoordinatorLayout) bindings[8]
            , (android.support.v7.widget.AppCompatButton) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.AppCompatImageView) bindings[12]
            , (android.support.v7.widget.AppCompatButton) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[14]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[10]
            );
        // Clears the tag each bound view was located by, once the view has been captured.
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
        // Associates this binding with its root view.
        setRootTag(root);
        // Schedules the first full bind, so no view carries a model value until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, which loses no pending work because 0x20
                // is part of every mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised after the last snapshot, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id of noadsViewModel, the same id announced by notifyPropertyChanged
        // below. Any other id returns false, telling the caller the variable does not belong to
        // this layout.
        if (28 == variableId) {
            setNoadsViewModel((com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoadsViewModel(@Nullable com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel NoadsViewModel) {
        // The new model's observable fields are not subscribed here. executeBindings does that,
        // because bit 0x10 is part of every mask that calls updateRegistration.
        this.mNoadsViewModel = NoadsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 renew date, 1 description, 2
        // isSubscribed, 3 button string. Returning true tells the caller that a rebind is needed.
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
    private boolean onChangeNoadsViewModelSubscriptionRenewDate(android.databinding.ObservableField<java.lang.String> NoadsViewModelSubscriptionRenewDate, int fieldId) {
        // ObservableField.set reports property id 0, so only whole-value changes mark the
        // renew-date bit and any other id is ignored. The three handlers below follow the same
        // rule with bits 0x2, 0x4 and 0x8.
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
        // The bits are copied and cleared under the lock. A field that changes while the views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel NoadsViewModel = mNoadsViewModel;
        java.lang.String bgStringMiscStringsTitleSettingPolicy = null;
        java.lang.String bgStringMiscStringsButtonSubscribed = null;
        java.lang.String bgStringMiscStringsTitleSettingTerms = null;
        int noadsViewModelIsSubscribedViewGONEViewVISIBLE = 0;
        java.lang.String noadsViewModelSubscriptionButtonStringJavaLangObjectNull = null;
        int noadsViewModelIsSubscribedViewVISIBLEViewGONE = 0;
        java.lang.String noadsViewModelSubscriptionDescriptionJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.String> noadsViewModelSubscriptionDescription = null;
        boolean noadsViewModelIsSubscribedJavaLangObjectNullGetBooleanFalse = false;
        android.databinding.ObservableField<java.lang.String> noadsViewModelSubscriptionButtonString = null;
        java.lang.String noadsViewModelSubscriptionRenewDateJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.String> noadsViewModelSubscriptionRenewDate = null;
        android.databinding.ObservableField<java.lang.Boolean> noadsViewModelIsSubscribed = null;
        OnClickListenerImpl noadsViewModelOnClickPolicyAndroidViewViewOnClickListenerJavaLangObjectNullMNoadsViewModelOnClickPolicyAndroidViewViewOnClickListenerNewOnClickListenerImplMNoadsViewModelOnClickPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 noadsViewModelOnClickSubscriptionAndroidViewViewOnClickListenerJavaLangObjectNullMNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListenerNewOnClickListenerImpl1MNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 noadsViewModelOnClickTermsAndroidViewViewOnClickListenerJavaLangObjectNullMNoadsViewModelOnClickTermsAndroidViewViewOnClickListenerNewOnClickListenerImpl2MNoadsViewModelOnClickTermsAndroidViewViewOnClickListener = null;

        // Click listeners are rebuilt only when the model was replaced or everything was
        // invalidated. With a null model all three stay null, and the views below end up with no
        // listener.
        if ((dirtyFlags & 0x30L) != 0) {

                if (NoadsViewModel != null) {
                    // read noadsViewModel::onClick_policy
                    noadsViewModelOnClickPolicyAndroidViewViewOnClickListenerJavaLangObjectNullMNoadsViewModelOnClickPolicyAndroidViewViewOnClickListenerNewOnClickListenerImplMNoadsViewModelOnClickPolicyAndroidViewViewOnClickListener = ((mNoadsViewModelOnClickPolicyAndroidViewViewOnClickListener == null) ? (mNoadsViewModelOnClickPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNoadsViewModelOnClickPolicyAndroidViewViewOnClickListener).setValue(NoadsViewModel);
                    // read noadsViewModel::onClick_subscription
                    noadsViewModelOnClickSubscriptionAndroidViewViewOnClickListenerJavaLangObjectNullMNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListenerNewOnClickListenerImpl1MNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListener = ((mNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListener == null) ? (mNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListener).setValue(NoadsViewModel);
                    // read noadsViewModel::onClick_terms
                    noadsViewModelOnClickTermsAndroidViewViewOnClickListenerJavaLangObjectNullMNoadsViewModelOnClickTermsAndroidViewViewOnClickListenerNewOnClickListenerImpl2MNoadsViewModelOnClickTermsAndroidViewViewOnClickListener = ((mNoadsViewModelOnClickTermsAndroidViewViewOnClickListener == null) ? (mNoadsViewModelOnClickTermsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mNoadsViewModelOnClickTermsAndroidViewViewOnClickListener).setValue(NoadsViewModel);
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (NoadsViewModel != null) {
                    // read noadsViewModel::subscriptionRenewDate
                    noadsViewModelSubscriptionRenewDate = NoadsViewModel.subscriptionRenewDate;
                }
                // Moves observation slot 0 onto the current model's field, or to none when the
                // model is null, so edits to a replaced model's field no longer reach this
                // binding.
                updateRegistration(0, noadsViewModelSubscriptionRenewDate);


                // A null model or null field leaves the text null, and setText then shows it as
                // empty.
                if (noadsViewModelSubscriptionRenewDate != null) {
                    // read noadsViewModel::subscriptionRenewDate.get()
                    noadsViewModelSubscriptionRenewDateJavaLangObjectNull = noadsViewModelSubscriptionRenewDate.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (NoadsViewModel != null) {
                    // read noadsViewModel::subscriptionDescription
                    noadsViewModelSubscriptionDescription = NoadsViewModel.subscriptionDescription;
                }
                updateRegistration(1, noadsViewModelSubscriptionDescription);


                if (noadsViewModelSubscriptionDescription != null) {
                    // read noadsViewModel::subscriptionDescription.get()
                    noadsViewModelSubscriptionDescriptionJavaLangObjectNull = noadsViewModelSubscriptionDescription.get();
                }
        }
        // Example: setting isSubscribed to true raises only 0x4. Since 0x4 & 0x31, 0x4 & 0x32 and
        // 0x4 & 0x38 are all zero, only this block and the matching visibility block run, hiding
        // mboundView1 and showing mboundView2.
        if ((dirtyFlags & 0x34L) != 0) {



                if (NoadsViewModel != null) {
                    // read noadsViewModel::isSubscribed
                    noadsViewModelIsSubscribed = NoadsViewModel.isSubscribed;
                }
                updateRegistration(2, noadsViewModelIsSubscribed);


                // read noadsViewModel::isSubscribed.get()
                noadsViewModelIsSubscribedJavaLangObjectNullGetBooleanFalse = ViewDataBinding.safeUnbox(noadsViewModelIsSubscribed != null ? noadsViewModelIsSubscribed.get() : null);
                if(noadsViewModelIsSubscribedJavaLangObjectNullGetBooleanFalse) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }


                // read noadsViewModel::isSubscribed.get() ? View.GONE : View.VISIBLE
                noadsViewModelIsSubscribedViewGONEViewVISIBLE = ((noadsViewModelIsSubscribedJavaLangObjectNullGetBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read noadsViewModel::isSubscribed.get() ? View.VISIBLE : View.GONE
                noadsViewModelIsSubscribedViewVISIBLEViewGONE = ((noadsViewModelIsSubscribedJavaLangObjectNullGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // mboundView1 takes its text from this block and its visibility from the 0x34 block, so
        // each can change without redoing the other.
        if ((dirtyFlags & 0x38L) != 0) {



                if (NoadsViewModel != null) {
                    // read noadsViewModel::subscriptionButtonString
                    noadsViewModelSubscriptionButtonString = NoadsViewModel.subscriptionButtonString;
                }
                updateRegistration(3, noadsViewModelSubscriptionButtonString);


                if (noadsViewModelSubscriptionButtonString != null) {
                    // read noadsViewModel::subscriptionButtonString.get()
                    noadsViewModelSubscriptionButtonStringJavaLangObjectNull = noadsViewModelSubscriptionButtonString.get();
                }
        }
        // Views are written only after every value has been read, and each write is guarded by the
        // same mask as its read. A value left at its null default by a skipped read is therefore
        // never written to a view.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.descriotionTextView, noadsViewModelSubscriptionDescriptionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(noadsViewModelOnClickSubscriptionAndroidViewViewOnClickListenerJavaLangObjectNullMNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListenerNewOnClickListenerImpl1MNoadsViewModelOnClickSubscriptionAndroidViewViewOnClickListener);
            this.policyButton.setOnClickListener(noadsViewModelOnClickPolicyAndroidViewViewOnClickListenerJavaLangObjectNullMNoadsViewModelOnClickPolicyAndroidViewViewOnClickListenerNewOnClickListenerImplMNoadsViewModelOnClickPolicyAndroidViewViewOnClickListener);
            this.termsButton.setOnClickListener(noadsViewModelOnClickTermsAndroidViewViewOnClickListenerJavaLangObjectNullMNoadsViewModelOnClickTermsAndroidViewViewOnClickListenerNewOnClickListenerImpl2MNoadsViewModelOnClickTermsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, noadsViewModelSubscriptionButtonStringJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A change to the button text alone (0x8) leaves visibility untouched, because 0x8 &
            // 0x34 is zero.
            this.mboundView1.setVisibility(noadsViewModelIsSubscribedViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(noadsViewModelIsSubscribedViewVISIBLEViewGONE);
        }
        // These texts come from static BGString members rather than from the model, so they are
        // applied only on a full refresh. A later change to those members appears only after
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
                bgStringMiscStringsTitleSettingPolicy = BGString.title_setting_policy;
                bgStringMiscStringsButtonSubscribed = BGString.button_subscribed;
                bgStringMiscStringsTitleSettingTerms = BGString.title_setting_terms;

            TextViewBindingAdapter.setText(this.mboundView3, bgStringMiscStringsButtonSubscribed);
            TextViewBindingAdapter.setText(this.policyButton, bgStringMiscStringsTitleSettingPolicy);
            TextViewBindingAdapter.setText(this.termsButton, bgStringMiscStringsTitleSettingTerms);
        }
        // Renew-date text is refreshed on a renew-date change, a model swap or a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, noadsViewModelSubscriptionRenewDateJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel value;
        /**
         * Returning null for a null model makes the caller attach no listener, rather than one
         * without a target.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, together with the clicked view, to the model's policy handler.
            this.value.onClick_policy(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, forwarding to onClick_subscription for the
     * subscription button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_subscription(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to onClick_terms for the terms button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel value;
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.account.NoadsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_terms(arg0); 
        }
    }
}
