/*
 * Binds the reset-password waiting screen to a ForgotPasswordViewModel and to strings from
 * BGString. The view model supplies only the click handler of the button, set through a reused
 * OnClickListenerImpl, while the four texts are read from BGString on a full refresh. Bit 0x1
 * marks a new view model and 0x2 a full refresh; the setter and invalidateAll set them and
 * executeBindings consumes them under the lock. Nothing is observed, so onFieldChange never
 * reports a change.
 */
package com.kaltura.kcp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.mvvm_viewmodel.launch.forgotpassword.ForgotPasswordViewModel;
import com.kaltura.kcp.utils.string.BGString;

public class FragmentAccountWaitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // actionBar has an id but no expression, so it takes slot 5 after the bound views in slots
        // 0 to 4.
        sViewsWithIds.put(R.id.actionBar, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout actionBar;
    @NonNull
    public final android.support.v7.widget.AppCompatButton didntgetTextview;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    // variables
    @Nullable
    private ForgotPasswordViewModel mForgotPasswordViewModel;
    /**
     * Created on first use and kept, so each rebind points the same listener at the current model
     * instead of allocating a new one.
     */
    private OnClickListenerImpl mForgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener;


    public FragmentAccountWaitBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots: nothing in this layout is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // 6 slots: 0 to 4 for bound views, 5 for actionBar.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.actionBar = (android.widget.LinearLayout) bindings[5];
        this.didntgetTextview = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.didntgetTextview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit 0x2 is set; both masks 0x3 and 0x2 in executeBindings
                // include it, so the listener and all four texts are rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and change nothing.
        if (2 == variableId) {
            setForgotPasswordViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in mask 0x3 only, so a new model resets the click listener without rewriting
     * any text.
     */
    public void setForgotPasswordViewModel(@Nullable ForgotPasswordViewModel ForgotPasswordViewModel) {
        this.mForgotPasswordViewModel = ForgotPasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ForgotPasswordViewModel getForgotPasswordViewModel() {
        return mForgotPasswordViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered through updateRegistration, so no change can be reported here.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes during the pass set new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
        android.view.View.OnClickListener forgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener = null;
        java.lang.String BgStringResetPasswordAgainButton = null;
        java.lang.String BgStringTextResetPasswordWait = null;
        java.lang.String BgStringButtonResetPassword = null;
        java.lang.String BgStringResetPasswordDidntget = null;


        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the listener local stays null and the button's listener is
                // cleared below; otherwise the cached OnClickListenerImpl is created if needed and
                // retargeted with setValue.
                if (forgotPasswordViewModel != null) {
                    // read (forgotPasswordViewModel::onClick_sendAgain)::(android.view.View v)
                    forgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener = ((mForgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener == null) ? (mForgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mForgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener).setValue(forgotPasswordViewModel);
                }
        }
        // The four BGString values are plain String reads, so changes to them show only after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                // read BGString.reset_password_again_button
                BgStringResetPasswordAgainButton = BGString.reset_password_again_button;
                // read BGString.text_reset_password_wait
                BgStringTextResetPasswordWait = BGString.text_reset_password_wait;
                // read BGString.button_reset_password
                BgStringButtonResetPassword = BGString.button_reset_password;
                // read BGString.reset_password_didntget
                BgStringResetPasswordDidntget = BGString.reset_password_didntget;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a model change or full refresh, so a swapped model takes effect on the
            // button in the next pass.
            this.didntgetTextview.setOnClickListener(forgotPasswordViewModelOnClickSendAgainAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.didntgetTextview, BgStringResetPasswordAgainButton);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, BgStringButtonResetPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, BgStringTextResetPasswordWait);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, BgStringResetPasswordDidntget);
        }
    }

    @NonNull
    public static FragmentAccountWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAccountWaitBinding) DataBindingUtil.inflate(inflater, R.layout.fragment__account_wait, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment__account_wait, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountWaitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountWaitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException is thrown before any
        // view is mapped.
        if (!"layout/fragment__account_wait_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountWaitBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForgotPasswordViewModel value;
        public OnClickListenerImpl setValue(ForgotPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_sendAgain(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPasswordViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
