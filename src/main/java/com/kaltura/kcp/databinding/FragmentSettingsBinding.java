/*
 * Binds the settings screen layout to a SettingsViewModel and to static localized text fields of
 * BGString, and redraws only the parts whose inputs changed. A single bit set records what is
 * stale. Observable string and Boolean fields report changes through onFieldChange, which sets one
 * bit per registered slot. setSettingViewModel and invalidateAll set higher bits and ask for a
 * rebind. executeBindings then takes and clears the bits under the instance lock, reads current
 * values, re-registers each observable in its slot, and pushes texts, visibilities and click
 * listeners onto the views; cached listener stubs forward each tap to one handler method of the
 * current view model.
 */
package com.kaltura.kcp.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;

/**
 * Holds the nineteen views of the settings layout, the two binding variables and ten cached click
 * stubs; all view updates happen in executeBindings on the pass scheduled by requestRebind, never
 * directly in the setters.
 */
public class FragmentSettingsBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included sub-layouts, so no include table is passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are looked up by id alone, so mapBindings receives no id table and finds every view
     * through the binding layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton changePasswordButton;
    /**
     * Public button fields are views that have an id in the layout; the number read from the
     * bindings array in the constructor is each view's fixed index, and the casts there depend on
     * that index holding the declared view type.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatButton editProfileButton;
    @NonNull
    public final android.support.v7.widget.AppCompatButton helpCenterButton;
    @NonNull
    public final android.support.v7.widget.AppCompatButton languageButton;
    /**
     * The mboundView fields are views without an id that still receive bound values; the suffix is
     * the view's index in the array built by mapBindings, with 0 being the root RelativeLayout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView1;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView8;
    @NonNull
    public final android.support.v7.widget.AppCompatButton paymentHistoryButton;
    @NonNull
    public final android.support.v7.widget.AppCompatButton privacyPolicyButton;
    @NonNull
    public final android.support.v7.widget.AppCompatButton pushNotificationButton;
    @NonNull
    public final android.support.v7.widget.AppCompatButton subscriptionsButton;
    @NonNull
    public final android.support.v7.widget.AppCompatButton termsOfUseButton;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView versionTextView;
    // variables
    @Nullable
    private BGString mString;
    /**
     * Source of the ten click handlers, the isSigninAccount and isVikiUser flags and the
     * versionName text; when null, executeBindings clears every click listener, reads both flags
     * as false and sets the version text to null.
     */
    @Nullable
    private com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel mSettingViewModel;
    // listeners
    private OnClickListenerImpl mSettingViewModelOnClickAccountChangePasswordAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one stub object across passes, so a new view model only retargets
     * the existing stubs with setValue instead of allocating new ones; a field stays null until
     * the first pass that has a non-null view model.
     */
    private OnClickListenerImpl1 mSettingViewModelOnClickPaymentsHistoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSettingViewModelOnClickSigninAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSettingViewModelOnClickNotificationAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSettingViewModelOnClickPaymentsSubscriptionsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSettingViewModelOnClickLanguageAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mSettingViewModelOnClickHelpcenterAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mSettingViewModelOnClickPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mSettingViewModelOnClickTermsAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mSettingViewModelOnClickAccountEditAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes a root view that was already inflated from this layout; the static bind method checks
     * the layout tag before calling this constructor.
     */
    public FragmentSettingsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of observable slots, numbered 0 to 16, that updateRegistration and
        // onFieldChange share; each slot owns the dirty bit 1 << slot.
        super(bindingComponent, root, 17);
        // Walks the inflated tree once and returns the 19 bound views in an array indexed 0 to 18,
        // which the assignments below read by fixed index.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.changePasswordButton = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.changePasswordButton.setTag(null);
        this.editProfileButton = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.editProfileButton.setTag(null);
        this.helpCenterButton = (android.support.v7.widget.AppCompatButton) bindings[15];
        this.helpCenterButton.setTag(null);
        this.languageButton = (android.support.v7.widget.AppCompatButton) bindings[13];
        this.languageButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.support.v7.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.support.v7.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.paymentHistoryButton = (android.support.v7.widget.AppCompatButton) bindings[10];
        this.paymentHistoryButton.setTag(null);
        this.privacyPolicyButton = (android.support.v7.widget.AppCompatButton) bindings[17];
        this.privacyPolicyButton.setTag(null);
        this.pushNotificationButton = (android.support.v7.widget.AppCompatButton) bindings[7];
        this.pushNotificationButton.setTag(null);
        this.subscriptionsButton = (android.support.v7.widget.AppCompatButton) bindings[9];
        this.subscriptionsButton.setTag(null);
        this.termsOfUseButton = (android.support.v7.widget.AppCompatButton) bindings[16];
        this.termsOfUseButton.setTag(null);
        this.versionTextView = (android.support.v7.widget.AppCompatTextView) bindings[18];
        this.versionTextView.setTag(null);
        // Associates this binding with the root view, so later binding lookups from that view
        // return this instance.
        setRootTag(root);
        // Schedules the first full pass so every text, visibility and listener is applied before
        // any change event arrives; the all-ones initial value of the dirty flags is overwritten
        // here.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 19 alone; every mask tested in executeBindings contains
     * 0x80000, so this one bit forces the next pass to recompute everything. Bits 0 to 16 belong
     * to observable slots and bit 18 to the view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Called outside the lock, so the rebind request never waits on the flags monitor.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including bits from field changes that have
     * not yet been drawn; it becomes false only after executeBindings has copied and cleared the
     * flags.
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
     * Routes the generic variable ids 39 and 37 to the typed setters; any other id returns false
     * so the caller can tell this layout has no such variable, and a value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setString((BGString) variable);
        }
        else if (37 == variableId) {
            setSettingViewModel((com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; the texts bound in executeBindings are read from static fields of
     * BGString, not through this instance.
     */
    public void setString(@Nullable BGString string) {
        this.mString = string;
    }
    @Nullable
    public BGString getString() {
        return mString;
    }
    /**
     * Sets bit 18, which together with bit 19 forms the mask 0xc0000; on the next pass all ten
     * listeners are retargeted and the view model's isSigninAccount, isVikiUser and versionName
     * fields are re-read and re-registered.
     */
    public void setSettingViewModel(@Nullable com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel settingViewModel) {
        this.mSettingViewModel = settingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding that the variable with id 37 changed, before the
        // rebind is requested.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel getSettingViewModel() {
        return mSettingViewModel;
    }

    /**
     * localFieldId is the slot an observable was registered under in executeBindings, and each
     * case casts back to the type registered there. For example, a change to the versionName field
     * arrives as slot 9 and sets bit 0x200. Returns true only when a bit was set, which lets the
     * caller request a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBGStringSettingTitlePayment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBGStringSettingButtonNotification((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBGStringSettingTitleAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBGStringSettingTitleGeneral((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSettingViewModelIsSigninAccount((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBGStringSettingTitleHelp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBGStringSettingButtonPolicy((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBGStringSettingButtonHelpcenter((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBGStringSettingButtonSubscriptions((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSettingViewModelVersionName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeBGStringSettingButtonLanguage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeBGStringSettingButtonChangePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeBGStringSettingButtonSignin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeSettingViewModelIsVikiUser((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeBGStringSettingButtonEditAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeBGStringSettingButtonTerms((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeBGStringSettingButtonPaymentHistory((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1, title text of view 8. ObservableField reports a new value with property id
     * 0, so only that id marks the bit and returns true; any other id leaves the flags alone and
     * returns false. The remaining handlers follow the same rule.
     */
    private boolean onChangeBGStringSettingTitlePayment(android.databinding.ObservableField<java.lang.String> BGStringSettingTitlePayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: marks the push notification button's text for refresh.
     */
    private boolean onChangeBGStringSettingButtonNotification(android.databinding.ObservableField<java.lang.String> BGStringSettingButtonNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: marks the title text of view 3 for refresh.
     */
    private boolean onChangeBGStringSettingTitleAccount(android.databinding.ObservableField<java.lang.String> BGStringSettingTitleAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: marks the title text of view 12 for refresh.
     */
    private boolean onChangeBGStringSettingTitleGeneral(android.databinding.ObservableField<java.lang.String> BGStringSettingTitleGeneral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: a new isSigninAccount value makes the next pass recompute the visibility
     * of the sign-in button (view 1) and of the block at view 2.
     */
    private boolean onChangeSettingViewModelIsSigninAccount(android.databinding.ObservableField<java.lang.Boolean> SettingViewModelIsSigninAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: marks the title text of view 14 for refresh.
     */
    private boolean onChangeBGStringSettingTitleHelp(android.databinding.ObservableField<java.lang.String> BGStringSettingTitleHelp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: marks the privacy policy button's text for refresh.
     */
    private boolean onChangeBGStringSettingButtonPolicy(android.databinding.ObservableField<java.lang.String> BGStringSettingButtonPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: marks the help center button's text for refresh.
     */
    private boolean onChangeBGStringSettingButtonHelpcenter(android.databinding.ObservableField<java.lang.String> BGStringSettingButtonHelpcenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: marks the subscriptions button's text for refresh.
     */
    private boolean onChangeBGStringSettingButtonSubscriptions(android.databinding.ObservableField<java.lang.String> BGStringSettingButtonSubscriptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: a new versionName value updates only versionTextView.
     */
    private boolean onChangeSettingViewModelVersionName(android.databinding.ObservableField<java.lang.String> SettingViewModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: marks the language button's text for refresh.
     */
    private boolean onChangeBGStringSettingButtonLanguage(android.databinding.ObservableField<java.lang.String> BGStringSettingButtonLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: marks the change password button's text, but not its visibility, for
     * refresh.
     */
    private boolean onChangeBGStringSettingButtonChangePassword(android.databinding.ObservableField<java.lang.String> BGStringSettingButtonChangePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: marks the sign-in button's text for refresh.
     */
    private boolean onChangeBGStringSettingButtonSignin(android.databinding.ObservableField<java.lang.String> BGStringSettingButtonSignin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: a new isVikiUser value recomputes the visibility of the change password
     * and payment history buttons and of views 6 and 11.
     */
    private boolean onChangeSettingViewModelIsVikiUser(android.databinding.ObservableField<java.lang.Boolean> SettingViewModelIsVikiUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: marks the edit profile button's text for refresh.
     */
    private boolean onChangeBGStringSettingButtonEditAccount(android.databinding.ObservableField<java.lang.String> BGStringSettingButtonEditAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: marks the terms of use button's text for refresh.
     */
    private boolean onChangeBGStringSettingButtonTerms(android.databinding.ObservableField<java.lang.String> BGStringSettingButtonTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: marks the payment history button's text for refresh.
     */
    private boolean onChangeBGStringSettingButtonPaymentHistory(android.databinding.ObservableField<java.lang.String> BGStringSettingButtonPaymentHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first every value selected by the snapshot's bits is read into locals,
     * then each view is updated under the same mask that produced its value. This keeps a view
     * from receiving a default that was never computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a change that arrives while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass uses the same view model even if the
        // field is replaced meanwhile.
        com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel settingViewModel = mSettingViewModel;
        java.lang.String stringSettingTitlePayment = null;
        java.lang.String stringSettingButtonNotification = null;
        java.lang.String stringSettingTitleAccount = null;
        java.lang.String stringSettingTitleGeneral = null;
        java.lang.String stringSettingTitleHelp = null;
        java.lang.String stringSettingButtonPolicy = null;
        java.lang.String stringSettingButtonHelpcenter = null;
        java.lang.String stringSettingButtonSubscriptions = null;
        java.lang.String stringSettingButtonLanguage = null;
        java.lang.String stringSettingButtonChangePassword = null;
        java.lang.String stringSettingButtonSignin = null;
        java.lang.String stringSettingButtonEditAccount = null;
        java.lang.String stringSettingButtonTerms = null;
        java.lang.String stringSettingButtonPaymentHistory = null;
        java.lang.String settingViewModelVersionName = null;
        OnClickListenerImpl settingViewModelOnClickAccountChangePasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 settingViewModelOnClickPaymentsHistoryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 settingViewModelOnClickSigninAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 settingViewModelOnClickNotificationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 settingViewModelOnClickPaymentsSubscriptionsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 settingViewModelOnClickLanguageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 settingViewModelOnClickHelpcenterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 settingViewModelOnClickPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 settingViewModelOnClickTermsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 settingViewModelOnClickAccountEditAndroidViewViewOnClickListener = null;
        // The visibility locals start at 0, which equals View.VISIBLE, but each is applied only
        // under a mask that is contained in the mask that computes it, so the default never
        // reaches a view.
        int settingViewModelIsSigninAccountViewGONEViewVISIBLE = 0;
        int settingViewModelIsSigninAccountViewVISIBLEViewGONE = 0;
        int settingViewModelIsVikiUserViewGONEViewVISIBLE = 0;

        // Each static text block runs when its own slot bit or the full-refresh bit 19 is set;
        // 0x80001 covers slot 0. The field is read from BGString every time rather than cached,
        // and a null field leaves the text null.
        if ((dirtyFlags & 0x80001L) != 0) {
            // read String.setting_title_payment
            android.databinding.ObservableField<java.lang.String> settingTitlePayment = com.kaltura.kcp.utils.string.BGString.setting_title_payment;
            // Registers slot 0 on the field that is current now, so later set calls on it reach
            // onFieldChange; repeating this on every pass keeps the slot pointed at the current
            // object.
            updateRegistration(0, settingTitlePayment);
            if (settingTitlePayment != null) {
                stringSettingTitlePayment = settingTitlePayment.get();
            }
        }
        // Same pattern for slot 1; the mask 0x80002 pairs bit 1 with the full-refresh bit.
        if ((dirtyFlags & 0x80002L) != 0) {
            // read String.setting_button_notification
            android.databinding.ObservableField<java.lang.String> settingButtonNotification = com.kaltura.kcp.utils.string.BGString.setting_button_notification;
            updateRegistration(1, settingButtonNotification);
            if (settingButtonNotification != null) {
                stringSettingButtonNotification = settingButtonNotification.get();
            }
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            // read String.setting_title_account
            android.databinding.ObservableField<java.lang.String> settingTitleAccount = com.kaltura.kcp.utils.string.BGString.setting_title_account;
            updateRegistration(2, settingTitleAccount);
            if (settingTitleAccount != null) {
                stringSettingTitleAccount = settingTitleAccount.get();
            }
        }
        if ((dirtyFlags & 0x80008L) != 0) {
            // read String.setting_title_general
            android.databinding.ObservableField<java.lang.String> settingTitleGeneral = com.kaltura.kcp.utils.string.BGString.setting_title_general;
            updateRegistration(3, settingTitleGeneral);
            if (settingTitleGeneral != null) {
                stringSettingTitleGeneral = settingTitleGeneral.get();
            }
        }
        // Slot 4 is skipped here because it belongs to the view model's isSigninAccount flag,
        // handled further down.
        if ((dirtyFlags & 0x80020L) != 0) {
            // read String.setting_title_help
            android.databinding.ObservableField<java.lang.String> settingTitleHelp = com.kaltura.kcp.utils.string.BGString.setting_title_help;
            updateRegistration(5, settingTitleHelp);
            if (settingTitleHelp != null) {
                stringSettingTitleHelp = settingTitleHelp.get();
            }
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            // read String.setting_button_policy
            android.databinding.ObservableField<java.lang.String> settingButtonPolicy = com.kaltura.kcp.utils.string.BGString.setting_button_policy;
            updateRegistration(6, settingButtonPolicy);
            if (settingButtonPolicy != null) {
                stringSettingButtonPolicy = settingButtonPolicy.get();
            }
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            // read String.setting_button_helpcenter
            android.databinding.ObservableField<java.lang.String> settingButtonHelpcenter = com.kaltura.kcp.utils.string.BGString.setting_button_helpcenter;
            updateRegistration(7, settingButtonHelpcenter);
            if (settingButtonHelpcenter != null) {
                stringSettingButtonHelpcenter = settingButtonHelpcenter.get();
            }
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            // read String.setting_button_subscriptions
            android.databinding.ObservableField<java.lang.String> settingButtonSubscriptions = com.kaltura.kcp.utils.string.BGString.setting_button_subscriptions;
            updateRegistration(8, settingButtonSubscriptions);
            if (settingButtonSubscriptions != null) {
                stringSettingButtonSubscriptions = settingButtonSubscriptions.get();
            }
        }
        // Slot 9 is likewise skipped because it holds the view model's versionName.
        if ((dirtyFlags & 0x80400L) != 0) {
            // read String.setting_button_language
            android.databinding.ObservableField<java.lang.String> settingButtonLanguage = com.kaltura.kcp.utils.string.BGString.setting_button_language;
            updateRegistration(10, settingButtonLanguage);
            if (settingButtonLanguage != null) {
                stringSettingButtonLanguage = settingButtonLanguage.get();
            }
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            // read String.setting_button_change_password
            android.databinding.ObservableField<java.lang.String> settingButtonChangePassword = com.kaltura.kcp.utils.string.BGString.setting_button_change_password;
            updateRegistration(11, settingButtonChangePassword);
            if (settingButtonChangePassword != null) {
                stringSettingButtonChangePassword = settingButtonChangePassword.get();
            }
        }
        if ((dirtyFlags & 0x81000L) != 0) {
            // read String.setting_button_signin
            android.databinding.ObservableField<java.lang.String> settingButtonSignin = com.kaltura.kcp.utils.string.BGString.setting_button_signin;
            updateRegistration(12, settingButtonSignin);
            if (settingButtonSignin != null) {
                stringSettingButtonSignin = settingButtonSignin.get();
            }
        }
        // Slot 13 is skipped because it holds the view model's isVikiUser flag.
        if ((dirtyFlags & 0x84000L) != 0) {
            // read String.setting_button_edit_account
            android.databinding.ObservableField<java.lang.String> settingButtonEditAccount = com.kaltura.kcp.utils.string.BGString.setting_button_edit_account;
            updateRegistration(14, settingButtonEditAccount);
            if (settingButtonEditAccount != null) {
                stringSettingButtonEditAccount = settingButtonEditAccount.get();
            }
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            // read String.setting_button_terms
            android.databinding.ObservableField<java.lang.String> settingButtonTerms = com.kaltura.kcp.utils.string.BGString.setting_button_terms;
            updateRegistration(15, settingButtonTerms);
            if (settingButtonTerms != null) {
                stringSettingButtonTerms = settingButtonTerms.get();
            }
        }

        // 0xc2210 is the union of the three view-model masks below (bits 19, 18, 13, 9 and 4), so
        // the view model is inspected only when at least one of them applies.
        if ((dirtyFlags & 0xc2210L) != 0) {

            // Listeners are rebuilt only on a full refresh or a new view model (0xc0000), not when
            // a flag inside it changes. With a null view model this block is skipped and all ten
            // locals stay null, so the setOnClickListener calls below remove the handlers.
            if ((dirtyFlags & 0xc0000L) != 0 && settingViewModel != null) {
                // Creates the stub on first use, then points it at the current view model;
                // setValue returns the stub itself because the view model is non-null here.
                settingViewModelOnClickAccountChangePasswordAndroidViewViewOnClickListener = ((mSettingViewModelOnClickAccountChangePasswordAndroidViewViewOnClickListener == null) ? (mSettingViewModelOnClickAccountChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingViewModelOnClickAccountChangePasswordAndroidViewViewOnClickListener).setValue(settingViewModel);
                settingViewModelOnClickPaymentsHistoryAndroidViewViewOnClickListener = ((mSettingViewModelOnClickPaymentsHistoryAndroidViewViewOnClickListener == null) ? (mSettingViewModelOnClickPaymentsHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSettingViewModelOnClickPaymentsHistoryAndroidViewViewOnClickListener).setValue(settingViewModel);
                settingViewModelOnClickSigninAndroidViewViewOnClickListener = ((mSettingViewModelOnClickSigninAndroidViewViewOnClickListener == null) ? (mSettingViewModelOnClickSigninAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSettingViewModelOnClickSigninAndroidViewViewOnClickListener).setValue(settingViewModel);
                settingViewModelOnClickNotificationAndroidViewViewOnClickListener = ((mSettingViewModelOnClickNotificationAndroidViewViewOnClickListener == null) ? (mSettingViewModelOnClickNotificationAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSettingViewModelOnClickNotificationAndroidViewViewOnClickListener).setValue(settingViewModel);
                settingViewModelOnClickPaymentsSubscriptionsAndroidViewViewOnClickListener = ((mSettingViewModelOnClickPaymentsSubscriptionsAndroidViewViewOnClickListener == null) ? (mSettingViewModelOnClickPaymentsSubscriptionsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSettingViewModelOnClickPaymentsSubscriptionsAndroidViewViewOnClickListener).setValue(settingViewModel);
                settingViewModelOnClickLanguageAndroidViewViewOnClickListener = ((mSettingViewModelOnClickLanguageAndroidViewViewOnClickListener == null) ? (mSettingViewModelOnClickLanguageAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSettingViewModelOnClickLanguageAndroidViewViewOnClickListener).setValue(settingViewModel);
                settingViewModelOnClickHelpcenterAndroidViewViewOnClickListener = ((mSettingViewModelOnClickHelpcenterAndroidViewViewOnClickListener == null) ? (mSettingViewModelOnClickHelpcenterAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mSettingViewModelOnClickHelpcenterAndroidViewViewOnClickListener).setValue(settingViewModel);
                settingViewModelOnClickPolicyAndroidViewViewOnClickListener = ((mSettingViewModelOnClickPolicyAndroidViewViewOnClickListener == null) ? (mSettingViewModelOnClickPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mSettingViewModelOnClickPolicyAndroidViewViewOnClickListener).setValue(settingViewModel);
                settingViewModelOnClickTermsAndroidViewViewOnClickListener = ((mSettingViewModelOnClickTermsAndroidViewViewOnClickListener == null) ? (mSettingViewModelOnClickTermsAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mSettingViewModelOnClickTermsAndroidViewViewOnClickListener).setValue(settingViewModel);
                settingViewModelOnClickAccountEditAndroidViewViewOnClickListener = ((mSettingViewModelOnClickAccountEditAndroidViewViewOnClickListener == null) ? (mSettingViewModelOnClickAccountEditAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mSettingViewModelOnClickAccountEditAndroidViewViewOnClickListener).setValue(settingViewModel);
            }

            // Slot 4 is re-registered on every matching pass, with null when there is no view
            // model or no flag object, so the slot always tracks the flag of the current view
            // model.
            if ((dirtyFlags & 0xc0010L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> settingViewModelIsSigninAccount = null;
                java.lang.Boolean settingViewModelIsSigninAccountGet = null;

                if (settingViewModel != null) {
                    // read settingViewModel.isSigninAccount
                    settingViewModelIsSigninAccount = settingViewModel.isSigninAccount;
                }
                updateRegistration(4, settingViewModelIsSigninAccount);

                if (settingViewModelIsSigninAccount != null) {
                    // read settingViewModel.isSigninAccount.get()
                    settingViewModelIsSigninAccountGet = settingViewModelIsSigninAccount.get();
                }

                // read safeUnbox(settingViewModel.isSigninAccount.get())
                boolean value = android.databinding.ViewDataBinding.safeUnbox(settingViewModelIsSigninAccountGet);
                // safeUnbox maps a null Boolean to false. For example, a true flag gives GONE for
                // the sign-in button and VISIBLE for view 2, while false or a missing flag gives
                // the reverse. The bits set here go only into the local snapshot.
                if(value) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }

                // read safeUnbox(settingViewModel.isSigninAccount.get()) ? View.GONE : View.VISIBLE
                settingViewModelIsSigninAccountViewGONEViewVISIBLE = ((value) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(settingViewModel.isSigninAccount.get()) ? View.VISIBLE : View.GONE
                settingViewModelIsSigninAccountViewVISIBLEViewGONE = ((value) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on a full refresh, a new view model or a change to slot 9; without a view model
            // the version text becomes null.
            if ((dirtyFlags & 0xc0200L) != 0) {
                android.databinding.ObservableField<java.lang.String> versionName = null;

                if (settingViewModel != null) {
                    // read settingViewModel.versionName
                    versionName = settingViewModel.versionName;
                }
                // Re-registers slot 9 on the current view model's versionName, or with null when
                // there is none.
                updateRegistration(9, versionName);

                if (versionName != null) {
                    // read settingViewModel.versionName.get()
                    settingViewModelVersionName = versionName.get();
                }
            }
            // isVikiUser true hides the change password and payment history buttons and views 6
            // and 11; false or null shows them.
            if ((dirtyFlags & 0xc2000L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> settingViewModelIsVikiUser = null;
                java.lang.Boolean settingViewModelIsVikiUserGet = null;

                if (settingViewModel != null) {
                    // read settingViewModel.isVikiUser
                    settingViewModelIsVikiUser = settingViewModel.isVikiUser;
                }
                // Re-registers slot 13 on the current view model's isVikiUser field, or with null
                // when it is absent.
                updateRegistration(13, settingViewModelIsVikiUser);

                if (settingViewModelIsVikiUser != null) {
                    // read settingViewModel.isVikiUser.get()
                    settingViewModelIsVikiUserGet = settingViewModelIsVikiUser.get();
                }

                // read safeUnbox(settingViewModel.isVikiUser.get())
                boolean value2 = android.databinding.ViewDataBinding.safeUnbox(settingViewModelIsVikiUserGet);
                if(value2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                // read safeUnbox(settingViewModel.isVikiUser.get()) ? View.GONE : View.VISIBLE
                settingViewModelIsVikiUserViewGONEViewVISIBLE = ((value2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The payment history text is read outside the view-model block because it comes from
        // BGString, keyed by slot 16 and the full-refresh bit (0x90000).
        if ((dirtyFlags & 0x90000L) != 0) {
            // read String.setting_button_payment_history
            android.databinding.ObservableField<java.lang.String> settingButtonPaymentHistory = com.kaltura.kcp.utils.string.BGString.setting_button_payment_history;
            updateRegistration(16, settingButtonPaymentHistory);
            if (settingButtonPaymentHistory != null) {
                stringSettingButtonPaymentHistory = settingButtonPaymentHistory.get();
            }
        }

        // Applies all ten listeners together under the same mask that built them; a null local
        // clears that button's handler.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.changePasswordButton.setOnClickListener(settingViewModelOnClickAccountChangePasswordAndroidViewViewOnClickListener);
            this.editProfileButton.setOnClickListener(settingViewModelOnClickAccountEditAndroidViewViewOnClickListener);
            this.helpCenterButton.setOnClickListener(settingViewModelOnClickHelpcenterAndroidViewViewOnClickListener);
            this.languageButton.setOnClickListener(settingViewModelOnClickLanguageAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(settingViewModelOnClickSigninAndroidViewViewOnClickListener);
            this.paymentHistoryButton.setOnClickListener(settingViewModelOnClickPaymentsHistoryAndroidViewViewOnClickListener);
            this.privacyPolicyButton.setOnClickListener(settingViewModelOnClickPolicyAndroidViewViewOnClickListener);
            this.pushNotificationButton.setOnClickListener(settingViewModelOnClickNotificationAndroidViewViewOnClickListener);
            this.subscriptionsButton.setOnClickListener(settingViewModelOnClickPaymentsSubscriptionsAndroidViewViewOnClickListener);
            this.termsOfUseButton.setOnClickListener(settingViewModelOnClickTermsAndroidViewViewOnClickListener);
        }
        // Text and visibility of the change password button are driven by different masks, so a
        // text change leaves its visibility untouched.
        if ((dirtyFlags & 0x80800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordButton, stringSettingButtonChangePassword);
        }
        // Every view in this group takes the single value computed from isVikiUser, so all four
        // hide or show together.
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.changePasswordButton.setVisibility(settingViewModelIsVikiUserViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(settingViewModelIsVikiUserViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(settingViewModelIsVikiUserViewGONEViewVISIBLE);
            this.paymentHistoryButton.setVisibility(settingViewModelIsVikiUserViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editProfileButton, stringSettingButtonEditAccount);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.helpCenterButton, stringSettingButtonHelpcenter);
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.languageButton, stringSettingButtonLanguage);
        }
        // View 1 is the sign-in button: its text comes from BGString, while its visibility and
        // click handler come from the view model.
        if ((dirtyFlags & 0x81000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringSettingButtonSignin);
        }
        // Views 1 and 2 receive opposite values from the same flag, so exactly one of them is
        // shown at a time.
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.mboundView1.setVisibility(settingViewModelIsSigninAccountViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(settingViewModelIsSigninAccountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringSettingTitleGeneral);
        }
        if ((dirtyFlags & 0x80020L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stringSettingTitleHelp);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringSettingTitleAccount);
        }
        if ((dirtyFlags & 0x80001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringSettingTitlePayment);
        }
        // paymentHistoryButton also takes its visibility from the isVikiUser group above; this
        // updates only its text.
        if ((dirtyFlags & 0x90000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentHistoryButton, stringSettingButtonPaymentHistory);
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.privacyPolicyButton, stringSettingButtonPolicy);
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pushNotificationButton, stringSettingButtonNotification);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionsButton, stringSettingButtonSubscriptions);
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.termsOfUseButton, stringSettingButtonTerms);
        }
        // versionTextView is the only text whose value comes from the view model, so it uses the
        // view-model mask 0xc0200 rather than a BGString slot.
        if ((dirtyFlags & 0xc0200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionTextView, settingViewModelVersionName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the tap; replaced on each setValue call from
         * executeBindings.
         */
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value;
        /**
         * Returns null for a null view model, so the caller's setOnClickListener removes the
         * handler instead of installing a stub whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the tapped view to the view model's change-password handler; this runs only
         * while the stub is attached, which requires a non-null value.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_account_changePassword(arg0); 
        }
    }
    /**
     * Stub for the payment history button, forwarding to onClick_payments_history; it follows the
     * same null rule as the first stub.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_payments_history(arg0); 
        }
    }
    /**
     * Stub for the sign-in button (view 1), forwarding to onClick_signin.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value;
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_signin(arg0); 
        }
    }
    /**
     * Stub for the push notification button, forwarding to onClick_notification.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value;
        public OnClickListenerImpl3 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_notification(arg0); 
        }
    }
    /**
     * Stub for the subscriptions button, forwarding to onClick_payments_subscriptions.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value;
        public OnClickListenerImpl4 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_payments_subscriptions(arg0); 
        }
    }
    /**
     * Stub for the language button, forwarding to onClick_language.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value;
        public OnClickListenerImpl5 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_language(arg0); 
        }
    }
    /**
     * Stub for the help center button, forwarding to onClick_helpcenter.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value;
        public OnClickListenerImpl6 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_helpcenter(arg0); 
        }
    }
    /**
     * Stub for the privacy policy button, forwarding to onClick_policy.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value;
        public OnClickListenerImpl7 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_policy(arg0); 
        }
    }
    /**
     * Stub for the terms of use button, forwarding to onClick_terms.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value;
        public OnClickListenerImpl8 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_terms(arg0); 
        }
    }
    /**
     * Stub for the edit profile button, forwarding to onClick_account_edit.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value;
        public OnClickListenerImpl9 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_account_edit(arg0); 
        }
    }
    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent and without attaching it, then passes the new root to
     * bind, which checks its layout tag.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment__settings, null, false), bindingComponent);
    }
    /**
     * Same as the four-argument form with the default binding component.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates the layout into the optional parent and returns
     * a binding of this type.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment__settings, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an existing view with the default binding component.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's tag string, so a root inflated from another
     * layout fails here with a RuntimeException instead of failing later at a view cast in the
     * constructor.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment__settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsBinding(bindingComponent, view);
    }
}
