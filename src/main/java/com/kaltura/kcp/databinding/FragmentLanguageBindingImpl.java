/*
 * Concrete binding for fragment__language. One mapBindings pass fills 17 view slots, and the
 * constructor hands them to the base class and schedules a first bind. executeBindings writes
 * three texts from BGString. Two of them are plain strings, read only on a full refresh. The third
 * is an observable field: its changes arrive through onFieldChange and set a separate dirty bit,
 * so only that text is redrawn. executeBindings does not read the language view model.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that have an id but no expression are listed here. Slot 0 is the root, and
        // slots 1 to 3 go to the three text views that carry bindings.
        sViewsWithIds.put(R.id.selectLanguageLayout, 4);
        sViewsWithIds.put(R.id.selectLanguageDetailLayout, 5);
        sViewsWithIds.put(R.id.selectLanguageGroup, 6);
        sViewsWithIds.put(R.id.languageRadioButton1, 7);
        sViewsWithIds.put(R.id.languageRadioButton2, 8);
        sViewsWithIds.put(R.id.languageRadioButton3, 9);
        sViewsWithIds.put(R.id.languageRadioButton4, 10);
        sViewsWithIds.put(R.id.languageRadioButton5, 11);
        sViewsWithIds.put(R.id.subtitleLanguageLayout, 12);
        sViewsWithIds.put(R.id.subtitleLanguageGroup, 13);
        sViewsWithIds.put(R.id.subtitleRadioButton1, 14);
        sViewsWithIds.put(R.id.subtitleRadioButton2, 15);
        sViewsWithIds.put(R.id.subtitleRadioButton3, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as local field 0 for
        // BGString.select_language_detail. Array indices follow the base parameter order: for
        // example, bindings[5] becomes selectLanguageDetailLayout and bindings[2] becomes
        // selectLanguageDetailText.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the three bound text views, as was done
        // for the root.
        this.selectLanguageDetailText.setTag(null);
        this.selectLanguageTitleText.setTag(null);
        this.subtitleLanguageTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 'all' bit, 0x4. Because 0x4 & 0x5 is also nonzero, the next
                // executeBindings registers the observable and fills all three texts.
                mDirtyFlags = 0x4L;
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
        // variable id of languageViewModel
        if (21 == variableId) {
            setLanguageViewModel((com.kaltura.kcp.viewmodel.menu.setting.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageViewModel(@Nullable com.kaltura.kcp.viewmodel.menu.setting.LanguageViewModel LanguageViewModel) {
        this.mLanguageViewModel = LanguageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable registered in executeBindings; the unchecked
                // cast relies on that registration.
                return onChangeBGStringSelectLanguageDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBGStringSelectLanguageDetail(androidx.databinding.ObservableField<java.lang.String> BGStringSelectLanguageDetail, int fieldId) {
        // Only field id 0 marks the detail text dirty; other ids return false, and the base class
        // treats that as no change.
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
        // Copies and clears under the lock, so bits that onChange sets while views are being
        // updated survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BGStringSelectLanguageDetailGet = null;
        java.lang.String BGStringTitleSelectLanguage = null;
        java.lang.String BGStringTitleSubtitleLanguage = null;

        // 0x5 covers the observable bit and the 'all' bit. After select_language_detail changes,
        // dirtyFlags is 0x1: this block runs, the 0x4 blocks are skipped, and the titles keep
        // their text.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> BGStringSelectLanguageDetail = BGString.select_language_detail;
                // Listens to the current field in slot 0, so its changes come back through
                // onFieldChange with local id 0.
                updateRegistration(0, BGStringSelectLanguageDetail);

                if (BGStringSelectLanguageDetail != null) {
                    BGStringSelectLanguageDetailGet = BGStringSelectLanguageDetail.get();
                }
        }
        // These two titles are plain values rather than observables, so new values assigned to
        // them appear only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                BGStringTitleSubtitleLanguage = BGString.title_subtitle_language;
                BGStringTitleSelectLanguage = BGString.title_select_language;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectLanguageDetailText, BGStringSelectLanguageDetailGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectLanguageTitleText, BGStringTitleSelectLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLanguageTitleText, BGStringTitleSubtitleLanguage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BGString.select_language_detail
        flag 2 (0x4L): all
    flag mapping end*/
}
