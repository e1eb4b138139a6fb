/*
 * Mirrors a BgRefineListItemViewModel onto one row: the title goes into mboundView1 and the
 * isChecked flag into the checkbox. setSortItem, changes on the two observed fields and
 * invalidateAll only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes the bits, re-reads just the outputs whose masks they touch, moves each
 * field listener to the current item's field and writes the views. Only updateRegistration links a
 * field to this row, so a replaced item's fields stop affecting it after the next pass.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

/**
 * One-way binding of sortItem.title to mboundView1 and sortItem.isChecked to the checkbox. Taps
 * arrive on clickView, which lies over the row, so the checkbox itself never toggles by touch.
 */
public class ItemRefineListBindingImpl extends ItemRefineListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // clickView has no expression, so it gets the fixed slot 3.
        sViewsWithIds.put(R.id.clickView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The base class has no field for the title view, so it is held here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    // 0x1 title, 0x2 isChecked, 0x4 sortItem, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemRefineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total number of view slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRefineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables are watched: title as id 0 and isChecked as id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The tags mapBindings used to find the bound views are removed once they are mapped.
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view finds it.
        setRootTag(root);
        // Runs last, so the first pass can write to every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full rebind bit, included in every mask below.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the 0x8 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only variable id this layout accepts. Any other id returns false.
        if (45 == variableId) {
            // null is accepted and clears the row on the next pass. A value of another type throws
            // ClassCastException.
            setSortItem((com.kaltura.kcp.component.refineListView.BgRefineListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortItem(@Nullable com.kaltura.kcp.component.refineListView.BgRefineListItemViewModel SortItem) {
        this.mSortItem = SortItem;
        synchronized(this) {
            // 0x4 marks a sortItem swap, which re-reads both the title and isChecked. A recycled
            // row gets a new item this way.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's sortItem property that it changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration: 0 for title, 1 for isChecked.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSortItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSortItemIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortItemTitle(androidx.databinding.ObservableField<java.lang.String> SortItemTitle, int fieldId) {
        // Id 0 is the observable's own value change. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortItemIsChecked(androidx.databinding.ObservableBoolean SortItemIsChecked, int fieldId) {
        // BgRefineListItemViewModel.checked() flips isChecked on finger-up, which lands here and
        // redraws the checkbox.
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
            // Take and clear under the lock so changes during this pass trigger another one.
            mDirtyFlags = 0;
        }
        // Snapshotted once, so the title and the checkbox come from the same item.
        com.kaltura.kcp.component.refineListView.BgRefineListItemViewModel sortItem = mSortItem;
        androidx.databinding.ObservableField<java.lang.String> sortItemTitle = null;
        java.lang.String sortItemTitle1 = null;
        boolean sortItemIsChecked = false;
        androidx.databinding.ObservableBoolean sortItemIsChecked1 = null;

        // With no bit in 0xf the pass reads nothing and writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is full rebind, sortItem swap or title change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (sortItem != null) {
                        // read sortItem.title
                        sortItemTitle = sortItem.title;
                    }
                    // With a null sortItem this passes null, which releases the previous item's
                    // title listener.
                    updateRegistration(0, sortItemTitle);


                    if (sortItemTitle != null) {
                        // read sortItem.title.get()
                        sortItemTitle1 = sortItemTitle.get();
                    }
            }
            // 0xe is full rebind, sortItem swap or isChecked change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (sortItem != null) {
                        // read sortItem.isChecked
                        sortItemIsChecked1 = sortItem.isChecked;
                    }
                    // Moves the isChecked listener to the current item's field, or releases it
                    // when the item is null.
                    updateRegistration(1, sortItemIsChecked1);


                    // A null sortItem leaves the value false, so the box shows unchecked.
                    if (sortItemIsChecked1 != null) {
                        // read sortItem.isChecked.get()
                        sortItemIsChecked = sortItemIsChecked1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: isChecked.set(true) leaves 0x2. Since 0x2 & 0xe is not 0 the checkbox is
            // set, and since 0x2 & 0xd = 0 the title is not rewritten. The adapter only calls
            // setChecked when the state differs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, sortItemIsChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title shows as empty text. The adapter skips the write when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sortItemTitle1);
        }
    }
}
