/*
 * Binds the tablet-width menu layout to a MenuViewModel. It exposes the layout's views through
 * FragmentMenuBinding and attaches click listeners that forward to the view model. It also shows
 * the version name, shows or hides the profile block and the sign-in and sign-out controls from
 * the view model's anonymous state, and fills the labels from BGString static fields. Setting the
 * view model, or a change to one of its two observed fields, sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * view groups whose mask matches.
 */
package com.kaltura.kcp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kaltura.kcp.R;

@SuppressWarnings("unchecked")
public class FragmentMenuBindingSw600dpImpl extends FragmentMenuBinding  {

    /**
     * Null because this layout has no included layouts that carry their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that no expression touches the slots 14 to 29 of the bindings array.
        // Slots 0 to 13 hold the root and the views that get text, visibility or listeners, and
        // the constructor clears their tags.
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
     * The six listener fields start null. Each is created the first time a pass runs with a
     * non-null view model and is reused afterwards, holding whichever model it was last given.
     */
    private OnClickListenerImpl1 mMenuViewModelOnClickHelpCenterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMenuViewModelOnClickSignInAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMenuViewModelOnClickMyKocowaAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMenuViewModelOnClickSignOutAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMenuViewModelOnClickSettingAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 30-slot array, one slot per index 0
     * to 29, which the private constructor then unpacks by index.
     */
    public FragmentMenuBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observer slots 0 and 1, which updateRegistration uses for
        // versionName and isAnonymous and onFieldChange dispatches on. Each cast assumes the view
        // at that index has that class, otherwise construction throws ClassCastException.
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
        // Resets the tags on every view that was located by index, so after binding these views
        // carry no tag from the layout.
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
        // Links the root view to this binding so it can be looked up from the root; invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which lies in every mask executeBindings
                // tests (0xd, 0xc, 0xe and 0x8). The pass it requests therefore refreshes all
                // views, including the static labels.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted, and any other id returns false so the caller can tell this
        // layout has no such variable. A non-MenuViewModel object passed with id 27 fails the
        // cast.
        if (27 == variableId) {
            setMenuViewModel((com.kaltura.kcp.viewmodel.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuViewModel(@Nullable com.kaltura.kcp.viewmodel.menu.MenuViewModel MenuViewModel) {
        // Bit 0x4 makes the next pass redo the version text, listeners and visibility but not the
        // labels. Worked example with dirty 0x4: 0x4&0xd=0x4, 0x4&0xc=0x4, 0x4&0xe=0x4, but
        // 0x4&0x8=0.
        this.mMenuViewModel = MenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding with the same id that setVariable accepts, before the
        // rebind request.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for versionName and 1 for
        // isAnonymous. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMenuViewModelIsAnonymous((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> MenuViewModelVersionName, int fieldId) {
        // An ObservableField reports set() with field id 0, and only then is bit 0x1 set. That bit
        // lies only in mask 0xd (0x1&0xc=0, 0x1&0xe=0), so the next pass refreshes versionText
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelIsAnonymous(androidx.databinding.ObservableField<java.lang.Boolean> MenuViewModelIsAnonymous, int fieldId) {
        // Bit 0x2 lies only in mask 0xe (0x2&0xd=0, 0x2&0xc=0). The next pass therefore only
        // recomputes the visibility of the profile block and the sign-in and sign-out buttons.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuViewModelVersionNameGet = null;
        java.lang.String stringBgStringTitleSettings = null;
        // Reads the field once so the whole pass works on one instance even if setMenuViewModel
        // runs meanwhile.
        com.kaltura.kcp.viewmodel.menu.MenuViewModel menuViewModel = mMenuViewModel;
        java.lang.String stringBgStringButtonSignout = null;
        java.lang.String stringBgStringTitleMykocowa = null;
        java.lang.String stringBgStringButtonSignin = null;
        int profileLayoutVisibility = 0;
        int signInButtonVisibility = 0;
        java.lang.String stringBgStringTitleHelpcenter = null;
        java.lang.String stringBgStringTitleMyinfo = null;
        boolean menuViewModelIsAnonymousGet = false;
        androidx.databinding.ObservableField<java.lang.String> menuViewModelVersionName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> menuViewModelIsAnonymous = null;
        OnClickListenerImpl menuViewModelOnClickMyInfoListener = null;
        OnClickListenerImpl1 menuViewModelOnClickHelpCenterListener = null;
        OnClickListenerImpl2 menuViewModelOnClickSignInListener = null;
        OnClickListenerImpl3 menuViewModelOnClickMyKocowaListener = null;
        OnClickListenerImpl4 menuViewModelOnClickSignOutListener = null;
        OnClickListenerImpl5 menuViewModelOnClickSettingListener = null;

        // Mask 0xf covers bits 0 to 3. The masks below split the work so each view group is
        // recomputed only when one of its inputs changed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (menuViewModel != null) {
                        // read menuViewModel.versionName
                        menuViewModelVersionName = menuViewModel.versionName;
                    }
                    // Moves the slot-0 change listener to the current versionName field. With a
                    // null view model the local stays null and the slot no longer follows any
                    // field.
                    updateRegistration(0, menuViewModelVersionName);
                    // With a null model or a null field, the text stays null and versionText is
                    // cleared.
                    if (menuViewModelVersionName != null) {
                        // read menuViewModel.versionName.get()
                        menuViewModelVersionNameGet = menuViewModelVersionName.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    // setValue stores the current model and returns the listener, or null for a
                    // null model. When menuViewModel is null every block here is skipped and the
                    // locals stay null, so the later setOnClickListener calls remove all six click
                    // handlers.
                    if (menuViewModel != null) {
                        // read menuViewModel::onClick_myInfo
                        if (mMenuViewModelOnClickMyInfoAndroidViewViewOnClickListener == null) { mMenuViewModelOnClickMyInfoAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                        menuViewModelOnClickMyInfoListener = mMenuViewModelOnClickMyInfoAndroidViewViewOnClickListener.setValue(menuViewModel);
                }


                    if (menuViewModel != null) {
                        // read menuViewModel::onClick_signIn
                        if (mMenuViewModelOnClickSignInAndroidViewViewOnClickListener == null) { mMenuViewModelOnClickSignInAndroidViewViewOnClickListener = new OnClickListenerImpl2(); }
                        menuViewModelOnClickSignInListener = mMenuViewModelOnClickSignInAndroidViewViewOnClickListener.setValue(menuViewModel);
                }


                    if (menuViewModel != null) {
                        // read menuViewModel::onClick_myKocowa
                        if (mMenuViewModelOnClickMyKocowaAndroidViewViewOnClickListener == null) { mMenuViewModelOnClickMyKocowaAndroidViewViewOnClickListener = new OnClickListenerImpl3(); }
                        menuViewModelOnClickMyKocowaListener = mMenuViewModelOnClickMyKocowaAndroidViewViewOnClickListener.setValue(menuViewModel);
                }


                    if (menuViewModel != null) {
                        // read menuViewModel::onClick_signOut
                        if (mMenuViewModelOnClickSignOutAndroidViewViewOnClickListener == null) { mMenuViewModelOnClickSignOutAndroidViewViewOnClickListener = new OnClickListenerImpl4(); }
                        menuViewModelOnClickSignOutListener = mMenuViewModelOnClickSignOutAndroidViewViewOnClickListener.setValue(menuViewModel);
                }


                    // The help center and settings listeners share one null check but are
                    // otherwise built the same way.
                    if (menuViewModel != null) {
                        // read menuViewModel::onClick_helpCenter
                        if (mMenuViewModelOnClickHelpCenterAndroidViewViewOnClickListener == null) { mMenuViewModelOnClickHelpCenterAndroidViewViewOnClickListener = new OnClickListenerImpl1(); }
                        menuViewModelOnClickHelpCenterListener = mMenuViewModelOnClickHelpCenterAndroidViewViewOnClickListener.setValue(menuViewModel);
                        // read menuViewModel::onClick_setting
                        if (mMenuViewModelOnClickSettingAndroidViewViewOnClickListener == null) { mMenuViewModelOnClickSettingAndroidViewViewOnClickListener = new OnClickListenerImpl5(); }
                        menuViewModelOnClickSettingListener = mMenuViewModelOnClickSettingAndroidViewViewOnClickListener.setValue(menuViewModel);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (menuViewModel != null) {
                        menuViewModelIsAnonymous = menuViewModel.isAnonymous;
                    }
                    // Slot 1 follows the current isAnonymous field the same way slot 0 follows
                    // versionName.
                    updateRegistration(1, menuViewModelIsAnonymous);


                    // safeUnbox turns a null Boolean into false, and a missing field also leaves
                    // false. An unknown anonymous state therefore shows the signed-in layout:
                    // profile visible and sign-in hidden.
                    if (menuViewModelIsAnonymous != null) {
                        // read menuViewModel.isAnonymous.get()
                        menuViewModelIsAnonymousGet = androidx.databinding.ViewDataBinding.safeUnbox(menuViewModelIsAnonymous.get());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(menuViewModelIsAnonymousGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read menuViewModel.isAnonymous.get() ? View.VISIBLE : View.GONE
                signInButtonVisibility = menuViewModelIsAnonymousGet ? android.view.View.VISIBLE : android.view.View.GONE;
                // read menuViewModel.isAnonymous.get() ? View.GONE : View.VISIBLE
                profileLayoutVisibility = menuViewModelIsAnonymousGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // The labels are read only when bit 0x8 is set, and only invalidateAll sets that bit. A
        // later change to these BGString fields shows only after the next invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {



                    // read BGString.title_settings
                    stringBgStringTitleSettings = com.kaltura.kcp.utils.string.BGString.title_settings;
                    // read BGString.button_signout
                    stringBgStringButtonSignout = com.kaltura.kcp.utils.string.BGString.button_signout;
                    // read BGString.title_mykocowa
                    stringBgStringTitleMykocowa = com.kaltura.kcp.utils.string.BGString.title_mykocowa;
                    // read BGString.button_signin
                    stringBgStringButtonSignin = com.kaltura.kcp.utils.string.BGString.button_signin;
                    // read BGString.title_helpcenter
                    stringBgStringTitleHelpcenter = com.kaltura.kcp.utils.string.BGString.title_helpcenter;
                    // read BGString.title_myinfo
                    stringBgStringTitleMyinfo = com.kaltura.kcp.utils.string.BGString.title_myinfo;
        }

        // Runs whenever the view model instance changes, including a change to null, so the
        // handlers always point at the current model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.helpCenterLayout.setOnClickListener(menuViewModelOnClickHelpCenterListener);
            this.myInfoLayout.setOnClickListener(menuViewModelOnClickMyInfoListener);
            this.myKocowaLayout.setOnClickListener(menuViewModelOnClickMyKocowaListener);
            this.settingsLayout.setOnClickListener(menuViewModelOnClickSettingListener);
            this.signInButton.setOnClickListener(menuViewModelOnClickSignInListener);
            this.signOutButton.setOnClickListener(menuViewModelOnClickSignOutListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpCenterText, stringBgStringTitleHelpcenter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myInfoText, stringBgStringTitleMyinfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myKocowaText, stringBgStringTitleMykocowa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsText, stringBgStringTitleSettings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInText, stringBgStringButtonSignin);
            // The sign-in label goes to the separate signInText view, while the sign-out label is
            // set on the sign-out button itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signOutButton, stringBgStringButtonSignout);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The sign-out button reuses profileLayoutVisibility, so it and the profile block show
            // together. Example: isAnonymous true gives sign-in VISIBLE and profile and sign-out
            // GONE; false gives the reverse.
            this.profileLayout.setVisibility(profileLayoutVisibility);
            this.signInButton.setVisibility(signInButtonVisibility);
            this.signOutButton.setVisibility(profileLayoutVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd is bits 0, 2 and 3, so the version text is reapplied on a versionName
            // change, a new view model, or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, menuViewModelVersionNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on every pass that has a non-null
         * model.
         */
        private com.kaltura.kcp.viewmodel.menu.MenuViewModel value;
        public OnClickListenerImpl setValue(com.kaltura.kcp.viewmodel.menu.MenuViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model stored by the latest setValue.
            this.value.onClick_myInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.MenuViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.viewmodel.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern, routed to the help center handler.
            this.value.onClick_helpCenter(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.MenuViewModel value;
        public OnClickListenerImpl2 setValue(com.kaltura.kcp.viewmodel.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern, routed to the sign-in handler.
            this.value.onClick_signIn(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.MenuViewModel value;
        public OnClickListenerImpl3 setValue(com.kaltura.kcp.viewmodel.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern, routed to the My Kocowa handler.
            this.value.onClick_myKocowa(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.MenuViewModel value;
        public OnClickListenerImpl4 setValue(com.kaltura.kcp.viewmodel.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern, routed to the sign-out handler.
            this.value.onClick_signOut(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.viewmodel.menu.MenuViewModel value;
        public OnClickListenerImpl5 setValue(com.kaltura.kcp.viewmodel.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern, routed to the settings handler.
            this.value.onClick_setting(arg0); 
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuViewModel.versionName
        flag 1 (0x2L): menuViewModel.isAnonymous
        flag 2 (0x4L): menuViewModel
        flag 3 (0x8L): static BGString texts
        flag 4 (0x10L): !menuViewModel.isAnonymous.get()
        flag 5 (0x20L): menuViewModel.isAnonymous.get()
        flag 6 (0x40L): !menuViewModel.isAnonymous.get()
        flag 7 (0x80L): menuViewModel.isAnonymous.get()
    flag mapping end*/
}
