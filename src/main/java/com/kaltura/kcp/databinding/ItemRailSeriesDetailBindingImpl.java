/*
 * Feeds one series poster card from a ContentsListViewModel: isLock drives the overlay's
 * visibility, and the model itself goes to ContentItemViewModel.imageUrl for the poster.
 * setContentsItem, a set() on the observed isLock field and invalidateAll each OR a bit into
 * mDirtyFlags under the lock and request a rebind. executeBindings then takes all pending bits,
 * moves the isLock listener to the current model's field and writes only the views whose masks
 * match. After the next pass, a field of a replaced model no longer reaches this card.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

/**
 * Binds a ContentsListViewModel to a series poster card. It loads the 2:3 poster and shows the
 * lock overlay (mboundView2) only while isLock is true. Flag bits are isLock 0x1, a new
 * contentsItem 0x2 and a full refresh 0x4.
 */
public class ItemRailSeriesDetailBindingImpl extends ItemRailSeriesDetailBinding  {

    /**
     * No included layouts, so mapBindings has nothing to bind inside nested layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is found only by id, because the adapter owns its click listener. Slots 0 to
        // 2 are the root, the poster and the lock overlay.
        sViewsWithIds.put(R.id.posterImageCardView, 3);
        sViewsWithIds.put(R.id.defaultPosterImageLayout, 4);
        sViewsWithIds.put(R.id.defaultPosterImageView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ItemRailSeriesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5. Bound views are found by tag and the three listed above by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRailSeriesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, isLock, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The base class has no public field for the root or the overlay, so they are held here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tag used to find the poster, as was done for the root and the overlay.
        this.posterImageView.setTag(null);
        setRootTag(root);
        // The first full pass is requested only after every view field above is assigned, because
        // executeBindings writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is part of both masks below (0x6 and 0x7), so this bit reruns both
                // bindings.
                mDirtyFlags = 0x4L;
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
        // 7 is the id of contentsItem. Any other id returns false.
        if (7 == variableId) {
            // The cast accepts null or a ContentsListViewModel. Any other type throws
            // ClassCastException.
            setContentsItem((com.kaltura.kcp.viewmodel.ContentsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentsItem(@Nullable com.kaltura.kcp.viewmodel.ContentsListViewModel ContentsItem) {
        // The listener stays on the previous model's isLock until the next pass calls
        // updateRegistration.
        this.mContentsItem = ContentsItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only slot ever registered, so any other id falls through to
                // false.
                return onChangeContentsItemIsLock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentsItemIsLock(androidx.databinding.ObservableField<java.lang.Boolean> ContentsItemIsLock, int fieldId) {
        // ObservableField reports changes to its own value with id 0. Any other id is not a change
        // this card shows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock: a change that arrives during this pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentsItemIsLockViewVISIBLEViewGONE = 0;
        boolean contentsItemIsLock = false;
        // Snapshotted once, so the overlay and the poster bind the same model.
        com.kaltura.kcp.viewmodel.ContentsListViewModel contentsItem = mContentsItem;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsLock1 = null;
        java.lang.Boolean contentsItemIsLockGet = null;

        // 0x7 means any input changed. Example: isLock.set(true) leaves 0x1, and 0x1 & 0x7 is not
        // 0, so the overlay becomes VISIBLE. Since 0x1 & 0x6 = 0, the poster is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (contentsItem != null) {
                    // read contentsItem.isLock
                    contentsItemIsLock1 = contentsItem.isLock;
                }
                // Each pass moves the observer to the current isLock field. Passing null releases
                // the one observed before.
                updateRegistration(0, contentsItemIsLock1);


                if (contentsItemIsLock1 != null) {
                    // read contentsItem.isLock.get()
                    contentsItemIsLockGet = contentsItemIsLock1.get();
                }


                // read safeUnbox(contentsItem.isLock.get())
                contentsItemIsLock = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemIsLockGet);
            // safeUnbox turns a missing model, field or value into false, so the overlay is GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(contentsItemIsLock) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read contentsItem.isLock.get() ? View.VISIBLE : View.GONE
                contentsItemIsLockViewVISIBLEViewGONE = ((contentsItemIsLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(contentsItemIsLockViewVISIBLEViewGONE);
        }
        // The poster is loaded only when a new contentsItem is set or on a full refresh, not when
        // isLock changes.
        if ((dirtyFlags & 0x6L) != 0) {

            // The model is passed whole and is null after setContentsItem(null). What is drawn
            // then is up to imageUrl.
            com.kaltura.kcp.viewmodel.ContentItemViewModel.imageUrl(this.posterImageView, contentsItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentsItem.isLock
        flag 1 (0x2L): contentsItem
        flag 2 (0x4L): null
        flag 3 (0x8L): contentsItem.isLock.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): contentsItem.isLock.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
