/*
 * Keeps two text views of a banner item in step with the bannerTitle and bannerDescription
 * ObservableFields of a HomeCategoryViewModel. executeBindings registers a listener on each field
 * it reads, so a later set on either field calls onFieldChange. That call marks only that field's
 * bit, and the next pass re-reads and re-sets just that text. Replacing the model or calling
 * invalidateAll marks bits that fall in both masks, so both fields are re-read and their
 * registrations are moved to the new model's fields. The casts in onFieldChange rely on slots 0
 * and 1 only ever being registered with ObservableField<String> objects.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

/**
 * Binds bannerTitle to titleTextView and bannerDescription to descriptionTextView. Flag bits are
 * bannerTitle 0x1, bannerDescription 0x2, a new homeCategoryViewModel 0x4 and a full refresh 0x8.
 */
public class ItemBannerCategoryBindingImpl extends ItemBannerCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The background view has no expression and is found only by id, in slot 3. Slot 0 is the
        // root, 1 the title and 2 the description.
        sViewsWithIds.put(R.id.bannerBackgroundView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemBannerCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is one more than the highest slot, 3, used by the background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBannerCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are tracked: bannerTitle in slot 0 and bannerDescription in slot 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first pass reads
        // both fields and registers listeners on them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks 0xd and 0xe, so a full refresh sets both texts.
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
        // 19 is the id of homeCategoryViewModel. Any other id returns false.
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
            // Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads both fields and moves both
            // listener registrations.
            mDirtyFlags |= 0x4L;
        }
        // 19 matches the id accepted in setVariable, so observers of this binding learn that the
        // model changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for bannerTitle, 1 for
        // bannerDescription. Returning true makes ViewDataBinding schedule a rebind; returning
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeCategoryViewModelBannerTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeCategoryViewModelBannerDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeCategoryViewModelBannerTitle(androidx.databinding.ObservableField<java.lang.String> HomeCategoryViewModelBannerTitle, int fieldId) {
        // ObservableField reports a change to its own value with field id 0. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the title, but marks bit 0x2, so only the description is reapplied.
     */
    private boolean onChangeHomeCategoryViewModelBannerDescription(androidx.databinding.ObservableField<java.lang.String> HomeCategoryViewModelBannerDescription, int fieldId) {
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
            // The flags are read and cleared under the lock, so a change made during this pass
            // sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel homeCategoryViewModel = mHomeCategoryViewModel;
        androidx.databinding.ObservableField<java.lang.String> homeCategoryViewModelBannerTitle = null;
        java.lang.String homeCategoryViewModelBannerTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> homeCategoryViewModelBannerDescription = null;
        java.lang.String homeCategoryViewModelBannerDescriptionGet = null;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined: a title change, a new model or a full refresh. A
            // description change alone gives 0x2 & 0xd = 0, so the title is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (homeCategoryViewModel != null) {
                        // read homeCategoryViewModel.bannerTitle
                        homeCategoryViewModelBannerTitle = homeCategoryViewModel.bannerTitle;
                    }
                    // Moves the listener to the current bannerTitle field. With a null view model
                    // nothing stays registered and the text is cleared.
                    updateRegistration(0, homeCategoryViewModelBannerTitle);


                    if (homeCategoryViewModelBannerTitle != null) {
                        // read homeCategoryViewModel.bannerTitle.get()
                        homeCategoryViewModelBannerTitleGet = homeCategoryViewModelBannerTitle.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined; a title change alone gives 0x1 & 0xe = 0 and skips
            // the description.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (homeCategoryViewModel != null) {
                        // read homeCategoryViewModel.bannerDescription
                        homeCategoryViewModelBannerDescription = homeCategoryViewModel.bannerDescription;
                    }
                    // Slot 1 tracks bannerDescription; passing null drops any registration left
                    // from a previous model.
                    updateRegistration(1, homeCategoryViewModelBannerDescription);


                    // A null field leaves the text null, and setting null clears the description
                    // view.
                    if (homeCategoryViewModelBannerDescription != null) {
                        // read homeCategoryViewModel.bannerDescription.get()
                        homeCategoryViewModelBannerDescriptionGet = homeCategoryViewModelBannerDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter skips the call when the new text matches the current one, so an
            // unchanged description does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, homeCategoryViewModelBannerDescriptionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, homeCategoryViewModelBannerTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeCategoryViewModel.bannerTitle
        flag 1 (0x2L): homeCategoryViewModel.bannerDescription
        flag 2 (0x4L): homeCategoryViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
