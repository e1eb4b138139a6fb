/*
 * Binds a content item and an episode-detail view model to an episode card. It sets title and
 * episode text and a poster image, and shows a seek bar of play position against duration, a lock
 * overlay and a loading spinner. Each setter or watched field change ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under lock, rereads and
 * re-registers only the fields tied to set bits, and writes the matching views. Bits 0x1 to 0x40
 * are the seven watched fields, 0x80 a new content item, 0x100 a new episode-detail view model and
 * 0x200 a full refresh.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

public class ItemRailEpisodeDetailBindingImpl extends ItemRailEpisodeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 are found by resource id. Slots 0 to 6 are tagged views read by index in
        // the private constructor, giving the 12 slots requested below.
        sViewsWithIds.put(R.id.posterImageCardView, 7);
        sViewsWithIds.put(R.id.defaultPosterImageLayout, 8);
        sViewsWithIds.put(R.id.defaultPosterImageView, 9);
        sViewsWithIds.put(R.id.playButton, 10);
        sViewsWithIds.put(R.id.subscribeButton, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This ProgressBar is shown or hidden from isShowProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * This layout is shown when the content item is locked and hidden otherwise.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ItemRailEpisodeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRailEpisodeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of watched observable fields, matching local ids 0 to 6 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.episodeTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.posterImageView.setTag(null);
        this.seekBar.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Schedules a full first bind so every view gets a value even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so this single bit refreshes
                // every view.
                mDirtyFlags = 0x200L;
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
        // Variable id 7 maps to the content item and id 11 to the episode-detail view model. Any
        // other id is rejected with false.
        if (7 == variableId) {
            setContentsItem((com.kaltura.kcp.viewmodel.ContentsListViewModel) variable);
        }
        else if (11 == variableId) {
            setEpisodeDetailViewModel((com.kaltura.kcp.viewmodel.contentsDetail.HomeEpisodeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentsItem(@Nullable com.kaltura.kcp.viewmodel.ContentsListViewModel ContentsItem) {
        this.mContentsItem = ContentsItem;
        synchronized(this) {
            // 0x80 is part of every content-item mask (0x281, 0x284, 0x288, 0x290, 0x2a0, 0x2c0
            // and 0x280) but not 0x302, so replacing the item leaves the spinner alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setEpisodeDetailViewModel(@Nullable com.kaltura.kcp.viewmodel.contentsDetail.HomeEpisodeDetailViewModel EpisodeDetailViewModel) {
        this.mEpisodeDetailViewModel = EpisodeDetailViewModel;
        synchronized(this) {
            // 0x100 appears only in mask 0x302, so a new episode-detail view model updates the
            // spinner and nothing else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 belongs to the episode-detail view model's isShowProgress. Ids 0 and 2 to 6
        // are fields of the content item, in the order registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeContentsItemIsLock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEpisodeDetailViewModelIsShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContentsItemEpisode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContentsItemIsShowPlayPosition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeContentsItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeContentsItemPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeContentsItemDuration((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change an ObservableField reports when set, marks its bit.
     * The six handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeContentsItemIsLock(androidx.databinding.ObservableField<java.lang.Boolean> ContentsItemIsLock, int fieldId) {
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
    private boolean onChangeEpisodeDetailViewModelIsShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> EpisodeDetailViewModelIsShowProgress, int fieldId) {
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
    private boolean onChangeContentsItemEpisode(androidx.databinding.ObservableField<java.lang.String> ContentsItemEpisode, int fieldId) {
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
    private boolean onChangeContentsItemIsShowPlayPosition(androidx.databinding.ObservableField<java.lang.Boolean> ContentsItemIsShowPlayPosition, int fieldId) {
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
    private boolean onChangeContentsItemTitle(androidx.databinding.ObservableField<java.lang.String> ContentsItemTitle, int fieldId) {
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
    private boolean onChangeContentsItemPosition(androidx.databinding.ObservableField<java.lang.Integer> ContentsItemPosition, int fieldId) {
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
    private boolean onChangeContentsItemDuration(androidx.databinding.ObservableField<java.lang.Integer> ContentsItemDuration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean contentsItemIsLockGet = false;
        boolean episodeDetailViewModelIsShowProgressGet = false;
        int contentsItemIsLockViewVISIBLEViewGONE = 0;
        boolean contentsItemIsShowPlayPositionGet = false;
        java.lang.String contentsItemTitleGet = null;
        java.lang.String contentsItemEpisodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsLock = null;
        int contentsItemPosition = 0;
        int episodeDetailViewModelIsShowProgressViewVISIBLEViewGONE = 0;
        // The two model references are copied before the flags are taken. One pass therefore sees
        // a consistent pair, and a setter that runs meanwhile raises its own bit for the next
        // pass.
        com.kaltura.kcp.viewmodel.ContentsListViewModel contentsItem = mContentsItem;
        androidx.databinding.ObservableField<java.lang.Boolean> episodeDetailViewModelIsShowProgress = null;
        int contentsItemIsShowPlayPositionViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> contentsItemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> contentsItemEpisode = null;
        com.kaltura.kcp.viewmodel.contentsDetail.HomeEpisodeDetailViewModel episodeDetailViewModel = mEpisodeDetailViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsShowPlayPosition = null;
        androidx.databinding.ObservableField<java.lang.Integer> contentsItemPosition1 = null;
        int contentsItemDuration = 0;
        androidx.databinding.ObservableField<java.lang.Integer> contentsItemDuration1 = null;

        synchronized(this) {
            // Flags are read and cleared in one locked step, so changes that arrive during the
            // view updates are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x2fd covers every bit tied to the content item, meaning all bits except 0x2 and 0x100.
        // A pass caused only by the spinner skips this whole block.
        if ((dirtyFlags & 0x2fdL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {
                if (contentsItem != null) {
                    // read contentsItem.isLock
                    contentsItemIsLock = contentsItem.isLock;
                }
                // Registration runs even for a null field, so a replaced item's old field stops
                // being watched. Without this, its changes would keep marking this card dirty.
                updateRegistration(0, contentsItemIsLock);

                // read contentsItem.isLock.get()
                contentsItemIsLockGet = androidx.databinding.ViewDataBinding.safeUnbox((contentsItemIsLock != null) ? contentsItemIsLock.get() : null);
                if((dirtyFlags & 0x281L) != 0) {
                    if(contentsItemIsLockGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read contentsItem.isLock.get() ? View.VISIBLE : View.GONE
                contentsItemIsLockViewVISIBLEViewGONE = ((contentsItemIsLockGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (contentsItem != null) {
                    // read contentsItem.episode
                    contentsItemEpisode = contentsItem.episode;
                }
                updateRegistration(2, contentsItemEpisode);

                // read contentsItem.episode.get()
                contentsItemEpisodeGet = (contentsItemEpisode != null) ? contentsItemEpisode.get() : null;
            }
            if ((dirtyFlags & 0x288L) != 0) {
                if (contentsItem != null) {
                    // read contentsItem.isShowPlayPosition
                    contentsItemIsShowPlayPosition = contentsItem.isShowPlayPosition;
                }
                updateRegistration(3, contentsItemIsShowPlayPosition);

                // read contentsItem.isShowPlayPosition.get()
                contentsItemIsShowPlayPositionGet = androidx.databinding.ViewDataBinding.safeUnbox((contentsItemIsShowPlayPosition != null) ? contentsItemIsShowPlayPosition.get() : null);
                if((dirtyFlags & 0x288L) != 0) {
                    if(contentsItemIsShowPlayPositionGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read contentsItem.isShowPlayPosition.get() ? View.VISIBLE : View.GONE
                contentsItemIsShowPlayPositionViewVISIBLEViewGONE = ((contentsItemIsShowPlayPositionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (contentsItem != null) {
                    // read contentsItem.title
                    contentsItemTitle = contentsItem.title;
                }
                updateRegistration(4, contentsItemTitle);

                // read contentsItem.title.get()
                contentsItemTitleGet = (contentsItemTitle != null) ? contentsItemTitle.get() : null;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (contentsItem != null) {
                    // read contentsItem.position
                    contentsItemPosition1 = contentsItem.position;
                }
                // Slot 5 follows the item's position field. Below, a null field or value unboxes
                // to 0.
                updateRegistration(5, contentsItemPosition1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(contentsItem.position.get())
                contentsItemPosition = androidx.databinding.ViewDataBinding.safeUnbox((contentsItemPosition1 != null) ? contentsItemPosition1.get() : null);
            }
            // Example: after only the duration changes, dirtyFlags is 0x40. Here 0x40 & 0x2c0 is
            // nonzero but 0x2a0 is not, so the seek bar's max is updated while its progress is
            // left as is.
            if ((dirtyFlags & 0x2c0L) != 0) {
                if (contentsItem != null) {
                    // read contentsItem.duration
                    contentsItemDuration1 = contentsItem.duration;
                }
                updateRegistration(6, contentsItemDuration1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(contentsItem.duration.get())
                contentsItemDuration = androidx.databinding.ViewDataBinding.safeUnbox((contentsItemDuration1 != null) ? contentsItemDuration1.get() : null);
            }
        }
        // This block runs outside the content-item block and depends only on the episode-detail
        // view model, so either model can be null without affecting the other's views.
        if ((dirtyFlags & 0x302L) != 0) {
            if (episodeDetailViewModel != null) {
                // read episodeDetailViewModel.isShowProgress
                episodeDetailViewModelIsShowProgress = episodeDetailViewModel.isShowProgress;
            }
            updateRegistration(1, episodeDetailViewModelIsShowProgress);

            // read episodeDetailViewModel.isShowProgress.get()
            episodeDetailViewModelIsShowProgressGet = androidx.databinding.ViewDataBinding.safeUnbox((episodeDetailViewModelIsShowProgress != null) ? episodeDetailViewModelIsShowProgress.get() : null);
            if((dirtyFlags & 0x302L) != 0) {
                if(episodeDetailViewModelIsShowProgressGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read episodeDetailViewModel.isShowProgress.get() ? View.VISIBLE : View.GONE
            episodeDetailViewModelIsShowProgressViewVISIBLEViewGONE = (episodeDetailViewModelIsShowProgressGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTextView, contentsItemEpisodeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView2.setVisibility(episodeDetailViewModelIsShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView3.setVisibility(contentsItemIsLockViewVISIBLEViewGONE);
        }
        // The poster is reloaded only when the item is replaced (0x80) or on a full refresh
        // (0x200). Changes to the item's own observable fields never redraw it. The whole item,
        // possibly null, is passed to the image helper.
        if ((dirtyFlags & 0x280L) != 0) {

            com.kaltura.kcp.viewmodel.ContentItemViewModel.imageUrl_16_by_9(this.posterImageView, contentsItem);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // Max is written before progress because ProgressBar clamps progress to its max.
            // Example: with a max of 100, a position of 500 and a duration of 1000, writing
            // progress first would clamp it to 100. When only position is dirty, the max kept from
            // an earlier pass applies.
            this.seekBar.setMax(contentsItemDuration);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, contentsItemPosition);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // The seek bar is visible only when isShowPlayPosition is true, otherwise GONE.
            this.seekBar.setVisibility(contentsItemIsShowPlayPositionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // A null item or title clears the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, contentsItemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
