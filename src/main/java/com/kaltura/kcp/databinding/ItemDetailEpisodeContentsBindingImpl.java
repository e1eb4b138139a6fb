/*
 * Keeps an episode list row's views in step with a ContentsListViewModel. The episode and title
 * text views show its episode and title strings, the inner layout at slot 2 is shown or removed
 * according to its isLock flag, and the poster image view is handed to a static image adapter.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits and refreshes only the views whose bits are
 * set. The observed fields are re-subscribed on each rebind that touches them, so replacing the
 * view model moves the listeners onto the new object's fields.
 */
package com.kaltura.kcp.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

public class ItemDetailEpisodeContentsBindingImpl extends ItemDetailEpisodeContentsBinding {

    /**
     * This row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the three views that are located by resource id to their slots 5 to 7 in the
        // bindings array; mapBindings finds the bound views in slots 0 to 4 through their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.posterImageCardView, 5);
        sViewsWithIds.put(R.id.defaultPosterImageLayout, 6);
        sViewsWithIds.put(R.id.defaultPosterImageView, 7);
    }
    /**
     * Root layout at slot 0; its tag is cleared, but no data value is bound to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Layout at slot 2 whose visibility follows isLock.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    // 0x1 episode, 0x2 isLock, 0x4 title, 0x8 contentsListViewModel, 0x20 full rebind,
    // 0x40 / 0x80 isLock false / true
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an 8-slot array (indices 0 to 7), which the private
     * constructor unpacks by index.
     */
    public ItemDetailEpisodeContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UseSparseArrays")
    private ItemDetailEpisodeContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the count of observed local fields, matching onFieldChange cases 0 to
        // 2 (episode, isLock, title).
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags on the bound views are cleared once mapping has used them.
        this.episodeTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.posterImageView.setTag(null);
        this.titleTextView.setTag(null);
        // Links the root view to this binding; invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20 alone. Every mask in executeBindings includes 0x20, so
     * the next pass refreshes every view and re-registers every observed field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to consume it.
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
     * Routes a variable by its numeric id: 8 goes to setContentsListViewModel and 6 to
     * setContentItemViewModel. Any other id is left alone and reported with false, and a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setContentsListViewModel((com.kaltura.kcp.viewmodel.ContentsListViewModel) variable);
        }
        else if (6 == variableId) {
            setContentItemViewModel((com.kaltura.kcp.viewmodel.ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x8, so the next pass re-reads all three fields and
     * reruns the poster adapter. It then notifies listeners of property 8 and schedules the
     * rebind.
     */
    @Override
    public void setContentsListViewModel(@Nullable com.kaltura.kcp.viewmodel.ContentsListViewModel ContentsListViewModel) {
        this.mContentsListViewModel = ContentsListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads mContentItemViewModel.
     */
    @Override
    public void setContentItemViewModel(@Nullable com.kaltura.kcp.viewmodel.ContentItemViewModel ContentItemViewModel) {
        this.mContentItemViewModel = ContentItemViewModel;
    }

    /**
     * Called when an observed field fires; localFieldId is the slot given to updateRegistration in
     * executeBindings (0 episode, 1 isLock, 2 title). Returning true tells the base class that a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentsListViewModelEpisode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContentsListViewModelIsLock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeContentsListViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a change of its value with field id 0; any other id is ignored
     * and returns false. The two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeContentsListViewModelEpisode(androidx.databinding.ObservableField<java.lang.String> ContentsListViewModelEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsListViewModelIsLock(androidx.databinding.ObservableField<java.lang.Boolean> ContentsListViewModelIsLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentsListViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ContentsListViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxContentsListViewModelIsLockTOVISIBLEELSEGONE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kaltura.kcp.viewmodel.ContentsListViewModel contentsListViewModel = mContentsListViewModel;
        java.lang.String contentsListViewModelEpisode1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxContentsListViewModelIsLock = false;
        java.lang.String contentsListViewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> contentsListViewModelEpisode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsListViewModelIsLock = null;
        androidx.databinding.ObservableField<java.lang.String> contentsListViewModelTitle = null;
        java.lang.Boolean contentsListViewModelIsLock1 = null;

        // 0x2f is the union of every input bit. Each inner mask adds 0x20 and 0x8 to one field's
        // own bit, for example 0x29 = 0x20 | 0x8 | 0x1 for episode, so a new view model or a full
        // rebind refreshes all three fields.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {

                    if (contentsListViewModel != null) {
                        // read contentsListViewModel.episode
                        contentsListViewModelEpisode = contentsListViewModel.episode;
                    }
                    // Subscribes slot 0 to the current episode field and drops the listener on any
                    // previous field. With a null view model the slot is unregistered and the text
                    // is set to null.
                    updateRegistration(0, contentsListViewModelEpisode);


                    if (contentsListViewModelEpisode != null) {
                        // read contentsListViewModel.episode.get()
                        contentsListViewModelEpisode1 = contentsListViewModelEpisode.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (contentsListViewModel != null) {
                        // read contentsListViewModel.isLock
                        contentsListViewModelIsLock = contentsListViewModel.isLock;
                    }
                    updateRegistration(1, contentsListViewModelIsLock);


                    // safeUnbox below turns a null Boolean into false, so a missing view model,
                    // field or value all give GONE; only Boolean.TRUE gives VISIBLE.
                    if (contentsListViewModelIsLock != null) {
                        // read contentsListViewModel.isLock.get()
                        contentsListViewModelIsLock1 = contentsListViewModelIsLock.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(contentsListViewModel.isLock.get())
                    androidxDatabindingViewDataBindingSafeUnboxContentsListViewModelIsLock = androidx.databinding.ViewDataBinding.safeUnbox(contentsListViewModelIsLock1);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxContentsListViewModelIsLock) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(contentsListViewModel.isLock.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxContentsListViewModelIsLockTOVISIBLEELSEGONE = ((androidxDatabindingViewDataBindingSafeUnboxContentsListViewModelIsLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (contentsListViewModel != null) {
                        // read contentsListViewModel.title
                        contentsListViewModelTitle = contentsListViewModel.title;
                    }
                    updateRegistration(2, contentsListViewModelTitle);


                    if (contentsListViewModelTitle != null) {
                        // read contentsListViewModel.title.get()
                        contentsListViewModelTitle1 = contentsListViewModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Views are written only after all reads, each guarded by the same mask as its read,
            // so a view whose input did not change is left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTextView, contentsListViewModelEpisode1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContentsListViewModelIsLockTOVISIBLEELSEGONE);
        }
        // The poster has no observed field: mask 0x28 matches only a new view model or a full
        // rebind, and the static adapter receives the whole view model rather than a URL.
        if ((dirtyFlags & 0x28L) != 0) {

            com.kaltura.kcp.viewmodel.ContentItemViewModel.imageUrl_16_by_9(this.posterImageView, contentsListViewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, contentsListViewModelTitle1);
        }
    }
}
