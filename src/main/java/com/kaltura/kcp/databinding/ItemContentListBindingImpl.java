/*
 * Binds one ContentsListViewModel item onto the views of a content list row: title, episode and
 * like-count text, a poster image, a seek bar for play position and duration, the visibility of
 * lock and delete-selection views, and a click handler on a button. Setting the item, or a change
 * in any of its nine observed fields, sets bits in a shared dirty mask under the object's lock and
 * asks for a rebind. executeBindings later takes and clears that mask, re-reads only the dirty
 * values, re-registers observers on the item's current fields, and then pushes the results to the
 * affected views. Reading values and applying them are separate phases, so one pass works from a
 * single snapshot of flags and item.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

/**
 * Dirty bits 0 to 10 are the triggers: the nine observed fields, the item itself and a full
 * refresh. The flag mapping at the end of the class lists them. Each view update checks a mask
 * made of its own field bit plus 0x600, the item and refresh bits together.
 */
public class ItemContentListBindingImpl extends ItemContentListBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; mapBindings finds them by id and stores
     * them in the slots given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots 12, 13 and 14 are the ones the private constructor casts into the poster
        // placeholder, title-liked layout and like image fields of the parent binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.defaultPosterImageView, 12);
        sViewsWithIds.put(R.id.titleLikedLayout, 13);
        sViewsWithIds.put(R.id.likeImageView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Button whose click handler is the item's onClick_deleteCheck. The listener is replaced only
     * when the item changes or on a full refresh.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    /**
     * Layout shown when the item's isLock is true and gone otherwise.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Shown when isDeleteCheck is true and gone otherwise, in step with deleteCheckImageView.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Shown when isDeleteCheck is false, the opposite of mboundView8 and deleteCheckImageView.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mContentsItemOnClickDeleteCheckAndroidViewViewOnClickListener;

    /**
     * The array size 15 covers binding slots 0 through 14, the highest index the private
     * constructor reads.
     */
    public ItemContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of observable slots, 0 through 8, that onFieldChange and
     * updateRegistration use.
     */
    private ItemContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing each view's tag removes the marker that mapBindings used to find the view, so
        // the tag is free for other use.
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
        // The row starts fully dirty, so its first executeBindings fills every view from the
        // current item.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x400 lies inside every mask that executeBindings tests, so all reads and view updates
     * run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any bits already pending are overwritten, which is
                // harmless because 0x400 alone already causes every update.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one left by a change that arrived after the last pass took its
     * snapshot, counts as pending.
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
     * Only variable id 7, the contents item, belongs to this layout. Any other id returns false
     * and leaves the binding unchanged, so the caller can tell the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            // A value of another type fails here with a ClassCastException, because the cast is
            // unchecked.
            setContentsItem((com.kaltura.kcp.viewmodel.ContentsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before the bit is set, so the pass started by requestRebind reads the new
     * item.
     */
    @Override
    public void setContentsItem(@Nullable com.kaltura.kcp.viewmodel.ContentsListViewModel ContentsItem) {
        this.mContentsItem = ContentsItem;
        synchronized(this) {
            // Bit 0x200 is part of every field mask. For example 0x601 & 0x200 is not 0, so a new
            // item causes every field to be re-read and every observer to be moved onto the new
            // item's fields.
            mDirtyFlags |= 0x200L;
        }
        // Observers of property 7 on this binding learn that the item was replaced.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration for that field, so slot 0 is
     * isDeleteShow and slot 8 is duration. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * A notification with field id 0 marks bit 0x1 and returns true. Any other id returns false,
     * which leaves the mask untouched.
     */
    private boolean onChangeContentsItemIsDeleteShow(androidx.databinding.ObservableField<java.lang.Boolean> ContentsItemIsDeleteShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as isDeleteShow, for bit 0x2: the lock layout visibility.
     */
    private boolean onChangeContentsItemIsLock(androidx.databinding.ObservableField<java.lang.Boolean> ContentsItemIsLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which makes the next pass re-read the episode text.
     */
    private boolean onChangeContentsItemEpisode(androidx.databinding.ObservableField<java.lang.String> ContentsItemEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which makes the next pass recompute the seek bar visibility.
     */
    private boolean onChangeContentsItemIsShowPlayPosition(androidx.databinding.ObservableField<java.lang.Boolean> ContentsItemIsShowPlayPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which makes the next pass re-read the title text.
     */
    private boolean onChangeContentsItemTitle(androidx.databinding.ObservableField<java.lang.String> ContentsItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which makes the next pass re-read the like count text.
     */
    private boolean onChangeContentsItemLikeCount(androidx.databinding.ObservableField<java.lang.String> ContentsItemLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which drives three views at once: deleteCheckImageView, mboundView8 and
     * mboundView9.
     */
    private boolean onChangeContentsItemIsDeleteCheck(androidx.databinding.ObservableField<java.lang.Boolean> ContentsItemIsDeleteCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, which makes the next pass reset the seek bar progress.
     */
    private boolean onChangeContentsItemPosition(androidx.databinding.ObservableField<java.lang.Integer> ContentsItemPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, which makes the next pass reset the seek bar maximum.
     */
    private boolean onChangeContentsItemDuration(androidx.databinding.ObservableField<java.lang.Integer> ContentsItemDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first reads the dirty values from the item into locals. The second
     * writes only the views whose mask matches. Views with clean bits keep their current state.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the same lock the change handlers use. A change
        // that arrives during the pass therefore sets a fresh bit and is kept for the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentsItemDuration = 0;
        int contentsItemIsDeleteCheckViewVISIBLEViewGONE = 0;
        boolean contentsItemIsDeleteCheck = false;
        android.view.View.OnClickListener contentsItemOnClickDeleteCheckAndroidViewViewOnClickListener = null;
        boolean contentsItemIsLock = false;
        int contentsItemPositionProgress = 0;
        java.lang.String contentsItemEpisode = null;
        int contentsItemIsDeleteCheckViewVISIBLEViewGONEMboundView9AndroidViewVISIBLEViewGONE = 0;
        int contentsItemIsLockViewVISIBLEViewGONEMboundView3AndroidViewVISIBLEViewGONE = 0;
        boolean contentsItemIsDeleteShow = false;
        java.lang.String contentsItemLikeCount = null;
        int contentsItemIsShowPlayPositionViewVISIBLEViewGONESeekBarAndroidViewVISIBLEViewGONE = 0;
        boolean contentsItemIsShowPlayPosition = false;
        androidx.databinding.ObservableField<java.lang.Integer> contentsItemPosition = null;
        int contentsItemIsDeleteCheckViewVISIBLEViewGONEDeleteCheckImageViewAndroidViewVISIBLEViewGONE = 0;
        int contentsItemIsDeleteShowViewVISIBLEViewGONEIsShowDeleteLayoutAndroidViewVISIBLEViewGONE = 0;
        java.lang.String contentsItemTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsDeleteShowField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsLockField = null;
        androidx.databinding.ObservableField<java.lang.String> contentsItemEpisodeField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsShowPlayPositionField = null;
        androidx.databinding.ObservableField<java.lang.String> contentsItemTitleField = null;
        androidx.databinding.ObservableField<java.lang.String> contentsItemLikeCountField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsItemIsDeleteCheckField = null;
        androidx.databinding.ObservableField<java.lang.Integer> contentsItemDurationField = null;
        // The item is read once, so every block in this pass works on the same object even if
        // setContentsItem runs meanwhile.
        com.kaltura.kcp.viewmodel.ContentsListViewModel contentsItem = mContentsItem;

        // 0x7ff covers bits 0 to 10, the triggers. The higher bits are only set on the local copy
        // inside this pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: after a new item, 0x200 is set and 0x200 & 0x601 is not 0, so this block
            // runs even though isDeleteShow itself did not change.
            if ((dirtyFlags & 0x601L) != 0) {
                    // With no item the field stays null, and every value read from it below falls
                    // back to its default.
                    if (contentsItem != null) {
                        // read ContentsItem.isDeleteShow
                        contentsItemIsDeleteShowField = contentsItem.isDeleteShow;
                    }
                    // Called even with a null field, so slot 0 follows the current item's field
                    // and stops watching the previous item's field.
                    updateRegistration(0, contentsItemIsDeleteShowField);

                    // safeUnbox turns a null field or null value into false, so a missing value
                    // hides the delete layout.
                    contentsItemIsDeleteShow = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemIsDeleteShowField != null ? contentsItemIsDeleteShowField.get() : null);
                // Records in the local copy which branch the boolean took. The mask saved in
                // mDirtyFlags is not affected.
                if((dirtyFlags & 0x601L) != 0) {
                    if(contentsItemIsDeleteShow) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read ContentsItem.isDeleteShow ? View.VISIBLE : View.GONE
                    contentsItemIsDeleteShowViewVISIBLEViewGONEIsShowDeleteLayoutAndroidViewVISIBLEViewGONE = ((contentsItemIsDeleteShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same read-register-unbox steps as isDeleteShow, but for slot 1 and mask 0x602.
            if ((dirtyFlags & 0x602L) != 0) {
                    if (contentsItem != null) {
                        // read ContentsItem.isLock
                        contentsItemIsLockField = contentsItem.isLock;
                    }
                    // Registers slot 1 so that later isLock changes reach onFieldChange.
                    updateRegistration(1, contentsItemIsLockField);

                    // A null isLock field or value unboxes to false, so the lock layout is gone.
                    contentsItemIsLock = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemIsLockField != null ? contentsItemIsLockField.get() : null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(contentsItemIsLock) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read ContentsItem.isLock ? View.VISIBLE : View.GONE
                    contentsItemIsLockViewVISIBLEViewGONEMboundView3AndroidViewVISIBLEViewGONE = ((contentsItemIsLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text fields are not unboxed: a missing item or field leaves the episode as null, and
            // that null is what the text view receives.
            if ((dirtyFlags & 0x604L) != 0) {
                    if (contentsItem != null) {
                        // read ContentsItem.episode
                        contentsItemEpisodeField = contentsItem.episode;
                    }
                    // Registers slot 2 on the current episode field so that later changes reach
                    // onFieldChange.
                    updateRegistration(2, contentsItemEpisodeField);

                    if (contentsItemEpisodeField != null) {
                        contentsItemEpisode = contentsItemEpisodeField.get();
                    }
            }
            // Slot 3 and mask 0x608 control the seek bar visibility only. Its maximum and progress
            // use their own masks.
            if ((dirtyFlags & 0x608L) != 0) {
                    if (contentsItem != null) {
                        // read ContentsItem.isShowPlayPosition
                        contentsItemIsShowPlayPositionField = contentsItem.isShowPlayPosition;
                    }
                    // Registers slot 3 so that later isShowPlayPosition changes reach
                    // onFieldChange.
                    updateRegistration(3, contentsItemIsShowPlayPositionField);

                    // A null value unboxes to false, so the seek bar is gone.
                    contentsItemIsShowPlayPosition = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemIsShowPlayPositionField != null ? contentsItemIsShowPlayPositionField.get() : null);
                if((dirtyFlags & 0x608L) != 0) {
                    if(contentsItemIsShowPlayPosition) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read ContentsItem.isShowPlayPosition ? View.VISIBLE : View.GONE
                    contentsItemIsShowPlayPositionViewVISIBLEViewGONESeekBarAndroidViewVISIBLEViewGONE = ((contentsItemIsShowPlayPosition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener depends on the item, not on any field, so only bits 0x200 and 0x400
            // matter. With no item the local stays null and the button's listener is cleared.
            if ((dirtyFlags & 0x600L) != 0) {
                // One listener instance is created lazily and reused across passes. setValue
                // points it at the current item and returns it.
                if (contentsItem != null) {
                    // read (contentsItem::onClick_deleteCheck)
                    contentsItemOnClickDeleteCheckAndroidViewViewOnClickListener = (((mContentsItemOnClickDeleteCheckAndroidViewViewOnClickListener == null) ? (mContentsItemOnClickDeleteCheckAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContentsItemOnClickDeleteCheckAndroidViewViewOnClickListener).setValue(contentsItem));
                }
            }
            // Title follows the same nullable-text path as episode, with slot 4 and mask 0x610.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (contentsItem != null) {
                        // read ContentsItem.title
                        contentsItemTitleField = contentsItem.title;
                    }
                    // Registers slot 4 on the current title field.
                    updateRegistration(4, contentsItemTitleField);

                    if (contentsItemTitleField != null) {
                        contentsItemTitle = contentsItemTitleField.get();
                    }
            }
            // Like count is read as a String and handed to the text view unchanged, with slot 5
            // and mask 0x620.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (contentsItem != null) {
                        // read ContentsItem.likeCount
                        contentsItemLikeCountField = contentsItem.likeCount;
                    }
                    // Registers slot 5 on the current like-count field.
                    updateRegistration(5, contentsItemLikeCountField);

                    if (contentsItemLikeCountField != null) {
                        contentsItemLikeCount = contentsItemLikeCountField.get();
                    }
            }
            // A single boolean yields three visibility values. Two are equal, and the one for
            // mboundView9 is inverted.
            if ((dirtyFlags & 0x640L) != 0) {
                    if (contentsItem != null) {
                        // read ContentsItem.isDeleteCheck
                        contentsItemIsDeleteCheckField = contentsItem.isDeleteCheck;
                    }
                    // Registers slot 6 so that later isDeleteCheck changes reach onFieldChange.
                    updateRegistration(6, contentsItemIsDeleteCheckField);

                    // A null value unboxes to false: the check image and mboundView8 are gone and
                    // mboundView9 is visible.
                    contentsItemIsDeleteCheck = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemIsDeleteCheckField != null ? contentsItemIsDeleteCheckField.get() : null);
                // Records in the local copy which branch was taken for the derived visibility
                // values.
                if((dirtyFlags & 0x640L) != 0) {
                    if(contentsItemIsDeleteCheck) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ContentsItem.isDeleteCheck ? View.VISIBLE : View.GONE
                    contentsItemIsDeleteCheckViewVISIBLEViewGONEDeleteCheckImageViewAndroidViewVISIBLEViewGONE = ((contentsItemIsDeleteCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ContentsItem.isDeleteCheck ? View.GONE : View.VISIBLE
                    contentsItemIsDeleteCheckViewVISIBLEViewGONEMboundView9AndroidViewVISIBLEViewGONE = ((contentsItemIsDeleteCheck) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ContentsItem.isDeleteCheck ? View.VISIBLE : View.GONE
                    contentsItemIsDeleteCheckViewVISIBLEViewGONE = ((contentsItemIsDeleteCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Position has no separate boxed local. It unboxes straight to the progress value,
            // with null becoming 0.
            if ((dirtyFlags & 0x680L) != 0) {
                    if (contentsItem != null) {
                        // read ContentsItem.position
                        contentsItemPosition = contentsItem.position;
                    }
                    // Registers slot 7 on the current position field.
                    updateRegistration(7, contentsItemPosition);


                    // read ContentsItem.position.get()
                    contentsItemPositionProgress = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemPosition != null ? contentsItemPosition.get() : null);
            }
            // Duration uses slot 8 and mask 0x700. A null value unboxes to 0, which sets a seek
            // bar maximum of 0.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (contentsItem != null) {
                        // read ContentsItem.duration
                        contentsItemDurationField = contentsItem.duration;
                    }
                    // Registers slot 8 on the current duration field.
                    updateRegistration(8, contentsItemDurationField);

                    contentsItemDuration = androidx.databinding.ViewDataBinding.safeUnbox(contentsItemDurationField != null ? contentsItemDurationField.get() : null);
            }
        }
        // Every view update below tests the same mask as its read block, so a view is written only
        // when the value it uses was recomputed in this pass.
        if ((dirtyFlags & 0x640L) != 0) {

            // Visible when isDeleteCheck is true.
            this.deleteCheckImageView.setVisibility(contentsItemIsDeleteCheckViewVISIBLEViewGONEDeleteCheckImageViewAndroidViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(contentsItemIsDeleteCheckViewVISIBLEViewGONE);
            // Visible when isDeleteCheck is false, the opposite of the two views above.
            this.mboundView9.setVisibility(contentsItemIsDeleteCheckViewVISIBLEViewGONEMboundView9AndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // TextViewBindingAdapter is given the episode value, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTextView, contentsItemEpisode);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Shows or hides the delete layout by isDeleteShow.
            this.isShowDeleteLayout.setVisibility(contentsItemIsDeleteShowViewVISIBLEViewGONEIsShowDeleteLayoutAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // TextViewBindingAdapter is given the like count value, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountTextView, contentsItemLikeCount);
        }
        // The button listener and the poster image both change only with the item or a full
        // refresh, never with a single field.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView11.setOnClickListener(contentsItemOnClickDeleteCheckAndroidViewViewOnClickListener);
                    // ContentItemViewModel.imageUrl receives the poster view and the current item,
                    // which is null when no item is set.
                    com.kaltura.kcp.viewmodel.ContentItemViewModel.imageUrl(this.posterImageView, contentsItem);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Shows or hides the lock layout by isLock.
            this.mboundView3.setVisibility(contentsItemIsLockViewVISIBLEViewGONEMboundView3AndroidViewVISIBLEViewGONE);
        }
        // The maximum is set before the progress below. A seek bar limits progress to its maximum,
        // so when both change in one pass the new position is measured against the new duration.
        // For example, with maximum 100, duration 300 and position 250, setting progress first
        // would cap it at 100.
        if ((dirtyFlags & 0x700L) != 0) {

            this.seekBar.setMax(contentsItemDuration);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // SeekBarBindingAdapter applies the unboxed position, which is 0 when the position is
            // missing.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, contentsItemPositionProgress);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Only visibility changes here. Maximum and progress are still kept up to date while
            // the seek bar is hidden.
            this.seekBar.setVisibility(contentsItemIsShowPlayPositionViewVISIBLEViewGONESeekBarAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // TextViewBindingAdapter is given the title value, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, contentsItemTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item that clicks are forwarded to. It is replaced on each pass where the item or
         * full-refresh bit is set.
         */
        private com.kaltura.kcp.viewmodel.ContentsListViewModel value;
        /**
         * Returning null for a null item lets the caller use the result directly as the listener
         * and clear the click handler. A non-null item returns this same instance.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.ContentsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the stored item's onClick_deleteCheck. This binding attaches
         * the listener only after setValue received a non-null item.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_deleteCheck(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentsItem.isDeleteShow
        flag 1 (0x2L): contentsItem.isLock
        flag 2 (0x4L): contentsItem.episode
        flag 3 (0x8L): contentsItem.isShowPlayPosition
        flag 4 (0x10L): contentsItem.title
        flag 5 (0x20L): contentsItem.likeCount
        flag 6 (0x40L): contentsItem.isDeleteCheck
        flag 7 (0x80L): contentsItem.position
        flag 8 (0x100L): contentsItem.duration
        flag 9 (0x200L): contentsItem
        flag 10 (0x400L): null
        flag 11 (0x800L): contentsItem.isDeleteCheck ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): contentsItem.isDeleteCheck ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): contentsItem.isDeleteCheck ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): contentsItem.isDeleteCheck ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): contentsItem.isDeleteShow ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): contentsItem.isDeleteShow ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): contentsItem.isShowPlayPosition ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): contentsItem.isShowPlayPosition ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): contentsItem.isLock ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): contentsItem.isLock ? View.VISIBLE : View.GONE
    flag mapping end*/
}
