/*
 * Fills the series row from a ContentsListViewModel: the title text view follows its observable
 * title, and the poster image view is passed to a static image adapter. It uses the same dirty-bit
 * scheme as the episode row but with a single observed field. Setters and change callbacks set
 * bits, and executeBindings consumes them in one pass.
 */
package com.kaltura.kcp.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

public class ItemDetailSeriesContentsBindingImpl extends ItemDetailSeriesContentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views are found by resource id at slots 3 to 5; slots 0 to 2 come from binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.posterImageCardView, 3);
        sViewsWithIds.put(R.id.defaultPosterImageLayout, 4);
        sViewsWithIds.put(R.id.defaultPosterImageView, 5);
    }
    /**
     * Root at slot 0; its tag is cleared, but no data is bound to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // 0x1 title, 0x2 contentsListViewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 6-slot array, indices 0 to 5.
     */
    public ItemDetailSeriesContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UseSparseArrays")
    private ItemDetailSeriesContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title, registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.posterImageView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is inside both masks of executeBindings (0xb and 0xa), so a full rebind redraws the
     * title and the poster and re-registers the title field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Uses the same ids as the episode row: 8 for the list view model, 6 for the item view model,
     * and false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setContentsListViewModel((com.kaltura.kcp.viewmodel.ContentsListViewModel) variable);
        }
        else if (6 == variableId) {
            setContentItemViewModel((com.kaltura.kcp.viewmodel.ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read the title and rerun the poster adapter for the new view
     * model.
     */
    @Override
    public void setContentsListViewModel(@Nullable com.kaltura.kcp.viewmodel.ContentsListViewModel ContentsListViewModel) {
        this.mContentsListViewModel = ContentsListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stored: no bit is set, and executeBindings does not read it.
     */
    @Override
    public void setContentItemViewModel(@Nullable com.kaltura.kcp.viewmodel.ContentItemViewModel ContentItemViewModel) {
        this.mContentItemViewModel = ContentItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentsListViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, the whole-value change that an ObservableField sends.
     */
    private boolean onChangeContentsListViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ContentsListViewModelTitle, int fieldId) {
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
        // Copies and clears the flags under the lock, so updates made during the pass raise new
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kaltura.kcp.viewmodel.ContentsListViewModel contentsListViewModel = mContentsListViewModel;
        java.lang.String contentsListViewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> contentsListViewModelTitle2 = null;

        // 0xb = 0x8 | 0x2 | 0x1: a full rebind, a new view model, or a title change. For example,
        // if only title.set fires, flags = 0x1, so the title is re-read and set while the poster
        // (mask 0xa) is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


                if (contentsListViewModel != null) {
                    // read contentsListViewModel.title
                    contentsListViewModelTitle2 = contentsListViewModel.title;
                }
                // Moves the slot 0 listener to the current title field, or clears it if the view
                // model or the field is null, in which case the text is set to null.
                updateRegistration(0, contentsListViewModelTitle2);


                if (contentsListViewModelTitle2 != null) {
                    // read contentsListViewModel.title.get()
                    contentsListViewModelTitle1 = contentsListViewModelTitle2.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            com.kaltura.kcp.viewmodel.ContentItemViewModel.imageUrl(this.posterImageView, contentsListViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, contentsListViewModelTitle1);
        }
    }
}
