/*
 * Binds the home category fragment's views to a HomeCategoryViewModel. The model's isEmptyList and
 * categoryTitle observables are registered in local slots 0 and 1. A change in either, a new model
 * or a full invalidate sets its own dirty bit and requests a rebind. executeBindings then updates
 * only the views whose inputs changed: empty-state visibility, both title texts, and the click
 * listeners of the refine images and the top button. Two small listener classes forward clicks to
 * the model and are reused across rebinds.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

public class FragmentHomeCategoryBindingImpl extends FragmentHomeCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids with a fixed slot in the 15-slot array; slots 1 to 6 are views mapBindings finds by
        // their binding tags instead, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryContentsRecyclerView, 7);
        sViewsWithIds.put(R.id.empty24HrsImageView, 8);
        sViewsWithIds.put(R.id.refineButtonLayout, 9);
        sViewsWithIds.put(R.id.shadowView, 10);
        sViewsWithIds.put(R.id.pagingProgressLayout, 11);
        sViewsWithIds.put(R.id.refineLayout, 12);
        sViewsWithIds.put(R.id.refineButtonLayout2, 13);
        sViewsWithIds.put(R.id.refineView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout emptyListLayout;
    @NonNull
    private final android.widget.TextView categoryTitleTextView;
    @NonNull
    private final android.widget.TextView categoryTitleTextView2;
    // listeners
    private com.kaltura.kcp.databinding.FragmentHomeCategoryBindingImpl.OnClickListenerImpl refineClickListener;
    private com.kaltura.kcp.databinding.FragmentHomeCategoryBindingImpl.OnClickListenerImpl1 goToTopClickListener;

    public FragmentHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for isEmptyList and slot 1 for categoryTitle, matching the
        // cases of onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.kaltura.kcp.component.refineListView.BgRefineView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.emptyListLayout = (android.widget.RelativeLayout) bindings[1];
        // The tags mapBindings used to find these views are cleared once the references are held.
        this.emptyListLayout.setTag(null);
        this.categoryTitleTextView = (android.widget.TextView) bindings[2];
        this.categoryTitleTextView.setTag(null);
        this.categoryTitleTextView2 = (android.widget.TextView) bindings[5];
        this.categoryTitleTextView2.setTag(null);
        this.refineImageView.setTag(null);
        this.refineImageView2.setTag(null);
        this.rootLayout.setTag(null);
        this.topButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 isEmptyList changed, 0x2 categoryTitle changed, 0x4 new view
                // model, 0x8 full invalidate.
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
        if (19 == variableId) {
            setHomeCategoryViewModel((com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeCategoryViewModel(@Nullable com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel HomeCategoryViewModel) {
        this.mHomeCategoryViewModel = HomeCategoryViewModel;
        synchronized(this) {
            // Sets the model bit, which falls inside every mask in executeBindings, so all three
            // groups of views are rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 and 1 pick the observable;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeCategoryViewModelIsEmptyList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeCategoryViewModelCategoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeCategoryViewModelIsEmptyList(androidx.databinding.ObservableField<java.lang.Boolean> HomeCategoryViewModelIsEmptyList, int fieldId) {
        // Only the whole-value change id 0 dirties the view; other field ids return false and
        // trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeCategoryViewModelCategoryTitle(androidx.databinding.ObservableField<java.lang.String> HomeCategoryViewModelCategoryTitle, int fieldId) {
        // Same rule for the title: fieldId 0 sets bit 0x2, which among the inner masks only 0xe
        // picks up.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean homeCategoryViewModelIsEmptyListGetValue = false;
        java.lang.Boolean homeCategoryViewModelIsEmptyListGet = null;
        java.lang.String homeCategoryViewModelCategoryTitleGet = null;
        int homeCategoryViewModelIsEmptyListViewVISIBLEViewGONE = 0;
        com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel homeCategoryViewModel = mHomeCategoryViewModel;
        androidx.databinding.ObservableField<java.lang.String> homeCategoryViewModelCategoryTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> homeCategoryViewModelIsEmptyList = null;
        com.kaltura.kcp.databinding.FragmentHomeCategoryBindingImpl.OnClickListenerImpl homeCategoryViewModelOnClickRefine = null;
        com.kaltura.kcp.databinding.FragmentHomeCategoryBindingImpl.OnClickListenerImpl1 homeCategoryViewModelOnClickGoToTop = null;

        // 0xf covers all four bits; each inner mask adds one observable bit to the model and
        // invalidate bits 0x4 and 0x8.
        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners depend only on the model, so 0xc (model or invalidate) is enough; a
            // changed title or empty flag leaves them alone.
            if ((dirtyFlags & 0xcL) != 0) {

                // Without a model both listener locals stay null, which later clears the click
                // listeners.
                if (homeCategoryViewModel != null) {
                    // read HomeCategoryViewModel::onClick_refine
                    homeCategoryViewModelOnClickRefine = (((refineClickListener == null) ? (refineClickListener = new com.kaltura.kcp.databinding.FragmentHomeCategoryBindingImpl.OnClickListenerImpl()) : refineClickListener).setValue(homeCategoryViewModel));
                    // read HomeCategoryViewModel::onClick_goToTop
                    homeCategoryViewModelOnClickGoToTop = (((goToTopClickListener == null) ? (goToTopClickListener = new com.kaltura.kcp.databinding.FragmentHomeCategoryBindingImpl.OnClickListenerImpl1()) : goToTopClickListener).setValue(homeCategoryViewModel));
                }
            }
            // Example: a title-only change gives flags 0x2; 0x2 & 0xd is 0, so this block and the
            // visibility update are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (homeCategoryViewModel != null) {
                    // read homeCategoryViewModel.isEmptyList
                    homeCategoryViewModelIsEmptyList = homeCategoryViewModel.isEmptyList;
                }
                // Moves registration slot 0 onto the current model's isEmptyList, or drops it when
                // there is none, so later changes reach onFieldChange.
                updateRegistration(0, homeCategoryViewModelIsEmptyList);

                if (homeCategoryViewModelIsEmptyList != null) {
                    // read homeCategoryViewModel.isEmptyList.get()
                    homeCategoryViewModelIsEmptyListGet = homeCategoryViewModelIsEmptyList.get();
                }

                // read safe_unbox(homeCategoryViewModel.isEmptyList.get())
                homeCategoryViewModelIsEmptyListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeCategoryViewModelIsEmptyListGet);
            // The 0x20 and 0x10 branch bits are set on the local copy only and do not reach
            // mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(homeCategoryViewModelIsEmptyListGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safe_unbox(homeCategoryViewModel.isEmptyList.get()) ? View.VISIBLE : View.GONE
                homeCategoryViewModelIsEmptyListViewVISIBLEViewGONE = ((homeCategoryViewModelIsEmptyListGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a title change, a new model or an invalidate; registers slot 1 on
            // categoryTitle and reads its value, which may stay null.
            if ((dirtyFlags & 0xeL) != 0) {

                if (homeCategoryViewModel != null) {
                    // read homeCategoryViewModel.categoryTitle
                    homeCategoryViewModelCategoryTitle = homeCategoryViewModel.categoryTitle;
                }
                updateRegistration(1, homeCategoryViewModelCategoryTitle);

                if (homeCategoryViewModelCategoryTitle != null) {
                    // read homeCategoryViewModel.categoryTitle.get()
                    homeCategoryViewModelCategoryTitleGet = homeCategoryViewModelCategoryTitle.get();
                }
            }
        }
        // Example: isEmptyList true gives VISIBLE; false, a null value or no model gives GONE,
        // since safeUnbox turns null into false.
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyListLayout.setVisibility(homeCategoryViewModelIsEmptyListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both title views always get the same string; a null title is passed through to the
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitleTextView, homeCategoryViewModelCategoryTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitleTextView2, homeCategoryViewModelCategoryTitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both refine images share one listener; a null listener removes any earlier click
            // handler.
            this.refineImageView.setOnClickListener(homeCategoryViewModelOnClickRefine);
            this.refineImageView2.setOnClickListener(homeCategoryViewModelOnClickRefine);
            this.topButton.setOnClickListener(homeCategoryViewModelOnClickGoToTop);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue retargets this single instance on each
         * rebind.
         */
        private com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel value;
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because an instance is installed only
            // after setValue returned it for a non-null model.
            this.value.onClick_refine(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClick_goToTop and installed on
     * topButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_goToTop(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
