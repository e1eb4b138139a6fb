/*
 * Connects a MyKocowaViewModel to the my-kocowa layout through dirty bits. The setter and the
 * isDetailShow observer set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes those bits, reads only the values they cover and pushes them into
 * the views. The constructor resolves thirteen view slots from mapBindings, hands eight to
 * FragmentMyKocowaBinding, keeps five as private fields, then forces a full first pass. Clicks go
 * through two reusable listener objects that forward to the current model.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.mykocowa.MyKocowaViewModel;

/**
 * Binds the default fragment__my_kocowa layout: the history and favorites rows call the view
 * model, and isDetailShow swaps the main page for the detail container.
 */
public class FragmentMyKocowaBindingImpl extends FragmentMyKocowaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included-layout table, mapBindings binds only the tagged views and the ids
        // listed below.
        sIncludes = null;
        // Views with an id but no expression get slots 7 to 12, after the bound views in slots 0
        // to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileLayout, 7);
        sViewsWithIds.put(R.id.profileImageView, 8);
        sViewsWithIds.put(R.id.profileNameTextView, 9);
        sViewsWithIds.put(R.id.buttonLayout, 10);
        sViewsWithIds.put(R.id.historyImage, 11);
        sViewsWithIds.put(R.id.favoriteImage, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 and mboundView4 are the rows that get the history and favorites click listeners,
     * and mboundView3 and mboundView5 are the text views for their labels.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private OnClickListenerImpl mMyKocowaViewModelOnClickHistoryAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are created on the first pass that has a model. After
     * that they are reused, and setValue only changes the model they forward to.
     */
    private OnClickListenerImpl1 mMyKocowaViewModelOnClickFavoriteAndroidViewViewOnClickListener;

    public FragmentMyKocowaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count, covering indexes 0 to 12 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each index cast here must be the slot that mapBindings gave that view. A layout change that
     * puts another view type in a slot makes the cast throw ClassCastException.
     */
    private FragmentMyKocowaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observable slot, myKocowaViewModel.isDetailShow.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.detailFragmentLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.myKocowaFragmentLayout.setTag(null);
        // Ties this binding to the root view's tag once the per-view tags are cleared.
        setRootTag(root);
        // The full-rebind bit makes the first pass apply texts, listeners and visibility.
        invalidateAll();
    }

    /**
     * The flags are replaced, not ORed, since 0x4 already covers any pending 0x1 or 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies every mask checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writers, and any nonzero value, including leftover bits,
     * counts as pending.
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
     * A null value under id 29 is accepted and clears the model. A value of another type under
     * that id makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only variable id this layout accepts. Any other id returns false.
        if (29 == variableId) {
            setMyKocowaViewModel((MyKocowaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model outside the lock, marks bit 0x2, notifies observers of property 29, then
     * schedules executeBindings. Setting the same model again still causes a pass.
     */
    @Override
    public void setMyKocowaViewModel(@Nullable MyKocowaViewModel MyKocowaViewModel) {
        this.mMyKocowaViewModel = MyKocowaViewModel;
        synchronized(this) {
            // 0x2 re-reads the listeners and re-registers isDetailShow of the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one given to updateRegistration for isDetailShow.
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with an ObservableBoolean.
                return onChangeMyKocowaViewModelIsDetailShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that ObservableBoolean.set reports, sets 0x1.
     * Returning true tells the caller that a rebind is needed.
     */
    private boolean onChangeMyKocowaViewModelIsDetailShow(androidx.databinding.ObservableBoolean MyKocowaViewModelIsDetailShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so a change during this pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if the setter runs
        // meanwhile.
        com.kaltura.kcp.viewmodel.mykocowa.MyKocowaViewModel myKocowaViewModel = mMyKocowaViewModel;
        androidx.databinding.ObservableBoolean myKocowaViewModelIsDetailShow = null;
        // Defaults to false. With no model or no isDetailShow, the main page therefore shows and
        // the detail container is gone.
        boolean myKocowaViewModelIsDetailShowGet = false;
        int myKocowaViewModelIsDetailShowViewVISIBLEViewGONE = 0;
        int myKocowaViewModelIsDetailShowViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener myKocowaViewModelOnClickHistoryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener myKocowaViewModelOnClickFavoriteAndroidViewViewOnClickListener = null;
        java.lang.String bGStringButtonHistory = null;
        java.lang.String bGStringButtonFavorites = null;

        // Bit meanings: 0x1 isDetailShow changed, 0x2 view model replaced, 0x4 full rebind.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners depend only on the model, so a pass caused only by isDetailShow flipping
            // (0x1) skips them and keeps the current handlers.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model the locals stay null, and the rows lose their
                    // handlers below.
                    if (myKocowaViewModel != null) {
                        // read myKocowaViewModel::onClick_history
                        myKocowaViewModelOnClickHistoryAndroidViewViewOnClickListener = (((mMyKocowaViewModelOnClickHistoryAndroidViewViewOnClickListener == null) ? (mMyKocowaViewModelOnClickHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyKocowaViewModelOnClickHistoryAndroidViewViewOnClickListener).setValue(myKocowaViewModel));
                        // read myKocowaViewModel::onClick_favorite
                        myKocowaViewModelOnClickFavoriteAndroidViewViewOnClickListener = (((mMyKocowaViewModelOnClickFavoriteAndroidViewViewOnClickListener == null) ? (mMyKocowaViewModelOnClickFavoriteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMyKocowaViewModelOnClickFavoriteAndroidViewViewOnClickListener).setValue(myKocowaViewModel));
                    }
            }

                // Example: setting a model whose isDetailShow is true gives flags 0x2. The
                // listeners are refreshed, slot 0 is re-registered and get() returns true, so the
                // detail container becomes VISIBLE and the main page GONE. The texts stay as they
                // are because 0x4 is clear.
                if (myKocowaViewModel != null) {
                    // read myKocowaViewModel.isDetailShow
                    myKocowaViewModelIsDetailShow = myKocowaViewModel.isDetailShow;
                }
                // Registering null drops the observer on the previous model's field.
                updateRegistration(0, myKocowaViewModelIsDetailShow);


                if (myKocowaViewModelIsDetailShow != null) {
                    // read myKocowaViewModel.isDetailShow.get()
                    myKocowaViewModelIsDetailShowGet = myKocowaViewModelIsDetailShow.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(myKocowaViewModelIsDetailShowGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read myKocowaViewModel.isDetailShow.get() ? View.VISIBLE : View.GONE
                myKocowaViewModelIsDetailShowViewVISIBLEViewGONE = ((myKocowaViewModelIsDetailShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read myKocowaViewModel.isDetailShow.get() ? View.GONE : View.VISIBLE
                myKocowaViewModelIsDetailShowViewGONEViewVISIBLE = ((myKocowaViewModelIsDetailShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The BGString texts are read only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                // read BGString.button_history
                bGStringButtonHistory = com.kaltura.kcp.utils.string.BGString.button_history;
                // read BGString.button_favorites
                bGStringButtonFavorites = com.kaltura.kcp.utils.string.BGString.button_favorites;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The detail container and the main page are never visible together.
            this.detailFragmentLayout.setVisibility(myKocowaViewModelIsDetailShowViewVISIBLEViewGONE);
            this.myKocowaFragmentLayout.setVisibility(myKocowaViewModelIsDetailShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(myKocowaViewModelOnClickHistoryAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(myKocowaViewModelOnClickFavoriteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The adapter leaves a text view alone when the new text matches the one it already
            // shows.
            TextViewBindingAdapter.setText(this.mboundView3, bGStringButtonHistory);
            TextViewBindingAdapter.setText(this.mboundView5, bGStringButtonFavorites);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks forward to, replaced by setValue on every pass with 0x2 or 0x4
         * set.
         */
        private com.kaltura.kcp.viewmodel.mykocowa.MyKocowaViewModel value;
        /**
         * Returns null for a null view model so the view gets no listener. onClick has no null
         * check and depends on this.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.mykocowa.MyKocowaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClick_history of whichever model setValue stored last.
            value.onClick_history(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to onClick_favorite, and its setValue also
     * returns null for a null model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.mykocowa.MyKocowaViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.mykocowa.MyKocowaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick_favorite(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): myKocowaViewModel.isDetailShow
        flag 1 (0x2L): myKocowaViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): myKocowaViewModel.isDetailShow.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): myKocowaViewModel.isDetailShow.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): myKocowaViewModel.isDetailShow.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): myKocowaViewModel.isDetailShow.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
