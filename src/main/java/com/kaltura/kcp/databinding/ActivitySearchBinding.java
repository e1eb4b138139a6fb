/*
 * Binds the search screen layout. The static inflate or bind methods check the root's layout tag
 * and construct the binding, which maps every view into final fields and marks itself dirty. The
 * pending rebind then runs executeBindings. That method takes and clears the dirty bits under the
 * lock and, when bit 0x1 is set, pushes four BGString texts into three text views and the edit
 * text's hint. There are no bound variables or observed fields, so invalidateAll is the only way
 * to reapply the texts.
 */
package com.kaltura.kcp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.refineListView.BgRefineView;
import com.kaltura.kcp.utils.string.BGString;

public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no binding expressions to their slots 5 to 15 in
     * the array built by mapBindings; slots 0 to 4 hold the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.closeImageButton, 6);
        sViewsWithIds.put(R.id.sortImageButton, 7);
        sViewsWithIds.put(R.id.searchRecyclerView, 8);
        sViewsWithIds.put(R.id.pagingProgressLayout, 9);
        sViewsWithIds.put(R.id.progressLayout, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.emptyLayout, 12);
        sViewsWithIds.put(R.id.searchWordTextView, 13);
        sViewsWithIds.put(R.id.defaultLayout, 14);
        sViewsWithIds.put(R.id.refineView, 15);
    }
    // views
    @NonNull
    public final AppCompatImageButton closeImageButton;
    @NonNull
    public final View defaultLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    public final RelativeLayout pagingProgressLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final BgRefineView refineView;
    @NonNull
    public final AppCompatEditText searchEditText;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final AppCompatTextView searchWordTextView;
    @NonNull
    public final AppCompatImageButton sortImageButton;
    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the slot count, one for each view index 0 to 15 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.closeImageButton = (AppCompatImageButton) bindings[6];
        this.defaultLayout = (View) bindings[14];
        this.emptyLayout = (LinearLayout) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag that located this view is cleared once it has been mapped, so it does not stay
        // on the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pagingProgressLayout = (RelativeLayout) bindings[9];
        this.progressBar = (ProgressBar) bindings[11];
        this.progressLayout = (RelativeLayout) bindings[10];
        this.refineView = (BgRefineView) bindings[15];
        this.searchEditText = (AppCompatEditText) bindings[1];
        this.searchEditText.setTag(null);
        this.searchRecyclerView = (RecyclerView) bindings[8];
        this.searchWordTextView = (AppCompatTextView) bindings[13];
        this.sortImageButton = (AppCompatImageButton) bindings[7];
        this.toolbarLayout = (RelativeLayout) bindings[5];
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        // Forces the first executeBindings pass to apply the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind; it overwrites the current
                // bits rather than ORing into them.
                mDirtyFlags = 0x1L;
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

    /**
     * This layout has no variables, so nothing is stored and every id reports true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together, so an invalidateAll that arrives during the update
        // sets them again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boundString0 = null;
        java.lang.String boundString1 = null;
        java.lang.String boundString2 = null;
        java.lang.String boundString3 = null;
        // The BGString fields are read afresh on each full pass, so changed values appear after
        // the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            boundString0 = BGString.text_search_empty_desc;
            boundString1 = BGString.progress_search;
            boundString2 = BGString.hint_search;
            boundString3 = BGString.text_search_empty;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Index 2 shows the progress text, 3 the empty title and 4 the empty description; the
            // edit text gets the hint.
            TextViewBindingAdapter.setText(this.mboundView2, boundString1);
            TextViewBindingAdapter.setText(this.mboundView3, boundString3);
            TextViewBindingAdapter.setText(this.mboundView4, boundString0);
            this.searchEditText.setHint(boundString2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil creates this binding for the layout id and, when
        // attachToRoot is true, adds the view to root.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity__search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity__search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; a null or different tag, such as one from
        // another layout file, throws with the tag that was found.
        if (!"layout/activity__search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
