/*
 * Binds a player-controller model and a content-detail model to one layout, keeping its text
 * views, progress bar, image views and click listeners in step with observable fields on both
 * models. Setting a model or changing one of its fields sets bits in a shared dirty mask and
 * requests a rebind. executeBindings later copies and clears that mask, reads only the fields
 * whose bits are set, moves its field observers onto them, and writes just the affected views. The
 * play/pause button's visibility comes from four booleans read through a chain of derived bits, so
 * those reads must stay in the order the method lays them out. Click listener objects are cached
 * per binding and repointed at the current player model whenever that model is rebound.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel;
import com.kaltura.kcp.viewmodel.player.controller.PlayerControllerViewModel;

/**
 * Holds the views mapped from the inflated layout and the two bound models. Every change to
 * mDirtyFlags happens inside a lock on this instance, and after construction the views are written
 * only from executeBindings.
 */
public class FragmentPlayerControllerBindingImpl extends FragmentPlayerControllerBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no binding expression to slots 33 through
     * 45 of the bindings array. Slots 0 through 32 are filled from binding tags on bound views, so
     * the array needs 46 entries in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.touchView, 33);
        sViewsWithIds.put(R.id.banner_container, 34);
        sViewsWithIds.put(R.id.bottomController, 35);
        sViewsWithIds.put(R.id.timeLayout, 36);
        sViewsWithIds.put(R.id.seekBar, 37);
        sViewsWithIds.put(R.id.googlecastButton, 38);
        sViewsWithIds.put(R.id.infoLayout, 39);
        sViewsWithIds.put(R.id.genreLine, 40);
        sViewsWithIds.put(R.id.maincastLine, 41);
        sViewsWithIds.put(R.id.directorsLine, 42);
        sViewsWithIds.put(R.id.yearLine, 43);
        sViewsWithIds.put(R.id.writerLine, 44);
        sViewsWithIds.put(R.id.touchLockView, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Gets its image from PlayerControllerViewModel.thumbnailUrl, which is passed the whole player
     * model rather than one field, so it is also called with null when no model is set.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * A second view wired to the show/hide-info listener, so it and showHideInfoImageButton
     * trigger the same model handler.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView15;
    /**
     * Shows playerControllerViewModel.contentTitle, the same text as mboundView4, and both views
     * are updated together.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    /**
     * The only id-less view fed by the content-detail model; it shows subtitleLanguage.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    /**
     * The progress bar is VISIBLE while isLoading is true and GONE otherwise, including when the
     * field or its value is null.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView32;
    /**
     * Shows contentTitle alongside mboundView16.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Shows the mediaPoosition string exactly as the model supplies it, with no formatting here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Shows the mediaDuration string unchanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Takes the fixed BGString.player_controller_info text, which is written only when the
     * full-invalidation bit is set.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private OnClickListenerImpl mPlayerControllerViewModelOnClickChangeAudioAndroidViewViewOnClickListener;
    /**
     * Each listener field is created the first time a non-null player model is bound and then
     * reused. Later rebinds only swap the model the listener forwards to, so the same listener
     * object stays installed on its views across model changes.
     */
    private OnClickListenerImpl1 mPlayerControllerViewModelOnClickChangeVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPlayerControllerViewModelOnClickChangeSubtitleAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPlayerControllerViewModelOnClickLockAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPlayerControllerViewModelOnClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPlayerControllerViewModelOnClickShowHideInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPlayerControllerViewModelOnClickPlayPauseAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPlayerControllerViewModelOnClickForward10secAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mPlayerControllerViewModelOnClickReplay10secAndroidViewViewOnClickListener;

    /**
     * Looks up the layout's views with mapBindings into a 46-slot array, using binding tags for
     * slots 0–32 and sViewsWithIds for slots 33–45, then hands that array to the private
     * constructor.
     */
    public FragmentPlayerControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the id-bearing views to the superclass and keeps the id-less bound views itself. It
     * then clears the lookup tags, ties the binding to the root and schedules a first full bind.
     */
    private FragmentPlayerControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed here is the number of observable slots. It matches local ids 0 through 15,
        // which updateRegistration uses in executeBindings and onFieldChange switches on; adding
        // an observed field means raising this count and adding a case.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        // The tags on bound views were used only to find them in mapBindings. Clearing them
        // afterwards leaves each view's tag free for other code.
        this.changeButtonAudio.setTag(null);
        this.changeButtonSubtitle.setTag(null);
        this.changeButtonVideo.setTag(null);
        this.closeButton.setTag(null);
        this.countryTextView.setTag(null);
        this.descriotionTextView.setTag(null);
        this.detailImageView.setTag(null);
        this.directorsDescription.setTag(null);
        this.directorsTitle.setTag(null);
        this.forwardButton.setTag(null);
        this.genreDescription.setTag(null);
        this.genreTitle.setTag(null);
        this.lockButton.setTag(null);
        this.maincastDescription.setTag(null);
        this.maincastTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView32 = (android.widget.ProgressBar) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.playPauseButton.setTag(null);
        this.replayButton.setTag(null);
        this.runTimeTextView.setTag(null);
        this.showHideInfoImageButton.setTag(null);
        this.writerDescription.setTag(null);
        this.writerTitle.setTag(null);
        this.yearDescription.setTag(null);
        this.yearTitle.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // Sets the full-invalidation bit. This is the only path that writes the BGString title
        // texts, so without it those titles would stay unset even after both models are assigned.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the single bit 0x40000. Every mask tested in executeBindings
     * includes that bit, so it alone forces every read and every view write. During construction
     * it also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter, field change or invalidateAll until the next executeBindings
     * zeroes the mask.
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
     * Routes a generic variable by id: 34 goes to the player-controller model, 5 to the
     * content-detail model, and any other id is refused with false. Passing an object of the wrong
     * type under a matching id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setPlayerControllerViewModel((PlayerControllerViewModel) variable);
        }
        else if (5 == variableId) {
            setContentDetailViewModel((ContentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 0x10000, so the next pass re-reads every player field and
     * repoints the listeners. A null model makes that pass clear the click handlers, the title and
     * the time texts. Id 34, the same one setVariable accepts, is announced to property observers.
     */
    @Override
    public void setPlayerControllerViewModel(@Nullable PlayerControllerViewModel PlayerControllerViewModel) {
        this.mPlayerControllerViewModel = PlayerControllerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Same steps for the content-detail model, using bit 0x20000 and id 5. A null model blanks
     * every detail text on the next pass, because each field read then falls back to null.
     */
    @Override
    public void setContentDetailViewModel(@Nullable ContentDetailViewModel ContentDetailViewModel) {
        this.mContentDetailViewModel = ContentDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Sends a change on an observed field to its handler by local id, the slot it was registered
     * under with updateRegistration. The cast matches the field type registered in that slot, and
     * ids outside 0–15 report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentDetailViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContentDetailViewModelDirectors((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeContentDetailViewModelSubtitleLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlayerControllerViewModelContentTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePlayerControllerViewModelIsHideController((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeContentDetailViewModelMainCast((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePlayerControllerViewModelIsShowPlayPauseButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeContentDetailViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePlayerControllerViewModelMediaPoosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeContentDetailViewModelWriter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePlayerControllerViewModelIsLock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePlayerControllerViewModelMediaDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePlayerControllerViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeContentDetailViewModelRuntime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeContentDetailViewModelYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeContentDetailViewModelGenres((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is 0, which ObservableField reports when its value is set.
     * Returning true makes the base class schedule a rebind, and other field ids are ignored. Like
     * every handler here, the bit it sets is 1 shifted left by its local id.
     */
    private boolean onChangeContentDetailViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 gives bit 0x2. Only the directors text is redrawn, because only masks 0x6e2a7 and
     * 0x60002 contain it.
     */
    private boolean onChangeContentDetailViewModelDirectors(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelDirectors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelSubtitleLanguage(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelSubtitleLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies inside masks 0x51d58 and 0x50008, so a title change rewrites both title views
     * and nothing else.
     */
    private boolean onChangePlayerControllerViewModelContentTitle(androidx.databinding.ObservableField<java.lang.String> PlayerControllerViewModelContentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of mask 0x51450. A change here therefore reruns the whole play/pause
     * visibility chain, not a single view write.
     */
    private boolean onChangePlayerControllerViewModelIsHideController(androidx.databinding.ObservableField<java.lang.Boolean> PlayerControllerViewModelIsHideController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelMainCast(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelMainCast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 also lies in 0x51450, so toggling isShowPlayPauseButton walks the same chain. It
     * only affects the button when the controller is shown, not loading and unlocked.
     */
    private boolean onChangePlayerControllerViewModelIsShowPlayPauseButton(androidx.databinding.ObservableField<java.lang.Boolean> PlayerControllerViewModelIsShowPlayPauseButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerViewModelMediaPoosition(androidx.databinding.ObservableField<java.lang.String> PlayerControllerViewModelMediaPoosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelWriter(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelWriter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is in 0x51450. isLock matters to the view only when the chain reaches the
     * not-loading case.
     */
    private boolean onChangePlayerControllerViewModelIsLock(androidx.databinding.ObservableField<java.lang.Boolean> PlayerControllerViewModelIsLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerControllerViewModelMediaDuration(androidx.databinding.ObservableField<java.lang.String> PlayerControllerViewModelMediaDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 falls in both 0x51000 and 0x51450, so a loading change updates the progress bar
     * and the play/pause visibility in the same pass.
     */
    private boolean onChangePlayerControllerViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> PlayerControllerViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelRuntime(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelRuntime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelYear(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelGenres(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelGenres, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass. It copies and clears the mask, reads the fields
     * whose bits are set, derives the visibility values, and then writes only the views whose
     * masks overlap the copied bits. Bits above 0x40000 are set only on the local copy and never
     * reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a field change arriving mid-pass sets a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> playerControllerViewModelMediaDuration = null;
        java.lang.String contentDetailViewModelRuntimeGet = null;
        java.lang.String playerControllerViewModelContentTitleGet = null;
        java.lang.String contentDetailViewModelMainCastGet = null;
        java.lang.Boolean playerControllerViewModelIsLoadingGet = null;
        java.lang.Boolean playerControllerViewModelIsHideControllerGet = null;
        boolean playerControllerViewModelIsLoadingGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> playerControllerViewModelMediaPoosition = null;
        java.lang.String playerControllerViewModelMediaPoositionGet = null;
        java.lang.String contentDetailViewModelSubtitleLanguageGet = null;
        androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelRuntime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> playerControllerViewModelIsShowPlayPauseButton = null;
        java.lang.String contentDetailViewModelDescriptionGet = null;
        java.lang.String contentDetailViewModelYearGet = null;
        // The two models are read once into locals, so every branch in this pass works from the
        // same pair of references.
        com.kaltura.kcp.viewmodel.player.controller.PlayerControllerViewModel playerControllerViewModel = mPlayerControllerViewModel;
        com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel contentDetailViewModel = mContentDetailViewModel;
        java.lang.String contentDetailViewModelGenresGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> playerControllerViewModelIsHideController = null;
        // play/pause visibility while the controller is shown
        int playerControllerViewModelIsShowPlayPauseButtonViewVISIBLEViewINVISIBLE = 0;
        java.lang.String playerControllerViewModelMediaDurationGet = null;
        androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelSubtitleLanguage = null;
        // final play/pause visibility
        int playerControllerViewModelIsHideControllerViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelWriter = null;
        boolean playerControllerViewModelIsHideControllerGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> playerControllerViewModelContentTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> playerControllerViewModelIsLock = null;
        java.lang.Boolean playerControllerViewModelIsLockGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> playerControllerViewModelIsLoading = null;
        java.lang.String contentDetailViewModelWriterGet = null;
        androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelCountry = null;
        int playerControllerViewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String contentDetailViewModelCountryGet = null;
        androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelMainCast = null;
        androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelGenres = null;
        boolean playerControllerViewModelIsLockGetBoolean = false;
        java.lang.Boolean playerControllerViewModelIsShowPlayPauseButtonGet = null;
        androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelDirectors = null;
        java.lang.String contentDetailViewModelDirectorsGet = null;
        androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelYear = null;
        boolean playerControllerViewModelIsShowPlayPauseButtonGetBoolean = false;
        java.lang.String playerControllerViewModelImageUrl = null;
        OnClickListenerImpl playerControllerViewModelOnClickChangeAudioAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 playerControllerViewModelOnClickChangeVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 playerControllerViewModelOnClickLockAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 playerControllerViewModelOnClickShowHideInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 playerControllerViewModelOnClickChangeSubtitleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 playerControllerViewModelOnClickPlayPauseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 playerControllerViewModelOnClickCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 playerControllerViewModelOnClickForward10secAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 playerControllerViewModelOnClickReplay10secAndroidViewViewOnClickListener = null;
        java.lang.String bgStringTitleContentDetailGenres = null;
        java.lang.String bgStringTitleContentDetailWriter = null;
        java.lang.String bgStringTitleContentDetailDirectors = null;
        java.lang.String bgStringTitleContentDetailYear = null;
        java.lang.String bgStringPlayerControllerInfo = null;
        java.lang.String bgStringTitleContentDetailMaincast = null;

        // The BGString titles are plain static reads with no observer. They are refreshed only on
        // full invalidation, never by a model or field change.
        if ((dirtyFlags & 0x40000L) != 0) {
                bgStringTitleContentDetailWriter = BGString.title_content_detail_writer;
                bgStringTitleContentDetailGenres = BGString.title_content_detail_genres;
                bgStringTitleContentDetailMaincast = BGString.title_content_detail_maincast;
                bgStringTitleContentDetailYear = BGString.title_content_detail_year;
                bgStringPlayerControllerInfo = BGString.player_controller_info;
                bgStringTitleContentDetailDirectors = BGString.title_content_detail_directors;
        }

        // Mask 0x51d58 is the union of the full bit, the player-model bit and all seven player
        // field bits. The whole block is skipped when only content-detail data changed.
        if ((dirtyFlags & 0x51d58L) != 0) {


            // The listeners and the image URL are rebuilt only when the model reference changes or
            // on full invalidation. When the model is null these locals stay null, so the later
            // setOnClickListener calls detach every click handler and the image adapter gets a
            // null URL.
            if ((dirtyFlags & 0x50000L) != 0 && playerControllerViewModel != null) {
                    // read playerControllerViewModel.imageUrl
                    playerControllerViewModelImageUrl = playerControllerViewModel.imageUrl;

                    if (mPlayerControllerViewModelOnClickChangeAudioAndroidViewViewOnClickListener == null) {
                        mPlayerControllerViewModelOnClickChangeAudioAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue repoints the cached listener at the current model and returns it.
                    // It would return null for a null model, but this branch runs only with a
                    // non-null one.
                    playerControllerViewModelOnClickChangeAudioAndroidViewViewOnClickListener = mPlayerControllerViewModelOnClickChangeAudioAndroidViewViewOnClickListener.setValue(playerControllerViewModel);
                    if (mPlayerControllerViewModelOnClickChangeVideoAndroidViewViewOnClickListener == null) {
                        mPlayerControllerViewModelOnClickChangeVideoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    playerControllerViewModelOnClickChangeVideoAndroidViewViewOnClickListener = mPlayerControllerViewModelOnClickChangeVideoAndroidViewViewOnClickListener.setValue(playerControllerViewModel);
                    if (mPlayerControllerViewModelOnClickLockAndroidViewViewOnClickListener == null) {
                        mPlayerControllerViewModelOnClickLockAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    playerControllerViewModelOnClickLockAndroidViewViewOnClickListener = mPlayerControllerViewModelOnClickLockAndroidViewViewOnClickListener.setValue(playerControllerViewModel);
                    if (mPlayerControllerViewModelOnClickShowHideInfoAndroidViewViewOnClickListener == null) {
                        mPlayerControllerViewModelOnClickShowHideInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    playerControllerViewModelOnClickShowHideInfoAndroidViewViewOnClickListener = mPlayerControllerViewModelOnClickShowHideInfoAndroidViewViewOnClickListener.setValue(playerControllerViewModel);
                    if (mPlayerControllerViewModelOnClickChangeSubtitleAndroidViewViewOnClickListener == null) {
                        mPlayerControllerViewModelOnClickChangeSubtitleAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    playerControllerViewModelOnClickChangeSubtitleAndroidViewViewOnClickListener = mPlayerControllerViewModelOnClickChangeSubtitleAndroidViewViewOnClickListener.setValue(playerControllerViewModel);
                    if (mPlayerControllerViewModelOnClickPlayPauseAndroidViewViewOnClickListener == null) {
                        mPlayerControllerViewModelOnClickPlayPauseAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    playerControllerViewModelOnClickPlayPauseAndroidViewViewOnClickListener = mPlayerControllerViewModelOnClickPlayPauseAndroidViewViewOnClickListener.setValue(playerControllerViewModel);
                    if (mPlayerControllerViewModelOnClickCloseAndroidViewViewOnClickListener == null) {
                        mPlayerControllerViewModelOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    playerControllerViewModelOnClickCloseAndroidViewViewOnClickListener = mPlayerControllerViewModelOnClickCloseAndroidViewViewOnClickListener.setValue(playerControllerViewModel);
                    if (mPlayerControllerViewModelOnClickForward10secAndroidViewViewOnClickListener == null) {
                        mPlayerControllerViewModelOnClickForward10secAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    playerControllerViewModelOnClickForward10secAndroidViewViewOnClickListener = mPlayerControllerViewModelOnClickForward10secAndroidViewViewOnClickListener.setValue(playerControllerViewModel);
                    if (mPlayerControllerViewModelOnClickReplay10secAndroidViewViewOnClickListener == null) {
                        mPlayerControllerViewModelOnClickReplay10secAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    playerControllerViewModelOnClickReplay10secAndroidViewViewOnClickListener = mPlayerControllerViewModelOnClickReplay10secAndroidViewViewOnClickListener.setValue(playerControllerViewModel);
            }


            // The field object is fetched again, not just its value, so updateRegistration can
            // move the slot-3 observer onto a replaced ObservableField. When the model or the
            // field is null, no field is observed in that slot and the title text becomes null.
            if ((dirtyFlags & 0x50008L) != 0) {



                    if (playerControllerViewModel != null) {
                        // read playerControllerViewModel.contentTitle
                        playerControllerViewModelContentTitle = playerControllerViewModel.contentTitle;
                    }
                    updateRegistration(3, playerControllerViewModelContentTitle);


                    if (playerControllerViewModelContentTitle != null) {
                        // read playerControllerViewModel.contentTitle.get()
                        playerControllerViewModelContentTitleGet = playerControllerViewModelContentTitle.get();
                    }
            }
            // isHideController is read whenever any of the four visibility inputs, the model or
            // the full bit is dirty. safeUnbox turns a null value into false, so a missing field
            // counts as the controller being shown.
            if ((dirtyFlags & 0x51450L) != 0) {



                    if (playerControllerViewModel != null) {
                        // read playerControllerViewModel.isHideController
                        playerControllerViewModelIsHideController = playerControllerViewModel.isHideController;
                    }
                    updateRegistration(4, playerControllerViewModelIsHideController);


                    if (playerControllerViewModelIsHideController != null) {
                        // read playerControllerViewModel.isHideController.get()
                        playerControllerViewModelIsHideControllerGet = playerControllerViewModelIsHideController.get();
                    }


                    // read ViewDataBinding.safeUnbox(playerControllerViewModel.isHideController.get())
                    playerControllerViewModelIsHideControllerGetBoolean = ViewDataBinding.safeUnbox(playerControllerViewModelIsHideControllerGet);
                // Records the result as a derived bit on the local copy: 0x10000000 for hidden,
                // 0x8000000 for shown. Only the shown case goes on to read isLoading, isLock and
                // isShowPlayPauseButton. For example, with hidden true none of those reads happen,
                // and the button ends up INVISIBLE from the final choice below.
                if((dirtyFlags & 0x51450L) != 0) {
                    if(playerControllerViewModelIsHideControllerGetBoolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }


            if ((dirtyFlags & 0x50100L) != 0) {



                    if (playerControllerViewModel != null) {
                        // read playerControllerViewModel.mediaPoosition
                        playerControllerViewModelMediaPoosition = playerControllerViewModel.mediaPoosition;
                    }
                    updateRegistration(8, playerControllerViewModelMediaPoosition);


                    if (playerControllerViewModelMediaPoosition != null) {
                        // read playerControllerViewModel.mediaPoosition.get()
                        playerControllerViewModelMediaPoositionGet = playerControllerViewModelMediaPoosition.get();
                    }
            }
            if ((dirtyFlags & 0x50800L) != 0) {



                    if (playerControllerViewModel != null) {
                        // read playerControllerViewModel.mediaDuration
                        playerControllerViewModelMediaDuration = playerControllerViewModel.mediaDuration;
                    }
                    updateRegistration(11, playerControllerViewModelMediaDuration);


                    if (playerControllerViewModelMediaDuration != null) {
                        // read playerControllerViewModel.mediaDuration.get()
                        playerControllerViewModelMediaDurationGet = playerControllerViewModelMediaDuration.get();
                    }
            }
            // isLoading is read here for the progress bar whenever its own bit, the model bit or
            // the full bit is set. A null field or value unboxes to false.
            if ((dirtyFlags & 0x51000L) != 0) {



                    if (playerControllerViewModel != null) {
                        // read playerControllerViewModel.isLoading
                        playerControllerViewModelIsLoading = playerControllerViewModel.isLoading;
                    }
                    updateRegistration(12, playerControllerViewModelIsLoading);


                    if (playerControllerViewModelIsLoading != null) {
                        // read playerControllerViewModel.isLoading.get()
                        playerControllerViewModelIsLoadingGet = playerControllerViewModelIsLoading.get();
                    }


                    // read ViewDataBinding.safeUnbox(playerControllerViewModel.isLoading.get())
                    playerControllerViewModelIsLoadingGetBoolean = ViewDataBinding.safeUnbox(playerControllerViewModelIsLoadingGet);
                if((dirtyFlags & 0x51000L) != 0) {
                    if(playerControllerViewModelIsLoadingGetBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // When the controller is shown, splits the loading result into 0x4000000 for
                // loading and 0x2000000 for not loading. Only the not-loading bit goes on to read
                // isLock.
                if((dirtyFlags & 0x8000000L) != 0) {
                    if(playerControllerViewModelIsLoadingGetBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read playerControllerViewModel.isLoading.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    playerControllerViewModelIsLoadingViewVISIBLEViewGONE = ((playerControllerViewModelIsLoadingGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x6e2a7 combines the full bit, the content-detail model bit and its nine field
        // bits, so player-only changes skip every read in this block.
        if ((dirtyFlags & 0x6e2a7L) != 0) {


            // Each content-detail field follows the same steps under its own bit: fetch the field
            // object, move its slot's observer to it, then read its value. The value stays null
            // when the model or the field is null, which clears the bound text.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (contentDetailViewModel != null) {
                        // read contentDetailViewModel.description
                        contentDetailViewModelDescription = contentDetailViewModel.description;
                    }
                    updateRegistration(0, contentDetailViewModelDescription);


                    if (contentDetailViewModelDescription != null) {
                        // read contentDetailViewModel.description.get()
                        contentDetailViewModelDescriptionGet = contentDetailViewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (contentDetailViewModel != null) {
                        // read contentDetailViewModel.directors
                        contentDetailViewModelDirectors = contentDetailViewModel.directors;
                    }
                    updateRegistration(1, contentDetailViewModelDirectors);


                    if (contentDetailViewModelDirectors != null) {
                        // read contentDetailViewModel.directors.get()
                        contentDetailViewModelDirectorsGet = contentDetailViewModelDirectors.get();
                    }
            }
            // Slot 2 and bit 0x4 feed mboundView20. The mask 0x60004 adds only the model bit and
            // the full bit, so no other field change rewrites it.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (contentDetailViewModel != null) {
                        // read contentDetailViewModel.subtitleLanguage
                        contentDetailViewModelSubtitleLanguage = contentDetailViewModel.subtitleLanguage;
                    }
                    updateRegistration(2, contentDetailViewModelSubtitleLanguage);


                    if (contentDetailViewModelSubtitleLanguage != null) {
                        // read contentDetailViewModel.subtitleLanguage.get()
                        contentDetailViewModelSubtitleLanguageGet = contentDetailViewModelSubtitleLanguage.get();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (contentDetailViewModel != null) {
                        // read contentDetailViewModel.mainCast
                        contentDetailViewModelMainCast = contentDetailViewModel.mainCast;
                    }
                    updateRegistration(5, contentDetailViewModelMainCast);


                    if (contentDetailViewModelMainCast != null) {
                        // read contentDetailViewModel.mainCast.get()
                        contentDetailViewModelMainCastGet = contentDetailViewModelMainCast.get();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (contentDetailViewModel != null) {
                        // read contentDetailViewModel.country
                        contentDetailViewModelCountry = contentDetailViewModel.country;
                    }
                    updateRegistration(7, contentDetailViewModelCountry);


                    if (contentDetailViewModelCountry != null) {
                        // read contentDetailViewModel.country.get()
                        contentDetailViewModelCountryGet = contentDetailViewModelCountry.get();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (contentDetailViewModel != null) {
                        // read contentDetailViewModel.writer
                        contentDetailViewModelWriter = contentDetailViewModel.writer;
                    }
                    updateRegistration(9, contentDetailViewModelWriter);


                    if (contentDetailViewModelWriter != null) {
                        // read contentDetailViewModel.writer.get()
                        contentDetailViewModelWriterGet = contentDetailViewModelWriter.get();
                    }
            }
            // Runtime uses slot 13 and bit 0x2000. It is the only content-detail text shown in
            // runTimeTextView.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (contentDetailViewModel != null) {
                        // read contentDetailViewModel.runtime
                        contentDetailViewModelRuntime = contentDetailViewModel.runtime;
                    }
                    updateRegistration(13, contentDetailViewModelRuntime);


                    if (contentDetailViewModelRuntime != null) {
                        // read contentDetailViewModel.runtime.get()
                        contentDetailViewModelRuntimeGet = contentDetailViewModelRuntime.get();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (contentDetailViewModel != null) {
                        // read contentDetailViewModel.year
                        contentDetailViewModelYear = contentDetailViewModel.year;
                    }
                    updateRegistration(14, contentDetailViewModelYear);


                    if (contentDetailViewModelYear != null) {
                        // read contentDetailViewModel.year.get()
                        contentDetailViewModelYearGet = contentDetailViewModelYear.get();
                    }
            }
            // Genres uses slot 15 and bit 0x8000, the highest observable slot, which matches the
            // count of 16 passed to the superclass.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (contentDetailViewModel != null) {
                        // read contentDetailViewModel.genres
                        contentDetailViewModelGenres = contentDetailViewModel.genres;
                    }
                    updateRegistration(15, contentDetailViewModelGenres);


                    if (contentDetailViewModelGenres != null) {
                        // read contentDetailViewModel.genres.get()
                        contentDetailViewModelGenresGet = contentDetailViewModelGenres.get();
                    }
            }
        }
        // Runs whenever the controller is shown. isLoading is read again because the shown case
        // can arise when only isHideController, isLock or isShowPlayPauseButton changed; then the
        // 0x51000 block above was skipped and the loading value would still be its default false.
        // For example, if only isLock changed while loading, skipping this read would let the
        // chain treat the player as not loading.
        if ((dirtyFlags & 0x8000000L) != 0) {




                if (playerControllerViewModel != null) {
                    // read playerControllerViewModel.isLoading
                    playerControllerViewModelIsLoading = playerControllerViewModel.isLoading;
                }
                updateRegistration(12, playerControllerViewModelIsLoading);


                if (playerControllerViewModelIsLoading != null) {
                    // read playerControllerViewModel.isLoading.get()
                    playerControllerViewModelIsLoadingGet = playerControllerViewModelIsLoading.get();
                }


                // read ViewDataBinding.safeUnbox(playerControllerViewModel.isLoading.get())
                playerControllerViewModelIsLoadingGetBoolean = ViewDataBinding.safeUnbox(playerControllerViewModelIsLoadingGet);
            if((dirtyFlags & 0x51000L) != 0) {
                if(playerControllerViewModelIsLoadingGetBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // Setting the same derived bits twice has no further effect, because OR on a bit
            // already set changes nothing. This repeat only matters on passes where the earlier
            // block did not run.
            if((dirtyFlags & 0x8000000L) != 0) {
                if(playerControllerViewModelIsLoadingGetBoolean) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Reached only when the controller is shown and not loading. isLock is read, and slot 10
        // re-registered, only on this path.
        if ((dirtyFlags & 0x2000000L) != 0) {




                if (playerControllerViewModel != null) {
                    // read playerControllerViewModel.isLock
                    playerControllerViewModelIsLock = playerControllerViewModel.isLock;
                }
                updateRegistration(10, playerControllerViewModelIsLock);


                if (playerControllerViewModelIsLock != null) {
                    // read playerControllerViewModel.isLock.get()
                    playerControllerViewModelIsLockGet = playerControllerViewModelIsLock.get();
                }


                // read ViewDataBinding.safeUnbox(playerControllerViewModel.isLock.get())
                playerControllerViewModelIsLockGetBoolean = ViewDataBinding.safeUnbox(playerControllerViewModelIsLockGet);
            // 0x400000 marks locked and 0x200000 unlocked. Only the unlocked case continues to the
            // isShowPlayPauseButton read.
            if((dirtyFlags & 0x2000000L) != 0) {
                if(playerControllerViewModelIsLockGetBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Reached only when shown, not loading and unlocked. The result is VISIBLE for a true flag
        // and INVISIBLE for false or null.
        if ((dirtyFlags & 0x200000L) != 0) {




                if (playerControllerViewModel != null) {
                    // read playerControllerViewModel.isShowPlayPauseButton
                    playerControllerViewModelIsShowPlayPauseButton = playerControllerViewModel.isShowPlayPauseButton;
                }
                updateRegistration(6, playerControllerViewModelIsShowPlayPauseButton);


                if (playerControllerViewModelIsShowPlayPauseButton != null) {
                    // read playerControllerViewModel.isShowPlayPauseButton.get()
                    playerControllerViewModelIsShowPlayPauseButtonGet = playerControllerViewModelIsShowPlayPauseButton.get();
                }


                // read ViewDataBinding.safeUnbox(playerControllerViewModel.isShowPlayPauseButton.get())
                playerControllerViewModelIsShowPlayPauseButtonGetBoolean = ViewDataBinding.safeUnbox(playerControllerViewModelIsShowPlayPauseButtonGet);
            if((dirtyFlags & 0x200000L) != 0) {
                if(playerControllerViewModelIsShowPlayPauseButtonGetBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read playerControllerViewModel.isShowPlayPauseButton.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                playerControllerViewModelIsShowPlayPauseButtonViewVISIBLEViewINVISIBLE = ((playerControllerViewModelIsShowPlayPauseButtonGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // a locked player hides the play/pause button
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Within the not-loading path, a lock overrides the show flag. The 0 assigned on the
            // else branch is View.VISIBLE, but it never reaches the view: the loading check or the
            // hide check below replaces it whenever the play/pause visibility is written.
            if (playerControllerViewModelIsLockGetBoolean) {
                playerControllerViewModelIsShowPlayPauseButtonViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
            }
        }
        else {
            playerControllerViewModelIsShowPlayPauseButtonViewVISIBLEViewINVISIBLE = 0;
        }
        // a loading player hides the play/pause button
        if ((dirtyFlags & 0x8000000L) != 0) {
            // Example for shown and loading: 0x2000000 was not set, so the value is first 0, and
            // this branch then makes it INVISIBLE. When shown and not loading, the lock/show
            // result passes through unchanged.
            if (playerControllerViewModelIsLoadingGetBoolean) {
                playerControllerViewModelIsShowPlayPauseButtonViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
            }
        }
        else {
            playerControllerViewModelIsShowPlayPauseButtonViewVISIBLEViewINVISIBLE = 0;
        }
            // Hidden takes priority: a true isHideController gives INVISIBLE whatever the other
            // three inputs are, and otherwise the chained result stands. Taken together, the
            // button is VISIBLE only when shown, not loading, unlocked and isShowPlayPauseButton
            // is true.
            if((dirtyFlags & 0x51450L) != 0) {
                // read playerControllerViewModel.isHideController.get() ? android.view.View.INVISIBLE : (loading, lock and show-play-pause result)
                playerControllerViewModelIsHideControllerViewVISIBLEViewINVISIBLE = ((playerControllerViewModelIsHideControllerGetBoolean) ? (android.view.View.INVISIBLE) : (playerControllerViewModelIsShowPlayPauseButtonViewVISIBLEViewINVISIBLE));
            }
        // Listeners and images are written only on a model change or full invalidation. The
        // show/hide-info listener goes on two views, and null listeners here remove any handler a
        // previous model installed.
        if ((dirtyFlags & 0x50000L) != 0) {

            this.changeButtonAudio.setOnClickListener(playerControllerViewModelOnClickChangeAudioAndroidViewViewOnClickListener);
            this.changeButtonSubtitle.setOnClickListener(playerControllerViewModelOnClickChangeSubtitleAndroidViewViewOnClickListener);
            this.changeButtonVideo.setOnClickListener(playerControllerViewModelOnClickChangeVideoAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(playerControllerViewModelOnClickCloseAndroidViewViewOnClickListener);
            // imageUrl is a static method on PlayerControllerViewModel that receives the target
            // view and a URL. The URL comes from the model's plain imageUrl field, which has no
            // observer, so a new URL appears only after the model is set again or invalidateAll
            // runs.
            com.kaltura.kcp.viewmodel.player.controller.PlayerControllerViewModel.imageUrl(this.detailImageView, playerControllerViewModelImageUrl);
            this.forwardButton.setOnClickListener(playerControllerViewModelOnClickForward10secAndroidViewViewOnClickListener);
            this.lockButton.setOnClickListener(playerControllerViewModelOnClickLockAndroidViewViewOnClickListener);
            com.kaltura.kcp.viewmodel.player.controller.PlayerControllerViewModel.thumbnailUrl(this.mboundView1, playerControllerViewModel);
            this.mboundView15.setOnClickListener(playerControllerViewModelOnClickShowHideInfoAndroidViewViewOnClickListener);
            this.playPauseButton.setOnClickListener(playerControllerViewModelOnClickPlayPauseAndroidViewViewOnClickListener);
            this.replayButton.setOnClickListener(playerControllerViewModelOnClickReplay10secAndroidViewViewOnClickListener);
            this.showHideInfoImageButton.setOnClickListener(playerControllerViewModelOnClickShowHideInfoAndroidViewViewOnClickListener);
        }
        // TextViewBindingAdapter.setText skips the write when the new text matches the current
        // one, so repeated passes do not reset unchanged text views.
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryTextView, contentDetailViewModelCountryGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriotionTextView, contentDetailViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directorsDescription, contentDetailViewModelDirectorsGet);
        }
        // The five detail titles and the info label take BGString values, and they are written
        // only on full invalidation.
        if ((dirtyFlags & 0x40000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directorsTitle, bgStringTitleContentDetailDirectors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreTitle, bgStringTitleContentDetailGenres);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maincastTitle, bgStringTitleContentDetailMaincast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bgStringPlayerControllerInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writerTitle, bgStringTitleContentDetailWriter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearTitle, bgStringTitleContentDetailYear);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreDescription, contentDetailViewModelGenresGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maincastDescription, contentDetailViewModelMainCastGet);
        }
        // One title value feeds both views, so the two always show the same text.
        if ((dirtyFlags & 0x50008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, playerControllerViewModelContentTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, playerControllerViewModelContentTitleGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, contentDetailViewModelSubtitleLanguageGet);
        }
        // Uses the value derived in the 0x51000 block, VISIBLE or GONE. GONE, unlike the INVISIBLE
        // used for play/pause, also frees the bar's layout space.
        if ((dirtyFlags & 0x51000L) != 0) {

            this.mboundView32.setVisibility(playerControllerViewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, playerControllerViewModelMediaPoositionGet);
        }
        if ((dirtyFlags & 0x50800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, playerControllerViewModelMediaDurationGet);
        }
        // Writes the visibility from the final choice above. The mask matches the one that
        // computed it, so a stale value is never applied.
        if ((dirtyFlags & 0x51450L) != 0) {

            this.playPauseButton.setVisibility(playerControllerViewModelIsHideControllerViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runTimeTextView, contentDetailViewModelRuntimeGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writerDescription, contentDetailViewModelWriterGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearDescription, contentDetailViewModelYearGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Each listener stub keeps one player model and forwards a click to a single handler
         * method on it. setValue returns null for a null model, so no view is handed a listener
         * with nothing to call.
         */
        private PlayerControllerViewModel value;
        public OnClickListenerImpl6 setValue(PlayerControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When installed by executeBindings, the model here is non-null, because setValue
            // returns this only for a non-null model.
            value.onClick_close(arg0); 
        }
    }public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PlayerControllerViewModel value;
        public OnClickListenerImpl3 setValue(PlayerControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on both mboundView15 and showHideInfoImageButton, so a click on either
            // reaches onClick_showHideInfo.
            value.onClick_showHideInfo(arg0); 
        }
    }public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PlayerControllerViewModel value;
        public OnClickListenerImpl2 setValue(PlayerControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The lock handler's effect returns to this binding through isLock, which only shapes
            // the play/pause visibility when the controller is shown and not loading.
            value.onClick_lock(arg0); 
        }
    }public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PlayerControllerViewModel value;
        public OnClickListenerImpl1 setValue(PlayerControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClick_changeVideo on the model bound at the last full or model rebind.
            value.onClick_changeVideo(arg0); 
        }
    }public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PlayerControllerViewModel value;
        public OnClickListenerImpl4 setValue(PlayerControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClick_changeSubtitle. The subtitle text shown in mboundView20 comes
            // from the content-detail model, not from this one.
            value.onClick_changeSubtitle(arg0); 
        }
    }public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PlayerControllerViewModel value;
        public OnClickListenerImpl setValue(PlayerControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClick_changeAudio, attached to changeButtonAudio.
            value.onClick_changeAudio(arg0); 
        }
    }public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private PlayerControllerViewModel value;
        public OnClickListenerImpl5 setValue(PlayerControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to playPauseButton whatever that button's current visibility is. Visibility
            // and the listener are set independently in executeBindings.
            value.onClick_playPause(arg0); 
        }
    }public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private PlayerControllerViewModel value;
        public OnClickListenerImpl8 setValue(PlayerControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClick_replay10sec, attached to replayButton.
            value.onClick_replay10sec(arg0); 
        }
    }public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private PlayerControllerViewModel value;
        public OnClickListenerImpl7 setValue(PlayerControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClick_forward10sec, attached to forwardButton.
            value.onClick_forward10sec(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentDetailViewModel.description
        flag 1 (0x2L): contentDetailViewModel.directors
        flag 2 (0x4L): contentDetailViewModel.subtitleLanguage
        flag 3 (0x8L): playerControllerViewModel.contentTitle
        flag 4 (0x10L): playerControllerViewModel.isHideController
        flag 5 (0x20L): contentDetailViewModel.mainCast
        flag 6 (0x40L): playerControllerViewModel.isShowPlayPauseButton
        flag 7 (0x80L): contentDetailViewModel.country
        flag 8 (0x100L): playerControllerViewModel.mediaPoosition
        flag 9 (0x200L): contentDetailViewModel.writer
        flag 10 (0x400L): playerControllerViewModel.isLock
        flag 11 (0x800L): playerControllerViewModel.mediaDuration
        flag 12 (0x1000L): playerControllerViewModel.isLoading
        flag 13 (0x2000L): contentDetailViewModel.runtime
        flag 14 (0x4000L): contentDetailViewModel.year
        flag 15 (0x8000L): contentDetailViewModel.genres
        flag 16 (0x10000L): playerControllerViewModel
        flag 17 (0x20000L): contentDetailViewModel
        flag 18 (0x40000L): all bindings, including the BGString titles
        flag 19 (0x80000L): playerControllerViewModel.isShowPlayPauseButton is false
        flag 20 (0x100000L): playerControllerViewModel.isShowPlayPauseButton is true
        flag 21 (0x200000L): playerControllerViewModel.isLock is false
        flag 22 (0x400000L): playerControllerViewModel.isLock is true
        flag 23 (0x800000L): playerControllerViewModel.isLoading is false
        flag 24 (0x1000000L): playerControllerViewModel.isLoading is true
        flag 25 (0x2000000L): playerControllerViewModel.isLoading is false while the controller is shown
        flag 26 (0x4000000L): playerControllerViewModel.isLoading is true while the controller is shown
        flag 27 (0x8000000L): playerControllerViewModel.isHideController is false
        flag 28 (0x10000000L): playerControllerViewModel.isHideController is true
    flag mapping end*/
}
