/*
 * Connects the push-notification settings layout to a PushNotificationViewModel and keeps its
 * texts, switches, progress bars and buttons in step with the view model's observable fields. The
 * constructor pulls the views out of the inflated layout. setViewModel and the field-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits, reads only the values whose bits are set, and writes them to the views. Each
 * observable is registered under a local id from 0 to 5, so onFieldChange can map a change back to
 * its own bit. Static inflate and bind factories build instances, and two small listener classes
 * forward button clicks to the view model.
 */
package com.kaltura.kcp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;

public class FragmentAccountPushNotificationBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that are found by resource ID rather than by tag, keyed to their slot in the
     * bindings array; the static block below fills slots 12 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    public final android.widget.RelativeLayout checkboxPushnotification;
    @NonNull
    public final android.widget.RelativeLayout checkboxPushnotificationfollow;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView followTextView;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.LinearLayout layout1;
    /**
     * Private views are named after their slot in the bindings array, so mboundView10 is
     * bindings[10]; only slots 0 to 11 are driven by executeBindings.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView11;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.support.v7.widget.SwitchCompat mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    @NonNull
    private final android.support.v7.widget.SwitchCompat mboundView9;
    @NonNull
    public final android.widget.LinearLayout pushNotificationLayout;
    // variables
    @Nullable
    private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PushNotificationViewModel mViewModel;
    // listeners
    private com.kaltura.kcp.databinding.FragmentAccountPushNotificationBinding.OnClickListenerImpl mPushNotificationClickListener;
    /**
     * Both listener fields start null, are created on first use in executeBindings and then
     * reused, with setValue pointing them at whichever view model is current.
     */
    private com.kaltura.kcp.databinding.FragmentAccountPushNotificationBinding.OnClickListenerImpl1 mPushNotificationFollowClickListener;

    static {
        // These four views have no binding expressions, so they are only exposed as public fields
        // and are never written by executeBindings.
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.checkbox_pushnotification, 13);
        sViewsWithIds.put(R.id.layout1, 14);
        sViewsWithIds.put(R.id.checkbox_pushnotificationfollow, 15);
    }

    /**
     * The 6 passed to super is the number of observable slots, matching local field ids 0 to 5,
     * and the 16 passed to mapBindings sizes the array for slots 0 to 15.
     */
    public FragmentAccountPushNotificationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.checkboxPushnotification = (android.widget.RelativeLayout) bindings[13];
        this.checkboxPushnotificationfollow = (android.widget.RelativeLayout) bindings[15];
        this.followTextView = (android.support.v7.widget.AppCompatTextView) bindings[7];
        // Clears the tag that mapBindings used to find this view; the same is done for every
        // expression-bound view below.
        this.followTextView.setTag(null);
        this.layout = (android.widget.LinearLayout) bindings[12];
        this.layout1 = (android.widget.LinearLayout) bindings[14];
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.support.v7.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.support.v7.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.SwitchCompat) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 0 is the layout's root view.
        this.pushNotificationLayout = (android.widget.LinearLayout) bindings[0];
        this.pushNotificationLayout.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the first executeBindings writes every
        // bound view.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in, which replaces the all-ones start value; every mask
     * tested in executeBindings contains 0x80, so this one bit is enough to run every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true from any invalidation or field change until executeBindings takes the flags and
     * resets them to 0.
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
     * Any id other than 41 is left alone and reported as not set; a value of the wrong type fails
     * the cast, while null passes through and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41: viewModel
        if (41 == variableId) {
            setViewModel((com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PushNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of the masks 0xc0, 0xc1, 0xc2, 0xc8, 0xd0 and 0xe0, so a new view model
     * re-reads every view-model field and re-creates the listeners. The text-only branches under
     * 0x80 and 0x84 are skipped.
     */
    public void setViewModel(@Nullable com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PushNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells anything observing this binding that variable 41 changed, before the rebind is
        // requested.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PushNotificationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A true result tells the base binding that the change made it dirty, so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 isFollowEnable, 1
        // isFollowPushLoading, 2 the BGString title, 3 isPushLoading, 4 isFollowPushNotification
        // and 5 isPushNotification. An unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFollowEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFollowPushLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBGStringSettingTitlePushNotification((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPushLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFollowPushNotification((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPushNotification((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and sets the bit 1 << localFieldId; here id 0 gives
     * 0x1.
     */
    private boolean onChangeViewModelIsFollowEnable(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollowEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 1 sets bit 0x2, which the mask 0xc2 later picks up for the follow progress bar and
     * switch visibility.
     */
    private boolean onChangeViewModelIsFollowPushLoading(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollowPushLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The observed title is a static BGString field rather than part of the view model, so its bit
     * 0x4 is deliberately excluded from the view-model mask 0xfb.
     */
    private boolean onChangeBGStringSettingTitlePushNotification(android.databinding.ObservableField<java.lang.String> BGStringSettingTitlePushNotification, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 3 sets bit 0x8, which drives the push progress bar and push switch visibility
     * through the mask 0xc8.
     */
    private boolean onChangeViewModelIsPushLoading(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsPushLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 4 sets bit 0x10, which re-reads the follow switch checked state through the mask
     * 0xd0.
     */
    private boolean onChangeViewModelIsFollowPushNotification(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollowPushNotification, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 5 sets bit 0x20, which re-reads the push switch checked state through the mask
     * 0xe0.
     */
    private boolean onChangeViewModelIsPushNotification(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsPushNotification, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives while views are being
     * written sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PushNotificationViewModel viewModel = mViewModel;
        // Each local keeps its null, false or 0 default only when its branch is skipped, and every
        // view write below is guarded by the same mask as the read that fills its local.
        java.lang.String baseStringDescriptionSettingPushNotificationFollow = null;
        java.lang.String baseStringTitleSettingPushNotificationCheckbox = null;
        java.lang.String baseStringDescriptionSettingPushNotification = null;
        java.lang.String baseStringTitleSettingPushNotificationFollowCheckbox = null;
        java.lang.String baseStringSettingTitlePushNotificationGet = null;
        int viewModelIsPushLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsPushLoadingViewGONEViewVISIBLE = 0;
        boolean viewModelIsPushNotificationGet = false;
        com.kaltura.kcp.databinding.FragmentAccountPushNotificationBinding.OnClickListenerImpl viewModelOnClickPushNotification = null;
        com.kaltura.kcp.databinding.FragmentAccountPushNotificationBinding.OnClickListenerImpl1 viewModelOnClickPushNotificationFollow = null;
        boolean viewModelIsFollowEnableGet = false;
        int viewModelIsFollowPushLoadingViewGONEViewVISIBLE = 0;
        boolean viewModelIsFollowPushNotificationGet = false;
        int viewModelIsFollowPushLoadingViewVISIBLEViewGONE = 0;

        // These four texts are read but not observed, so later changes to those BGString fields
        // reach the views only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

                // read BGString texts
                baseStringDescriptionSettingPushNotificationFollow = BGString.description_setting_push_notification_follow;
                baseStringTitleSettingPushNotificationCheckbox = BGString.title_setting_push_notification_checkbox;
                baseStringDescriptionSettingPushNotification = BGString.description_setting_push_notification;
                baseStringTitleSettingPushNotificationFollowCheckbox = BGString.title_setting_push_notification_follow_checkbox;
        }
        // Runs on a full rebind or when the observed title field fires (0x80 | 0x4).
        if ((dirtyFlags & 0x84L) != 0) {

                // read BGString.setting_title_push_notification
                android.databinding.ObservableField<java.lang.String> baseStringSettingTitlePushNotification = BGString.setting_title_push_notification;
                // Registering under id 2 routes later changes of this field to onFieldChange as
                // local id 2.
                updateRegistration(2, baseStringSettingTitlePushNotification);
                // A null field leaves the title text null.
                if (baseStringSettingTitlePushNotification != null) {
                    baseStringSettingTitlePushNotificationGet = baseStringSettingTitlePushNotification.get();
                }
        }
        // 0xfb covers bits 0 to 7 except 0x4, so any view-model change or a full rebind enters,
        // while a title-only change skips all view-model reads.
        if ((dirtyFlags & 0xfbL) != 0) {

                    // With no view model both listeners stay null, so the clicks on buttons 6 and
                    // 11 are cleared below rather than left pointing at an old model.
                    if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                        // read viewModel::onClick_pushNotification
                        viewModelOnClickPushNotification = (((mPushNotificationClickListener == null) ? (mPushNotificationClickListener = new OnClickListenerImpl()) : mPushNotificationClickListener).setValue(viewModel));
                        // read viewModel::onClick_pushNotificationFollow
                        viewModelOnClickPushNotificationFollow = (((mPushNotificationFollowClickListener == null) ? (mPushNotificationFollowClickListener = new OnClickListenerImpl1()) : mPushNotificationFollowClickListener).setValue(viewModel));
                    }
                    // Runs when isFollowEnable fires, the view model changes or on a full rebind
                    // (0x1 | 0x40 | 0x80).
                    if ((dirtyFlags & 0xc1L) != 0) {

                                // read viewModel.isFollowEnable
                                android.databinding.ObservableField<java.lang.Boolean> viewModelIsFollowEnable = null;
                                if (viewModel != null) {
                                    viewModelIsFollowEnable = viewModel.isFollowEnable;
                                }
                                // Re-registering on every pass keeps id 0 tied to the field of the
                                // current view model.
                                updateRegistration(0, viewModelIsFollowEnable);
                                // safeUnbox turns a null Boolean into false, so no view model, no
                                // field or an unset value all disable the follow button and follow
                                // switch.
                                viewModelIsFollowEnableGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowEnable != null ? viewModelIsFollowEnable.get() : null);
                            if ((dirtyFlags & 0xc1L) != 0) {
                                    if (viewModelIsFollowEnableGet) {
                                            dirtyFlags |= 0x8000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x4000L;
                                    }
                            }
                    }
                    // Runs when isFollowPushLoading fires, the view model changes or on a full
                    // rebind (0x2 | 0x40 | 0x80).
                    if ((dirtyFlags & 0xc2L) != 0) {

                                // read viewModel.isFollowPushLoading
                                android.databinding.ObservableField<java.lang.Boolean> viewModelIsFollowPushLoading = null;
                                if (viewModel != null) {
                                    viewModelIsFollowPushLoading = viewModel.isFollowPushLoading;
                                }
                                updateRegistration(1, viewModelIsFollowPushLoading);
                                // If the value is true, progress bar 8 becomes VISIBLE and switch
                                // 9 becomes GONE; if it is false or null, the reverse happens. So
                                // exactly one of the pair is shown.
                                boolean viewModelIsFollowPushLoadingGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowPushLoading != null ? viewModelIsFollowPushLoading.get() : null);
                            if ((dirtyFlags & 0xc2L) != 0) {
                                    if (viewModelIsFollowPushLoadingGet) {
                                            dirtyFlags |= 0x200L;
                                            dirtyFlags |= 0x20000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x100L;
                                            dirtyFlags |= 0x10000L;
                                    }
                            }

                                // read viewModel.isFollowPushLoading ? View.VISIBLE : View.GONE
                                viewModelIsFollowPushLoadingViewVISIBLEViewGONE = (viewModelIsFollowPushLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                                // read viewModel.isFollowPushLoading ? View.GONE : View.VISIBLE
                                viewModelIsFollowPushLoadingViewGONEViewVISIBLE = (viewModelIsFollowPushLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    }
                    // Runs when isPushLoading fires, the view model changes or on a full rebind
                    // (0x8 | 0x40 | 0x80).
                    if ((dirtyFlags & 0xc8L) != 0) {

                                // read viewModel.isPushLoading
                                android.databinding.ObservableField<java.lang.Boolean> viewModelIsPushLoading = null;
                                if (viewModel != null) {
                                    viewModelIsPushLoading = viewModel.isPushLoading;
                                }
                                updateRegistration(3, viewModelIsPushLoading);
                                // The same pairing as above for progress bar 3 and switch 4: a
                                // true value gives VISIBLE and GONE, and false or null gives GONE
                                // and VISIBLE.
                                boolean viewModelIsPushLoadingGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsPushLoading != null ? viewModelIsPushLoading.get() : null);
                            if ((dirtyFlags & 0xc8L) != 0) {
                                    if (viewModelIsPushLoadingGet) {
                                            dirtyFlags |= 0x800L;
                                            dirtyFlags |= 0x2000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400L;
                                            dirtyFlags |= 0x1000L;
                                    }
                            }

                                // read viewModel.isPushLoading ? View.VISIBLE : View.GONE
                                viewModelIsPushLoadingViewVISIBLEViewGONE = (viewModelIsPushLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                                // read viewModel.isPushLoading ? View.GONE : View.VISIBLE
                                viewModelIsPushLoadingViewGONEViewVISIBLE = (viewModelIsPushLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    }
                    // Runs when isFollowPushNotification fires, the view model changes or on a
                    // full rebind (0x10 | 0x40 | 0x80), and feeds the checked state of switch 9.
                    if ((dirtyFlags & 0xd0L) != 0) {

                                // read viewModel.isFollowPushNotification
                                android.databinding.ObservableField<java.lang.Boolean> viewModelIsFollowPushNotification = null;
                                if (viewModel != null) {
                                    viewModelIsFollowPushNotification = viewModel.isFollowPushNotification;
                                }
                                updateRegistration(4, viewModelIsFollowPushNotification);
                                viewModelIsFollowPushNotificationGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowPushNotification != null ? viewModelIsFollowPushNotification.get() : null);
                    }
                    // Runs when isPushNotification fires, the view model changes or on a full
                    // rebind (0x20 | 0x40 | 0x80), and feeds the checked state of switch 4.
                    if ((dirtyFlags & 0xe0L) != 0) {

                                // read viewModel.isPushNotification
                                android.databinding.ObservableField<java.lang.Boolean> viewModelIsPushNotification = null;
                                if (viewModel != null) {
                                    viewModelIsPushNotification = viewModel.isPushNotification;
                                }
                                updateRegistration(5, viewModelIsPushNotification);
                                // A null view model or null value unchecks the push switch.
                                viewModelIsPushNotificationGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsPushNotification != null ? viewModelIsPushNotification.get() : null);
                    }
        }
        // The static texts are written only on a full rebind, matching the reads above.
        if ((dirtyFlags & 0x80L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.followTextView, baseStringTitleSettingPushNotificationFollowCheckbox);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, baseStringDescriptionSettingPushNotificationFollow);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseStringTitleSettingPushNotificationCheckbox);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseStringDescriptionSettingPushNotification);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // Gets null when the title field or its value is null.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseStringSettingTitlePushNotificationGet);
        }
        // One flag enables or disables both follow controls together: button 11 and switch 9.
        if ((dirtyFlags & 0xc1L) != 0) {

                this.mboundView11.setEnabled(viewModelIsFollowEnableGet);
                this.mboundView9.setEnabled(viewModelIsFollowEnableGet);
        }
        // Listeners change only with the view model or on a full rebind. Button 11 goes to
        // onClick_pushNotificationFollow and button 6 goes to onClick_pushNotification.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.mboundView11.setOnClickListener(viewModelOnClickPushNotificationFollow);
                this.mboundView6.setOnClickListener(viewModelOnClickPushNotification);
        }
        // Loading shows progress bar 3 in place of the push switch 4.
        if ((dirtyFlags & 0xc8L) != 0) {

                this.mboundView3.setVisibility(viewModelIsPushLoadingViewVISIBLEViewGONE);
                this.mboundView4.setVisibility(viewModelIsPushLoadingViewGONEViewVISIBLE);
        }
        // Sets the push switch's checked state from isPushNotification.
        if ((dirtyFlags & 0xe0L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelIsPushNotificationGet);
        }
        // Loading shows progress bar 8 in place of the follow switch 9.
        if ((dirtyFlags & 0xc2L) != 0) {

                this.mboundView8.setVisibility(viewModelIsFollowPushLoadingViewVISIBLEViewGONE);
                this.mboundView9.setVisibility(viewModelIsFollowPushLoadingViewGONEViewVISIBLE);
        }
        // Sets the follow switch's checked state from isFollowPushNotification.
        if ((dirtyFlags & 0xd0L) != 0) {

                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelIsFollowPushNotificationGet);
        }
    }

    /**
     * Uses the default binding component and otherwise matches the four-argument inflate.
     */
    @NonNull
    public static FragmentAccountPushNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountPushNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for its root, with parent
        // and attach handled as for a normal inflate.
        return android.databinding.DataBindingUtil.<FragmentAccountPushNotificationBinding>inflate(inflater, R.layout.fragment__account_push_notification, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and uses the default binding component.
     */
    @NonNull
    public static FragmentAccountPushNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountPushNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment__account_push_notification, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component for the tag check and construction.
     */
    @NonNull
    public static FragmentAccountPushNotificationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountPushNotificationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's expected tag; any other tag, including none, throws
        // and names the tag it found.
        if (!"layout/fragment__account_push_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountPushNotificationBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each setValue.
         */
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PushNotificationViewModel value;
        /**
         * Returns null for a null model so the caller sets no listener, and otherwise returns this
         * same reused instance, now aimed at the new model.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PushNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's push notification handler.
            this.value.onClick_pushNotification(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to onClick_pushNotificationFollow; it is
     * attached to button 11.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PushNotificationViewModel value;
        /**
         * Returns null for a null model and otherwise returns this reused instance, so rebinding
         * to a new view model redirects the listener that is already attached.
         */
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.account.PushNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_pushNotificationFollow(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFollowEnable
        flag 1 (0x2L): viewModel.isFollowPushLoading
        flag 2 (0x4L): BGString.setting_title_push_notification
        flag 3 (0x8L): viewModel.isPushLoading
        flag 4 (0x10L): viewModel.isFollowPushNotification
        flag 5 (0x20L): viewModel.isPushNotification
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
        flag 8 (0x100L) / 16 (0x10000L): viewModel.isFollowPushLoading is false
        flag 9 (0x200L) / 17 (0x20000L): viewModel.isFollowPushLoading is true
        flag 10 (0x400L) / 12 (0x1000L): viewModel.isPushLoading is false
        flag 11 (0x800L) / 13 (0x2000L): viewModel.isPushLoading is true
        flag 14 (0x4000L): viewModel.isFollowEnable is false
        flag 15 (0x8000L): viewModel.isFollowEnable is true
    flag mapping end*/
}
