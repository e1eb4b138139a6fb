/*
 * Binds the change-password fragment layout to an AccountViewModel. Setting the view model raises
 * bit 0x1, while invalidateAll raises 0x2, and executeBindings takes and clears both under the
 * lock. Bit 0x2 applies hints and error messages from BGString to the three BgInputLayout fields
 * and the button text. Either bit re-attaches the save button's click listener, which forwards
 * clicks to the view model. Clicks go to whichever view model was set at the last pass, not at
 * click time.
 */
package com.kaltura.kcp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountViewModel;
import com.kaltura.kcp.utils.string.BGString;

public class FragmentAccountChangePasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout backgroundLayout;
    @NonNull
    public final BgInputLayout confirmPassword;
    @NonNull
    public final BgInputLayout newPassword;
    @NonNull
    public final BgInputLayout oldPassword;
    @NonNull
    public final AppCompatButton saveChangesButton;
    // variables
    @Nullable
    private AccountViewModel mAccountViewModel;
    // listeners
    private OnClickListenerImpl mOnClickSaveChangesListener;

    /**
     * All bits start set, covering both the view model bit and the full-rebind bit, until
     * invalidateAll resets them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the three inputs at 1 to 3 and the button at 4; no id map is
        // needed since every kept view has its tag cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backgroundLayout = (LinearLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.confirmPassword = (BgInputLayout) bindings[3];
        this.confirmPassword.setTag(null);
        this.newPassword = (BgInputLayout) bindings[2];
        this.newPassword.setTag(null);
        this.oldPassword = (BgInputLayout) bindings[1];
        this.oldPassword.setTag(null);
        this.saveChangesButton = (AppCompatButton) bindings[4];
        this.saveChangesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the listener block still runs because it tests
                // 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of accountViewModel
        if (7 == variableId) {
            setAccountViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountViewModel(@Nullable AccountViewModel AccountViewModel) {
        // The view model is stored before the lock, then bit 0x1 is ORed in so a pending full
        // rebind keeps its bit; the property change is announced under id 7 before the rebind is
        // requested.
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public AccountViewModel getAccountViewModel() {
        return mAccountViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so one pass uses a single view model throughout.
        com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountViewModel accountViewModel = mAccountViewModel;
        java.lang.String boundString0 = null;
        java.lang.String boundString1 = null;
        java.lang.String boundString2 = null;
        java.lang.String boundString3 = null;
        java.lang.String boundString4 = null;
        java.lang.String boundString5 = null;
        java.lang.String boundString6 = null;
        java.lang.String boundString7 = null;
        java.lang.String boundString8 = null;
        java.lang.String boundString9 = null;
        // Example: a pass after setAccountViewModel alone has only bit 0x1, so this block and the
        // next are skipped and only the listener is updated; after invalidateAll (0x2) all texts
        // are reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            boundString0 = BGString.error_same_password;
            boundString1 = BGString.change_password_button_save;
            boundString2 = BGString.signup_password_size_error;
            boundString3 = BGString.hint_new_password;
            boundString4 = BGString.error_confirm_password;
            boundString5 = BGString.error_null_new_password;
            boundString6 = BGString.hint_confirm_password;
            boundString7 = BGString.error_null_old_password;
            boundString8 = BGString.error_wrong_password;
            boundString9 = BGString.hint_old_password;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The confirm field reuses error_confirm_password for both the null and the
            // different-password cases; the new field gets no different-password message, and only
            // the old field gets the wrong-password one.
            com.kaltura.kcp.component.BgInputLayout.setInputErrorNull(this.confirmPassword, boundString4);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorPasswordSize(this.confirmPassword, boundString2);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorSamePassword(this.confirmPassword, boundString0);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorDifferentPassword(this.confirmPassword, boundString4);
            com.kaltura.kcp.component.BgInputLayout.setInputHint(this.confirmPassword, boundString6);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorNull(this.newPassword, boundString5);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorPasswordSize(this.newPassword, boundString2);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorSamePassword(this.newPassword, boundString0);
            com.kaltura.kcp.component.BgInputLayout.setInputHint(this.newPassword, boundString3);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorNull(this.oldPassword, boundString7);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorPasswordSize(this.oldPassword, boundString2);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorWrongPassword(this.oldPassword, boundString8);
            com.kaltura.kcp.component.BgInputLayout.setInputHint(this.oldPassword, boundString9);
            TextViewBindingAdapter.setText(this.saveChangesButton, boundString1);
        }
        // setValue returns null for a null view model, so the button's listener is removed instead
        // of pointing at a null target.
        if ((dirtyFlags & 0x3L) != 0) {
            this.saveChangesButton.setOnClickListener((((mOnClickSaveChangesListener == null) ? (mOnClickSaveChangesListener = new OnClickListenerImpl()) : mOnClickSaveChangesListener).setValue(accountViewModel)));
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of clicks, replaced by setValue on every pass.
         */
        private AccountViewModel value;
        public OnClickListenerImpl setValue(AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model; setValue's null return keeps this
            // listener from being installed while value is null.
            this.value.onClick_saveChangesPassword(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): accountViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static FragmentAccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAccountChangePasswordBinding>inflate(inflater, R.layout.fragment__account_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and routed through bind, so the layout tag check also applies
        // here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment__account_change_password, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null one, throws with the tag that was
        // found.
        if (!"layout/fragment__account_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountChangePasswordBinding(bindingComponent, view);
    }
}
