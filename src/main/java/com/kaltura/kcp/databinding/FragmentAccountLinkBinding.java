/*
 * Binds the account link layout to two view models. A FacebookViewModel handles link-button
 * clicks, and an AccountViewModel handles the unlink button and supplies an observable
 * isLinkFacebook flag. Setters, invalidateAll and changes to that observable each set a bit in
 * mDirtyFlags: 0x1 for the observable, 0x2 for the Facebook view model, 0x4 for the account view
 * model and 0x8 for a full invalidation. executeBindings applies only the parts whose masks match,
 * and the flag decides which one of the two buttons is visible. The static inflate and bind
 * methods end in the constructor.
 */
package com.kaltura.kcp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;

public class FragmentAccountLinkBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image and name views have ids but no binding expressions; they take slots 3 and 4 in
        // the mapped array.
        sViewsWithIds.put(R.id.profileImageView, 3);
        sViewsWithIds.put(R.id.profileNameTextView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatButton linkFacebookButton;
    @NonNull
    private final android.support.v7.widget.AppCompatButton unlinkFacebookButton;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImageView;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView profileNameTextView;
    // variables
    @Nullable
    private com.kaltura.kcp.mvvm_viewmodel.facebook.FacebookViewModel mFacebookViewModel;
    @Nullable
    private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountViewModel mAccountViewModel;
    // listeners
    private OnClickListenerImpl linkFacebookAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 unlinkFacebookButtonAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves one observed-field slot, which executeBindings fills with
     * isLinkFacebook through updateRegistration(0, ...). Five slots are mapped: the container and
     * the two buttons at 0 to 2, then the two id-only views.
     */
    public FragmentAccountLinkBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.linkFacebookButton = (android.support.v7.widget.AppCompatButton) bindings[1];
        this.linkFacebookButton.setTag(null);
        this.unlinkFacebookButton = (android.support.v7.widget.AppCompatButton) bindings[2];
        this.unlinkFacebookButton.setTag(null);
        // The two id-only views carry no binding tag, so nothing is cleared for them.
        this.profileImageView = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.profileNameTextView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        setRootTag(root);
        // Replaces the initial -1 with 0x8, which matches every mask in executeBindings, so the
        // first pass sets texts, visibility and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops other pending bits; 0x8 alone already covers each branch
                // they would trigger.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 selects the Facebook view model and 7 the account view model; any other id returns
        // false.
        if (18 == variableId) {
            setFacebookViewModel((com.kaltura.kcp.mvvm_viewmodel.facebook.FacebookViewModel) variable);
        }
        else if (7 == variableId) {
            setAccountViewModel((com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFacebookViewModel(@Nullable com.kaltura.kcp.mvvm_viewmodel.facebook.FacebookViewModel facebookViewModel) {
        this.mFacebookViewModel = facebookViewModel;
        // Bit 0x2 is seen only by the link-button listener branch (mask 0xa).
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public com.kaltura.kcp.mvvm_viewmodel.facebook.FacebookViewModel getFacebookViewModel() {
        return mFacebookViewModel;
    }
    public void setAccountViewModel(@Nullable com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountViewModel accountViewModel) {
        this.mAccountViewModel = accountViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd visibility mask and the 0xc unlink-listener mask, because
            // a new account view model brings a new isLinkFacebook field and a new click target.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountViewModel getAccountViewModel() {
        return mAccountViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLinkFacebook observable registered in executeBindings; returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountViewModelIsLinkFacebook((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountViewModelIsLinkFacebook(android.databinding.ObservableField<java.lang.Boolean> AccountViewModelIsLinkFacebook, int fieldId) {
        // Only field id 0 sets the dirty bit; any other id is ignored and returns false, so it
        // causes no rebind.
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
        synchronized(this) {
            // Reading and clearing under one lock keeps a change made during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String facebookViewModelBgStringButtonLinkFacebook = null;
        java.lang.String facebookViewModelBgStringButtonUnlinkFacebook = null;
        com.kaltura.kcp.mvvm_viewmodel.facebook.FacebookViewModel facebookViewModel = mFacebookViewModel;
        com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountViewModel accountViewModel = mAccountViewModel;
        boolean accountViewModelIsLinkFacebookGet = false;
        android.databinding.ObservableField<java.lang.Boolean> accountViewModelIsLinkFacebook = null;
        android.view.View.OnClickListener facebookViewModelOnClickSigninAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener accountViewModelOnClickUnlinkFacebookAccountAndroidViewViewOnClickListener = null;

        // 0xd combines an observable change, a new account view model and a full invalidation,
        // since each can alter the flag's value.
        if ((dirtyFlags & 0xdL) != 0) {


                if (accountViewModel != null) {
                    // read accountViewModel.isLinkFacebook
                    accountViewModelIsLinkFacebook = accountViewModel.isLinkFacebook;
                }
            // Points observed slot 0 at the current observable so later set() calls reach
            // onFieldChange; when the account view model is null, the null argument drops any
            // earlier registration.
            updateRegistration(0, accountViewModelIsLinkFacebook);

                // read accountViewModel.isLinkFacebook.get(), null counts as false
                accountViewModelIsLinkFacebookGet = android.databinding.ViewDataBinding.safeUnbox(accountViewModelIsLinkFacebook != null ? accountViewModelIsLinkFacebook.get() : null);

            if ((dirtyFlags & 0xdL) != 0) {
                if(accountViewModelIsLinkFacebookGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Button texts come from static BGString fields and are read only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
                // read BGString.button_link_facebook
                facebookViewModelBgStringButtonLinkFacebook = BGString.button_link_facebook;
                // read BGString.button_unlink_facebook
                facebookViewModelBgStringButtonUnlinkFacebook = BGString.button_unlink_facebook;
        }
        // 0xa means a new Facebook view model or a full invalidation; a null view model leaves the
        // local null, which clears the link button's listener below.
        if ((dirtyFlags & 0xaL) != 0) {

                // The one OnClickListenerImpl instance is reused across passes and retargeted by
                // setValue.
                if (facebookViewModel != null) {
                    // read facebookViewModel::onClick_signin
                    facebookViewModelOnClickSigninAndroidViewViewOnClickListener = (((linkFacebookAndroidViewViewOnClickListener == null) ? (linkFacebookAndroidViewViewOnClickListener = new OnClickListenerImpl()) : linkFacebookAndroidViewViewOnClickListener).setValue(facebookViewModel));
                }
        }
        // 0xc means a new account view model or a full invalidation; reuse and the null rule work
        // as for the link listener, with OnClickListenerImpl1.
        if ((dirtyFlags & 0xcL) != 0) {

                if (accountViewModel != null) {
                    // read accountViewModel::onClick_unlinkFacebookAccount
                    accountViewModelOnClickUnlinkFacebookAccountAndroidViewViewOnClickListener = (((unlinkFacebookButtonAndroidViewViewOnClickListener == null) ? (unlinkFacebookButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : unlinkFacebookButtonAndroidViewViewOnClickListener).setValue(accountViewModel));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.linkFacebookButton.setOnClickListener(facebookViewModelOnClickSigninAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.linkFacebookButton, facebookViewModelBgStringButtonLinkFacebook);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unlinkFacebookButton, facebookViewModelBgStringButtonUnlinkFacebook);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: isLinkFacebook.set(true) sets bit 0x1 through
            // onChangeAccountViewModelIsLinkFacebook. The next pass matches 0xd, reads true, hides
            // the link button and shows the unlink button; texts and listeners are skipped because
            // 0x2, 0x4 and 0x8 are clear. A null view model or field reads as false and shows only
            // the link button.
            this.linkFacebookButton.setVisibility((accountViewModelIsLinkFacebookGet) ? View.GONE : View.VISIBLE);
            this.unlinkFacebookButton.setVisibility((accountViewModelIsLinkFacebookGet) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Null when no account view model is set, which removes the unlink button's listener.
            this.unlinkFacebookButton.setOnClickListener(accountViewModelOnClickUnlinkFacebookAccountAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set only through setValue; onClick uses it unchecked, relying on the non-null guard in
         * executeBindings.
         */
        private com.kaltura.kcp.mvvm_viewmodel.facebook.FacebookViewModel value;
        public OnClickListenerImpl setValue(com.kaltura.kcp.mvvm_viewmodel.facebook.FacebookViewModel value) {
            this.value = value;
            // A null value gives the caller a null listener, so the button ends up with none.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the Facebook sign-in handler.
            this.value.onClick_signin(arg0); 
        }
    }
    /**
     * Forwards unlink clicks to the account view model, with the same null rule in setValue as
     * OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountViewModel value;
        public OnClickListenerImpl1 setValue(com.kaltura.kcp.mvvm_viewmodel.main.settings.account.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick_unlinkFacebookAccount(arg0); 
        }
    }
    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the layout is added to
     * root.
     */
    @NonNull
    public static FragmentAccountLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentAccountLinkBinding)android.databinding.DataBindingUtil.<com.kaltura.kcp.databinding.FragmentAccountLinkBinding>inflate(inflater, com.kaltura.kcp.R.layout.fragment__account_link, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountLinkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.kaltura.kcp.R.layout.fragment__account_link, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountLinkBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountLinkBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, because the constructor's
        // five-slot mapping holds only for it.
        if (!"layout/fragment__account_link_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountLinkBinding(bindingComponent, view);
    }
}
