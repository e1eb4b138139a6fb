/*
 * Concrete binding for the history layout: it locates ten views by id or tag, passes them to the
 * parent constructor, and fills three text views with localized strings. A single dirty bit, 0x2,
 * drives rebinding. The constructor calls invalidateAll, which sets that bit and requests a
 * rebind. executeBindings later takes and clears the flags. If the bit was set, it copies
 * BGString.button_delete, text_history_empty and text_history_empty_detail into the delete button,
 * the empty-history text and the detail text. The stored view model is never read during binding.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.mykocowa.myHistory.HistoryViewModel;

public class FragmentMyHistoryBindingImpl extends FragmentMyHistoryBinding {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed: mapBindings
        // fills them from the root and from the tagged views that carry text expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteLayout, 4);
        sViewsWithIds.put(R.id.allSelectButton, 5);
        sViewsWithIds.put(R.id.historyRecyclerView, 6);
        sViewsWithIds.put(R.id.emptyLayout, 7);
        sViewsWithIds.put(R.id.pagingProgressLayout, 8);
        sViewsWithIds.put(R.id.progressLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Has no public field and is reachable only here. It receives text_history_empty_detail.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * Starts at -1 so every bit is set. The constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9, which the private constructor reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views, so they no longer carry those
        // markers.
        this.deleteConfirmButton.setTag(null);
        this.emptyHistoryText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later bind on the same root can find it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind finds all the views
        // it writes to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x2 is the only bit this class ever tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted. Any other id stores nothing and returns false, so the
        // caller can tell the variable was not set.
        if (18 == variableId) {
            setHistoryViewModel((HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads the model.
     */
    public void setHistoryViewModel(@Nullable HistoryViewModel HistoryViewModel) {
        this.mHistoryViewModel = HistoryViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a bit set concurrently by
        // invalidateAll is either handled now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyViewModelBUTTONDELETEGet___localizedStrings_get_____button_String = null;
        java.lang.String historyViewModelTEXTHISTORYEMPTYDETAILGet___localizedStrings_get_____text_Stri = null;
        java.lang.String historyViewModelTEXTHISTORYEMPTYGet___localizedStrings_get_____text_Stri = null;

        // Example: after construction dirtyFlags is 0x2, 0x2 & 0x2 is nonzero, and the three
        // strings are read. On a later pass without invalidateAll, dirtyFlags is 0 and the views
        // keep their current text.
        if ((dirtyFlags & 0x2L) != 0) {



                // read BGString.button_delete
                historyViewModelBUTTONDELETEGet___localizedStrings_get_____button_String = BGString.button_delete;
                // read BGString.text_history_empty
                historyViewModelTEXTHISTORYEMPTYGet___localizedStrings_get_____text_Stri = BGString.text_history_empty;
                // read BGString.text_history_empty_detail
                historyViewModelTEXTHISTORYEMPTYDETAILGet___localizedStrings_get_____text_Stri = BGString.text_history_empty_detail;
        }
        // Applies the values read above under the same bit test, so setText never receives the
        // null initial values.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteConfirmButton, historyViewModelBUTTONDELETEGet___localizedStrings_get_____button_String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHistoryText, historyViewModelTEXTHISTORYEMPTYGet___localizedStrings_get_____text_Stri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, historyViewModelTEXTHISTORYEMPTYDETAILGet___localizedStrings_get_____text_Stri);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and changes never
        // trigger a rebind from here.
        return false;
    }
}
