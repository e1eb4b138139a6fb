/*
 * Keeps the text views of the account subscriptions layout in step with a SubscriptionsViewModel
 * and with strings held in BGString. Setting the view model, a change reported by one of three
 * observed ObservableField<String> values, or invalidateAll each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and rewrites
 * only the views whose bits were set. The view model's subscriptionName and subscriptionRenewDate
 * and BGString.setting_title_subscriptions_available are re-registered as observers on each pass
 * that touches them, while the empty-list text and renewal title are read only on a full refresh.
 */
package com.kaltura.kcp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.SubscriptionsViewModel;
import com.kaltura.kcp.utils.string.BGString;

/**
 * Of the nine mapped views, infoLayout, subscriptionImageView and infoLine are only referenced;
 * the others have their tag cleared, and all of those except the root subscriptionsLayout receive
 * text in executeBindings.
 */
public class FragmentAccountSubscriptionsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that have an id but no bound expression go into slots 6 to 8 of the array from
        // mapBindings, after the slots 0 to 5 used by the bound views.
        sViewsWithIds.put(R.id.infoLayout, 6);
        sViewsWithIds.put(R.id.subscriptionImageView, 7);
        sViewsWithIds.put(R.id.infoLine, 8);
    }

    // views
    @NonNull
    public final android.support.v7.widget.AppCompatTextView emptyLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.view.View infoLine;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView nameTextView;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView subscriptionImageView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView subscriptionRenewalDateTextView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView subscriptionRenewalTitleTextView;
    @NonNull
    public final android.widget.RelativeLayout subscriptionsLayout;
    // variables
    @Nullable
    private SubscriptionsViewModel mSubscriptionsViewModel;


    public FragmentAccountSubscriptionsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange
        // and the three updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3);
        // 9 is the array size; each cast below relies on the layout placing that exact view type
        // at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.emptyLayout = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.emptyLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[6];
        this.infoLine = (android.view.View) bindings[8];
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTextView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.nameTextView.setTag(null);
        this.subscriptionImageView = (android.support.v7.widget.AppCompatImageView) bindings[7];
        this.subscriptionRenewalDateTextView = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.subscriptionRenewalDateTextView.setTag(null);
        this.subscriptionRenewalTitleTextView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.subscriptionRenewalTitleTextView.setTag(null);
        this.subscriptionsLayout = (android.widget.RelativeLayout) bindings[0];
        this.subscriptionsLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
                // executeBindings (0x1b, 0x19, 0x1a, 0x14, 0x10) contains 0x10, so this one bit
                // repaints all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings; the lock matches the one used by
        // every writer of mDirtyFlags.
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
        // Only variable id 40 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows the variable does not belong to this layout.
        if (40 == variableId) {
            setSubscriptionsViewModel((SubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in both masks 0x19 and 0x1a, so a new model re-reads both its name and renew
     * date; with null, both reads stay null and the name and date views are set to null.
     */
    public void setSubscriptionsViewModel(@Nullable SubscriptionsViewModel SubscriptionsViewModel) {
        this.mSubscriptionsViewModel = SubscriptionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable changed, then asks for a rebind rather
        // than writing views here.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public SubscriptionsViewModel getSubscriptionsViewModel() {
        return mSubscriptionsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionsViewModelSubscriptionName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubscriptionsViewModelSubscriptionRenewDate((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBGStringSettingTitleSubscriptionsAvailable((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionsViewModelSubscriptionName(ObservableField<java.lang.String> SubscriptionsViewModelSubscriptionName, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks the name
        // bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionsViewModelSubscriptionRenewDate(ObservableField<java.lang.String> SubscriptionsViewModelSubscriptionRenewDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBGStringSettingTitleSubscriptionsAvailable(ObservableField<java.lang.String> BGStringSettingTitleSubscriptionsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are written sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model instance even if the setter runs
        // meanwhile.
        SubscriptionsViewModel subscriptionsViewModel = mSubscriptionsViewModel;
        java.lang.String subscriptionSubscriptionRenewDateGet = null;
        java.lang.String titleSettingSubscriptionsAvailableGet = null;
        java.lang.String subscriptionSubscriptionNameGet = null;
        java.lang.String BgStringTitleSettingSubscriptiionaAutoRenewalDate = null;
        java.lang.String BgStringTextSubscriptionsEmpty = null;


        // 0x1b is the union of the inner masks 0x19 and 0x1a. Example: after
        // setSubscriptionsViewModel only 0x8 is set, so 0x8 & 0x1b is nonzero and both inner
        // blocks run, while 0x8 & 0x14 and 0x8 & 0x10 are zero and the BGString texts stay as they
        // are.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        // read SubscriptionsViewModel.subscriptionName
                        ObservableField<java.lang.String> subscriptionsViewModelSubscriptionName = null;
                        if (subscriptionsViewModel != null) {
                            subscriptionsViewModelSubscriptionName = subscriptionsViewModel.subscriptionName;
                        }
                        // Registers slot 0 even when the field is null, so an observer left on a
                        // previous model's field is dropped and that model no longer triggers
                        // rebinds.
                        updateRegistration(0, subscriptionsViewModelSubscriptionName);

                        if (subscriptionsViewModelSubscriptionName != null) {
                            // read SubscriptionsViewModel.subscriptionName.get()
                            subscriptionSubscriptionNameGet = subscriptionsViewModelSubscriptionName.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read SubscriptionsViewModel.subscriptionRenewDate
                        ObservableField<java.lang.String> subscriptionsViewModelSubscriptionRenewDate = null;
                        if (subscriptionsViewModel != null) {
                            subscriptionsViewModelSubscriptionRenewDate = subscriptionsViewModel.subscriptionRenewDate;
                        }
                        // Slot 1 follows the same rule for the renew-date field; its changes set
                        // bit 0x2.
                        updateRegistration(1, subscriptionsViewModelSubscriptionRenewDate);

                        if (subscriptionsViewModelSubscriptionRenewDate != null) {
                            // read SubscriptionsViewModel.subscriptionRenewDate.get()
                            subscriptionSubscriptionRenewDateGet = subscriptionsViewModelSubscriptionRenewDate.get();
                        }
                }
        }
        // 0x14 is the title field's own change bit 0x4 plus full refresh; view-model bits are
        // excluded because the value lives on BGString, not on the model.
        if ((dirtyFlags & 0x14L) != 0) {

                // read BGString.setting_title_subscriptions_available
                ObservableField<java.lang.String> bgStringSettingTitleSubscriptionsAvailable = BGString.setting_title_subscriptions_available;
                updateRegistration(2, bgStringSettingTitleSubscriptionsAvailable);

                if (bgStringSettingTitleSubscriptionsAvailable != null) {
                    // read BGString.setting_title_subscriptions_available.get()
                    titleSettingSubscriptionsAvailableGet = bgStringSettingTitleSubscriptionsAvailable.get();
                }
        }
        // These two BGString values are read as plain String values, not observed, so a later
        // change to them shows only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

                // read BGString.title_setting_subscriptiona_auto_renewal_date
                BgStringTitleSettingSubscriptiionaAutoRenewalDate = BGString.title_setting_subscriptiona_auto_renewal_date;
                // read BGString.text_subscriptions_empty
                BgStringTextSubscriptionsEmpty = BGString.text_subscriptions_empty;
        }

        // Each view is written under the same mask as its read, so it is set only when its value
        // was read in this pass; otherwise the null initial locals would blank it.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyLayout, BgStringTextSubscriptionsEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionRenewalTitleTextView, BgStringTitleSettingSubscriptiionaAutoRenewalDate);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleSettingSubscriptionsAvailableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, subscriptionSubscriptionNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionRenewalDateTextView, subscriptionSubscriptionRenewDateGet);
        }
    }

    @NonNull
    public static FragmentAccountSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form casts what
        // DataBindingUtil.inflate returns.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAccountSubscriptionsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment__account_subscriptions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment__account_subscriptions, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountSubscriptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountSubscriptionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one from a different
        // layout, throws a RuntimeException before any field is mapped.
        if (!"layout/fragment__account_subscriptions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountSubscriptionsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SubscriptionsViewModel.subscriptionName
        flag 1 (0x2L): SubscriptionsViewModel.subscriptionRenewDate
        flag 2 (0x4L): BGString.setting_title_subscriptions_available
        flag 3 (0x8L): SubscriptionsViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
