/*
 * Wires the home fragment's views to a HomeViewModel and nests the included home rail binding.
 * Setting the model, or a change in its isDetailShow observable, sets a dirty bit and requests a
 * rebind. executeBindings then reads isDetailShow, re-registers for its changes and hides or shows
 * homeFragmentLayout. Invalidation, pending checks, the lifecycle owner and each execution are
 * passed on to the included rail binding, so both stay in step.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kaltura.kcp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; slot 2 (the mameHomeLayout container) includes layout__home_rail,
        // whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout__home_rail"},
            new int[] {3},
            new int[] {R.layout.layout__home_rail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.tabStartShadow, 5);
        sViewsWithIds.put(R.id.tabEndShadow, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.shadowView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // included rail layout
    @Nullable
    private final LayoutHomeRailBinding mboundView3;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is used for the isDetailShow observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.kaltura.kcp.component.SwipeViewPager) bindings[7]
            );
        this.homeFragmentLayout.setTag(null);
        this.mameHomeLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (LayoutHomeRailBinding) bindings[3];
        // Makes this binding the rail's containing binding, so a rebind requested by the rail is
        // forwarded here.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit, 0x1 an isDetailShow change and 0x2 a new
                // view model, so the 0x7 mask in executeBindings catches any of them.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included rail counts too, even when this binding's own flags are
        // clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setHomeViewModel((com.kaltura.kcp.viewmodel.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.kaltura.kcp.viewmodel.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Marks the view-model bit and notifies property listeners under id 20, the same id
            // setVariable accepts, before scheduling the rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The rail binding gets the same owner, so its observers follow the same lifecycle.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelIsDetailShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelIsDetailShow(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelIsDetailShow, int fieldId) {
        // Only fieldId 0, the id under which a whole-value change of the observable is reported,
        // sets bit 0x1; other field ids are ignored.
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
            // Flags are copied and reset under the lock, so changes that arrive during the update
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean homeViewModelIsDetailShowGetValue = false;
        com.kaltura.kcp.viewmodel.home.HomeViewModel homeViewModel = mHomeViewModel;
        int homeViewModelIsDetailShowViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> isDetailShow = null;
        java.lang.Boolean homeViewModelIsDetailShowGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.isDetailShow
                    isDetailShow = homeViewModel.isDetailShow;
                }
                // Re-registers slot 0 on whichever observable the current model holds, dropping
                // the old one when the model changed or is null.
                updateRegistration(0, isDetailShow);


                if (isDetailShow != null) {
                    // read homeViewModel.isDetailShow.get()
                    homeViewModelIsDetailShowGet = isDetailShow.get();
                }


                // read safe_unbox(homeViewModel.isDetailShow.get())
                homeViewModelIsDetailShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelIsDetailShowGet);
            // The 0x10 and 0x8 branch bits are set on the local copy only and are not stored back.
            if((dirtyFlags & 0x7L) != 0) {
                if(homeViewModelIsDetailShowGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safe_unbox(homeViewModel.isDetailShow.get()) ? View.GONE : View.VISIBLE
                homeViewModelIsDetailShowViewGONEViewVISIBLE = ((homeViewModelIsDetailShowGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a model whose isDetailShow holds true yields GONE; a null model, null
        // observable or null value unboxes to false and yields VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.homeFragmentLayout.setVisibility(homeViewModelIsDetailShowViewGONEViewVISIBLE);
        }
        // Runs the rail binding's pending bindings on every pass, whether or not this binding's
        // own bits were set.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
