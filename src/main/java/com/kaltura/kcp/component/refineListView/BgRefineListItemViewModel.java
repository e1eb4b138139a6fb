/*
 * Holds one refine row: an observable title and checked flag for binding, a query value, and an
 * integer code that BgRefineListViewViewModel uses to tell rows apart.
 */
package com.kaltura.kcp.component.refineListView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class BgRefineListItemViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean isChecked = new ObservableBoolean();

    private String mValue;
    /**
     * Codes are 3 to 25 for genre rows and 26 and 27 for search types, as assigned in
     * BgRefineListViewViewModel.
     */
    private int mCode;

    public BgRefineListItemViewModel(String text, String value, int code, boolean checked) {
        this.title.set(text);
        this.mValue = value;
        this.mCode = code;
        this.isChecked.set(checked);
    }

    public void checked() {
        isChecked.set(!isChecked.get());
    }

    public String getValue() {
        return mValue;
    }

    public int getCode() {
        return mCode;
    }
}
