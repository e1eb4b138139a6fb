/*
 * Binds an episode-detail list item to two view models: a ContentsListViewModel supplies the
 * title, the episode text, the lock state, the poster image and five click handlers, and a
 * CategoryEpisodeDetailViewModel supplies the continue-button text and whether the progress bar
 * and the continue-play row are visible. The setters and the observable-field callbacks only set
 * bits in mDirtyFlags under the object's lock and then ask for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. A nested
 * startover-button binding held in mboundView8 receives every invalidate, lifecycle-owner and
 * execute call made on this binding, and the constructor's invalidateAll makes sure the first pass
 * binds every view.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

/**
 * Concrete binding for one inflated item layout; the view-model fields and the named view
 * references it assigns belong to the superclass.
 */
public class ItemCategoryEpisodeDetailBindingImpl extends ItemCategoryEpisodeDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen binding slots in all: indexes 0 to 11 hold layout views, 12 holds
        // the included layout's binding, and 13 to 16 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view in slot 8 contains an included button_startover layout, and that layout's
        // binding is stored in slot 12, which is why the constructor casts bindings[12] to
        // ButtonStartoverBinding.
        sIncludes.setIncludes(8
            , new String[] {"button_startover"}
            , new int[] {12}
            , new int[] {R.layout.button_startover});
        // Views without a binding expression are found by id: posterLayout goes to slot 13,
        // defaultPosterImageLayout to 14, defaultPosterImageView to 15 and titleLikedLayout to 16,
        // and the constructor passes those slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.posterLayout, 13);
        sViewsWithIds.put(R.id.defaultPosterImageLayout, 14);
        sViewsWithIds.put(R.id.defaultPosterImageView, 15);
        sViewsWithIds.put(R.id.titleLikedLayout, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views with no named field are kept by slot number: mboundView5 is the progress bar,
     * mboundView6 is the continue-play row, and mboundView9 is the row shown only when isLock is
     * true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Binding of the included startover layout, taken from slot 12 and not from slot 8; slot 8 is
     * the container view that is handed to the superclass.
     */
    @NonNull
    private final com.kaltura.kcp.databinding.ButtonStartoverBinding mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private OnClickListenerImpl mContentsListViewModelOnClickContinueAndroidViewViewOnClickListener;
    /**
     * Each click target has its own listener object, created lazily in executeBindings and kept
     * here so later passes reuse it instead of allocating a new one.
     */
    private OnClickListenerImpl1 mContentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mContentsListViewModelOnClickPlayAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mContentsListViewModelOnClickSubscribeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mContentsListViewModelOnClickStartoverAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree once and returns the 17-slot array, which the private
     * constructor then unpacks into fields.
     */
    public ItemCategoryEpisodeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCategoryEpisodeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, matching local ids 0 to
        // 5 in onFieldChange; each cast must agree with the view type the layout puts in that
        // slot.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clearing the tags removes the markers the layout used to find these views while mapping
        // bindings.
        this.continueButton.setTag(null);
        this.episodeTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.kaltura.kcp.databinding.ButtonStartoverBinding) bindings[12];
        // Registers the included binding as a child of this one, so the pair is driven together.
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.playButton.setTag(null);
        this.posterImageCardView.setTag(null);
        this.posterImageView.setTag(null);
        this.startoverButton.setTag(null);
        this.subscribeButton.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets every view even while
        // both view models are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100, rather than OR-ing it in, replaces the initial all-ones value;
                // bit 8 is part of every mask in executeBindings, so every read and write block
                // runs.
                mDirtyFlags = 0x100L;
        }
        // The included startover binding is invalidated as well, because its views are refreshed
        // in the same pass through executeBindingsOn.
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending if it has any dirty bit or if the included binding still
            // has work; the read takes the same lock the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setContentsListViewModel((com.kaltura.kcp.viewmodel.ContentsListViewModel) variable);
        }
        else if (11 == variableId) {
            setEpisodeDetailViewModel((com.kaltura.kcp.viewmodel.contentsDetail.CategoryEpisodeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentsListViewModel(@Nullable com.kaltura.kcp.viewmodel.ContentsListViewModel ContentsListViewModel) {
        this.mContentsListViewModel = ContentsListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setEpisodeDetailViewModel(@Nullable com.kaltura.kcp.viewmodel.contentsDetail.CategoryEpisodeDetailViewModel EpisodeDetailViewModel) {
        this.mEpisodeDetailViewModel = EpisodeDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to the included binding as well, so both bindings follow
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEpisodeDetailViewModelContinueButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEpisodeDetailViewModelIsShowContinuePlayLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEpisodeDetailViewModelIsShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeContentsListViewModelEpisode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeContentsListViewModelIsLock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeContentsListViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a bit; a notification with any other id is ignored and returns false.
     * Bit 0 (0x1) feeds the 0x181 mask, which sets the text of continueButton.
     */
    private boolean onChangeEpisodeDetailViewModelContinueButtonText(androidx.databinding.ObservableField<java.lang.String> EpisodeDetailViewModelContinueButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) feeds the 0x182 mask, which decides the visibility of the continue-play row
     * mboundView6.
     */
    private boolean onChangeEpisodeDetailViewModelIsShowContinuePlayLayout(androidx.databinding.ObservableField<java.lang.Boolean> EpisodeDetailViewModelIsShowContinuePlayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) feeds the 0x184 mask, which decides the visibility of the progress bar
     * mboundView5.
     */
    private boolean onChangeEpisodeDetailViewModelIsShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> EpisodeDetailViewModelIsShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) feeds the 0x148 mask, which sets the text of episodeTextView.
     */
    private boolean onChangeContentsListViewModelEpisode(androidx.databinding.ObservableField<java.lang.String> ContentsListViewModelEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) feeds the 0x150 mask, which decides the visibility of the lock row mboundView9.
     */
    private boolean onChangeContentsListViewModelIsLock(androidx.databinding.ObservableField<java.lang.Boolean> ContentsListViewModelIsLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) feeds the 0x160 mask, which sets the text of titleTextView.
     */
    private boolean onChangeContentsListViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ContentsListViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read into locals once, so the whole pass works against the same
        // pair of objects even if a setter runs meanwhile.
        com.kaltura.kcp.viewmodel.ContentsListViewModel contentsListViewModel = mContentsListViewModel;
        java.lang.String contentsListViewModelEpisodeGet = null;
        java.lang.String episodeDetailViewModelContinueButtonTextGet = null;
        com.kaltura.kcp.viewmodel.contentsDetail.CategoryEpisodeDetailViewModel episodeDetailViewModel = mEpisodeDetailViewModel;
        java.lang.String contentsListViewModelTitleGet = null;
        java.lang.Boolean episodeDetailViewModelIsShowProgressGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEpisodeDetailViewModelIsShowProgressGet = false;
        androidx.databinding.ObservableField<java.lang.String> episodeDetailViewModelContinueButtonText = null;
        int episodeDetailViewModelIsShowProgressViewVISIBLEViewGONE = 0;
        int episodeDetailViewModelIsShowContinuePlayLayoutViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> contentsListViewModelEpisode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> episodeDetailViewModelIsShowProgress = null;
        int contentsListViewModelIsLockViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsListViewModelIsLock = null;
        java.lang.Boolean contentsListViewModelIsLockGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxContentsListViewModelIsLockGet = false;
        android.view.View.OnClickListener ContentsListViewModelOnClickContinueAndroidViewView = null;
        android.view.View.OnClickListener ContentsListViewModelOnClickPosterImageAndroidViewView = null;
        android.view.View.OnClickListener ContentsListViewModelOnClickPlayAndroidViewView = null;
        java.lang.Boolean episodeDetailViewModelIsShowContinuePlayLayoutGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEpisodeDetailViewModelIsShowContinuePlayLayoutGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> episodeDetailViewModelIsShowContinuePlayLayout = null;
        android.view.View.OnClickListener ContentsListViewModelOnClickSubscribeAndroidViewView = null;
        androidx.databinding.ObservableField<java.lang.String> contentsListViewModelTitle = null;
        android.view.View.OnClickListener ContentsListViewModelOnClickStartoverAndroidViewView = null;

        // 0x178 gathers every bit that depends on the list view model: invalidate (0x100), the
        // view model itself (0x40) and its title, isLock and episode fields (0x20, 0x10 and 0x8).
        if ((dirtyFlags & 0x178L) != 0) {


            // The listeners depend only on the view-model object, so they are rebuilt only for
            // 0x100 or 0x40; a null view model leaves all five locals null, and the buttons and
            // poster then get no click listener.
            if ((dirtyFlags & 0x140L) != 0) {

                    // Each listener is created on first use, cached in its field, and pointed at
                    // the current view model by setValue.
                    if (contentsListViewModel != null) {
                        // read contentsListViewModel::onClick_continue
                        ContentsListViewModelOnClickContinueAndroidViewView = (((mContentsListViewModelOnClickContinueAndroidViewViewOnClickListener == null) ? (mContentsListViewModelOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContentsListViewModelOnClickContinueAndroidViewViewOnClickListener).setValue(contentsListViewModel));
                        // read contentsListViewModel::onClick_posterImage
                        ContentsListViewModelOnClickPosterImageAndroidViewView = (((mContentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener == null) ? (mContentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mContentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener).setValue(contentsListViewModel));
                        // read contentsListViewModel::onClick_play
                        ContentsListViewModelOnClickPlayAndroidViewView = (((mContentsListViewModelOnClickPlayAndroidViewViewOnClickListener == null) ? (mContentsListViewModelOnClickPlayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mContentsListViewModelOnClickPlayAndroidViewViewOnClickListener).setValue(contentsListViewModel));
                        // read contentsListViewModel::onClick_subscribe
                        ContentsListViewModelOnClickSubscribeAndroidViewView = (((mContentsListViewModelOnClickSubscribeAndroidViewViewOnClickListener == null) ? (mContentsListViewModelOnClickSubscribeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mContentsListViewModelOnClickSubscribeAndroidViewViewOnClickListener).setValue(contentsListViewModel));
                        // read contentsListViewModel::onClick_startover
                        ContentsListViewModelOnClickStartoverAndroidViewView = (((mContentsListViewModelOnClickStartoverAndroidViewViewOnClickListener == null) ? (mContentsListViewModelOnClickStartoverAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mContentsListViewModelOnClickStartoverAndroidViewViewOnClickListener).setValue(contentsListViewModel));
                    }
            }
            // When only the episode field fires, dirtyFlags is 0x8: 0x178 & 0x8 and 0x148 & 0x8
            // are non-zero while 0x140, 0x150 and 0x160 give zero, so only the episode text is
            // re-read and only episodeTextView is written below.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (contentsListViewModel != null) {
                        // read contentsListViewModel.episode
                        contentsListViewModelEpisode = contentsListViewModel.episode;
                    }
                    // Registering under id 3 ties whichever episode field is now current to case 3
                    // of onFieldChange, so later edits to that field mark bit 3.
                    updateRegistration(3, contentsListViewModelEpisode);


                    // A null view model or a null field leaves the text null, and that null is
                    // what setText receives below.
                    if (contentsListViewModelEpisode != null) {
                        // read contentsListViewModel.episode.get()
                        contentsListViewModelEpisodeGet = contentsListViewModelEpisode.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (contentsListViewModel != null) {
                        // read contentsListViewModel.isLock
                        contentsListViewModelIsLock = contentsListViewModel.isLock;
                    }
                    // Registers the current isLock field under id 4, so its changes mark bit 4.
                    updateRegistration(4, contentsListViewModelIsLock);


                    // safeUnbox below turns a missing view model, field or value into false, so
                    // mboundView9 is GONE unless isLock holds true.
                    if (contentsListViewModelIsLock != null) {
                        // read contentsListViewModel.isLock.get()
                        contentsListViewModelIsLockGet = contentsListViewModelIsLock.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(contentsListViewModel.isLock.get())
                    androidxDatabindingViewDataBindingSafeUnboxContentsListViewModelIsLockGet = androidx.databinding.ViewDataBinding.safeUnbox(contentsListViewModelIsLockGet);
                if((dirtyFlags & 0x150L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxContentsListViewModelIsLockGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read contentsListViewModel.isLock.get() ? VISIBLE : GONE
                    contentsListViewModelIsLockViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxContentsListViewModelIsLockGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (contentsListViewModel != null) {
                        // read contentsListViewModel.title
                        contentsListViewModelTitle = contentsListViewModel.title;
                    }
                    // Registers the current title field under id 5, so its changes mark bit 5.
                    updateRegistration(5, contentsListViewModelTitle);


                    if (contentsListViewModelTitle != null) {
                        // read contentsListViewModel.title.get()
                        contentsListViewModelTitleGet = contentsListViewModelTitle.get();
                    }
            }
        }
        // 0x187 gathers the episode-detail bits: invalidate (0x100), the view model itself (0x80)
        // and its three observables (0x1, 0x2 and 0x4).
        if ((dirtyFlags & 0x187L) != 0) {


            // After setEpisodeDetailViewModel, bit 0x80 matches 0x181, 0x182 and 0x184, so all
            // three fields are re-read and re-registered under ids 0, 1 and 2.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (episodeDetailViewModel != null) {
                        // read episodeDetailViewModel.continueButtonText
                        episodeDetailViewModelContinueButtonText = episodeDetailViewModel.continueButtonText;
                    }
                    // Registers the current continueButtonText field under id 0, so its changes
                    // mark bit 0.
                    updateRegistration(0, episodeDetailViewModelContinueButtonText);


                    if (episodeDetailViewModelContinueButtonText != null) {
                        // read episodeDetailViewModel.continueButtonText.get()
                        episodeDetailViewModelContinueButtonTextGet = episodeDetailViewModelContinueButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (episodeDetailViewModel != null) {
                        // read episodeDetailViewModel.isShowContinuePlayLayout
                        episodeDetailViewModelIsShowContinuePlayLayout = episodeDetailViewModel.isShowContinuePlayLayout;
                    }
                    updateRegistration(1, episodeDetailViewModelIsShowContinuePlayLayout);


                    // A null view model, field or value unboxes to false, which hides the
                    // continue-play row mboundView6.
                    if (episodeDetailViewModelIsShowContinuePlayLayout != null) {
                        // read episodeDetailViewModel.isShowContinuePlayLayout.get()
                        episodeDetailViewModelIsShowContinuePlayLayoutGet = episodeDetailViewModelIsShowContinuePlayLayout.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(episodeDetailViewModel.isShowContinuePlayLayout.get())
                    androidxDatabindingViewDataBindingSafeUnboxEpisodeDetailViewModelIsShowContinuePlayLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(episodeDetailViewModelIsShowContinuePlayLayoutGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEpisodeDetailViewModelIsShowContinuePlayLayoutGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read episodeDetailViewModel.isShowContinuePlayLayout.get() ? VISIBLE : GONE
                    episodeDetailViewModelIsShowContinuePlayLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEpisodeDetailViewModelIsShowContinuePlayLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (episodeDetailViewModel != null) {
                        // read episodeDetailViewModel.isShowProgress
                        episodeDetailViewModelIsShowProgress = episodeDetailViewModel.isShowProgress;
                    }
                    updateRegistration(2, episodeDetailViewModelIsShowProgress);


                    // The same null rule applies here: unless isShowProgress holds true, the
                    // progress bar mboundView5 stays GONE.
                    if (episodeDetailViewModelIsShowProgress != null) {
                        // read episodeDetailViewModel.isShowProgress.get()
                        episodeDetailViewModelIsShowProgressGet = episodeDetailViewModelIsShowProgress.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(episodeDetailViewModel.isShowProgress.get())
                    androidxDatabindingViewDataBindingSafeUnboxEpisodeDetailViewModelIsShowProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(episodeDetailViewModelIsShowProgressGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEpisodeDetailViewModelIsShowProgressGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read episodeDetailViewModel.isShowProgress.get() ? VISIBLE : GONE
                    episodeDetailViewModelIsShowProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEpisodeDetailViewModelIsShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // In the write stage each view is touched only when its own mask matches; these masks must
        // equal the read-stage masks, or a view would get a local still at its default of null,
        // false or 0, and 0 equals View.VISIBLE.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, episodeDetailViewModelContinueButtonTextGet);
        }
        // The poster image is loaded through ContentItemViewModel.imageUrl_16_by_9 only when the
        // view-model object changes or everything is invalidated, and not when its title, episode
        // or lock fields change.
        if ((dirtyFlags & 0x140L) != 0) {

            this.continueButton.setOnClickListener(ContentsListViewModelOnClickContinueAndroidViewView);
            this.playButton.setOnClickListener(ContentsListViewModelOnClickPlayAndroidViewView);
            this.posterImageCardView.setOnClickListener(ContentsListViewModelOnClickPosterImageAndroidViewView);
            com.kaltura.kcp.viewmodel.ContentItemViewModel.imageUrl_16_by_9(this.posterImageView, contentsListViewModel);
            this.startoverButton.setOnClickListener(ContentsListViewModelOnClickStartoverAndroidViewView);
            this.subscribeButton.setOnClickListener(ContentsListViewModelOnClickSubscribeAndroidViewView);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTextView, contentsListViewModelEpisodeGet);
        }
        // The three visibility writes use the VISIBLE or GONE values chosen in the read stage for
        // the progress bar, the continue-play row and the lock row.
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView5.setVisibility(episodeDetailViewModelIsShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView6.setVisibility(episodeDetailViewModelIsShowContinuePlayLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.mboundView9.setVisibility(contentsListViewModelIsLockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, contentsListViewModelTitleGet);
        }
        // The included startover binding runs its own pending bindings last, after this binding's
        // views have been set.
        executeBindingsOn(mboundView8);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.ContentsListViewModel value;
        /**
         * Returns null for a null view model, so the caller would set no listener at all;
         * otherwise it returns this same cached instance, now pointing at the new view model.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.ContentsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to continueButton; forwards the click to the view model stored by the
            // latest setValue call.
            this.value.onClick_continue(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.ContentsListViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.ContentsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to posterImageCardView; forwards the click to onClick_posterImage.
            this.value.onClick_posterImage(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.ContentsListViewModel value;
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.viewmodel.ContentsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to playButton; forwards the click to onClick_play.
            this.value.onClick_play(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.ContentsListViewModel value;
        public OnClickListenerImpl3 setValue(com.kaltura.kcp.viewmodel.ContentsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to subscribeButton; forwards the click to onClick_subscribe.
            this.value.onClick_subscribe(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.ContentsListViewModel value;
        public OnClickListenerImpl4 setValue(com.kaltura.kcp.viewmodel.ContentsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to startoverButton; forwards the click to onClick_startover.
            this.value.onClick_startover(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): episodeDetailViewModel.continueButtonText
        flag 1 (0x2L): episodeDetailViewModel.isShowContinuePlayLayout
        flag 2 (0x4L): episodeDetailViewModel.isShowProgress
        flag 3 (0x8L): contentsListViewModel.episode
        flag 4 (0x10L): contentsListViewModel.isLock
        flag 5 (0x20L): contentsListViewModel.title
        flag 6 (0x40L): contentsListViewModel
        flag 7 (0x80L): episodeDetailViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): contentsListViewModel.isLock.get() ? VISIBLE : GONE
        flag 10 (0x400L): contentsListViewModel.isLock.get() ? VISIBLE : GONE
        flag 11 (0x800L): episodeDetailViewModel.isShowProgress.get() ? VISIBLE : GONE
        flag 12 (0x1000L): episodeDetailViewModel.isShowProgress.get() ? VISIBLE : GONE
        flag 13 (0x2000L): episodeDetailViewModel.isShowContinuePlayLayout.get() ? VISIBLE : GONE
        flag 14 (0x4000L): episodeDetailViewModel.isShowContinuePlayLayout.get() ? VISIBLE : GONE
    flag mapping end*/
}
