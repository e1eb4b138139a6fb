/*
 * Declares the binding for the fragment__menu layout: 29 public view references, among them
 * profile, help center, settings, sign-in, sign-out and version views, plus a bindable slot for
 * the menu view model. Instances come from the static inflate or bind methods, which resolve
 * fragment__menu through ViewDataBinding. The concrete subclass supplies the found views through
 * the protected constructor.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.menu.MenuViewModel;

public abstract class FragmentMenuBinding extends ViewDataBinding {

    /**
     * Fields are in name order, matching the constructor parameters; each is final and set exactly
     * once there.
     */
    @NonNull
    public final AppCompatTextView emailText;

    /**
     * Typed as a plain View, as are leftLine, line1 to line3 and the other CenterView fields, so
     * only View methods are available on them without a cast.
     */
    @NonNull
    public final View helpCenterCenterView;

    @NonNull
    public final LinearLayout helpCenterLayout;

    @NonNull
    public final TextView helpCenterText;

    @NonNull
    public final View leftLine;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final LinearLayout menuFragmentLayout;

    @NonNull
    public final View myInfoCenterView;

    @NonNull
    public final LinearLayout myInfoLayout;

    @NonNull
    public final TextView myInfoText;

    @NonNull
    public final View myKocowaCenterView;

    @NonNull
    public final LinearLayout myKocowaLayout;

    @NonNull
    public final TextView myKocowaText;

    @NonNull
    public final RelativeLayout profileImageLayout;

    @NonNull
    public final TextView profileImageTextView;

    @NonNull
    public final AppCompatImageView profileImageView;

    @NonNull
    public final RelativeLayout profileLayout;

    @NonNull
    public final AppCompatTextView profileNameText;

    /**
     * The only FrameLayout among these fields; none of its children are referenced by this
     * binding.
     */
    @NonNull
    public final FrameLayout secondFragmentLayout;

    @NonNull
    public final View settingsCenterView;

    @NonNull
    public final LinearLayout settingsLayout;

    @NonNull
    public final TextView settingsText;

    /**
     * A RelativeLayout rather than a Button; signOutButton, by contrast, is an AppCompatButton.
     */
    @NonNull
    public final RelativeLayout signInButton;

    @NonNull
    public final TextView signInText;

    @NonNull
    public final AppCompatButton signOutButton;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView versionText;

    /**
     * Written by the subclass's setMenuViewModel and returned unchanged by getMenuViewModel; it is
     * null before the first call.
     */
    @Bindable
    protected MenuViewModel mMenuViewModel;

    /**
     * 29 views follow the three base parameters, and many share a type: eight View, seven
     * TextView, five LinearLayout and four RelativeLayout. A misordered call still compiles but
     * attaches views to the wrong fields.
     */
    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView emailText, View helpCenterCenterView, LinearLayout helpCenterLayout,
        TextView helpCenterText, View leftLine, View line1, View line2, View line3,
        LinearLayout menuFragmentLayout, View myInfoCenterView, LinearLayout myInfoLayout,
        TextView myInfoText, View myKocowaCenterView, LinearLayout myKocowaLayout,
        TextView myKocowaText, RelativeLayout profileImageLayout, TextView profileImageTextView,
        AppCompatImageView profileImageView, RelativeLayout profileLayout,
        AppCompatTextView profileNameText, FrameLayout secondFragmentLayout,
        View settingsCenterView, LinearLayout settingsLayout, TextView settingsText,
        RelativeLayout signInButton, TextView signInText, AppCompatButton signOutButton,
        RelativeLayout topLayout, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.helpCenterCenterView = helpCenterCenterView;
        this.helpCenterLayout = helpCenterLayout;
        this.helpCenterText = helpCenterText;
        this.leftLine = leftLine;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.menuFragmentLayout = menuFragmentLayout;
        this.myInfoCenterView = myInfoCenterView;
        this.myInfoLayout = myInfoLayout;
        this.myInfoText = myInfoText;
        this.myKocowaCenterView = myKocowaCenterView;
        this.myKocowaLayout = myKocowaLayout;
        this.myKocowaText = myKocowaText;
        this.profileImageLayout = profileImageLayout;
        this.profileImageTextView = profileImageTextView;
        this.profileImageView = profileImageView;
        this.profileLayout = profileLayout;
        this.profileNameText = profileNameText;
        this.secondFragmentLayout = secondFragmentLayout;
        this.settingsCenterView = settingsCenterView;
        this.settingsLayout = settingsLayout;
        this.settingsText = settingsText;
        this.signInButton = signInButton;
        this.signInText = signInText;
        this.signOutButton = signOutButton;
        this.topLayout = topLayout;
        this.versionText = versionText;
    }

    /**
     * Abstract: the concrete binding decides how the model is stored and whether views are
     * refreshed when it is set.
     */
    public abstract void setMenuViewModel(@Nullable MenuViewModel menuViewModel);

    @Nullable
    public MenuViewModel getMenuViewModel() {
        return mMenuViewModel;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment__menu, adds it to root when attachToRoot is true, and
        // returns the binding created for the inflated view.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment__menu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the view comes back unattached, and LayoutInflater applies
        // none of the root element's layout_ attributes.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment__menu, null, false, component);
    }

    public static FragmentMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from fragment__menu; the cast narrows the ViewDataBinding
        // returned by the base bind.
        return (FragmentMenuBinding)bind(component, view, R.layout.fragment__menu);
    }
}
