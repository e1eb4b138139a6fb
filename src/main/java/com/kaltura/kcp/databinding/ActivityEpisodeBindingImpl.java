/*
 * Connects the views of an episode detail layout to five bound variables (a content detail view
 * model, an episode list view model, a related series list view model, a live view model and the
 * episode activity) and refreshes only the views whose inputs changed. Setting a variable, or a
 * change reported by any of the 21 observable fields it registers, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads the models, re-registers observers and pushes text, visibility, click listeners, images
 * and list data into the views. Bits above 26 are set only on the local copy inside
 * executeBindings, to record which branch a boolean took, so that dependent reads run only on the
 * matching branch. An included start-over button binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailEpisodeListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailRelatedSeriesListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.kcp.viewmodel.live.LiveViewModel;
import com.kaltura.kcp.viewmodel.player.controller.PlayerControllerViewModel;

/**
 * Concrete binding for ActivityEpisodeBinding. The named view fields (buyButton, playButton and so
 * on) and the m* variable fields are not declared here, so they come from the superclass, whose
 * constructor receives the views cast from the bindings array.
 */
public class ActivityEpisodeBindingImpl extends ActivityEpisodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 65 binding slots, the same count passed to mapBindings. The layout in slot 7
        // includes button_startover, whose binding object is placed in slot 43 and later held as
        // mboundView75.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        sIncludes.setIncludes(7, 
            new String[] {"button_startover"},
            new int[] {43},
            new int[] {R.layout.button_startover});
        // Maps view ids to slots 44 to 64 so that mapBindings can place views that have an id but
        // no binding expression. The constructor passes several of these slots to the superclass,
        // for example 44 cast to AppBarLayout and 48 cast to Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 44);
        sViewsWithIds.put(R.id.toolbar_layout, 45);
        sViewsWithIds.put(R.id.appBarBackgroundLayout, 46);
        sViewsWithIds.put(R.id.episodeTitleTextView, 47);
        sViewsWithIds.put(R.id.toolbar, 48);
        sViewsWithIds.put(R.id.signInIconLayout, 49);
        sViewsWithIds.put(R.id.signInButton, 50);
        sViewsWithIds.put(R.id.shareButtonLayout, 51);
        sViewsWithIds.put(R.id.favoriteButtonLayout, 52);
        sViewsWithIds.put(R.id.likeButtonLayout, 53);
        sViewsWithIds.put(R.id.expandableLayout, 54);
        sViewsWithIds.put(R.id.genreLine, 55);
        sViewsWithIds.put(R.id.maincastLine, 56);
        sViewsWithIds.put(R.id.directorsLine, 57);
        sViewsWithIds.put(R.id.yearLine, 58);
        sViewsWithIds.put(R.id.writerLine, 59);
        sViewsWithIds.put(R.id.episodeProgressLayout, 60);
        sViewsWithIds.put(R.id.episodeLayout, 61);
        sViewsWithIds.put(R.id.episodePagingProgressLayout, 62);
        sViewsWithIds.put(R.id.relatedSeriesLayout, 63);
        sViewsWithIds.put(R.id.relatedSeriesPagingProgressLayout, 64);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Visible only when the live statusIconType equals 0, and GONE otherwise.
     */
    @NonNull
    private final AppCompatImageView mboundView10;
    /**
     * Visible only when the live statusIconType equals 2.
     */
    @NonNull
    private final AppCompatImageView mboundView11;
    /**
     * Runs onClick_share and is hidden with INVISIBLE while isShare is true.
     */
    @NonNull
    private final AppCompatImageButton mboundView12;
    /**
     * Receives only a visibility: VISIBLE when isShare is true, INVISIBLE when it is false. No
     * click listener is set on it here.
     */
    @NonNull
    private final AppCompatImageButton mboundView13;
    /**
     * Calls onClick_favorite. It is visible only when isFavorite is false and no favorite request
     * is loading.
     */
    @NonNull
    private final AppCompatImageButton mboundView14;
    /**
     * Calls onClick_favorite as well, but shows under the opposite isFavorite value: visible only
     * when it is true and nothing is loading.
     */
    @NonNull
    private final AppCompatImageButton mboundView15;
    /**
     * Visible while isFavoriteLoading is true, GONE otherwise.
     */
    @NonNull
    private final ProgressBar mboundView16;
    /**
     * One of the like targets. Visible only when isLike is false and no like request is loading.
     */
    @NonNull
    private final RelativeLayout mboundView17;
    /**
     * Shows likeCount; mboundView22 shows the same string.
     */
    @NonNull
    private final AppCompatTextView mboundView19;
    /**
     * Like target that is visible only when isLike is true and nothing is loading, the same rule
     * as likeFillImageButton.
     */
    @NonNull
    private final RelativeLayout mboundView20;
    /**
     * Second view that shows likeCount, updated together with mboundView19.
     */
    @NonNull
    private final AppCompatTextView mboundView22;
    /**
     * Visible while isLikeLoading is true, GONE otherwise.
     */
    @NonNull
    private final ProgressBar mboundView23;
    /**
     * Shows the subtitleLanguage text.
     */
    @NonNull
    private final AppCompatTextView mboundView26;
    /**
     * Header text that is set once, from a static BGString field, on full invalidation.
     */
    @NonNull
    private final AppCompatTextView mboundView39;
    /**
     * Visible while isShowProgress is true, GONE otherwise.
     */
    @NonNull
    private final ProgressBar mboundView4;
    /**
     * Its contents are handed to EpisodeActivity.setEpisodeList along with the episode list and
     * the activity.
     */
    @NonNull
    private final RecyclerView mboundView40;
    /**
     * Second static header, also set only on full invalidation.
     */
    @NonNull
    private final AppCompatTextView mboundView41;
    /**
     * Its contents are handed to EpisodeActivity.setSeriesList along with the related series list
     * and the activity.
     */
    @NonNull
    private final RecyclerView mboundView42;
    /**
     * Shown while isShowContinuePlayLayout is true, GONE otherwise.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Shows continueButtonText and calls onClick_play_continue.
     */
    @NonNull
    private final AppCompatButton mboundView6;
    /**
     * Holds the included start-over binding rather than a view. Its invalidation, lifecycle owner
     * and execution are all forwarded from this binding.
     */
    @Nullable
    private final ButtonStartoverBinding mboundView75;
    /**
     * Visible only when the live statusIconType equals 1.
     */
    @NonNull
    private final RelativeLayout mboundView9;
    // listeners
    private OnClickListenerImpl3 mFavoriteClickListener;
    /**
     * Each cached listener field stays null until executeBindings first needs it. After that the
     * same instance is kept and setValue points it at the current model, so replacing a model
     * never allocates a new listener.
     */
    private OnClickListenerImpl2 mShareClickListener;
    private OnClickListenerImpl1 mLikeClickListener;
    private OnClickListenerImpl6 mSubscribeClickListener;
    private OnClickListenerImpl5 mPlayStartoverClickListener;
    private OnClickListenerImpl7 mPlayContinueClickListener;
    private OnClickListenerImpl4 mPlayClickListener;
    private OnClickListenerImpl mLiveClickListener;

    /**
     * Finds the 65 binding slots in the inflated root through mapBindings, using sIncludes and
     * sViewsWithIds, and gives the resulting array to the private constructor.
     */
    public ActivityEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 passed to the superclass is the number of observable slots: localFieldId 0 to 20 in
     * onFieldChange and the ids given to updateRegistration. Each cast picks an array slot for the
     * superclass constructor argument in that position.
     */
    private ActivityEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (com.google.android.material.appbar.AppBarLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (com.kaltura.kcp.component.expandableLayout.ExpandableLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[48]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            );
        // Clears the tag that each bound view carried in the layout for slot lookup. Once mapping
        // is done the tag is no longer needed.
        this.buyButton.setTag(null);
        this.countryTextView.setTag(null);
        this.descriotionTextView.setTag(null);
        this.directorsDescription.setTag(null);
        this.directorsTitle.setTag(null);
        this.genreDescription.setTag(null);
        this.genreTitle.setTag(null);
        this.likeFillImageButton.setTag(null);
        this.likeOutlineImageButton.setTag(null);
        this.liveIconLayout.setTag(null);
        this.maincastDescription.setTag(null);
        this.maincastTitle.setTag(null);
        // Slot 0 is the root RelativeLayout of the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ProgressBar) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView39 = (androidx.appcompat.widget.AppCompatTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (androidx.recyclerview.widget.RecyclerView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatTextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (androidx.recyclerview.widget.RecyclerView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        // Slot 43 was filled with the included binding object, not a view. setContainedBinding
        // records it as a child of this binding.
        this.mboundView75 = (com.kaltura.kcp.databinding.ButtonStartoverBinding) bindings[43];
        setContainedBinding(this.mboundView75);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.playButton.setTag(null);
        this.posterImageView.setTag(null);
        this.runtimeTextView.setTag(null);
        this.screenShotImageView.setTag(null);
        this.startoverButton.setTag(null);
        this.writerDescription.setTag(null);
        this.writerTitle.setTag(null);
        this.yearDescription.setTag(null);
        this.yearTitle.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // The field initializer already set every bit, but this call replaces that value with flag
        // 26 alone and schedules the first pass, which sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so flag 26 is the only bit left. Every mask tested in
                // executeBindings includes 0x4000000, so the next pass recomputes all views,
                // including the title strings that only this flag reads.
                mDirtyFlags = 0x4000000l;
        }
        // The included binding is invalidated too, because executeBindings ends by executing it.
        mboundView75.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is guarded by the lock. Pending work in the included
        // binding also counts, so the method returns false only when both bindings are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView75.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id. Each id is the number that the matching setter passes
        // to notifyPropertyChanged: 5, 12, 10, 37 and 25. An unknown id changes nothing and
        // returns false. A value of the wrong type fails in the cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setContentDetailViewModel((com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel) variable);
        }
        else if (12 == variableId) {
            setEpisodeViewModel((com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailEpisodeListViewModel) variable);
        }
        else if (10 == variableId) {
            setEpisodeActivity((com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity) variable);
        }
        else if (37 == variableId) {
            setRelatedSeriesViewModel((com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailRelatedSeriesListViewModel) variable);
        }
        else if (25 == variableId) {
            setLiveViewModel((com.kaltura.kcp.viewmodel.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentDetailViewModel(@Nullable com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel ContentDetailViewModel) {
        // The field is stored outside the lock and only the flag update is synchronized. Flag 21
        // (0x200000) is part of every contentDetailViewModel mask, so replacing the model re-reads
        // every field, re-registers each observable and rebinds all of its click listeners.
        // Passing null sets the texts to null and removes those listeners.
        this.mContentDetailViewModel = ContentDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000l;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setEpisodeViewModel(@Nullable com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailEpisodeListViewModel EpisodeViewModel) {
        // Flag 22 feeds only the episode list group (mask 0x4c00100), so setting this model leaves
        // all other views untouched.
        this.mEpisodeViewModel = EpisodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000l;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setEpisodeActivity(@Nullable com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity EpisodeActivity) {
        // Flag 23 appears in the masks of both list groups, because the activity is passed to
        // setEpisodeList and setSeriesList. Replacing it re-runs both adapters.
        this.mEpisodeActivity = EpisodeActivity;
        synchronized(this) {
            mDirtyFlags |= 0x800000l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setRelatedSeriesViewModel(@Nullable com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailRelatedSeriesListViewModel RelatedSeriesViewModel) {
        // Flag 24 feeds only the related series group (mask 0x5800008).
        this.mRelatedSeriesViewModel = RelatedSeriesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000l;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setLiveViewModel(@Nullable com.kaltura.kcp.viewmodel.live.LiveViewModel LiveViewModel) {
        // Flag 25 re-reads statusIconType and is one of the two bits (mask 0x6000000) that rebind
        // the live click listener.
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000l;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both layouts observe through one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView75.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, for example 1
        // for description and 9 for statusIconType, so each case casts the object to the type
        // registered in that slot. A true result tells the base class to schedule a rebind. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentDetailViewModelIsLike((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContentDetailViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeContentDetailViewModelDirectors((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRelatedSeriesViewModelContentsListViewModels((androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.ContentsListViewModel>) object, fieldId);
            case 4 :
                return onChangeContentDetailViewModelIsFavoriteLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeContentDetailViewModelIsLikeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeContentDetailViewModelSubtitleLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeContentDetailViewModelIsShowContinuePlayLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeEpisodeViewModelContentsListViewModels((androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.ContentsListViewModel>) object, fieldId);
            case 9 :
                return onChangeLiveViewModelStatusIconType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeContentDetailViewModelMainCast((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeContentDetailViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeContentDetailViewModelWriter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeContentDetailViewModelRuntime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeContentDetailViewModelIsShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeContentDetailViewModelIsShare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeContentDetailViewModelYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeContentDetailViewModelLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeContentDetailViewModelIsFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeContentDetailViewModelContinueButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeContentDetailViewModelGenres((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelIsLike(androidx.databinding.ObservableField<java.lang.Boolean> ContentDetailViewModelIsLike, int fieldId) {
        // fieldId 0 is the id that ObservableField.set and list changes report for a whole-value
        // change. Any other id leaves the flags alone and returns false. Bit 0x1 belongs to the
        // like-loading mask 0x4200021, so an isLike change recomputes every like view together
        // with the loading state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelDescription, int fieldId) {
        // Bit 0x2 re-runs only the description group and the text of descriotionTextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelDirectors(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelDirectors, int fieldId) {
        // Bit 0x4 refreshes only directorsDescription.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRelatedSeriesViewModelContentsListViewModels(androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.ContentsListViewModel> RelatedSeriesViewModelContentsListViewModels, int fieldId) {
        // Bit 0x8 re-runs setSeriesList on mboundView42 with the current related series list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelIsFavoriteLoading(androidx.databinding.ObservableField<java.lang.Boolean> ContentDetailViewModelIsFavoriteLoading, int fieldId) {
        // Bit 0x10 recomputes both favorite buttons and the favorite progress bar mboundView16.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelIsLikeLoading(androidx.databinding.ObservableField<java.lang.Boolean> ContentDetailViewModelIsLikeLoading, int fieldId) {
        // Bit 0x20 recomputes the three like views and the like progress bar mboundView23.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelSubtitleLanguage(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelSubtitleLanguage, int fieldId) {
        // Bit 0x40 updates mboundView26.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelIsShowContinuePlayLayout(androidx.databinding.ObservableField<java.lang.Boolean> ContentDetailViewModelIsShowContinuePlayLayout, int fieldId) {
        // Bit 0x80 updates the visibility of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodeViewModelContentsListViewModels(androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.ContentsListViewModel> EpisodeViewModelContentsListViewModels, int fieldId) {
        // Bit 0x100 re-runs setEpisodeList on mboundView40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveViewModelStatusIconType(androidx.databinding.ObservableField<java.lang.Integer> LiveViewModelStatusIconType, int fieldId) {
        // Bit 0x200 recomputes which of the three live status views is visible. The live click
        // listener is not rebound for this bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelMainCast(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelMainCast, int fieldId) {
        // Bit 0x400 refreshes maincastDescription.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelCountry, int fieldId) {
        // Bit 0x800 refreshes countryTextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelWriter(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelWriter, int fieldId) {
        // Bit 0x1000 refreshes writerDescription.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelRuntime(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelRuntime, int fieldId) {
        // Bit 0x2000 refreshes runtimeTextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelIsShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> ContentDetailViewModelIsShowProgress, int fieldId) {
        // Bit 0x4000 updates the visibility of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelIsShare(androidx.databinding.ObservableField<java.lang.Boolean> ContentDetailViewModelIsShare, int fieldId) {
        // Bit 0x8000 swaps the visibilities of mboundView12 and mboundView13.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelYear(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelYear, int fieldId) {
        // Bit 0x10000 refreshes yearDescription.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelLikeCount(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelLikeCount, int fieldId) {
        // Bit 0x20000 updates the like count text on mboundView19 and mboundView22.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelIsFavorite(androidx.databinding.ObservableField<java.lang.Boolean> ContentDetailViewModelIsFavorite, int fieldId) {
        // Bit 0x40000 belongs to the favorite-loading mask 0x4240010, so the loading flag is
        // re-read together with isFavorite.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelContinueButtonText(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelContinueButtonText, int fieldId) {
        // Bit 0x80000 updates the text of mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentDetailViewModelGenres(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelGenres, int fieldId) {
        // Bit 0x100000 refreshes genreDescription.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change reported during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one model per variable for the whole pass, even if a setter replaces a
        // field in the meantime.
        ContentDetailViewModel contentDetailViewModel = mContentDetailViewModel;
        ContentDetailEpisodeListViewModel episodeViewModel = mEpisodeViewModel;
        EpisodeActivity episodeActivity = mEpisodeActivity;
        ContentDetailRelatedSeriesListViewModel relatedSeriesViewModel = mRelatedSeriesViewModel;
        LiveViewModel liveViewModel = mLiveViewModel;

        String textSubscribeCaps = null;
        String textOtherSeries = null;
        String titleContentDetailYear = null;
        String titleContentDetailDirectors = null;
        String titleContentDetailWriter = null;
        String textNextEpisodes = null;
        String titleContentDetailGenres = null;
        String titleContentDetailMaincast = null;

        // The titles come from static BGString fields and are read only under flag 26. A later
        // change to those fields shows only after invalidateAll.
        if ((dirtyFlags & 0x4000000l) != 0) {
            titleContentDetailWriter = BGString.title_content_detail_writer;
            titleContentDetailGenres = BGString.title_content_detail_genres;
            titleContentDetailMaincast = BGString.title_content_detail_maincast;
            textNextEpisodes = BGString.text_next_episodes;
            textSubscribeCaps = BGString.button_subscribe_caps;
            textOtherSeries = BGString.text_other_series;
            titleContentDetailYear = BGString.title_content_detail_year;
            titleContentDetailDirectors = BGString.title_content_detail_directors;
        }

        // The int defaults of 0 equal View.VISIBLE. Any visibility that a branch below leaves
        // untouched therefore means visible.
        boolean contentDetailViewModelIsFavoriteLoadingGet = false;
        boolean contentDetailViewModelIsLikeLoadingGet = false;
        String contentDetailViewModelContinueButtonTextGet = null;
        int isShareViewINVISIBLEViewVISIBLE = 0;
        int isShareViewVISIBLEViewINVISIBLE = 0;
        int isFavoriteLoadingViewVISIBLEViewGONE = 0;
        int isLikeLoadingViewVISIBLEViewGONE = 0;
        int isShowContinuePlayLayoutViewVISIBLEViewGONE = 0;
        int isShowProgressViewVISIBLEViewGONE = 0;
        String contentDetailViewModelSubtitleLanguageGet = null;
        String contentDetailViewModelWriterGet = null;
        String contentDetailViewModelRuntimeGet = null;
        String contentDetailViewModelMainCastGet = null;
        String contentDetailViewModelYearGet = null;
        String contentDetailViewModelDirectorsGet = null;
        String contentDetailViewModelGenresGet = null;
        String contentDetailViewModelCountryGet = null;
        String contentDetailViewModelDescriptionGet = null;
        String contentDetailViewModelLikeCountGet = null;
        String contentsItemThumbnailUrl2By3 = null;
        String contentsItemThumbnailUrl16By9 = null;
        OnClickListenerImpl1 contentDetailViewModelOnClickLike = null;
        OnClickListenerImpl2 contentDetailViewModelOnClickShare = null;
        OnClickListenerImpl3 contentDetailViewModelOnClickFavorite = null;
        OnClickListenerImpl4 contentDetailViewModelOnClickPlay = null;
        OnClickListenerImpl5 contentDetailViewModelOnClickPlayStartover = null;
        OnClickListenerImpl6 contentDetailViewModelOnClickSubscribe = null;
        OnClickListenerImpl7 contentDetailViewModelOnClickPlayContinue = null;

        // 0x43ffcf7 combines flags 26 and 21 with every contentDetailViewModel field bit except
        // bits 3, 8 and 9. A change that touches only the lists or the live status skips this
        // whole section.
        if ((dirtyFlags & 0x43ffcf7l) != 0) {

            // Runs only when the model was replaced or on full invalidation. The listeners and
            // thumbnail URLs come from reads that are not observed, so a new contentsItem or new
            // URLs on the same model reach the views only then.
            if ((dirtyFlags & 0x4200000l) != 0) {
                ContentsItem contentDetailViewModelContentsItem = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel::onClick_like
                    contentDetailViewModelOnClickLike = (((mLikeClickListener == null) ? (mLikeClickListener = new OnClickListenerImpl1()) : mLikeClickListener).setValue(contentDetailViewModel));
                    // read contentDetailViewModel::onClick_share
                    contentDetailViewModelOnClickShare = (((mShareClickListener == null) ? (mShareClickListener = new OnClickListenerImpl2()) : mShareClickListener).setValue(contentDetailViewModel));
                    // read contentDetailViewModel.contentsItem
                    contentDetailViewModelContentsItem = contentDetailViewModel.contentsItem;
                    // read contentDetailViewModel::onClick_favorite
                    contentDetailViewModelOnClickFavorite = (((mFavoriteClickListener == null) ? (mFavoriteClickListener = new OnClickListenerImpl3()) : mFavoriteClickListener).setValue(contentDetailViewModel));
                    // read contentDetailViewModel::onClick_play
                    contentDetailViewModelOnClickPlay = (((mPlayClickListener == null) ? (mPlayClickListener = new OnClickListenerImpl4()) : mPlayClickListener).setValue(contentDetailViewModel));
                    // read contentDetailViewModel::onClick_play_startover
                    contentDetailViewModelOnClickPlayStartover = (((mPlayStartoverClickListener == null) ? (mPlayStartoverClickListener = new OnClickListenerImpl5()) : mPlayStartoverClickListener).setValue(contentDetailViewModel));
                    // read contentDetailViewModel::onClick_subscribe
                    contentDetailViewModelOnClickSubscribe = (((mSubscribeClickListener == null) ? (mSubscribeClickListener = new OnClickListenerImpl6()) : mSubscribeClickListener).setValue(contentDetailViewModel));
                    // read contentDetailViewModel::onClick_play_continue
                    contentDetailViewModelOnClickPlayContinue = (((mPlayContinueClickListener == null) ? (mPlayContinueClickListener = new OnClickListenerImpl7()) : mPlayContinueClickListener).setValue(contentDetailViewModel));
                }
                // With a null model or a null contentsItem both URLs stay null, and imageUrl is
                // still called with null for both image views.
                if (contentDetailViewModelContentsItem != null) {
                    // read contentDetailViewModel.contentsItem.thumbnailUrl_16_by_9
                    contentsItemThumbnailUrl16By9 = contentDetailViewModelContentsItem.getThumbnailUrl_16_by_9();
                    // read contentDetailViewModel.contentsItem.thumbnailUrl_2_by_3
                    contentsItemThumbnailUrl2By3 = contentDetailViewModelContentsItem.getThumbnailUrl_2_by_3();
                }
            }
            // Every observable group follows these steps: fetch the field, call updateRegistration
            // for its slot (this moves the observer to the new field, or only removes the old one
            // when the field is null), then read the value. A null model or field leaves the text
            // null.
            if ((dirtyFlags & 0x4200002l) != 0) {
                ObservableField<String> contentDetailViewModelDescription = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.description
                    contentDetailViewModelDescription = contentDetailViewModel.description;
                }
                updateRegistration(1, contentDetailViewModelDescription);
                if (contentDetailViewModelDescription != null) {
                    // read contentDetailViewModel.description.get()
                    contentDetailViewModelDescriptionGet = contentDetailViewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x4200004l) != 0) {
                ObservableField<String> contentDetailViewModelDirectors = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.directors
                    contentDetailViewModelDirectors = contentDetailViewModel.directors;
                }
                updateRegistration(2, contentDetailViewModelDirectors);
                if (contentDetailViewModelDirectors != null) {
                    // read contentDetailViewModel.directors.get()
                    contentDetailViewModelDirectorsGet = contentDetailViewModelDirectors.get();
                }
            }
            // The mask includes isFavorite (0x40000) as well as isFavoriteLoading (0x10), because
            // both favorite buttons depend on both values.
            if ((dirtyFlags & 0x4240010l) != 0) {
                ObservableField<Boolean> contentDetailViewModelIsFavoriteLoading = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.isFavoriteLoading
                    contentDetailViewModelIsFavoriteLoading = contentDetailViewModel.isFavoriteLoading;
                }
                updateRegistration(4, contentDetailViewModelIsFavoriteLoading);
                // read contentDetailViewModel.isFavoriteLoading.get()
                contentDetailViewModelIsFavoriteLoadingGet = ViewDataBinding.safeUnbox(contentDetailViewModelIsFavoriteLoading != null ? contentDetailViewModelIsFavoriteLoading.get() : null);
                // safeUnbox turns a null Boolean into false, so a missing field counts as not
                // loading. The bits set here live only in the local copy: 0x200000000 and
                // 0x20000000000 mean not loading, and their union 0x20200000000 opens the
                // isFavorite group below. Example: loading false with 0x10 dirty gives
                // mboundView16 GONE. When only 0x40000 is dirty the computed value is VISIBLE, but
                // mboundView16 is written only under 0x4200010.
                if (contentDetailViewModelIsFavoriteLoadingGet) {
                        dirtyFlags |= 0x400000000l;
                        dirtyFlags |= 0x40000000000l;
                }
                else {
                        dirtyFlags |= 0x200000000l;
                        dirtyFlags |= 0x20000000000l;
                }
                if ((dirtyFlags & 0x4200010l) != 0) {
                    if (contentDetailViewModelIsFavoriteLoadingGet) {
                            dirtyFlags |= 0x1000000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000l;
                    }
                }
                // read contentDetailViewModel.isFavoriteLoading.get() ? View.VISIBLE : View.GONE
                isFavoriteLoadingViewVISIBLEViewGONE = (((dirtyFlags & 0x4200010l) != 0 && !contentDetailViewModelIsFavoriteLoadingGet) ? (View.GONE) : (View.VISIBLE));
            }
            // The mask includes isLike (0x1), because the like views combine isLike with the
            // loading flag.
            if ((dirtyFlags & 0x4200021l) != 0) {
                ObservableField<Boolean> contentDetailViewModelIsLikeLoading = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.isLikeLoading
                    contentDetailViewModelIsLikeLoading = contentDetailViewModel.isLikeLoading;
                }
                updateRegistration(5, contentDetailViewModelIsLikeLoading);
                // read contentDetailViewModel.isLikeLoading.get()
                contentDetailViewModelIsLikeLoadingGet = ViewDataBinding.safeUnbox(contentDetailViewModelIsLikeLoading != null ? contentDetailViewModelIsLikeLoading.get() : null);
                // 0x2000000000 and 0x80000000000000 mean not loading and are always set together.
                // Their union is the mask of the isLike group below. When loading is true, slot 0
                // is not re-registered in this pass.
                if (contentDetailViewModelIsLikeLoadingGet) {
                        dirtyFlags |= 0x4000000000l;
                        dirtyFlags |= 0x100000000000000l;
                }
                else {
                        dirtyFlags |= 0x2000000000l;
                        dirtyFlags |= 0x80000000000000l;
                }
                if ((dirtyFlags & 0x4200020l) != 0) {
                    if (contentDetailViewModelIsLikeLoadingGet) {
                            dirtyFlags |= 0x4000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000l;
                    }
                }
                // read contentDetailViewModel.isLikeLoading.get() ? View.VISIBLE : View.GONE
                isLikeLoadingViewVISIBLEViewGONE = (((dirtyFlags & 0x4200020l) != 0 && !contentDetailViewModelIsLikeLoadingGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x4200040l) != 0) {
                ObservableField<String> contentDetailViewModelSubtitleLanguage = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.subtitleLanguage
                    contentDetailViewModelSubtitleLanguage = contentDetailViewModel.subtitleLanguage;
                }
                updateRegistration(6, contentDetailViewModelSubtitleLanguage);
                if (contentDetailViewModelSubtitleLanguage != null) {
                    // read contentDetailViewModel.subtitleLanguage.get()
                    contentDetailViewModelSubtitleLanguageGet = contentDetailViewModelSubtitleLanguage.get();
                }
            }
            // A null value unboxes to false, so a missing field hides mboundView5 with GONE rather
            // than showing it.
            if ((dirtyFlags & 0x4200080l) != 0) {
                ObservableField<Boolean> contentDetailViewModelIsShowContinuePlayLayout = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.isShowContinuePlayLayout
                    contentDetailViewModelIsShowContinuePlayLayout = contentDetailViewModel.isShowContinuePlayLayout;
                }
                updateRegistration(7, contentDetailViewModelIsShowContinuePlayLayout);
                // read contentDetailViewModel.isShowContinuePlayLayout.get()
                boolean contentDetailViewModelIsShowContinuePlayLayoutGet = ViewDataBinding.safeUnbox(contentDetailViewModelIsShowContinuePlayLayout != null ? contentDetailViewModelIsShowContinuePlayLayout.get() : null);
                if (contentDetailViewModelIsShowContinuePlayLayoutGet) {
                        dirtyFlags |= 0x100000000l;
                }
                else {
                        dirtyFlags |= 0x80000000l;
                }
                // read contentDetailViewModel.isShowContinuePlayLayout.get() ? View.VISIBLE : View.GONE
                isShowContinuePlayLayoutViewVISIBLEViewGONE = ((contentDetailViewModelIsShowContinuePlayLayoutGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x4200400l) != 0) {
                ObservableField<String> contentDetailViewModelMainCast = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.mainCast
                    contentDetailViewModelMainCast = contentDetailViewModel.mainCast;
                }
                updateRegistration(10, contentDetailViewModelMainCast);
                if (contentDetailViewModelMainCast != null) {
                    // read contentDetailViewModel.mainCast.get()
                    contentDetailViewModelMainCastGet = contentDetailViewModelMainCast.get();
                }
            }
            if ((dirtyFlags & 0x4200800l) != 0) {
                ObservableField<String> contentDetailViewModelCountry = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.country
                    contentDetailViewModelCountry = contentDetailViewModel.country;
                }
                updateRegistration(11, contentDetailViewModelCountry);
                if (contentDetailViewModelCountry != null) {
                    // read contentDetailViewModel.country.get()
                    contentDetailViewModelCountryGet = contentDetailViewModelCountry.get();
                }
            }
            if ((dirtyFlags & 0x4201000l) != 0) {
                ObservableField<String> contentDetailViewModelWriter = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.writer
                    contentDetailViewModelWriter = contentDetailViewModel.writer;
                }
                updateRegistration(12, contentDetailViewModelWriter);
                if (contentDetailViewModelWriter != null) {
                    // read contentDetailViewModel.writer.get()
                    contentDetailViewModelWriterGet = contentDetailViewModelWriter.get();
                }
            }
            if ((dirtyFlags & 0x4202000l) != 0) {
                ObservableField<String> contentDetailViewModelRuntime = null;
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
            // As with the continue layout, a null value gives GONE for mboundView4.
            if ((dirtyFlags & 0x4204000l) != 0) {
                ObservableField<Boolean> contentDetailViewModelIsShowProgress = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.isShowProgress
                    contentDetailViewModelIsShowProgress = contentDetailViewModel.isShowProgress;
                }
                updateRegistration(14, contentDetailViewModelIsShowProgress);
                // read contentDetailViewModel.isShowProgress.get()
                boolean contentDetailViewModelIsShowProgressGet = ViewDataBinding.safeUnbox(contentDetailViewModelIsShowProgress != null ? contentDetailViewModelIsShowProgress.get() : null);
                if (contentDetailViewModelIsShowProgressGet) {
                        dirtyFlags |= 0x400000000000000l;
                }
                else {
                        dirtyFlags |= 0x200000000000000l;
                }
                // read contentDetailViewModel.isShowProgress.get() ? View.VISIBLE : View.GONE
                isShowProgressViewVISIBLEViewGONE = ((contentDetailViewModelIsShowProgressGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The two results are complements. isShare true gives mboundView12 INVISIBLE and
            // mboundView13 VISIBLE, and false swaps them. INVISIBLE keeps each view's layout
            // space, so the row keeps its width.
            if ((dirtyFlags & 0x4208000l) != 0) {
                ObservableField<Boolean> contentDetailViewModelIsShare = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.isShare
                    contentDetailViewModelIsShare = contentDetailViewModel.isShare;
                }
                updateRegistration(15, contentDetailViewModelIsShare);
                // read contentDetailViewModel.isShare.get()
                boolean contentDetailViewModelIsShareGet = ViewDataBinding.safeUnbox(contentDetailViewModelIsShare != null ? contentDetailViewModelIsShare.get() : null);
                if (contentDetailViewModelIsShareGet) {
                        dirtyFlags |= 0x1000000000l;
                        dirtyFlags |= 0x400000000000l;
                }
                else {
                        dirtyFlags |= 0x800000000l;
                        dirtyFlags |= 0x200000000000l;
                }
                // read contentDetailViewModel.isShare.get() ? View.INVISIBLE : View.VISIBLE
                isShareViewINVISIBLEViewVISIBLE = ((contentDetailViewModelIsShareGet) ? (View.INVISIBLE) : (View.VISIBLE));
                // read contentDetailViewModel.isShare.get() ? View.VISIBLE : View.INVISIBLE
                isShareViewVISIBLEViewINVISIBLE = ((contentDetailViewModelIsShareGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x4210000l) != 0) {
                ObservableField<String> contentDetailViewModelYear = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.year
                    contentDetailViewModelYear = contentDetailViewModel.year;
                }
                updateRegistration(16, contentDetailViewModelYear);
                if (contentDetailViewModelYear != null) {
                    // read contentDetailViewModel.year.get()
                    contentDetailViewModelYearGet = contentDetailViewModelYear.get();
                }
            }
            // One read feeds two text views, so they cannot show different counts.
            if ((dirtyFlags & 0x4220000l) != 0) {
                ObservableField<String> contentDetailViewModelLikeCount = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.likeCount
                    contentDetailViewModelLikeCount = contentDetailViewModel.likeCount;
                }
                updateRegistration(17, contentDetailViewModelLikeCount);
                if (contentDetailViewModelLikeCount != null) {
                    // read contentDetailViewModel.likeCount.get()
                    contentDetailViewModelLikeCountGet = contentDetailViewModelLikeCount.get();
                }
            }
            if ((dirtyFlags & 0x4280000l) != 0) {
                ObservableField<String> contentDetailViewModelContinueButtonText = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.continueButtonText
                    contentDetailViewModelContinueButtonText = contentDetailViewModel.continueButtonText;
                }
                updateRegistration(19, contentDetailViewModelContinueButtonText);
                if (contentDetailViewModelContinueButtonText != null) {
                    // read contentDetailViewModel.continueButtonText.get()
                    contentDetailViewModelContinueButtonTextGet = contentDetailViewModelContinueButtonText.get();
                }
            }
            if ((dirtyFlags & 0x4300000l) != 0) {
                ObservableField<String> contentDetailViewModelGenres = null;
                if (contentDetailViewModel != null) {
                    // read contentDetailViewModel.genres
                    contentDetailViewModelGenres = contentDetailViewModel.genres;
                }
                updateRegistration(20, contentDetailViewModelGenres);
                if (contentDetailViewModelGenres != null) {
                    // read contentDetailViewModel.genres.get()
                    contentDetailViewModelGenresGet = contentDetailViewModelGenres.get();
                }
            }
        }

        // Re-fetched when the episode model, the activity, the list contents or everything is
        // dirty (0x4c00100). Registering slot 8 on the list makes its changes set bit 0x100. A
        // null model registers null, which removes the previous list observer.
        ObservableArrayList<ContentsListViewModel> episodeViewModelContentsListViewModels = null;
        if ((dirtyFlags & 0x4c00100l) != 0) {
            if (episodeViewModel != null) {
                // read episodeViewModel.contentsListViewModels
                episodeViewModelContentsListViewModels = episodeViewModel.contentsListViewModels;
            }
            updateRegistration(8, episodeViewModelContentsListViewModels);
        }
        // Same as the episode list, with slot 3 and mask 0x5800008, for the related series list.
        ObservableArrayList<ContentsListViewModel> relatedSeriesViewModelContentsListViewModels = null;
        if ((dirtyFlags & 0x5800008l) != 0) {
            if (relatedSeriesViewModel != null) {
                // read relatedSeriesViewModel.contentsListViewModels
                relatedSeriesViewModelContentsListViewModels = relatedSeriesViewModel.contentsListViewModels;
            }
            updateRegistration(3, relatedSeriesViewModelContentsListViewModels);
        }

        int statusIconTypeZeroViewVISIBLEViewGONE = 0;
        int statusIconTypeOneViewVISIBLEViewGONE = 0;
        int statusIconTypeTwoViewVISIBLEViewGONE = 0;
        OnClickListenerImpl liveViewModelOnClickLive = null;
        // Mask 0x6000200 means the live model was replaced, everything was invalidated, or
        // statusIconType changed. Only the first two (0x6000000) rebind the click listener.
        if ((dirtyFlags & 0x6000200l) != 0) {
            if ((dirtyFlags & 0x6000000l) != 0 && liveViewModel != null) {
                // read liveViewModel::onClick_live
                liveViewModelOnClickLive = (((mLiveClickListener == null) ? (mLiveClickListener = new OnClickListenerImpl()) : mLiveClickListener).setValue(liveViewModel));
            }
            ObservableField<Integer> liveViewModelStatusIconType = null;
            if (liveViewModel != null) {
                // read liveViewModel.statusIconType
                liveViewModelStatusIconType = liveViewModel.statusIconType;
            }
            updateRegistration(9, liveViewModelStatusIconType);
            // read liveViewModel.statusIconType.get()
            int liveViewModelStatusIconTypeGet = ViewDataBinding.safeUnbox(liveViewModelStatusIconType != null ? liveViewModelStatusIconType.get() : null);
            // safeUnbox turns a null Integer into 0, so a missing field shows the type-0 view.
            // Type 0 shows mboundView10, type 1 shows mboundView9 and type 2 shows mboundView11.
            // Any other value, such as 3, makes all three GONE.
            boolean statusIconTypeTwo = liveViewModelStatusIconTypeGet == 2;
            boolean statusIconTypeOne = liveViewModelStatusIconTypeGet == 1;
            boolean statusIconTypeZero = liveViewModelStatusIconTypeGet == 0;
            if (statusIconTypeTwo) {
                    dirtyFlags |= 0x10000000000000l;
            }
            else {
                    dirtyFlags |= 0x8000000000000l;
            }
            if ((dirtyFlags & 0x6000200l) != 0) {
                if (statusIconTypeOne) {
                        dirtyFlags |= 0x100000000000l;
                }
                else {
                        dirtyFlags |= 0x80000000000l;
                }
            }
            if ((dirtyFlags & 0x6000200l) != 0) {
                if (statusIconTypeZero) {
                        dirtyFlags |= 0x10000000l;
                }
                else {
                        dirtyFlags |= 0x8000000l;
                }
            }
            // read liveViewModel.statusIconType.get() == 2 ? View.VISIBLE : View.GONE
            statusIconTypeTwoViewVISIBLEViewGONE = ((statusIconTypeTwo) ? (View.VISIBLE) : (View.GONE));
            // read liveViewModel.statusIconType.get() == 1 ? View.VISIBLE : View.GONE
            statusIconTypeOneViewVISIBLEViewGONE = ((statusIconTypeOne) ? (View.VISIBLE) : (View.GONE));
            // read liveViewModel.statusIconType.get() == 0 ? View.VISIBLE : View.GONE
            statusIconTypeZeroViewVISIBLEViewGONE = ((statusIconTypeZero) ? (View.VISIBLE) : (View.GONE));
        }

        // isLike is only read while no like request is loading
        int isLikeViewINVISIBLEViewVISIBLE = 0;
        int isLikeViewVISIBLEViewINVISIBLE = 0;
        // Both gating bits are always set together, so each condition below depends on isLike
        // alone. isLike true gives INVISIBLE for isLikeViewINVISIBLEViewVISIBLE and VISIBLE for
        // isLikeViewVISIBLEViewINVISIBLE, and false gives the reverse. If the group is skipped,
        // both stay 0 (VISIBLE) until the loading override below.
        if ((dirtyFlags & 0x80002000000000l) != 0) {
            ObservableField<Boolean> contentDetailViewModelIsLike = null;
            if (contentDetailViewModel != null) {
                // read contentDetailViewModel.isLike
                contentDetailViewModelIsLike = contentDetailViewModel.isLike;
            }
            updateRegistration(0, contentDetailViewModelIsLike);
            // read contentDetailViewModel.isLike.get()
            boolean contentDetailViewModelIsLikeGet = ViewDataBinding.safeUnbox(contentDetailViewModelIsLike != null ? contentDetailViewModelIsLike.get() : null);
            if ((dirtyFlags & 0x80000000000000l) != 0) {
                if (contentDetailViewModelIsLikeGet) {
                        dirtyFlags |= 0x10000000000l;
                }
                else {
                        dirtyFlags |= 0x8000000000l;
                }
            }
            if ((dirtyFlags & 0x2000000000l) != 0) {
                if (contentDetailViewModelIsLikeGet) {
                        dirtyFlags |= 0x40000000000000l;
                }
                else {
                        dirtyFlags |= 0x20000000000000l;
                }
            }
            // read contentDetailViewModel.isLike.get() ? View.INVISIBLE : View.VISIBLE
            isLikeViewINVISIBLEViewVISIBLE = (((dirtyFlags & 0x80000000000000l) != 0 && contentDetailViewModelIsLikeGet) ? (View.INVISIBLE) : (View.VISIBLE));
            // read contentDetailViewModel.isLike.get() ? View.VISIBLE : View.INVISIBLE
            isLikeViewVISIBLEViewINVISIBLE = (((dirtyFlags & 0x2000000000l) != 0 && !contentDetailViewModelIsLikeGet) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // isFavorite is only read while no favorite request is loading
        int isFavoriteViewVISIBLEViewINVISIBLE = 0;
        int isFavoriteViewINVISIBLEViewVISIBLE = 0;
        // Entered only through the not-loading bits 0x200000000 and 0x20000000000. isFavorite true
        // gives INVISIBLE for mboundView14 and VISIBLE for mboundView15, and false gives the
        // reverse.
        if ((dirtyFlags & 0x20200000000l) != 0) {
            ObservableField<Boolean> contentDetailViewModelIsFavorite = null;
            if (contentDetailViewModel != null) {
                // read contentDetailViewModel.isFavorite
                contentDetailViewModelIsFavorite = contentDetailViewModel.isFavorite;
            }
            updateRegistration(18, contentDetailViewModelIsFavorite);
            // read contentDetailViewModel.isFavorite.get()
            boolean contentDetailViewModelIsFavoriteGet = ViewDataBinding.safeUnbox(contentDetailViewModelIsFavorite != null ? contentDetailViewModelIsFavorite.get() : null);
            if ((dirtyFlags & 0x200000000l) != 0) {
                if (contentDetailViewModelIsFavoriteGet) {
                        dirtyFlags |= 0x40000000l;
                }
                else {
                        dirtyFlags |= 0x20000000l;
                }
            }
            if ((dirtyFlags & 0x20000000000l) != 0) {
                if (contentDetailViewModelIsFavoriteGet) {
                        dirtyFlags |= 0x1000000000000l;
                }
                else {
                        dirtyFlags |= 0x800000000000l;
                }
            }
            // read contentDetailViewModel.isFavorite.get() ? View.INVISIBLE : View.VISIBLE
            isFavoriteViewINVISIBLEViewVISIBLE = (((dirtyFlags & 0x200000000l) != 0 && contentDetailViewModelIsFavoriteGet) ? (View.INVISIBLE) : (View.VISIBLE));
            // read contentDetailViewModel.isFavorite.get() ? View.VISIBLE : View.INVISIBLE
            isFavoriteViewVISIBLEViewINVISIBLE = (((dirtyFlags & 0x20000000000l) != 0 && !contentDetailViewModelIsFavoriteGet) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Loading overrides both favorite visibilities, so while a request is pending only the
        // progress bar shows. Example: loading true gives mboundView14 and mboundView15 INVISIBLE
        // and mboundView16 VISIBLE. Loading false with isFavorite true gives 14 INVISIBLE, 15
        // VISIBLE and 16 GONE.
        if ((dirtyFlags & 0x4240010l) != 0) {
            if (contentDetailViewModelIsFavoriteLoadingGet) {
                isFavoriteViewINVISIBLEViewVISIBLE = View.INVISIBLE;
                isFavoriteViewVISIBLEViewINVISIBLE = View.INVISIBLE;
            }
        }
        else {
            isFavoriteViewVISIBLEViewINVISIBLE = View.VISIBLE;
            isFavoriteViewINVISIBLEViewVISIBLE = View.VISIBLE;
        }
        int isLikeLoadingIsLikeViewINVISIBLEViewVISIBLE;
        // Loading overrides the like state. Example: loading true gives likeFillImageButton,
        // mboundView20 and mboundView17 INVISIBLE and mboundView23 VISIBLE. Loading false with
        // isLike false gives mboundView17 VISIBLE, the other two INVISIBLE and mboundView23 GONE.
        if ((dirtyFlags & 0x4200021l) != 0) {
            if (contentDetailViewModelIsLikeLoadingGet) {
                isLikeViewVISIBLEViewINVISIBLE = View.INVISIBLE;
            }
            isLikeLoadingIsLikeViewINVISIBLEViewVISIBLE = ((contentDetailViewModelIsLikeLoadingGet) ? (View.INVISIBLE) : (isLikeViewINVISIBLEViewVISIBLE));
        }
        else {
            isLikeLoadingIsLikeViewINVISIBLEViewVISIBLE = View.VISIBLE;
            isLikeViewVISIBLEViewINVISIBLE = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x4200000l) != 0) {
            // api target 1

            this.buyButton.setOnClickListener(contentDetailViewModelOnClickSubscribe);
            // Four views share one like listener instance: likeFillImageButton,
            // likeOutlineImageButton, mboundView17 and mboundView20. A null model passes null and
            // removes the listener from each of them.
            this.likeFillImageButton.setOnClickListener(contentDetailViewModelOnClickLike);
            this.likeOutlineImageButton.setOnClickListener(contentDetailViewModelOnClickLike);
            this.mboundView12.setOnClickListener(contentDetailViewModelOnClickShare);
            // Both favorite buttons get the same listener. Only their visibilities differ.
            this.mboundView14.setOnClickListener(contentDetailViewModelOnClickFavorite);
            this.mboundView15.setOnClickListener(contentDetailViewModelOnClickFavorite);
            this.mboundView17.setOnClickListener(contentDetailViewModelOnClickLike);
            this.mboundView20.setOnClickListener(contentDetailViewModelOnClickLike);
            // Continue play is reachable only through mboundView6. The start-over action is set on
            // startoverButton below.
            this.mboundView6.setOnClickListener(contentDetailViewModelOnClickPlayContinue);
            this.playButton.setOnClickListener(contentDetailViewModelOnClickPlay);
            // The poster gets the 2:3 thumbnail URL and the screenshot gets the 16:9 URL, both
            // through the static imageUrl adapter.
            PlayerControllerViewModel.imageUrl(this.posterImageView, contentsItemThumbnailUrl2By3);
            PlayerControllerViewModel.imageUrl(this.screenShotImageView, contentsItemThumbnailUrl16By9);
            this.startoverButton.setOnClickListener(contentDetailViewModelOnClickPlayStartover);
        }
        if ((dirtyFlags & 0x4000000l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.buyButton, textSubscribeCaps);
            // These headers are written only on full invalidation, since their values come from
            // the BGString block guarded by the same flag.
            TextViewBindingAdapter.setText(this.directorsTitle, titleContentDetailDirectors);
            TextViewBindingAdapter.setText(this.genreTitle, titleContentDetailGenres);
            TextViewBindingAdapter.setText(this.maincastTitle, titleContentDetailMaincast);
            TextViewBindingAdapter.setText(this.mboundView39, textNextEpisodes);
            TextViewBindingAdapter.setText(this.mboundView41, textOtherSeries);
            TextViewBindingAdapter.setText(this.writerTitle, titleContentDetailWriter);
            TextViewBindingAdapter.setText(this.yearTitle, titleContentDetailYear);
        }
        if ((dirtyFlags & 0x4200800l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.countryTextView, contentDetailViewModelCountryGet);
        }
        if ((dirtyFlags & 0x4200002l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.descriotionTextView, contentDetailViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x4200004l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.directorsDescription, contentDetailViewModelDirectorsGet);
        }
        if ((dirtyFlags & 0x4300000l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.genreDescription, contentDetailViewModelGenresGet);
        }
        // Written whenever the like model, isLike, isLikeLoading or everything is dirty, so the
        // three like views always change together.
        if ((dirtyFlags & 0x4200021l) != 0) {
            // api target 1

            this.likeFillImageButton.setVisibility(isLikeViewVISIBLEViewINVISIBLE);
            // This value is INVISIBLE while loading, otherwise it is the isLike-derived value,
            // which is INVISIBLE when liked.
            this.mboundView17.setVisibility(isLikeLoadingIsLikeViewINVISIBLEViewVISIBLE);
            this.mboundView20.setVisibility(isLikeViewVISIBLEViewINVISIBLE);
        }
        // The listener is rebound only when the live model changes or everything is invalidated. A
        // null live model removes it.
        if ((dirtyFlags & 0x6000000l) != 0) {
            // api target 1

            this.liveIconLayout.setOnClickListener(liveViewModelOnClickLive);
        }
        if ((dirtyFlags & 0x4200400l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.maincastDescription, contentDetailViewModelMainCastGet);
        }
        // Each view receives its own check against one integer, so at most one of the three is
        // VISIBLE.
        if ((dirtyFlags & 0x6000200l) != 0) {
            // api target 1

            this.mboundView10.setVisibility(statusIconTypeZeroViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(statusIconTypeTwoViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(statusIconTypeOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4208000l) != 0) {
            // api target 1

            this.mboundView12.setVisibility(isShareViewINVISIBLEViewVISIBLE);
            this.mboundView13.setVisibility(isShareViewVISIBLEViewINVISIBLE);
        }
        // Uses the favorite-loading mask, so an isFavorite change reaches these two views through
        // it.
        if ((dirtyFlags & 0x4240010l) != 0) {
            // api target 1

            this.mboundView14.setVisibility(isFavoriteViewINVISIBLEViewVISIBLE);
            this.mboundView15.setVisibility(isFavoriteViewVISIBLEViewINVISIBLE);
        }
        // The progress bar is written only under 0x4200010, never for an isFavorite change alone.
        if ((dirtyFlags & 0x4200010l) != 0) {
            // api target 1

            this.mboundView16.setVisibility(isFavoriteLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4220000l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView19, contentDetailViewModelLikeCountGet);
            TextViewBindingAdapter.setText(this.mboundView22, contentDetailViewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x4200020l) != 0) {
            // api target 1

            this.mboundView23.setVisibility(isLikeLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4200040l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView26, contentDetailViewModelSubtitleLanguageGet);
        }
        if ((dirtyFlags & 0x4204000l) != 0) {
            // api target 1

            this.mboundView4.setVisibility(isShowProgressViewVISIBLEViewGONE);
        }
        // setEpisodeList receives the list, which may be null, and the activity. It is re-run when
        // either of them, the list contents or everything is dirty.
        if ((dirtyFlags & 0x4c00100l) != 0) {
            // api target 1

            EpisodeActivity.setEpisodeList(this.mboundView40, episodeViewModelContentsListViewModels, episodeActivity);
        }
        // setSeriesList follows the same inputs for the related series, with the list observed in
        // slot 3.
        if ((dirtyFlags & 0x5800008l) != 0) {
            // api target 1

            EpisodeActivity.setSeriesList(this.mboundView42, relatedSeriesViewModelContentsListViewModels, episodeActivity);
        }
        if ((dirtyFlags & 0x4200080l) != 0) {
            // api target 1

            this.mboundView5.setVisibility(isShowContinuePlayLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4280000l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView6, contentDetailViewModelContinueButtonTextGet);
        }
        if ((dirtyFlags & 0x4202000l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.runtimeTextView, contentDetailViewModelRuntimeGet);
        }
        if ((dirtyFlags & 0x4201000l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.writerDescription, contentDetailViewModelWriterGet);
        }
        if ((dirtyFlags & 0x4210000l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.yearDescription, contentDetailViewModelYearGet);
        }
        // The included button binding is executed last, after this layout's own views have been
        // set.
        executeBindingsOn(mboundView75);
    }
    // callback impls
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value;
        /**
         * Returning null for a null model lets executeBindings pass the result straight to
         * setOnClickListener, which removes the listener instead of installing one whose onClick
         * would reach a null value.
         */
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so the click goes to whichever model setValue stored
            // last.
            this.value.onClick_like(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value;
        /**
         * Same contract as OnClickListenerImpl1.setValue. The result is installed only on
         * mboundView12.
         */
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onClick_share on the model stored by the last setValue call.
            this.value.onClick_share(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value;
        /**
         * Same null contract. The one instance serves both mboundView14 and mboundView15.
         */
        public OnClickListenerImpl3 setValue(com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onClick_favorite, whichever of the two favorite buttons was clicked.
            this.value.onClick_favorite(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value;
        /**
         * Same null contract. The result is installed on playButton.
         */
        public OnClickListenerImpl4 setValue(com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onClick_play on the current detail model.
            this.value.onClick_play(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value;
        /**
         * Same null contract. The result is installed on startoverButton.
         */
        public OnClickListenerImpl5 setValue(com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onClick_play_startover on the current detail model.
            this.value.onClick_play_startover(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value;
        /**
         * Same null contract. The result is installed on buyButton, whose text is the subscribe
         * title.
         */
        public OnClickListenerImpl6 setValue(com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onClick_subscribe on the current detail model.
            this.value.onClick_subscribe(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value;
        /**
         * Same null contract. The result is installed on mboundView6.
         */
        public OnClickListenerImpl7 setValue(com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onClick_play_continue on the current detail model.
            this.value.onClick_play_continue(arg0); 
        }
    }
    /**
     * Holds the live view model instead of the detail model. executeBindings attaches it only to
     * liveIconLayout, and only when the live model is replaced or everything is invalidated.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.live.LiveViewModel value;
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.live.LiveViewModel value) {
            this.value = value;
            // A null live model yields null, so liveIconLayout loses its listener instead of
            // keeping one bound to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onClick_live on the live model stored by the last setValue call.
            this.value.onClick_live(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): contentDetailViewModel.isLike
        flag 1 (0x2l): contentDetailViewModel.description
        flag 2 (0x4l): contentDetailViewModel.directors
        flag 3 (0x8l): relatedSeriesViewModel.contentsListViewModels
        flag 4 (0x10l): contentDetailViewModel.isFavoriteLoading
        flag 5 (0x20l): contentDetailViewModel.isLikeLoading
        flag 6 (0x40l): contentDetailViewModel.subtitleLanguage
        flag 7 (0x80l): contentDetailViewModel.isShowContinuePlayLayout
        flag 8 (0x100l): episodeViewModel.contentsListViewModels
        flag 9 (0x200l): liveViewModel.statusIconType
        flag 10 (0x400l): contentDetailViewModel.mainCast
        flag 11 (0x800l): contentDetailViewModel.country
        flag 12 (0x1000l): contentDetailViewModel.writer
        flag 13 (0x2000l): contentDetailViewModel.runtime
        flag 14 (0x4000l): contentDetailViewModel.isShowProgress
        flag 15 (0x8000l): contentDetailViewModel.isShare
        flag 16 (0x10000l): contentDetailViewModel.year
        flag 17 (0x20000l): contentDetailViewModel.likeCount
        flag 18 (0x40000l): contentDetailViewModel.isFavorite
        flag 19 (0x80000l): contentDetailViewModel.continueButtonText
        flag 20 (0x100000l): contentDetailViewModel.genres
        flag 21 (0x200000l): contentDetailViewModel
        flag 22 (0x400000l): episodeViewModel
        flag 23 (0x800000l): episodeActivity
        flag 24 (0x1000000l): relatedSeriesViewModel
        flag 25 (0x2000000l): liveViewModel
        flag 26 (0x4000000l): null
    flag mapping end*/
}
