/*
 * Binds the app-settings screen's views to an AppSettingViewModel and to static text fields of
 * BGString, keeping three switches, two progress bars and several text views in step with them.
 * The constructor collects the views through mapBindings, hands most of them to the superclass,
 * keeps the rest as fields and then marks everything dirty. Changes arrive either through
 * setAppSettingViewModel or through onFieldChange when a registered ObservableField fires, and
 * each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the instance lock, re-reads and re-observes only the values whose bits are set,
 * and then writes to the views. Click handling goes through small cached listener objects that
 * forward each click to the current view model.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

/**
 * Concrete binding for the settings layout; the superclass holds the public view fields and
 * mAppSettingViewModel, and this class adds dirty tracking and the view updates.
 */
public class FragmentAppSettingBindingImpl extends FragmentAppSettingBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 25 are assigned here by id; mapBindings fills the slots below 15 from the
        // layout itself.
        sViewsWithIds.put(R.id.generalNotificationsLayout, 15);
        sViewsWithIds.put(R.id.generalNotificationsDetailLayout, 16);
        sViewsWithIds.put(R.id.PushNotiSwitchLayout, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.videoPlaybackLayout, 19);
        sViewsWithIds.put(R.id.wifiOnlyDetailLayout, 20);
        sViewsWithIds.put(R.id.wifiOnlySwitchLayout, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.autoPlayDetailLayout, 23);
        sViewsWithIds.put(R.id.autoPlaySwitchLayout, 24);
        sViewsWithIds.put(R.id.line3, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Progress bar shown in place of mboundView13 while isAutoPlayLaoding is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    /**
     * Switch that shows isAutoPlay and is hidden while auto-play is loading.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView13;
    /**
     * Progress bar shown in place of mboundView9 while isWifiLoading is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    /**
     * Switch that shows isWifiOnly and is hidden while the Wi-Fi setting is loading.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView9;
    // listeners
    private FragmentAppSettingBindingImpl.OnClickListenerImpl mAppSettingViewModelOnClickWifiOnlyAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on first use in executeBindings and then reused, so only their
     * target view model changes between passes.
     */
    private FragmentAppSettingBindingImpl.OnClickListenerImpl1 mAppSettingViewModelOnClickPushNotificationAndroidViewViewOnClickListener;
    private FragmentAppSettingBindingImpl.OnClickListenerImpl2 mAppSettingViewModelOnClickAutoPlayAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and returns a 26-element array, slots 0 to 25, one for each view
     * with an expression or with an id listed in sViewsWithIds.
     */
    public FragmentAppSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled and wires each slot to its field.
     */
    private FragmentAppSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding tracks, matching localFieldId 0 to
        // 8 in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags these views carried in the inflated layout now that they have been
        // located.
        this.autoPlaySwitchButton.setTag(null);
        this.autoPlayText.setTag(null);
        this.generalNotificationsTitleText.setTag(null);
        // The root ScrollView and the four views below are not exposed by the superclass, so this
        // class keeps them as private fields.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.SwitchCompat) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.SwitchCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.pushNotiDetailText.setTag(null);
        this.pushNotiSwitch.setTag(null);
        this.pushNotiText.setTag(null);
        this.switchPushNotiButton.setTag(null);
        this.videoPlaybackTitleText.setTag(null);
        this.wifiOnlySwitchButton.setTag(null);
        this.wifiOnlyText.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is included in every mask that executeBindings tests, so setting this bit
                // alone makes the next pass re-read and rewrite everything; the assignment also
                // discards any bits set earlier.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether from a field change, a new view
            // model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of appSettingViewModel
        if (4 == variableId) {
            setAppSettingViewModel((com.kaltura.kcp.viewmodel.menu.setting.AppSettingViewModel) variable);
        }
        else {
            // Any other id returns false so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppSettingViewModel(@Nullable com.kaltura.kcp.viewmodel.menu.setting.AppSettingViewModel AppSettingViewModel) {
        // The field is written before the lock is taken; executeBindings reads it once into a
        // local.
        this.mAppSettingViewModel = AppSettingViewModel;
        synchronized(this) {
            // 0x200 appears in every mask that depends on the view model (0x600, 0x604, 0x608,
            // 0x610, 0x640, 0x700), so the next pass re-reads all five observables and the three
            // listeners and moves the observers from the old model's fields to the new one's.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding itself that variable 4 has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBGStringVideoPlaybackWifiOnly((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBGStringVideoPlaybackAutoPlayNextEpisode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAppSettingViewModelIsWifiOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAppSettingViewModelIsPushNotification((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAppSettingViewModelIsAutoPlayLaoding((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBGStringPushNotificationsCheckbox((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAppSettingViewModelIsWifiLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBGStringPushNotificationsDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAppSettingViewModelIsAutoPlay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value under field id 0, so only that id marks the bit; any
     * other id returns false and causes no rebind. The handlers below follow the same pattern for
     * their own bits.
     */
    private boolean onChangeBGStringVideoPlaybackWifiOnly(androidx.databinding.ObservableField<java.lang.String> BGStringVideoPlaybackWifiOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which the 0x402 mask uses to refresh autoPlayText.
     */
    private boolean onChangeBGStringVideoPlaybackAutoPlayNextEpisode(androidx.databinding.ObservableField<java.lang.String> BGStringVideoPlaybackAutoPlayNextEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which the 0x604 mask uses to re-check mboundView9.
     */
    private boolean onChangeAppSettingViewModelIsWifiOnly(androidx.databinding.ObservableField<java.lang.Boolean> AppSettingViewModelIsWifiOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which the 0x608 mask uses to re-check pushNotiSwitch.
     */
    private boolean onChangeAppSettingViewModelIsPushNotification(androidx.databinding.ObservableField<java.lang.Boolean> AppSettingViewModelIsPushNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which the 0x610 mask uses to swap mboundView12 and mboundView13.
     */
    private boolean onChangeAppSettingViewModelIsAutoPlayLaoding(androidx.databinding.ObservableField<java.lang.Boolean> AppSettingViewModelIsAutoPlayLaoding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which the 0x420 mask uses to refresh pushNotiText.
     */
    private boolean onChangeBGStringPushNotificationsCheckbox(androidx.databinding.ObservableField<java.lang.String> BGStringPushNotificationsCheckbox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which the 0x640 mask uses to swap mboundView8 and mboundView9.
     */
    private boolean onChangeAppSettingViewModelIsWifiLoading(androidx.databinding.ObservableField<java.lang.Boolean> AppSettingViewModelIsWifiLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which the 0x480 mask uses to refresh pushNotiDetailText.
     */
    private boolean onChangeBGStringPushNotificationsDetail(androidx.databinding.ObservableField<java.lang.String> BGStringPushNotificationsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which the 0x700 mask uses to re-check mboundView13.
     */
    private boolean onChangeAppSettingViewModelIsAutoPlay(androidx.databinding.ObservableField<java.lang.Boolean> AppSettingViewModelIsAutoPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that a change arriving during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isAutoPlayLoadingAppSettingViewModelIsAutoPlayLaodingViewVISIBLEViewGONE = 0;
        java.lang.String pushNotificationsCheckboxBGStringPushNotificationsCheckboxGet = null;
        com.kaltura.kcp.viewmodel.menu.setting.AppSettingViewModel appSettingViewModel = mAppSettingViewModel;
        java.lang.String pushNotificationsDetailBGStringPushNotificationsDetail = null;
        java.lang.String videoPlaybackWifiOnlyBGStringVideoPlaybackWifiOnlyGet = null;
        boolean isAutoPlayLoading = false;
        android.view.View.OnClickListener appSettingViewModelOnClickWifiOnlyAndroidViewViewOnClickListener = null;
        java.lang.String titleGeneralNotifications = null;
        android.view.View.OnClickListener appSettingViewModelOnClickPushNotificationAndroidViewViewOnClickListener = null;
        boolean appSettingViewModelIsPushNotificationGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> appSettingViewModelIsWifiOnly = null;
        boolean appSettingViewModelIsWifiOnlyGet = false;
        android.view.View.OnClickListener appSettingViewModelOnClickAutoPlayAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> appSettingViewModelIsAutoPlayLaoding = null;
        java.lang.String autoPlayNextEpisodeBGStringVideoPlaybackAutoPlayNextEpisodeGet = null;
        boolean isAutoPlay = false;
        int isAutoPlayLoadingAppSettingViewModelIsAutoPlayLaodingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> appSettingViewModelIsWifiLoading = null;
        boolean isWifiLoading = false;
        androidx.databinding.ObservableField<java.lang.String> pushNotificationsCheckboxBGStringPushNotificationsCheckbox1 = null;
        java.lang.String titleVideoPlayback = null;
        androidx.databinding.ObservableField<java.lang.String> pushNotificationsDetailBGStringPushNotificationsDetail1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> appSettingViewModelIsAutoPlay = null;
        androidx.databinding.ObservableField<java.lang.String> videoPlaybackAutoPlayNextEpisodeBGStringVideoPlaybackAutoPlayNextEpisode1 = null;
        int isWifiLoadingAppSettingViewModelIsWifiLoadingViewVISIBLEViewGONE = 0;
        int isWifiLoadingAppSettingViewModelIsWifiLoadingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> appSettingViewModelIsPushNotification = null;
        androidx.databinding.ObservableField<java.lang.String> videoPlaybackWifiOnlyBGStringVideoPlaybackWifiOnly1 = null;

        // Runs on a full pass or when the wifi-only text field fired (bit 0x1).
        if ((dirtyFlags & 0x401L) != 0) {


                // If the static field is null, the local stays null, the observer in slot 0 is
                // dropped and wifiOnlyText receives null.
                if (com.kaltura.kcp.utils.string.BGString.video_playback_wifi_only != null) {
                    // read com.kaltura.kcp.utils.string.BGString.video_playback_wifi_only
                    videoPlaybackWifiOnlyBGStringVideoPlaybackWifiOnly1 = com.kaltura.kcp.utils.string.BGString.video_playback_wifi_only;
                }
                // Replaces whatever slot 0 observed before with the current field, so a reassigned
                // static field is observed from now on.
                updateRegistration(0, videoPlaybackWifiOnlyBGStringVideoPlaybackWifiOnly1);


                if (videoPlaybackWifiOnlyBGStringVideoPlaybackWifiOnly1 != null) {
                    // read com.kaltura.kcp.utils.string.BGString.video_playback_wifi_only.get()
                    videoPlaybackWifiOnlyBGStringVideoPlaybackWifiOnlyGet = videoPlaybackWifiOnlyBGStringVideoPlaybackWifiOnly1.get();
                }
        }
        // Only a full pass reads these two titles, and they are plain reads with no observer, so
        // changes to them appear only after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
            // read com.kaltura.kcp.utils.string.BGString.title_general_notifications
            titleGeneralNotifications = com.kaltura.kcp.utils.string.BGString.title_general_notifications;
            // read com.kaltura.kcp.utils.string.BGString.title_video_playback
            titleVideoPlayback = com.kaltura.kcp.utils.string.BGString.title_video_playback;
        }
        // Same pattern as the wifi-only text, for slot 1 and bit 0x2.
        if ((dirtyFlags & 0x402L) != 0) {


                if (com.kaltura.kcp.utils.string.BGString.video_playback_auto_play_next_episode != null) {
                    // read com.kaltura.kcp.utils.string.BGString.video_playback_auto_play_next_episode
                    videoPlaybackAutoPlayNextEpisodeBGStringVideoPlaybackAutoPlayNextEpisode1 = com.kaltura.kcp.utils.string.BGString.video_playback_auto_play_next_episode;
                }
                updateRegistration(1, videoPlaybackAutoPlayNextEpisodeBGStringVideoPlaybackAutoPlayNextEpisode1);


                if (videoPlaybackAutoPlayNextEpisodeBGStringVideoPlaybackAutoPlayNextEpisode1 != null) {
                    // read com.kaltura.kcp.utils.string.BGString.video_playback_auto_play_next_episode.get()
                    autoPlayNextEpisodeBGStringVideoPlaybackAutoPlayNextEpisodeGet = videoPlaybackAutoPlayNextEpisodeBGStringVideoPlaybackAutoPlayNextEpisode1.get();
                }
        }
        // Same pattern for slot 5 and bit 0x20.
        if ((dirtyFlags & 0x420L) != 0) {


                if (com.kaltura.kcp.utils.string.BGString.push_notifications_checkbox != null) {
                    // read com.kaltura.kcp.utils.string.BGString.push_notifications_checkbox
                    pushNotificationsCheckboxBGStringPushNotificationsCheckbox1 = com.kaltura.kcp.utils.string.BGString.push_notifications_checkbox;
                }
                updateRegistration(5, pushNotificationsCheckboxBGStringPushNotificationsCheckbox1);


                if (pushNotificationsCheckboxBGStringPushNotificationsCheckbox1 != null) {
                    // read com.kaltura.kcp.utils.string.BGString.push_notifications_checkbox.get()
                    pushNotificationsCheckboxBGStringPushNotificationsCheckboxGet = pushNotificationsCheckboxBGStringPushNotificationsCheckbox1.get();
                }
        }
        // Same pattern for slot 7 and bit 0x80.
        if ((dirtyFlags & 0x480L) != 0) {


                if (com.kaltura.kcp.utils.string.BGString.push_notifications_detail != null) {
                    // read com.kaltura.kcp.utils.string.BGString.push_notifications_detail
                    pushNotificationsDetailBGStringPushNotificationsDetail1 = com.kaltura.kcp.utils.string.BGString.push_notifications_detail;
                }
                updateRegistration(7, pushNotificationsDetailBGStringPushNotificationsDetail1);


                if (pushNotificationsDetailBGStringPushNotificationsDetail1 != null) {
                    // read com.kaltura.kcp.utils.string.BGString.push_notifications_detail.get()
                    pushNotificationsDetailBGStringPushNotificationsDetail = pushNotificationsDetailBGStringPushNotificationsDetail1.get();
                }
        }
        // Listeners are rebuilt only on a full pass or when the view model is replaced.
        if ((dirtyFlags & 0x600L) != 0) {
            // With no view model, all three locals stay null, and the write phase then removes the
            // click listeners from the buttons.
            if(appSettingViewModel != null) {
                // read appSettingViewModel::onClick_wifiOnly
                appSettingViewModelOnClickWifiOnlyAndroidViewViewOnClickListener = (((mAppSettingViewModelOnClickWifiOnlyAndroidViewViewOnClickListener == null) ? (mAppSettingViewModelOnClickWifiOnlyAndroidViewViewOnClickListener = new FragmentAppSettingBindingImpl.OnClickListenerImpl()) : mAppSettingViewModelOnClickWifiOnlyAndroidViewViewOnClickListener).setValue(appSettingViewModel));
                // read appSettingViewModel::onClick_pushNotification
                appSettingViewModelOnClickPushNotificationAndroidViewViewOnClickListener = (((mAppSettingViewModelOnClickPushNotificationAndroidViewViewOnClickListener == null) ? (mAppSettingViewModelOnClickPushNotificationAndroidViewViewOnClickListener = new FragmentAppSettingBindingImpl.OnClickListenerImpl1()) : mAppSettingViewModelOnClickPushNotificationAndroidViewViewOnClickListener).setValue(appSettingViewModel));
                // read appSettingViewModel::onClick_autoPlay
                appSettingViewModelOnClickAutoPlayAndroidViewViewOnClickListener = (((mAppSettingViewModelOnClickAutoPlayAndroidViewViewOnClickListener == null) ? (mAppSettingViewModelOnClickAutoPlayAndroidViewViewOnClickListener = new FragmentAppSettingBindingImpl.OnClickListenerImpl2()) : 	mAppSettingViewModelOnClickAutoPlayAndroidViewViewOnClickListener).setValue(appSettingViewModel));
            }
        }
        // When the view model is null, the observable stays null, slot 2 is unregistered and
        // safeUnbox turns the null into false, so the switch shows unchecked.
        if ((dirtyFlags & 0x604L) != 0) {


                if (appSettingViewModel != null) {
                    // read appSettingViewModel.isWifiOnly
                    appSettingViewModelIsWifiOnly = appSettingViewModel.isWifiOnly;
                }
                updateRegistration(2, appSettingViewModelIsWifiOnly);
                // safeUnbox maps a null Boolean, from either a missing field or an unset value, to
                // false.
                appSettingViewModelIsWifiOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(appSettingViewModelIsWifiOnly != null ? appSettingViewModelIsWifiOnly.get() : null);
        }
        // Same pattern for isPushNotification in slot 3.
        if ((dirtyFlags & 0x608L) != 0) {


                if (appSettingViewModel != null) {
                    // read appSettingViewModel.isPushNotification
                    appSettingViewModelIsPushNotification = appSettingViewModel.isPushNotification;
                }
                updateRegistration(3, appSettingViewModelIsPushNotification);
                appSettingViewModelIsPushNotificationGet = androidx.databinding.ViewDataBinding.safeUnbox(appSettingViewModelIsPushNotification != null ? appSettingViewModelIsPushNotification.get() : null);
        }
        // Same pattern for isAutoPlayLaoding in slot 4, followed by two opposite visibilities.
        if ((dirtyFlags & 0x610L) != 0) {


                if (appSettingViewModel != null) {
                    // read appSettingViewModel.isAutoPlayLaoding
                    appSettingViewModelIsAutoPlayLaoding = appSettingViewModel.isAutoPlayLaoding;
                }
                updateRegistration(4, appSettingViewModelIsAutoPlayLaoding);
                isAutoPlayLoading = androidx.databinding.ViewDataBinding.safeUnbox(appSettingViewModelIsAutoPlayLaoding != null ? appSettingViewModelIsAutoPlayLaoding.get() : null);
            if((dirtyFlags & 0x610L) != 0) {
                if(isAutoPlayLoading) {
                        // These higher bits are set only on the local copy, to record which branch
                        // was taken, and they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // read isAutoPlayLoading ? View.VISIBLE : View.GONE
                isAutoPlayLoadingAppSettingViewModelIsAutoPlayLaodingViewVISIBLEViewGONE = ((isAutoPlayLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isAutoPlayLoading ? View.GONE : View.VISIBLE
                isAutoPlayLoadingAppSettingViewModelIsAutoPlayLaodingViewGONEViewVISIBLE = ((isAutoPlayLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same pattern for isWifiLoading in slot 6, driving mboundView8 and mboundView9.
        if ((dirtyFlags & 0x640L) != 0) {


                if (appSettingViewModel != null) {
                    // read appSettingViewModel.isWifiLoading
                    appSettingViewModelIsWifiLoading = appSettingViewModel.isWifiLoading;
                }
                updateRegistration(6, appSettingViewModelIsWifiLoading);
                isWifiLoading = androidx.databinding.ViewDataBinding.safeUnbox(appSettingViewModelIsWifiLoading != null ? appSettingViewModelIsWifiLoading.get() : null);
            if((dirtyFlags & 0x640L) != 0) {
                if(isWifiLoading) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // read isWifiLoading ? View.GONE : View.VISIBLE
                isWifiLoadingAppSettingViewModelIsWifiLoadingViewGONEViewVISIBLE = ((isWifiLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isWifiLoading ? View.VISIBLE : View.GONE
                isWifiLoadingAppSettingViewModelIsWifiLoadingViewVISIBLEViewGONE = ((isWifiLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for isAutoPlay in slot 8.
        if ((dirtyFlags & 0x700L) != 0) {


                if (appSettingViewModel != null) {
                    // read appSettingViewModel.isAutoPlay
                    appSettingViewModelIsAutoPlay = appSettingViewModel.isAutoPlay;
                }
                updateRegistration(8, appSettingViewModelIsAutoPlay);
                isAutoPlay = androidx.databinding.ViewDataBinding.safeUnbox(appSettingViewModelIsAutoPlay != null ? appSettingViewModelIsAutoPlay.get() : null);
        }

        // Write phase; each block uses the same mask as the read that produced its value, so a
        // view is touched only when its input was recomputed.
        if ((dirtyFlags & 0x600L) != 0) {

            this.autoPlaySwitchButton.setOnClickListener(appSettingViewModelOnClickAutoPlayAndroidViewViewOnClickListener);
            this.switchPushNotiButton.setOnClickListener(appSettingViewModelOnClickPushNotificationAndroidViewViewOnClickListener);
            this.wifiOnlySwitchButton.setOnClickListener(appSettingViewModelOnClickWifiOnlyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Receives null when the static field or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoPlayText, autoPlayNextEpisodeBGStringVideoPlaybackAutoPlayNextEpisodeGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Both titles change together because both are read only on a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalNotificationsTitleText, titleGeneralNotifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoPlaybackTitleText, titleVideoPlayback);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Progress bar and switch get opposite visibilities computed from the same flag.
            this.mboundView12.setVisibility(isAutoPlayLoadingAppSettingViewModelIsAutoPlayLaodingViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(isAutoPlayLoadingAppSettingViewModelIsAutoPlayLaodingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Check state comes from isAutoPlay, while visibility comes from the separate loading
            // flag above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, isAutoPlay);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Same swap as for auto-play, driven by isWifiLoading.
            this.mboundView8.setVisibility(isWifiLoadingAppSettingViewModelIsWifiLoadingViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(isWifiLoadingAppSettingViewModelIsWifiLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Shows isWifiOnly and is false when there is no view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, appSettingViewModelIsWifiOnlyGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // Detail text under the push setting, taken from the push_notifications_detail field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pushNotiDetailText, pushNotificationsDetailBGStringPushNotificationsDetail);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Check state of the push switch comes from isPushNotification.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushNotiSwitch, appSettingViewModelIsPushNotificationGet);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // Label text comes from the push_notifications_checkbox field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pushNotiText, pushNotificationsCheckboxBGStringPushNotificationsCheckboxGet);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // Label text comes from the video_playback_wifi_only field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiOnlyText, videoPlaybackWifiOnlyBGStringVideoPlaybackWifiOnlyGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that receives the clicks; it is reassigned on every pass that rebuilds
         * listeners.
         */
        private com.kaltura.kcp.viewmodel.menu.setting.AppSettingViewModel value;
        /**
         * Returns null for a null model, so the caller would install no listener rather than one
         * that cannot forward.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.menu.setting.AppSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only on a button where this object was installed after setValue returned
            // this, so value was non-null when it was attached.
            this.value.onClick_wifiOnly(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards to onClick_pushNotification and is installed
     * on switchPushNotiButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.setting.AppSettingViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.menu.setting.AppSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_pushNotification(arg0);
        }
    }
    /**
     * Same shape again, forwarding to onClick_autoPlay and installed on autoPlaySwitchButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.setting.AppSettingViewModel value;
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.viewmodel.menu.setting.AppSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_autoPlay(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BGString.video_playback_wifi_only
        flag 1 (0x2L): BGString.video_playback_auto_play_next_episode
        flag 2 (0x4L): appSettingViewModel.isWifiOnly
        flag 3 (0x8L): appSettingViewModel.isPushNotification
        flag 4 (0x10L): appSettingViewModel.isAutoPlayLaoding
        flag 5 (0x20L): BGString.push_notifications_checkbox
        flag 6 (0x40L): appSettingViewModel.isWifiLoading
        flag 7 (0x80L): BGString.push_notifications_detail
        flag 8 (0x100L): appSettingViewModel.isAutoPlay
        flag 9 (0x200L): appSettingViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): isWifiLoading ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): isWifiLoading ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): isAutoPlayLoading ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): isAutoPlayLoading ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): isAutoPlayLoading ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): isAutoPlayLoading ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): isWifiLoading ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): isWifiLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
