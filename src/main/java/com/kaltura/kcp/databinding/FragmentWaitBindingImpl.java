/*
 * Binds the wait screen of the password-reset flow: four texts are read from BGString, and two
 * click listeners forward to a ResetPasswordViewModel. The constructor locates the views with
 * mapBindings, clears their tags and calls invalidateAll, which sets a dirty bit and asks for a
 * rebind. executeBindings later applies only what the pending bits select. Setting a new view
 * model marks just the listener bit, so the texts are re-read only on a full invalidate. The two
 * listener objects are created once, kept in fields, and on each rebind only repointed at the
 * current model.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;

/**
 * Binds the screen shown after a reset request: fixed texts from BGString, the back button and
 * the send-again button from the view model.
 */
public class FragmentWaitBindingImpl extends FragmentWaitBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The action bar has an id but no binding expression, so it gets slot 6 after the bound
        // views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The image button that receives the back-button listener in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private com.kaltura.kcp.databinding.FragmentWaitBindingImpl.OnClickListenerImpl mForgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener;
    /**
     * Cached listener instances. They stay null until the first rebind with a non-null view model
     * and are reused afterwards, so later passes do not allocate new listeners.
     */
    private com.kaltura.kcp.databinding.FragmentWaitBindingImpl.OnClickListenerImpl1 mForgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener;

    public FragmentWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, one more than the highest slot number, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings, where each slot holds the view found either by its
     * binding tag or through the id table above.
     */
    private FragmentWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. That is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared once mapBindings has located the views.
        this.didntgetTextview.setTag(null);
        this.forgotpassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so that bind and getBinding on the root return it.
        setRootTag(root);
        // Runs last so that every view field is assigned before a rebind can read it; it also
        // replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks checked in executeBindings, so it rebinds texts and
                // listeners.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the pass runs collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a lone 0x1 left by the setter; this
            // binding has no child bindings to ask as well.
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

    @Override
    public void setForgotPasswordViewModel(@Nullable com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel ForgotPasswordViewModel) {
        this.mForgotPasswordViewModel = ForgotPasswordViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rebinds the two click listeners but leaves the
            // four BGString texts alone: 0x1 & 0x3 is 1, while 0x1 & 0x2 is 0 and skips the text
            // block.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 15 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(15);
        // Schedules the pass that points the listeners at the new model.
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
        // The model is read once into a local, so the whole pass works with one instance even if
        // the field is replaced later.
        com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
        java.lang.String bgstringButtonResetPassword = null;
        java.lang.String bgstringTextResetPasswordWait = null;
        java.lang.String bgstringResetPasswordDidntget = null;
        java.lang.String bgstringResetPasswordAgainButton = null;
        com.kaltura.kcp.databinding.FragmentWaitBindingImpl.OnClickListenerImpl forgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener = null;
        com.kaltura.kcp.databinding.FragmentWaitBindingImpl.OnClickListenerImpl1 forgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a new model (0x1) and a full refresh (0x2). After invalidateAll, 0x2 &
        // 0x3 is 2, so the listeners are rebuilt as well as the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the locals stay null, and setOnClickListener(null) below
                // removes the earlier handlers.
                if (forgotPasswordViewModel != null) {
                    // read forgotPasswordViewModel::onClick_backButton
                    forgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener = (((mForgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener == null) ? (mForgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener = new com.kaltura.kcp.databinding.FragmentWaitBindingImpl.OnClickListenerImpl()) : mForgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener).setValue(forgotPasswordViewModel));
                    // read forgotPasswordViewModel::onClick_sendAgain
                    forgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener = (((mForgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener == null) ? (mForgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener = new com.kaltura.kcp.databinding.FragmentWaitBindingImpl.OnClickListenerImpl1()) : mForgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener).setValue(forgotPasswordViewModel));
                }
        }
        // BGString values are read only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // read BGString.button_reset_password
            bgstringButtonResetPassword = BGString.button_reset_password;
            // read BGString.text_reset_password_wait
            bgstringTextResetPasswordWait = BGString.text_reset_password_wait;
            // read BGString.reset_password_didntget
            bgstringResetPasswordDidntget = BGString.reset_password_didntget;
            // read BGString.reset_password_again_button
            bgstringResetPasswordAgainButton = BGString.reset_password_again_button;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The send-again button receives both this text and the click listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.didntgetTextview, bgstringResetPasswordAgainButton);
            // forgotpassword shows the reset-password button text; the two unnamed text views show
            // the wait message and the didntget prompt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotpassword, bgstringButtonResetPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bgstringTextResetPasswordWait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bgstringResetPasswordDidntget);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a new model alone as well as for a full refresh, since either one can
            // change which model the listeners call.
            this.didntgetTextview.setOnClickListener(forgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(forgotPasswordViewModelOnClickBackButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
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
            // When attached by executeBindings, value is non-null: setValue returns null for a
            // null model, and that null is what gets set on the view instead of this listener.
            this.value.onClick_backButton(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel value;
        /**
         * Follows the same pattern as OnClickListenerImpl, but forwards clicks to
         * onClick_sendAgain.
         */
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.account.ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_sendAgain(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPasswordViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
