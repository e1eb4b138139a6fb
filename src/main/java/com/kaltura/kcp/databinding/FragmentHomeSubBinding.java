/*
 * Connects the home-sub layout's RecyclerView to a HomeSubFragment and a HomeSubViewModel, keeping
 * the view in step with the view model's observable list of ContentsListViewModel items. The two
 * setters, and changes to that observable list, set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under a lock, re-registers the current list and
 * passes the list and the fragment to HomeSubFragment.setContentsList. The constructor ends with
 * invalidateAll, so the first rebind runs even if neither variable is ever set.
 */
package com.kaltura.kcp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.mvvm_view.main.home.sub.HomeSubFragment;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.mvvm_viewmodel.main.home.sub.HomeSubViewModel;

public class FragmentHomeSubBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for the included-layout
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; only pagingProgressLayout is found by id, and
     * it lands in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pagingProgressLayout, 2);
    }
    // views
    @NonNull
    public final RecyclerView homeContentsRecyclerView;
    /**
     * Root ConstraintLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RelativeLayout pagingProgressLayout;
    // variables
    @Nullable
    private HomeSubFragment mHomeSubFragment;
    /**
     * Both variables stay null until their setters run, and executeBindings must accept null for
     * each.
     */
    @Nullable
    private HomeSubViewModel mHomeSubViewModel;

    public FragmentHomeSubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot (local field id 0), which is the one
        // updateRegistration and onFieldChange use for contentsListViewModels.
        super(bindingComponent, root, 1);
        // Collects the 3 views of the layout into an array indexed by slot: 0 is the root, 1 is
        // the RecyclerView, 2 is the paging progress layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.homeContentsRecyclerView = (RecyclerView) bindings[1];
        // Slots 0 and 1 are cleared of their tags after lookup; slot 2 was found by id and keeps
        // its tag.
        this.homeContentsRecyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pagingProgressLayout = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Makes the first executeBindings pass bind everything, including the null list when no
        // view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 3 (0x8), which no variable owns; every test in
                // executeBindings uses mask 0xf, so this one bit is enough to force a full pass.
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
        // Ids 22 and 23 match the ones the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (22 == variableId) {
            setHomeSubFragment((HomeSubFragment) variable);
        }
        else if (23 == variableId) {
            setHomeSubViewModel((HomeSubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and is handed on as null to setContentsList in the next pass; sets bit 1
     * (0x2).
     */
    public void setHomeSubFragment(@Nullable HomeSubFragment HomeSubFragment) {
        this.mHomeSubFragment = HomeSubFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public HomeSubFragment getHomeSubFragment() {
        return mHomeSubFragment;
    }
    /**
     * Sets bit 2 (0x4); the new view model's list replaces the old one's registration in the next
     * executeBindings.
     */
    public void setHomeSubViewModel(@Nullable HomeSubViewModel HomeSubViewModel) {
        this.mHomeSubViewModel = HomeSubViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public HomeSubViewModel getHomeSubViewModel() {
        return mHomeSubViewModel;
    }


    /**
     * Only local field 0, the contentsListViewModels list, is watched; a change to it ORs bit 0
     * and returns true to ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeSubViewModelContentsListViewModels((ObservableArrayList<ContentsListViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 counts as a change to the list; any other id returns false and schedules
     * nothing.
     */
    private boolean onChangeHomeSubViewModelContentsListViewModels(ObservableArrayList<ContentsListViewModel> HomeSubViewModelContentsListViewModels, int fieldId) {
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
        // The bits are copied and cleared together under the lock, so a change that arrives while
        // this pass runs sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        final HomeSubFragment homeSubFragment = mHomeSubFragment;
        // field variables
        final HomeSubViewModel homeSubViewModel = mHomeSubViewModel;
        // value fields
        final ObservableArrayList<ContentsListViewModel> homeSubViewModelContentsListViewModels = ((dirtyFlags & 0xfL) != 0) ? ((homeSubViewModel != null) ? homeSubViewModel.contentsListViewModels : null) : null;

        // The value line above and both tests share mask 0xf, so any dirty bit re-reads the list;
        // a null view model gives a null list, and updateRegistration(0, null) drops the watch on
        // the previous list.
        if ((dirtyFlags & 0xfL) != 0) {
            updateRegistration(0, homeSubViewModelContentsListViewModels);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Receives the RecyclerView, the list and the fragment, either of the last two
            // possibly null.
            HomeSubFragment.setContentsList(this.homeContentsRecyclerView, homeSubViewModelContentsListViewModels, homeSubFragment);
        }
    }

    /**
     * Uses the default binding component; the four-argument overload does the work.
     */
    @NonNull
    public static FragmentHomeSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding tied to fragment__home_sub, and the result is
        // cast to this class.
        return (FragmentHomeSubBinding)DataBindingUtil.inflate(inflater, R.layout.fragment__home_sub, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment__home_sub, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeSubBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this exact string; any other tag, including null, throws
        // a RuntimeException that shows the actual tag.
        if (!"layout/fragment__home_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeSubBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeSubViewModel.contentsListViewModels
        flag 1 (0x2L): homeSubFragment
        flag 2 (0x4L): homeSubViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
