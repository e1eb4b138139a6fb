/*
 * Keeps a series rail header in step with a RailViewModel: the title text comes from
 * railViewModel.title, and the progress layout is shown or hidden from railViewModel.isProgress.
 * Every source of change only ORs a bit into mDirtyFlags under the object lock and asks for a
 * rebind. That covers setRailViewModel, a set() on either observed field, and invalidateAll.
 * executeBindings later takes all pending bits at once. It re-reads only the parts whose masks
 * they hit, moves the field listeners onto the current fields and writes the views. The
 * constructor calls invalidateAll last, after every view field is assigned, so the first pass can
 * reach them all.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

/**
 * Large-screen variant of ItemRailSeriesBindingImpl, with the same slots. Flag bits are isProgress
 * 0x1, title 0x2, a new railViewModel 0x4 and a full refresh 0x8.
 */
public class ItemRailSeriesBindingSw600dpImpl extends ItemRailSeriesBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        // These views are found only by id and take slots 3 to 6. Slot 0 is the root, 1 the title
        // and 2 the progress layout.
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.railLayout, 4);
        sViewsWithIds.put(R.id.seriesRailRecyclerView, 5);
        sViewsWithIds.put(R.id.pagingProgressLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Seven is the slot count, 0 to 6, so mapBindings returns an array of that length with each
     * view found at its slot.
     */
    public ItemRailSeriesBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRailSeriesBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are tracked: isProgress in slot 0 and title in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags mapBindings used to find these bound views are cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.progressLayout.setTag(null);
        this.seriesRailTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks 0xd and 0xe, so a full refresh sets both the progress
                // visibility and the title.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later instead of running it now, so several changes in a
        // row merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the 0x8 left by the constructor
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 must match the id passed to notifyPropertyChanged in setRailViewModel. Any other id
        // returns false.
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
        // The field is written before the flag, so the next executeBindings, which snapshots
        // mRailViewModel, binds the new model.
        this.mRailViewModel = RailViewModel;
        synchronized(this) {
            // Only bit 0x4 is set here, and the views change on the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's railViewModel property know it was replaced.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isProgress, 1 for title.
        // Returning true tells the base class a rebind is needed, and false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeRailViewModelIsProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRailViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRailViewModelIsProgress(androidx.databinding.ObservableField<java.lang.Boolean> RailViewModelIsProgress, int fieldId) {
        // ObservableField reports a change to its own value with field id 0. Other ids are
        // ignored.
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
    private boolean onChangeRailViewModelTitle(androidx.databinding.ObservableField<java.lang.String> RailViewModelTitle, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during this pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String railViewModelTitleGet = null;
        int railViewModelIsProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> railViewModelTitle = null;
        // Read once into a local, so the whole pass works against one model.
        com.kaltura.kcp.viewmodel.home.RailViewModel railViewModel = mRailViewModel;
        boolean railViewModelIsProgressGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> railViewModelIsProgress = null;

        // 0xf covers all four input bits. With none set, nothing below runs and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers isProgress, a new model and a full refresh. Example: setRailViewModel
            // leaves 0x4, and 0x4 & 0xd = 0x4, so this branch runs. A title change leaves 0x2, and
            // 0x2 & 0xd = 0, so it is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (railViewModel != null) {
                        // read railViewModel.isProgress
                        railViewModelIsProgress = railViewModel.isProgress;
                    }
                    // Moves the listener to the current isProgress field. A later set() on it
                    // arrives as onFieldChange(0, ..., 0) and sets 0x1.
                    updateRegistration(0, railViewModelIsProgress);


                    // If the field is null, or safeUnbox meets a null Boolean, the result is
                    // false, so the progress layout ends up GONE.
                    if (railViewModelIsProgress != null) {
                        // read railViewModel.isProgress.get()
                        railViewModelIsProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(railViewModelIsProgress.get());
                    }

                if((dirtyFlags & 0xdL) != 0) {
                    if(railViewModelIsProgressGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read railViewModel.isProgress.get() ? View.VISIBLE : View.GONE
                    railViewModelIsProgressViewVISIBLEViewGONE = ((railViewModelIsProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // 0xe covers title, a new model and a full refresh. An isProgress change alone
                // gives 0x1 & 0xe = 0, so it never re-reads or resets the title.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (railViewModel != null) {
                            // read railViewModel.title
                            railViewModelTitle = railViewModel.title;
                        }
                        // With a null railViewModel the title field is null. Nothing stays
                        // registered, and the title text is set to null.
                        updateRegistration(1, railViewModelTitle);


                        if (railViewModelTitle != null) {
                            // read railViewModel.title.get()
                            railViewModelTitleGet = railViewModelTitle.get();
                        }
                }
        }

        // The same mask as the computation above, so the view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressLayout.setVisibility(railViewModelIsProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter skips the write when the new text equals the current text, which saves a
            // needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesRailTitle, railViewModelTitleGet);
        }
    }

}
