/*
 * Keeps the search list item views in step with its view model: the title and description
 * observable fields feed two text views, and the model object itself drives the poster image.
 * Setting the model, or a change in either observed field, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the bits under the instance lock, re-reads only
 * the values whose bits are set, re-registers listeners on the current fields and writes to the
 * views. Every read and write of mDirtyFlags is synchronized on this instance.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

public class ItemSearchListBindingImpl extends ItemSearchListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression are found through this table at slots 4 and 5;
        // slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.defaultPosterImageView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 sizes the listener slots used by updateRegistration, one for
        // the title field and one for the description field.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.posterImageView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which every mask in executeBindings includes, so all three view
                // updates run.
                mDirtyFlags = 0x8L;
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
        // 39 is the generated id of the searchContentItem variable
        if (39 == variableId) {
            setSearchContentItem((com.kaltura.kcp.viewmodel.search.SearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchContentItem(@Nullable com.kaltura.kcp.viewmodel.search.SearchListViewModel SearchContentItem) {
        this.mSearchContentItem = SearchContentItem;
        synchronized(this) {
            // Bit 2 is part of every update mask, so a new model, including null, refreshes the
            // title, the description and the poster.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings: 0 for
                // the title field, 1 for the description field.
                return onChangeSearchContentItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchContentItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchContentItemTitle(androidx.databinding.ObservableField<java.lang.String> SearchContentItemTitle, int fieldId) {
        // Only property id 0, the id used when the field's whole value changes, marks the title
        // dirty; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentItemDescription(androidx.databinding.ObservableField<java.lang.String> SearchContentItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving during the view
            // updates sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchContentItemTitleGet = null;
        java.lang.String searchContentItemDescriptionGet = null;
        com.kaltura.kcp.viewmodel.search.SearchListViewModel searchContentItem = mSearchContentItem;

        // 0xf covers all four bits; the inner masks narrow to the title (0xd: bits 0, 2, 3) and
        // the description (0xe: bits 1, 2, 3). For example, a description change alone gives 0x2,
        // so the title block and its text view are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> searchContentItemTitle = null;

                    if (searchContentItem != null) {
                        // read SearchContentItem.title
                        searchContentItemTitle = searchContentItem.title;
                    }
                    // Registering the current field, or null when the model is null, moves the
                    // listener off any field from a previous model, so that field no longer marks
                    // this binding dirty.
                    updateRegistration(0, searchContentItemTitle);

                    if (searchContentItemTitle != null) {
                        searchContentItemTitleGet = searchContentItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> searchContentItemDescription = null;

                    if (searchContentItem != null) {
                        // read SearchContentItem.description
                        searchContentItemDescription = searchContentItem.description;
                    }
                    updateRegistration(1, searchContentItemDescription);

                    if (searchContentItemDescription != null) {
                        searchContentItemDescriptionGet = searchContentItemDescription.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or field the value stays null and is still passed to the adapter,
            // so the view is updated even then.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, searchContentItemTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, searchContentItemDescriptionGet);
        }
        // The poster depends only on the model object (bit 2) or a full refresh (bit 3), so title
        // or description changes do not reload the image.
        if ((dirtyFlags & 0xcL) != 0) {

            com.kaltura.kcp.viewmodel.search.SearchItemViewModel.imageUrl(this.posterImageView, searchContentItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchContentItem.title
        flag 1 (0x2L): searchContentItem.description
        flag 2 (0x4L): searchContentItem
        flag 3 (0x8L): null
    flag mapping end*/
}
