/*
 * Binds the category list layout to a CategoryListFragment and a CategoryListViewModel by handing
 * the view model's ObservableArrayList of ContentsListViewModel, the RecyclerView and the fragment
 * to the static CategoryListFragment.setContentsList. Setting either variable, a change inside the
 * list or invalidateAll sets a bit in mDirtyFlags and asks for a rebind. Any bit leads
 * executeBindings to re-read the list, re-register its observer in slot 0 and call setContentsList
 * again. List change notifications reach onFieldChange, which sets bit 0x1 so the next pass runs.
 */
package com.kaltura.kcp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.refineListView.BgRefineView;
import com.kaltura.kcp.mvvm_view.main.categoryList.CategoryListFragment;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.mvvm_viewmodel.main.categoryList.CategoryListViewModel;

public class FragmentCategoryListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // pagingProgressLayout and refineView have ids only, so they take slots 2 and 3 after the
        // bound views in slots 0 and 1.
        sViewsWithIds.put(R.id.pagingProgressLayout, 2);
        sViewsWithIds.put(R.id.refineView, 3);
    }

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView categoryRecyclerView;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout pagingProgressLayout;
    @NonNull
    public final BgRefineView refineView;
    // variables
    @Nullable
    private CategoryListFragment mCategoryListFragment;
    @Nullable
    private CategoryListViewModel mCategoryListViewModel;


    public FragmentCategoryListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the view model's content list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.categoryRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.categoryRecyclerView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pagingProgressLayout = (android.widget.RelativeLayout) bindings[2];
        this.refineView = (BgRefineView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside mask 0xf, so setContentsList runs
                // on the next pass.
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
        // Variable ids 9 and 10 are the only ones accepted; any other returns false.
        if (9 == variableId) {
            setCategoryListFragment((CategoryListFragment) variable);
        }
        else if (10 == variableId) {
            setCategoryListViewModel((CategoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. Because setContentsList takes both variables, setting one is enough to trigger
     * a call: if the pass runs after the fragment is set but before the view model, the list
     * argument is null.
     */
    public void setCategoryListFragment(@Nullable CategoryListFragment CategoryListFragment) {
        this.mCategoryListFragment = CategoryListFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public CategoryListFragment getCategoryListFragment() {
        return mCategoryListFragment;
    }
    /**
     * Sets bit 0x4 so the next pass reads this model's list and registers it in slot 0.
     */
    public void setCategoryListViewModel(@Nullable CategoryListViewModel CategoryListViewModel) {
        this.mCategoryListViewModel = CategoryListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public CategoryListViewModel getCategoryListViewModel() {
        return mCategoryListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryListViewModelContentsListViewModels((ObservableArrayList<ContentsListViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryListViewModelContentsListViewModels(ObservableArrayList<ContentsListViewModel> CategoryListViewModelContentsListViewModels, int fieldId) {
        // List change notifications arrive with fieldId 0, so any edit to the list marks bit 0x1;
        // other ids return false.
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
        // Snapshot and clear under the lock so a list change during the pass triggers another one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryListFragment categoryListFragment = mCategoryListFragment;
        ObservableArrayList<ContentsListViewModel> categoryListViewModelContentsListViewModels = null;
        CategoryListViewModel categoryListViewModel = mCategoryListViewModel;


        // 0xf covers all four bits, so every pass calls setContentsList, including one caused only
        // by edits inside the list, where the same list object is passed again.
        if ((dirtyFlags & 0xfL) != 0) {


                if (categoryListViewModel != null) {
                    // read categoryListViewModel.contentsListViewModels
                    categoryListViewModelContentsListViewModels = categoryListViewModel.contentsListViewModels;
                }
                // Observes the current model's list; if the model or its list changed, the
                // previous list's observer is dropped, and with a null model nothing is observed.
                updateRegistration(0, categoryListViewModelContentsListViewModels);


                // read CategoryListFragment.setContentsList(categoryRecyclerView, categoryListViewModelContentsListViewModels, categoryListFragment)
                CategoryListFragment.setContentsList(this.categoryRecyclerView, categoryListViewModelContentsListViewModels, categoryListFragment);
        }
    }

    @NonNull
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCategoryListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment__category_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment__category_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCategoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException is thrown before any
        // view is mapped.
        if (!"layout/fragment__category_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoryListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryListViewModel.contentsListViewModels
        flag 1 (0x2L): categoryListFragment
        flag 2 (0x4L): categoryListViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
