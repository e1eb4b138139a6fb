/*
 * Keeps the episode rail's views in step with a RailViewModel through a set of dirty flags.
 * Setting the model, or a change to its title, isProgress or isFirstRail observables, sets a bit
 * and requests a rebind. executeBindings takes and clears the bits under the object lock. It then
 * updates the title text, the progress layout's visibility, and the view-all button's visibility,
 * text and click listener. Clicks go through one reusable OnClickListenerImpl that forwards to the
 * current model's onClick_viewAll.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

public class ItemRailEpisodeBindingImpl extends ItemRailEpisodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 4 to 7. Slots 0 to
        // 3 hold the root and the three views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.railLayout, 5);
        sViewsWithIds.put(R.id.episodeRailRecyclerView, 6);
        sViewsWithIds.put(R.id.pagingProgressLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl viewAllClickListener;

    /**
     * mapBindings fills eight slots. Slots 0 to 3 hold the root, title, view-all button and
     * progress layout; slots 4 to 7 hold the id-mapped layouts and the recycler view.
     */
    public ItemRailEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRailEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local field ids 0 to 2 used for title, isProgress and isFirstRail. The
        // casts by slot must stay aligned with sViewsWithIds and the superclass constructor order.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask used in executeBindings contains 0x10, so a
                // full invalidation refreshes all views and rebuilds the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 36 is the only variable id this binding accepts; any other id returns false without
        // changing anything.
        if (36 == variableId) {
            setRailViewModel((com.kaltura.kcp.viewmodel.home.RailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every model-dependent mask (0x18, 0x19, 0x1a, 0x1c). A new model therefore
     * re-reads each observable, moves the registrations and rebinds the click listener, while the
     * static view-all text is not re-read.
     */
    public void setRailViewModel(@Nullable com.kaltura.kcp.viewmodel.home.RailViewModel RailViewModel) {
        this.mRailViewModel = RailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is title, 1 is isProgress and 2 is
        // isFirstRail.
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
    private boolean onChangeRailViewModelTitle(androidx.databinding.ObservableField<java.lang.String> RailViewModel_title, int fieldId) {
        // ObservableField reports a new value with field id 0. Only then is the bit set and true
        // returned, so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRailViewModelIsProgress(androidx.databinding.ObservableField<java.lang.Boolean> RailViewModel_isProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRailViewModelIsFirstRail(androidx.databinding.ObservableField<java.lang.Boolean> RailViewModel_isFirstRail, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change arriving mid-pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String railViewModelTitleGet = null;
        int railViewModelIsFirstRailViewVISIBLEViewGONE = 0;
        int railViewModelIsProgressViewVISIBLERailViewModelIsProgressViewGONE = 0;
        java.lang.String baseStringViewAll = null;
        com.kaltura.kcp.viewmodel.home.RailViewModel railViewModel = mRailViewModel;
        com.kaltura.kcp.databinding.ItemRailEpisodeBindingImpl.OnClickListenerImpl railViewModelKcpOnClick_viewAllAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> railViewModelIsFirstRail = null;
        androidx.databinding.ObservableField<java.lang.Boolean> railViewModelIsProgress = null;
        androidx.databinding.ObservableField<java.lang.String> railViewModelTitle = null;
        boolean railViewModelIsFirstRailGet = false;
        boolean railViewModelIsProgressGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read (RailViewModel != null) ? RailViewModel.title : null
                    railViewModelTitle = ((railViewModel != null) ? railViewModel.title : null);
                    updateRegistration(0, railViewModelTitle);
                    // read RailViewModel.title.get()
                    railViewModelTitleGet = (railViewModelTitle != null) ? railViewModelTitle.get() : null;
            }
            // The listener is created once and then reused, and setValue points it at the current
            // model. A null model yields a null listener, which removes any click handler from the
            // button.
            if ((dirtyFlags & 0x18L) != 0) {


                // read (RailViewModel != null) ? (RailViewModel::onClick_viewAll) : null
                railViewModelKcpOnClick_viewAllAndroidViewViewOnClickListener = (railViewModel != null) ? ((viewAllClickListener == null) ? (viewAllClickListener = new com.kaltura.kcp.databinding.ItemRailEpisodeBindingImpl.OnClickListenerImpl()) : viewAllClickListener).setValue(railViewModel) : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read (RailViewModel != null) ? RailViewModel.isProgress : null
                    railViewModelIsProgress = ((railViewModel != null) ? railViewModel.isProgress : null);
                    updateRegistration(1, railViewModelIsProgress);
                    // safeUnbox turns a missing model, missing field or null value into false, so
                    // the progress layout is GONE in those cases. For example, isProgress holding
                    // true gives VISIBLE.
                    railViewModelIsProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(railViewModelIsProgress != null ? railViewModelIsProgress.get() : null);

                if((dirtyFlags & 0x1aL) != 0) {
                    if(railViewModelIsProgressGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read RailViewModel.isProgress.get() ? View.VISIBLE : View.GONE
                    railViewModelIsProgressViewVISIBLERailViewModelIsProgressViewGONE = ((railViewModelIsProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read (RailViewModel != null) ? RailViewModel.isFirstRail : null
                    railViewModelIsFirstRail = ((railViewModel != null) ? railViewModel.isFirstRail : null);
                    updateRegistration(2, railViewModelIsFirstRail);
                    // The same rule applies to isFirstRail: the view-all button is VISIBLE only
                    // when it holds true, and GONE for false or null.
                    railViewModelIsFirstRailGet = androidx.databinding.ViewDataBinding.safeUnbox(railViewModelIsFirstRail != null ? railViewModelIsFirstRail.get() : null);

                if((dirtyFlags & 0x1cL) != 0) {
                    if(railViewModelIsFirstRailGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read RailViewModel.isFirstRail.get() ? View.VISIBLE : View.GONE
                    railViewModelIsFirstRailViewVISIBLEViewGONE = ((railViewModelIsFirstRailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The view-all label is a static string, read only on a full invalidation.
            if ((dirtyFlags & 0x10L) != 0) {
                    // read BGString.view_all
                    baseStringViewAll = com.kaltura.kcp.utils.string.BGString.view_all;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // A null title, including one from a null model, leaves the title view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeRailTitle, railViewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressLayout.setVisibility(railViewModelIsProgressViewVISIBLERailViewModelIsProgressViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener, text and visibility of the one button use separate masks. A change to
            // isFirstRail alone therefore updates visibility without touching the listener.
            this.viewAllButton.setOnClickListener(railViewModelKcpOnClick_viewAllAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAllButton, baseStringViewAll);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.viewAllButton.setVisibility(railViewModelIsFirstRailViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. Each setValue replaces it, so no new listener
         * object is built per bind.
         */
        private com.kaltura.kcp.viewmodel.home.RailViewModel value;
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.home.RailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is read at click time, so a click calls onClick_viewAll on whichever model was
         * most recently bound.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_viewAll(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): railViewModel.title
        flag 1 (0x2L): railViewModel.isProgress
        flag 2 (0x4L): railViewModel.isFirstRail
        flag 3 (0x8L): railViewModel
        flag 4 (0x10L): BGString.view_all
        flag 5 (0x20L): railViewModel.isFirstRail.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): railViewModel.isFirstRail.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): railViewModel.isProgress.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): railViewModel.isProgress.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
