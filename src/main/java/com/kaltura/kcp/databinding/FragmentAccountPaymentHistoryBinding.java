/*
 * Connects the payment-history layout to a PurchaseHistoryViewModel and its fragment, showing
 * either a titled purchase list or an empty-history message. Setters and observable callbacks only
 * OR bits into the shared mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, reads only the values whose
 * bits are set, re-registers watchers on the current observables and pushes the results to the
 * four views. One isShowHistory boolean drives three visibilities at once, the title string comes
 * from BGString, and the list goes to the fragment's static setPurchaseHistoryList.
 */
package com.kaltura.kcp.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.kaltura.kcp.mvvm_view.main.settings.account.Account_PaymentHistoryFragment;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PurchaseHistoryItemViewModel;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PurchaseHistoryViewModel;
import com.kaltura.kcp.utils.string.BGString;

public class FragmentAccountPaymentHistoryBinding extends android.databinding.ViewDataBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra views looked up
     * by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout paymentHistoryLayout;
    @NonNull
    public final AppCompatTextView paymentHistoryTitle;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Empty-history message view, shown only when isShowHistory is false or cannot be read.
     */
    @NonNull
    private final AppCompatTextView mboundView1;
    @Nullable
    private PurchaseHistoryViewModel mPurchaseHistoryViewModel;
    @Nullable
    private Account_PaymentHistoryFragment mFragment;

    public FragmentAccountPaymentHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots this binding can watch, matching local field ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The array has 4 entries; indices 0 to 3 are the root layout, the message, the title and
        // the list, as the casts below assume.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        // Clears the tag each view carried so mapBindings could find it.
        this.mboundView1.setTag(null);
        this.paymentHistoryLayout = (RelativeLayout) bindings[0];
        this.paymentHistoryLayout.setTag(null);
        this.paymentHistoryTitle = (AppCompatTextView) bindings[2];
        this.paymentHistoryTitle.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 alone is enough, because every mask tested in executeBindings (0x3d, 0x39,
            // 0x2c, 0x22, 0x20) contains it, so each branch runs. Assigning rather than ORing also
            // drops any bits left from the all-ones start value.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and callbacks use when they change the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (33 == variableId) {
            setPurchaseHistoryViewModel((PurchaseHistoryViewModel) variable);
        } else if (20 == variableId) {
            setFragment((Account_PaymentHistoryFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPurchaseHistoryViewModel(@Nullable PurchaseHistoryViewModel PurchaseHistoryViewModel) {
        this.mPurchaseHistoryViewModel = PurchaseHistoryViewModel;
        synchronized (this) {
            // 0x8 is in masks 0x39 and 0x2c, so the list and the three visibilities are
            // recomputed, but the title (mask 0x22) is not.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Nullable
    public PurchaseHistoryViewModel getPurchaseHistoryViewModel() {
        return mPurchaseHistoryViewModel;
    }

    public void setFragment(@Nullable Account_PaymentHistoryFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x10 appears only in mask 0x39, so a new fragment reruns just the list call.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public Account_PaymentHistoryFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration: 0 is the item list, 1 the
        // title string, 2 isShowHistory. Returning true reports that a dirty bit was set and a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangePurchaseHistoryViewModelPurchaseHistoryItemViewModels((ObservableArrayList<PurchaseHistoryItemViewModel>) object, fieldId);
            case 1:
                return onChangeBGStringSettingTitlePaymentHistory((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePurchaseHistoryViewModelIsShowHistory((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePurchaseHistoryViewModelPurchaseHistoryItemViewModels(ObservableArrayList<PurchaseHistoryItemViewModel> PurchaseHistoryViewModelPurchaseHistoryItemViewModels, int fieldId) {
        // Only fieldId 0 sets the bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBGStringSettingTitlePaymentHistory(ObservableField<String> BGStringSettingTitlePaymentHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePurchaseHistoryViewModelIsShowHistory(ObservableField<Boolean> PurchaseHistoryViewModelIsShowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<PurchaseHistoryItemViewModel> purchaseHistoryViewModelPurchaseHistoryItemViewModels = null;
        boolean purchaseHistoryViewModelIsShowHistoryGetJavaLangObjectNullableBooleanRoot = false;
        java.lang.Boolean purchaseHistoryViewModelIsShowHistoryGetJavaLangObjectNullable = null;
        com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PurchaseHistoryViewModel purchaseHistoryViewModel = mPurchaseHistoryViewModel;
        android.databinding.ObservableField<java.lang.String> bGStringSettingTitlePaymentHistory = null;
        java.lang.String bGStringSettingTitlePaymentHistoryGetJavaLangObjectNull = null;
        int purchaseHistoryViewModelIsShowHistoryMboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> purchaseHistoryViewModelIsShowHistory = null;
        java.lang.String bGStringTextPurchaseHistoryEmpty = null;
        com.kaltura.kcp.mvvm_view.main.settings.account.Account_PaymentHistoryFragment fragment = mFragment;
        int purchaseHistoryViewModelIsShowHistoryPaymentHistoryTitleAndroidViewViewGONEPaymentHistoryTitleAndroidViewViewVISIBLE = 0;

        // 0x3d gathers the list (0x1), isShowHistory (0x4), view model (0x8), fragment (0x10) and
        // full-refresh (0x20) bits; the title bit 0x2 is handled on its own.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x39L) != 0) {

                if (purchaseHistoryViewModel != null) {
                    // read PurchaseHistoryViewModel.purchaseHistoryItemViewModels
                    purchaseHistoryViewModelPurchaseHistoryItemViewModels = purchaseHistoryViewModel.purchaseHistoryItemViewModels;
                }
                // Registering even a null value replaces whatever list slot 0 watched before, so
                // the old view model's list stops triggering this binding.
                updateRegistration(0, purchaseHistoryViewModelPurchaseHistoryItemViewModels);
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                if (purchaseHistoryViewModel != null) {
                    // read PurchaseHistoryViewModel.isShowHistory
                    purchaseHistoryViewModelIsShowHistory = purchaseHistoryViewModel.isShowHistory;
                }
                // Slot 2 now watches the current isShowHistory field, or nothing if the view model
                // is null.
                updateRegistration(2, purchaseHistoryViewModelIsShowHistory);


                if (purchaseHistoryViewModelIsShowHistory != null) {
                    // read PurchaseHistoryViewModel.isShowHistory.get()
                    purchaseHistoryViewModelIsShowHistoryGetJavaLangObjectNullable = purchaseHistoryViewModelIsShowHistory.get();
                }


                // safeUnbox turns a null Boolean into false. With no view model, or isShowHistory
                // holding null, the message shows and the title and list hide; if get() returns
                // true, the message is GONE and the title and list are VISIBLE.
                purchaseHistoryViewModelIsShowHistoryGetJavaLangObjectNullableBooleanRoot = android.databinding.ViewDataBinding.safeUnbox(purchaseHistoryViewModelIsShowHistoryGetJavaLangObjectNullable);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (purchaseHistoryViewModelIsShowHistoryGetJavaLangObjectNullableBooleanRoot) {
                        // Bits 0x40 to 0x200 are set only in the local copy and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }

                purchaseHistoryViewModelIsShowHistoryMboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE = purchaseHistoryViewModelIsShowHistoryGetJavaLangObjectNullableBooleanRoot ? android.view.View.GONE : android.view.View.VISIBLE;
                purchaseHistoryViewModelIsShowHistoryPaymentHistoryTitleAndroidViewViewGONEPaymentHistoryTitleAndroidViewViewVISIBLE = purchaseHistoryViewModelIsShowHistoryGetJavaLangObjectNullableBooleanRoot ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The title comes from a static BGString field, not the view model, so only its own change
        // (0x2) or a full refresh (0x20) rereads it.
        if ((dirtyFlags & 0x22L) != 0) {

            // read BGString.setting_title_payment_history
            bGStringSettingTitlePaymentHistory = BGString.setting_title_payment_history;
            // Watching this static observable in slot 1 lets a later change to the title string
            // alone trigger a rebind.
            updateRegistration(1, bGStringSettingTitlePaymentHistory);


            if (bGStringSettingTitlePaymentHistory != null) {
                // read BGString.setting_title_payment_history.get()
                bGStringSettingTitlePaymentHistoryGetJavaLangObjectNull = bGStringSettingTitlePaymentHistory.get();
            }
        }
        // This message text is a plain String that nothing watches, so it is read only on a full
        // refresh; later changes to it appear only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            // read BGString.text_purchase_history_empty
            bGStringTextPurchaseHistoryEmpty = BGString.text_purchase_history_empty;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bGStringTextPurchaseHistoryEmpty);
        }
        // The title and the list share one visibility value, always the opposite of the message's.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView1.setVisibility(purchaseHistoryViewModelIsShowHistoryMboundView1AndroidViewViewGONEMboundView1AndroidViewViewVISIBLE);
            this.paymentHistoryTitle.setVisibility(purchaseHistoryViewModelIsShowHistoryPaymentHistoryTitleAndroidViewViewGONEPaymentHistoryTitleAndroidViewViewVISIBLE);
            this.recyclerView.setVisibility(purchaseHistoryViewModelIsShowHistoryPaymentHistoryTitleAndroidViewViewGONEPaymentHistoryTitleAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentHistoryTitle, bGStringSettingTitlePaymentHistoryGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Runs when the list, the view model or the fragment changes; the list passed is null
            // if the view model is null.
            Account_PaymentHistoryFragment.setPurchaseHistoryList(this.recyclerView, purchaseHistoryViewModelPurchaseHistoryItemViewModels, fragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): purchaseHistoryViewModel.purchaseHistoryItemViewModels
        flag 1 (0x2L): BGString.setting_title_payment_history
        flag 2 (0x4L): purchaseHistoryViewModel.isShowHistory
        flag 3 (0x8L): purchaseHistoryViewModel
        flag 4 (0x10L): fragment
        flag 5 (0x20L): BGString.text_purchase_history_empty
        flags 6 and 8 (0x40L, 0x100L): purchaseHistoryViewModel.isShowHistory.get() is false
        flags 7 and 9 (0x80L, 0x200L): purchaseHistoryViewModel.isShowHistory.get() is true
    flag mapping end*/

    @NonNull
    public static FragmentAccountPaymentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountPaymentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated through DataBindingUtil, which makes the binding for this layout
        // and returns it.
        return (FragmentAccountPaymentHistoryBinding)android.databinding.DataBindingUtil.<FragmentAccountPaymentHistoryBinding>inflate(inflater, com.kaltura.kcp.R.layout.fragment__account_payment_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountPaymentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountPaymentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check below still applies.
        return bind(inflater.inflate(com.kaltura.kcp.R.layout.fragment__account_payment_history, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountPaymentHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountPaymentHistoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not the one this layout's root carries, so a view from
        // another layout cannot be bound here.
        if (!"layout/fragment__account_payment_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountPaymentHistoryBinding(bindingComponent, view);
    }
}
