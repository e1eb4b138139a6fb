/*
 * Binds the sign-up screen's views to three view models (Google, Facebook and the account sign-up
 * flow) and to a set of static strings. Each setter stores its model, marks one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes those bits and clears them under the lock,
 * then touches only the views whose model bit, or the full-rebind bit, is set. Hints, error
 * messages and labels are pushed into the views only on a full rebind, while click listeners are
 * rebuilt whenever their model changes. Four small listener classes carry clicks from the views to
 * the matching view model methods.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

/**
 * Concrete binding for the sign-up layout; the view fields and the mGoogleViewModel,
 * mFacebookViewModel and mSignUpViewModel fields it writes are inherited from
 * FragmentSignUpBinding.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings only has to resolve the views listed by
        // id below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but get no bound value are placed at fixed slots 16 to 20 of the
        // bindings array, after slots 0 to 15, which hold the views executeBindings writes to.
        sViewsWithIds.put(R.id.actionBar, 16);
        sViewsWithIds.put(R.id.backgroundLayout, 17);
        sViewsWithIds.put(R.id.googleIcon, 18);
        sViewsWithIds.put(R.id.facebookIcon, 19);
        sViewsWithIds.put(R.id.signupInfoTextView, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // OnClickListener
    private com.kaltura.kcp.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl3 mSignUpViewModelOnClickBackButtonAndroidViewViewOnClickListener;
    /**
     * Listener instances are kept across rebinds and re-pointed with setValue rather than
     * recreated; each stays null until its model is first non-null during a binding pass.
     */
    private com.kaltura.kcp.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl mSignUpViewModelOnClickSignUpKOCOWAAndroidViewViewOnClickListener;
    private com.kaltura.kcp.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl2 mGoogleViewModelOnClickSignupAndroidViewViewOnClickListener;
    private com.kaltura.kcp.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl1 mFacebookViewModelOnClickSignupAndroidViewViewOnClickListener;
    // General
    private long mDirtyFlags = -1L;

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 21 views of the inflated layout into an array indexed by slot (0 to 20),
        // then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not slot order; the 0
        // is the number of observed local fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.kaltura.kcp.component.BgPopupInputLayout) bindings[14]
            , (com.kaltura.kcp.component.BgInputLayout) bindings[12]
            , (com.kaltura.kcp.component.BgInputLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (com.kaltura.kcp.component.BgInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.kaltura.kcp.component.BgPopupInputLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.kaltura.kcp.component.BgInputLayout) bindings[9]
            , (com.kaltura.kcp.component.BgInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Tags are cleared on exactly the views in slots 0 to 15, the ones this class writes to,
        // before setRootTag attaches the binding to the root.
        this.birthdayBgPopupLayout.setTag(null);
        this.confirmPasswordBgInputLayout.setTag(null);
        this.emailBgInputLayout.setTag(null);
        this.facebookButton.setTag(null);
        this.facebookTextView.setTag(null);
        this.firstNameBgInputLayout.setTag(null);
        this.forgotpassword.setTag(null);
        this.genderBgPopupLayout.setTag(null);
        this.googleSignInButton.setTag(null);
        this.googleTextView.setTag(null);
        this.lastNameBgInputLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.passwordBgInputLayout.setTag(null);
        this.signupButton.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings can reach
        // all of them; it sets the full-rebind bit and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-rebind bit, and every mask tested in
                // executeBindings includes it, so any model bits it overwrites are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the first setter or invalidateAll until executeBindings snapshots
            // and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch by variable id; 16, 13 and 44 are the same ids the matching setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing, while a value of
        // the wrong model type fails the cast with a ClassCastException.
        if (16 == variableId) {
            setGoogleViewModel((com.kaltura.kcp.viewmodel.google.GoogleViewModel) variable);
        }
        else if (13 == variableId) {
            setFacebookViewModel((com.kaltura.kcp.viewmodel.facebook.FacebookViewModel) variable);
        }
        else if (44 == variableId) {
            setSignUpViewModel((com.kaltura.kcp.viewmodel.account.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoogleViewModel(@Nullable com.kaltura.kcp.viewmodel.google.GoogleViewModel GoogleViewModel) {
        // The field is written before the lock is taken; dirty bit 0x1 is what makes the next
        // executeBindings re-read it and rebuild only the Google button listener.
        this.mGoogleViewModel = GoogleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Views are not updated here; requestRebind defers the work to executeBindings, so several
        // setters in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setFacebookViewModel(@Nullable com.kaltura.kcp.viewmodel.facebook.FacebookViewModel FacebookViewModel) {
        this.mFacebookViewModel = FacebookViewModel;
        synchronized(this) {
            // Bit 0x2 marks the Facebook model as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSignUpViewModel(@Nullable com.kaltura.kcp.viewmodel.account.SignUpViewModel SignUpViewModel) {
        this.mSignUpViewModel = SignUpViewModel;
        synchronized(this) {
            // Bit 0x4 marks the sign-up model, which drives both the back button and the sign-up
            // button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields registered, there are no field changes to react to, so
        // none of them ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock: a setter that runs while
            // views are being updated sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Models are read once into locals, so the whole pass works on one consistent set even if
        // a setter swaps a field meanwhile.
        com.kaltura.kcp.viewmodel.google.GoogleViewModel googleViewModel = mGoogleViewModel;
        com.kaltura.kcp.viewmodel.facebook.FacebookViewModel facebookViewModel = mFacebookViewModel;
        com.kaltura.kcp.viewmodel.account.SignUpViewModel signUpViewModel = mSignUpViewModel;
        // These locals stay null when their bit is clear, but each is only used under the same
        // mask test further down.
        java.lang.String bgStringButtonSignupFacebook = null;
        java.lang.String bgStringHintBirthday = null;
        java.lang.String bgStringErrorConfirmPassword = null;
        java.lang.String bgStringButtonSignupKocowa = null;
        java.lang.String bgStringHintPassword = null;
        java.lang.String bgStringErrorNullBirthday = null;
        java.lang.String bgStringFormatDateDefault = null;
        java.lang.String bgStringErrorNullLastname = null;
        java.lang.String bgStringHintConfirmPassword = null;
        java.lang.String bgStringErrorNotEmailType = null;
        java.lang.String bgStringHintFirstName = null;
        java.lang.String bgStringErrorNullEmail = null;
        java.lang.String bgStringHintEmail = null;
        java.lang.String bgStringSignupPasswordSizeError = null;
        java.lang.String bgStringHintLastName = null;
        java.lang.String bgStringErrorNullFirstname = null;
        java.lang.String bgStringTextOr = null;
        java.lang.String bgStringErrorNullPassword = null;
        java.lang.String bgStringButtonSignupGoogle = null;
        java.lang.String bgStringHintGender = null;
        java.lang.String bgStringButtonCreateAccount = null;
        java.lang.String bgStringErrorNullGender = null;
        com.kaltura.kcp.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl2 googleViewModelOnClickSignupAndroidViewViewOnClickListener = null;
        com.kaltura.kcp.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl1 facebookViewModelOnClickSignupAndroidViewViewOnClickListener = null;
        com.kaltura.kcp.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl signUpViewModelOnClickSignUpKOCOWAAndroidViewViewOnClickListener = null;
        com.kaltura.kcp.databinding.FragmentSignUpBindingImpl.OnClickListenerImpl3 signUpViewModelOnClickBackButtonAndroidViewViewOnClickListener = null;

        // the texts come from BGString and are only read on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            bgStringButtonSignupFacebook = com.kaltura.kcp.utils.string.BGString.button_signup_facebook;
            bgStringHintBirthday = com.kaltura.kcp.utils.string.BGString.hint_birthday;
            bgStringErrorConfirmPassword = com.kaltura.kcp.utils.string.BGString.error_confirm_password;
            bgStringButtonSignupKocowa = com.kaltura.kcp.utils.string.BGString.button_signup_kocowa;
            bgStringHintPassword = com.kaltura.kcp.utils.string.BGString.hint_password;
            bgStringErrorNullBirthday = com.kaltura.kcp.utils.string.BGString.error_null_birthday;
            bgStringFormatDateDefault = com.kaltura.kcp.utils.string.BGString.format_date_default;
            bgStringErrorNullLastname = com.kaltura.kcp.utils.string.BGString.error_null_lastname;
            bgStringHintConfirmPassword = com.kaltura.kcp.utils.string.BGString.hint_confirm_password;
            bgStringErrorNotEmailType = com.kaltura.kcp.utils.string.BGString.error_not_email_type;
            bgStringHintFirstName = com.kaltura.kcp.utils.string.BGString.hint_first_name;
            bgStringErrorNullEmail = com.kaltura.kcp.utils.string.BGString.error_null_email;
            bgStringHintEmail = com.kaltura.kcp.utils.string.BGString.hint_email;
            bgStringSignupPasswordSizeError = com.kaltura.kcp.utils.string.BGString.signup_password_size_error;
            bgStringHintLastName = com.kaltura.kcp.utils.string.BGString.hint_last_name;
            bgStringErrorNullFirstname = com.kaltura.kcp.utils.string.BGString.error_null_firstname;
            bgStringTextOr = com.kaltura.kcp.utils.string.BGString.text_or;
            bgStringErrorNullPassword = com.kaltura.kcp.utils.string.BGString.error_null_password;
            bgStringButtonSignupGoogle = com.kaltura.kcp.utils.string.BGString.button_signup_google;
            bgStringHintGender = com.kaltura.kcp.utils.string.BGString.hint_gender;
            bgStringButtonCreateAccount = com.kaltura.kcp.utils.string.BGString.button_create_account;
            bgStringErrorNullGender = com.kaltura.kcp.utils.string.BGString.error_null_gender;
        }
        // Example: setGoogleViewModel after the first bind leaves the flags at 0x1; 0x1 & 0x8 is 0
        // (texts skipped), 0x1 & 0x9 is 1 (Google listener rebuilt), and 0x1 & 0xa and 0x1 & 0xc
        // are 0, so nothing else is touched.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves the local listener null, so the button's click handler is
                // removed below instead of still pointing at the old model.
                if (googleViewModel != null) {
                    // read googleViewModel::onClick_signup
                    googleViewModelOnClickSignupAndroidViewViewOnClickListener = (((mGoogleViewModelOnClickSignupAndroidViewViewOnClickListener == null) ? (mGoogleViewModelOnClickSignupAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mGoogleViewModelOnClickSignupAndroidViewViewOnClickListener).setValue(googleViewModel));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (facebookViewModel != null) {
                    // read facebookViewModel::onClick_signup
                    facebookViewModelOnClickSignupAndroidViewViewOnClickListener = (((mFacebookViewModelOnClickSignupAndroidViewViewOnClickListener == null) ? (mFacebookViewModelOnClickSignupAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFacebookViewModelOnClickSignupAndroidViewViewOnClickListener).setValue(facebookViewModel));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Both listeners depend on the one SignUpViewModel and its single bit 0x4, so
                // replacing the model re-points the back button and the sign-up button together.
                if (signUpViewModel != null) {
                    // read signUpViewModel::onClick_backButton
                    signUpViewModelOnClickBackButtonAndroidViewViewOnClickListener = (((mSignUpViewModelOnClickBackButtonAndroidViewViewOnClickListener == null) ? (mSignUpViewModelOnClickBackButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSignUpViewModelOnClickBackButtonAndroidViewViewOnClickListener).setValue(signUpViewModel));
                    // read signUpViewModel::onClick_signUpKOCOWA
                    signUpViewModelOnClickSignUpKOCOWAAndroidViewViewOnClickListener = (((mSignUpViewModelOnClickSignUpKOCOWAAndroidViewViewOnClickListener == null) ? (mSignUpViewModelOnClickSignUpKOCOWAAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSignUpViewModelOnClickSignUpKOCOWAAndroidViewViewOnClickListener).setValue(signUpViewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Each input layout gets its hint and error texts here; password and confirm password
            // both get the same size-error string, and gender uses its hint text as the popup
            // title as well.
            com.kaltura.kcp.component.BgPopupInputLayout.setPopupErrorNull(this.birthdayBgPopupLayout, bgStringErrorNullBirthday);
            com.kaltura.kcp.component.BgPopupInputLayout.setPopupDateFormat(this.birthdayBgPopupLayout, bgStringFormatDateDefault);
            com.kaltura.kcp.component.BgPopupInputLayout.setPopupHint(this.birthdayBgPopupLayout, bgStringHintBirthday);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorDifferentPassword(this.confirmPasswordBgInputLayout, bgStringErrorConfirmPassword);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorNull(this.confirmPasswordBgInputLayout, bgStringErrorConfirmPassword);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorPasswordSize(this.confirmPasswordBgInputLayout, bgStringSignupPasswordSizeError);
            com.kaltura.kcp.component.BgInputLayout.setInputHint(this.confirmPasswordBgInputLayout, bgStringHintConfirmPassword);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorEmailFormat(this.emailBgInputLayout, bgStringErrorNotEmailType);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorNull(this.emailBgInputLayout, bgStringErrorNullEmail);
            com.kaltura.kcp.component.BgInputLayout.setInputHint(this.emailBgInputLayout, bgStringHintEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facebookTextView, bgStringButtonSignupFacebook);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorNull(this.firstNameBgInputLayout, bgStringErrorNullFirstname);
            com.kaltura.kcp.component.BgInputLayout.setInputHint(this.firstNameBgInputLayout, bgStringHintFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotpassword, bgStringButtonCreateAccount);
            com.kaltura.kcp.component.BgPopupInputLayout.setPopupErrorNull(this.genderBgPopupLayout, bgStringErrorNullGender);
            com.kaltura.kcp.component.BgPopupInputLayout.setPopupHint(this.genderBgPopupLayout, bgStringHintGender);
            com.kaltura.kcp.component.BgPopupInputLayout.setPopupTitle(this.genderBgPopupLayout, bgStringHintGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.googleTextView, bgStringButtonSignupGoogle);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorNull(this.lastNameBgInputLayout, bgStringErrorNullLastname);
            com.kaltura.kcp.component.BgInputLayout.setInputHint(this.lastNameBgInputLayout, bgStringHintLastName);
            // mboundView7 has no id, so it is reached only through its slot-7 field and receives
            // only this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bgStringTextOr);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorNull(this.passwordBgInputLayout, bgStringErrorNullPassword);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorPasswordSize(this.passwordBgInputLayout, bgStringSignupPasswordSizeError);
            com.kaltura.kcp.component.BgInputLayout.setInputHint(this.passwordBgInputLayout, bgStringHintPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupButton, bgStringButtonSignupKocowa);
        }
        // Listener writes use the same masks as the reads above, so a listener local is only
        // applied in the pass that computed it.
        if ((dirtyFlags & 0xaL) != 0) {

            this.facebookButton.setOnClickListener(facebookViewModelOnClickSignupAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.googleSignInButton.setOnClickListener(googleViewModelOnClickSignupAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView1 (slot 1) is wired to the back-button handler, and the sign-up button to
            // the sign-up handler.
            this.mboundView1.setOnClickListener(signUpViewModelOnClickBackButtonAndroidViewViewOnClickListener);
            this.signupButton.setOnClickListener(signUpViewModelOnClickSignUpKOCOWAAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.account.SignUpViewModel value;
        /**
         * Returns itself for a non-null model and null otherwise, so executeBindings can install
         * the result directly; a null result removes the click handler.
         */
        public OnClickListenerImpl3 setValue(com.kaltura.kcp.viewmodel.account.SignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the tapped view; this listener is attached only after
            // setValue has stored a non-null model, so value is set whenever a click arrives.
            this.value.onClick_backButton(arg0); 
        }
    }
    /**
     * Carries sign-up button clicks to onClick_signUpKOCOWA on the same SignUpViewModel as the
     * back-button listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.account.SignUpViewModel value;
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.account.SignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_signUpKOCOWA(arg0); 
        }
    }
    /**
     * Carries clicks on the Google button to GoogleViewModel.onClick_signup.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.google.GoogleViewModel value;
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.viewmodel.google.GoogleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_signup(arg0); 
        }
    }
    /**
     * Carries clicks on the Facebook button to FacebookViewModel.onClick_signup.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.facebook.FacebookViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.facebook.FacebookViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_signup(arg0); 
        }
    }
}
