/*
 * Binds a category title from HomeCategoryViewModel to a TextView inside a RelativeLayout item,
 * and updates the text when the view model or its observable categoryTitle changes. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock. It then re-registers the listener on the
 * current categoryTitle field and pushes that field's value into titleTextView. The constructor
 * ends with invalidateAll, so the first pass always fills the view.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

public class ItemCategoryRefineBindingImpl extends ItemCategoryRefineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are found by id and stored at the given index
        // of the bindings array; refineImageView goes to slot 2.
        sViewsWithIds.put(R.id.refineImageView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCategoryRefineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array: 0 is the root
        // RelativeLayout, 1 the TextView and 2 the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryRefineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observable fields this binding can watch; that single slot, index 0,
        // is used for categoryTitle.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass sets the title even if no view
        // model is ever supplied, in which case the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 alone is enough because executeBindings tests
                // the mask 0x7, so any one of the three bits causes a full update.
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
        // Only variable id 19 belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (19 == variableId) {
            setHomeCategoryViewModel((com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeCategoryViewModel(@Nullable com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel HomeCategoryViewModel) {
        this.mHomeCategoryViewModel = HomeCategoryViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, and notifyPropertyChanged reports the same id 19
            // that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the categoryTitle ObservableField registered in
                // executeBindings; no other slot exists, so every other id returns false.
                return onChangeHomeCategoryViewModelCategoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeCategoryViewModelCategoryTitle(androidx.databinding.ObservableField<java.lang.String> HomeCategoryViewModelCategoryTitle, int fieldId) {
        // fieldId 0 signals that the field's value was set; returning true makes the base class
        // schedule a rebind, while other ids are ignored.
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel homeCategoryViewModel = mHomeCategoryViewModel;
        java.lang.String homeCategoryViewModelCategoryTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> homeCategoryViewModelCategoryTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (homeCategoryViewModel != null) {
                    // read homeCategoryViewModel.categoryTitle
                    homeCategoryViewModelCategoryTitle = homeCategoryViewModel.categoryTitle;
                }
                // Registering on every pass moves the listener to the current view model's field;
                // passing null, when there is no view model, drops the old registration.
                updateRegistration(0, homeCategoryViewModelCategoryTitle);


                if (homeCategoryViewModelCategoryTitle != null) {
                    // read homeCategoryViewModel.categoryTitle.get()
                    homeCategoryViewModelCategoryTitleGet = homeCategoryViewModelCategoryTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a view model whose categoryTitle holds "Drama" yields setText("Drama"); a
            // null view model or a null field yields null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, homeCategoryViewModelCategoryTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeCategoryViewModel.categoryTitle
        flag 1 (0x2L): homeCategoryViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
