/*
 * Wires one launcher layout variant to ActivityLauncherBinding. The public constructor uses
 * mapBindings to collect the layout's views into an 8-slot array, using a static id-to-slot table.
 * The private constructor casts slots 1 to 7 into the superclass fields and keeps slot 0, the root
 * RelativeLayout, for itself. The only variable is an AnimationViewModel under id 1.
 * executeBindings writes nothing to the views and only clears mDirtyFlags, which invalidateAll and
 * hasPendingBindings share under the instance lock.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

public class ActivityLauncherBindingSw600dpImpl extends ActivityLauncherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its index in the bindings array. Index 0 is left for the root view,
        // which is why mapBindings is asked for 8 slots rather than 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.fragmentLayout, 2);
        sViewsWithIds.put(R.id.progressLayout, 3);
        sViewsWithIds.put(R.id.fullProgressLayout, 4);
        sViewsWithIds.put(R.id.fullTransparentProgressLayout, 5);
        sViewsWithIds.put(R.id.splashLayout, 6);
        sViewsWithIds.put(R.id.splashImageView, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLauncherBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLauncherBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it; this also replaces the initial -1 set on the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAnimationViewModel((com.kaltura.kcp.viewmodel.AnimationViewModel) variable);
        }
        else {
            // Any id other than 1 ends up here, so the caller learns the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimationViewModel(@Nullable com.kaltura.kcp.viewmodel.AnimationViewModel AnimationViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mAnimationViewModel = AnimationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
