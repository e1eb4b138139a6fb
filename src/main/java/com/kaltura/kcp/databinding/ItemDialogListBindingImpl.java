/*
 * Shows a BgListDialogItemViewModel in a list dialog row: a text view follows its observable
 * title, and a checkbox follows its observable isChecked. Setting the item, or either field
 * changing, only sets bits in mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears the bits, re-registers listeners on the current item's fields, and writes only the views
 * whose bits are set.
 */
package com.kaltura.kcp.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

public class ItemDialogListBindingImpl extends ItemDialogListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // toolbarLayout and clickView are found by id at slots 3 and 4; the checkbox (slot 2) and
        // the text view (slot 1) come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.clickView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title text view at slot 1; it has no public field, so only this class writes it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    // 0x1 title, 0x2 isChecked, 0x4 listItem, 0x8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills five slots, 0 to 4.
     */
    public ItemDialogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UseSparseArrays")
    private ItemDialogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the title at slot 0 and isChecked at slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is in both masks (0xd and 0xe), so a full rebind refreshes both the text and the
     * checkbox.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 22 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setListItem((com.kaltura.kcp.component.listDialog.BgListDialogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new item re-reads both fields and moves both listeners to it.
     */
    @Override
    public void setListItem(@Nullable com.kaltura.kcp.component.listDialog.BgListDialogItemViewModel ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Slot 0 carries an ObservableField<String> and slot 1 an ObservableBoolean; each case's cast
     * relies on the registration order in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeListItemIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemTitle(androidx.databinding.ObservableField<java.lang.String> ListItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change, sets 0x2.
     */
    private boolean onChangeListItemIsChecked(androidx.databinding.ObservableBoolean ListItemIsChecked, int fieldId) {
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
        // Copies then zeroes the flags under the lock, so a change during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kaltura.kcp.component.listDialog.BgListDialogItemViewModel listItem = mListItem;
        androidx.databinding.ObservableField<java.lang.String> listItemTitle = null;
        java.lang.String listItemTitle1 = null;
        boolean listItemIsChecked = false;
        androidx.databinding.ObservableBoolean listItemIsChecked1 = null;

        // 0xf covers every bit; 0xd = 0x8 | 0x4 | 0x1 for the title, and 0xe = 0x8 | 0x4 | 0x2 for
        // the check state.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (listItem != null) {
                        // read ListItem.title
                        listItemTitle = listItem.title;
                    }
                    updateRegistration(0, listItemTitle);


                    if (listItemTitle != null) {
                        // read ListItem.title.get()
                        listItemTitle1 = listItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (listItem != null) {
                        // read ListItem.isChecked
                        listItemIsChecked1 = listItem.isChecked;
                    }
                    // If the item or its isChecked is null, the slot is unregistered and
                    // listItemIsChecked stays false, so the checkbox is unchecked.
                    updateRegistration(1, listItemIsChecked1);


                    if (listItemIsChecked1 != null) {
                        // read ListItem.isChecked.get()
                        listItemIsChecked = listItemIsChecked1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, if only isChecked.set(true) fires, flags = 0x2: 0xe matches and the box
            // is checked, while 0xd fails and the title is left as it is.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, listItemIsChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, listItemTitle1);
        }
    }
}
