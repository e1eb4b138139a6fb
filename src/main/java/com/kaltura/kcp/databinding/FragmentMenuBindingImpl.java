/*
 * Binds a menu screen layout to a MenuViewModel: it finds the layout's views once, then copies the
 * model's version text, sign-in state and click handlers onto them. Each input owns one bit in
 * mDirtyFlags: 0x1 versionName changed, 0x2 isAnonymous changed, 0x4 a new model was set, 0x8 full
 * refresh. Setters and field observers only set bits and call requestRebind. executeBindings later
 * reads and clears the bits under the lock and updates only the views whose masks match. Six small
 * listener classes forward clicks from the menu rows and buttons to the model.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.menu.MenuViewModel;

public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, each with its slot in the bindings
        // array. Slots 0 to 13 hold the root and the expression-bound views, so the 16 entries
        // here, 14 to 29, make the 30 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuFragmentLayout, 14);
        sViewsWithIds.put(R.id.leftLine, 15);
        sViewsWithIds.put(R.id.topLayout, 16);
        sViewsWithIds.put(R.id.profileImageLayout, 17);
        sViewsWithIds.put(R.id.profileImageView, 18);
        sViewsWithIds.put(R.id.profileImageTextView, 19);
        sViewsWithIds.put(R.id.profileNameText, 20);
        sViewsWithIds.put(R.id.emailText, 21);
        sViewsWithIds.put(R.id.myInfoCenterView, 22);
        sViewsWithIds.put(R.id.line1, 23);
        sViewsWithIds.put(R.id.myKocowaCenterView, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(R.id.settingsCenterView, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.helpCenterCenterView, 28);
        sViewsWithIds.put(R.id.secondFragmentLayout, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMenuViewModelOnClickMyInfoAndroidViewViewOnClickListener;
    /**
     * Each listener is created on its first bind and then kept, and setValue points it at the
     * current model, so a rebind does not allocate a new object.
     */
    private OnClickListenerImpl1 mMenuViewModelOnClickHelpCenterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMenuViewModelOnClickSignInAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMenuViewModelOnClickMyKocowaAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMenuViewModelOnClickSignOutAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMenuViewModelOnClickSettingAndroidViewViewOnClickListener;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 30-element array by the slot numbers
        // above and by the tags on the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 (versionName) and 1
        // (isAnonymous) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[29]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, once their references are
        // held in fields.
        this.helpCenterLayout.setTag(null);
        this.helpCenterText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myInfoLayout.setTag(null);
        this.myInfoText.setTag(null);
        this.myKocowaLayout.setTag(null);
        this.myKocowaText.setTag(null);
        this.profileLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.settingsText.setTag(null);
        this.signInButton.setTag(null);
        this.signInText.setTag(null);
        this.signOutButton.setTag(null);
        this.versionText.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind, so no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask that executeBindings tests (0xd, 0xc, 0xe, 0x8), so
                // this single bit rebinds all views, including the static menu strings that read
                // only under 0x8. It also replaces the field's initial -1.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next pass merge into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears mDirtyFlags at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 27, the same id that setMenuViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable; a value of the wrong type would fail the cast.
        if (27 == variableId) {
            setMenuViewModel((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuViewModel(@Nullable MenuViewModel MenuViewModel) {
        // Bit 0x4 matches all three model masks (0xd, 0xc, 0xe) but not the 0x8-only string block.
        // A new model therefore refreshes the version text, listeners and visibility, but not the
        // titles.
        this.mMenuViewModel = MenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return tells the base class
        // that the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMenuViewModelIsAnonymous((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> MenuViewModelVersionName, int fieldId) {
        // ObservableField.set reports fieldId 0 for a change of the whole value, so only that id
        // marks the version text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelIsAnonymous(androidx.databinding.ObservableField<java.lang.Boolean> MenuViewModelIsAnonymous, int fieldId) {
        // Same check as for versionName, but it marks bit 0x2, which only the 0xe visibility block
        // uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuViewModelVersionNameGet = null;
        java.lang.Boolean menuViewModelIsAnonymousGet = null;
        com.kaltura.kcp.viewmodel.menu.MenuViewModel value = null;
        android.view.View.OnClickListener menuViewModelOnClickMyInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener menuViewModelOnClickHelpCenterAndroidViewViewOnClickListener = null;
        java.lang.String bGStringTitleSettings = null;
        java.lang.String bGStringButtonSignout = null;
        java.lang.String bGStringTitleMykocowa = null;
        int menuViewModelIsAnonymousViewVISIBLEViewGONE = 0;
        int menuViewModelIsAnonymousViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener menuViewModelOnClickSignInAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener menuViewModelOnClickMyKocowaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener menuViewModelOnClickSignOutAndroidViewViewOnClickListener = null;
        java.lang.String bGStringButtonSignin = null;
        java.lang.String bGStringTitleHelpcenter = null;
        android.view.View.OnClickListener menuViewModelOnClickSettingAndroidViewViewOnClickListener = null;
        java.lang.String bGStringTitleMyinfo = null;
        androidx.databinding.ObservableField<java.lang.String> menuViewModelVersionName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> menuViewModelIsAnonymous = null;
        java.lang.Boolean menuViewModelIsAnonymousGetAndroidDatabindingViewDataBindingSafeUnboxMenuViewModelIsAnonymousGet = null;

        // The model is read once into a local. If it is null, every derived local keeps its null
        // or 0 default.
        value = mMenuViewModel;
        // 0xf is the union of the four input bits, so nothing below runs when none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers versionName (0x1), a new model (0x4) and a full refresh (0x8). For
            // example, when only isAnonymous changed (0x2), 0x2 & 0xd is 0, so the version text is
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (value != null) {
                        // read menuViewModel.versionName
                        menuViewModelVersionName = value.versionName;
                    }
                    // Runs even when the field is null. It replaces or drops the observer on the
                    // field watched before, so after a model swap the old model's versionName no
                    // longer triggers rebinds.
                    updateRegistration(0, menuViewModelVersionName);


                    if (menuViewModelVersionName != null) {
                        // read menuViewModel.versionName.get()
                        menuViewModelVersionNameGet = menuViewModelVersionName.get();
                    }
            }
            // The listeners depend only on which model is set, not on any field value, so only 0x4
            // and 0x8 (mask 0xc) rebuild them.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model these locals stay null, and the setOnClickListener calls
                    // below then clear the click handlers on all six views.
                    if (value != null) {
                        // read menuViewModel::onClick_myInfo
                        menuViewModelOnClickMyInfoAndroidViewViewOnClickListener = (((mMenuViewModelOnClickMyInfoAndroidViewViewOnClickListener == null) ? (mMenuViewModelOnClickMyInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMenuViewModelOnClickMyInfoAndroidViewViewOnClickListener).setValue(value));
                        // read menuViewModel::onClick_helpCenter
                        menuViewModelOnClickHelpCenterAndroidViewViewOnClickListener = (((mMenuViewModelOnClickHelpCenterAndroidViewViewOnClickListener == null) ? (mMenuViewModelOnClickHelpCenterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMenuViewModelOnClickHelpCenterAndroidViewViewOnClickListener).setValue(value));
                        // read menuViewModel::onClick_signIn
                        menuViewModelOnClickSignInAndroidViewViewOnClickListener = (((mMenuViewModelOnClickSignInAndroidViewViewOnClickListener == null) ? (mMenuViewModelOnClickSignInAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMenuViewModelOnClickSignInAndroidViewViewOnClickListener).setValue(value));
                        // read menuViewModel::onClick_myKocowa
                        menuViewModelOnClickMyKocowaAndroidViewViewOnClickListener = (((mMenuViewModelOnClickMyKocowaAndroidViewViewOnClickListener == null) ? (mMenuViewModelOnClickMyKocowaAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMenuViewModelOnClickMyKocowaAndroidViewViewOnClickListener).setValue(value));
                        // read menuViewModel::onClick_signOut
                        menuViewModelOnClickSignOutAndroidViewViewOnClickListener = (((mMenuViewModelOnClickSignOutAndroidViewViewOnClickListener == null) ? (mMenuViewModelOnClickSignOutAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mMenuViewModelOnClickSignOutAndroidViewViewOnClickListener).setValue(value));
                        // read menuViewModel::onClick_setting
                        menuViewModelOnClickSettingAndroidViewViewOnClickListener = (((mMenuViewModelOnClickSettingAndroidViewViewOnClickListener == null) ? (mMenuViewModelOnClickSettingAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mMenuViewModelOnClickSettingAndroidViewViewOnClickListener).setValue(value));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (value != null) {
                        // read menuViewModel.isAnonymous
                        menuViewModelIsAnonymous = value.isAnonymous;
                    }
                    // Re-points the slot 1 observer at the current model's isAnonymous field, or
                    // drops it when there is none.
                    updateRegistration(1, menuViewModelIsAnonymous);


                    // If the model or the field is null, the Boolean stays null. safeUnbox then
                    // turns it into false, so the user is treated as not anonymous: the profile
                    // and sign-out views are shown and sign-in is hidden.
                    if (menuViewModelIsAnonymous != null) {
                        // read menuViewModel.isAnonymous.get()
                        menuViewModelIsAnonymousGet = menuViewModelIsAnonymous.get();
                    }


                    // read safeUnbox(menuViewModel.isAnonymous.get())
                    menuViewModelIsAnonymousGetAndroidDatabindingViewDataBindingSafeUnboxMenuViewModelIsAnonymousGet = androidx.databinding.ViewDataBinding.safeUnbox(menuViewModelIsAnonymousGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(menuViewModelIsAnonymousGetAndroidDatabindingViewDataBindingSafeUnboxMenuViewModelIsAnonymousGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(menuViewModel.isAnonymous.get()) ? View.VISIBLE : View.GONE
                    menuViewModelIsAnonymousViewVISIBLEViewGONE = ((menuViewModelIsAnonymousGetAndroidDatabindingViewDataBindingSafeUnboxMenuViewModelIsAnonymousGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read safeUnbox(menuViewModel.isAnonymous.get()) ? View.GONE : View.VISIBLE
                    menuViewModelIsAnonymousViewGONEViewVISIBLE = ((menuViewModelIsAnonymousGetAndroidDatabindingViewDataBindingSafeUnboxMenuViewModelIsAnonymousGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // These titles are read from static fields only on a full refresh (0x8). A later change to
        // those fields appears only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                // read BGString.title_settings
                bGStringTitleSettings = com.kaltura.kcp.utils.string.BGString.title_settings;
                // read BGString.button_signout
                bGStringButtonSignout = com.kaltura.kcp.utils.string.BGString.button_signout;
                // read BGString.title_mykocowa
                bGStringTitleMykocowa = com.kaltura.kcp.utils.string.BGString.title_mykocowa;
                // read BGString.button_signin
                bGStringButtonSignin = com.kaltura.kcp.utils.string.BGString.button_signin;
                // read BGString.title_helpcenter
                bGStringTitleHelpcenter = com.kaltura.kcp.utils.string.BGString.title_helpcenter;
                // read BGString.title_myinfo
                bGStringTitleMyinfo = com.kaltura.kcp.utils.string.BGString.title_myinfo;
        }
        // Reached on a new model or a full refresh, the same mask under which the listener locals
        // were filled above.
        if ((dirtyFlags & 0xcL) != 0) {

            this.helpCenterLayout.setOnClickListener(menuViewModelOnClickHelpCenterAndroidViewViewOnClickListener);
            this.myInfoLayout.setOnClickListener(menuViewModelOnClickMyInfoAndroidViewViewOnClickListener);
            this.myKocowaLayout.setOnClickListener(menuViewModelOnClickMyKocowaAndroidViewViewOnClickListener);
            this.settingsLayout.setOnClickListener(menuViewModelOnClickSettingAndroidViewViewOnClickListener);
            this.signInButton.setOnClickListener(menuViewModelOnClickSignInAndroidViewViewOnClickListener);
            this.signOutButton.setOnClickListener(menuViewModelOnClickSignOutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Sign-in text goes to the separate signInText view, while the sign-out label is set
            // on signOutButton itself.
            TextViewBindingAdapter.setText(this.helpCenterText, bGStringTitleHelpcenter);
            TextViewBindingAdapter.setText(this.myInfoText, bGStringTitleMyinfo);
            TextViewBindingAdapter.setText(this.myKocowaText, bGStringTitleMykocowa);
            TextViewBindingAdapter.setText(this.settingsText, bGStringTitleSettings);
            TextViewBindingAdapter.setText(this.signInText, bGStringButtonSignin);
            TextViewBindingAdapter.setText(this.signOutButton, bGStringButtonSignout);
        }
        // Example: when isAnonymous is true, profileLayout and signOutButton become GONE and
        // signInButton becomes VISIBLE. When it is false, the reverse holds. The two values are
        // always opposites.
        if ((dirtyFlags & 0xeL) != 0) {

            this.profileLayout.setVisibility(menuViewModelIsAnonymousViewGONEViewVISIBLE);
            this.signInButton.setVisibility(menuViewModelIsAnonymousViewVISIBLEViewGONE);
            this.signOutButton.setVisibility(menuViewModelIsAnonymousViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model or its versionName field is missing.
            TextViewBindingAdapter.setText(this.versionText, menuViewModelVersionNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on each bind through setValue.
         */
        private com.kaltura.kcp.viewmodel.menu.MenuViewModel value;
        /**
         * Returns null for a null model, so a caller that passes the result to setOnClickListener
         * would clear the handler rather than install one with no target.
         */
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the model's my-info handler; installed on
            // myInfoLayout.
            value.onClick_myInfo(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClick_helpCenter; installed on
     * helpCenterLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.MenuViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick_helpCenter(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClick_signIn; installed on signInButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.MenuViewModel value;
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.viewmodel.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick_signIn(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClick_myKocowa; installed on myKocowaLayout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.MenuViewModel value;
        public OnClickListenerImpl3 setValue(com.kaltura.kcp.viewmodel.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick_myKocowa(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClick_signOut; installed on signOutButton.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.MenuViewModel value;
        public OnClickListenerImpl4 setValue(com.kaltura.kcp.viewmodel.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick_signOut(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClick_setting; installed on settingsLayout.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.MenuViewModel value;
        public OnClickListenerImpl5 setValue(com.kaltura.kcp.viewmodel.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick_setting(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
