/*
 * Keeps a poster item in step with a ContentsListViewModel. It loads the poster image, sends
 * clicks on the poster card to the model's onClick_posterImage, and shows or hides an overlay
 * layout according to the model's observable isLock flag. Setting the model raises bit 0x2, a
 * change in isLock raises 0x1, and invalidateAll raises 0x4. executeBindings takes those bits
 * under lock and then decides which views to touch. The listener and image are updated only for
 * 0x2 or 0x4, while the overlay visibility is updated for any of the three bits.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.ContentItemViewModel;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;

public class ItemCategorySeriesDetailBindingImpl extends ItemCategorySeriesDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two default-poster views have ids but no expressions, so they are found by id into
        // slots 4 and 5.
        sViewsWithIds.put(R.id.defaultPosterImageLayout, 4);
        sViewsWithIds.put(R.id.defaultPosterImageView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private OnClickListenerImpl mContentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener;

    public ItemCategorySeriesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 poster card, 2 poster image, 3 the overlay layout whose visibility
        // follows isLock, and 4 and 5 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCategorySeriesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is used for the model's isLock field.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.posterImageCardView.setTag(null);
        this.posterImageView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the overlay visibility, listener and image are set even when no
        // model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 8 is the only id accepted, and the cast throws ClassCastException if a
        // different type arrives under that id.
        if (8 == variableId) {
            setContentsListViewModel((ContentsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentsListViewModel(@Nullable ContentsListViewModel ContentsListViewModel) {
        this.mContentsListViewModel = ContentsListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLock ObservableField<Boolean>; a fieldId of 0 from it
                // sets bit 0x1 and returns true so a rebind is scheduled.
                return onChangeContentsListViewModelIsLock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentsListViewModelIsLock(androidx.databinding.ObservableField<java.lang.Boolean> ContentsListViewModelIsLock, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass cause another
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentsListViewModelLockedLockedLockedViewVISIBLEViewGONE = 0;
        boolean contentsListViewModelIsLock = false;
        ContentsListViewModel contentsListViewModel = mContentsListViewModel;
        OnClickListenerImpl contentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsListViewModelIsLock1 = null;
        java.lang.Boolean contentsListViewModelIsLockGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (contentsListViewModel != null) {
                    // read contentsListViewModel.isLock
                    contentsListViewModelIsLock1 = contentsListViewModel.isLock;
                }
                // Moves the registration to the current model's isLock, or clears it when there is
                // no model, so a previous model's field no longer triggers rebinds.
                updateRegistration(0, contentsListViewModelIsLock1);


                // Example: a null model, a null field or a field holding null all leave the
                // Boolean null, and safeUnbox turns that into false, giving GONE; a field holding
                // true gives VISIBLE.
                if (contentsListViewModelIsLock1 != null) {
                    // read contentsListViewModel.isLock.get()
                    contentsListViewModelIsLockGet = contentsListViewModelIsLock1.get();
                }


                // read safeUnbox(contentsListViewModel.isLock.get())
                contentsListViewModelIsLock = androidx.databinding.ViewDataBinding.safeUnbox(contentsListViewModelIsLockGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(contentsListViewModelIsLock) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read contentsListViewModel.isLock.get() ? View.VISIBLE : View.GONE
                contentsListViewModelLockedLockedLockedViewVISIBLEViewGONE = ((contentsListViewModelIsLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // The listener is refreshed only when the model changed or everything was invalidated;
            // with a null model the local stays null, so the card's click listener is cleared.
            if ((dirtyFlags & 0x6L) != 0 && contentsListViewModel != null) {
                // read contentsListViewModel::onClick_posterImage
                contentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener = (((mContentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener == null) ? (mContentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener).setValue(contentsListViewModel));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.posterImageCardView.setOnClickListener(contentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener);
            // The image call receives the whole model, null included, and runs only on bits 0x2 or
            // 0x4, so an isLock change alone does not reload the poster.
            ContentItemViewModel.imageUrl(this.posterImageView, contentsListViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The mask 0x7 includes the isLock bit 0x1, so this visibility update also runs when
            // only isLock changed.
            this.mboundView3.setVisibility(contentsListViewModelLockedLockedLockedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContentsListViewModel value;
        public OnClickListenerImpl setValue(ContentsListViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller clear the click listener instead of
            // installing this object.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view to whichever model setValue stored last.
            this.value.onClick_posterImage(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentsListViewModel.isLock
        flag 1 (0x2L): contentsListViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): contentsListViewModel.isLock.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): contentsListViewModel.isLock.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
