/*
 * Connects the my-plan screen layout to a MyPlanViewModel and a MyPlanFragment, keeping text,
 * visibility, click handlers and the billing history list in step with the view model's observable
 * fields. Construction collects the layout's views into a 38-slot array and schedules a full bind.
 * Setters and observable callbacks set bits in one shared mDirtyFlags word under the object's lock
 * and then ask for a rebind. executeBindings takes and clears that word, re-reads the matching
 * view model values for each group of bits, re-registers observers and writes the results into the
 * views. Three small listener classes forward clicks to the view model and are reused across
 * rebinds.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

/**
 * The typed view fields and the mMyPlanViewModel and mMyPlanFragment variables live in
 * FragmentPlanBinding and are filled through the super constructor; this class adds the views that
 * constructor does not take, the dirty-bit bookkeeping and the bind logic.
 */
public class FragmentPlanBindingImpl extends FragmentPlanBinding  {

    /**
     * Null, so mapBindings gets no table of included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These ids take slots 22 to 37,
        // after slots 0 to 21, which hold views found through their layout tags, giving 38 slots
        // in all.
        sViewsWithIds = new android.util.SparseIntArray();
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
     * The mboundView fields hold views from slots 0, 4, 5, 8 and 12 to 15 that the superclass does
     * not receive; apart from the root at slot 0, executeBindings writes text or visibility into
     * each of them.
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
    private OnClickListenerImpl mMyPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener;
    /**
     * One cached instance per click target; executeBindings creates each lazily the first time a
     * non-null view model is bound, then only swaps the view model held inside it.
     */
    private OnClickListenerImpl2 mMyPlanViewModelOnClickStoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMyPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills an array of 38 entries, indexed by the slots
     * above, which the private constructor then unpacks.
     */
    public FragmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, matching localFieldId 0 to
        // 4 in onFieldChange and the first argument of each updateRegistration call. Each cast
        // reads one slot, so a view of a different class at that position in the layout fails here
        // with ClassCastException.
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
        // Once mapBindings has located these views through their layout tags, the tags are no
        // longer needed, so each bound view's tag is cleared.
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
        // Attaches this binding to the root view so the view can later be traced back to it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no text, visibility or listener has been
        // applied.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in, which drops any other pending bits. This is safe for
     * the result because every mask tested in executeBindings contains 0x80, so the one bit
     * re-runs every block, including the static text block that no other bit reaches. Example: a
     * pending 0x21 becomes 0x80, and 0xa1 & 0x80 is nonzero, so the card text is still redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones and only executeBindings zeroes it, so this reports true from
     * construction until the first bind finishes, and again after any setter or observable change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the two handled below, leaving the binding untouched; a
     * handled id paired with an object of the wrong class throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Bit 0x20 appears in every view-model mask (0xa1, 0xa0, 0xe2, 0xa4, 0xa8, 0xb0). Swapping the
     * view model therefore re-reads all five observables, moves their observers to the new object
     * and rebinds the click listeners, while the static text under 0x80 is left alone. A null view
     * model is accepted and resets the bound values to their null and false defaults.
     */
    @Override
    public void setMyPlanViewModel(@Nullable com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel MyPlanViewModel) {
        this.mMyPlanViewModel = MyPlanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 31 changed, before the rebind request.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x40 occurs only in mask 0xe2, so a new fragment only re-runs setPurchaseHistoryList
     * with the current history list.
     */
    @Override
    public void setMyPlanFragment(@Nullable com.kaltura.kcp.view.menu.myinfo.MyPlanFragment MyPlanFragment) {
        this.mMyPlanFragment = MyPlanFragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the slot number given at registration, and true means a rebind is needed.
     * Slot to bit: 0 cardInfo 0x1, 1 history list 0x2, 2 isSubscribed 0x4, 3 isFinishSubscribed
     * 0x8, 4 isShowHistory 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // A slot outside 0 to 4 sets no bit and asks for no rebind.
        return false;
    }
    /**
     * Only field id 0, the id the observable uses when its whole value changes, marks bit 0x1; any
     * other id returns false and nothing is rebound.
     */
    private boolean onChangeMyPlanViewModelCardInfo(androidx.databinding.ObservableField<java.lang.String> MyPlanViewModelCardInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the history list: a change reported with field id 0 sets 0x2, which
     * executeBindings reaches through mask 0xe2.
     */
    private boolean onChangeMyPlanViewModelPurchaseHistoryItemViewModels(androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.menu.myinfo.PurchaseHistoryItemViewModel> MyPlanViewModelPurchaseHistoryItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, reached through mask 0xa4, which drives the three subscription-dependent layouts.
     */
    private boolean onChangeMyPlanViewModelIsSubscribed(androidx.databinding.ObservableField<java.lang.Boolean> MyPlanViewModelIsSubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, reached through mask 0xa8, which switches between mboundView4 and
     * renewalDateLayout.
     */
    private boolean onChangeMyPlanViewModelIsFinishSubscribed(androidx.databinding.ObservableField<java.lang.Boolean> MyPlanViewModelIsFinishSubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, reached through mask 0xb0, which switches between the history list and the
     * empty-history text.
     */
    private boolean onChangeMyPlanViewModelIsShowHistory(androidx.databinding.ObservableField<java.lang.Boolean> MyPlanViewModelIsShowHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x10 are observable changes, 0x20 and 0x40 are the view model and fragment
     * setters, and 0x80 is a full invalidate. All values are first computed into locals and only
     * then written to views, each write guarded by the same mask as its computation, so a view is
     * only touched when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change that arrives while
            // the views are being updated sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables may be null; every read below checks for that, and the defaults that
        // result are null text, false booleans and null listeners.
        com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel myPlanViewModel = mMyPlanViewModel;
        com.kaltura.kcp.view.menu.myinfo.MyPlanFragment myPlanFragment = mMyPlanFragment;
        androidx.databinding.ObservableField<java.lang.String> myPlanViewModelCardInfo = null;
        java.lang.String myPlanViewModelCardInfoGet = null;
        androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.menu.myinfo.PurchaseHistoryItemViewModel> myPlanViewModelPurchaseHistoryItemViewModels = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myPlanViewModelIsSubscribed = null;
        java.lang.Boolean myPlanViewModelIsSubscribedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsSubscribedGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsSubscribedGetViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsSubscribedGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> myPlanViewModelIsFinishSubscribed = null;
        java.lang.Boolean myPlanViewModelIsFinishSubscribedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsFinishSubscribedGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsFinishSubscribedGetViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsFinishSubscribedGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> myPlanViewModelIsShowHistory = null;
        java.lang.Boolean myPlanViewModelIsShowHistoryGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsShowHistoryGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsShowHistoryGetViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsShowHistoryGetViewGONEViewVISIBLE = 0;
        OnClickListenerImpl myPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 myPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 myPlanViewModelOnClickStoreAndroidViewViewOnClickListener = null;
        java.lang.String bGStringTitleBillingHistory = null;
        java.lang.String bGStringButtonSubscribe = null;
        java.lang.String bGStringTextSubscribeDesc1 = null;
        java.lang.String bGStringTextSubscribeDesc2 = null;
        java.lang.String bGStringTextSubscribeDesc3 = null;
        java.lang.String bGStringTextSubscribeDesc4 = null;
        java.lang.String bGStringTextArrow = null;
        java.lang.String bGStringButtonMoreHistory = null;
        java.lang.String bGStringButtonMoreHistoryTextArrow = null;
        java.lang.String bGStringTextNoHistory = null;
        java.lang.String bGStringTitlePaymentInformation = null;
        java.lang.String bGStringButtonStore = null;
        java.lang.String bGStringTitleCurrentPlan = null;
        java.lang.String bGStringTextSubscribed = null;
        java.lang.String bGStringTitleStartYourKocowa = null;

        // 0xff covers all eight low bits; if none is set, the whole compute section is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 means a full invalidate, a new view model or a cardInfo change.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (myPlanViewModel != null) {
                        // read MyPlanViewModel.cardInfo
                        myPlanViewModelCardInfo = myPlanViewModel.cardInfo;
                    }
                    // Registration runs even when the field is null, replacing whatever sat in
                    // slot 0, so the cardInfo of an earlier view model stops triggering rebinds.
                    updateRegistration(0, myPlanViewModelCardInfo);


                    if (myPlanViewModelCardInfo != null) {
                        // read MyPlanViewModel.cardInfo.get()
                        myPlanViewModelCardInfoGet = myPlanViewModelCardInfo.get();
                    }
            }
            // Listeners are built only for a non-null view model; with a null one the three locals
            // stay null and the views below lose their click handling.
            if (((dirtyFlags & 0xa0L) != 0) && (myPlanViewModel != null)) {


                // read MyPlanViewModel::onClick_moreHistory
                myPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener = (((mMyPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener == null) ? (mMyPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener).setValue(myPlanViewModel));
                // read MyPlanViewModel::onClick_subscription
                myPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener = (((mMyPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener == null) ? (mMyPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMyPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener).setValue(myPlanViewModel));
                // read MyPlanViewModel::onClick_store
                myPlanViewModelOnClickStoreAndroidViewViewOnClickListener = (((mMyPlanViewModelOnClickStoreAndroidViewViewOnClickListener == null) ? (mMyPlanViewModelOnClickStoreAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMyPlanViewModelOnClickStoreAndroidViewViewOnClickListener).setValue(myPlanViewModel));
            }
            // 0xe2 also includes the fragment bit 0x40, because setPurchaseHistoryList takes the
            // fragment as an argument.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (myPlanViewModel != null) {
                        // read MyPlanViewModel.purchaseHistoryItemViewModels
                        myPlanViewModelPurchaseHistoryItemViewModels = myPlanViewModel.purchaseHistoryItemViewModels;
                    }
                    // The list is only registered for change callbacks here and passed on whole;
                    // this binding does not read its items.
                    updateRegistration(1, myPlanViewModelPurchaseHistoryItemViewModels);
            }
            // 0xa4 means a full invalidate, a new view model or an isSubscribed change.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (myPlanViewModel != null) {
                        // read MyPlanViewModel.isSubscribed
                        myPlanViewModelIsSubscribed = myPlanViewModel.isSubscribed;
                    }
                    updateRegistration(2, myPlanViewModelIsSubscribed);


                    // A null observable leaves the Boolean null, and safeUnbox turns null into
                    // false. With no view model, isSubscribed therefore counts as false:
                    // currentPlanLayout and paymentInformationLayout become GONE and
                    // startYourKocowaLayout becomes VISIBLE.
                    if (myPlanViewModelIsSubscribed != null) {
                        // read MyPlanViewModel.isSubscribed.get()
                        myPlanViewModelIsSubscribedGet = myPlanViewModelIsSubscribed.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MyPlanViewModel.isSubscribed.get())
                    androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsSubscribedGet = androidx.databinding.ViewDataBinding.safeUnbox(myPlanViewModelIsSubscribedGet);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsSubscribedGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MyPlanViewModel.isSubscribed.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsSubscribedGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsSubscribedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MyPlanViewModel.isSubscribed.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsSubscribedGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsSubscribedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xa8 means a full invalidate, a new view model or an isFinishSubscribed change.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (myPlanViewModel != null) {
                        // read MyPlanViewModel.isFinishSubscribed
                        myPlanViewModelIsFinishSubscribed = myPlanViewModel.isFinishSubscribed;
                    }
                    updateRegistration(3, myPlanViewModelIsFinishSubscribed);


                    // As with isSubscribed, a missing view model or a null value unboxes to false,
                    // which hides mboundView4 and shows renewalDateLayout.
                    if (myPlanViewModelIsFinishSubscribed != null) {
                        // read MyPlanViewModel.isFinishSubscribed.get()
                        myPlanViewModelIsFinishSubscribedGet = myPlanViewModelIsFinishSubscribed.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MyPlanViewModel.isFinishSubscribed.get())
                    androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsFinishSubscribedGet = androidx.databinding.ViewDataBinding.safeUnbox(myPlanViewModelIsFinishSubscribedGet);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsFinishSubscribedGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MyPlanViewModel.isFinishSubscribed.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsFinishSubscribedGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsFinishSubscribedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MyPlanViewModel.isFinishSubscribed.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsFinishSubscribedGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsFinishSubscribedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb0 means a full invalidate, a new view model or an isShowHistory change.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (myPlanViewModel != null) {
                        // read MyPlanViewModel.isShowHistory
                        myPlanViewModelIsShowHistory = myPlanViewModel.isShowHistory;
                    }
                    updateRegistration(4, myPlanViewModelIsShowHistory);


                    // Example: a value of true gives VISIBLE for billingHistoryRecyclerView and
                    // GONE for emptyHistoryText; a null or false value gives the reverse.
                    if (myPlanViewModelIsShowHistory != null) {
                        // read MyPlanViewModel.isShowHistory.get()
                        myPlanViewModelIsShowHistoryGet = myPlanViewModelIsShowHistory.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MyPlanViewModel.isShowHistory.get())
                    androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsShowHistoryGet = androidx.databinding.ViewDataBinding.safeUnbox(myPlanViewModelIsShowHistoryGet);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsShowHistoryGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(MyPlanViewModel.isShowHistory.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsShowHistoryGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsShowHistoryGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(MyPlanViewModel.isShowHistory.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsShowHistoryGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsShowHistoryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {

                // read BGString.title_billing_history
                bGStringTitleBillingHistory = com.kaltura.kcp.utils.string.BGString.title_billing_history;
                // read BGString.button_subscribe
                bGStringButtonSubscribe = com.kaltura.kcp.utils.string.BGString.button_subscribe;
                // read BGString.text_subscribe_desc3
                bGStringTextSubscribeDesc3 = com.kaltura.kcp.utils.string.BGString.text_subscribe_desc3;
                // read BGString.text_subscribe_desc1
                bGStringTextSubscribeDesc1 = com.kaltura.kcp.utils.string.BGString.text_subscribe_desc1;
                // read BGString.text_arrow
                bGStringTextArrow = com.kaltura.kcp.utils.string.BGString.text_arrow;
                // read BGString.button_more_history
                bGStringButtonMoreHistory = com.kaltura.kcp.utils.string.BGString.button_more_history;
                // read BGString.text_no_history
                bGStringTextNoHistory = com.kaltura.kcp.utils.string.BGString.text_no_history;
                // read BGString.text_subscribe_desc4
                bGStringTextSubscribeDesc4 = com.kaltura.kcp.utils.string.BGString.text_subscribe_desc4;
                // read BGString.text_subscribe_desc2
                bGStringTextSubscribeDesc2 = com.kaltura.kcp.utils.string.BGString.text_subscribe_desc2;
                // read BGString.title_payment_information
                bGStringTitlePaymentInformation = com.kaltura.kcp.utils.string.BGString.title_payment_information;
                // read BGString.button_store
                bGStringButtonStore = com.kaltura.kcp.utils.string.BGString.button_store;
                // read BGString.title_current_plan
                bGStringTitleCurrentPlan = com.kaltura.kcp.utils.string.BGString.title_current_plan;
                // read BGString.text_subscribed
                bGStringTextSubscribed = com.kaltura.kcp.utils.string.BGString.text_subscribed;
                // read BGString.title_start_your_kocowa
                bGStringTitleStartYourKocowa = com.kaltura.kcp.utils.string.BGString.title_start_your_kocowa;


                // read BGString.button_more_history + BGString.text_arrow
                bGStringButtonMoreHistoryTextArrow = bGStringButtonMoreHistory + bGStringTextArrow;
        }
        // The two visibilities are always opposite, so exactly one of the list and the
        // empty-history text is shown.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.billingHistoryRecyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsShowHistoryGetViewVISIBLEViewGONE);
            this.emptyHistoryText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsShowHistoryGetViewGONEViewVISIBLE);
        }
        // Hands the recycler view, the list and the fragment to a static helper on MyPlanFragment;
        // the list is null when no view model is set and the fragment is null until
        // setMyPlanFragment is called, and the helper receives them as they are.
        if ((dirtyFlags & 0xe2L) != 0) {

                // read MyPlanFragment.setPurchaseHistoryList(MyPlanViewModel.purchaseHistoryItemViewModels, MyPlanFragment)
                com.kaltura.kcp.view.menu.myinfo.MyPlanFragment.setPurchaseHistoryList(this.billingHistoryRecyclerView, myPlanViewModelPurchaseHistoryItemViewModels, myPlanFragment);
        }
        // These texts are written only on a full invalidate; later changes to the BGString values
        // do not reach the views until invalidateAll runs again. moreHistoryButton shows the
        // button text with the arrow text appended.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingHistoryTitleText, bGStringTitleBillingHistory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPlanTitleText, bGStringTitleCurrentPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHistoryText, bGStringTextNoHistory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, bGStringTextSubscribeDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, bGStringTextSubscribeDesc2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, bGStringTextSubscribeDesc3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, bGStringTextSubscribeDesc4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bGStringTextSubscribed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreHistoryButton, bGStringButtonMoreHistoryTextArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentInformationTitleText, bGStringTitlePaymentInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startYourKocowaTitleText, bGStringTitleStartYourKocowa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeButton, bGStringButtonStore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeText, bGStringButtonSubscribe);
        }
        // One isSubscribed value drives three layouts: true shows the current plan and payment
        // information and hides the start-your panel, and false does the reverse.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.currentPlanLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsSubscribedGetViewVISIBLEViewGONE);
            this.paymentInformationLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsSubscribedGetViewVISIBLEViewGONE);
            this.startYourKocowaLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsSubscribedGetViewGONEViewVISIBLE);
        }
        // The listener locals are null when no view model is set, and passing null removes click
        // handling from these three views.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.infoLayout.setOnClickListener(myPlanViewModelOnClickSubscriptionAndroidViewViewOnClickListener);
            this.moreHistoryButton.setOnClickListener(myPlanViewModelOnClickMoreHistoryAndroidViewViewOnClickListener);
            this.storeButton.setOnClickListener(myPlanViewModelOnClickStoreAndroidViewViewOnClickListener);
        }
        // isFinishSubscribed true shows mboundView4 and hides renewalDateLayout; false does the
        // reverse.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsFinishSubscribedGetViewVISIBLEViewGONE);
            this.renewalDateLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMyPlanViewModelIsFinishSubscribedGetViewGONEViewVISIBLE);
        }
        // With no view model or an empty cardInfo field, null is passed as the text.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, myPlanViewModelCardInfoGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks; it is overwritten on each rebind, so the one
         * instance installed on storeButton follows whichever view model is current.
         */
        private com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel value;
        /**
         * Returns null for a null view model, so the caller ends up with no listener rather than
         * one that would dereference null on click.
         */
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClick_store on the stored view model; this relies on
            // setValue having stored a non-null value, which is the only case in which the
            // instance is returned.
            this.value.onClick_store(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel value;
        /**
         * Same contract as the store listener; this instance is installed on infoLayout.
         */
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClick_subscription on the stored view model.
            this.value.onClick_subscription(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel value;
        /**
         * Same contract as the store listener; this instance is installed on moreHistoryButton.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.menu.myinfo.MyPlanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClick_moreHistory on the stored view model.
            this.value.onClick_moreHistory(arg0); 
        }
    }
}
