/*
 * Keeps the views of a series detail screen in step with five nullable variables: a content-detail
 * model, the series activity, an episode-list model, a related-series list model and a live model.
 * Setters and observable-change callbacks only OR bits into the 64-bit mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits, reads
 * only the values behind the set bits and re-registers observers on the fields it reads. It then
 * writes text, images, visibility and click listeners into the views. Bits 0 to 17 stand for
 * observed fields, 18 to 22 for the variables and 23 for a full refresh, while higher bits live
 * only inside one pass to record which side of a condition was taken.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

/**
 * The public view fields it assigns (countryTextView, posterImageView and so on) and the variable
 * fields it reads (mContentDetailViewModel and the other four) are inherited from
 * ActivitySeriesBinding. No declaration of them appears here.
 */
public class ActivitySeriesBindingImpl extends ActivitySeriesBinding  {

    /**
     * Stays null because nothing is registered as an included layout, and it is handed to
     * mapBindings as such.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views that carry an id but no bound
     * expression, so that mapBindings can still place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views take slots 36 to 55, after the bound views in slots 0 to 35, which gives the
        // 56 slots that mapBindings is told to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 36);
        sViewsWithIds.put(R.id.toolbar_layout, 37);
        sViewsWithIds.put(R.id.appBarBackgroundLayout, 38);
        sViewsWithIds.put(R.id.seriesTitleTextView, 39);
        sViewsWithIds.put(R.id.toolbar, 40);
        sViewsWithIds.put(R.id.signInIconLayout, 41);
        sViewsWithIds.put(R.id.signInButton, 42);
        sViewsWithIds.put(R.id.shareButtonLayout, 43);
        sViewsWithIds.put(R.id.favoriteButton, 44);
        sViewsWithIds.put(R.id.likeButton, 45);
        sViewsWithIds.put(R.id.expandableLayout, 46);
        sViewsWithIds.put(R.id.genreLine, 47);
        sViewsWithIds.put(R.id.maincastLine, 48);
        sViewsWithIds.put(R.id.directorsLine, 49);
        sViewsWithIds.put(R.id.yearLine, 50);
        sViewsWithIds.put(R.id.writerLine, 51);
        sViewsWithIds.put(R.id.episodeProgressLayout, 52);
        sViewsWithIds.put(R.id.episodeListLayout, 53);
        sViewsWithIds.put(R.id.episodePagingProgressLayout, 54);
        sViewsWithIds.put(R.id.relatedSeriesPagingProgressLayout, 55);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views kept only in this class, each at the bindings index that matches its name.
     * executeBindings is the only place that writes their text, visibility or listeners after
     * construction.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final android.widget.ProgressBar mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView9;
    // cached click listeners
    @Nullable
    private OnClickListenerImpl3 mSeriesActivityOnClickEpisodeListSortAndroidViewViewOnClickListener;
    /**
     * Each listener instance is created lazily the first time its owning variable is non-null and
     * is then reused in every later pass. setValue points it at the current owner rather than
     * allocating a new one.
     */
    @Nullable
    private OnClickListenerImpl1 mContentDetailViewModelOnClickLikeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mContentDetailViewModelOnClickFavoriteAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mLiveViewModelOnClickLiveAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mContentDetailViewModelOnClickShareAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and returns an Object array of 56 entries indexed
     * as described for sViewsWithIds, which the private constructor then unpacks.
     */
    public ActivitySeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 passed up is the number of local observer slots, matching localFieldId cases 0 to 17
     * in onFieldChange. Each cast assumes the layout puts that exact view type at that index, and
     * a mismatch throws ClassCastException here.
     */
    private ActivitySeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (com.google.android.material.appbar.AppBarLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.kaltura.kcp.component.expandableLayout.ExpandableLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[40]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        // Clearing the tags that mapBindings used to find each bound view keeps them from being
        // matched again and frees the tag for other use.
        this.countryTextView.setTag(null);
        this.descriotionTextView.setTag(null);
        this.directorsDescription.setTag(null);
        this.directorsTitle.setTag(null);
        this.episodeListSortTextView.setTag(null);
        this.episodeRecyclerView.setTag(null);
        this.genreDescription.setTag(null);
        this.genreTitle.setTag(null);
        this.likeFillImageButton.setTag(null);
        this.likeOutlineImageButton.setTag(null);
        this.liveIconLayout.setTag(null);
        this.maincastDescription.setTag(null);
        this.maincastTitle.setTag(null);
        // Slot 0 is the layout root that the bound views sit under.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageButton) bindings[9];
        this.mboundView9.setTag(null);
        this.posterImageView.setTag(null);
        this.relatedSeriesRecyclerView.setTag(null);
        this.screenShotImageView.setTag(null);
        this.sortImageButton.setTag(null);
        this.writerDescription.setTag(null);
        this.writerTitle.setTag(null);
        this.yearDescription.setTag(null);
        this.yearTitle.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll must come last so the
        // first pass sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 23 alone is enough because every view-writing mask
                // in executeBindings either contains 0x800000 or depends on bits that blocks gated
                // by 0x800000 set during the same pass.
                mDirtyFlags = 0x800000L;
        }
        // Schedules executeBindings to run later instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones from setters whose variable is null, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 5, 41, 12, 37 and 25 are the same ones each setter passes to
        // notifyPropertyChanged. A cast to the wrong type throws ClassCastException before any
        // field changes.
        boolean variableSet = true;
        if (5 == variableId) {
            setContentDetailViewModel((com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel) variable);
        }
        else if (41 == variableId) {
            setSeriesActivity((com.kaltura.kcp.view.contentsDetail.series.SeriesActivity) variable);
        }
        else if (12 == variableId) {
            setEpisodeViewModel((com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailEpisodeListViewModel) variable);
        }
        else if (37 == variableId) {
            setRelatedSeriesViewModel((com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailRelatedSeriesListViewModel) variable);
        }
        else if (25 == variableId) {
            setLiveViewModel((com.kaltura.kcp.viewmodel.live.LiveViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, and
            // nothing is stored or invalidated.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentDetailViewModel(@Nullable com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel ContentDetailViewModel) {
        // The field is stored before the bit is set, so the pass that sees 0x40000 always reads
        // the new model. Bit 18 is in every mask of the content-detail block, so passing null
        // drops all its observer registrations and resets its text to null and its listeners to
        // none.
        this.mContentDetailViewModel = ContentDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSeriesActivity(@Nullable com.kaltura.kcp.view.contentsDetail.series.SeriesActivity SeriesActivity) {
        // Bit 19 reruns the sort listener block and, through masks 0x980080 and 0xa80008, both
        // list setters, since they receive this activity as an argument.
        this.mSeriesActivity = SeriesActivity;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setEpisodeViewModel(@Nullable com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailEpisodeListViewModel EpisodeViewModel) {
        // Bit 20 makes the next pass reread contentsListViewModels from the new model, move
        // observer slot 7 onto it and call setEpisodeList again.
        this.mEpisodeViewModel = EpisodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setRelatedSeriesViewModel(@Nullable com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailRelatedSeriesListViewModel RelatedSeriesViewModel) {
        // Bit 21 moves observer slot 3 onto the new model's list and calls setSeriesList again.
        this.mRelatedSeriesViewModel = RelatedSeriesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setLiveViewModel(@Nullable com.kaltura.kcp.viewmodel.live.LiveViewModel LiveViewModel) {
        // Bit 22 rebinds the live click listener (mask 0xc00000) and rereads and re-registers
        // statusIconType in slot 8 (mask 0xc00100).
        this.mLiveViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // knows the concrete observable type it casts to. Returning true lets the base class
        // request a rebind, and an unknown slot returns false.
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
                return onChangeEpisodeViewModelContentsListViewModels((androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.ContentsListViewModel>) object, fieldId);
            case 8 :
                return onChangeLiveViewModelStatusIconType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeContentDetailViewModelMainCast((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeContentDetailViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeContentDetailViewModelWriter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeContentDetailViewModelIsShare((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeContentDetailViewModelYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeContentDetailViewModelLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeContentDetailViewModelEpisodeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeContentDetailViewModelIsFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeContentDetailViewModelGenres((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 only for fieldId 0, the id sent when the whole value changes. Any other property
     * id returns false, so no rebind follows. The same check applies in each handler below.
     */
    private boolean onChangeContentDetailViewModelIsLike(androidx.databinding.ObservableField<java.lang.Boolean> ContentDetailViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 makes the next pass rerun the description block and update descriotionTextView.
     */
    private boolean onChangeContentDetailViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 reruns the directors block, which writes directorsDescription.
     */
    private boolean onChangeContentDetailViewModelDirectors(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelDirectors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 comes from the related-series list. It is in mask 0xa80008, so setSeriesList is
     * called again with the same list reference after any list change notification.
     */
    private boolean onChangeRelatedSeriesViewModelContentsListViewModels(androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.ContentsListViewModel> RelatedSeriesViewModelContentsListViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 reruns the favorite-loading block, which feeds the progress bar mboundView10 and the
     * two favorite buttons mboundView8 and mboundView9.
     */
    private boolean onChangeContentDetailViewModelIsFavoriteLoading(androidx.databinding.ObservableField<java.lang.Boolean> ContentDetailViewModelIsFavoriteLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 reruns the like-loading block, which feeds mboundView17, likeFillImageButton,
     * mboundView11 and mboundView14.
     */
    private boolean onChangeContentDetailViewModelIsLikeLoading(androidx.databinding.ObservableField<java.lang.Boolean> ContentDetailViewModelIsLikeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 updates mboundView19 with the subtitle language text.
     */
    private boolean onChangeContentDetailViewModelSubtitleLanguage(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelSubtitleLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 comes from the episode list and reaches setEpisodeList through mask 0x980080.
     */
    private boolean onChangeEpisodeViewModelContentsListViewModels(androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.ContentsListViewModel> EpisodeViewModelContentsListViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 reruns the status-icon block, and a new value can switch which of mboundView3,
     * mboundView4 and mboundView5 is visible.
     */
    private boolean onChangeLiveViewModelStatusIconType(androidx.databinding.ObservableField<java.lang.Integer> LiveViewModelStatusIconType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 updates maincastDescription.
     */
    private boolean onChangeContentDetailViewModelMainCast(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelMainCast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 10 updates countryTextView.
     */
    private boolean onChangeContentDetailViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 11 updates writerDescription.
     */
    private boolean onChangeContentDetailViewModelWriter(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelWriter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 reruns the share block, which swaps the visibility of mboundView6 and mboundView7.
     */
    private boolean onChangeContentDetailViewModelIsShare(androidx.databinding.ObservableField<java.lang.Boolean> ContentDetailViewModelIsShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 13 updates yearDescription.
     */
    private boolean onChangeContentDetailViewModelYear(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 14 updates both mboundView13 and mboundView16, which show the same like count.
     */
    private boolean onChangeContentDetailViewModelLikeCount(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 15 writes the episode count text into episodeListSortTextView.
     */
    private boolean onChangeContentDetailViewModelEpisodeCount(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelEpisodeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 16 is also in the favorite-loading mask 0x850010. A change of isFavorite alone
     * therefore reruns the loading check, which is what sets the branch bits the isFavorite block
     * waits for.
     */
    private boolean onChangeContentDetailViewModelIsFavorite(androidx.databinding.ObservableField<java.lang.Boolean> ContentDetailViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 17 updates genreDescription.
     */
    private boolean onChangeContentDetailViewModelGenres(androidx.databinding.ObservableField<java.lang.String> ContentDetailViewModelGenres, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals keeps the whole pass on one set of objects even if a
        // setter runs on another thread meanwhile.
        com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel contentDetailViewModel = mContentDetailViewModel;
        com.kaltura.kcp.view.contentsDetail.series.SeriesActivity seriesActivity = mSeriesActivity;
        com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailEpisodeListViewModel episodeViewModel = mEpisodeViewModel;
        com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailRelatedSeriesListViewModel relatedSeriesViewModel = mRelatedSeriesViewModel;
        com.kaltura.kcp.viewmodel.live.LiveViewModel liveViewModel = mLiveViewModel;
        java.lang.String titleContentDetailWriter = null;
        java.lang.String titleContentDetailGenres = null;
        java.lang.String titleContentDetailMaincast = null;
        java.lang.String titleContentDetailYear = null;
        java.lang.String titleContentDetailDirectors = null;
        com.kaltura.kcp.viewmodel.item.ContentsItem contentDetailViewModelContentsItem = null;
        java.lang.String contentsItemThumbnailUrl16By9 = null;
        java.lang.String contentsItemThumbnailUrl2By3 = null;
        OnClickListenerImpl1 contentDetailViewModelOnClickLikeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 contentDetailViewModelOnClickShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 contentDetailViewModelOnClickFavoriteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 seriesActivityOnClickEpisodeListSortAndroidViewViewOnClickListener = null;
        OnClickListenerImpl liveViewModelOnClickLiveAndroidViewViewOnClickListener = null;
        java.lang.String contentDetailViewModelDescriptionGet = null;
        java.lang.String contentDetailViewModelDirectorsGet = null;
        java.lang.String contentDetailViewModelSubtitleLanguageGet = null;
        java.lang.String contentDetailViewModelMainCastGet = null;
        java.lang.String contentDetailViewModelCountryGet = null;
        java.lang.String contentDetailViewModelWriterGet = null;
        java.lang.String contentDetailViewModelYearGet = null;
        java.lang.String contentDetailViewModelLikeCountGet = null;
        java.lang.String contentDetailViewModelEpisodeCountGet = null;
        java.lang.String contentDetailViewModelGenresGet = null;
        boolean contentDetailViewModelIsFavoriteLoadingGet = false;
        boolean contentDetailViewModelIsLikeLoadingGet = false;
        // Visibility locals start at 0, which equals View.VISIBLE, and strings at null. A view is
        // written only under a mask that also guards the computation of its value.
        int mboundView10Visibility = 0;
        int mboundView17Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView9Visibility = 0;
        int mboundView11IsLikeVisibility = 0;
        int mboundView11Visibility = 0;
        int likeFillImageButtonVisibility = 0;
        androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.ContentsListViewModel> episodeViewModelContentsListViewModels = null;
        androidx.databinding.ObservableArrayList<com.kaltura.kcp.viewmodel.ContentsListViewModel> relatedSeriesViewModelContentsListViewModels = null;

        // The five title strings are static fields read from BGString only on a full refresh, so a
        // later change to them shows only after invalidateAll.
        if ((dirtyFlags & 0x800000L) != 0) {
            titleContentDetailWriter = com.kaltura.kcp.utils.string.BGString.title_content_detail_writer;
            titleContentDetailGenres = com.kaltura.kcp.utils.string.BGString.title_content_detail_genres;
            titleContentDetailMaincast = com.kaltura.kcp.utils.string.BGString.title_content_detail_maincast;
            titleContentDetailYear = com.kaltura.kcp.utils.string.BGString.title_content_detail_year;
            titleContentDetailDirectors = com.kaltura.kcp.utils.string.BGString.title_content_detail_directors;
        }

        // 0x87fe77 is the union of flags 0 to 2, 4 to 6 and 9 to 17, plus 18 and 23: every
        // observed field of the content-detail model, the model itself and a full refresh.
        if ((dirtyFlags & 0x87fe77L) != 0) {


            // Listeners and contentsItem are reread only when the model is replaced or everything
            // is invalidated. Replacing contentsItem inside the same model does not reach the
            // images until setContentDetailViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x840000L) != 0) {


                // read contentDetailViewModel != null

                if (contentDetailViewModel != null) {


                    // read contentDetailViewModel.onClick_like(view)
                    if (mContentDetailViewModelOnClickLikeAndroidViewViewOnClickListener == null) {
                        mContentDetailViewModelOnClickLikeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // setValue returns the cached listener now pointing at this model, and the
                    // local receives it for the listener writes further down.
                    contentDetailViewModelOnClickLikeAndroidViewViewOnClickListener = mContentDetailViewModelOnClickLikeAndroidViewViewOnClickListener.setValue(contentDetailViewModel);
                    // read contentDetailViewModel.onClick_share(view)
                    if (mContentDetailViewModelOnClickShareAndroidViewViewOnClickListener == null) {
                        mContentDetailViewModelOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    contentDetailViewModelOnClickShareAndroidViewViewOnClickListener = mContentDetailViewModelOnClickShareAndroidViewViewOnClickListener.setValue(contentDetailViewModel);
                    // read contentDetailViewModel.contentsItem
                    contentDetailViewModelContentsItem = contentDetailViewModel.contentsItem;
                    // read contentDetailViewModel.onClick_favorite(view)
                    if (mContentDetailViewModelOnClickFavoriteAndroidViewViewOnClickListener == null) {
                        mContentDetailViewModelOnClickFavoriteAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    contentDetailViewModelOnClickFavoriteAndroidViewViewOnClickListener = mContentDetailViewModelOnClickFavoriteAndroidViewViewOnClickListener.setValue(contentDetailViewModel);
                }


                // A null contentsItem, or a null model, leaves both URLs null, and those nulls are
                // still passed to imageUrl.
                if (contentDetailViewModelContentsItem != null) {


                    // read contentsItem.getThumbnailUrl_16_by_9()
                    contentsItemThumbnailUrl16By9 = contentDetailViewModelContentsItem.getThumbnailUrl_16_by_9();
                    // read contentsItem.getThumbnailUrl_2_by_3()
                    contentsItemThumbnailUrl2By3 = contentDetailViewModelContentsItem.getThumbnailUrl_2_by_3();
                }
            }
            // updateRegistration(1, ...) moves observer slot 1 onto the description field of the
            // current model, or drops it when that field or the model is null. The value read
            // right after is then current.
            if ((dirtyFlags & 0x840002L) != 0) {


                    // read contentDetailViewModel?.description
                    androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelDescription = contentDetailViewModel != null ? contentDetailViewModel.description : null;
                    updateRegistration(1, contentDetailViewModelDescription);


                    // read contentDetailViewModel?.description.get()
                    contentDetailViewModelDescriptionGet = contentDetailViewModelDescription != null ? contentDetailViewModelDescription.get() : null;
            }
            // Same pattern for directors in slot 2. A null model or field gives a null string,
            // which clears directorsDescription.
            if ((dirtyFlags & 0x840004L) != 0) {


                    // read contentDetailViewModel?.directors
                    androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelDirectors = contentDetailViewModel != null ? contentDetailViewModel.directors : null;
                    updateRegistration(2, contentDetailViewModelDirectors);


                    // read contentDetailViewModel?.directors.get()
                    contentDetailViewModelDirectorsGet = contentDetailViewModelDirectors != null ? contentDetailViewModelDirectors.get() : null;
            }
            // The mask adds isFavorite's bit 0x10000 to the loading bit 0x10, so both reach the
            // branch bits that the isFavorite block needs.
            if ((dirtyFlags & 0x850010L) != 0) {


                    // read contentDetailViewModel?.isFavoriteLoading
                    androidx.databinding.ObservableField<java.lang.Boolean> contentDetailViewModelIsFavoriteLoading = contentDetailViewModel != null ? contentDetailViewModel.isFavoriteLoading : null;
                    // safeUnbox turns a null Boolean, from a null model, field or value, into
                    // false, so a missing loading state counts as not loading.
                    updateRegistration(4, contentDetailViewModelIsFavoriteLoading);


                    // read contentDetailViewModel?.isFavoriteLoading.get()
                    contentDetailViewModelIsFavoriteLoadingGet = ViewDataBinding.safeUnbox(contentDetailViewModelIsFavoriteLoading != null ? contentDetailViewModelIsFavoriteLoading.get() : null);
                // Not loading sets 0x10000000 and 0x1000000000, the two bits of mask 0x1010000000
                // that gate the isFavorite block. While loading, that block is skipped and
                // isFavorite is neither read nor re-registered in this pass.
                if((dirtyFlags & 0x850010L) != 0) {
                    if(contentDetailViewModelIsFavoriteLoadingGet) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // Records the same outcome in a second pair of bits, but only when the loading
                // field itself, the model or a full refresh triggered the pass.
                if((dirtyFlags & 0x840010L) != 0) {
                    if(contentDetailViewModelIsFavoriteLoadingGet) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }


                    // the favorite progress bar is shown only while loading
                    mboundView10Visibility = (((dirtyFlags & 0x840010L) != 0) && !contentDetailViewModelIsFavoriteLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // The mask adds isLike's bit 0x1 to the loading bit 0x20, so a change of isLike alone
            // reruns this check and sets the bits the isLike block needs.
            if ((dirtyFlags & 0x840021L) != 0) {


                    // read contentDetailViewModel?.isLikeLoading
                    androidx.databinding.ObservableField<java.lang.Boolean> contentDetailViewModelIsLikeLoading = contentDetailViewModel != null ? contentDetailViewModel.isLikeLoading : null;
                    updateRegistration(5, contentDetailViewModelIsLikeLoading);


                    // read contentDetailViewModel?.isLikeLoading.get()
                    contentDetailViewModelIsLikeLoadingGet = ViewDataBinding.safeUnbox(contentDetailViewModelIsLikeLoading != null ? contentDetailViewModelIsLikeLoading.get() : null);
                // Not loading sets 0x100000000 and 0x4000000000000, the exact bits of mask
                // 0x4000100000000 that gate the isLike block. Loading sets neither, so isLike is
                // skipped.
                if((dirtyFlags & 0x840021L) != 0) {
                    if(contentDetailViewModelIsLikeLoadingGet) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Records the like-loading outcome in another pair of bits, only for triggers that
                // also update the progress bar mboundView17.
                if((dirtyFlags & 0x840020L) != 0) {
                    if(contentDetailViewModelIsLikeLoadingGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // the like progress bar is shown only while loading
                    mboundView17Visibility = (((dirtyFlags & 0x840020L) != 0) && !contentDetailViewModelIsLikeLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Slot 6 follows subtitleLanguage. A null value clears mboundView19's text.
            if ((dirtyFlags & 0x840040L) != 0) {


                    // read contentDetailViewModel?.subtitleLanguage
                    androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelSubtitleLanguage = contentDetailViewModel != null ? contentDetailViewModel.subtitleLanguage : null;
                    updateRegistration(6, contentDetailViewModelSubtitleLanguage);


                    // read contentDetailViewModel?.subtitleLanguage.get()
                    contentDetailViewModelSubtitleLanguageGet = contentDetailViewModelSubtitleLanguage != null ? contentDetailViewModelSubtitleLanguage.get() : null;
            }
            // Slot 9 follows mainCast on the current model.
            if ((dirtyFlags & 0x840200L) != 0) {


                    // read contentDetailViewModel?.mainCast
                    androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelMainCast = contentDetailViewModel != null ? contentDetailViewModel.mainCast : null;
                    updateRegistration(9, contentDetailViewModelMainCast);


                    // read contentDetailViewModel?.mainCast.get()
                    contentDetailViewModelMainCastGet = contentDetailViewModelMainCast != null ? contentDetailViewModelMainCast.get() : null;
            }
            // Slot 10 follows country on the current model.
            if ((dirtyFlags & 0x840400L) != 0) {


                    // read contentDetailViewModel?.country
                    androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelCountry = contentDetailViewModel != null ? contentDetailViewModel.country : null;
                    updateRegistration(10, contentDetailViewModelCountry);


                    // read contentDetailViewModel?.country.get()
                    contentDetailViewModelCountryGet = contentDetailViewModelCountry != null ? contentDetailViewModelCountry.get() : null;
            }
            // Slot 11 follows writer on the current model.
            if ((dirtyFlags & 0x840800L) != 0) {


                    // read contentDetailViewModel?.writer
                    androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelWriter = contentDetailViewModel != null ? contentDetailViewModel.writer : null;
                    updateRegistration(11, contentDetailViewModelWriter);


                    // read contentDetailViewModel?.writer.get()
                    contentDetailViewModelWriterGet = contentDetailViewModelWriter != null ? contentDetailViewModelWriter.get() : null;
            }
            // Slot 12 follows isShare. A null model or value unboxes to false, which leaves
            // mboundView6 visible and mboundView7 invisible.
            if ((dirtyFlags & 0x841000L) != 0) {


                    // read contentDetailViewModel?.isShare
                    androidx.databinding.ObservableField<java.lang.Boolean> contentDetailViewModelIsShare = contentDetailViewModel != null ? contentDetailViewModel.isShare : null;
                    updateRegistration(12, contentDetailViewModelIsShare);


                    // read contentDetailViewModel?.isShare.get()
                    boolean contentDetailViewModelIsShareGet = ViewDataBinding.safeUnbox(contentDetailViewModelIsShare != null ? contentDetailViewModelIsShare.get() : null);
                // Records which side of isShare was taken. The visibility values below read the
                // boolean directly.
                if((dirtyFlags & 0x841000L) != 0) {
                    if(contentDetailViewModelIsShareGet) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read contentDetailViewModelIsShareGet ? View.INVISIBLE : View.VISIBLE
                    mboundView6Visibility = ((contentDetailViewModelIsShareGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read contentDetailViewModelIsShareGet ? View.VISIBLE : View.INVISIBLE
                    mboundView7Visibility = ((contentDetailViewModelIsShareGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Slot 13 follows year on the current model.
            if ((dirtyFlags & 0x842000L) != 0) {


                    // read contentDetailViewModel?.year
                    androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelYear = contentDetailViewModel != null ? contentDetailViewModel.year : null;
                    updateRegistration(13, contentDetailViewModelYear);


                    // read contentDetailViewModel?.year.get()
                    contentDetailViewModelYearGet = contentDetailViewModelYear != null ? contentDetailViewModelYear.get() : null;
            }
            // Slot 14 follows likeCount. The string is stored as is and shown in two views.
            if ((dirtyFlags & 0x844000L) != 0) {


                    // read contentDetailViewModel?.likeCount
                    androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelLikeCount = contentDetailViewModel != null ? contentDetailViewModel.likeCount : null;
                    updateRegistration(14, contentDetailViewModelLikeCount);


                    // read contentDetailViewModel?.likeCount.get()
                    contentDetailViewModelLikeCountGet = contentDetailViewModelLikeCount != null ? contentDetailViewModelLikeCount.get() : null;
            }
            // Slot 15 follows episodeCount, whose text goes into episodeListSortTextView.
            if ((dirtyFlags & 0x848000L) != 0) {


                    // read contentDetailViewModel?.episodeCount
                    androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelEpisodeCount = contentDetailViewModel != null ? contentDetailViewModel.episodeCount : null;
                    updateRegistration(15, contentDetailViewModelEpisodeCount);


                    // read contentDetailViewModel?.episodeCount.get()
                    contentDetailViewModelEpisodeCountGet = contentDetailViewModelEpisodeCount != null ? contentDetailViewModelEpisodeCount.get() : null;
            }
            // Slot 17 follows genres on the current model.
            if ((dirtyFlags & 0x860000L) != 0) {


                    // read contentDetailViewModel?.genres
                    androidx.databinding.ObservableField<java.lang.String> contentDetailViewModelGenres = contentDetailViewModel != null ? contentDetailViewModel.genres : null;
                    updateRegistration(17, contentDetailViewModelGenres);


                    // read contentDetailViewModel?.genres.get()
                    contentDetailViewModelGenresGet = contentDetailViewModelGenres != null ? contentDetailViewModelGenres.get() : null;
            }
        }
        // 0xb80088 spans the activity, both list models, both list fields and a full refresh,
        // though only the activity listener is handled inside it.
        if ((dirtyFlags & 0xb80088L) != 0) {


            // A null activity leaves the local listener null, so the later write clears
            // sortImageButton's click listener.
            if ((dirtyFlags & 0x880000L) != 0) {
                    // read seriesActivity != null

                    if (seriesActivity != null) {


                        // read seriesActivity.onClick_episodeListSort(view)
                        if (mSeriesActivityOnClickEpisodeListSortAndroidViewViewOnClickListener == null) {
                            mSeriesActivityOnClickEpisodeListSortAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        seriesActivityOnClickEpisodeListSortAndroidViewViewOnClickListener = mSeriesActivityOnClickEpisodeListSortAndroidViewViewOnClickListener.setValue(seriesActivity);
                    }
            }
        }
        // The mask holds the activity bit as well, because setEpisodeList is handed both the list
        // and the activity. A null model passes a null list and releases slot 7.
        if ((dirtyFlags & 0x980080L) != 0) {


                // read episodeViewModel?.contentsListViewModels
                episodeViewModelContentsListViewModels = episodeViewModel != null ? episodeViewModel.contentsListViewModels : null;
                updateRegistration(7, episodeViewModelContentsListViewModels);
        }
        // Same pattern for related series in slot 3, feeding setSeriesList.
        if ((dirtyFlags & 0xa80008L) != 0) {


                // read relatedSeriesViewModel?.contentsListViewModels
                relatedSeriesViewModelContentsListViewModels = relatedSeriesViewModel != null ? relatedSeriesViewModel.contentsListViewModels : null;
                updateRegistration(3, relatedSeriesViewModelContentsListViewModels);
        }
        // 0xc00100 covers the live model, its statusIconType and a full refresh.
        if ((dirtyFlags & 0xc00100L) != 0) {



                // The live click listener is rebound only when the model itself changes or on a
                // full refresh, not when statusIconType changes.
                if ((dirtyFlags & 0xc00000L) != 0) {
                        // read liveViewModel != null

                        if (liveViewModel != null) {


                            // read liveViewModel.onClick_live(view)
                            if (mLiveViewModelOnClickLiveAndroidViewViewOnClickListener == null) {
                                mLiveViewModelOnClickLiveAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            liveViewModelOnClickLiveAndroidViewViewOnClickListener = mLiveViewModelOnClickLiveAndroidViewViewOnClickListener.setValue(liveViewModel);
                        }
                }


                // read liveViewModel?.statusIconType
                androidx.databinding.ObservableField<java.lang.Integer> liveViewModelStatusIconType = liveViewModel != null ? liveViewModel.statusIconType : null;
                updateRegistration(8, liveViewModelStatusIconType);


                // read liveViewModel?.statusIconType.get()
                int liveViewModelStatusIconTypeGet = ViewDataBinding.safeUnbox(liveViewModelStatusIconType != null ? liveViewModelStatusIconType.get() : null);
                boolean liveViewModelStatusIconTypeInt2 = liveViewModelStatusIconTypeGet == 2;
                boolean liveViewModelStatusIconTypeInt1 = liveViewModelStatusIconTypeGet == 1;
                boolean liveViewModelStatusIconTypeInt0 = liveViewModelStatusIconTypeGet == 0;
            // The three bit pairs record the result of each comparison. The visibility values
            // below use the booleans directly.
            if((dirtyFlags & 0xc00100L) != 0) {
                if(liveViewModelStatusIconTypeInt2) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0xc00100L) != 0) {
                if(liveViewModelStatusIconTypeInt1) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0xc00100L) != 0) {
                if(liveViewModelStatusIconTypeInt0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read liveViewModel?.statusIconType.get() == 2 ? View.VISIBLE : View.GONE
                mboundView5Visibility = ((liveViewModelStatusIconTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read liveViewModel?.statusIconType.get() == 1 ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((liveViewModelStatusIconTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read liveViewModel?.statusIconType.get() == 0 ? View.VISIBLE : View.GONE
                mboundView4Visibility = ((liveViewModelStatusIconTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when the like-loading check came out false. For example, isLike true with
        // isLikeLoading false gives mboundView11IsLikeVisibility INVISIBLE and
        // likeFillImageButtonVisibility VISIBLE.
        if ((dirtyFlags & 0x4000100000000L) != 0) {


                // read contentDetailViewModel?.isLike
                androidx.databinding.ObservableField<java.lang.Boolean> contentDetailViewModelIsLike = contentDetailViewModel != null ? contentDetailViewModel.isLike : null;
                // Slot 0 is re-registered only on passes where this block runs, so while
                // isLikeLoading is true the registration stays on the field from the last time it
                // ran.
                updateRegistration(0, contentDetailViewModelIsLike);


                // read contentDetailViewModel?.isLike.get()
                boolean contentDetailViewModelIsLikeGet = ViewDataBinding.safeUnbox(contentDetailViewModelIsLike != null ? contentDetailViewModelIsLike.get() : null);
            // Records the isLike result under the side of the loading check that set
            // 0x4000000000000.
            if((dirtyFlags & 0x4000000000000L) != 0) {
                if(contentDetailViewModelIsLikeGet) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // Records the isLike result again under the bit 0x100000000, which feeds the fill
            // button's visibility.
            if((dirtyFlags & 0x100000000L) != 0) {
                if(contentDetailViewModelIsLikeGet) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }


                // read contentDetailViewModel?.isLike ? View.INVISIBLE : View.VISIBLE
                mboundView11IsLikeVisibility = (((dirtyFlags & 0x4000000000000L) != 0) && contentDetailViewModelIsLikeGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read contentDetailViewModel?.isLike ? View.VISIBLE : View.INVISIBLE
                likeFillImageButtonVisibility = (((dirtyFlags & 0x100000000L) != 0) && !contentDetailViewModelIsLikeGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Runs only when the favorite-loading check came out false. Example: isFavorite true gives
        // mboundView8 INVISIBLE and mboundView9 VISIBLE, and false gives the reverse.
        if ((dirtyFlags & 0x1010000000L) != 0) {


                // read contentDetailViewModel?.isFavorite
                androidx.databinding.ObservableField<java.lang.Boolean> contentDetailViewModelIsFavorite = contentDetailViewModel != null ? contentDetailViewModel.isFavorite : null;
                // Slot 16 follows isFavorite, and a null model or value counts as false.
                updateRegistration(16, contentDetailViewModelIsFavorite);


                // read contentDetailViewModel?.isFavorite.get()
                boolean contentDetailViewModelIsFavoriteGet = ViewDataBinding.safeUnbox(contentDetailViewModelIsFavorite != null ? contentDetailViewModelIsFavorite.get() : null);
            // Records the isFavorite result under the bit 0x10000000, which gates mboundView8's
            // visibility.
            if((dirtyFlags & 0x10000000L) != 0) {
                if(contentDetailViewModelIsFavoriteGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // Records the isFavorite result under the bit 0x1000000000, which gates mboundView9's
            // visibility.
            if((dirtyFlags & 0x1000000000L) != 0) {
                if(contentDetailViewModelIsFavoriteGet) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }


                // read contentDetailViewModel?.isFavorite ? View.INVISIBLE : View.VISIBLE
                mboundView8Visibility = (((dirtyFlags & 0x10000000L) != 0) && contentDetailViewModelIsFavoriteGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read contentDetailViewModel?.isFavorite ? View.VISIBLE : View.INVISIBLE
                mboundView9Visibility = (((dirtyFlags & 0x1000000000L) != 0) && !contentDetailViewModelIsFavoriteGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // both favorite buttons are hidden while the favorite state is loading
        if ((dirtyFlags & 0x850010L) != 0) {
            // Loading overrides whatever the isFavorite block chose, so both buttons are invisible
            // while the request is pending.
            if (contentDetailViewModelIsFavoriteLoadingGet) {
                mboundView8Visibility = android.view.View.INVISIBLE;
                mboundView9Visibility = android.view.View.INVISIBLE;
            }
        }
        else {
            mboundView9Visibility = 0;
            mboundView8Visibility = 0;
        }
        // both like buttons are hidden while the like state is loading
        if ((dirtyFlags & 0x840021L) != 0) {
            // While loading, mboundView11 is also forced invisible. Otherwise it takes the value
            // the isLike block computed, and likeFillImageButton keeps its own.
            if (contentDetailViewModelIsLikeLoadingGet) {
                likeFillImageButtonVisibility = android.view.View.INVISIBLE;
            }
            mboundView11Visibility = contentDetailViewModelIsLikeLoadingGet ? android.view.View.INVISIBLE : mboundView11IsLikeVisibility;
        }
        else {
            mboundView11Visibility = 0;
            likeFillImageButtonVisibility = 0;
        }

        // Each write below is guarded by the same mask as the value it uses, so a view changes
        // only when one of its inputs, the owning variable or a full refresh set a bit.
        if ((dirtyFlags & 0x840400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryTextView, contentDetailViewModelCountryGet);
        }
        if ((dirtyFlags & 0x840002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriotionTextView, contentDetailViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x840004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directorsDescription, contentDetailViewModelDirectorsGet);
        }
        // The static titles are written once per full refresh.
        if ((dirtyFlags & 0x800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directorsTitle, titleContentDetailDirectors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreTitle, titleContentDetailGenres);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maincastTitle, titleContentDetailMaincast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writerTitle, titleContentDetailWriter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearTitle, titleContentDetailYear);
        }
        if ((dirtyFlags & 0x848000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeListSortTextView, contentDetailViewModelEpisodeCountGet);
        }
        if ((dirtyFlags & 0x980080L) != 0) {

            // setEpisodeList is a static method on SeriesActivity that receives the RecyclerView,
            // the list (possibly null) and the activity (possibly null).
            com.kaltura.kcp.view.contentsDetail.series.SeriesActivity.setEpisodeList(this.episodeRecyclerView, episodeViewModelContentsListViewModels, seriesActivity);
        }
        if ((dirtyFlags & 0x860000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreDescription, contentDetailViewModelGenresGet);
        }
        if ((dirtyFlags & 0x840000L) != 0) {

            // A null local listener clears the existing click listener. One like listener serves
            // four views, and share and favorite each serve their own.
            this.likeFillImageButton.setOnClickListener(contentDetailViewModelOnClickLikeAndroidViewViewOnClickListener);
            this.likeOutlineImageButton.setOnClickListener(contentDetailViewModelOnClickLikeAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(contentDetailViewModelOnClickLikeAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(contentDetailViewModelOnClickLikeAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(contentDetailViewModelOnClickShareAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(contentDetailViewModelOnClickFavoriteAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(contentDetailViewModelOnClickFavoriteAndroidViewViewOnClickListener);

            // imageUrl is a static method on PlayerControllerViewModel, given the 2:3 thumbnail
            // for the poster and the 16:9 one for the screenshot, either of which may be null.
            com.kaltura.kcp.viewmodel.player.controller.PlayerControllerViewModel.imageUrl(this.posterImageView, contentsItemThumbnailUrl2By3);
            com.kaltura.kcp.viewmodel.player.controller.PlayerControllerViewModel.imageUrl(this.screenShotImageView, contentsItemThumbnailUrl16By9);
        }
        if ((dirtyFlags & 0x840021L) != 0) {

            this.likeFillImageButton.setVisibility(likeFillImageButtonVisibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            // mboundView14 takes the same visibility value as likeFillImageButton.
            this.mboundView14.setVisibility(likeFillImageButtonVisibility);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {

            // Cleared when the live model is null, since the local listener stays null.
            this.liveIconLayout.setOnClickListener(liveViewModelOnClickLiveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x840200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maincastDescription, contentDetailViewModelMainCastGet);
        }
        if ((dirtyFlags & 0x840010L) != 0) {

            // VISIBLE only while favorite loading is true, and GONE otherwise.
            this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlags & 0x844000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, contentDetailViewModelLikeCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, contentDetailViewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x840020L) != 0) {

            // VISIBLE only while like loading is true, and GONE otherwise.
            this.mboundView17.setVisibility(mboundView17Visibility);
        }
        if ((dirtyFlags & 0x840040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, contentDetailViewModelSubtitleLanguageGet);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            // At most one of these three is VISIBLE, since the status value can equal only one of
            // 1, 0 and 2.
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x841000L) != 0) {

            // mboundView6 and mboundView7 always get opposite values from the same boolean.
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x850010L) != 0) {

            // These values include the loading override applied after the isFavorite block.
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0xa80008L) != 0) {

            // setSeriesList gets the related list and the activity, and reruns on list, model,
            // activity or full-refresh bits.
            com.kaltura.kcp.view.contentsDetail.series.SeriesActivity.setSeriesList(this.relatedSeriesRecyclerView, relatedSeriesViewModelContentsListViewModels, seriesActivity);
        }
        if ((dirtyFlags & 0x880000L) != 0) {

            // The listener calls onClick_episodeListSort on the activity bound in this or an
            // earlier pass.
            this.sortImageButton.setOnClickListener(seriesActivityOnClickEpisodeListSortAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x840800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writerDescription, contentDetailViewModelWriterGet);
        }
        if ((dirtyFlags & 0x842000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearDescription, contentDetailViewModelYearGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * setValue sets this, and the pass that sets it only does so with a non-null model. Views
         * are attached to this listener only after that, so onClick has a target.
         */
        private com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value) {
            this.value = value;
            // Returning null for a null value makes the caller's setOnClickListener clear the
            // listener rather than attach one with no target.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The same instance stays attached across passes, so a click reaches whichever model
            // setValue received most recently.
            this.value.onClick_like(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same scheme as the like listener, but a click calls onClick_share. In executeBindings it
         * is attached only to mboundView6.
         */
        private com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value;
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value) {
            this.value = value;
            // Null in gives null out, which clears the share button's listener.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_share(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Holds the activity for the sort button, and is set only when setSeriesActivity supplied
         * a non-null activity.
         */
        private com.kaltura.kcp.view.contentsDetail.series.SeriesActivity value;
        public OnClickListenerImpl3 setValue(com.kaltura.kcp.view.contentsDetail.series.SeriesActivity value) {
            this.value = value;
            // Null in gives null out, which clears sortImageButton's listener.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_episodeListSort(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on mboundView8 and mboundView9 to onClick_favorite on the current model.
         */
        private com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value;
        public OnClickListenerImpl4 setValue(com.kaltura.kcp.viewmodel.contentsDetail.ContentDetailViewModel value) {
            this.value = value;
            // Null in gives null out, which clears both favorite buttons' listeners.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_favorite(arg0); 
        }
    }
    /**
     * Forwards clicks on liveIconLayout to onClick_live on the live model set in the latest pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.live.LiveViewModel value;
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.live.LiveViewModel value) {
            this.value = value;
            // Null in gives null out, which clears liveIconLayout's listener.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_live(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentDetailViewModel.isLike
        flag 1 (0x2L): contentDetailViewModel.description
        flag 2 (0x4L): contentDetailViewModel.directors
        flag 3 (0x8L): relatedSeriesViewModel.contentsListViewModels
        flag 4 (0x10L): contentDetailViewModel.isFavoriteLoading
        flag 5 (0x20L): contentDetailViewModel.isLikeLoading
        flag 6 (0x40L): contentDetailViewModel.subtitleLanguage
        flag 7 (0x80L): episodeViewModel.contentsListViewModels
        flag 8 (0x100L): liveViewModel.statusIconType
        flag 9 (0x200L): contentDetailViewModel.mainCast
        flag 10 (0x400L): contentDetailViewModel.country
        flag 11 (0x800L): contentDetailViewModel.writer
        flag 12 (0x1000L): contentDetailViewModel.isShare
        flag 13 (0x2000L): contentDetailViewModel.year
        flag 14 (0x4000L): contentDetailViewModel.likeCount
        flag 15 (0x8000L): contentDetailViewModel.episodeCount
        flag 16 (0x10000L): contentDetailViewModel.isFavorite
        flag 17 (0x20000L): contentDetailViewModel.genres
        flag 18 (0x40000L): contentDetailViewModel
        flag 19 (0x80000L): seriesActivity
        flag 20 (0x100000L): episodeViewModel
        flag 21 (0x200000L): relatedSeriesViewModel
        flag 22 (0x400000L): liveViewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}
