/*
 * Keeps a content-list row in step with a ContentsListViewModel. Nine ObservableFields of the
 * model drive the row's text, visibility, seek-bar range and progress, while the model object
 * itself drives the poster image and a button click. A field change or a new model only sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock, re-reads just the fields whose bits are set, re-registers observers on them,
 * and then pushes the results into the views. The constructor maps the views, clears their tags
 * and calls invalidateAll before any binding runs, so the first pass updates every view.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.BR;
import com.kaltura.kcp.R;

public class ItemContentListBindingSw600dpImpl extends ItemContentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 12, 13 and 14 of
        // the bindings array; the constructor clears tags on views from slots 0 to 11, which
        // mapBindings locates by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultPosterImageView, 12);
        sViewsWithIds.put(R.id.titleLikedLayout, 13);
        sViewsWithIds.put(R.id.likeImageView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Button whose click listener is set again whenever the model object changes.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    /**
     * Shown when isLock is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Follows isDeleteCheck: VISIBLE when true, GONE otherwise.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Always the opposite of mboundView8: GONE when isDeleteCheck is true, VISIBLE otherwise.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mContentsItemOnClickDeleteCheckAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and returns an array of 15 slots, indices 0 to
     * 14, which the private constructor unpacks by index.
     */
    public ItemContentListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemContentListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this binding watches, matching localFieldId 0
        // to 8 in onFieldChange and the ids passed to updateRegistration. The casts pick views by
        // slot index, so a changed layout must keep these indices.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate each bound view; views found by id in slots
        // 12 to 14 are not touched here.
        this.deleteCheckImageView.setTag(null);
        this.episodeTextView.setTag(null);
        this.isShowDeleteLayout.setTag(null);
        this.likeCountTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.posterImageView.setTag(null);
        this.seekBar.setTag(null);
        this.titleTextView.setTag(null);
        // Attaches this binding to the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 is flag 10, and every mask tested in
                // executeBindings (0x601 to 0x700, and 0x7ff) includes it, so this single bit
                // re-runs every branch. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; this layout has no included bindings that
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 7 is the one setContentsItem passes to notifyPropertyChanged. Any other id
            // returns false, so the caller can tell this binding has no such variable.
            if (7 == variableId) {
                setContentsItem((com.kaltura.kcp.viewmodel.ContentsListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setContentsItem(@Nullable com.kaltura.kcp.viewmodel.ContentsListViewModel ContentsItem) {
        // The model is stored before its flag is set, so the rebind this triggers reads the new
        // object. Flag 9 (0x200) is part of every mask, so a new model re-reads all nine fields
        // and moves every observer to them.
        this.mContentsItem = ContentsItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        // Only schedules executeBindings; no view is changed here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, from 0 for
        // isDeleteShow to 8 for duration. Returning true makes the base class request a rebind,
        // and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentsItemIsDeleteShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContentsItemIsLock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContentsItemEpisode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContentsItemIsShowPlayPosition((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeContentsItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeContentsItemLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeContentsItemIsDeleteCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeContentsItemPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeContentsItemDuration((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id ObservableField reports from set(), by marking flag 0 so the
     * next pass recomputes the delete-layout visibility. The other eight handlers below work the
     * same way, each with its own bit from 0x2 to 0x100.
     */
    private boolean onChangeContentsItemIsDeleteShow(androidx.databinding.ObservableField<java.lang.Boolean> ContentsItemIsDeleteShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemIsLock(androidx.databinding.ObservableField<java.lang.Boolean> ContentsItemIsLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemEpisode(androidx.databinding.ObservableField<java.lang.String> ContentsItemEpisode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemIsShowPlayPosition(androidx.databinding.ObservableField<java.lang.Boolean> ContentsItemIsShowPlayPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemTitle(androidx.databinding.ObservableField<java.lang.String> ContentsItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemLikeCount(androidx.databinding.ObservableField<java.lang.String> ContentsItemLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemIsDeleteCheck(androidx.databinding.ObservableField<java.lang.Boolean> ContentsItemIsDeleteCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemPosition(androidx.databinding.ObservableField<java.lang.Integer> ContentsItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemDuration(androidx.databinding.ObservableField<java.lang.Integer> ContentsItemDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that lands while views are
        // being updated then sets a fresh bit and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean contentsItemIsShowPlayPositionGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxContentsItemIsLockGet = false;
        java.lang.Integer contentsItemPositionGet = null;
        android.view.View.OnClickListener contentsItemOnClickDeleteCheckAndroidViewViewOnClickListener = null;
        // The model is read once, and the rest of the pass uses this local even if setContentsItem
        // runs in the meantime.
        com.kaltura.kcp.viewmodel.ContentsListViewModel contentsItem = mContentsItem;
        boolean androidDatabindingViewDataBindingSafeUnboxContentsItemIsDeleteCheckGet = false;
        java.lang.String contentsItemEpisodeGet = null;
        java.lang.String contentsItemLikeCountGet = null;
        java.lang.String contentsItemTitleGet = null;
        java.lang.Integer contentsItemDurationGet = null;
        int contentsItemIsDeleteShowGetAndroidXDatabindingViewDataBindingSafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsDeleteShow = null;
        java.lang.Boolean contentsItemIsLockGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxContentsItemIsDeleteShowGet = false;
        java.lang.Boolean contentsItemIsDeleteCheckGet = null;
        java.lang.Boolean contentsItemIsDeleteShowGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsLock = null;
        int contentsItemIsShowPlayPositionGetAndroidXDatabindingViewDataBindingSafeUnbox1 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsDeleteCheck = null;
        int contentsItemIsDeleteCheckGetAndroidXDatabindingViewDataBindingSafeUnboxFlagsAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int contentsItemIsDeleteCheckGetAndroidXDatabindingViewDataBindingSafeUnboxFlagsAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> contentsItemDuration = null;
        androidx.databinding.ObservableField<java.lang.Integer> contentsItemPosition = null;
        boolean androidDatabindingViewDataBindingSafeUnboxContentsItemIsShowPlayPositionGet1 = false;
        androidx.databinding.ObservableField<java.lang.String> contentsItemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> contentsItemEpisode = null;
        int androidDatabindingViewDataBindingSafeUnboxContentsItemPositionGet = 0;
        int androidDatabindingViewDataBindingSafeUnboxContentsItemDurationGet = 0;
        androidx.databinding.ObservableField<java.lang.String> contentsItemLikeCount = null;
        int contentsItemIsLockGetAndroidXDatabindingViewDataBindingSafeUnboxFlagsAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsShowPlayPosition = null;

        // 0x7ff covers flags 0 to 10. This compute phase fills the locals; locals for branches not
        // taken keep their defaults and are not applied below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 combines flag 0 (isDeleteShow), flag 9 (a new model) and flag 10
            // (invalidateAll). For example, setContentsItem leaves 0x200, and 0x200 & 0x601 is
            // nonzero, so this branch runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    // With no model the field stays null. updateRegistration then drops observer
                    // 0, and safeUnbox(null) gives false, so the layout ends up GONE.
                    if (contentsItem != null) {
                        // read ContentsItem.isDeleteShow
                        contentsItemIsDeleteShow = contentsItem.isDeleteShow;
                    }
                    // Registration is redone on each pass so that if the model now holds a
                    // different ObservableField object, the listener moves to it.
                    updateRegistration(0, contentsItemIsDeleteShow);


                    if (contentsItemIsDeleteShow != null) {
                        // read ContentsItem.isDeleteShow.get()
                        contentsItemIsDeleteShowGet = contentsItemIsDeleteShow.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ContentsItem.isDeleteShow.get())
                    androidDatabindingViewDataBindingSafeUnboxContentsItemIsDeleteShowGet = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemIsDeleteShowGet);
                if((dirtyFlags & 0x601L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxContentsItemIsDeleteShowGet) {
                            // Records in the local copy which side of the VISIBLE/GONE choice
                            // holds: 0x10000 for true and 0x8000 for false, as the flag mapping
                            // lists.
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ContentsItem.isDeleteShow.get()) ? View.VISIBLE : View.GONE
                    contentsItemIsDeleteShowGetAndroidXDatabindingViewDataBindingSafeUnbox = (androidDatabindingViewDataBindingSafeUnboxContentsItemIsDeleteShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Flag 1 (isLock) together with flags 9 and 10. True shows mboundView3; false or null
            // hides it with GONE.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (contentsItem != null) {
                        // read ContentsItem.isLock
                        contentsItemIsLock = contentsItem.isLock;
                    }
                    updateRegistration(1, contentsItemIsLock);


                    if (contentsItemIsLock != null) {
                        // read ContentsItem.isLock.get()
                        contentsItemIsLockGet = contentsItemIsLock.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ContentsItem.isLock.get())
                    androidDatabindingViewDataBindingSafeUnboxContentsItemIsLockGet = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemIsLockGet);
                if((dirtyFlags & 0x602L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxContentsItemIsLockGet) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ContentsItem.isLock.get()) ? View.VISIBLE : View.GONE
                    contentsItemIsLockGetAndroidXDatabindingViewDataBindingSafeUnboxFlagsAndroidViewViewVISIBLEAndroidViewViewGONE = (androidDatabindingViewDataBindingSafeUnboxContentsItemIsLockGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Flag 2 (episode). A null model or a null value passes null on to setText.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (contentsItem != null) {
                        // read ContentsItem.episode
                        contentsItemEpisode = contentsItem.episode;
                    }
                    updateRegistration(2, contentsItemEpisode);


                    if (contentsItemEpisode != null) {
                        // read ContentsItem.episode.get()
                        contentsItemEpisodeGet = contentsItemEpisode.get();
                    }
            }
            // Flag 3 (isShowPlayPosition) decides whether the seek bar is VISIBLE or GONE.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (contentsItem != null) {
                        // read ContentsItem.isShowPlayPosition
                        contentsItemIsShowPlayPosition = contentsItem.isShowPlayPosition;
                    }
                    updateRegistration(3, contentsItemIsShowPlayPosition);


                    if (contentsItemIsShowPlayPosition != null) {
                        // read ContentsItem.isShowPlayPosition.get()
                        contentsItemIsShowPlayPositionGet = contentsItemIsShowPlayPosition.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ContentsItem.isShowPlayPosition.get())
                    androidDatabindingViewDataBindingSafeUnboxContentsItemIsShowPlayPositionGet1 = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemIsShowPlayPositionGet);
                if((dirtyFlags & 0x608L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxContentsItemIsShowPlayPositionGet1) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ContentsItem.isShowPlayPosition.get()) ? View.VISIBLE : View.GONE
                    contentsItemIsShowPlayPositionGetAndroidXDatabindingViewDataBindingSafeUnbox1 = (androidDatabindingViewDataBindingSafeUnboxContentsItemIsShowPlayPositionGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Only flags 9 and 10 reach here. The click listener and the poster image depend on
            // the model object itself, not on any of its fields, so a field change never re-runs
            // this.
            if ((dirtyFlags & 0x600L) != 0) {



                // One OnClickListenerImpl is created the first time it is needed and then reused,
                // with setValue pointing it at the current model. With a null model the local
                // stays null, so mboundView11 loses its listener.
                if (contentsItem != null) {
                    // read (ContentsItem::onClick_deleteCheck)
                    contentsItemOnClickDeleteCheckAndroidViewViewOnClickListener = ((mContentsItemOnClickDeleteCheckAndroidViewViewOnClickListener == null) ? (mContentsItemOnClickDeleteCheckAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContentsItemOnClickDeleteCheckAndroidViewViewOnClickListener).setValue(contentsItem);
                }
            }
            // Flag 4 (title), read the same way as episode.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (contentsItem != null) {
                        // read ContentsItem.title
                        contentsItemTitle = contentsItem.title;
                    }
                    updateRegistration(4, contentsItemTitle);


                    if (contentsItemTitle != null) {
                        // read ContentsItem.title.get()
                        contentsItemTitleGet = contentsItemTitle.get();
                    }
            }
            // Flag 5 (likeCount), read the same way as episode.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (contentsItem != null) {
                        // read ContentsItem.likeCount
                        contentsItemLikeCount = contentsItem.likeCount;
                    }
                    updateRegistration(5, contentsItemLikeCount);


                    if (contentsItemLikeCount != null) {
                        // read ContentsItem.likeCount.get()
                        contentsItemLikeCountGet = contentsItemLikeCount.get();
                    }
            }
            // Flag 6 (isDeleteCheck) yields two opposite visibilities. True gives VISIBLE for
            // deleteCheckImageView and mboundView8 and GONE for mboundView9; false or null gives
            // the reverse.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (contentsItem != null) {
                        // read ContentsItem.isDeleteCheck
                        contentsItemIsDeleteCheck = contentsItem.isDeleteCheck;
                    }
                    updateRegistration(6, contentsItemIsDeleteCheck);


                    if (contentsItemIsDeleteCheck != null) {
                        // read ContentsItem.isDeleteCheck.get()
                        contentsItemIsDeleteCheckGet = contentsItemIsDeleteCheck.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ContentsItem.isDeleteCheck.get())
                    androidDatabindingViewDataBindingSafeUnboxContentsItemIsDeleteCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemIsDeleteCheckGet);
                if((dirtyFlags & 0x640L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxContentsItemIsDeleteCheckGet) {
                            // Each of the two expressions on isDeleteCheck gets its bit: 0x1000
                            // and 0x4000 for true, 0x800 and 0x2000 for false.
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                        }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ContentsItem.isDeleteCheck.get()) ? View.VISIBLE : View.GONE
                    contentsItemIsDeleteCheckGetAndroidXDatabindingViewDataBindingSafeUnboxFlagsAndroidViewViewVISIBLEAndroidViewViewGONE = (androidDatabindingViewDataBindingSafeUnboxContentsItemIsDeleteCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ContentsItem.isDeleteCheck.get()) ? View.GONE : View.VISIBLE
                    contentsItemIsDeleteCheckGetAndroidXDatabindingViewDataBindingSafeUnboxFlagsAndroidViewViewGONEAndroidViewViewVISIBLE = (androidDatabindingViewDataBindingSafeUnboxContentsItemIsDeleteCheckGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Flag 7 (position). A null value unboxes to 0, so the progress goes back to the
            // start.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (contentsItem != null) {
                        // read ContentsItem.position
                        contentsItemPosition = contentsItem.position;
                    }
                    updateRegistration(7, contentsItemPosition);


                    if (contentsItemPosition != null) {
                        // read ContentsItem.position.get()
                        contentsItemPositionGet = contentsItemPosition.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ContentsItem.position.get())
                    androidDatabindingViewDataBindingSafeUnboxContentsItemPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemPositionGet);
            }
            // Flag 8 (duration). A null value unboxes to 0, and that becomes the seek bar's max.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (contentsItem != null) {
                        // read ContentsItem.duration
                        contentsItemDuration = contentsItem.duration;
                    }
                    updateRegistration(8, contentsItemDuration);


                    if (contentsItemDuration != null) {
                        // read ContentsItem.duration.get()
                        contentsItemDurationGet = contentsItemDuration.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ContentsItem.duration.get())
                    androidDatabindingViewDataBindingSafeUnboxContentsItemDurationGet = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemDurationGet);
            }
        }
        // Apply phase: each view is touched only when its own mask matches, using the local
        // computed above under the same mask, so every other view keeps what it already shows.
        if ((dirtyFlags & 0x640L) != 0) {

            this.deleteCheckImageView.setVisibility(contentsItemIsDeleteCheckGetAndroidXDatabindingViewDataBindingSafeUnboxFlagsAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView8.setVisibility(contentsItemIsDeleteCheckGetAndroidXDatabindingViewDataBindingSafeUnboxFlagsAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView9.setVisibility(contentsItemIsDeleteCheckGetAndroidXDatabindingViewDataBindingSafeUnboxFlagsAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Going through the adapter leaves the view alone when the new text equals what it
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTextView, contentsItemEpisodeGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.isShowDeleteLayout.setVisibility(contentsItemIsDeleteShowGetAndroidXDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountTextView, contentsItemLikeCountGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView11.setOnClickListener(contentsItemOnClickDeleteCheckAndroidViewViewOnClickListener);
            // imageUrl receives the poster view and the whole model. It runs only on a new model
            // or a full invalidation, not when a single field changes.
            com.kaltura.kcp.viewmodel.ContentItemViewModel.imageUrl(this.posterImageView, contentsItem);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView3.setVisibility(contentsItemIsLockGetAndroidXDatabindingViewDataBindingSafeUnboxFlagsAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // Max is set before progress in the same pass. Because a SeekBar clamps progress to its
        // max, this order keeps a position from being cut down when duration and position change
        // together; for example, with an old max of 100 and new values 300 and 250, the progress
        // stays at 250 instead of 100.
        if ((dirtyFlags & 0x700L) != 0) {

            this.seekBar.setMax(androidDatabindingViewDataBindingSafeUnboxContentsItemDurationGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The adapter calls setProgress only when the value differs from the current progress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, androidDatabindingViewDataBindingSafeUnboxContentsItemPositionGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.seekBar.setVisibility(contentsItemIsShowPlayPositionGetAndroidXDatabindingViewDataBindingSafeUnbox1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, contentsItemTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; replaced on each rebind that hands in a new
         * model.
         */
        private com.kaltura.kcp.viewmodel.ContentsListViewModel value;
        /**
         * Returns this for chaining, or null for a null model, so the button then gets no listener
         * at all.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.ContentsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClick_deleteCheck on the model set most recently.
            this.value.onClick_deleteCheck(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ContentsItem.isDeleteShow
        flag 1 (0x2L): ContentsItem.isLock
        flag 2 (0x4L): ContentsItem.episode
        flag 3 (0x8L): ContentsItem.isShowPlayPosition
        flag 4 (0x10L): ContentsItem.title
        flag 5 (0x20L): ContentsItem.likeCount
        flag 6 (0x40L): ContentsItem.isDeleteCheck
        flag 7 (0x80L): ContentsItem.position
        flag 8 (0x100L): ContentsItem.duration
        flag 9 (0x200L): ContentsItem
        flag 10 (0x400L): null
        flag 11 (0x800L): ContentsItem.isDeleteCheck.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ContentsItem.isDeleteCheck.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): ContentsItem.isDeleteCheck.get() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): ContentsItem.isDeleteCheck.get() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): ContentsItem.isDeleteShow.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): ContentsItem.isDeleteShow.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): ContentsItem.isShowPlayPosition.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): ContentsItem.isShowPlayPosition.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): ContentsItem.isLock.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): ContentsItem.isLock.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
