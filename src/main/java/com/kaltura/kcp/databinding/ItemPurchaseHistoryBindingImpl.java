/*
 * Keeps the purchase-history row's views in step with a PurchaseHistoryItemViewModel using a bit
 * set of dirty flags. Setting the item, or a change in any of its four observable string fields,
 * sets a bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock and rewrites only the text views whose inputs changed. Each observable is registered
 * under a local id from 0 to 3, and onFieldChange turns callbacks for that id into the matching
 * bit. The renewal title text is read from a static string once per full invalidation.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.utils.string.BGString;

public class ItemPurchaseHistoryBindingImpl extends ItemPurchaseHistoryBinding {

    /**
     * Both lookup tables are null, so there are no included layouts and no view is mapped by id;
     * every view here is found as a bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * mapBindings fills a six-slot array. Slot 0 is the root LinearLayout, slots 1 and 2 are
     * unnamed text views, and slots 3 to 5 are the named ones.
     */
    public ItemPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local field ids 0 to 3 used with updateRegistration. Slot order must match
        // the superclass parameters: slot 5 is the renewal date, slot 4 the renewal title and slot
        // 3 the subscription view.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.subscriptionRenewalDateTextView.setTag(null);
        this.subscriptionRenewalTitleTextView.setTag(null);
        this.subscriptionTextView.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask tested in executeBindings includes 0x20, so
                // a full invalidation still rewrites all five text views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false, telling the caller the variable does not belong here.
        if (35 == variableId) {
            setPurchaseHistoryItem((com.kaltura.kcp.viewmodel.menu.myinfo.PurchaseHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10, which is in all four field masks (0x31, 0x32, 0x34, 0x38). All four fields
     * are therefore re-read from the new item and their registrations move to it. Passing null
     * clears the four item texts.
     */
    public void setPurchaseHistoryItem(@Nullable com.kaltura.kcp.viewmodel.menu.myinfo.PurchaseHistoryItemViewModel PurchaseHistoryItem) {
        this.mPurchaseHistoryItem = PurchaseHistoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear that variable 35 changed before the rebind is queued.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so ids 0 to 3 map to
        // subscriptionName, actionDate, offerType and price. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePurchaseHistoryItemSubscriptionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePurchaseHistoryItemActionDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePurchaseHistoryItemOfferType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePurchaseHistoryItemPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchaseHistoryItemSubscriptionName(androidx.databinding.ObservableField<java.lang.String> PurchaseHistoryItem_subscriptionName, int fieldId) {
        // ObservableField signals a new value with field id 0. Any other id leaves the flags
        // untouched and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePurchaseHistoryItemActionDate(androidx.databinding.ObservableField<java.lang.String> PurchaseHistoryItem_actionDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePurchaseHistoryItemOfferType(androidx.databinding.ObservableField<java.lang.String> PurchaseHistoryItem_offerType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePurchaseHistoryItemPrice(androidx.databinding.ObservableField<java.lang.String> PurchaseHistoryItem_price, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // views are being set marks a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String purchaseHistoryItemSubscriptionNameGet = null;
        java.lang.String purchaseHistoryItemActionDateGet = null;
        com.kaltura.kcp.viewmodel.menu.myinfo.PurchaseHistoryItemViewModel purchaseHistoryItem = mPurchaseHistoryItem;
        androidx.databinding.ObservableField<java.lang.String> purchaseHistoryItemOfferType = null;
        androidx.databinding.ObservableField<java.lang.String> purchaseHistoryItemSubscriptionName = null;
        java.lang.String purchaseHistoryItemPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> purchaseHistoryItemActionDate = null;
        java.lang.String purchaseHistoryItemOfferTypeGet = null;
        java.lang.String titleSettingPurchaseHistoryActionDate = null;
        androidx.databinding.ObservableField<java.lang.String> purchaseHistoryItemPrice = null;

        // 0x3f covers all six flags; when none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only price changed, dirtyFlags is 0x8. Then 0x31, 0x32 and 0x34 test
            // zero, and only the 0x38 group reads and re-registers price. After
            // setPurchaseHistoryItem the flags are 0x10 and all four groups run.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read purchaseHistoryItem != null ? purchaseHistoryItem.subscriptionName : null
                    purchaseHistoryItemSubscriptionName = ((purchaseHistoryItem != null) ? purchaseHistoryItem.subscriptionName : null);
                    // Registering a null field, as when the item is null, drops the earlier
                    // listener for id 0, so an old item can no longer mark this binding dirty.
                    updateRegistration(0, purchaseHistoryItemSubscriptionName);
                    // read purchaseHistoryItem.subscriptionName.get()
                    purchaseHistoryItemSubscriptionNameGet = (purchaseHistoryItemSubscriptionName != null) ? purchaseHistoryItemSubscriptionName.get() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read purchaseHistoryItem != null ? purchaseHistoryItem.actionDate : null
                    purchaseHistoryItemActionDate = ((purchaseHistoryItem != null) ? purchaseHistoryItem.actionDate : null);
                    updateRegistration(1, purchaseHistoryItemActionDate);
                    // read purchaseHistoryItem.actionDate.get()
                    purchaseHistoryItemActionDateGet = (purchaseHistoryItemActionDate != null) ? purchaseHistoryItemActionDate.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read purchaseHistoryItem != null ? purchaseHistoryItem.offerType : null
                    purchaseHistoryItemOfferType = ((purchaseHistoryItem != null) ? purchaseHistoryItem.offerType : null);
                    updateRegistration(2, purchaseHistoryItemOfferType);
                    // read purchaseHistoryItem.offerType.get()
                    purchaseHistoryItemOfferTypeGet = (purchaseHistoryItemOfferType != null) ? purchaseHistoryItemOfferType.get() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read purchaseHistoryItem != null ? purchaseHistoryItem.price : null
                    purchaseHistoryItemPrice = ((purchaseHistoryItem != null) ? purchaseHistoryItem.price : null);
                    updateRegistration(3, purchaseHistoryItemPrice);
                    // read purchaseHistoryItem.price.get()
                    purchaseHistoryItemPriceGet = (purchaseHistoryItemPrice != null) ? purchaseHistoryItemPrice.get() : null;
            }
            // The static title is read only on a full invalidation, because nothing notifies this
            // binding when that field changes.
            if ((dirtyFlags & 0x20L) != 0) {
                    // read BGString.title_setting_purchase_history_action_date
                    titleSettingPurchaseHistoryActionDate = BGString.title_setting_purchase_history_action_date;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView1 shows the subscription name and mboundView2 the price; a null value
            // leaves the view with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, purchaseHistoryItemSubscriptionNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, purchaseHistoryItemPriceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionRenewalDateTextView, purchaseHistoryItemActionDateGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The renewal title view gets the static string. The date view receives actionDate,
            // and subscriptionTextView receives offerType rather than the subscription name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionRenewalTitleTextView, titleSettingPurchaseHistoryActionDate);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionTextView, purchaseHistoryItemOfferTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseHistoryItem.subscriptionName
        flag 1 (0x2L): purchaseHistoryItem.actionDate
        flag 2 (0x4L): purchaseHistoryItem.offerType
        flag 3 (0x8L): purchaseHistoryItem.price
        flag 4 (0x10L): purchaseHistoryItem
        flag 5 (0x20L): BGString.title_setting_purchase_history_action_date
    flag mapping end*/
}
