/*
 * Binds an episode detail rail item's views to two view models: a ContentsListViewModel supplies
 * the episode and title text, the poster image, the seek bar's position and duration, and the
 * flags that show or hide the seek bar and the layout at slot 3, while a
 * HomeEpisodeDetailViewModel drives only the progress bar's visibility. Setters and
 * observable-field callbacks never touch views; they OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * bits are set. Each ObservableField it reads is registered in a numbered slot, so a later change
 * reaches onFieldChange under that slot number.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

public class ItemRailEpisodeDetailBindingSw600dpImpl extends ItemRailEpisodeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag get fixed slots 7 to 11 in the
        // array that mapBindings fills. Slots 0 to 6 hold the tagged views the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.posterImageCardView, 7);
        sViewsWithIds.put(R.id.defaultPosterImageLayout, 8);
        sViewsWithIds.put(R.id.defaultPosterImageView, 9);
        sViewsWithIds.put(R.id.playButton, 10);
        sViewsWithIds.put(R.id.subscribeButton, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects 12 views, found either by binding tag or by the ids in
     * sViewsWithIds, into an array that the private constructor then casts slot by slot.
     */
    public ItemRailEpisodeDetailBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRailEpisodeDetailBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching registration slots 0 to 6 in
        // executeBindings. The bindings indices must agree with the layout's tags and with
        // sViewsWithIds, or a field gets the wrong view or the cast throws ClassCastException.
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
        // The binding tags only served to locate views during mapBindings, so they are cleared on
        // every bound view.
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
        // Stores this binding on the root view so that DataBindingUtil lookups on that view return
        // this instance instead of building another.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 to 0x40 mark the seven observed fields in slot order, 0x80 a new
                // contents item, 0x100 a new episode view model, and 0x200 a full refresh. 0x200
                // appears in every mask in executeBindings, so assigning it rather than OR-ing
                // still forces all views to update.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; views are not written synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that the field holds before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 7 and 11 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id is left alone and reported as false, and a value of the wrong type for a known id
        // throws ClassCastException in the cast.
        boolean variableSet = true;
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
        // The new item sets 0x80, which every contents-item mask contains, so all contents-driven
        // views refresh. The old item's fields lose their listeners when executeBindings
        // re-registers slots 0 and 2 to 6.
        this.mContentsItem = ContentsItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setEpisodeDetailViewModel(@Nullable com.kaltura.kcp.viewmodel.contentsDetail.HomeEpisodeDetailViewModel EpisodeDetailViewModel) {
        // 0x100 is only in the progress-bar mask 0x302, so a new episode view model leaves all
        // contents-driven views untouched.
        this.mEpisodeDetailViewModel = EpisodeDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 isLock, 1
        // isShowProgress, 2 episode, 3 isShowPlayPosition, 4 title, 5 position, 6 duration. Each
        // handler sets bit 1 << slot, for example slot 5 sets 0x20.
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
        // An unknown slot marks nothing, and the false return tells the caller no rebind is
        // needed.
        return false;
    }
    private boolean onChangeContentsItemIsLock(androidx.databinding.ObservableField<java.lang.Boolean> ContentsItemIsLock, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set. Any other id returns
        // false and leaves the flags unchanged.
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
                        // Only the progress-bar mask 0x302 tests this bit.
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
                        // Only the seek-bar visibility mask 0x288 tests this bit.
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
                        // Only the setProgress mask 0x2a0 tests this bit, so a position change
                        // does not touch the seek bar's max or visibility.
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
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentsItemEpisodeGet = null;
        int contentsItemIsShowPlayPositionViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsShowPlayPosition = null;
        // The variables are read once into locals so that a setter running during the pass cannot
        // swap an object halfway through.
        com.kaltura.kcp.viewmodel.ContentsListViewModel contentsItem = mContentsItem;
        com.kaltura.kcp.viewmodel.contentsDetail.HomeEpisodeDetailViewModel episodeDetailViewModel = mEpisodeDetailViewModel;
        java.lang.String contentsItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsLock = null;
        boolean contentsItemIsShowPlayPositionGet = false;
        int contentsItemIsLockViewVISIBLEViewGONE = 0;
        boolean contentsItemIsLockGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> episodeDetailViewModelIsShowProgress = null;
        boolean episodeDetailViewModelIsShowProgressGet = false;
        int episodeDetailViewModelIsShowProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> contentsItemEpisode = null;
        androidx.databinding.ObservableField<java.lang.Integer> contentsItemDuration = null;
        androidx.databinding.ObservableField<java.lang.String> contentsItemTitle = null;
        int contentsItemDurationGet = 0;
        int contentsItemPositionGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> contentsItemPosition = null;

        // 0x2fd is every contents-item bit plus 0x200. When only the episode view model or its
        // isShowProgress changed, all contents reads are skipped.
        if ((dirtyFlags & 0x2fdL) != 0) {


            // 0x281 means a full refresh, a new item, or an isLock change.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (contentsItem != null) {
                        // read contentsItem.isLock
                        contentsItemIsLock = contentsItem.isLock;
                    }
                    // Runs even when the field is null, which drops any listener left on a
                    // previous item's isLock.
                    updateRegistration(0, contentsItemIsLock);


                    // safeUnbox turns a null Boolean into false, so a null item or an unset isLock
                    // leaves the layout at slot 3 GONE.
                    if (contentsItemIsLock != null) {
                        // read contentsItem.isLock.get()
                        contentsItemIsLockGet = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemIsLock.get());
                    }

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
            // 0x284 drives the episode text. A null item or field leaves the value null, and that
            // clears the TextView.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (contentsItem != null) {
                        // read contentsItem.episode
                        contentsItemEpisode = contentsItem.episode;
                    }
                    updateRegistration(2, contentsItemEpisode);


                    if (contentsItemEpisode != null) {
                        // read contentsItem.episode.get()
                        contentsItemEpisodeGet = contentsItemEpisode.get();
                    }
            }
            // 0x288 drives the seek bar's visibility, which is VISIBLE only when
            // isShowPlayPosition holds true.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (contentsItem != null) {
                        // read contentsItem.isShowPlayPosition
                        contentsItemIsShowPlayPosition = contentsItem.isShowPlayPosition;
                    }
                    updateRegistration(3, contentsItemIsShowPlayPosition);


                    if (contentsItemIsShowPlayPosition != null) {
                        // read contentsItem.isShowPlayPosition.get()
                        contentsItemIsShowPlayPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemIsShowPlayPosition.get());
                    }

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
            // 0x290 drives the title text, in the same way the episode block does.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (contentsItem != null) {
                        // read contentsItem.title
                        contentsItemTitle = contentsItem.title;
                    }
                    updateRegistration(4, contentsItemTitle);


                    if (contentsItemTitle != null) {
                        // read contentsItem.title.get()
                        contentsItemTitleGet = contentsItemTitle.get();
                    }
            }
            // 0x2a0 drives the seek bar's progress. A null position unboxes to 0.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (contentsItem != null) {
                        // read contentsItem.position
                        contentsItemPosition = contentsItem.position;
                    }
                    updateRegistration(5, contentsItemPosition);


                    if (contentsItemPosition != null) {
                        // read contentsItem.position.get()
                        contentsItemPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemPosition.get());
                    }
            }
            // 0x2c0 drives the seek bar's max. A null duration unboxes to 0.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (contentsItem != null) {
                        // read contentsItem.duration
                        contentsItemDuration = contentsItem.duration;
                    }
                    updateRegistration(6, contentsItemDuration);


                    if (contentsItemDuration != null) {
                        // read contentsItem.duration.get()
                        contentsItemDurationGet = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemDuration.get());
                    }
            }
        }
        // This check sits outside the 0x2fd block because it depends on the episode view model,
        // not the contents item. 0x302 means a full refresh, a new view model, or an
        // isShowProgress change.
        if ((dirtyFlags & 0x302L) != 0) {

                    if (episodeDetailViewModel != null) {
                        // read episodeDetailViewModel.isShowProgress
                        episodeDetailViewModelIsShowProgress = episodeDetailViewModel.isShowProgress;
                    }
                    // Re-registering slot 1, even with null, moves the listener off a previous
                    // view model's field.
                    updateRegistration(1, episodeDetailViewModelIsShowProgress);


                    if (episodeDetailViewModelIsShowProgress != null) {
                        // read episodeDetailViewModel.isShowProgress.get()
                        episodeDetailViewModelIsShowProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(episodeDetailViewModelIsShowProgress.get());
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(episodeDetailViewModelIsShowProgressGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read episodeDetailViewModel.isShowProgress.get() ? View.VISIBLE : View.GONE
                    episodeDetailViewModelIsShowProgressViewVISIBLEViewGONE = ((episodeDetailViewModelIsShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view write uses the same mask as its read, so a view is touched only when one of
        // its inputs may have changed.
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTextView, contentsItemEpisodeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView2.setVisibility(episodeDetailViewModelIsShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView3.setVisibility(contentsItemIsLockViewVISIBLEViewGONE);
        }
        // The poster adapter receives the whole item and reruns only on a full refresh or a new
        // item (0x280), not when the item's observed fields change.
        if ((dirtyFlags & 0x280L) != 0) {

            com.kaltura.kcp.viewmodel.ContentItemViewModel.imageUrl_16_by_9(this.posterImageView, contentsItem);
        }
        // The max is set before the progress because the seek bar clamps progress to the current
        // max. For example, with an old max of 100, a new duration of 3000 and a position of 1500,
        // setting progress first would leave it at 100.
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.seekBar.setMax(contentsItemDurationGet);
        }
        // When only the position changed (0x20), only this runs and the existing max is kept.
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, contentsItemPositionGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            this.seekBar.setVisibility(contentsItemIsShowPlayPositionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, contentsItemTitleGet);
        }
    }
}
