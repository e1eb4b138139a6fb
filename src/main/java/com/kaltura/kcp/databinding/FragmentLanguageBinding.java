/*
 * Declares the binding for the fragment__language layout. It holds public references to two radio
 * groups, five languageRadioButton and three subtitleRadioButton fields, three RelativeLayouts and
 * three text views, plus a bindable slot for the language view model. Instances come from the
 * static inflate or bind methods, which resolve fragment__language through ViewDataBinding. The
 * concrete subclass supplies the found views through the protected constructor.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.menu.setting.LanguageViewModel;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor; the fields are in name order,
     * which is also the order of the constructor parameters.
     */
    @NonNull
    public final AppCompatRadioButton languageRadioButton1;

    @NonNull
    public final AppCompatRadioButton languageRadioButton2;

    @NonNull
    public final AppCompatRadioButton languageRadioButton3;

    @NonNull
    public final AppCompatRadioButton languageRadioButton4;

    @NonNull
    public final AppCompatRadioButton languageRadioButton5;

    @NonNull
    public final RelativeLayout selectLanguageDetailLayout;

    @NonNull
    public final AppCompatTextView selectLanguageDetailText;

    @NonNull
    public final RadioGroup selectLanguageGroup;

    @NonNull
    public final RelativeLayout selectLanguageLayout;

    @NonNull
    public final AppCompatTextView selectLanguageTitleText;

    @NonNull
    public final RadioGroup subtitleLanguageGroup;

    @NonNull
    public final RelativeLayout subtitleLanguageLayout;

    @NonNull
    public final AppCompatTextView subtitleLanguageTitleText;

    @NonNull
    public final AppCompatRadioButton subtitleRadioButton1;

    @NonNull
    public final AppCompatRadioButton subtitleRadioButton2;

    @NonNull
    public final AppCompatRadioButton subtitleRadioButton3;

    /**
     * Written by the subclass's setLanguageViewModel and returned unchanged by
     * getLanguageViewModel; it is null before the first call.
     */
    @Bindable
    protected LanguageViewModel mLanguageViewModel;

    /**
     * Many parameters share a type: eight AppCompatRadioButton, three RelativeLayout, three
     * AppCompatTextView and two RadioGroup. Passing them out of order still compiles but wires the
     * wrong view to a field, so callers must keep this exact order.
     */
    protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatRadioButton languageRadioButton1, AppCompatRadioButton languageRadioButton2,
        AppCompatRadioButton languageRadioButton3, AppCompatRadioButton languageRadioButton4,
        AppCompatRadioButton languageRadioButton5, RelativeLayout selectLanguageDetailLayout,
        AppCompatTextView selectLanguageDetailText, RadioGroup selectLanguageGroup,
        RelativeLayout selectLanguageLayout, AppCompatTextView selectLanguageTitleText,
        RadioGroup subtitleLanguageGroup, RelativeLayout subtitleLanguageLayout,
        AppCompatTextView subtitleLanguageTitleText, AppCompatRadioButton subtitleRadioButton1,
        AppCompatRadioButton subtitleRadioButton2, AppCompatRadioButton subtitleRadioButton3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageRadioButton1 = languageRadioButton1;
        this.languageRadioButton2 = languageRadioButton2;
        this.languageRadioButton3 = languageRadioButton3;
        this.languageRadioButton4 = languageRadioButton4;
        this.languageRadioButton5 = languageRadioButton5;
        this.selectLanguageDetailLayout = selectLanguageDetailLayout;
        this.selectLanguageDetailText = selectLanguageDetailText;
        this.selectLanguageGroup = selectLanguageGroup;
        this.selectLanguageLayout = selectLanguageLayout;
        this.selectLanguageTitleText = selectLanguageTitleText;
        this.subtitleLanguageGroup = subtitleLanguageGroup;
        this.subtitleLanguageLayout = subtitleLanguageLayout;
        this.subtitleLanguageTitleText = subtitleLanguageTitleText;
        this.subtitleRadioButton1 = subtitleRadioButton1;
        this.subtitleRadioButton2 = subtitleRadioButton2;
        this.subtitleRadioButton3 = subtitleRadioButton3;
    }

    /**
     * Implemented by the concrete binding; this class only declares the slot and its getter.
     */
    public abstract void setLanguageViewModel(@Nullable LanguageViewModel languageViewModel);

    @Nullable
    public LanguageViewModel getLanguageViewModel() {
        return mLanguageViewModel;
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment__language for root and returns the binding
        // for it; with attachToRoot true, the view is also added to root.
        return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment__language, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view, so LayoutInflater has no
        // parent against which to resolve the root element's layout_ attributes.
        return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment__language, null, false, component);
    }

    public static FragmentLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from fragment__language; the cast narrows the general
        // ViewDataBinding result to this type.
        return (FragmentLanguageBinding)bind(component, view, R.layout.fragment__language);
    }
}
