/*
 * Binds the live screen layout to a LiveViewModel by keeping one bit per watched value in a dirty
 * mask and writing only the changed values to views. Twelve ObservableFields of the view model are
 * registered as local fields 0 to 11. A change to any of them reaches onFieldChange, which sets
 * the matching bit and returns true so the base class schedules a rebind. setLiveViewModel sets
 * bit 13 and invalidateAll sets bit 14. executeBindings takes a snapshot of the mask under the
 * instance lock, clears it, reads only the values whose masks match, then pushes text, visibility,
 * an image URL and a click listener to the views.
 */
package com.kaltura.kcp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.live.LiveActivity;
import com.kaltura.kcp.viewmodel.live.LiveViewModel;

/**
 * Concrete binding whose named views (contentTitleText, planLayout, countdownText and others) are
 * fields of ActivityLiveBinding; this class adds the unnamed label views, the dirty mask and the
 * logic that fills them.
 */
public class ActivityLiveBindingImpl extends ActivityLiveBinding {

    /**
     * Set to null in the static block and final, so mapBindings is given no included layouts to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array that mapBindings returns; only slots 27 to 47
     * are listed here, and the constructor reads each view back from the slot number given in this
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar views take slots 27 to 29, and the constructor casts them from those same
        // indices.
        sViewsWithIds.put(R.id.toolbarLayout, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.toolbarLogoImageView, 29);

        // Scrolling content, expandable, schedule and bottom views take slots 30 to 46; changing a
        // number here without changing the matching index in the constructor would hand the
        // superclass a view of the wrong type or in the wrong position.
        sViewsWithIds.put(R.id.scrollView, 30);
        sViewsWithIds.put(R.id.liveLayout, 31);
        sViewsWithIds.put(R.id.liveContentLayout, 32);
        sViewsWithIds.put(R.id.expandTitleLayout, 33);
        sViewsWithIds.put(R.id.expandButtonImageView, 34);
        sViewsWithIds.put(R.id.expandableLayout, 35);
        sViewsWithIds.put(R.id.startYourKocowaDetailLayout, 36);
        sViewsWithIds.put(R.id.startYourKocowaImageView, 37);
        sViewsWithIds.put(R.id.planDescriptionLayout, 38);
        sViewsWithIds.put(R.id.currencyPriceText, 39);
        sViewsWithIds.put(R.id.scheduleLayout, 40);
        sViewsWithIds.put(R.id.scheduleScrollView, 41);
        sViewsWithIds.put(R.id.highlightScheduleView, 42);
        sViewsWithIds.put(R.id.scheduleDescriptionLayout, 43);
        sViewsWithIds.put(R.id.bottomLayout, 44);
        sViewsWithIds.put(R.id.bottomLine, 45);
        sViewsWithIds.put(R.id.bottomDescriptionLayout, 46);
        // The progress bar takes the highest slot, 47, which is why the public constructor asks
        // mapBindings for 48 slots (0 to 47).
        sViewsWithIds.put(R.id.progressBar, 47);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The TextViews in slots 10 to 17, 21, 24 and 25 have no field in the superclass, so they are
     * held here; executeBindings writes only BGString label text into them, and only when bit 14
     * is set.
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
    /**
     * Slot 21 shows the schedule-check label; slots 24 and 25 below hold the two bottom
     * description labels.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;

    /**
     * Cached click listener, created the first time a non-null view model is bound and then
     * reused; later binds only swap its target model through setValue instead of allocating a new
     * listener.
     */
    private OnClickListenerImpl mLiveViewModelOnClickSubscriptionAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and returns a 48-element array of views indexed by slot,
     * which the private constructor unpacks.
     */
    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of observable local fields, matching cases 0 to 11 in onFieldChange
        // and the ids passed to updateRegistration; the remaining arguments are superclass views
        // cast from their slots, and three of those superclass views receive null.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.kaltura.kcp.component.expandableLayout.ExpandableLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[42]
            , null
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]            
            , (android.widget.TextView) bindings[20]
            , (com.kaltura.kcp.component.MarqueeTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[9]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[47]
            , null
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ScrollView) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (Toolbar) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            );
        // Each view that takes part in binding has its tag set to null once mapBindings has
        // located it, so no bound view keeps a tag value after construction.
        this.contentGenreText.setTag(null);
        this.contentTimeText.setTag(null);
        this.contentTitleText.setTag(null);
        this.countdownText.setTag(null);
        this.dDayText.setTag(null);
        this.fullProgressLayout.setTag(null);
        this.genreText.setTag(null);
        // The root RelativeLayout sits in slot 0 and is kept here, not in the superclass.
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
        // Attaches this binding to the root view so the data binding library can find the binding
        // from that view later.
        setRootTag(root);
        // Must run after every field is assigned. It replaces the mask with bit 14 and requests a
        // rebind. Every mask tested in executeBindings includes 0x4000, so the first pass fills
        // the static labels and also runs every view-model branch. While no model is set, that
        // pass yields null texts, planLayout VISIBLE, fullProgressLayout GONE, countdownText
        // VISIBLE and dDayText GONE.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it. This discards the all-ones start value and any
     * pending bits and leaves only bit 14 (0x4000). Because that bit is part of every mask checked
     * in executeBindings, the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings through the base class instead of binding immediately.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; taking the same lock as the writers
     * keeps this read consistent with onFieldChange and setLiveViewModel.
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
     * Routes a variable id to its setter: 24 goes to the activity and 25 to the view model. Any
     * other id returns false and leaves state unchanged. A value of the wrong type for 24 or 25
     * fails the cast with ClassCastException before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setLiveActivity((LiveActivity) variable);
        }
        else if (25 == variableId) {
            setLiveViewModel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity reference; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setLiveActivity(@Nullable LiveActivity liveActivity) {
        this.mLiveActivity = liveActivity;
    }


    /**
     * Assigns the field before marking the bit so the rebind that follows reads the new model.
     */
    @Override
    public void setLiveViewModel(@Nullable com.kaltura.kcp.viewmodel.live.LiveViewModel liveViewModel) {
        this.mLiveViewModel = liveViewModel;
        synchronized(this) {
            // Bit 13 (0x2000) is included in every view-model mask, so the next pass re-reads and
            // re-registers all twelve ObservableFields of the new model and resets the click
            // listener. The static labels, guarded by 0x4000 alone, are not rewritten.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 25 changed; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable changes. localFieldId is the slot
     * that executeBindings passed to updateRegistration, so each case here must stay in step with
     * those calls and with the casts. Returning true asks the base class for a rebind; an unknown
     * id returns false and nothing is scheduled.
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
     * ObservableField notifies its listeners with field id 0 when its value is set, so only that
     * id marks bit 0 (notice); a notification with any other id returns false and is ignored. The
     * handlers below follow the same pattern with their own bits: 0x2 isCountdownOverDay, 0x4
     * scheduleTime, 0x8 contentTitle, 0x10 contentGenre, 0x20 scheduleName, 0x40 contentDateTime,
     * 0x80 dDay, 0x100 countdown, 0x200 isSVOD, 0x400 isProgress, 0x800 imageUrl.
     */
    private boolean onChangeLiveViewModelNotice(androidx.databinding.ObservableField<java.lang.String> LiveViewModelNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: when notice changes, bit 0x1 is set. On the next pass, 0x1 & 0x6fff
                    // and 0x1 & 0x6001 are nonzero while every other mask gives zero, so only
                    // noticeText is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This one Boolean drives the visibility of both countdownText and dDayText in
     * executeBindings.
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
    /**
     * Drives planLayout visibility through bit 0x200.
     */
    private boolean onChangeLiveViewModelIsSVOD(androidx.databinding.ObservableField<java.lang.Boolean> LiveViewModelIsSVOD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Drives fullProgressLayout visibility through bit 0x400.
     */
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
     * Drives the poster image through bit 0x800.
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

    /**
     * Runs on the base class's rebind schedule. First reads every value whose mask matches the
     * snapshot, then writes views in a second block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the mask under the lock. A field change that arrives while
        // views are being written sets a fresh bit in mDirtyFlags and causes another pass, instead
        // of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. A branch that does not run leaves its local at that value,
        // which never reaches a view, because each write below is guarded by the same mask as the
        // branch that computes its value.
        int viewModelIsSVODViewGONEViewVISIBLE = 0;
        java.lang.String liveViewModelNoticeGet = null;
        java.lang.String liveViewModelScheduleTimeGet = null;
        java.lang.String genreTextBaseGenre = null;
        java.lang.String liveViewModelImageUrlGet = null;
        java.lang.String textSubscribeDesc3 = null;
        // Read once into a local so every branch in this pass sees the same model even if
        // setLiveViewModel runs on another thread meanwhile.
        com.kaltura.kcp.viewmodel.live.LiveViewModel liveViewModel = mLiveViewModel;
        java.lang.String liveViewModelScheduleNameGet = null;
        java.lang.String textLivePlanDescDesc1 = null;
        int viewModelIsCountdownOverDayViewGONEViewVISIBLE = 0;
        int viewModelIsCountdownOverDayViewVISIBLEViewGONE = 0;
        java.lang.String liveViewModelCountdownGet = null;
        java.lang.String textLivePlan2 = null;
        java.lang.String texSubscribeDesc2 = null;
        java.lang.String liveViewModelContentGenreGet = null;
        java.lang.String textLivePlan1 = null;
        java.lang.String liveViewModelDDayGet = null;
        java.lang.String textSubscribeDesc1 = null;
        java.lang.String textSubscribeDesc4 = null;
        java.lang.String buttonMonth = null;
        java.lang.String textLiveCheckSchedule = null;
        java.lang.String liveViewModelContentDateTimeGet = null;
        java.lang.String mboundView24AndroidStringTextLiveBottomDesc1 = null;
        java.lang.String buttonSubscribe = null;
        int viewModelIsProgressViewVISIBLEViewGONE = 0;
        java.lang.String textLivePlanDescTitle = null;
        android.view.View.OnClickListener liveViewModelOnClickSubscriptionAndroidViewViewOnClickListener = null;
        java.lang.String mboundView25AndroidStringTextLiveBottomDesc2 = null;
        java.lang.String liveViewModelContentTitleGet = null;
        // 0x6fff covers bits 0 to 11 plus bits 13 and 14; if none of these is set, no view-model
        // value is read at all.
        if ((dirtyFlags & 0x6fffL) != 0) {

                // Each per-field mask is that field's bit plus 0x6000, so the branch runs on its
                // own change, on a model swap or on a full invalidate.
                if ((dirtyFlags & 0x6001L) != 0) {

                        // read viewModel.notice
                        liveViewModelNoticeGet = null;
                        // With a null model the field stays null. updateRegistration(0, null) then
                        // drops any listener left on the previous model's field, and the text
                        // stays null.
                        androidx.databinding.ObservableField<java.lang.String> liveViewModelNotice = null;
                        if (liveViewModel != null) {
                            // read viewModel.notice
                            liveViewModelNotice = liveViewModel.notice;
                        }
                        // Points local field 0 at the current model's ObservableField, so later
                        // set calls on it reach onFieldChange case 0; when the model is replaced,
                        // the listener moves to the new model's field.
                        updateRegistration(0, liveViewModelNotice);


                        if (liveViewModelNotice != null) {
                            // read viewModel.notice.get()
                            liveViewModelNoticeGet = liveViewModelNotice.get();
                        }
                }
                if ((dirtyFlags & 0x6002L) != 0) {

                        // read viewModel.isCountdownOverDay
                        androidx.databinding.ObservableField<java.lang.Boolean> liveViewModelIsCountdownOverDay = null;
                        if (liveViewModel != null) {
                            // read viewModel.isCountdownOverDay
                            liveViewModelIsCountdownOverDay = liveViewModel.isCountdownOverDay;
                        }
                        updateRegistration(1, liveViewModelIsCountdownOverDay);


                        // read viewModel.isCountdownOverDay.get()
                        java.lang.Boolean liveViewModelIsCountdownOverDayGet = null;
                        if (liveViewModelIsCountdownOverDay != null) {
                            // read viewModel.isCountdownOverDay.get()
                            liveViewModelIsCountdownOverDayGet = liveViewModelIsCountdownOverDay.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing model or an
                        // unset field counts as false here.
                        boolean viewModelIsCountdownOverDayGet1 = ViewDataBinding.safeUnbox(liveViewModelIsCountdownOverDayGet);
                    // These extra bits go into the local snapshot only; mDirtyFlags itself is not
                    // changed.
                    if((dirtyFlags & 0x6002L) != 0) {
                        if(viewModelIsCountdownOverDayGet1) {
                                dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                        }
                    }


                    // The two values are complementary. True gives dDayText VISIBLE and
                    // countdownText GONE; false, including a null model, gives countdownText
                    // VISIBLE and dDayText GONE.
                    viewModelIsCountdownOverDayViewVISIBLEViewGONE = ((viewModelIsCountdownOverDayGet1) ? (View.VISIBLE):(View.GONE));
                    viewModelIsCountdownOverDayViewGONEViewVISIBLE = ((viewModelIsCountdownOverDayGet1) ? (View.GONE):(View.VISIBLE));
                }
                if ((dirtyFlags & 0x6004L) != 0) {

                        // read viewModel.scheduleTime
                        liveViewModelScheduleTimeGet = null;
                        androidx.databinding.ObservableField<java.lang.String> liveViewModelScheduleTime = null;
                        if (liveViewModel != null) {
                            // read viewModel.scheduleTime
                            liveViewModelScheduleTime = liveViewModel.scheduleTime;
                        }
                        updateRegistration(2, liveViewModelScheduleTime);


                        if (liveViewModelScheduleTime != null) {
                            // read viewModel.scheduleTime.get()
                            liveViewModelScheduleTimeGet = liveViewModelScheduleTime.get();
                        }
                }
                if ((dirtyFlags & 0x6008L) != 0) {

                        // read viewModel.contentTitle
                        liveViewModelContentTitleGet = null;
                        androidx.databinding.ObservableField<java.lang.String> liveViewModelContentTitle = null;
                        if (liveViewModel != null) {
                            // read viewModel.contentTitle
                            liveViewModelContentTitle = liveViewModel.contentTitle;
                        }
                        updateRegistration(3, liveViewModelContentTitle);


                        if (liveViewModelContentTitle != null) {
                            // read viewModel.contentTitle.get()
                            liveViewModelContentTitleGet = liveViewModelContentTitle.get();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {

                        // read viewModel.contentGenre
                        liveViewModelContentGenreGet = null;
                        androidx.databinding.ObservableField<java.lang.String> liveViewModelContentGenre = null;
                        if (liveViewModel != null) {
                            // read viewModel.contentGenre
                            liveViewModelContentGenre = liveViewModel.contentGenre;
                        }
                        updateRegistration(4, liveViewModelContentGenre);


                        if (liveViewModelContentGenre != null) {
                            // read viewModel.contentGenre.get()
                            liveViewModelContentGenreGet = liveViewModelContentGenre.get();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {

                        // read viewModel.scheduleName
                        liveViewModelScheduleNameGet = null;
                        androidx.databinding.ObservableField<java.lang.String> liveViewModelScheduleName = null;
                        if (liveViewModel != null) {
                            // read viewModel.scheduleName
                            liveViewModelScheduleName = liveViewModel.scheduleName;
                        }
                        updateRegistration(5, liveViewModelScheduleName);


                        if (liveViewModelScheduleName != null) {
                            // read viewModel.scheduleName.get()
                            liveViewModelScheduleNameGet = liveViewModelScheduleName.get();
                        }
                }
                if ((dirtyFlags & 0x6040L) != 0) {

                        // read viewModel.contentDateTime
                        liveViewModelContentDateTimeGet = null;
                        androidx.databinding.ObservableField<java.lang.String> liveViewModelContentDateTime = null;
                        if (liveViewModel != null) {
                            // read viewModel.contentDateTime
                            liveViewModelContentDateTime = liveViewModel.contentDateTime;
                        }
                        updateRegistration(6, liveViewModelContentDateTime);


                        if (liveViewModelContentDateTime != null) {
                            // read viewModel.contentDateTime.get()
                            liveViewModelContentDateTimeGet = liveViewModelContentDateTime.get();
                        }
                }
                // The click listener depends only on the model reference, so it is refreshed on
                // bit 13 or 14 and not on any field change.
                if ((dirtyFlags & 0x6000L) != 0) {



                        // With a null model this is skipped and the local listener stays null, so
                        // subcribeButtonLayout is given a null listener below.
                        if (liveViewModel != null) {
                            // read (viewModel)::onClick_subscription
                            liveViewModelOnClickSubscriptionAndroidViewViewOnClickListener = (mLiveViewModelOnClickSubscriptionAndroidViewViewOnClickListener == null) ? (mLiveViewModelOnClickSubscriptionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLiveViewModelOnClickSubscriptionAndroidViewViewOnClickListener;
                            // setValue retargets the cached listener to this model and returns the
                            // listener itself, because the model is non-null here.
                            liveViewModelOnClickSubscriptionAndroidViewViewOnClickListener = mLiveViewModelOnClickSubscriptionAndroidViewViewOnClickListener.setValue(liveViewModel);
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {

                        // read viewModel.dDay
                        liveViewModelDDayGet = null;
                        androidx.databinding.ObservableField<java.lang.String> liveViewModelDDay = null;
                        if (liveViewModel != null) {
                            // read viewModel.dDay
                            liveViewModelDDay = liveViewModel.dDay;
                        }
                        updateRegistration(7, liveViewModelDDay);


                        if (liveViewModelDDay != null) {
                            // read viewModel.dDay.get()
                            liveViewModelDDayGet = liveViewModelDDay.get();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {

                        // read viewModel.countdown
                        liveViewModelCountdownGet = null;
                        androidx.databinding.ObservableField<java.lang.String> liveViewModelCountdown = null;
                        if (liveViewModel != null) {
                            // read viewModel.countdown
                            liveViewModelCountdown = liveViewModel.countdown;
                        }
                        updateRegistration(8, liveViewModelCountdown);


                        if (liveViewModelCountdown != null) {
                            // read viewModel.countdown.get()
                            liveViewModelCountdownGet = liveViewModelCountdown.get();
                        }
                }
                // Same read-register-get sequence as the other fields, using local field 9.
                if ((dirtyFlags & 0x6200L) != 0) {

                        // read viewModel.isSVOD
                        androidx.databinding.ObservableField<java.lang.Boolean> liveViewModelIsSVOD = null;
                        if (liveViewModel != null) {
                            // read viewModel.isSVOD
                            liveViewModelIsSVOD = liveViewModel.isSVOD;
                        }
                        updateRegistration(9, liveViewModelIsSVOD);


                        // read viewModel.isSVOD.get()
                        java.lang.Boolean liveViewModelIsSVODGet = null;
                        if (liveViewModelIsSVOD != null) {
                            // read viewModel.isSVOD.get()
                            liveViewModelIsSVODGet = liveViewModelIsSVOD.get();
                        }
                        // A null value or null model becomes false here, which leaves planLayout
                        // VISIBLE.
                        boolean viewModelIsSVODGet = ViewDataBinding.safeUnbox(liveViewModelIsSVODGet);
                    if((dirtyFlags & 0x6200L) != 0) {
                        if(viewModelIsSVODGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // Inverted mapping: true hides planLayout and false shows it.
                    viewModelIsSVODViewGONEViewVISIBLE = ((viewModelIsSVODGet) ? (View.GONE):(View.VISIBLE));
                }
                // Same sequence using local field 10.
                if ((dirtyFlags & 0x6400L) != 0) {

                        // read viewModel.isProgress
                        androidx.databinding.ObservableField<java.lang.Boolean> liveViewModelIsProgress = null;
                        if (liveViewModel != null) {
                            // read viewModel.isProgress
                            liveViewModelIsProgress = liveViewModel.isProgress;
                        }
                        updateRegistration(10, liveViewModelIsProgress);


                        // read viewModel.isProgress.get()
                        java.lang.Boolean liveViewModelIsProgressGet = null;
                        if (liveViewModelIsProgress != null) {
                            // read viewModel.isProgress.get()
                            liveViewModelIsProgressGet = liveViewModelIsProgress.get();
                        }
                        boolean viewModelIsProgressGet = ViewDataBinding.safeUnbox(liveViewModelIsProgressGet);
                    if((dirtyFlags & 0x6400L) != 0) {
                        if(viewModelIsProgressGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // True shows fullProgressLayout and false hides it, so without a model it
                    // stays GONE.
                    viewModelIsProgressViewVISIBLEViewGONE = ((viewModelIsProgressGet) ? (View.VISIBLE):(View.GONE));
                }
                if ((dirtyFlags & 0x6800L) != 0) {

                        // read viewModel.imageUrl
                        liveViewModelImageUrlGet = null;
                        androidx.databinding.ObservableField<java.lang.String> liveViewModelImageUrl = null;
                        if (liveViewModel != null) {
                            // read viewModel.imageUrl
                            liveViewModelImageUrl = liveViewModel.imageUrl;
                        }
                        // Registers the image URL field as local field 11, the last case in
                        // onFieldChange.
                        updateRegistration(11, liveViewModelImageUrl);


                        if (liveViewModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            liveViewModelImageUrlGet = liveViewModelImageUrl.get();
                        }
                }
        }
        // The label texts are read from static BGString fields only on a full invalidate (bit 14),
        // never on bit 13 alone. Swapping the model therefore keeps the labels already written,
        // and a later change to BGString values reaches the views only after invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {
            genreTextBaseGenre = BGString.title_sort_genre;
            textSubscribeDesc3 = BGString.text_subscribe_desc3;
            textLivePlanDescDesc1 = BGString.text_live_plan_desc_desc1;
            textLivePlan2 = BGString.text_live_plan_2;
            texSubscribeDesc2 = BGString.text_subscribe_desc2;
            textLivePlan1 = BGString.text_live_plan_1;
            textSubscribeDesc1 = BGString.text_subscribe_desc1;
            textSubscribeDesc4 = BGString.text_subscribe_desc4;
            buttonMonth = BGString.button_month;
            textLiveCheckSchedule = BGString.text_live_check_schedule;
            mboundView24AndroidStringTextLiveBottomDesc1 = BGString.text_live_bottom_desc1;
            buttonSubscribe = BGString.button_subscribe;
            textLivePlanDescTitle = BGString.text_live_plan_desc_title;
            mboundView25AndroidStringTextLiveBottomDesc2 = BGString.text_live_bottom_desc2;
        }
        // Writes start here. Each is guarded by the mask of the branch that produced its value, so
        // a view is touched only when its source changed, the model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0x6200L) != 0) {
            this.planLayout.setVisibility(viewModelIsSVODViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleName, liveViewModelScheduleNameGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dDayText, liveViewModelDDayGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, liveViewModelCountdownGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTitleText, liveViewModelContentTitleGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentGenreText, liveViewModelContentGenreGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTimeText, liveViewModelContentDateTimeGet);
        }
        // The poster is set through the static imageUrl method of PlayerControllerViewModel, given
        // the image view and the URL string, which is null when there is no model or no value.
        if ((dirtyFlags & 0x6800L) != 0) {
            com.kaltura.kcp.viewmodel.player.controller.PlayerControllerViewModel.imageUrl(this.posterImageView, liveViewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, liveViewModelNoticeGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.fullProgressLayout.setVisibility(viewModelIsProgressViewVISIBLEViewGONE);
        }
        // Both views are written together from one Boolean, so at any time exactly one of them is
        // VISIBLE and the other GONE.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.countdownText.setVisibility(viewModelIsCountdownOverDayViewGONEViewVISIBLE);
            this.dDayText.setVisibility(viewModelIsCountdownOverDayViewVISIBLEViewGONE);
        }
        // Fourteen label views receive their BGString text together, all under the full-invalidate
        // bit.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreText, genreTextBaseGenre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, textLivePlan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, textLivePlan2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, textLivePlanDescTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, textLivePlanDescDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, textSubscribeDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, texSubscribeDesc2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, textSubscribeDesc3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, textSubscribeDesc4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, textLiveCheckSchedule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, mboundView24AndroidStringTextLiveBottomDesc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, mboundView25AndroidStringTextLiveBottomDesc2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, buttonMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeText, buttonSubscribe);
        }
        // The listener is reassigned whenever the model reference changes; with a null model the
        // button's listener is set to null.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.subcribeButtonLayout.setOnClickListener(liveViewModelOnClickSubscriptionAndroidViewViewOnClickListener);
        }
        // The schedule time text, written last, still follows the per-field rule: its own bit 0x4
        // or a model swap or full invalidate.
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTime, liveViewModelScheduleTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; it is replaced on each setValue call, so one
         * listener instance serves every model bound in turn.
         */
        private com.kaltura.kcp.viewmodel.live.LiveViewModel value;
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.live.LiveViewModel value) {
            this.value = value;
            // Returns this for a non-null model and null otherwise, so the result can go straight
            // to setOnClickListener and a null model yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the current model's onClick_subscription.
            this.value.onClick_subscription(arg0); 
        }
    }
    // dirty flag: bits 0-11 observable fields, bit 13 liveViewModel, bit 14 static texts
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
