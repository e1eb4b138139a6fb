/*
 * Binds a refine panel (a scroll view with a refine list, a refine title and sort rows with check
 * images) to a BgRefineListViewViewModel and a BgRefineView parent. Setters and observable
 * callbacks only raise bits in the shared mDirtyFlags word under the instance lock and request a
 * rebind. executeBindings later takes a snapshot of that word and clears it, reads the view
 * model's observable fields, turns each Boolean into a visibility constant or a title, and updates
 * only the views whose masks meet the snapshot. Bits 0–9 stand for the ten observed fields, bit 10
 * for the view model, bit 11 for the parent and bit 12 for a full invalidation. Each field block
 * that runs registers the current observable again, so a newly assigned view model's fields are
 * watched from that pass on.
 */
package com.kaltura.kcp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.refineListView.BgRefineListItemViewModel;
import com.kaltura.kcp.component.refineListView.BgRefineListViewViewModel;
import com.kaltura.kcp.component.refineListView.BgRefineView;
import com.kaltura.kcp.utils.string.BGString;

/**
 * The super constructor receives the views that have named fields; the eight mboundView fields
 * keep the other bound views, which only this class updates.
 */
public class ComponentBgRefineViewBindingImpl extends ComponentBgRefineViewBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id instead of by binding tag; mapBindings puts each one at the
        // slot given here (19–24), and the private constructor casts those slots into the layout
        // arguments passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refineLayout, 19);
        sViewsWithIds.put(R.id.sortLayout, 20);
        sViewsWithIds.put(R.id.sortDetailLayout, 21);
        sViewsWithIds.put(R.id.newestLayout, 22);
        sViewsWithIds.put(R.id.mostviewLayout, 23);
        sViewsWithIds.put(R.id.mostlikeLayout, 24);
    }
    /**
     * Root scroll view from slot 0; only its tag is cleared and it gets no bound values.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The text views at slots 11, 14, 17, 5, 7 and 9 get the fixed sort labels, and only when bit
     * 12 is set.
     */
    @NonNull
    private final AppCompatTextView mboundView11;
    @NonNull
    private final AppCompatTextView mboundView14;
    @NonNull
    private final AppCompatTextView mboundView17;
    /**
     * List view at slot 2. Its visibility follows the search-or-genre value, and its contents are
     * handed to BgRefineView.setRefineList.
     */
    @NonNull
    private final ListView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView9;

    /**
     * mapBindings walks the root and fills a 25-slot array (indices 0–24) from tagged views and
     * from sViewsWithIds, then passes it to the private constructor.
     */
    public ComponentBgRefineViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ComponentBgRefineViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, which matches cases 0–9 in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 10
            , (AppCompatImageView) bindings[15]
            , (RelativeLayout) bindings[13]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (AppCompatImageView) bindings[12]
            , (RelativeLayout) bindings[24]
            , (AppCompatImageView) bindings[10]
            , (RelativeLayout) bindings[23]
            , (AppCompatImageView) bindings[8]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[19]
            , (AppCompatTextView) bindings[1]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[20]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[18]
            , (RelativeLayout) bindings[16]
            );
        // Clears the binding tags on views that were found by tag. The six views taken from
        // sViewsWithIds (slots 19–24) are not touched here.
        this.atozCheckImage.setTag(null);
        this.atozLayout.setTag(null);
        this.defaultCheckImage.setTag(null);
        this.defaultLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (ListView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mostlikeCheckImage.setTag(null);
        this.mostviewCheckImage.setTag(null);
        this.newestCheckImage.setTag(null);
        this.refineTitle.setTag(null);
        this.sortTitle.setTag(null);
        this.ztoaCheckImage.setTag(null);
        this.ztoaLayout.setTag(null);
        // After the root is tied to this binding, invalidateAll schedules the first pass. With no
        // view model set yet, every Boolean unboxes to false: check images become INVISIBLE, and
        // the sort rows, list, refine title and default row become GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bit 12 alone replaces any pending bits. Every mask tested in
        // executeBindings includes 0x1000, so this one bit still makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, until executeBindings clears the word. This binding has no
        // child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 23 goes to the view model setter and 33 to the parent setter. Any other id returns false and
     * changes nothing. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setListViewViewModel((BgRefineListViewViewModel) variable);
        }
        else if (33 == variableId) {
            setParent((BgRefineView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListViewViewModel(@Nullable BgRefineListViewViewModel ListViewViewModel) {
        // The field is stored before bit 10 is raised, so the next pass reads the new model. Bit
        // 10 is part of every field mask (0x14xx and 0x1c01), so a new model makes all ten
        // observables be read and registered again. A null model leaves them all null, and every
        // Boolean becomes false.
        this.mListViewViewModel = ListViewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies callbacks registered on this binding object itself; this is separate from
        // scheduling the view update that follows.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setParent(@Nullable BgRefineView Parent) {
        // Raises only bit 11, which occurs only in mask 0x1c01, so a new parent reruns just the
        // refine list binding. For example, 0x800 & 0x1c01 is non-zero, while 0x800 & 0x1402 is 0.
        this.mParent = Parent;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * The library calls this when an observable registered under localFieldId notifies. The id
     * chosen in updateRegistration picks the case, and each cast matches the type registered under
     * that id. Returning true asks for a rebind; ids outside 0–9 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListViewViewModelRefineList((ObservableArrayList<BgRefineListItemViewModel>) object, fieldId);
            case 1 :
                return onChangeListViewViewModelIsMostLike((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeListViewViewModelIsAtoZ((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeListViewViewModelIsNewest((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeListViewViewModelIsZtoA((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeListViewViewModelIsSearchTypeListShow((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeListViewViewModelIsGenreListShow((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeListViewViewModelIsMostView((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeListViewViewModelIsDefault((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeListViewViewModelIsPick((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Each handler raises the single bit for its field only when fieldId is 0, and returns true.
     * Any other fieldId leaves the flags alone and returns false, so no rebind follows. The bits
     * run from 0x1 for refineList to 0x200 for isPick, as in the flag mapping at the end of the
     * class.
     */
    private boolean onChangeListViewViewModelRefineList(ObservableArrayList<BgRefineListItemViewModel> ListViewViewModelRefineList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewViewModelIsMostLike(ObservableField<Boolean> ListViewViewModelIsMostLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only mask 0x1404, which recomputes and applies the visibility of
     * atozCheckImage.
     */
    private boolean onChangeListViewViewModelIsAtoZ(ObservableField<Boolean> ListViewViewModelIsAtoZ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewViewModelIsNewest(ObservableField<Boolean> ListViewViewModelIsNewest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewViewModelIsZtoA(ObservableField<Boolean> ListViewViewModelIsZtoA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x20 and 0x40 (the genre handler below) are both inside mask 0x1460, so a change to
     * either one rereads both list-mode flags.
     */
    private boolean onChangeListViewViewModelIsSearchTypeListShow(ObservableField<Boolean> ListViewViewModelIsSearchTypeListShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewViewModelIsGenreListShow(ObservableField<Boolean> ListViewViewModelIsGenreListShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewViewModelIsMostView(ObservableField<Boolean> ListViewViewModelIsMostView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewViewModelIsDefault(ObservableField<Boolean> ListViewViewModelIsDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives defaultLayout, not defaultCheckImage.
     */
    private boolean onChangeListViewViewModelIsPick(ObservableField<Boolean> ListViewViewModelIsPick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the word under the lock. A change that arrives while views
        // are being updated sets fresh bits in mDirtyFlags and leads to another pass, so it is not
        // lost. The local copy later gains higher bits (0x2000 and up) that record which branch
        // each Boolean took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one pair even if a
        // setter runs during it.
        BgRefineListViewViewModel ListViewViewModel = mListViewViewModel;
        BgRefineView Parent = mParent;
        String BGStringRefine_title_newest = null;
        String BGStringRefine_title_most_liked = null;
        String BGStringRefine_title_most_viewed = null;
        String BGStringTitle_sort_sort = null;
        String BGStringRefine_title_a_to_z = null;
        String BGStringRefine_title_z_to_a = null;
        String BGStringRefine_title_default = null;
        String BGStringTitle_sort_genre = null;
        String BGStringTitle_search_type = null;
        String ListViewViewModelIsGenreListShowBGStringTitleSortGenreBGStringTitleSearchType = null;
        ObservableArrayList<BgRefineListItemViewModel> ListViewViewModelRefineList = null;
        ObservableField<Boolean> ListViewViewModelIsMostLike = null;
        ObservableField<Boolean> ListViewViewModelIsAtoZ = null;
        ObservableField<Boolean> ListViewViewModelIsNewest = null;
        ObservableField<Boolean> ListViewViewModelIsZtoA = null;
        ObservableField<Boolean> ListViewViewModelIsSearchTypeListShow = null;
        ObservableField<Boolean> ListViewViewModelIsGenreListShow = null;
        ObservableField<Boolean> ListViewViewModelIsMostView = null;
        ObservableField<Boolean> ListViewViewModelIsDefault = null;
        ObservableField<Boolean> ListViewViewModelIsPick = null;
        Boolean ListViewViewModelIsMostLikeGet = null;
        Boolean ListViewViewModelIsAtoZGet = null;
        Boolean ListViewViewModelIsNewestGet = null;
        Boolean ListViewViewModelIsZtoAGet = null;
        Boolean ListViewViewModelIsSearchTypeListShowGet = null;
        Boolean ListViewViewModelIsGenreListShowGet = null;
        Boolean ListViewViewModelIsMostViewGet = null;
        Boolean ListViewViewModelIsDefaultGet = null;
        Boolean ListViewViewModelIsPickGet = null;
        boolean ListViewViewModelIsMostLikeBoolean = false;
        boolean ListViewViewModelIsAtoZBoolean = false;
        boolean ListViewViewModelIsNewestBoolean = false;
        boolean ListViewViewModelIsZtoABoolean = false;
        boolean ListViewViewModelIsSearchTypeListShowBoolean = false;
        boolean ListViewViewModelIsGenreListShowBoolean = false;
        boolean ListViewViewModelIsSearchOrGenreListShowBoolean = false;
        boolean ListViewViewModelIsMostViewBoolean = false;
        boolean ListViewViewModelIsDefaultBoolean = false;
        boolean ListViewViewModelIsPickBoolean = false;
        int ListViewViewModelIsMostLikeViewVISIBLEViewINVISIBLE = 0;
        int ListViewViewModelIsAtoZViewVISIBLEViewINVISIBLE = 0;
        int ListViewViewModelIsNewestViewVISIBLEViewINVISIBLE = 0;
        int ListViewViewModelIsZtoAViewVISIBLEViewINVISIBLE = 0;
        int ListViewViewModelIsSearchTypeListShowViewVISIBLEViewGONE = 0;
        int ListViewViewModelIsSearchOrGenreListShowViewVISIBLEViewGONE = 0;
        int ListViewViewModelIsMostViewViewVISIBLEViewINVISIBLE = 0;
        int ListViewViewModelIsDefaultViewVISIBLEViewINVISIBLE = 0;
        int ListViewViewModelIsPickViewVISIBLEViewGONE = 0;

        // The sort labels come from static BGString fields and are read only under bit 12. The
        // matching setText calls use the same bit, so field changes never refresh these texts;
        // only invalidateAll does.
        if ((dirtyFlags & 0x1000L) != 0) {
            BGStringRefine_title_newest = BGString.refine_title_newest;
            BGStringRefine_title_most_liked = BGString.refine_title_most_liked;
            BGStringRefine_title_most_viewed = BGString.refine_title_most_viewed;
            BGStringTitle_sort_sort = BGString.title_sort_sort;
            BGStringRefine_title_a_to_z = BGString.refine_title_a_to_z;
            BGStringRefine_title_z_to_a = BGString.refine_title_z_to_a;
            BGStringRefine_title_default = BGString.refine_title_default;
        }

        // 0x1fff covers bits 0–12, which are all the bits raised from outside this method. Each
        // inner block tests its own field bit together with 0x400 (view model) and 0x1000 (full
        // invalidation).
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1c01 is refineList (0x1), view model (0x400), parent (0x800) and full
            // invalidation (0x1000). Only the list reference is read here; Parent is used later in
            // setRefineList.
            if ((dirtyFlags & 0x1c01L) != 0) {

                    if (ListViewViewModel != null) {
                        // read listViewViewModel.refineList
                        ListViewViewModelRefineList = ListViewViewModel.refineList;
                    }
                    // Registers slot 0 on the current list, which replaces any listener on a
                    // previous list. With a null view model the list is null and slot 0 is left
                    // without a watched list.
                    updateRegistration(0, ListViewViewModelRefineList);
            }
            // Mask 0x1402 runs this block when isMostLike notifies, when the model is replaced or
            // on full invalidation.
            if ((dirtyFlags & 0x1402L) != 0) {


                    if (ListViewViewModel != null) {
                        // read listViewViewModel.isMostLike
                        ListViewViewModelIsMostLike = ListViewViewModel.isMostLike;
                    }
                    updateRegistration(1, ListViewViewModelIsMostLike);


                    if (ListViewViewModelIsMostLike != null) {
                        // read listViewViewModel.isMostLike.get()
                        ListViewViewModelIsMostLikeGet = ListViewViewModelIsMostLike.get();
                    }
                    // safeUnbox gives false for a null Boolean, whether the model, the field or
                    // the field's value is null. The check image then becomes INVISIBLE instead of
                    // the unboxing throwing.
                    ListViewViewModelIsMostLikeBoolean = ViewDataBinding.safeUnbox(ListViewViewModelIsMostLikeGet);
                // The true or false outcome is recorded as bit 0x100000 or 0x80000 in the local
                // flags. Each block below repeats this pattern with its own pair of bits.
                if((dirtyFlags & 0x1402L) != 0) {
                    if(ListViewViewModelIsMostLikeBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read listViewViewModel.isMostLike.get() ? View.VISIBLE : View.INVISIBLE
                    ListViewViewModelIsMostLikeViewVISIBLEViewINVISIBLE = ((ListViewViewModelIsMostLikeBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Same read, register, unbox and visibility steps for isAtoZ, whose result is applied
            // to atozCheckImage.
            if ((dirtyFlags & 0x1404L) != 0) {


                    if (ListViewViewModel != null) {
                        // read listViewViewModel.isAtoZ
                        ListViewViewModelIsAtoZ = ListViewViewModel.isAtoZ;
                    }
                    updateRegistration(2, ListViewViewModelIsAtoZ);


                    if (ListViewViewModelIsAtoZ != null) {
                        // read listViewViewModel.isAtoZ.get()
                        ListViewViewModelIsAtoZGet = ListViewViewModelIsAtoZ.get();
                    }
                    ListViewViewModelIsAtoZBoolean = ViewDataBinding.safeUnbox(ListViewViewModelIsAtoZGet);
                if((dirtyFlags & 0x1404L) != 0) {
                    if(ListViewViewModelIsAtoZBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read listViewViewModel.isAtoZ.get() ? View.VISIBLE : View.INVISIBLE
                    ListViewViewModelIsAtoZViewVISIBLEViewINVISIBLE = ((ListViewViewModelIsAtoZBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Same steps for isNewest; the check image stays in the layout as INVISIBLE rather
            // than GONE when the value is false.
            if ((dirtyFlags & 0x1408L) != 0) {


                    if (ListViewViewModel != null) {
                        // read listViewViewModel.isNewest
                        ListViewViewModelIsNewest = ListViewViewModel.isNewest;
                    }
                    updateRegistration(3, ListViewViewModelIsNewest);


                    if (ListViewViewModelIsNewest != null) {
                        // read listViewViewModel.isNewest.get()
                        ListViewViewModelIsNewestGet = ListViewViewModelIsNewest.get();
                    }
                    ListViewViewModelIsNewestBoolean = ViewDataBinding.safeUnbox(ListViewViewModelIsNewestGet);
                if((dirtyFlags & 0x1408L) != 0) {
                    if(ListViewViewModelIsNewestBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read listViewViewModel.isNewest.get() ? View.VISIBLE : View.INVISIBLE
                    ListViewViewModelIsNewestViewVISIBLEViewINVISIBLE = ((ListViewViewModelIsNewestBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Same steps for isZtoA, applied to ztoaCheckImage.
            if ((dirtyFlags & 0x1410L) != 0) {


                    if (ListViewViewModel != null) {
                        // read listViewViewModel.isZtoA
                        ListViewViewModelIsZtoA = ListViewViewModel.isZtoA;
                    }
                    updateRegistration(4, ListViewViewModelIsZtoA);


                    if (ListViewViewModelIsZtoA != null) {
                        // read listViewViewModel.isZtoA.get()
                        ListViewViewModelIsZtoAGet = ListViewViewModelIsZtoA.get();
                    }
                    ListViewViewModelIsZtoABoolean = ViewDataBinding.safeUnbox(ListViewViewModelIsZtoAGet);
                if((dirtyFlags & 0x1410L) != 0) {
                    if(ListViewViewModelIsZtoABoolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read listViewViewModel.isZtoA.get() ? View.VISIBLE : View.INVISIBLE
                    ListViewViewModelIsZtoAViewVISIBLEViewINVISIBLE = ((ListViewViewModelIsZtoABoolean) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Both list-mode observables are read and registered together, because the combined
            // visibility computed below needs both values.
            if ((dirtyFlags & 0x1460L) != 0) {


                    if (ListViewViewModel != null) {
                        // read listViewViewModel.isSearchTypeListShow
                        ListViewViewModelIsSearchTypeListShow = ListViewViewModel.isSearchTypeListShow;
                        // read listViewViewModel.isGenreListShow
                        ListViewViewModelIsGenreListShow = ListViewViewModel.isGenreListShow;
                    }
                    updateRegistration(5, ListViewViewModelIsSearchTypeListShow);
                    updateRegistration(6, ListViewViewModelIsGenreListShow);


                    if (ListViewViewModelIsSearchTypeListShow != null) {
                        // read listViewViewModel.isSearchTypeListShow.get()
                        ListViewViewModelIsSearchTypeListShowGet = ListViewViewModelIsSearchTypeListShow.get();
                    }
                    if (ListViewViewModelIsGenreListShow != null) {
                        // read listViewViewModel.isGenreListShow.get()
                        ListViewViewModelIsGenreListShowGet = ListViewViewModelIsGenreListShow.get();
                    }
                    ListViewViewModelIsSearchTypeListShowBoolean = ViewDataBinding.safeUnbox(ListViewViewModelIsSearchTypeListShowGet);
                    ListViewViewModelIsGenreListShowBoolean = ViewDataBinding.safeUnbox(ListViewViewModelIsGenreListShowGet);
                // The search-type result is recorded only when its own bit (or the model or
                // invalidation bit) is dirty.
                if((dirtyFlags & 0x1420L) != 0) {
                    if(ListViewViewModelIsSearchTypeListShowBoolean) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Unlike the other branch bits, 0x400000 and 0x200000 are tested later. They
                // decide whether BGString.title_sort_genre or BGString.title_search_type is loaded
                // before the refine title is chosen.
                if((dirtyFlags & 0x1440L) != 0) {
                    if(ListViewViewModelIsGenreListShowBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read listViewViewModel.isSearchTypeListShow.get() ? View.VISIBLE : View.GONE
                    if ((dirtyFlags & 0x1420L) != 0 && !ListViewViewModelIsSearchTypeListShowBoolean) {
                        // GONE only when the search-type mask is dirty and the value is false.
                        // When only the genre bit changed, VISIBLE is computed here, but
                        // atozLayout and ztoaLayout are set only under mask 0x1420, so that value
                        // is not applied.
                        ListViewViewModelIsSearchTypeListShowViewVISIBLEViewGONE = View.GONE;
                    }
                    else {
                        ListViewViewModelIsSearchTypeListShowViewVISIBLEViewGONE = View.VISIBLE;
                    }
                    // This is a non-short-circuit OR. Search false with genre true gives true, so
                    // the list and refine title stay VISIBLE; only both false gives GONE.
                    ListViewViewModelIsSearchOrGenreListShowBoolean = ListViewViewModelIsSearchTypeListShowBoolean | ListViewViewModelIsGenreListShowBoolean;
                if((dirtyFlags & 0x1460L) != 0) {
                    if(ListViewViewModelIsSearchOrGenreListShowBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (listViewViewModel.isSearchTypeListShow.get() | listViewViewModel.isGenreListShow.get()) ? View.VISIBLE : View.GONE
                    ListViewViewModelIsSearchOrGenreListShowViewVISIBLEViewGONE = ((ListViewViewModelIsSearchOrGenreListShowBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Same steps for isMostView, applied to mostviewCheckImage.
            if ((dirtyFlags & 0x1480L) != 0) {


                    if (ListViewViewModel != null) {
                        // read listViewViewModel.isMostView
                        ListViewViewModelIsMostView = ListViewViewModel.isMostView;
                    }
                    updateRegistration(7, ListViewViewModelIsMostView);


                    if (ListViewViewModelIsMostView != null) {
                        // read listViewViewModel.isMostView.get()
                        ListViewViewModelIsMostViewGet = ListViewViewModelIsMostView.get();
                    }
                    ListViewViewModelIsMostViewBoolean = ViewDataBinding.safeUnbox(ListViewViewModelIsMostViewGet);
                if((dirtyFlags & 0x1480L) != 0) {
                    if(ListViewViewModelIsMostViewBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read listViewViewModel.isMostView.get() ? View.VISIBLE : View.INVISIBLE
                    ListViewViewModelIsMostViewViewVISIBLEViewINVISIBLE = ((ListViewViewModelIsMostViewBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Same steps for isDefault, applied to defaultCheckImage.
            if ((dirtyFlags & 0x1500L) != 0) {


                    if (ListViewViewModel != null) {
                        // read listViewViewModel.isDefault
                        ListViewViewModelIsDefault = ListViewViewModel.isDefault;
                    }
                    updateRegistration(8, ListViewViewModelIsDefault);


                    if (ListViewViewModelIsDefault != null) {
                        // read listViewViewModel.isDefault.get()
                        ListViewViewModelIsDefaultGet = ListViewViewModelIsDefault.get();
                    }
                    ListViewViewModelIsDefaultBoolean = ViewDataBinding.safeUnbox(ListViewViewModelIsDefaultGet);
                if((dirtyFlags & 0x1500L) != 0) {
                    if(ListViewViewModelIsDefaultBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read listViewViewModel.isDefault.get() ? View.VISIBLE : View.INVISIBLE
                    ListViewViewModelIsDefaultViewVISIBLEViewINVISIBLE = ((ListViewViewModelIsDefaultBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // isPick maps to VISIBLE or GONE, so when it is false the default row is removed from
            // the layout, not just hidden.
            if ((dirtyFlags & 0x1600L) != 0) {


                    if (ListViewViewModel != null) {
                        // read listViewViewModel.isPick
                        ListViewViewModelIsPick = ListViewViewModel.isPick;
                    }
                    // Registers slot 9 on the current isPick field, or drops the watch when the
                    // model is null.
                    updateRegistration(9, ListViewViewModelIsPick);


                    if (ListViewViewModelIsPick != null) {
                        // read listViewViewModel.isPick.get()
                        ListViewViewModelIsPickGet = ListViewViewModelIsPick.get();
                    }
                    ListViewViewModelIsPickBoolean = ViewDataBinding.safeUnbox(ListViewViewModelIsPickGet);
                if((dirtyFlags & 0x1600L) != 0) {
                    if(ListViewViewModelIsPickBoolean) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read listViewViewModel.isPick.get() ? View.VISIBLE : View.GONE
                    ListViewViewModelIsPickViewVISIBLEViewGONE = ((ListViewViewModelIsPickBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Loads the genre title only when isGenreListShow was true in this pass.
        if ((dirtyFlags & 0x400000L) != 0) {
            BGStringTitle_sort_genre = BGString.title_sort_genre;
        }
        // Otherwise loads the search-type title. Whenever mask 0x1440 matched, the code at 506
        // sets exactly one of these two bits.
        if ((dirtyFlags & 0x200000L) != 0) {
            BGStringTitle_search_type = BGString.title_search_type;
        }
        // Example: isGenreListShow true sets 0x400000, so refineTitle gets
        // BGString.title_sort_genre. False or null sets 0x200000, so it gets
        // BGString.title_search_type.
        if ((dirtyFlags & 0x1440L) != 0) {
            // read listViewViewModel.isGenreListShow.get() ? BGString.title_sort_genre : BGString.title_search_type
            ListViewViewModelIsGenreListShowBGStringTitleSortGenreBGStringTitleSearchType = ((ListViewViewModelIsGenreListShowBoolean) ? (BGStringTitle_sort_genre) : (BGStringTitle_search_type));
        }

        // In the apply phase, each view is touched only when its mask meets the snapshot. For
        // example, an isAtoZ notification (0x4) matches only 0x1404 among these tests.
        if ((dirtyFlags & 0x1404L) != 0) {
            this.atozCheckImage.setVisibility(ListViewViewModelIsAtoZViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // Both alphabetical sort rows share the search-type visibility.
            this.atozLayout.setVisibility(ListViewViewModelIsSearchTypeListShowViewVISIBLEViewGONE);
            this.ztoaLayout.setVisibility(ListViewViewModelIsSearchTypeListShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // defaultCheckImage follows isDefault, while defaultLayout below follows isPick.
            this.defaultCheckImage.setVisibility(ListViewViewModelIsDefaultViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            this.defaultLayout.setVisibility(ListViewViewModelIsPickViewVISIBLEViewGONE);
        }
        // Fixed labels, applied on full invalidation only.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, BGStringRefine_title_most_liked);
            TextViewBindingAdapter.setText(this.mboundView14, BGStringRefine_title_a_to_z);
            TextViewBindingAdapter.setText(this.mboundView17, BGStringRefine_title_z_to_a);
            TextViewBindingAdapter.setText(this.mboundView5, BGStringRefine_title_default);
            TextViewBindingAdapter.setText(this.mboundView7, BGStringRefine_title_newest);
            TextViewBindingAdapter.setText(this.mboundView9, BGStringRefine_title_most_viewed);
            TextViewBindingAdapter.setText(this.sortTitle, BGStringTitle_sort_sort);
        }
        if ((dirtyFlags & 0x1460L) != 0) {
            // The list view and the refine title share one visibility, shown when either list mode
            // is on.
            this.mboundView2.setVisibility(ListViewViewModelIsSearchOrGenreListShowViewVISIBLEViewGONE);
            this.refineTitle.setVisibility(ListViewViewModelIsSearchOrGenreListShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c01L) != 0) {
            // The list contents go to the static BgRefineView.setRefineList together with the list
            // view and Parent. It runs on the list, model, parent or invalidation bit, and either
            // argument may be null.
            BgRefineView.setRefineList(this.mboundView2, ListViewViewModelRefineList, Parent);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // Same mask as the isMostLike block, so the visibility used here was computed in this
            // pass.
            this.mostlikeCheckImage.setVisibility(ListViewViewModelIsMostLikeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            this.mostviewCheckImage.setVisibility(ListViewViewModelIsMostViewViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            this.newestCheckImage.setVisibility(ListViewViewModelIsNewestViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // Uses the same mask as the title choice at 628, so the text was computed in this
            // pass.
            TextViewBindingAdapter.setText(this.refineTitle, ListViewViewModelIsGenreListShowBGStringTitleSortGenreBGStringTitleSearchType);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            // Last update: ztoaCheckImage follows isZtoA under mask 0x1410.
            this.ztoaCheckImage.setVisibility(ListViewViewModelIsZtoAViewVISIBLEViewINVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewViewModel.refineList
        flag 1 (0x2L): listViewViewModel.isMostLike
        flag 2 (0x4L): listViewViewModel.isAtoZ
        flag 3 (0x8L): listViewViewModel.isNewest
        flag 4 (0x10L): listViewViewModel.isZtoA
        flag 5 (0x20L): listViewViewModel.isSearchTypeListShow
        flag 6 (0x40L): listViewViewModel.isGenreListShow
        flag 7 (0x80L): listViewViewModel.isMostView
        flag 8 (0x100L): listViewViewModel.isDefault
        flag 9 (0x200L): listViewViewModel.isPick
        flag 10 (0x400L): listViewViewModel
        flag 11 (0x800L): parent
        flag 12 (0x1000L): refine_title_a_to_z, refine_title_z_to_a, refine_title_newest, refine_title_most_liked, refine_title_default, refine_title_most_viewed, title_sort_sort
        flag 13 (0x2000L): listViewViewModel.isNewest.get() ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): listViewViewModel.isNewest.get() ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): listViewViewModel.isSearchTypeListShow.get() | listViewViewModel.isGenreListShow.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): listViewViewModel.isSearchTypeListShow.get() | listViewViewModel.isGenreListShow.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): listViewViewModel.isDefault.get() ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): listViewViewModel.isDefault.get() ? View.VISIBLE : View.INVISIBLE
        flag 19 (0x80000L): listViewViewModel.isMostLike.get() ? View.VISIBLE : View.INVISIBLE
        flag 20 (0x100000L): listViewViewModel.isMostLike.get() ? View.VISIBLE : View.INVISIBLE
        flag 21 (0x200000L): listViewViewModel.isGenreListShow.get() ? BGString.title_sort_genre : BGString.title_search_type
        flag 22 (0x400000L): listViewViewModel.isGenreListShow.get() ? BGString.title_sort_genre : BGString.title_search_type
        flag 23 (0x800000L): listViewViewModel.isMostView.get() ? View.VISIBLE : View.INVISIBLE
        flag 24 (0x1000000L): listViewViewModel.isMostView.get() ? View.VISIBLE : View.INVISIBLE
        flag 25 (0x2000000L): listViewViewModel.isAtoZ.get() ? View.VISIBLE : View.INVISIBLE
        flag 26 (0x4000000L): listViewViewModel.isAtoZ.get() ? View.VISIBLE : View.INVISIBLE
        flag 27 (0x8000000L): listViewViewModel.isZtoA.get() ? View.VISIBLE : View.INVISIBLE
        flag 28 (0x10000000L): listViewViewModel.isZtoA.get() ? View.VISIBLE : View.INVISIBLE
        flag 29 (0x20000000L): listViewViewModel.isSearchTypeListShow.get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): listViewViewModel.isSearchTypeListShow.get() ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): listViewViewModel.isPick.get() ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): listViewViewModel.isPick.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
