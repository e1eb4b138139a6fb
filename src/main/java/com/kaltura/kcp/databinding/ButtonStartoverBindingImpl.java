/*
 * Binds the start-over button layout and fills its label from the static string
 * BGString.button_play_start_over. mapBindings collects the root, the text view and the icon into
 * three slots, and the constructor clears their layout tags before marking everything dirty.
 * executeBindings later takes and zeroes the dirty flag under the lock, and when bit 0 was set it
 * writes the string into startoverTextView through TextViewBindingAdapter.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;

public class ButtonStartoverBindingImpl extends ButtonStartoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only startoverIcon is located by id (slot 2); startoverTextView fills slot 1 through its
        // binding tag, and slot 0 is the root, hence three slots below.
        sViewsWithIds.put(R.id.startoverIcon, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ButtonStartoverBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonStartoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tag mapBindings used on the text view, since the binding now holds
        // that view directly.
        this.startoverTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * No variable field exists, so any id is accepted without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock and then used outside it, so an invalidateAll
        // arriving mid-pass sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bgStringButtonPlayStartOver = null;

        // Bit 0 is set only by invalidateAll and by the initial all-ones value, so the string is
        // read once per invalidation; a later change to that static field shows only after another
        // invalidateAll. Example: dirtyFlags 0x1 passes both checks and the text is set, while a
        // following pass with 0 skips both.
        if ((dirtyFlags & 0x1L) != 0) {
            // read BGString.button_play_start_over
            bgStringButtonPlayStartOver = BGString.button_play_start_over;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.startoverTextView, bgStringButtonPlayStartOver);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
