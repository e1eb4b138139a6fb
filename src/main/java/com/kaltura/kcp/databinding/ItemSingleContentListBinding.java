/*
 * Binds one list-item layout to a ContentsListViewModel, copying its observable title, episode,
 * like count, play position, duration and delete-mode flags into text, seek bar and visibility
 * settings on the item's views. Each observable field has a registration slot, and a change
 * callback sets one bit in a shared dirty mask. Setting a new item sets a further bit that stands
 * for every field at once. executeBindings takes and clears the mask under the object lock, reads
 * and re-registers only the fields whose bits are set, and then updates only the views that depend
 * on those bits. The static inflate and bind methods are the entry points and end in the
 * constructor, which marks everything dirty so the first pass fills every view.
 */
package com.kaltura.kcp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.mvvm_viewmodel.ContentItemViewModel;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;

/**
 * Mutable state is the two variables, the cached click listener and mDirtyFlags, which is only
 * read or written inside synchronized(this) so change callbacks and the binding pass agree on
 * which bits are pending.
 */
public class ItemSingleContentListBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings gets null here and only tagged or
     * id-listed views are collected.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are found by resource id; this table puts them in slots
     * 12 to 14 of the array that mapBindings returns, after the tagged views in slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.defaultScreenShotImageView, 12);
        sViewsWithIds.put(R.id.titleLikedLayout, 13);
        sViewsWithIds.put(R.id.likeImageView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView defaultScreenShotImageView;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView screenShotImageView;
    @NonNull
    public final android.support.v7.widget.AppCompatSeekBar seekBar;
    @NonNull
    public final android.view.View seekbarTouchView;
    @NonNull
    public final android.widget.RelativeLayout titleLikedLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView titleTextView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView episodeTextView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView likeCountTextView;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView likeImageView;
    @NonNull
    private final android.widget.RelativeLayout deleteShowLayout;
    @NonNull
    private final android.view.View deleteOverlayView;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView deleteIconView;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView selectedIconView;
    @NonNull
    private final android.support.v7.widget.AppCompatButton deleteCheckButton;
    // variables
    @Nullable
    private ContentsListViewModel mContentsItem;
    @Nullable
    private ContentItemViewModel mContentItemViewModel;
    // listeners
    private OnClickListenerImpl mContentsItemOnClickDeleteCheckAndroidViewViewOnClickListener;

    /**
     * Bits 0x1 to 0x80 are the eight observable fields in registration-slot order, 0x100 means a
     * new item was set, and 0x400 means invalidate everything. Starting at -1 reports pending work
     * until the constructor replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 8 passed to super is the number of observable registration slots, matching localFieldId
     * 0 to 7 in onFieldChange. The 15 is the number of view slots that mapBindings fills.
     */
    public ItemSingleContentListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.defaultScreenShotImageView = (android.support.v7.widget.AppCompatImageView) bindings[12];
        this.episodeTextView = (android.support.v7.widget.AppCompatTextView) bindings[5];
        // The binding tag was only needed to locate the view, so it is cleared once the view is
        // stored. The id-located views at slots 12 to 14 keep their tags.
        this.episodeTextView.setTag(null);
        this.likeCountTextView = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.likeCountTextView.setTag(null);
        this.likeImageView = (android.support.v7.widget.AppCompatImageView) bindings[14];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteIconView = (android.support.v7.widget.AppCompatImageView) bindings[10];
        this.deleteIconView.setTag(null);
        this.deleteCheckButton = (android.support.v7.widget.AppCompatButton) bindings[11];
        this.deleteCheckButton.setTag(null);
        this.deleteShowLayout = (android.widget.RelativeLayout) bindings[7];
        this.deleteShowLayout.setTag(null);
        this.deleteOverlayView = (android.view.View) bindings[8];
        this.deleteOverlayView.setTag(null);
        this.selectedIconView = (android.support.v7.widget.AppCompatImageView) bindings[9];
        this.selectedIconView.setTag(null);
        this.screenShotImageView = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.screenShotImageView.setTag(null);
        this.seekBar = (android.support.v7.widget.AppCompatSeekBar) bindings[2];
        this.seekBar.setTag(null);
        this.seekbarTouchView = (android.view.View) bindings[3];
        this.seekbarTouchView.setTag(null);
        this.titleLikedLayout = (android.widget.RelativeLayout) bindings[13];
        this.titleTextView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.titleTextView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll must come after every view
        // field is assigned, because the pass it schedules writes to those views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x400 is part of every mask that
                // executeBindings tests, so one bit forces every field to be re-read and every
                // view to be set.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit that is set but not yet handled by a pass, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 12 are the binding-variable ids for the item and the item view model. For any
        // other id nothing is stored and false is returned, so a caller can tell the variable is
        // not part of this layout.
        if (13 == variableId) {
            setContentsItem((ContentsListViewModel) variable);
        }
        else if (12 == variableId) {
            setContentItemViewModel((ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which every field mask includes, so the next pass re-reads all eight
     * observables from the new item and re-registers their slots, moving the listeners off the
     * fields of the old item.
     */
    public void setContentsItem(@Nullable ContentsListViewModel ContentsItem) {
        this.mContentsItem = ContentsItem;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public ContentsListViewModel getContentsItem() {
        return mContentsItem;
    }
    /**
     * Only stores the reference. This setter sets no dirty bit and requests no rebind, and
     * executeBindings reads no value from this variable.
     */
    public void setContentItemViewModel(@Nullable ContentItemViewModel ContentItemViewModel) {
        this.mContentItemViewModel = ContentItemViewModel;
    }
    @Nullable
    public ContentItemViewModel getContentItemViewModel() {
        return mContentItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // 0 is duration, slot 1 is isDeleteShow and so on up to slot 7 for isDeleteCheck. A true
        // return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContentsItemDuration((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeContentsItemIsDeleteShow((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeContentsItemEpisode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeContentsItemTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeContentsItemPosition((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeContentsItemIsShowPlayPosition((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeContentsItemLikeCount((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeContentsItemIsDeleteCheck((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentsItemDuration(ObservableField<Integer> ContentsItemDuration, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableField.set reports a
        // change. For example, a duration change ORs in 0x1, and the next pass re-reads only the
        // blocks whose masks contain 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemIsDeleteShow(ObservableField<Boolean> ContentsItemIsDeleteShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemEpisode(ObservableField<String> ContentsItemEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemTitle(ObservableField<String> ContentsItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemPosition(ObservableField<Integer> ContentsItemPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemIsShowPlayPosition(ObservableField<Boolean> ContentsItemIsShowPlayPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemLikeCount(ObservableField<String> ContentsItemLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsItemIsDeleteCheck(ObservableField<Boolean> ContentsItemIsDeleteCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a field that changes while this pass
        // runs sets a new bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentsItemDurationGet = 0;
        int contentsItemPositionGet = 0;
        int contentsItemIsShowPlayPositionViewVISIBLEViewGONE = 0;
        int contentsItemIsShowPlayPositionViewVISIBLEViewGONE1 = 0;
        boolean contentsItemIsShowPlayPositionGet = false;
        java.lang.String contentsItemTitleGet = null;
        boolean contentsItemIsDeleteShowGet = false;
        int contentsItemIsDeleteShowViewVISIBLEViewGONE = 0;
        com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel contentsItem = mContentsItem;
        int contentsItemIsDeleteCheckViewVISIBLEViewGONE = 0;
        int contentsItemIsDeleteCheckViewGONEViewVISIBLE = 0;
        java.lang.String contentsItemEpisodeGet = null;
        java.lang.String contentsItemLikeCountGet = null;
        boolean contentsItemIsDeleteCheckGet = false;
        OnClickListenerImpl contentsItemOnClickDeleteCheckAndroidViewViewOnClickListener = null;

        // 0x5ff is the union of the eight field bits, the item bit and the invalidate bit. If none
        // of them is set, no value is read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Each mask here is 0x500 plus one field bit. The field is re-read when that field
            // changed, when the item was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0x501L) != 0) {
                    ObservableField<Integer> contentsItemDuration = null;
                    if (contentsItem != null) {
                        // read contentsItem.duration
                        contentsItemDuration = contentsItem.duration;
                    }
                    // Re-registering moves the slot's listener to the current field object. When
                    // the item is null the slot is unregistered, and later changes to the old
                    // item's field no longer reach this binding.
                    updateRegistration(0, contentsItemDuration);
                    // safeUnbox turns a missing value into 0. For example, a null item or a field
                    // holding null gives a seek bar maximum of 0.
                    contentsItemDurationGet = ViewDataBinding.safeUnbox(contentsItemDuration != null ? contentsItemDuration.get() : null);
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    ObservableField<Boolean> contentsItemIsDeleteShow = null;
                    if (contentsItem != null) {
                        // read contentsItem.isDeleteShow
                        contentsItemIsDeleteShow = contentsItem.isDeleteShow;
                    }
                    updateRegistration(1, contentsItemIsDeleteShow);
                    // A null item or a null value gives false, which hides deleteShowLayout with
                    // View.GONE.
                    contentsItemIsDeleteShowGet = ViewDataBinding.safeUnbox(contentsItemIsDeleteShow != null ? contentsItemIsDeleteShow.get() : null);
                if((dirtyFlags & 0x502L) != 0) {
                    if(contentsItemIsDeleteShowGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read contentsItem.isDeleteShow ? View.VISIBLE : View.GONE
                contentsItemIsDeleteShowViewVISIBLEViewGONE = ((contentsItemIsDeleteShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    ObservableField<String> contentsItemEpisode = null;
                    if (contentsItem != null) {
                        // read contentsItem.episode
                        contentsItemEpisode = contentsItem.episode;
                    }
                    updateRegistration(2, contentsItemEpisode);
                    // A string field that is missing stays null and is passed to setText as null.
                    if (contentsItemEpisode != null) {
                        contentsItemEpisodeGet = contentsItemEpisode.get();
                    }
            }
            // The click listener depends only on which item is bound, so it is rebuilt only on an
            // item change or a full invalidate and not on any observable change.
            if ((dirtyFlags & 0x500L) != 0) {

                    if (contentsItem != null) {
                        // read contentsItem::onClick_deleteCheck
                        if (mContentsItemOnClickDeleteCheckAndroidViewViewOnClickListener == null) {
                                // One listener instance is created lazily and then reused, with
                                // its target swapped on each item change.
                                mContentsItemOnClickDeleteCheckAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                        // setValue returns null for a null item, so the delete-check button ends
                        // up with no click listener instead of one that calls through a null
                        // target.
                        contentsItemOnClickDeleteCheckAndroidViewViewOnClickListener = mContentsItemOnClickDeleteCheckAndroidViewViewOnClickListener.setValue(contentsItem);
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    ObservableField<String> contentsItemTitle = null;
                    if (contentsItem != null) {
                        // read contentsItem.title
                        contentsItemTitle = contentsItem.title;
                    }
                    updateRegistration(3, contentsItemTitle);
                    if (contentsItemTitle != null) {
                        contentsItemTitleGet = contentsItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                    ObservableField<Integer> contentsItemPosition = null;
                    if (contentsItem != null) {
                        // read contentsItem.position
                        contentsItemPosition = contentsItem.position;
                    }
                    updateRegistration(4, contentsItemPosition);
                    contentsItemPositionGet = ViewDataBinding.safeUnbox(contentsItemPosition != null ? contentsItemPosition.get() : null);
            }
            if ((dirtyFlags & 0x520L) != 0) {
                    ObservableField<Boolean> contentsItemIsShowPlayPosition = null;
                    if (contentsItem != null) {
                        // read contentsItem.isShowPlayPosition
                        contentsItemIsShowPlayPosition = contentsItem.isShowPlayPosition;
                    }
                    updateRegistration(5, contentsItemIsShowPlayPosition);
                    // One flag drives two visibility values, so the seek bar and the view over it
                    // are shown or hidden together.
                    contentsItemIsShowPlayPositionGet = ViewDataBinding.safeUnbox(contentsItemIsShowPlayPosition != null ? contentsItemIsShowPlayPosition.get() : null);
                if((dirtyFlags & 0x520L) != 0) {
                    if(contentsItemIsShowPlayPositionGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read contentsItem.isShowPlayPosition ? View.VISIBLE : View.GONE
                contentsItemIsShowPlayPositionViewVISIBLEViewGONE = ((contentsItemIsShowPlayPositionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contentsItem.isShowPlayPosition ? View.VISIBLE : View.GONE
                contentsItemIsShowPlayPositionViewVISIBLEViewGONE1 = ((contentsItemIsShowPlayPositionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x540L) != 0) {
                    ObservableField<String> contentsItemLikeCount = null;
                    if (contentsItem != null) {
                        // read contentsItem.likeCount
                        contentsItemLikeCount = contentsItem.likeCount;
                    }
                    updateRegistration(6, contentsItemLikeCount);
                    if (contentsItemLikeCount != null) {
                        contentsItemLikeCountGet = contentsItemLikeCount.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                    ObservableField<Boolean> contentsItemIsDeleteCheck = null;
                    if (contentsItem != null) {
                        // read contentsItem.isDeleteCheck
                        contentsItemIsDeleteCheck = contentsItem.isDeleteCheck;
                    }
                    updateRegistration(7, contentsItemIsDeleteCheck);
                    // When isDeleteCheck is true the delete icon and overlay become visible and
                    // the selected icon becomes GONE. When it is false the reverse applies. Null
                    // counts as false.
                    contentsItemIsDeleteCheckGet = ViewDataBinding.safeUnbox(contentsItemIsDeleteCheck != null ? contentsItemIsDeleteCheck.get() : null);
                if((dirtyFlags & 0x580L) != 0) {
                    if(contentsItemIsDeleteCheckGet) {
                            dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                    }
                }


                // read contentsItem.isDeleteCheck ? View.VISIBLE : View.GONE
                contentsItemIsDeleteCheckViewVISIBLEViewGONE = ((contentsItemIsDeleteCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contentsItem.isDeleteCheck ? View.GONE : View.VISIBLE
                contentsItemIsDeleteCheckViewGONEViewVISIBLE = ((contentsItemIsDeleteCheckGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // View updates follow and are gated by the same masks as the reads above, so each view is
        // written only when one of its inputs may have changed.
        if ((dirtyFlags & 0x500L) != 0) {

            this.deleteCheckButton.setOnClickListener(contentsItemOnClickDeleteCheckAndroidViewViewOnClickListener);
            // The screenshot image is passed the whole item and is refreshed only when the item is
            // replaced or everything is invalidated. A change to a single observable field does
            // not reload it.
            com.kaltura.kcp.mvvm_viewmodel.ContentItemViewModel.imageUrl_16_by_9(this.screenShotImageView, contentsItem);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.deleteIconView.setVisibility(contentsItemIsDeleteCheckViewVISIBLEViewGONE);
            this.deleteOverlayView.setVisibility(contentsItemIsDeleteCheckViewVISIBLEViewGONE);
            this.selectedIconView.setVisibility(contentsItemIsDeleteCheckViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTextView, contentsItemEpisodeGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountTextView, contentsItemLikeCountGet);
        }
        // the maximum is applied before the progress so the progress is not clamped to a stale maximum
        if ((dirtyFlags & 0x501L) != 0) {

            this.seekBar.setMax(contentsItemDurationGet);
        }
        // Both views take the same value computed from isShowPlayPosition.
        if ((dirtyFlags & 0x520L) != 0) {

            this.seekBar.setVisibility(contentsItemIsShowPlayPositionViewVISIBLEViewGONE);
            this.seekbarTouchView.setVisibility(contentsItemIsShowPlayPositionViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // Progress is set after the maximum when both are dirty in the same pass, for example
            // after a new item is set, which sets 0x100 and so matches both 0x501 and 0x510.
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, contentsItemPositionGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The whole delete-mode layout is hidden or shown here. The icons and overlay inside
            // it are controlled separately by isDeleteCheck.
            this.deleteShowLayout.setVisibility(contentsItemIsDeleteShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, contentsItemTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the item whose delete-check handler is called. It is replaced by each call to
         * setValue from executeBindings.
         */
        private ContentsListViewModel value;
        public OnClickListenerImpl setValue(ContentsListViewModel value) {
            this.value = value;
            // Returning this lets the caller store the listener and install it on the button in
            // one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because the button only receives this listener when setValue
            // was given a non-null item.
            this.value.onClick_deleteCheck(arg0); 
        }
    }
    /**
     * This Method returns an instance of ItemSingleContentListBinding for View.
     */
    @NonNull
    public static ItemSingleContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This Method returns an instance of ItemSingleContentListBinding for View.
     */
    @NonNull
    public static ItemSingleContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout and creates the binding for its root view,
        // attaching it to root only when attachToRoot is true.
        return (ItemSingleContentListBinding)DataBindingUtil.<ItemSingleContentListBinding>inflate(inflater, R.layout.item__single_content_list, root, attachToRoot, bindingComponent);
    }
    /**
     * This Method returns an instance of ItemSingleContentListBinding for View.
     */
    @NonNull
    public static ItemSingleContentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This Method returns an instance of ItemSingleContentListBinding for View.
     */
    @NonNull
    public static ItemSingleContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the inflater builds the view tree without a parent's layout
        // parameters, and bind then checks the root tag before the binding is built.
        return bind(inflater.inflate(R.layout.item__single_content_list, null, false), bindingComponent);
    }
    /**
     * This Method returns an instance of ItemSingleContentListBinding for View.
     */
    @NonNull
    public static ItemSingleContentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This Method returns an instance of ItemSingleContentListBinding for View.
     */
    @NonNull
    public static ItemSingleContentListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this item layout carries this tag. Any other view, or a view
        // whose tag was changed, fails here before any views are cast.
        if (!"layout/item__single_content_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
          // Construction maps the views, tags the root and schedules the first full pass, so the
          // returned binding updates its views once a ContentsListViewModel is set.
          return new ItemSingleContentListBinding(bindingComponent, view);
    }
}
