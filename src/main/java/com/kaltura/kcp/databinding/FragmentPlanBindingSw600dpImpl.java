/*
 * Binds the wide-screen plan layout to a MyPlanViewModel and a MyPlanFragment. It turns the view
 * model's observable fields into text, visibility, click listeners and a purchase history list.
 * Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. Bits 0x1 to 0x10 track the five observables registered in slots 0 to
 * 4, 0x20 the view model, 0x40 the fragment, and 0x80 a full invalidation, which also loads the
 * fixed BGString texts. Three small static listener classes forward clicks to the current view
 * model and are reused across passes.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

public class FragmentPlanBindingSw600dpImpl extends FragmentPlanBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to their slots in the 38-entry bindings array,
     * after slots 0 to 21. The constructor reads slots 22 to 37 through these entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundLayout, 22);
        sViewsWithIds.put(R.id.subscriptionLayout, 23);
        sViewsWithIds.put(R.id.currentPlanDetailLayout, 24);
        sViewsWithIds.put(R.id.subscriptionImageView, 25);
        sViewsWithIds.put(R.id.subscriptionRenewalTextView, 26);
        sViewsWithIds.put(R.id.subscriptionDateTextView, 27);
        sViewsWithIds.put(R.id.checkIcon, 28);
        sViewsWithIds.put(R.id.paymentInformationDetailLayout, 29);
        sViewsWithIds.put(R.id.paymentCardImageView, 30);
        sViewsWithIds.put(R.id.storeLayout, 31);
        sViewsWithIds.put(R.id.startYourKocowaDetailLayout, 32);
        sViewsWithIds.put(R.id.startYourKocowaImageView, 33);
        sViewsWithIds.put(R.id.planDescriptionLayout, 34);
        sViewsWithIds.put(R.id.currencyPriceText, 35);
        sViewsWithIds.put(R.id.billingHistoryLayout, 36);
        sViewsWithIds.put(R.id.billingHistoryDetailLayout, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views in bound slots that the parent class does not hold as fields, kept here so
     * executeBindings can set them. mboundView12 to mboundView15 take the four subscribe
     * description strings, mboundView5 the subscribed text, mboundView8 the card info, and
     * mboundView4 a visibility driven by isFinishSubscribed.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mMyPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener;
    /**
     * Each cached listener, including the moreHistory one above, is created the first time
     * executeBindings needs it and then reused. Only its target view model is replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mMyPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mMyPlanViewModelOnClickStoreAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a 38-slot array, by layout tag for bound
     * views and by sViewsWithIds for the rest; the private constructor then unpacks it. The dirty
     * field starts with every bit set, but the constructor's invalidateAll call replaces that with
     * 0x80.
     */
    public FragmentPlanBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentPlanBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used by updateRegistration and onFieldChange (0
        // to 4). The array entries follow the parent constructor's parameter order, so reordering
        // them would give its fields the wrong views or fail on a cast.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Clearing the tags the layout put on bound views frees each view's tag once mapping no
        // longer needs it.
        this.billingHistoryRecyclerView.setTag(null);
        this.billingHistoryTitleText.setTag(null);
        this.currentPlanLayout.setTag(null);
        this.currentPlanTitleText.setTag(null);
        this.emptyHistoryText.setTag(null);
        this.infoLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moreHistoryButton.setTag(null);
        this.paymentInformationLayout.setTag(null);
        this.paymentInformationTitleText.setTag(null);
        this.renewalDateLayout.setTag(null);
        this.startYourKocowaLayout.setTag(null);
        this.startYourKocowaTitleText.setTag(null);
        this.storeButton.setTag(null);
        this.subscribeText.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the
        // view. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so pending bits are replaced by 0x80. Every mask in
        // executeBindings includes 0x80, so the next pass redoes all bindings, including the fixed
        // strings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, an observable change or invalidateAll, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 31 and 30 so callers can tell the variable is not part
        // of this layout. A wrongly typed object makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 31: myPlanViewModel, 30: myPlanFragment
        if (31 == variableId) {
            setMyPlanViewModel((com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel) variable);
        }
        else if (30 == variableId) {
            setMyPlanFragment((com.kaltura.kcp.view.menu.myinfo.MyPlanFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPlanViewModel(@Nullable com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel MyPlanViewModel) {
        // Bit 0x20 is in every mask except the one for fixed strings. A new model, or null,
        // therefore rereads all five observables, moves their registrations to the new fields and
        // rebuilds the three listeners.
        this.mMyPlanViewModel = MyPlanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed.
        // requestRebind asks for an executeBindings pass instead of updating views here.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setMyPlanFragment(@Nullable com.kaltura.kcp.view.menu.myinfo.MyPlanFragment MyPlanFragment) {
        this.mMyPlanFragment = MyPlanFragment;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0xe2, so a new fragment redoes only the purchase
            // history list binding, which receives the fragment.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 cardInfo, 1
        // purchaseHistoryItemViewModels, 2 isSubscribed, 3 isFinishSubscribed, 4 isShowHistory.
        // Returning true tells the library a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyPlanViewModelCardInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMyPlanViewModelPurchaseHistoryItemViewModels((androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.menu.myinfo.PurchaseHistoryItemViewModel>) object, fieldId);
            case 2 :
                return onChangeMyPlanViewModelIsSubscribed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMyPlanViewModelIsFinishSubscribed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMyPlanViewModelIsShowHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyPlanViewModelCardInfo(androidx.databinding.ObservableField<java.lang.String> MyPlanViewModelCardInfo, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, sets bit 0x1; other
        // ids leave the flags alone and return false. The four handlers below follow the same
        // pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyPlanViewModelPurchaseHistoryItemViewModels(androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.menu.myinfo.PurchaseHistoryItemViewModel> MyPlanViewModelPurchaseHistoryItemViewModels, int fieldId) {
        // Any list change reported with fieldId 0 sets bit 0x2. executeBindings then passes the
        // list to setPurchaseHistoryList again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyPlanViewModelIsSubscribed(androidx.databinding.ObservableField<java.lang.Boolean> MyPlanViewModelIsSubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyPlanViewModelIsFinishSubscribed(androidx.databinding.ObservableField<java.lang.Boolean> MyPlanViewModelIsFinishSubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyPlanViewModelIsShowHistory(androidx.databinding.ObservableField<java.lang.Boolean> MyPlanViewModelIsShowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits. The next pass picks it up instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the view model is null. A null model therefore
        // yields null card text, null listeners, a null list and false for each flag.
        java.lang.String myPlanViewModelCardInfoGet = null;
        com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel myPlanViewModel = mMyPlanViewModel;
        androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.menu.myinfo.PurchaseHistoryItemViewModel> myPlanViewModelPurchaseHistoryItemViewModels = null;
        java.lang.Boolean myPlanViewModelIsShowHistoryGet = null;
        boolean safeUnboxMyPlanViewModelIsShowHistoryGet = false;
        int myPlanViewModelIsSubscribedViewGONEViewVISIBLE = 0;
        java.lang.Boolean myPlanViewModelIsSubscribedGet = null;
        boolean safeUnboxMyPlanViewModelIsSubscribedGet = false;
        com.kaltura.kcp.view.menu.myinfo.MyPlanFragment myPlanFragment = mMyPlanFragment;
        int myPlanViewModelIsFinishSubscribedViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> myPlanViewModelCardInfo = null;
        java.lang.Boolean myPlanViewModelIsFinishSubscribedGet = null;
        boolean safeUnboxMyPlanViewModelIsFinishSubscribedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> myPlanViewModelIsShowHistory = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myPlanViewModelIsFinishSubscribed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myPlanViewModelIsSubscribed = null;
        int myPlanViewModelIsShowHistoryViewVISIBLEViewGONE = 0;
        int myPlanViewModelIsShowHistoryViewGONEViewVISIBLE = 0;
        OnClickListenerImpl myPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 myPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 myPlanViewModelOnClickStoreAndroidViewViewOnClickListener = null;
        int myPlanViewModelIsFinishSubscribedViewVISIBLEViewGONE = 0;
        int myPlanViewModelIsSubscribedViewVISIBLEViewGONE = 0;
        java.lang.String buttonSubscribe = null;
        java.lang.String moreHistoryString = null;
        java.lang.String titleCurrentPlan = null;
        java.lang.String textNoHistory = null;
        java.lang.String textSubscribeDesc1 = null;
        java.lang.String textSubscribeDesc2 = null;
        java.lang.String textSubscribeDesc3 = null;
        java.lang.String textSubscribeDesc4 = null;
        java.lang.String textSubscribed = null;
        java.lang.String titlePaymentInformation = null;
        java.lang.String buttonStore = null;
        java.lang.String titleStartYourKocowa = null;
        java.lang.String titleBillingHistory = null;

        // 0xff covers every observable, variable and full-invalidation bit, so this block is
        // skipped only when nothing relevant is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is full invalidation 0x80, a new view model 0x20, or a cardInfo change 0x1.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (myPlanViewModel != null) {
                        // read MyPlanViewModel.cardInfo
                        myPlanViewModelCardInfo = myPlanViewModel.cardInfo;
                    }
                    // updateRegistration moves the slot-0 listener onto the current field and
                    // drops the old one. Passing null, as happens with a null view model, only
                    // removes the listener.
                    updateRegistration(0, myPlanViewModelCardInfo);


                    if (myPlanViewModelCardInfo != null) {
                        // read MyPlanViewModel.cardInfo.get()
                        myPlanViewModelCardInfoGet = myPlanViewModelCardInfo.get();
                    }
            }
            // 0xb0 is 0x80, 0x20, or an isShowHistory change 0x10.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (myPlanViewModel != null) {
                        // read MyPlanViewModel.isShowHistory
                        myPlanViewModelIsShowHistory = myPlanViewModel.isShowHistory;
                    }
                    updateRegistration(4, myPlanViewModelIsShowHistory);


                    if (myPlanViewModelIsShowHistory != null) {
                        // read MyPlanViewModel.isShowHistory.get()
                        myPlanViewModelIsShowHistoryGet = myPlanViewModelIsShowHistory.get();
                    }
                    // safeUnbox turns a null Boolean into false. For example, a null view model or
                    // an unset field gives false here, so the history list becomes GONE and the
                    // empty text VISIBLE.
                    safeUnboxMyPlanViewModelIsShowHistoryGet = androidx.databinding.ViewDataBinding.safeUnbox(myPlanViewModelIsShowHistoryGet);


                    if((dirtyFlags & 0xb0L) != 0) {
                        if(safeUnboxMyPlanViewModelIsShowHistoryGet) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read MyPlanViewModel.isShowHistory.get()? View.VISIBLE : View.GONE
                    myPlanViewModelIsShowHistoryViewVISIBLEViewGONE = ((safeUnboxMyPlanViewModelIsShowHistoryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read MyPlanViewModel.isShowHistory.get()? View.GONE : View.VISIBLE
                    myPlanViewModelIsShowHistoryViewGONEViewVISIBLE = ((safeUnboxMyPlanViewModelIsShowHistoryGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xa0 is 0x80 or 0x20: the listeners depend only on which view model is bound, not on
            // any of its fields.
            if ((dirtyFlags & 0xa0L) != 0) {

                    // With a null model the three locals stay null and the views below get null
                    // listeners. Otherwise each cached instance is created once and retargeted by
                    // setValue.
                    if (myPlanViewModel != null) {
                        // read MyPlanViewModel::onClick_moreHistory
                        myPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener = (((mMyPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener == null) ? (mMyPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener).setValue(myPlanViewModel));
                        // read MyPlanViewModel::onClick_subscription
                        myPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener = (((mMyPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener == null) ? (mMyPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMyPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener).setValue(myPlanViewModel));
                        // read MyPlanViewModel::onClick_store
                        myPlanViewModelOnClickStoreAndroidViewViewOnClickListener = (((mMyPlanViewModelOnClickStoreAndroidViewViewOnClickListener == null) ? (mMyPlanViewModelOnClickStoreAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMyPlanViewModelOnClickStoreAndroidViewViewOnClickListener).setValue(myPlanViewModel));
                    }
            }
            // 0xe2 also includes 0x40, because the list binding takes the fragment as well as the
            // list.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (myPlanViewModel != null) {
                        // read MyPlanViewModel.purchaseHistoryItemViewModels
                        myPlanViewModelPurchaseHistoryItemViewModels = myPlanViewModel.purchaseHistoryItemViewModels;
                    }
                    // Slot 1 listens to changes in the list itself; each reported change sets bit
                    // 0x2 through onFieldChange.
                    updateRegistration(1, myPlanViewModelPurchaseHistoryItemViewModels);
            }
            // 0xa4 is 0x80, 0x20, or an isSubscribed change 0x4.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (myPlanViewModel != null) {
                        // read MyPlanViewModel.isSubscribed
                        myPlanViewModelIsSubscribed = myPlanViewModel.isSubscribed;
                    }
                    updateRegistration(2, myPlanViewModelIsSubscribed);


                    if (myPlanViewModelIsSubscribed != null) {
                        // read MyPlanViewModel.isSubscribed.get()
                        myPlanViewModelIsSubscribedGet = myPlanViewModelIsSubscribed.get();
                    }
                    // Null becomes false. An unknown state therefore shows the layout for
                    // non-subscribers and hides the current plan and payment layouts.
                    safeUnboxMyPlanViewModelIsSubscribedGet = androidx.databinding.ViewDataBinding.safeUnbox(myPlanViewModelIsSubscribedGet);
            if((dirtyFlags & 0xa4L) != 0) {
                if(safeUnboxMyPlanViewModelIsSubscribedGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                    // read MyPlanViewModel.isSubscribed.get()? View.GONE : View.VISIBLE
                    myPlanViewModelIsSubscribedViewGONEViewVISIBLE = ((safeUnboxMyPlanViewModelIsSubscribedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read MyPlanViewModel.isSubscribed.get()? View.VISIBLE : View.GONE
                    myPlanViewModelIsSubscribedViewVISIBLEViewGONE = ((safeUnboxMyPlanViewModelIsSubscribedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa8 is 0x80, 0x20, or an isFinishSubscribed change 0x8.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (myPlanViewModel != null) {
                        // read MyPlanViewModel.isFinishSubscribed
                        myPlanViewModelIsFinishSubscribed = myPlanViewModel.isFinishSubscribed;
                    }
                    updateRegistration(3, myPlanViewModelIsFinishSubscribed);


                    if (myPlanViewModelIsFinishSubscribed != null) {
                        // read MyPlanViewModel.isFinishSubscribed.get()
                        myPlanViewModelIsFinishSubscribedGet = myPlanViewModelIsFinishSubscribed.get();
                    }
                    // Null becomes false, which gives mboundView4 GONE and renewalDateLayout
                    // VISIBLE.
                    safeUnboxMyPlanViewModelIsFinishSubscribedGet = androidx.databinding.ViewDataBinding.safeUnbox(myPlanViewModelIsFinishSubscribedGet);
            if((dirtyFlags & 0xa8L) != 0) {
                if(safeUnboxMyPlanViewModelIsFinishSubscribedGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                    // read MyPlanViewModel.isFinishSubscribed.get()? View.GONE : View.VISIBLE
                    myPlanViewModelIsFinishSubscribedViewGONEViewVISIBLE = ((safeUnboxMyPlanViewModelIsFinishSubscribedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read MyPlanViewModel.isFinishSubscribed.get()? View.VISIBLE : View.GONE
                    myPlanViewModelIsFinishSubscribedViewVISIBLEViewGONE = ((safeUnboxMyPlanViewModelIsFinishSubscribedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The fixed BGString texts are read only on a full invalidation. If those static fields
        // change later, the views keep the old text until invalidateAll runs again.
        if ((dirtyFlags & 0x80L) != 0) {



                // read BGString.title_billing_history
                titleBillingHistory = com.kaltura.kcp.utils.string.BGString.title_billing_history;
                // read BGString.button_subscribe
                buttonSubscribe = com.kaltura.kcp.utils.string.BGString.button_subscribe;
                // read BGString.text_subscribe_desc3
                textSubscribeDesc3 = com.kaltura.kcp.utils.string.BGString.text_subscribe_desc3;
                // read BGString.text_subscribe_desc1
                textSubscribeDesc1 = com.kaltura.kcp.utils.string.BGString.text_subscribe_desc1;
                // read BGString.button_more_history + BGString.text_arrow
                moreHistoryString = (com.kaltura.kcp.utils.string.BGString.button_more_history) + (com.kaltura.kcp.utils.string.BGString.text_arrow);
                // read BGString.text_no_history
                textNoHistory = com.kaltura.kcp.utils.string.BGString.text_no_history;
                // read BGString.text_subscribe_desc4
                textSubscribeDesc4 = com.kaltura.kcp.utils.string.BGString.text_subscribe_desc4;
                // read BGString.text_subscribe_desc2
                textSubscribeDesc2 = com.kaltura.kcp.utils.string.BGString.text_subscribe_desc2;
                // read BGString.title_payment_information
                titlePaymentInformation = com.kaltura.kcp.utils.string.BGString.title_payment_information;
                // read BGString.button_store
                buttonStore = com.kaltura.kcp.utils.string.BGString.button_store;
                // read BGString.title_current_plan
                titleCurrentPlan = com.kaltura.kcp.utils.string.BGString.title_current_plan;
                // read BGString.text_subscribed
                textSubscribed = com.kaltura.kcp.utils.string.BGString.text_subscribed;
                // read BGString.title_start_your_kocowa
                titleStartYourKocowa = com.kaltura.kcp.utils.string.BGString.title_start_your_kocowa;
        }

        // Runs for a list change, a new view model, a new fragment or a full pass. The list or
        // fragment may be null here and is passed to the static method as is.
        if ((dirtyFlags & 0xe2L) != 0) {

            com.kaltura.kcp.view.menu.myinfo.MyPlanFragment.setPurchaseHistoryList(this.billingHistoryRecyclerView, myPlanViewModelPurchaseHistoryItemViewModels, myPlanFragment);
        }
        // Only a full invalidation writes these thirteen fixed texts. moreHistoryButton gets the
        // button text joined with the arrow text.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingHistoryTitleText, titleBillingHistory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPlanTitleText, titleCurrentPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHistoryText, textNoHistory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, textSubscribeDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, textSubscribeDesc2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, textSubscribeDesc3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, textSubscribeDesc4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, textSubscribed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreHistoryButton, moreHistoryString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentInformationTitleText, titlePaymentInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startYourKocowaTitleText, titleStartYourKocowa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeButton, buttonStore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeText, buttonSubscribe);
        }
        // A null view model leaves these locals null, so listeners tied to an earlier model are
        // replaced with null rather than kept. infoLayout triggers onClick_subscription.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.infoLayout.setOnClickListener(myPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener);
            this.moreHistoryButton.setOnClickListener(myPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener);
            this.storeButton.setOnClickListener(myPlanViewModelOnClickStoreAndroidViewViewOnClickListener);
        }
        // The cardInfo value goes to mboundView8; a null field or null view model writes null
        // text.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, myPlanViewModelCardInfoGet);
        }
        // The two views are always opposite: isShowHistory true shows the list and hides the empty
        // text, and false does the reverse.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.billingHistoryRecyclerView.setVisibility(myPlanViewModelIsShowHistoryViewVISIBLEViewGONE);
            this.emptyHistoryText.setVisibility(myPlanViewModelIsShowHistoryViewGONEViewVISIBLE);
        }
        // The current plan and payment layouts follow isSubscribed directly, and the
        // non-subscriber layout uses the inverse. For example, true gives VISIBLE, VISIBLE and
        // GONE.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.currentPlanLayout.setVisibility(myPlanViewModelIsSubscribedViewVISIBLEViewGONE);
            this.paymentInformationLayout.setVisibility(myPlanViewModelIsSubscribedViewVISIBLEViewGONE);
            this.startYourKocowaLayout.setVisibility(myPlanViewModelIsSubscribedViewGONEViewVISIBLE);
        }
        // isFinishSubscribed true shows mboundView4 and hides renewalDateLayout; false shows the
        // renewal date instead.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView4.setVisibility(myPlanViewModelIsFinishSubscribedViewVISIBLEViewGONE);
            this.renewalDateLayout.setVisibility(myPlanViewModelIsFinishSubscribedViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The click target, replaced on each pass by setValue. The class is static, so it holds no
         * reference to the binding.
         */
        private com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel value;
        /**
         * Returns null for a null model so that no listener is attached; the field still keeps the
         * null.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click from moreHistoryButton to onClick_moreHistory of the most
            // recently set view model.
            this.value.onClick_moreHistory(arg0);
        }
    }
    // callback impl #2
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel value;
        /**
         * Same contract as the first listener: a null model yields null so infoLayout gets no
         * listener.
         */
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on infoLayout to onClick_subscription of the current view model.
            this.value.onClick_subscription(arg0);
        }
    }
    // callback impl #3
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel value;
        /**
         * Same contract again; a null model yields null, so storeButton is left without a
         * listener.
         */
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on storeButton to onClick_store of the current view model.
            this.value.onClick_store(arg0);
        }
    }
}
