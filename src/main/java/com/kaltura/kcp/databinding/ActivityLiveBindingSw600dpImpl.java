/*
 * Binds the tablet-width live-screen layout to a LiveViewModel: it caches the layout's views,
 * listens to twelve observable fields of the model, and copies their values into text, visibility,
 * poster-image and click-listener updates. Every change sets a bit in a dirty mask, through the
 * setters or the onChange handlers. The base class then runs executeBindings, which takes a
 * snapshot of the mask and clears it under the lock. It reads only the model fields whose bits are
 * set and writes only the views tied to them. Bit 0x4000 marks a full refresh, bit 0x2000 marks a
 * new model reference, and bits 0x1 to 0x800 map one to one onto the observable slots 0 to 11.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.player.controller.PlayerControllerViewModel;

public class ActivityLiveBindingSw600dpImpl extends ActivityLiveBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slot in the bindings array, for views that have an ID but no binding
     * expression (slots 27 to 50); the base constructor receives these views directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must match the casts in the private constructor, for example
        // R.id.progressBar goes to slot 50, which is cast to ProgressBar; renumbering one side
        // without the other breaks the casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.toolbarLogoImageView, 29);
        sViewsWithIds.put(R.id.scrollView, 30);
        sViewsWithIds.put(R.id.liveLayout, 31);
        sViewsWithIds.put(R.id.liveContentLayout, 32);
        sViewsWithIds.put(R.id.leftsideLayout, 33);
        sViewsWithIds.put(R.id.rightsideLayout, 34);
        sViewsWithIds.put(R.id.expandTitleLayout, 35);
        sViewsWithIds.put(R.id.planTitleLayout, 36);
        sViewsWithIds.put(R.id.expandButtonImageView, 37);
        sViewsWithIds.put(R.id.expandableLayout, 38);
        sViewsWithIds.put(R.id.startYourKocowaDetailLayout, 39);
        sViewsWithIds.put(R.id.startYourKocowaImageView, 40);
        sViewsWithIds.put(R.id.planDescriptionLayout, 41);
        sViewsWithIds.put(R.id.currencyPriceText, 42);
        sViewsWithIds.put(R.id.scheduleLayout, 43);
        sViewsWithIds.put(R.id.scheduleScrollView, 44);
        sViewsWithIds.put(R.id.highlightScheduleView, 45);
        sViewsWithIds.put(R.id.scheduleDescriptionLayout, 46);
        sViewsWithIds.put(R.id.bottomLayout, 47);
        sViewsWithIds.put(R.id.bottomLine, 48);
        sViewsWithIds.put(R.id.bottomDescriptionLayout, 49);
        sViewsWithIds.put(R.id.progressBar, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Tagged views with no ID, held here so executeBindings can set their localized texts; each
     * comes from the same-numbered slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    // listeners
    private OnClickListenerImpl mLiveViewModelOnClickSubscriptionAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The array size of 51 covers slots 0 to 50, which are the highest index in sViewsWithIds plus
     * one.
     */
    public ActivityLiveBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observable local-field slots, matching the ids 0 to
        // 11 that updateRegistration uses and that onFieldChange dispatches on.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[47]
            , (android.view.View) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.kaltura.kcp.component.expandableLayout.ExpandableLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (com.kaltura.kcp.component.MarqueeTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[44]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ScrollView) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            );
        // Clearing the tags that mapBindings used to find these views makes them ordinary views
        // again once they are captured.
        this.contentGenreText.setTag(null);
        this.contentTimeText.setTag(null);
        this.contentTitleText.setTag(null);
        this.countdownText.setTag(null);
        this.dDayText.setTag(null);
        this.fullProgressLayout.setTag(null);
        this.genreText.setTag(null);
        // The root RelativeLayout sits in slot 0 and is not passed to the base class, so it is
        // kept in a private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.monthText.setTag(null);
        this.noticeText.setTag(null);
        this.planLayout.setTag(null);
        this.posterImageView.setTag(null);
        this.scheduleName.setTag(null);
        this.scheduleTime.setTag(null);
        this.subcribeButtonLayout.setTag(null);
        this.subscribeText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, which fills the static texts and, once a view model is
        // set, every model-driven view.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x4000 instead of OR-ing, which drops other pending bits; that is
     * harmless because every mask tested in executeBindings includes 0x4000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Asks the base class to run executeBindings later instead of binding at once.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the bits set by the
     * field-change handlers before a rebind has run.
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
     * Dispatches by variable id, 24 for the activity and 25 for the view model, and returns false
     * for any other id so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setLiveActivity((com.kaltura.kcp.view.live.LiveActivity) variable);
        }
        else if (25 == variableId) {
            setLiveViewModel((com.kaltura.kcp.viewmodel.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mLiveActivity.
     */
    @Override
    public void setLiveActivity(@Nullable com.kaltura.kcp.view.live.LiveActivity LiveActivity) {
        this.mLiveActivity = LiveActivity;
    }
    /**
     * A new model, or null, sets bit 0x2000. Because every model-dependent block tests a mask
     * containing 0x2000, the next bind re-reads and re-registers all twelve fields and the click
     * listener.
     */
    @Override
    public void setLiveViewModel(@Nullable com.kaltura.kcp.viewmodel.live.LiveViewModel LiveViewModel) {
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that property id 25, the view model, changed, and
        // only then requests the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot number given to updateRegistration in executeBindings; the
     * method returns true only when the change marked something dirty, which lets the base class
     * decide whether to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveViewModelNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveViewModelIsCountdownOverDay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveViewModelScheduleTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveViewModelContentTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLiveViewModelContentGenre((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLiveViewModelScheduleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLiveViewModelContentDateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLiveViewModelDDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLiveViewModelCountdown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeLiveViewModelIsSVOD((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeLiveViewModelIsProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeLiveViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data-binding "all properties" id that an ObservableField sends when its
     * value is set; other ids are ignored and return false, so no rebind follows.
     */
    private boolean onChangeLiveViewModelNotice(androidx.databinding.ObservableField<java.lang.String> LiveViewModelNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the notice handler, with slot 1 setting bit 0x2. Slots 2 to 11 below each
     * set the next power of two, up to 0x800.
     */
    private boolean onChangeLiveViewModelIsCountdownOverDay(androidx.databinding.ObservableField<java.lang.Boolean> LiveViewModelIsCountdownOverDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelScheduleTime(androidx.databinding.ObservableField<java.lang.String> LiveViewModelScheduleTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelContentTitle(androidx.databinding.ObservableField<java.lang.String> LiveViewModelContentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelContentGenre(androidx.databinding.ObservableField<java.lang.String> LiveViewModelContentGenre, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelScheduleName(androidx.databinding.ObservableField<java.lang.String> LiveViewModelScheduleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelContentDateTime(androidx.databinding.ObservableField<java.lang.String> LiveViewModelContentDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelDDay(androidx.databinding.ObservableField<java.lang.String> LiveViewModelDDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelCountdown(androidx.databinding.ObservableField<java.lang.String> LiveViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsSVOD(androidx.databinding.ObservableField<java.lang.Boolean> LiveViewModelIsSVOD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelIsProgress(androidx.databinding.ObservableField<java.lang.Boolean> LiveViewModelIsProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, the highest per-field bit, is the reason the outer guard in executeBindings uses
     * 0x6fff (0x4000 | 0x2000 | 0xfff).
     */
    private boolean onChangeLiveViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> LiveViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock. A field change that arrives while views are
        // being written sets a fresh bit and triggers another pass; without the reset, the same
        // work would repeat on every pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false or 0. When the view model or a field is null, these
        // defaults are what reaches the views, so the texts become null and the flags read as
        // false.
        java.lang.String liveViewModelNoticeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> liveViewModelIsCountdownOverDay = null;
        boolean liveViewModelIsCountdownOverDayGet = false;
        int liveViewModelIsCountdownOverDayViewGONELiveViewModelIsCountdownOverDayViewVISIBLE = 0;
        int liveViewModelIsCountdownOverDayViewVISIBLELiveViewModelIsCountdownOverDayViewGONE = 0;
        java.lang.String liveViewModelScheduleTimeGet = null;
        java.lang.String liveViewModelContentTitleGet = null;
        java.lang.String liveViewModelContentGenreGet = null;
        java.lang.String liveViewModelScheduleNameGet = null;
        java.lang.String liveViewModelContentDateTimeGet = null;
        java.lang.String liveViewModelDDayGet = null;
        com.kaltura.kcp.viewmodel.live.LiveViewModel liveViewModel = mLiveViewModel;
        androidx.databinding.ObservableField<java.lang.String> liveViewModelNotice = null;
        java.lang.String liveViewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveViewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> liveViewModelIsSVOD1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> liveViewModelIsProgress = null;
        boolean liveViewModelIsProgressGet = false;
        int livePlan2VISIBILITYLivePlan2GONE = 0;
        java.lang.String title_sort_genre = null;
        java.lang.String button_subscribe = null;
        java.lang.String button_month = null;
        java.lang.String text_subscribe_desc3 = null;
        java.lang.String text_live_plan_desc_title = null;
        java.lang.String text_subscribe_desc1 = null;
        androidx.databinding.ObservableField<java.lang.String> liveViewModelScheduleTime = null;
        java.lang.String text_live_bottom_desc1 = null;
        java.lang.String text_live_plan_1 = null;
        java.lang.String text_subscribe_desc4 = null;
        androidx.databinding.ObservableField<java.lang.String> liveViewModelContentTitle = null;
        androidx.databinding.ObservableField<java.lang.String> liveViewModelContentGenre = null;
        androidx.databinding.ObservableField<java.lang.String> liveViewModelScheduleName = null;
        java.lang.String text_subscribe_desc2 = null;
        androidx.databinding.ObservableField<java.lang.String> liveViewModelContentDateTime = null;
        java.lang.String liveViewModelCountdownGet = null;
        java.lang.String text_live_plan_desc_desc1 = null;
        androidx.databinding.ObservableField<java.lang.String> liveViewModelDDay1 = null;
        java.lang.String text_live_bottom_desc2 = null;
        java.lang.String text_live_plan_2 = null;
        androidx.databinding.ObservableField<java.lang.String> liveViewModelCountdown = null;
        boolean liveViewModelIsSVODGet = false;
        int livePlan2VISIBILITYLivePlan2GONELiveViewModelIsSVODViewGONELiveViewModelIsSVODViewVISIBLE = 0;
        OnClickListenerImpl liveViewModelOnClickSubscriptionAndroidViewViewOnClickListener = null;
        java.lang.String text_live_check_schedule = null;

        // The localized strings are read from BGString only on a full refresh. Swapping the view
        // model or changing a field does not reload them, so new string values reach the screen
        // only after invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read the static localized texts
                title_sort_genre = BGString.title_sort_genre;
                button_subscribe = BGString.button_subscribe;
                text_subscribe_desc3 = BGString.text_subscribe_desc3;
                text_live_plan_desc_title = BGString.text_live_plan_desc_title;
                text_subscribe_desc1 = BGString.text_subscribe_desc1;
                text_live_bottom_desc1 = BGString.text_live_bottom_desc1;
                text_live_plan_1 = BGString.text_live_plan_1;
                button_month = BGString.button_month;
                text_subscribe_desc4 = BGString.text_subscribe_desc4;
                text_subscribe_desc2 = BGString.text_subscribe_desc2;
                text_live_plan_desc_desc1 = BGString.text_live_plan_desc_desc1;
                text_live_bottom_desc2 = BGString.text_live_bottom_desc2;
                text_live_plan_2 = BGString.text_live_plan_2;
                text_live_check_schedule = BGString.text_live_check_schedule;
        }
        // The outer guard skips every model read when no model-related bit is set, for example on
        // a refresh that only carries 0x4000 | 0x1000, which cannot occur from the shown setters.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Each block tests its own field bit plus 0x2000 and 0x4000. A notice change sets 0x1,
            // so 0x1 & 0x6001 is nonzero and only this block and the noticeText write at the end
            // run.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.notice
                        liveViewModelNotice = liveViewModel.notice;
                    }
                    // Registration runs even when the field is null. Re-registering slot 0 with
                    // the current object, or with null, moves the change listener off a field that
                    // belonged to a previous model.
                    updateRegistration(0, liveViewModelNotice);


                    if (liveViewModelNotice != null) {
                        // read liveViewModel.notice.get()
                        liveViewModelNoticeGet = liveViewModelNotice.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.isCountdownOverDay
                        liveViewModelIsCountdownOverDay = liveViewModel.isCountdownOverDay;
                    }
                    // Registers slot 1 for the same reason, so that setting isCountdownOverDay
                    // triggers onChangeLiveViewModelIsCountdownOverDay.
                    updateRegistration(1, liveViewModelIsCountdownOverDay);


                    // read liveViewModel.isCountdownOverDay.get()
                    liveViewModelIsCountdownOverDayGet = ViewDataBinding.safeUnbox(liveViewModelIsCountdownOverDay != null ? liveViewModelIsCountdownOverDay.get() : null);
                // These extra bits are set only on the local copy of the mask and are not tested
                // again later in this method.
                if((dirtyFlags & 0x6002L) != 0) {
                    if(liveViewModelIsCountdownOverDayGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // The two visibilities are opposite. When isCountdownOverDay is true,
                    // countdownText gets GONE and dDayText gets VISIBLE. When it is false or null
                    // (safeUnbox turns null into false), countdownText is VISIBLE and dDayText is
                    // GONE.
                    liveViewModelIsCountdownOverDayViewGONELiveViewModelIsCountdownOverDayViewVISIBLE = ((liveViewModelIsCountdownOverDayGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    liveViewModelIsCountdownOverDayViewVISIBLELiveViewModelIsCountdownOverDayViewGONE = ((liveViewModelIsCountdownOverDayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.scheduleTime
                        liveViewModelScheduleTime = liveViewModel.scheduleTime;
                    }
                    updateRegistration(2, liveViewModelScheduleTime);


                    if (liveViewModelScheduleTime != null) {
                        // read liveViewModel.scheduleTime.get()
                        liveViewModelScheduleTimeGet = liveViewModelScheduleTime.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.contentTitle
                        liveViewModelContentTitle = liveViewModel.contentTitle;
                    }
                    updateRegistration(3, liveViewModelContentTitle);


                    if (liveViewModelContentTitle != null) {
                        // read liveViewModel.contentTitle.get()
                        liveViewModelContentTitleGet = liveViewModelContentTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.contentGenre
                        liveViewModelContentGenre = liveViewModel.contentGenre;
                    }
                    updateRegistration(4, liveViewModelContentGenre);


                    if (liveViewModelContentGenre != null) {
                        // read liveViewModel.contentGenre.get()
                        liveViewModelContentGenreGet = liveViewModelContentGenre.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.scheduleName
                        liveViewModelScheduleName = liveViewModel.scheduleName;
                    }
                    updateRegistration(5, liveViewModelScheduleName);


                    if (liveViewModelScheduleName != null) {
                        // read liveViewModel.scheduleName.get()
                        liveViewModelScheduleNameGet = liveViewModelScheduleName.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.contentDateTime
                        liveViewModelContentDateTime = liveViewModel.contentDateTime;
                    }
                    updateRegistration(6, liveViewModelContentDateTime);


                    if (liveViewModelContentDateTime != null) {
                        // read liveViewModel.contentDateTime.get()
                        liveViewModelContentDateTimeGet = liveViewModelContentDateTime.get();
                    }
            }
            // The click listener depends only on the model reference, not on any observable field,
            // so it uses mask 0x6000 with no field bit and needs no registration.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (liveViewModel != null) {
                        // read LiveViewModel::onClick_subscription
                        if (mLiveViewModelOnClickSubscriptionAndroidViewViewOnClickListener == null) {
                            // One listener object is created lazily and reused across rebinds;
                            // only the model it forwards to is swapped through setValue.
                            mLiveViewModelOnClickSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // With a null model this line is skipped and the local stays null, so
                        // subcribeButtonLayout ends with no click listener.
                        liveViewModelOnClickSubscriptionAndroidViewViewOnClickListener = mLiveViewModelOnClickSubscriptionAndroidViewViewOnClickListener.setValue(liveViewModel);
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.dDay
                        liveViewModelDDay1 = liveViewModel.dDay;
                    }
                    updateRegistration(7, liveViewModelDDay1);


                    if (liveViewModelDDay1 != null) {
                        // read liveViewModel.dDay.get()
                        liveViewModelDDayGet = liveViewModelDDay1.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.countdown
                        liveViewModelCountdown = liveViewModel.countdown;
                    }
                    updateRegistration(8, liveViewModelCountdown);


                    if (liveViewModelCountdown != null) {
                        // read liveViewModel.countdown.get()
                        liveViewModelCountdownGet = liveViewModelCountdown.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.isSVOD
                        liveViewModelIsSVOD1 = liveViewModel.isSVOD;
                    }
                    // Slot 9 for isSVOD. A null field or a null value unboxes to false, which
                    // makes planLayout VISIBLE below.
                    updateRegistration(9, liveViewModelIsSVOD1);


                    // read liveViewModel.isSVOD.get()
                    liveViewModelIsSVODGet = ViewDataBinding.safeUnbox(liveViewModelIsSVOD1 != null ? liveViewModelIsSVOD1.get() : null);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(liveViewModelIsSVODGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // Inverted mapping: isSVOD true hides planLayout with GONE, and false shows
                    // it.
                    livePlan2VISIBILITYLivePlan2GONELiveViewModelIsSVODViewGONELiveViewModelIsSVODViewVISIBLE = ((liveViewModelIsSVODGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.isProgress
                        liveViewModelIsProgress = liveViewModel.isProgress;
                    }
                    updateRegistration(10, liveViewModelIsProgress);


                    // read liveViewModel.isProgress.get()
                    liveViewModelIsProgressGet = ViewDataBinding.safeUnbox(liveViewModelIsProgress != null ? liveViewModelIsProgress.get() : null);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(liveViewModelIsProgressGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // Direct mapping: isProgress true shows fullProgressLayout, and false or null
                    // hides it with GONE.
                    livePlan2VISIBILITYLivePlan2GONE = ((liveViewModelIsProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (liveViewModel != null) {
                        // read liveViewModel.imageUrl
                        liveViewModelImageUrl = liveViewModel.imageUrl;
                    }
                    updateRegistration(11, liveViewModelImageUrl);


                    if (liveViewModelImageUrl != null) {
                        // read liveViewModel.imageUrl.get()
                        liveViewModelImageUrlGet = liveViewModelImageUrl.get();
                    }
            }
        }
        // The write phase repeats each read block's mask so that a view is touched only when its
        // source may have changed. For example, a countdown change (0x100) updates countdownText's
        // text but leaves its visibility, which belongs to 0x6002, as it is.
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setText(this.contentGenreText, liveViewModelContentGenreGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.contentTimeText, liveViewModelContentDateTimeGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.contentTitleText, liveViewModelContentTitleGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.countdownText, liveViewModelCountdownGet);
        }
        // Both views are updated together because they share one flag, which shows exactly one of
        // them.
        if ((dirtyFlags & 0x6002L) != 0) {

            this.countdownText.setVisibility(liveViewModelIsCountdownOverDayViewGONELiveViewModelIsCountdownOverDayViewVISIBLE);
            this.dDayText.setVisibility(liveViewModelIsCountdownOverDayViewVISIBLELiveViewModelIsCountdownOverDayViewGONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.dDayText, liveViewModelDDayGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.fullProgressLayout.setVisibility(livePlan2VISIBILITYLivePlan2GONE);
        }
        // All fixed captions and button labels are written here, and only on a full refresh, in
        // line with the read block for 0x4000.
        if ((dirtyFlags & 0x4000L) != 0) {

            TextViewBindingAdapter.setText(this.genreText, title_sort_genre);
            TextViewBindingAdapter.setText(this.mboundView10, text_live_plan_1);
            TextViewBindingAdapter.setText(this.mboundView11, text_live_plan_2);
            TextViewBindingAdapter.setText(this.mboundView12, text_live_plan_desc_title);
            TextViewBindingAdapter.setText(this.mboundView13, text_live_plan_desc_desc1);
            TextViewBindingAdapter.setText(this.mboundView14, text_subscribe_desc1);
            TextViewBindingAdapter.setText(this.mboundView15, text_subscribe_desc2);
            TextViewBindingAdapter.setText(this.mboundView16, text_subscribe_desc3);
            TextViewBindingAdapter.setText(this.mboundView17, text_subscribe_desc4);
            TextViewBindingAdapter.setText(this.mboundView21, text_live_check_schedule);
            TextViewBindingAdapter.setText(this.mboundView24, text_live_bottom_desc1);
            TextViewBindingAdapter.setText(this.mboundView25, text_live_bottom_desc2);
            TextViewBindingAdapter.setText(this.monthText, button_month);
            TextViewBindingAdapter.setText(this.subscribeText, button_subscribe);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.noticeText, liveViewModelNoticeGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.planLayout.setVisibility(livePlan2VISIBILITYLivePlan2GONELiveViewModelIsSVODViewGONELiveViewModelIsSVODViewVISIBLE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The poster is handed to the static PlayerControllerViewModel.imageUrl together with
            // the URL string, which may be null when the model or its field is null.
            PlayerControllerViewModel.imageUrl(this.posterImageView, liveViewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.scheduleName, liveViewModelScheduleNameGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.scheduleTime, liveViewModelScheduleTimeGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Installs the shared OnClickListenerImpl, or null when there is no model, which
            // removes any earlier listener.
            this.subcribeButtonLayout.setOnClickListener(liveViewModelOnClickSubscriptionAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on every bind in which the model
         * reference may have changed.
         */
        private com.kaltura.kcp.viewmodel.live.LiveViewModel value;
        /**
         * Returns null instead of this when the model is null. The caller then installs no
         * listener, so onClick is never reached with a null value.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.live.LiveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the model's onClick_subscription.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_subscription(arg0); 
        }
    }
}
