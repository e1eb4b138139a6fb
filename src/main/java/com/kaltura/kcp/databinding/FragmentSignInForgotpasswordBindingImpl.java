/*
 * Connects the reset-password screen to a ResetPasswordViewModel and to BGString texts. The
 * constructor maps nine slots, passes six views to the parent, keeps the root, the back button and
 * a text view privately, and calls invalidateAll. mDirtyFlags, guarded by the instance lock,
 * records what changed: the setter sets 0x1, which makes executeBindings reattach the back and
 * reset listeners, and invalidateAll sets 0x2, which also rewrites the texts and the e-mail
 * field's hint and error messages. Two reusable listener objects forward clicks to the model bound
 * in the latest pass.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.utils.string.BGString;

/**
 * Binds the reset-password screen: fixed texts and the e-mail field's hint and errors from
 * BGString, and the back and reset buttons from the view model.
 */
public class FragmentSignInForgotpasswordBindingImpl extends FragmentSignInForgotpasswordBinding  {

    /**
     * Null, as the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 6 to 8, after the bound
        // views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 6);
        sViewsWithIds.put(R.id.backgroundLayout, 7);
        sViewsWithIds.put(R.id.backgroundLayout2, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 button, found by its binding tag; its clicks go to onClick_backButton.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Slot 3 text view, set to BGString.text_reset_password on a full rebind.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private com.kaltura.kcp.databinding.FragmentSignInForgotpasswordBindingImpl.OnClickListenerImpl mForgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null; the first pass with a model creates them, and later passes
     * reuse and retarget them.
     */
    private com.kaltura.kcp.databinding.FragmentSignInForgotpasswordBindingImpl.OnClickListenerImpl1 mForgotPasswordViewModelOnClickResetPasswordAndroidViewViewOnClickListener;

    public FragmentSignInForgotpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, one more than the highest slot number, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSignInForgotpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. That is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.kaltura.kcp.component.BgInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // Tags are cleared once mapBindings has located the views.
        this.emailBgInputLayout.setTag(null);
        this.forgotpassword.setTag(null);
        // Slot 0 is the root; a root that is not a RelativeLayout fails this cast with
        // ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // resetPasswordButton is a parent field filled from slot 5, so its tag can only be cleared
        // after the parent constructor returns.
        this.resetPasswordButton.setTag(null);
        // Links the root view to this binding so that bind and getBinding on the root return it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first pass covers texts, hints and
        // listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, which loses nothing because 0x2 passes both masks. Example: a
     * pending 0x1 becomes 0x2, and 0x2 & 0x3 = 2 still reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks checked in executeBindings, so it rebinds texts and
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers use, so a flag set on another thread is seen.
     */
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
     * Id 15 matches the id the setter passes to notifyPropertyChanged. An unknown id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setForgotPasswordViewModel((com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the dirty bit is set, so the pass that follows reads it.
     */
    @Override
    public void setForgotPasswordViewModel(@Nullable com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel ForgotPasswordViewModel) {
        this.mForgotPasswordViewModel = ForgotPasswordViewModel;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll survives and the texts are still
            // applied.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setter and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. The bits are 0x1 forgotPasswordViewModel
        // and 0x2 everything.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both listeners get the same model in this pass.
        com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
        java.lang.String bgstringButtonResetPassword = null;
        java.lang.String bgstringTextResetPassword = null;
        java.lang.String bgstringHintEmail = null;
        java.lang.String bgstringErrorNullEmail = null;
        java.lang.String bgstringErrorNotEmailType = null;
        java.lang.String bgstringButtonReset = null;
        com.kaltura.kcp.databinding.FragmentSignInForgotpasswordBindingImpl.OnClickListenerImpl forgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener = null;
        com.kaltura.kcp.databinding.FragmentSignInForgotpasswordBindingImpl.OnClickListenerImpl1 forgotPasswordViewModelOnClickResetPasswordAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the locals stay null, and setOnClickListener(null) below
                // removes the earlier handlers.
                if (forgotPasswordViewModel != null) {
                    // read forgotPasswordViewModel::onClick_backButton
                    forgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener = (((mForgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener == null) ? (mForgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener = new com.kaltura.kcp.databinding.FragmentSignInForgotpasswordBindingImpl.OnClickListenerImpl()) : mForgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener).setValue(forgotPasswordViewModel));
                    // read forgotPasswordViewModel::onClick_resetPassword
                    forgotPasswordViewModelOnClickResetPasswordAndroidViewViewOnClickListener = (((mForgotPasswordViewModelOnClickResetPasswordAndroidViewViewOnClickListener == null) ? (mForgotPasswordViewModelOnClickResetPasswordAndroidViewViewOnClickListener = new com.kaltura.kcp.databinding.FragmentSignInForgotpasswordBindingImpl.OnClickListenerImpl1()) : mForgotPasswordViewModelOnClickResetPasswordAndroidViewViewOnClickListener).setValue(forgotPasswordViewModel));
                }
        }
        // BGString values are read only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // read BGString.button_reset_password
            bgstringButtonResetPassword = BGString.button_reset_password;
            // read BGString.text_reset_password
            bgstringTextResetPassword = BGString.text_reset_password;
            // read BGString.hint_email
            bgstringHintEmail = BGString.hint_email;
            // read BGString.error_null_email
            bgstringErrorNullEmail = BGString.error_null_email;
            // read BGString.error_not_email_type
            bgstringErrorNotEmailType = BGString.error_not_email_type;
            // read BGString.button_reset
            bgstringButtonReset = BGString.button_reset;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The two error texts and the hint go through static BgInputLayout setters; they are
            // applied only on full rebinds, so the e-mail field keeps them across model changes.
            BgInputLayout.setInputErrorEmailFormat(this.emailBgInputLayout, bgstringErrorNotEmailType);
            BgInputLayout.setInputErrorNull(this.emailBgInputLayout, bgstringErrorNullEmail);
            BgInputLayout.setInputHint(this.emailBgInputLayout, bgstringHintEmail);
            // The forgotpassword view from slot 2 gets button_reset_password, while
            // resetPasswordButton gets button_reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotpassword, bgstringButtonResetPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bgstringTextResetPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPasswordButton, bgstringButtonReset);
        }
        // Example: after only setForgotPasswordViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the listeners are reattached here while the text block above, masked with 0x2, was
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes the back button's handler when no model is bound.
            this.mboundView1.setOnClickListener(forgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener);
            this.resetPasswordButton.setOnClickListener(forgotPasswordViewModelOnClickResetPasswordAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set on each pass by setValue and read when the view is clicked.
         */
        private com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel value;
        /**
         * Returns null for a null model so that no listener gets attached. The same instance is
         * reused on every rebind and only its target changes.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check is needed: the view holds this object only when setValue returned it,
            // which happens only for a non-null model.
            this.value.onClick_backButton(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClick_resetPassword instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model from the latest setValue, passing the clicked view on.
            this.value.onClick_resetPassword(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPasswordViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
