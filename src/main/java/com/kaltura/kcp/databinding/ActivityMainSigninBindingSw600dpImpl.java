/*
 * Binds the wide-screen (sw600dp) sign-in main layout into the same ActivityMainSigninBinding
 * base, adding a touchView that the narrow variant lacks. mapBindings fills a six-slot array from
 * the view tree, and the private constructor casts those slots into the base fields and clears the
 * root's layout tag. It then calls invalidateAll, which sets bit 0 and requests a rebind.
 * executeBindings has no expressions to apply and only resets the flag.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

public class ActivityMainSigninBindingSw600dpImpl extends ActivityMainSigninBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // touchView takes slot 1 here, shifting every other id up by one compared with the narrow
        // layout, so the array needs six slots.
        sViewsWithIds.put(R.id.touchView, 1);
        sViewsWithIds.put(R.id.fragmentLayout, 2);
        sViewsWithIds.put(R.id.progressLayout, 3);
        sViewsWithIds.put(R.id.fullProgressLayout, 4);
        sViewsWithIds.put(R.id.fullTransparentProgressLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainSigninBindingSw600dpImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainSigninBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: fragmentLayout (slot 2),
        // fullProgressLayout (4), fullTransparentProgressLayout (5), progressLayout (3), then
        // touchView (1) cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 here.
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
            // Any nonzero flag counts; after invalidateAll this is 0x1, so the answer stays true
            // until executeBindings zeroes it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
