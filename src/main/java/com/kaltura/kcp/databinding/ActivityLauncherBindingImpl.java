/*
 * Binding implementation for the launcher layout: the static sViewsWithIds table maps seven view
 * ids to slots 1–7 of the array that mapBindings fills, with slot 0 holding the root
 * RelativeLayout, and the private constructor passes those slots on as the superclass view fields.
 * Its only variable, the AnimationViewModel under id 1, is stored by setAnimationViewModel without
 * marking anything dirty. executeBindings just clears the flags, so no view is ever updated by
 * binding.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here decide which bindings index each view lands in; the casts in the private
    // constructor depend on them matching.
    sViewsWithIds = new android.util.SparseIntArray();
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
  private final android.widget.RelativeLayout mboundView0;

  public ActivityLauncherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at index 0 plus the seven ids from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityLauncherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: e.g. bindings[2]
    // (fragmentLayout) comes first, and bindings[1] (mainLayout) fourth as a plain View.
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
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit set; any nonzero value makes hasPendingBindings return true until
        // executeBindings runs.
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
      // Only id 1 is handled; the cast throws ClassCastException if the value is not an
      // AnimationViewModel, and any other id returns false to signal it was not set.
      if (1 == variableId) {
          setAnimationViewModel((com.kaltura.kcp.viewmodel.AnimationViewModel) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setAnimationViewModel(@Nullable com.kaltura.kcp.viewmodel.AnimationViewModel AnimationViewModel) {

        // Only the reference is stored; no dirty bit or rebind request follows, so setting it
        // changes nothing on screen.
        this.mAnimationViewModel = AnimationViewModel;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Business Logic
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so after the first frame hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
