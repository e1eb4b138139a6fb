/*
 * Binds the main screen's views to a MainViewModel and a LiveViewModel. Setting either view model,
 * or changing one of five ObservableFields they expose, sets a bit in mDirtyFlags. executeBindings
 * later reads and clears those bits and updates only the affected image buttons, visibilities and
 * click listeners. Field-change notices arrive through onFieldChange, which maps each registration
 * slot (0–4, as passed to updateRegistration) to its own bit. The constructor maps the inflated
 * view tree into a 31-entry array, hands part of it to the ActivityMainBinding constructor, keeps
 * the rest in private fields and calls invalidateAll so the first pass computes everything.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kaltura.kcp.R;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.viewmodel.MainViewModel;
import com.kaltura.kcp.viewmodel.live.LiveViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 31-entry bindings array, so mapBindings puts
     * R.id.appbar at index 16 and R.id.mainTouchView at 30; those slots are then cast and passed
     * to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.appbarLayout, 17);
        sViewsWithIds.put(R.id.signInIconLayout, 18);
        sViewsWithIds.put(R.id.signInButton, 19);
        sViewsWithIds.put(R.id.toolbarTitleText, 20);
        sViewsWithIds.put(R.id.fragmentLayout, 21);
        sViewsWithIds.put(R.id.bottomMenuLayout, 22);
        sViewsWithIds.put(R.id.bottomNavView, 23);
        sViewsWithIds.put(R.id.progressLayout1, 24);
        sViewsWithIds.put(R.id.fragmentProgressLayout, 25);
        sViewsWithIds.put(R.id.fragmentTransparentProgressLayout, 26);
        sViewsWithIds.put(R.id.progressLayout2, 27);
        sViewsWithIds.put(R.id.fullProgressLayout, 28);
        sViewsWithIds.put(R.id.fullTransparentProgressLayout, 29);
        sViewsWithIds.put(R.id.mainTouchView, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView9;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView15;
    // cached click listeners
    private OnClickListenerImpl mLiveViewModelOnClickLiveAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMainViewModelOnClickEventImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMainViewModelOnClickLogoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMainViewModelOnClickEventPopupCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMainViewModelOnClickEventPopupCheckboxAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and collects 31 views into an array whose indexes follow
     * sViewsWithIds and the layout's binding tags; the private constructor then consumes that
     * array.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching the localFieldId cases
        // 0–4 in onFieldChange. The cast order must match the ActivityMainBinding constructor's
        // parameter order, or views land in the wrong fields or a cast throws ClassCastException.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // Once mapping has located the bound views by their tags, those tags are cleared; each
        // view kept in a field below gets the same treatment.
        this.liveIconLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageButton) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbarLogoImageView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Leaves only bit 0x80 set, and every mask tested in executeBindings includes it, so the
        // first pass computes every binding.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 rather than OR-ing it in; no change is lost, because
     * every mask in executeBindings contains 0x80. Because the constructor calls this, the initial
     * all-ones value of mDirtyFlags never reaches executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, reading mDirtyFlags under the same lock
     * that the setters and executeBindings use.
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
     * Routes a variable by id: 26 goes to setMainViewModel and 25 to setLiveViewModel, the same
     * ids those setters pass to notifyPropertyChanged. Any other id changes nothing and returns
     * false. A value of the wrong type for 25 or 26 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setMainViewModel((com.kaltura.kcp.viewmodel.MainViewModel) variable);
        }
        else if (25 == variableId) {
            setLiveViewModel((com.kaltura.kcp.viewmodel.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 0x20, which is part of masks 0xa0, 0xa1, 0xa2, 0xa4 and
     * 0xb0, so the next pass re-reads all MainViewModel-driven bindings and re-registers its
     * fields. Null is accepted: the bindings then fall back to 0, false and null listeners.
     */
    @Override
    public void setMainViewModel(@Nullable com.kaltura.kcp.viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which masks 0xc0 and 0xc8 cover, so the next pass rebinds the live click
     * listener and re-reads statusIconType. A null view model makes statusIconType unbox as 0.
     */
    @Override
    public void setLiveViewModel(@Nullable com.kaltura.kcp.viewmodel.live.LiveViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is
     * imageResouceId, 1 isVisibleEventPopup, 2 isTablet, 3 statusIconType and 4
     * checkboxResourceId. An unknown slot returns false, which schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelImageResouceId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMainViewModelIsVisibleEventPopup((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainViewModelIsTablet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLiveViewModelStatusIconType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMainViewModelCheckboxResourceId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a change of the whole value, as ObservableField.set reports it. Only then is
     * bit 0x1 set and true returned to schedule a rebind. The four handlers below follow the same
     * rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeMainViewModelImageResouceId(androidx.databinding.ObservableField<java.lang.Integer> MainViewModelImageResouceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsVisibleEventPopup(androidx.databinding.ObservableField<java.lang.Boolean> MainViewModelIsVisibleEventPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsTablet(androidx.databinding.ObservableField<java.lang.Boolean> MainViewModelIsTablet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelStatusIconType(androidx.databinding.ObservableField<java.lang.Integer> LiveViewModelStatusIconType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelCheckboxResourceId(androidx.databinding.ObservableField<java.lang.Integer> MainViewModelCheckboxResourceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask combines 0x80 (everything), the owning view model's bit and the field's bit. For
     * example, 0xa2 = 0x80 | 0x20 | 0x2 fires on invalidateAll, on a new MainViewModel, or on an
     * isVisibleEventPopup change. Values are computed first and views written afterwards, each
     * view only when one of its inputs is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read into locals once, so every block in this pass works on the
        // same instances.
        com.kaltura.kcp.viewmodel.MainViewModel mainViewModel = mMainViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> mainViewModelImageResouceId = null;
        java.lang.Integer mainViewModelImageResouceIdGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxMainViewModelCheckboxResourceIdGet = 0;
        java.lang.Boolean mainViewModelIsVisibleEventPopupGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsVisibleEventPopupGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> mainViewModelCheckboxResourceId = null;
        java.lang.Integer mainViewModelCheckboxResourceIdGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxMainViewModelImageResouceIdGet = 0;
        java.lang.Boolean mainViewModelIsTabletGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsTabletGet = false;
        java.lang.Integer liveViewModelStatusIconTypeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxLiveViewModelStatusIconTypeGet = 0;
        int mainViewModelIsVisibleEventPopupViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelIsVisibleEventPopup = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelIsTablet = null;
        boolean liveViewModelStatusIconTypeViewHolderConstViewEquals2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsTabletGetViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsTabletGetViewVISIBLEViewGONE = 0;
        com.kaltura.kcp.viewmodel.live.LiveViewModel liveViewModel = mLiveViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> liveViewModelStatusIconType = null;
        boolean liveViewModelStatusIconTypeViewHolderConstViewEquals1 = false;
        boolean liveViewModelStatusIconTypeViewHolderConstViewEquals0 = false;
        int liveViewModelStatusIconTypeViewHolderConstViewEquals2ViewGONEViewVISIBLE = 0;
        int liveViewModelStatusIconTypeViewHolderConstViewEquals1ViewVISIBLEViewGONE = 0;
        int liveViewModelStatusIconTypeViewHolderConstViewEquals0ViewVISIBLEViewGONE = 0;
        OnClickListenerImpl liveViewModelOnClickLiveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mainViewModelOnClickEventImageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mainViewModelOnClickLogoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mainViewModelOnClickEventPopupCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 mainViewModelOnClickEventPopupCheckboxAndroidViewViewOnClickListener = null;

        // 0xb7 is the union of every MainViewModel mask (0xa0 | 0xa1 | 0xa2 | 0xa4 | 0xb0), so all
        // MainViewModel work is skipped when only LiveViewModel bits are set.
        if ((dirtyFlags & 0xb7L) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.imageResouceId
                        mainViewModelImageResouceId = mainViewModel.imageResouceId;
                    }
                    // Called even with null, so slot 0 follows whichever field the current view
                    // model holds, or none, and a field from a replaced view model stops
                    // triggering rebinds.
                    updateRegistration(0, mainViewModelImageResouceId);


                    // A missing view model or an empty field leaves the Integer null, and
                    // safeUnbox turns that into 0.
                    if (mainViewModelImageResouceId != null) {
                        // read mainViewModel.imageResouceId.get()
                        mainViewModelImageResouceIdGet = mainViewModelImageResouceId.get();
                    }
                    // read ViewDataBinding.safeUnbox(mainViewModel.imageResouceId.get())
                    androidxDatabindingViewDataBindingSafeUnboxMainViewModelImageResouceIdGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelImageResouceIdGet);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.isVisibleEventPopup
                        mainViewModelIsVisibleEventPopup = mainViewModel.isVisibleEventPopup;
                    }
                    updateRegistration(1, mainViewModelIsVisibleEventPopup);


                    if (mainViewModelIsVisibleEventPopup != null) {
                        // read mainViewModel.isVisibleEventPopup.get()
                        mainViewModelIsVisibleEventPopupGet = mainViewModelIsVisibleEventPopup.get();
                    }
                    // read ViewDataBinding.safeUnbox(mainViewModel.isVisibleEventPopup.get())
                    androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsVisibleEventPopupGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsVisibleEventPopupGet);
                // The bits OR-ed here (0x10000, 0x20000, and in later branches 0x100 through
                // 0x80000) go only into the local copy and record which side of a condition was
                // taken; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0xa2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsVisibleEventPopupGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(mainViewModel.isVisibleEventPopup.get()) ? View.VISIBLE : View.GONE
                    mainViewModelIsVisibleEventPopupViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsVisibleEventPopupGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // isTablet drives two opposite visibilities. True gives VISIBLE for mboundView12 and
            // GONE for mboundView8, false the reverse, so exactly one of the two is shown. A null
            // field unboxes to false.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.isTablet
                        mainViewModelIsTablet = mainViewModel.isTablet;
                    }
                    updateRegistration(2, mainViewModelIsTablet);


                    if (mainViewModelIsTablet != null) {
                        // read mainViewModel.isTablet.get()
                        mainViewModelIsTabletGet = mainViewModelIsTablet.get();
                    }
                    // read ViewDataBinding.safeUnbox(mainViewModel.isTablet.get())
                    androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsTabletGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsTabletGet);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsTabletGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(mainViewModel.isTablet.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsTabletGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsTabletGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewDataBinding.safeUnbox(mainViewModel.isTablet.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsTabletGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsTabletGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners depend only on which MainViewModel is set, so only 0x80 or 0x20 rebuild
            // them. Each cached listener is created on first use and re-pointed through setValue.
            // With a null view model the locals stay null, and the views lose their listeners.
            if ((dirtyFlags & 0xa0L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel::onClick_eventImage
                    mainViewModelOnClickEventImageAndroidViewViewOnClickListener = ((mMainViewModelOnClickEventImageAndroidViewViewOnClickListener == null) ? (mMainViewModelOnClickEventImageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMainViewModelOnClickEventImageAndroidViewViewOnClickListener).setValue(mainViewModel);
                    // read mainViewModel::onClick_logo
                    mainViewModelOnClickLogoAndroidViewViewOnClickListener = ((mMainViewModelOnClickLogoAndroidViewViewOnClickListener == null) ? (mMainViewModelOnClickLogoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMainViewModelOnClickLogoAndroidViewViewOnClickListener).setValue(mainViewModel);
                    // read mainViewModel::onClick_eventPopupClose
                    mainViewModelOnClickEventPopupCloseAndroidViewViewOnClickListener = ((mMainViewModelOnClickEventPopupCloseAndroidViewViewOnClickListener == null) ? (mMainViewModelOnClickEventPopupCloseAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMainViewModelOnClickEventPopupCloseAndroidViewViewOnClickListener).setValue(mainViewModel);
                    // read mainViewModel::onClick_eventPopupCheckbox
                    mainViewModelOnClickEventPopupCheckboxAndroidViewViewOnClickListener = ((mMainViewModelOnClickEventPopupCheckboxAndroidViewViewOnClickListener == null) ? (mMainViewModelOnClickEventPopupCheckboxAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mMainViewModelOnClickEventPopupCheckboxAndroidViewViewOnClickListener).setValue(mainViewModel);
                }
            }
            // checkboxResourceId feeds both checkbox buttons, mboundView11 and mboundView15; a
            // null value reads as 0.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.checkboxResourceId
                        mainViewModelCheckboxResourceId = mainViewModel.checkboxResourceId;
                    }
                    updateRegistration(4, mainViewModelCheckboxResourceId);


                    if (mainViewModelCheckboxResourceId != null) {
                        // read mainViewModel.checkboxResourceId.get()
                        mainViewModelCheckboxResourceIdGet = mainViewModelCheckboxResourceId.get();
                    }
                    // read ViewDataBinding.safeUnbox(mainViewModel.checkboxResourceId.get())
                    androidxDatabindingViewDataBindingSafeUnboxMainViewModelCheckboxResourceIdGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelCheckboxResourceIdGet);
            }
        }
        // statusIconType selects one of three indicators: 0 shows mboundView4, 1 shows
        // mboundView3, 2 shows mboundView5, and any other value, such as 3, hides all three. A
        // null LiveViewModel or a null value unboxes to 0, so mboundView4 is then visible.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (liveViewModel != null) {
                    // read liveViewModel.statusIconType
                    liveViewModelStatusIconType = liveViewModel.statusIconType;
                }
                updateRegistration(3, liveViewModelStatusIconType);


                if (liveViewModelStatusIconType != null) {
                    // read liveViewModel.statusIconType.get()
                    liveViewModelStatusIconTypeGet = liveViewModelStatusIconType.get();
                }
                // read ViewDataBinding.safeUnbox(liveViewModel.statusIconType.get())
                androidxDatabindingViewDataBindingSafeUnboxLiveViewModelStatusIconTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(liveViewModelStatusIconTypeGet);
                // read ViewDataBinding.safeUnbox(liveViewModel.statusIconType.get()) == 2
                liveViewModelStatusIconTypeViewHolderConstViewEquals2 = (androidxDatabindingViewDataBindingSafeUnboxLiveViewModelStatusIconTypeGet) == 2;
                // read ViewDataBinding.safeUnbox(liveViewModel.statusIconType.get()) == 1
                liveViewModelStatusIconTypeViewHolderConstViewEquals1 = (androidxDatabindingViewDataBindingSafeUnboxLiveViewModelStatusIconTypeGet) == 1;
                // read ViewDataBinding.safeUnbox(liveViewModel.statusIconType.get()) == 0
                liveViewModelStatusIconTypeViewHolderConstViewEquals0 = (androidxDatabindingViewDataBindingSafeUnboxLiveViewModelStatusIconTypeGet) == 0;
        if((dirtyFlags & 0xc8L) != 0) {
            if(liveViewModelStatusIconTypeViewHolderConstViewEquals2) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0xc8L) != 0) {
            if(liveViewModelStatusIconTypeViewHolderConstViewEquals1) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0xc8L) != 0) {
            if(liveViewModelStatusIconTypeViewHolderConstViewEquals0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


                // read ViewDataBinding.safeUnbox(liveViewModel.statusIconType.get()) == 2 ? View.VISIBLE : View.GONE
                liveViewModelStatusIconTypeViewHolderConstViewEquals2ViewGONEViewVISIBLE = ((liveViewModelStatusIconTypeViewHolderConstViewEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(liveViewModel.statusIconType.get()) == 1 ? View.VISIBLE : View.GONE
                liveViewModelStatusIconTypeViewHolderConstViewEquals1ViewVISIBLEViewGONE = ((liveViewModelStatusIconTypeViewHolderConstViewEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(liveViewModel.statusIconType.get()) == 0 ? View.VISIBLE : View.GONE
                liveViewModelStatusIconTypeViewHolderConstViewEquals0ViewVISIBLEViewGONE = ((liveViewModelStatusIconTypeViewHolderConstViewEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The live listener is re-pointed only when LiveViewModel is replaced or everything is
        // invalidated; statusIconType changes do not touch it.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (liveViewModel != null) {
                    // read liveViewModel::onClick_live
                    liveViewModelOnClickLiveAndroidViewViewOnClickListener = ((mLiveViewModelOnClickLiveAndroidViewViewOnClickListener == null) ? (mLiveViewModelOnClickLiveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLiveViewModelOnClickLiveAndroidViewViewOnClickListener).setValue(liveViewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null LiveViewModel leaves the local null, which removes any earlier listener from
            // liveIconLayout.
            this.liveIconLayout.setOnClickListener(liveViewModelOnClickLiveAndroidViewViewOnClickListener);
        }
        // Both image buttons get the same resource id from the 0xa1 block above. This mask must
        // stay identical to that block's, or views would receive the local's default 0 instead of
        // a computed value.
        if ((dirtyFlags & 0xa1L) != 0) {

            MainActivity.setImageButtonResource(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxMainViewModelImageResouceIdGet);
            MainActivity.setImageButtonResource(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxMainViewModelImageResouceIdGet);
        }
        // Paired buttons share one listener instance: 10 and 14 call onClick_eventImage, 11 and 15
        // onClick_eventPopupCheckbox, 9 and 13 onClick_eventPopupClose, so both buttons of a pair
        // react alike.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView10.setOnClickListener(mainViewModelOnClickEventImageAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(mainViewModelOnClickEventPopupCheckboxAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(mainViewModelOnClickEventPopupCloseAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(mainViewModelOnClickEventImageAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(mainViewModelOnClickEventPopupCheckboxAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(mainViewModelOnClickEventPopupCloseAndroidViewViewOnClickListener);
            this.toolbarLogoImageView.setOnClickListener(mainViewModelOnClickLogoAndroidViewViewOnClickListener);
        }
        // Same pairing rule as the image buttons; the mask matches the 0xb0 block that computed
        // the value.
        if ((dirtyFlags & 0xb0L) != 0) {

            MainActivity.setImageButtonResource(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxMainViewModelCheckboxResourceIdGet);
            MainActivity.setImageButtonResource(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxMainViewModelCheckboxResourceIdGet);
        }
        // mboundView12 and mboundView8 take the opposite values computed under the same 0xa4 mask.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsTabletGetViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsTabletGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView3.setVisibility(liveViewModelStatusIconTypeViewHolderConstViewEquals1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(liveViewModelStatusIconTypeViewHolderConstViewEquals0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(liveViewModelStatusIconTypeViewHolderConstViewEquals2ViewGONEViewVISIBLE);
        }
        // The popup container mboundView7 is VISIBLE only when isVisibleEventPopup holds true;
        // null or false gives GONE.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView7.setVisibility(mainViewModelIsVisibleEventPopupViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.live.LiveViewModel value;
        /**
         * Returns null for a null view model, so a listener is attached only while it has a
         * non-null target, and onClick can call through without a null check.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.live.LiveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_live(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to MainViewModel.onClick_eventPopupClose;
     * one instance serves both mboundView9 and mboundView13.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.MainViewModel value;
        public OnClickListenerImpl3 setValue(com.kaltura.kcp.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_eventPopupClose(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClick_eventPopupCheckbox; one instance serves both
     * mboundView11 and mboundView15.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.MainViewModel value;
        public OnClickListenerImpl4 setValue(com.kaltura.kcp.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_eventPopupCheckbox(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClick_logo; attached only to toolbarLogoImageView.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.MainViewModel value;
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_logo(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClick_eventImage; one instance serves both mboundView10 and
     * mboundView14.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.MainViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_eventImage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
