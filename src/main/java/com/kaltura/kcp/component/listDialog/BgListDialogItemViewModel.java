/*
 * Holds one dialog row: an observable title and checked flag for data binding, plus a code and an
 * optional unique id that the dialog reads when the row is picked.
 */
package com.kaltura.kcp.component.listDialog;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class BgListDialogItemViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean isChecked = new ObservableBoolean();

    private String mCode;
    private String mUniqueId;

    public BgListDialogItemViewModel(String text, String code, String uniqueId, boolean checked) {
        this.title.set(text);
        this.mCode = code;
        this.mUniqueId = uniqueId;
        this.isChecked.set(checked);
    }

    /**
     * Used for language rows; mUniqueId stays null.
     */
    public BgListDialogItemViewModel(String text, String code, boolean checked) {
        this.title.set(text);
        this.mCode = code;
        this.isChecked.set(checked);
    }

    /**
     * Flips the flag without touching any other row.
     */
    public void checked() {
        boolean toggleValue = isChecked.get() ? false : true;
        isChecked.set(toggleValue);
    }

    public String getCode() {
        return mCode;
    }

    public String getUniqueId() {
        return mUniqueId;
    }
}
