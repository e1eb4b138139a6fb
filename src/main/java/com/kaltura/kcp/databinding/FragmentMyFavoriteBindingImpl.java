/*
 * Concrete binding for the favorites layout that fills three text views from BGString static
 * fields and leaves the rest of the layout to the fragment. It has no observed fields. The only
 * dirty bit acted on is 0x2, set by invalidateAll, which the constructor calls once, so the labels
 * are written on the first pass and again after any later invalidateAll. Storing a
 * FavoriteViewModel changes no flag, and no expression here reads it.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

public class FragmentMyFavoriteBindingImpl extends FragmentMyFavoriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views no expression touches get slots 4 to 9. Slots 0 to 3 are the root, the delete
        // button and the two empty-state texts that receive labels.
        sViewsWithIds.put(R.id.deleteLayout, 4);
        sViewsWithIds.put(R.id.allSelectButton, 5);
        sViewsWithIds.put(R.id.favoriteRecyclerView, 6);
        sViewsWithIds.put(R.id.emptyLayout, 7);
        sViewsWithIds.put(R.id.pagingProgressLayout, 8);
        sViewsWithIds.put(R.id.progressLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * mapBindings fills a 10-slot array, one slot per index 0 to 9, from the view tree under root.
     */
    public FragmentMyFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 because no observable field is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.deleteConfirmButton.setTag(null);
        this.emptyHistoryText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept here because this text view has no field in the base class, yet it still receives a
        // label.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2, the only bit executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
        // Only id 14 is accepted; any other id returns false. The cast fails for a
        // non-FavoriteViewModel object sent with id 14.
        if (14 == variableId) {
            setFavoriteViewModel((com.kaltura.kcp.viewmodel.mykocowa.myFavorite.FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteViewModel(@Nullable com.kaltura.kcp.viewmodel.mykocowa.myFavorite.FavoriteViewModel FavoriteViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads this field.
        this.mFavoriteViewModel = FavoriteViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no observed fields to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent invalidateAll set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringBgStringTextFavoriteEmptyDetail = null;
        java.lang.String stringBgStringButtonDelete = null;
        java.lang.String stringBgStringTextFavoriteEmpty = null;

        // The labels are read only on bit 0x2, so a later change to these BGString fields shows
        // only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {



                    // read BGString.button_delete
                    stringBgStringButtonDelete = com.kaltura.kcp.utils.string.BGString.button_delete;
                    // read BGString.text_favorite_empty
                    stringBgStringTextFavoriteEmpty = com.kaltura.kcp.utils.string.BGString.text_favorite_empty;
                    // read BGString.text_favorite_empty_detail
                    stringBgStringTextFavoriteEmptyDetail = com.kaltura.kcp.utils.string.BGString.text_favorite_empty_detail;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteConfirmButton, stringBgStringButtonDelete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHistoryText, stringBgStringTextFavoriteEmpty);
            // The detail text goes to mboundView3, which is reachable only inside this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringBgStringTextFavoriteEmptyDetail);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FavoriteViewModel
        flag 1 (0x2L): static BGString texts
    flag mapping end*/
}
