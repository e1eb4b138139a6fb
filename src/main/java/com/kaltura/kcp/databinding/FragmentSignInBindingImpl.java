/*
 * Binds the sign-in screen's views to three view models: Google, account sign-in and Facebook. The
 * constructor locates the views, then calls invalidateAll, which schedules one full pass of
 * executeBindings. Each setter records a dirty bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the object lock. It then applies the localized
 * BGString texts and attaches click listeners, touching only the views whose source changed. The
 * listener holders are created once and re-pointed at whichever view model is current.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.utils.string.BGString;

public class FragmentSignInBindingImpl extends FragmentSignInBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, so these six views land at fixed indices 10 to
     * 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views not reached through a data expression are found by id through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundLayout, 10);
        sViewsWithIds.put(R.id.logoImageView, 11);
        sViewsWithIds.put(R.id.loginLayout, 12);
        sViewsWithIds.put(R.id.googleIcon, 13);
        sViewsWithIds.put(R.id.facebookIcon, 14);
        sViewsWithIds.put(R.id.closeButton, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView9;
    // listeners
    private com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl3 googleSignInListener;
    private com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl4 signInKocowaListener;
    private com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl2 facebookSignInListener;
    private com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl forgotPasswordListener;
    private com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl1 signUpListener;

    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the inflated tree, and the private constructor
        // then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.kaltura.kcp.component.BgInputLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.kaltura.kcp.component.BgInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Clears the tags that were used to locate these views while mapping the bindings.
        this.emailBgInputLayout.setTag(null);
        this.facebookButton.setTag(null);
        this.facebookTextView.setTag(null);
        this.forgotpassword.setTag(null);
        this.googleButton.setTag(null);
        this.googleTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordBgInputLayout.setTag(null);
        this.signinButton.setTag(null);
        // Tags the root with this binding, tying the view tree to this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: only bit 0x8 (the static strings) is set, and it still
     * reaches every listener block through the 0x9, 0xa and 0xc masks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a setter or invalidateAll
     * and the next executeBindings.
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
     * Dispatches on the same ids the setters pass to notifyPropertyChanged. An unknown id returns
     * false and leaves the state unchanged, and an object of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setGoogleViewModel((com.kaltura.kcp.viewmodel.google.GoogleViewModel) variable);
        }
        else if (3 == variableId) {
            setSignInViewModel((com.kaltura.kcp.viewmodel.account.SignInViewModel) variable);
        }
        else if (13 == variableId) {
            setFacebookViewModel((com.kaltura.kcp.viewmodel.facebook.FacebookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so that only the Google button's listener is rebuilt on the next pass.
     */
    public void setGoogleViewModel(@Nullable com.kaltura.kcp.viewmodel.google.GoogleViewModel GoogleViewModel) {
        this.mGoogleViewModel = GoogleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which drives the forgot-password, sign-up and sign-in listeners.
     */
    public void setSignInViewModel(@Nullable com.kaltura.kcp.viewmodel.account.SignInViewModel SignInViewModel) {
        this.mSignInViewModel = SignInViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which drives only the Facebook button's listener.
     */
    public void setFacebookViewModel(@Nullable com.kaltura.kcp.viewmodel.facebook.FacebookViewModel FacebookViewModel) {
        this.mFacebookViewModel = FacebookViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter called while bindings run
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String bgstringButtonSigninFacebook = null;
        java.lang.String bgstringButtonSigninKocowa = null;
        com.kaltura.kcp.viewmodel.google.GoogleViewModel googleViewModel = mGoogleViewModel;
        com.kaltura.kcp.viewmodel.account.SignInViewModel signInViewModel = mSignInViewModel;
        java.lang.String bgstringErrorNullEmail = null;
        com.kaltura.kcp.viewmodel.facebook.FacebookViewModel facebookViewModel = mFacebookViewModel;
        java.lang.String bgstringHintEmail = null;
        java.lang.String bgstringSignupPasswordSizeError = null;
        java.lang.String bgstringHintPassword = null;
        java.lang.String bgstringButtonSigninGoogle = null;
        java.lang.String bgstringErrorNullPassword = null;
        java.lang.String bgstringButtonForgotPassword = null;
        java.lang.String bgstringErrorNotEmailType = null;
        java.lang.String bgstringButtonCreateAccount = null;
        com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl3 googleViewModelOnClickSigninAndroidViewViewOnClickListener = null;
        com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl1 signInViewModelOnClickSignupAndroidViewViewOnClickListener = null;
        com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl4 signInViewModelOnClickSigninKocowaAndroidViewViewOnClickListener = null;
        com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl signInViewModelOnClickForgotpasswordAndroidViewViewOnClickListener = null;
        com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl2 facebookViewModelOnClickSigninAndroidViewViewOnClickListener = null;

        // Bit 0x8 is set only by invalidateAll, so BGString values are read once per full
        // invalidation; later changes to them show only after another invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // read BGString.button_signin_facebook
            bgstringButtonSigninFacebook = BGString.button_signin_facebook;
            // read BGString.button_signin_kocowa
            bgstringButtonSigninKocowa = BGString.button_signin_kocowa;
            // read BGString.error_null_email
            bgstringErrorNullEmail = BGString.error_null_email;
            // read BGString.hint_email
            bgstringHintEmail = BGString.hint_email;
            // read BGString.signup_password_size_error
            bgstringSignupPasswordSizeError = BGString.signup_password_size_error;
            // read BGString.hint_password
            bgstringHintPassword = BGString.hint_password;
            // read BGString.button_signin_google
            bgstringButtonSigninGoogle = BGString.button_signin_google;
            // read BGString.error_null_password
            bgstringErrorNullPassword = BGString.error_null_password;
            // read BGString.button_forgot_password
            bgstringButtonForgotPassword = BGString.button_forgot_password;
            // read BGString.error_not_email_type
            bgstringErrorNotEmailType = BGString.error_not_email_type;
            // read BGString.button_create_account
            bgstringButtonCreateAccount = BGString.button_create_account;
        }
        // The mask 0x9 matches either the Google bit or the full-refresh bit. For example, after
        // setGoogleViewModel the flags are 0x1, and 0x1 & 0x9 = 0x1 rebuilds only this listener.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null view model the local stays null, and the later
                // setOnClickListener(null) detaches the Google button's handler.
                if (googleViewModel != null) {
                    // read googleViewModel::onClick_signin
                    googleViewModelOnClickSigninAndroidViewViewOnClickListener = (((googleSignInListener == null) ? (googleSignInListener = new com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl3()) : googleSignInListener).setValue(googleViewModel));
                }
        }
        // The mask 0xa covers the sign-in bit and the full refresh. For example, flags 0x2 give
        // 0x2 & 0xa = 0x2 while 0x2 & 0x8 = 0, so the three listeners are rebound and the texts
        // are left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // All three sign-in actions share one view model, so they are bound or cleared
                // together.
                if (signInViewModel != null) {
                    // read signInViewModel::onClick_forgotpassword
                    signInViewModelOnClickForgotpasswordAndroidViewViewOnClickListener = (((forgotPasswordListener == null) ? (forgotPasswordListener = new com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl()) : forgotPasswordListener).setValue(signInViewModel));
                    // read signInViewModel::onClick_signup
                    signInViewModelOnClickSignupAndroidViewViewOnClickListener = (((signUpListener == null) ? (signUpListener = new com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl1()) : signUpListener).setValue(signInViewModel));
                    // read signInViewModel::onClick_signin_kocowa
                    signInViewModelOnClickSigninKocowaAndroidViewViewOnClickListener = (((signInKocowaListener == null) ? (signInKocowaListener = new com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl4()) : signInKocowaListener).setValue(signInViewModel));
                }
        }
        // The mask 0xc covers the Facebook bit and the full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                if (facebookViewModel != null) {
                    // read facebookViewModel::onClick_signin
                    facebookViewModelOnClickSigninAndroidViewViewOnClickListener = (((facebookSignInListener == null) ? (facebookSignInListener = new com.kaltura.kcp.databinding.FragmentSignInBindingImpl.OnClickListenerImpl2()) : facebookSignInListener).setValue(facebookViewModel));
                }
        }
        // Pushes the localized hints, error messages and button labels. The BgInputLayout calls
        // attach validation messages for empty input, bad email format and password length.
        if ((dirtyFlags & 0x8L) != 0) {

            BgInputLayout.setInputErrorEmailFormat(this.emailBgInputLayout, bgstringErrorNotEmailType);
            BgInputLayout.setInputErrorNull(this.emailBgInputLayout, bgstringErrorNullEmail);
            BgInputLayout.setInputHint(this.emailBgInputLayout, bgstringHintEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facebookTextView, bgstringButtonSigninFacebook);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotpassword, bgstringButtonForgotPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.googleTextView, bgstringButtonSigninGoogle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, bgstringButtonCreateAccount);
            BgInputLayout.setInputErrorNull(this.passwordBgInputLayout, bgstringErrorNullPassword);
            BgInputLayout.setInputErrorPasswordSize(this.passwordBgInputLayout, bgstringSignupPasswordSizeError);
            BgInputLayout.setInputHint(this.passwordBgInputLayout, bgstringHintPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signinButton, bgstringButtonSigninKocowa);
        }
        // Listener attachment repeats the masks of the preparation blocks above, so a listener is
        // set exactly when it was recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.facebookButton.setOnClickListener(facebookViewModelOnClickSigninAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.forgotpassword.setOnClickListener(signInViewModelOnClickForgotpasswordAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(signInViewModelOnClickSignupAndroidViewViewOnClickListener);
            this.signinButton.setOnClickListener(signInViewModelOnClickSigninKocowaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.googleButton.setOnClickListener(googleViewModelOnClickSigninAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Each holder stores one view model and forwards the click to one of its methods. Reusing
         * the holder across rebinds avoids allocating a new listener each time.
         */
        private com.kaltura.kcp.viewmodel.google.GoogleViewModel value;
        /**
         * Returns null for a null view model, so the caller ends up with no listener instead of
         * one pointing at nothing.
         */
        public OnClickListenerImpl3 setValue(com.kaltura.kcp.viewmodel.google.GoogleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the Google view model's sign-in handler.
            this.value.onClick_signin(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.account.SignInViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.account.SignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the sign-in view model's sign-up handler; it is attached to the button
            // in slot 9.
            this.value.onClick_signup(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.account.SignInViewModel value;
        public OnClickListenerImpl4 setValue(com.kaltura.kcp.viewmodel.account.SignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the sign-in view model's own email and password sign-in handler.
            this.value.onClick_signin_kocowa(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.account.SignInViewModel value;
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.account.SignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the sign-in view model's forgot-password handler.
            this.value.onClick_forgotpassword(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.facebook.FacebookViewModel value;
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.viewmodel.facebook.FacebookViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the Facebook view model's sign-in handler.
            this.value.onClick_signin(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): googleViewModel
        flag 1 (0x2L): signInViewModel
        flag 2 (0x4L): facebookViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
