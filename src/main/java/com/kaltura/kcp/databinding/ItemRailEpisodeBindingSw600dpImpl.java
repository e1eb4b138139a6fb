/*
 * Binds a RailViewModel to an episode-rail row. It sets the rail title text, shows or hides a
 * paging progress layout, and sets the view-all button's click handler, label and visibility.
 * Setting the view model, or changing one of its three observable fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Bits 0x1, 0x2 and 0x4 stand for the
 * title, isProgress and isFirstRail fields, 0x8 for a newly set view model and 0x10 for a full
 * refresh.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

public class ItemRailEpisodeBindingSw600dpImpl extends ItemRailEpisodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id are placed in binding slots 4 to 7. Slots 0 to 3 hold the
        // tagged views, which the private constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.railLayout, 5);
        sViewsWithIds.put(R.id.episodeRailRecyclerView, 6);
        sViewsWithIds.put(R.id.pagingProgressLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mRailViewModelViewAllAndroidViewViewOnClickListener;

    public ItemRailEpisodeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers every slot index the private constructor reads, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRailEpisodeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches, matching local ids 0, 1
        // and 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.episodeRailTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLayout.setTag(null);
        this.viewAllButton.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the static label and the default visibilities are
        // applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x10 alone already hits every
                // mask in executeBindings: 0x10 & 0x19, 0x10 & 0x1a, 0x10 & 0x1c and 0x10 & 0x18
                // are all nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from a field change, a new view model or a
            // full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the variable id for railViewModel, and the setter notifies with the same id. Any
        // other id leaves the binding unchanged and returns false, so the caller can tell that the
        // variable was not taken.
        if (36 == variableId) {
            setRailViewModel((com.kaltura.kcp.viewmodel.home.RailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRailViewModel(@Nullable com.kaltura.kcp.viewmodel.home.RailViewModel RailViewModel) {
        // The field is assigned before the bit is raised, so a rebind triggered by the bit always
        // reads the new model.
        this.mRailViewModel = RailViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x18. A new model therefore refreshes the
            // title, progress visibility, button visibility and listener, but not the button
            // label, which only 0x10 refreshes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // means the change was accepted and marked dirty; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRailViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRailViewModelIsProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRailViewModelIsFirstRail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRailViewModelTitle(androidx.databinding.ObservableField<java.lang.String> RailViewModelTitle, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField reports when set, marks the
        // title dirty. Any other id is ignored and false is returned.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRailViewModelIsProgress(androidx.databinding.ObservableField<java.lang.Boolean> RailViewModelIsProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRailViewModelIsFirstRail(androidx.databinding.ObservableField<java.lang.Boolean> RailViewModelIsFirstRail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int railViewModelIsProgressViewVISIBLEViewGONE = 0;
        int railViewModelIsFirstRailViewVISIBLEViewGONE = 0;
        java.lang.String railViewModelViewAllButtonAndroidStringViewAll = null;
        java.lang.String railViewModelTitle = null;
        boolean railViewModelIsProgressGet = false;
        boolean railViewModelIsFirstRailGet = false;
        OnClickListenerImpl railViewModelViewAllAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> railViewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> railViewModelIsProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> railViewModelIsFirstRail = null;
        // The model reference is copied before the flags are taken. The whole pass uses one model,
        // and a setter that runs meanwhile raises its own bit for the next pass.
        com.kaltura.kcp.viewmodel.home.RailViewModel railViewModel = mRailViewModel;

        synchronized(this) {
            // Flags are read and cleared in one locked step. A change that arrives while views are
            // updating sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f is the union of all five input bits, so the whole read phase is skipped when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (railViewModel != null) {
                            // read railViewModel.title
                            railViewModelTitle1 = railViewModel.title;
                        }
                        // Registration runs even when the model or field is null. Listening thus
                        // moves from a replaced model's field to the new one, or stops when there
                        // is none.
                        updateRegistration(0, railViewModelTitle1);

                        if (railViewModelTitle1 != null) {
                            // read railViewModel.title.get()
                            railViewModelTitle = railViewModelTitle1.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (railViewModel != null) {
                            // read railViewModel.isProgress
                            railViewModelIsProgress = railViewModel.isProgress;
                        }
                        // Same re-registration for slot 1. safeUnbox below turns a null field or
                        // null value into false, which hides the progress layout.
                        updateRegistration(1, railViewModelIsProgress);

                        if (railViewModelIsProgress != null) {
                            // read railViewModel.isProgress.get()
                            railViewModelIsProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(railViewModelIsProgress.get());
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(railViewModelIsProgressGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read railViewModel.isProgress.get() ? View.VISIBLE : View.GONE
                        railViewModelIsProgressViewVISIBLEViewGONE = ((railViewModelIsProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: after only isFirstRail changes, dirtyFlags is 0x4. Here 0x4 & 0x1c is
                // nonzero, while 0x19, 0x1a and 0x18 give zero, so only the button's visibility is
                // recomputed.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (railViewModel != null) {
                            // read railViewModel.isFirstRail
                            railViewModelIsFirstRail = railViewModel.isFirstRail;
                        }
                        updateRegistration(2, railViewModelIsFirstRail);

                        if (railViewModelIsFirstRail != null) {
                            // read railViewModel.isFirstRail.get()
                            railViewModelIsFirstRailGet = androidx.databinding.ViewDataBinding.safeUnbox(railViewModelIsFirstRail.get());
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(railViewModelIsFirstRailGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read railViewModel.isFirstRail.get() ? View.VISIBLE : View.GONE
                        railViewModelIsFirstRailViewVISIBLEViewGONE = ((railViewModelIsFirstRailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x18L) != 0) {


                    // A single listener object is reused across passes, and setValue just repoints
                    // it at the current model. With no model, the local stays null and the
                    // button's click listener is cleared below.
                    if (railViewModel != null) {
                        // read railViewModel::onClick_viewAll
                        railViewModelViewAllAndroidViewViewOnClickListener = (((mRailViewModelViewAllAndroidViewViewOnClickListener == null) ? (mRailViewModelViewAllAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRailViewModelViewAllAndroidViewViewOnClickListener).setValue(railViewModel));
                    }
                }
                if ((dirtyFlags & 0x10L) != 0) {

                        // read com.kaltura.kcp.utils.string.BGString.view_all
                        railViewModelViewAllButtonAndroidStringViewAll = com.kaltura.kcp.utils.string.BGString.view_all;
                }
        }
        // Each view is written only when its own mask matches, so untouched views keep their
        // current values.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeRailTitle, railViewModelTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressLayout.setVisibility(railViewModelIsProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.viewAllButton.setOnClickListener(railViewModelViewAllAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAllButton, railViewModelViewAllButtonAndroidStringViewAll);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The view-all button is shown only when isFirstRail is true. A false value, a null
            // value or a missing model gives GONE.
            this.viewAllButton.setVisibility(railViewModelIsFirstRailViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.home.RailViewModel value;
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.home.RailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClick_viewAll on the model last given to setValue, passing the clicked view
            // through.
            this.value.onClick_viewAll(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
