/*
 * Binds the profile screen's layout to a MyProfileViewModel. It resolves the layout's views once,
 * fills labels, hints, error texts and a date format from BGString, shows or hides the Facebook
 * and Google rows from two observable booleans, and routes the reset and save buttons to click
 * handlers on the view model. Every update goes through bit flags in mDirtyFlags: setters and
 * field-change callbacks set bits under the object lock and request a rebind, and executeBindings
 * later takes and clears the bits and refreshes only the views those bits cover. Bit 0x1 marks
 * isFacebook, 0x2 isGoogle, 0x4 a new view model and 0x8 a full refresh.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views found by id to their slots 16 to 31 in the array that mapBindings
        // fills; slots 0 to 15 hold the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundLayout, 16);
        sViewsWithIds.put(R.id.accountLayout, 17);
        sViewsWithIds.put(R.id.accountLinearLayout, 18);
        sViewsWithIds.put(R.id.emailLayout, 19);
        sViewsWithIds.put(R.id.emailEditText, 20);
        sViewsWithIds.put(R.id.passwordLayout, 21);
        sViewsWithIds.put(R.id.passwordEditText, 22);
        sViewsWithIds.put(R.id.snsSsoLayout, 23);
        sViewsWithIds.put(R.id.snsSsoEditText, 24);
        sViewsWithIds.put(R.id.snsSsoActiveLayout, 25);
        sViewsWithIds.put(R.id.activeLayout, 26);
        sViewsWithIds.put(R.id.activeIcon, 27);
        sViewsWithIds.put(R.id.personalInformationLayout, 28);
        sViewsWithIds.put(R.id.personalInformationLinearLayout, 29);
        sViewsWithIds.put(R.id.savedButton, 30);
        sViewsWithIds.put(R.id.checkIcon, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout facebookLayout;
    @NonNull
    private final android.widget.RelativeLayout googleLayout;
    /**
     * Listener wrappers created on the first bind with a model and reused afterwards; each rebind
     * only swaps the model they forward to.
     */
    private OnClickListenerImpl resetPasswordClickListener;
    private OnClickListenerImpl1 editAccountClickListener;
    /**
     * Starts with every bit set so a binding is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the view array, one slot for each index 0 to 31 used in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching ids 0 (isFacebook) and 1 (isGoogle)
        // used by onFieldChange and updateRegistration; each view argument is cast from its slot
        // in the array.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.kaltura.kcp.component.BgPopupInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.kaltura.kcp.component.BgInputLayout) bindings[10]
            , (com.kaltura.kcp.component.BgPopupInputLayout) bindings[13]
            , (com.kaltura.kcp.component.BgInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            );
        // Clears the tags on the views that mapBindings located by tag, so they carry no binding
        // markers once mapped.
        this.accountTitleText.setTag(null);
        this.activeText.setTag(null);
        this.birthdayBgPopupLayout.setTag(null);
        this.emailHintText.setTag(null);
        this.firstNameBgInputLayout.setTag(null);
        this.genderBgPopupLayout.setTag(null);
        this.lastNameBgInputLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.facebookLayout = (android.widget.RelativeLayout) bindings[6];
        this.facebookLayout.setTag(null);
        this.googleLayout = (android.widget.RelativeLayout) bindings[7];
        this.googleLayout.setTag(null);
        this.passwordHintText.setTag(null);
        this.personalInformationTitleText.setTag(null);
        this.resetPasswordButton.setTag(null);
        this.saveChangesButton.setTag(null);
        this.savedTextView.setTag(null);
        this.snsSsoHintText.setTag(null);
        // Stores this binding on the root view so later bind calls on that view can find this
        // instance.
        setRootTag(root);
        // Queues the first full pass; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone passes every mask in executeBindings
                // (0xf, 0xd, 0xe, 0xc and 0x8), so any other pending bits add nothing.
                mDirtyFlags = 0x8L;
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
        // Only variable id 32 is handled here, the same id that setMyProfileViewModel announces;
        // any other id returns false so the caller can tell it was ignored.
        if (32 == variableId) {
            setMyProfileViewModel((com.kaltura.kcp.viewmodel.menu.myinfo.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyProfileViewModel(@Nullable com.kaltura.kcp.viewmodel.menu.myinfo.MyProfileViewModel MyProfileViewModel) {
        // The field is written before the flag, so the rebind requested below sees the new model.
        // Bit 0x4 passes masks 0xd, 0xe and 0xc, so a new model refreshes both visibility rows and
        // both listeners but leaves the texts that only 0x8 covers alone.
        this.mMyProfileViewModel = MyProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable reports a change; the ids follow the
        // updateRegistration calls in executeBindings. A true result makes the base class schedule
        // a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyProfileViewModelIsFacebook((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMyProfileViewModelIsGoogle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyProfileViewModelIsFacebook(androidx.databinding.ObservableField<java.lang.Boolean> MyProfileViewModelIsFacebook, int fieldId) {
        // fieldId 0 is the catch-all id that ObservableField.set reports, so any new value sets
        // bit 0x1, which only masks 0xd and 0xf pick up, refreshing the Facebook row alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyProfileViewModelIsGoogle(androidx.databinding.ObservableField<java.lang.Boolean> MyProfileViewModelIsGoogle, int fieldId) {
        // Same rule for bit 0x2, which reaches only masks 0xe and 0xf and so rebinds the Google
        // row alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textActive = null;
        // Read once into a local so the whole pass uses one model even if the setter runs
        // meanwhile.
        com.kaltura.kcp.viewmodel.menu.myinfo.MyProfileViewModel myProfileViewModel = mMyProfileViewModel;
        java.lang.String hintPassword = null;
        java.lang.String buttonSavedGetButtonSavedBGStringButtonSaved = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myProfileViewModelIsFacebook = null;
        java.lang.String buttonResetButtonReset1BGStringButtonReset = null;
        java.lang.String titleAccount = null;
        java.lang.String errorNullGender = null;
        java.lang.String errorNullBirthday = null;
        java.lang.String errorNullFirstname = null;
        java.lang.String hintEmailHintEmailBGStringHintEmail = null;
        java.lang.String hintLastNameBgstringBGString = null;
        java.lang.String hintGender = null;
        androidx.databinding.ObservableField<java.lang.Boolean> myProfileViewModelIsGoogle = null;
        android.view.View.OnClickListener myProfileViewModelOnClickResetPassword = null;
        java.lang.String errorNullLastname = null;
        java.lang.String hintSocialMediaLinksBgstringBGString = null;
        java.lang.String buttonSaveChangeBGStringButtonSaveChange = null;
        java.lang.String hintFirstNameBgstringBGString = null;
        java.lang.String formatDateDefault = null;
        java.lang.String titlePersonalInformation = null;
        java.lang.String hintBirthday = null;
        android.view.View.OnClickListener myProfileViewModelOnClickEditAccount = null;
        int myProfileViewModelIsFacebookVisibility = 0;
        int myProfileViewModelIsGoogleVisibility = 0;

        // The BGString texts are read only on a full refresh, so a later change to those values
        // shows only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            hintBirthday = BGString.hint_birthday;
            textActive = BGString.text_active;
            hintPassword = BGString.hint_password;
            errorNullBirthday = BGString.error_null_birthday;
            formatDateDefault = BGString.format_date_default;
            titlePersonalInformation = BGString.title_personal_information;
            errorNullLastname = BGString.error_null_lastname;
            hintSocialMediaLinksBgstringBGString = BGString.hint_social_media_links;
            hintFirstNameBgstringBGString = BGString.hint_first_name;
            titleAccount = BGString.title_account;
            hintEmailHintEmailBGStringHintEmail = BGString.hint_email;
            hintLastNameBgstringBGString = BGString.hint_last_name;
            errorNullFirstname = BGString.error_null_firstname;
            buttonSavedGetButtonSavedBGStringButtonSaved = BGString.button_saved;
            buttonSaveChangeBGStringButtonSaveChange = BGString.button_save_change;
            hintGender = BGString.hint_gender;
            buttonResetButtonReset1BGStringButtonReset = BGString.button_reset;
            errorNullGender = BGString.error_null_gender;
        }

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: with flags 0x1, 0x1 & 0xd = 0x1 runs this branch, while 0x1 & 0xe = 0 and
            // 0x1 & 0xc = 0 skip the Google row and the listeners.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (myProfileViewModel != null) {
                        // read myProfileViewModel.isFacebook
                        myProfileViewModelIsFacebook = myProfileViewModel.isFacebook;
                    }
                    // Registering under local id 0 moves the observer to the current isFacebook
                    // field; with a null model the field stays null, which drops the old observer.
                    updateRegistration(0, myProfileViewModelIsFacebook);

                    // read myProfileViewModel.isFacebook.get()
                    boolean isFacebookValue = ViewDataBinding.safeUnbox(myProfileViewModelIsFacebook != null ? myProfileViewModelIsFacebook.get() : null);
                    dirtyFlags |= isFacebookValue ? 0x80L : 0x40L;
                    // the Facebook layout is only shown for Facebook accounts
                    myProfileViewModelIsFacebookVisibility = isFacebookValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (myProfileViewModel != null) {
                        // read myProfileViewModel.isGoogle
                        myProfileViewModelIsGoogle = myProfileViewModel.isGoogle;
                    }
                    // Local id 1 routes isGoogle changes to onChangeMyProfileViewModelIsGoogle; if
                    // the model or its value is null, safeUnbox yields false and the row is
                    // hidden.
                    updateRegistration(1, myProfileViewModelIsGoogle);

                    // read myProfileViewModel.isGoogle.get()
                    boolean isGoogleValue = ViewDataBinding.safeUnbox(myProfileViewModelIsGoogle != null ? myProfileViewModelIsGoogle.get() : null);
                    dirtyFlags |= isGoogleValue ? 0x20L : 0x10L;
                    // the Google layout is only shown for Google accounts
                    myProfileViewModelIsGoogleVisibility = isGoogleValue ? View.VISIBLE : View.GONE;
            }
            // Listeners are rebuilt only when the model changes or on a full refresh, not on
            // isFacebook or isGoogle changes. With a null model both stay null, so the
            // setOnClickListener calls below clear the buttons' listeners.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (myProfileViewModel != null) {
                        // read myProfileViewModel::onClickResetPassword
                        myProfileViewModelOnClickResetPassword = (((resetPasswordClickListener == null) ? (resetPasswordClickListener = new OnClickListenerImpl()) : resetPasswordClickListener).setValue(myProfileViewModel));
                        // read myProfileViewModel::onClickEditAccount
                        myProfileViewModelOnClickEditAccount = (((editAccountClickListener == null) ? (editAccountClickListener = new OnClickListenerImpl1()) : editAccountClickListener).setValue(myProfileViewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setText(this.accountTitleText, titleAccount);
            TextViewBindingAdapter.setText(this.activeText, textActive);
            com.kaltura.kcp.component.BgPopupInputLayout.setPopupErrorNull(this.birthdayBgPopupLayout, errorNullBirthday);
            com.kaltura.kcp.component.BgPopupInputLayout.setPopupDateFormat(this.birthdayBgPopupLayout, formatDateDefault);
            com.kaltura.kcp.component.BgPopupInputLayout.setPopupHint(this.birthdayBgPopupLayout, hintBirthday);
            TextViewBindingAdapter.setText(this.emailHintText, hintEmailHintEmailBGStringHintEmail);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorNull(this.firstNameBgInputLayout, errorNullFirstname);
            com.kaltura.kcp.component.BgInputLayout.setInputHint(this.firstNameBgInputLayout, hintFirstNameBgstringBGString);
            com.kaltura.kcp.component.BgPopupInputLayout.setPopupErrorNull(this.genderBgPopupLayout, errorNullGender);
            com.kaltura.kcp.component.BgPopupInputLayout.setPopupHint(this.genderBgPopupLayout, hintGender);
            // The gender popup uses the same hint string for both its hint and its title.
            com.kaltura.kcp.component.BgPopupInputLayout.setPopupTitle(this.genderBgPopupLayout, hintGender);
            com.kaltura.kcp.component.BgInputLayout.setInputErrorNull(this.lastNameBgInputLayout, errorNullLastname);
            com.kaltura.kcp.component.BgInputLayout.setInputHint(this.lastNameBgInputLayout, hintLastNameBgstringBGString);
            TextViewBindingAdapter.setText(this.passwordHintText, hintPassword);
            TextViewBindingAdapter.setText(this.personalInformationTitleText, titlePersonalInformation);
            TextViewBindingAdapter.setText(this.resetPasswordButton, buttonResetButtonReset1BGStringButtonReset);
            TextViewBindingAdapter.setText(this.saveChangesButton, buttonSaveChangeBGStringButtonSaveChange);
            TextViewBindingAdapter.setText(this.savedTextView, buttonSavedGetButtonSavedBGStringButtonSaved);
            TextViewBindingAdapter.setText(this.snsSsoHintText, hintSocialMediaLinksBgstringBGString);
        }
        // Uses the same mask as the computation above, so the visibility applied here is always
        // freshly computed and never the default 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.facebookLayout.setVisibility(myProfileViewModelIsFacebookVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.googleLayout.setVisibility(myProfileViewModelIsGoogleVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.resetPasswordButton.setOnClickListener(myProfileViewModelOnClickResetPassword);
            // The save button forwards to onClick_editAccount on the model.
            this.saveChangesButton.setOnClickListener(myProfileViewModelOnClickEditAccount);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; replaced on each rebind.
         */
        private com.kaltura.kcp.viewmodel.menu.myinfo.MyProfileViewModel value;
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.menu.myinfo.MyProfileViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being set; executeBindings installs this listener only after calling
            // setValue with a non-null model.
            this.value.onClick_resetPassword(arg0); 
        }
    }
    /**
     * Forwards clicks the same way as OnClickListenerImpl, but to onClick_editAccount.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.myinfo.MyProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.menu.myinfo.MyProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_editAccount(arg0); 
        }
    }
}
