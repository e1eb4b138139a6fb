/*
 * Binds one episode item layout to two view models. A ContentsListViewModel supplies the title,
 * the episode text, the lock state, the poster and five click handlers. A
 * CategoryEpisodeDetailViewModel supplies the continue-button text and the visibility of a
 * progress bar and a continue-play row. Setters and ObservableField callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots those bits, re-reads just the
 * affected values, moves its observers onto the current fields and writes the results into the
 * views. The included start-over button binding is invalidated, checked, given the lifecycle owner
 * and executed together with this one, and click listeners are small reusable objects that forward
 * each click to the current ContentsListViewModel.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

public class ItemCategoryEpisodeDetailBindingSw600dpImpl extends ItemCategoryEpisodeDetailBinding {

    /**
     * Describes the one included layout: the view at binding slot 8 hosts button_startover, whose
     * own binding is stored at slot 12 of the 17-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expressions, mapped to slots 13 to 16 so mapBindings can find
     * them and the constructor can pass them to the superclass as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(8, 
            new String[] {"button_startover"},
            new int[] {12},
            new int[] {R.layout.button_startover});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.posterLayout, 13);
        sViewsWithIds.put(R.id.defaultPosterImageLayout, 14);
        sViewsWithIds.put(R.id.defaultPosterImageView, 15);
        sViewsWithIds.put(R.id.titleLikedLayout, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Binding of the included start-over layout; every invalidate, pending check, lifecycle change
     * and execution in this class is also forwarded to it.
     */
    @Nullable
    private final com.kaltura.kcp.databinding.ButtonStartoverBinding mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private OnClickListenerImpl mContentsListViewModelOnClickContinueAndroidViewViewOnClickListener;
    /**
     * Like the listener field above it, each cached listener is created on the first bind with a
     * non-null ContentsListViewModel and then reused, with only its target replaced by setValue.
     */
    private OnClickListenerImpl1 mContentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mContentsListViewModelOnClickPlayAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mContentsListViewModelOnClickSubscribeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mContentsListViewModelOnClickStartoverAndroidViewViewOnClickListener;
    // bit set of pending binding updates
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once, guided by sIncludes and sViewsWithIds, and fills a
     * 17-element array indexed by binding slot, which the private constructor then unpacks.
     */
    public ItemCategoryEpisodeDetailBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCategoryEpisodeDetailBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable-field slots, matching cases 0 to 5 in onFieldChange;
        // each cast relies on the layout placing that view type at the slot used here.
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
        // Clearing the tags removes the markers mapBindings used to locate bound views, leaving
        // the views' tags free.
        this.continueButton.setTag(null);
        this.episodeTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Slot 12, not 8, holds the included binding, while slot 8 is its container view passed to
        // the superclass; setContainedBinding ties the included binding to this binding's rebind
        // cycle.
        this.mboundView8 = (com.kaltura.kcp.databinding.ButtonStartoverBinding) bindings[12];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.playButton.setTag(null);
        this.posterImageCardView.setTag(null);
        this.posterImageView.setTag(null);
        this.startoverButton.setTag(null);
        this.subscribeButton.setTag(null);
        this.titleTextView.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // variable is set; with both view models null that means null texts and GONE rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is the full-invalidate bit, and every mask tested in executeBindings includes it,
        // so this one bit forces every value to be recomputed; assigning instead of OR-ing drops
        // individual bits that it already covers.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView8.invalidateAll();
        // Schedules executeBindings instead of running it immediately, so several invalidations in
        // a row lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock, and the included binding counts as well, so a pending
        // start-over update alone makes this return true.
        synchronized(this) {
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
        // Ids 8 and 11 are the same variable ids the two setters pass to notifyPropertyChanged;
        // any other id returns false and sets nothing.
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
        // Only the flag is set here, so field reads and observer registration wait for
        // executeBindings; bit 0x40 reruns every step that depends on the ContentsListViewModel,
        // including rebuilding the listeners and reloading the poster.
        this.mContentsListViewModel = ContentsListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setEpisodeDetailViewModel(@Nullable com.kaltura.kcp.viewmodel.contentsDetail.CategoryEpisodeDetailViewModel EpisodeDetailViewModel) {
        // Bit 0x80 reruns the three episode-detail steps; the old view model's fields keep being
        // observed until updateRegistration runs in that pass.
        this.mEpisodeDetailViewModel = EpisodeDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so LiveData-style observation in both bindings
        // follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 to 2 belong
        // to the episode-detail view model and 3 to 5 to the contents-list view model. Returning
        // true tells the base class a rebind is needed.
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
     * Each onChange handler reacts only to fieldId 0, the id an ObservableField reports when its
     * value is set; any other id changes nothing and returns false. Slots 0 to 5 map to bits 0x1,
     * 0x2, 0x4, 0x8, 0x10 and 0x20 in that order.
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
    private boolean onChangeEpisodeDetailViewModelIsShowContinuePlayLayout(androidx.databinding.ObservableField<java.lang.Boolean> EpisodeDetailViewModelIsShowContinuePlayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodeDetailViewModelIsShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> EpisodeDetailViewModelIsShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
     * A lock change sets 0x10, which among the steps in executeBindings only the isLock step (mask
     * 0x150) and the block mask 0x178 contain, so only mboundView9's visibility is recomputed.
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
    private boolean onChangeContentsListViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ContentsListViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * In mDirtyFlags, bits 0x1 to 0x20 are the six observed fields, 0x40 and 0x80 are the two view
     * models, and 0x100 is a full invalidate. Each step tests its field bit plus its view model's
     * bit plus 0x100. For example, a title change sets 0x20: 0x20 & 0x178 and 0x20 & 0x160 are
     * non-zero, but 0x20 & 0x140 is zero, so only the title is re-read and set while the listeners
     * and other views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being erased by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, false or 0 and keep those values when a view model or field is
        // null, so the texts become null and the rows become GONE.
        java.lang.String contentsListViewModelEpisodeGet = null;
        com.kaltura.kcp.viewmodel.ContentsListViewModel contentsListViewModel = mContentsListViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> episodeDetailViewModelIsShowProgress = null;
        boolean episodeDetailViewModelIsShowContinuePlayLayoutGet = false;
        com.kaltura.kcp.viewmodel.contentsDetail.CategoryEpisodeDetailViewModel episodeDetailViewModel = mEpisodeDetailViewModel;
        int episodeDetailViewModelIsShowContinuePlayLayoutViewVISIBLEViewGONE = 0;
        java.lang.String contentsListViewModelTitleGet = null;
        boolean episodeDetailViewModelIsShowProgressGet = false;
        java.lang.String episodeDetailViewModelContinueButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> contentsListViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> contentsListViewModelEpisode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> contentsListViewModelIsLock = null;
        android.view.View.OnClickListener contentsListViewModelOnClickContinueAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> episodeDetailViewModelContinueButtonText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> episodeDetailViewModelIsShowContinuePlayLayout = null;
        android.view.View.OnClickListener contentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener contentsListViewModelOnClickPlayAndroidViewViewOnClickListener = null;
        int contentsListViewModelIsLockViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener contentsListViewModelOnClickStartoverAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener contentsListViewModelOnClickSubscribeAndroidViewViewOnClickListener = null;
        int episodeDetailViewModelIsShowProgressViewVISIBLEViewGONE = 0;
        boolean contentsListViewModelIsLockGet = false;

        // 0x178 is true for any change concerning the ContentsListViewModel: one of its three
        // fields, the view model reference itself, or a full invalidate.
        if ((dirtyFlags & 0x178L) != 0) {


                // The listeners depend only on the view model reference, so field changes never
                // rebuild them; when the view model is null they stay null and the click handlers
                // are cleared below.
                if ((dirtyFlags & 0x140L) != 0) {
                    if (contentsListViewModel != null) {
                        // read contentsListViewModel::onClick_continue
                        contentsListViewModelOnClickContinueAndroidViewViewOnClickListener = (((mContentsListViewModelOnClickContinueAndroidViewViewOnClickListener == null) ? (mContentsListViewModelOnClickContinueAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContentsListViewModelOnClickContinueAndroidViewViewOnClickListener).setValue(contentsListViewModel));
                        // read contentsListViewModel::onClick_posterImage
                        contentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener = (((mContentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener == null) ? (mContentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mContentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener).setValue(contentsListViewModel));
                        // read contentsListViewModel::onClick_play
                        contentsListViewModelOnClickPlayAndroidViewViewOnClickListener = (((mContentsListViewModelOnClickPlayAndroidViewViewOnClickListener == null) ? (mContentsListViewModelOnClickPlayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mContentsListViewModelOnClickPlayAndroidViewViewOnClickListener).setValue(contentsListViewModel));
                        // read contentsListViewModel::onClick_subscribe
                        contentsListViewModelOnClickSubscribeAndroidViewViewOnClickListener = (((mContentsListViewModelOnClickSubscribeAndroidViewViewOnClickListener == null) ? (mContentsListViewModelOnClickSubscribeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mContentsListViewModelOnClickSubscribeAndroidViewViewOnClickListener).setValue(contentsListViewModel));
                        // read contentsListViewModel::onClick_startover
                        contentsListViewModelOnClickStartoverAndroidViewViewOnClickListener = (((mContentsListViewModelOnClickStartoverAndroidViewViewOnClickListener == null) ? (mContentsListViewModelOnClickStartoverAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mContentsListViewModelOnClickStartoverAndroidViewViewOnClickListener).setValue(contentsListViewModel));
                    }
                }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (contentsListViewModel != null) {
                        // read contentsListViewModel.episode
                        contentsListViewModelEpisode = contentsListViewModel.episode;
                    }
                    // updateRegistration moves the observer in slot 3 from the previously watched
                    // field to this one, or drops it when the field is null, so later set calls on
                    // the episode field reach onFieldChange case 3.
                    updateRegistration(3, contentsListViewModelEpisode);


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
                    // The observer is registered before the read; safeUnbox then turns a missing
                    // field or a null value into false, which makes mboundView9 GONE.
                    updateRegistration(4, contentsListViewModelIsLock);


                    // read contentsListViewModel.isLock.get()
                    contentsListViewModelIsLockGet = androidx.databinding.ViewDataBinding.safeUnbox(contentsListViewModelIsLock != null ? contentsListViewModelIsLock.get() : null);
                    if((dirtyFlags & 0x150L) != 0) {
                        if(contentsListViewModelIsLockGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read contentsListViewModel.isLock.get() ? View.VISIBLE : View.GONE
                    contentsListViewModelIsLockViewVISIBLEViewGONE = ((contentsListViewModelIsLockGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title follows the same register-then-read pattern as the episode text, using
            // slot 5.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (contentsListViewModel != null) {
                        // read contentsListViewModel.title
                        contentsListViewModelTitle = contentsListViewModel.title;
                    }
                    updateRegistration(5, contentsListViewModelTitle);


                    if (contentsListViewModelTitle != null) {
                        // read contentsListViewModel.title.get()
                        contentsListViewModelTitleGet = contentsListViewModelTitle.get();
                    }
            }
        }

        // 0x187 covers the episode-detail fields, that view model and a full invalidate. For
        // example, setEpisodeDetailViewModel sets 0x80, which passes this mask and all three inner
        // ones, while 0x80 & 0x178 is zero, so the contents-list block is skipped.
        if ((dirtyFlags & 0x187L) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {

                        if (episodeDetailViewModel != null) {
                            // read episodeDetailViewModel.continueButtonText
                            episodeDetailViewModelContinueButtonText = episodeDetailViewModel.continueButtonText;
                        }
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
                        // Slot 1 now watches the current continue-play flag; a null flag or a null
                        // view model unboxes to false, so mboundView6 becomes GONE.
                        updateRegistration(1, episodeDetailViewModelIsShowContinuePlayLayout);


                        // read episodeDetailViewModel.isShowContinuePlayLayout.get()
                        episodeDetailViewModelIsShowContinuePlayLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(episodeDetailViewModelIsShowContinuePlayLayout != null ? episodeDetailViewModelIsShowContinuePlayLayout.get() : null);
                        if((dirtyFlags & 0x182L) != 0) {
                            if(episodeDetailViewModelIsShowContinuePlayLayoutGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read episodeDetailViewModel.isShowContinuePlayLayout.get() ? View.VISIBLE : View.GONE
                        episodeDetailViewModelIsShowContinuePlayLayoutViewVISIBLEViewGONE = ((episodeDetailViewModelIsShowContinuePlayLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (episodeDetailViewModel != null) {
                            // read episodeDetailViewModel.isShowProgress
                            episodeDetailViewModelIsShowProgress = episodeDetailViewModel.isShowProgress;
                        }
                        // Slot 2 watches the progress flag that drives mboundView5, with the same
                        // null-to-false rule.
                        updateRegistration(2, episodeDetailViewModelIsShowProgress);


                        // read episodeDetailViewModel.isShowProgress.get()
                        episodeDetailViewModelIsShowProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(episodeDetailViewModelIsShowProgress != null ? episodeDetailViewModelIsShowProgress.get() : null);
                        if((dirtyFlags & 0x184L) != 0) {
                            if(episodeDetailViewModelIsShowProgressGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read episodeDetailViewModel.isShowProgress.get() ? View.VISIBLE : View.GONE
                        episodeDetailViewModelIsShowProgressViewVISIBLEViewGONE = ((episodeDetailViewModelIsShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Views are written only after all reads are finished, and each write uses the same mask
        // as its read step, so a view is updated exactly when its value was recomputed in this
        // pass.
        if ((dirtyFlags & 0x140L) != 0) {

            this.continueButton.setOnClickListener(contentsListViewModelOnClickContinueAndroidViewViewOnClickListener);
            this.playButton.setOnClickListener(contentsListViewModelOnClickPlayAndroidViewViewOnClickListener);
            this.posterImageCardView.setOnClickListener(contentsListViewModelOnClickPosterImageAndroidViewViewOnClickListener);
            // The poster is refreshed only when the view model reference changes or on a full
            // invalidate, never on field changes, and it receives null when no view model is set.
            com.kaltura.kcp.viewmodel.ContentItemViewModel.imageUrl_16_by_9(this.posterImageView, contentsListViewModel);
            this.startoverButton.setOnClickListener(contentsListViewModelOnClickStartoverAndroidViewViewOnClickListener);
            this.subscribeButton.setOnClickListener(contentsListViewModelOnClickSubscribeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, episodeDetailViewModelContinueButtonTextGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTextView, contentsListViewModelEpisodeGet);
        }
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
        // Runs the included start-over binding's own pending work after this binding's views are
        // set.
        executeBindingsOn(mboundView8);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model, replaced on each rebind so one listener instance serves successive
         * view models.
         */
        private com.kaltura.kcp.viewmodel.ContentsListViewModel value;
        /**
         * Returns null for a null target, so the caller installs a null click listener instead of
         * one with nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.ContentsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onClick_continue; value is non-null here because the listener
            // is only handed out after a non-null setValue.
            this.value.onClick_continue(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClick_posterImage.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.ContentsListViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.ContentsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_posterImage(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClick_play.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.ContentsListViewModel value;
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.viewmodel.ContentsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_play(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClick_subscribe.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.ContentsListViewModel value;
        public OnClickListenerImpl3 setValue(com.kaltura.kcp.viewmodel.ContentsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_subscribe(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClick_startover.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.ContentsListViewModel value;
        public OnClickListenerImpl4 setValue(com.kaltura.kcp.viewmodel.ContentsListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_startover(view); 
        }
    }
}
