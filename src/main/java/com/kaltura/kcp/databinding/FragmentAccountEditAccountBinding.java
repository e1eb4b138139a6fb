/*
 * Binds the account edit form layout to an AccountEditAccountViewModel. The constructor looks up
 * nine views, and each later change is recorded as a bit in mDirtyFlags and applied on the next
 * executeBindings pass. Bit 0x2, set by invalidateAll, pushes the fixed BGString hints, error
 * texts, date format and button label into the five input layouts and the save button. Bit 0x1,
 * set when the view model is assigned, rewires the save button's click listener. The static
 * inflate and bind methods are the entry points, and each ends in the constructor.
 */
package com.kaltura.kcp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.component.BgPopupInputLayout;
import com.kaltura.kcp.utils.string.BGString;

public class FragmentAccountEditAccountBinding extends android.databinding.ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id alone rather than through a binding expression; each number is the view's
     * slot in the array mapBindings returns, which is why the constructor reads bindings[7] and
     * bindings[8] for these two.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.touchLockView, 7);
        sViewsWithIds.put(R.id.progressBackgroundLayout, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout backgroundLayout;
    @NonNull
    public final com.kaltura.kcp.component.BgPopupInputLayout birthdayBgPopupLayout;
    @NonNull
    public final com.kaltura.kcp.component.BgInputLayout emailBgInputLayout;
    @NonNull
    public final com.kaltura.kcp.component.BgInputLayout firstNameBgInputLayout;
    @NonNull
    public final com.kaltura.kcp.component.BgPopupInputLayout genderBgPopupLayout;
    @NonNull
    public final com.kaltura.kcp.component.BgInputLayout lastNameBgInputLayout;
    @NonNull
    public final android.widget.RelativeLayout progressBackgroundLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatButton saveChangesButton;
    @NonNull
    public final android.view.View touchLockView;
    // variables
    @Nullable
    private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountEditAccountViewModel mEditAccountViewModel;
    // listeners
    private OnClickListenerImpl editAccountClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super is the number of observable fields this binding watches; there are
     * none, which is why onFieldChange reacts to nothing. Nine slots are mapped: slots 0 to 6 hold
     * views with binding expressions, and slots 7 and 8 come from sViewsWithIds.
     */
    public FragmentAccountEditAccountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backgroundLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; touchLockView and
        // progressBackgroundLayout were found by id and keep their tags.
        this.backgroundLayout.setTag(null);
        this.birthdayBgPopupLayout = (com.kaltura.kcp.component.BgPopupInputLayout) bindings[5];
        this.birthdayBgPopupLayout.setTag(null);
        this.emailBgInputLayout = (com.kaltura.kcp.component.BgInputLayout) bindings[3];
        this.emailBgInputLayout.setTag(null);
        this.firstNameBgInputLayout = (com.kaltura.kcp.component.BgInputLayout) bindings[1];
        this.firstNameBgInputLayout.setTag(null);
        this.genderBgPopupLayout = (com.kaltura.kcp.component.BgPopupInputLayout) bindings[4];
        this.genderBgPopupLayout.setTag(null);
        this.lastNameBgInputLayout = (com.kaltura.kcp.component.BgInputLayout) bindings[2];
        this.lastNameBgInputLayout.setTag(null);
        this.progressBackgroundLayout = (android.widget.RelativeLayout) bindings[8];
        this.saveChangesButton = (android.support.v7.widget.AppCompatButton) bindings[6];
        this.saveChangesButton.setTag(null);
        this.touchLockView = (android.view.View) bindings[7];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first bind; that pass also matches
        // the 0x3 mask, so if no view model has been set by then the save button gets a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which is harmless because 0x2 also
                // satisfies every 0x3 check that 0x1 would have triggered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is this binding's id for the edit-account view model, and any other id returns false;
        // a value of another type fails the cast with ClassCastException.
        if (15 == variableId) {
            setEditAccountViewModel((com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountEditAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditAccountViewModel(@Nullable com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountEditAccountViewModel EditAccountViewModel) {
        this.mEditAccountViewModel = EditAccountViewModel;
        // Sets only the view-model bit, so the next pass rewires the click listener but does not
        // re-read the strings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 15 as changed to this binding's observers, then schedules a pass that
        // runs executeBindings later.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountEditAccountViewModel getEditAccountViewModel() {
        return mEditAccountViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets a fresh bit and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String editAccountViewModelBgStringEditProfileButtonSave = null;
        java.lang.String editAccountViewModelBgStringFormatDateDefault = null;
        java.lang.String editAccountViewModelBgStringHintFirstName = null;
        java.lang.String editAccountViewModelBgStringErrorNullEmail = null;
        java.lang.String editAccountViewModelBgStringHintEmail = null;
        java.lang.String editAccountViewModelBgStringHintLastName = null;
        java.lang.String editAccountViewModelBgStringHintGender = null;
        java.lang.String editAccountViewModelBgStringErrorNullGender = null;
        java.lang.String editAccountViewModelBgStringHintBirthday = null;
        java.lang.String editAccountViewModelBgStringErrorNullBirthday = null;
        java.lang.String editAccountViewModelBgStringErrorNullLastname = null;
        java.lang.String editAccountViewModelBgStringErrorNotEmailType = null;
        com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountEditAccountViewModel editAccountViewModel = mEditAccountViewModel;
        java.lang.String editAccountViewModelBgStringErrorNullFirstname = null;
        android.view.View.OnClickListener editAccountViewModelOnClickEditAccountAndroidViewViewOnClickListener = null;

        // The texts come from static BGString fields and are read only on a full invalidation;
        // assigning a new view model does not refresh them.
        if ((dirtyFlags & 0x2L) != 0) {
                // read the static BGString texts
                editAccountViewModelBgStringEditProfileButtonSave = BGString.edit_profile_button_save;
                editAccountViewModelBgStringFormatDateDefault = BGString.format_date_default;
                editAccountViewModelBgStringHintFirstName = BGString.hint_first_name;
                editAccountViewModelBgStringErrorNullEmail = BGString.error_null_email;
                editAccountViewModelBgStringHintEmail = BGString.hint_email;
                editAccountViewModelBgStringHintLastName = BGString.hint_last_name;
                editAccountViewModelBgStringHintGender = BGString.hint_gender;
                editAccountViewModelBgStringErrorNullGender = BGString.error_null_gender;
                editAccountViewModelBgStringHintBirthday = BGString.hint_birthday;
                editAccountViewModelBgStringErrorNullBirthday = BGString.error_null_birthday;
                editAccountViewModelBgStringErrorNullLastname = BGString.error_null_lastname;
                editAccountViewModelBgStringErrorNotEmailType = BGString.error_not_email_type;
                editAccountViewModelBgStringErrorNullFirstname = BGString.error_null_firstname;
        }
        // 0x3 covers both a new view model and a full invalidation. With a null view model the
        // listener local stays null, and the button's listener is cleared further down.
        if ((dirtyFlags & 0x3L) != 0) {



                // A single listener object is created once and reused; setValue retargets it at
                // the current view model, so swapping view models allocates nothing new.
                if (editAccountViewModel != null) {
                    // read editAccountViewModel::onClick_editAccount
                    editAccountViewModelOnClickEditAccountAndroidViewViewOnClickListener = (((editAccountClickListener == null) ? (editAccountClickListener = new OnClickListenerImpl()) : editAccountClickListener).setValue(editAccountViewModel));
                }
        }
        // Runs under the same bit as the string reads above, so none of these locals is still at
        // its null default here.
        if ((dirtyFlags & 0x2L) != 0) {

            BgPopupInputLayout.setPopupErrorNull(this.birthdayBgPopupLayout, editAccountViewModelBgStringErrorNullBirthday);
            BgPopupInputLayout.setPopupDateFormat(this.birthdayBgPopupLayout, editAccountViewModelBgStringFormatDateDefault);
            BgPopupInputLayout.setPopupHint(this.birthdayBgPopupLayout, editAccountViewModelBgStringHintBirthday);
            BgInputLayout.setInputErrorEmailFormat(this.emailBgInputLayout, editAccountViewModelBgStringErrorNotEmailType);
            BgInputLayout.setInputErrorNull(this.emailBgInputLayout, editAccountViewModelBgStringErrorNullEmail);
            BgInputLayout.setInputHint(this.emailBgInputLayout, editAccountViewModelBgStringHintEmail);
            BgInputLayout.setInputErrorNull(this.firstNameBgInputLayout, editAccountViewModelBgStringErrorNullFirstname);
            BgInputLayout.setInputHint(this.firstNameBgInputLayout, editAccountViewModelBgStringHintFirstName);
            BgPopupInputLayout.setPopupErrorNull(this.genderBgPopupLayout, editAccountViewModelBgStringErrorNullGender);
            BgPopupInputLayout.setPopupHint(this.genderBgPopupLayout, editAccountViewModelBgStringHintGender);
            // The gender hint text also serves as the title of the gender popup.
            BgPopupInputLayout.setPopupTitle(this.genderBgPopupLayout, editAccountViewModelBgStringHintGender);
            BgInputLayout.setInputErrorNull(this.lastNameBgInputLayout, editAccountViewModelBgStringErrorNullLastname);
            BgInputLayout.setInputHint(this.lastNameBgInputLayout, editAccountViewModelBgStringHintLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saveChangesButton, editAccountViewModelBgStringEditProfileButtonSave);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when no view model is set, which removes any earlier listener from the
            // button.
            this.saveChangesButton.setOnClickListener(editAccountViewModelOnClickEditAccountAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click target. onClick uses it without a null check, so it relies on executeBindings
         * calling setValue only inside its non-null guard.
         */
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountEditAccountViewModel value;
        public OnClickListenerImpl setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountEditAccountViewModel value) {
            this.value = value;
            // Returning null for a null value leaves the caller with no listener at all rather
            // than one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's edit-account handler.
            this.value.onClick_editAccount(arg0); 
        }
    }
    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the new layout is added
     * to root.
     */
    @NonNull
    public static FragmentAccountEditAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountEditAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it.
        return (FragmentAccountEditAccountBinding)android.databinding.DataBindingUtil.<com.kaltura.kcp.databinding.FragmentAccountEditAccountBinding>inflate(inflater, com.kaltura.kcp.R.layout.fragment__account_edit_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountEditAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountEditAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the view starts detached; bind then checks and wraps it.
        return bind(inflater.inflate(com.kaltura.kcp.R.layout.fragment__account_edit_account, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountEditAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountEditAccountBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this exact layout, because the constructor's slot numbers hold
        // only for it; the exception message shows the tag that was found.
        if (!"layout/fragment__account_edit_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountEditAccountBinding(bindingComponent, view);
    }

    /**
     * Always false, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
