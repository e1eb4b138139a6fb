/*
 * Wires the search screen's views to a SearchViewModel and to fixed strings held in BGString. The
 * constructor locates every view through mapBindings and the slot table, hands most of them to the
 * parent class, and calls invalidateAll, which schedules executeBindings. mDirtyFlags is state
 * shared under the instance lock: setSearchViewModel sets 0x1, invalidateAll sets 0x2, and
 * executeBindings takes the flags and reapplies only the parts whose bits are set. Two reusable
 * listener objects forward the close and sort clicks to whichever model the last pass bound.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.search.SearchViewModel;

/**
 * Binds the search screen: the close and sort buttons call the view model, and the hint, progress
 * and empty-result texts come from BGString.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get slots 7 to 18, after the bound views in slots 0
        // to 6. The root (rootLayout) is slot 0 and is found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchFragmentLayout, 7);
        sViewsWithIds.put(R.id.toolbarLayout, 8);
        sViewsWithIds.put(R.id.searchRecyclerView, 9);
        sViewsWithIds.put(R.id.defaultLayout, 10);
        sViewsWithIds.put(R.id.progressLayout, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.emptyLayout, 13);
        sViewsWithIds.put(R.id.searchWordTextView, 14);
        sViewsWithIds.put(R.id.pagingProgressLayout, 15);
        sViewsWithIds.put(R.id.refineLayout, 16);
        sViewsWithIds.put(R.id.refineBlurView, 17);
        sViewsWithIds.put(R.id.refineView, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Like mboundView4 and mboundView6, this view is found in the root by its binding tag, here at
     * slot 5, and is kept private because the parent class does not expose it; executeBindings
     * puts BGString.text_search_empty in it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private OnClickListenerImpl mSearchViewModelOnClickCloseAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are created on the first pass that has a non-null model;
     * later passes reuse the same objects and only retarget them through setValue.
     */
    private OnClickListenerImpl1 mSearchViewModelOnClickSortAndroidViewViewOnClickListener;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count, covering indexes 0 to 18 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order and the view types in the
     * layout; a wrong slot or type fails here with ClassCastException.
     */
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (eightbitlab.com.blurview.BlurView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.kaltura.kcp.component.refineListView.BgRefineView) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.closeImageButton.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rootLayout.setTag(null);
        this.searchEditText.setTag(null);
        this.sortImageButton.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass apply the texts and both listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is replaced, which loses nothing because 0x2 also
     * redoes the listeners. Example: flags 0x1 become 0x2, and the next pass runs both the
     * listener and the text branches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies both masks checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass instead of running executeBindings at once, so several changes made
        // before it runs share one pass.
        requestRebind();
    }

    /**
     * True from construction until a pass clears the flags, and again after any setter or
     * invalidateAll call; reading under the lock pairs with the writes in the other methods.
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
     * The cast throws ClassCastException if a non-null object is not a SearchViewModel; null is
     * passed through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the only variable id this layout accepts. Any other id returns false.
        if (40 == variableId) {
            setSearchViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // 0x1 rebinds only the two button listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable 40 changed; the
        // rebind itself comes from the next line.
        notifyPropertyChanged(40);
        // The model is stored before the flag is set and the pass requested, so the scheduled pass
        // reads the new value.
        super.requestRebind();
    }

    /**
     * Always false: the constructor registers zero local fields, so no observable is ever watched
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Read once into a local so both listeners in this pass get the same model; a setter call
        // during the pass sets 0x1 again and gets its own pass.
        com.kaltura.kcp.viewmodel.search.SearchViewModel searchViewModel = mSearchViewModel;
        android.view.View.OnClickListener searchViewModelOnClickCloseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener searchViewModelOnClickSortAndroidViewViewOnClickListener = null;
        java.lang.String bGStringHintSearch = null;
        java.lang.String bGStringProgressSearch = null;
        java.lang.String bGStringTextSearchEmpty = null;
        java.lang.String bGStringTextSearchEmptyDesc = null;

        // Bit meanings: 0x1 view model replaced, 0x2 full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the locals stay null, and the buttons lose their
                // handlers below.
                if (searchViewModel != null) {
                    // read searchViewModel::onClick_close
                    searchViewModelOnClickCloseAndroidViewViewOnClickListener = (((mSearchViewModelOnClickCloseAndroidViewViewOnClickListener == null) ? (mSearchViewModelOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchViewModelOnClickCloseAndroidViewViewOnClickListener).setValue(searchViewModel));
                    // read searchViewModel::onClick_sort
                    searchViewModelOnClickSortAndroidViewViewOnClickListener = (((mSearchViewModelOnClickSortAndroidViewViewOnClickListener == null) ? (mSearchViewModelOnClickSortAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSearchViewModelOnClickSortAndroidViewViewOnClickListener).setValue(searchViewModel));
                }
        }
        // The BGString texts are read only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

                // read BGString.hint_search
                bGStringHintSearch = com.kaltura.kcp.utils.string.BGString.hint_search;
                // read BGString.progress_search
                bGStringProgressSearch = com.kaltura.kcp.utils.string.BGString.progress_search;
                // read BGString.text_search_empty
                bGStringTextSearchEmpty = com.kaltura.kcp.utils.string.BGString.text_search_empty;
                // read BGString.text_search_empty_desc
                bGStringTextSearchEmptyDesc = com.kaltura.kcp.utils.string.BGString.text_search_empty_desc;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit; with a null model both arguments are null, which clears the
            // click handlers.
            this.closeImageButton.setOnClickListener(searchViewModelOnClickCloseAndroidViewViewOnClickListener);
            this.sortImageButton.setOnClickListener(searchViewModelOnClickSortAndroidViewViewOnClickListener);
        }
        // Example: after only setSearchViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so this
        // block is skipped and the texts keep their last values.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, bGStringProgressSearch);
            TextViewBindingAdapter.setText(this.mboundView5, bGStringTextSearchEmpty);
            TextViewBindingAdapter.setText(this.mboundView6, bGStringTextSearchEmptyDesc);
            // The hint is set straight on the edit text, not through a binding adapter.
            this.searchEditText.setHint(bGStringHintSearch);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Written by setValue on each pass and read at click time, so a click reaches the model of
         * the latest pass.
         */
        private com.kaltura.kcp.viewmodel.search.SearchViewModel value;
        /**
         * Returns null for a null view model so the view gets no listener. onClick has no null
         * check and depends on this.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick_close(arg0); 
        }
    }
    /**
     * Same scheme as OnClickListenerImpl but forwards to onClick_sort; a separate class gives
     * close and sort each their own target field.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.search.SearchViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.search.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model from the latest setValue, passing the clicked view on.
            value.onClick_sort(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
