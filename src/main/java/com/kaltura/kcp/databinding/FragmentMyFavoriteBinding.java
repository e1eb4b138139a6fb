/*
 * Declares the view references and the FavoriteViewModel variable for the favorites layout, and
 * provides static factories that inflate that layout or bind an existing view to it. Every factory
 * ends in the library's inflateInternal or bind with R.layout.fragment__my_favorite. The overloads
 * without a component argument pass the library's default component. A subclass supplies the
 * located views through the protected constructor and implements setFavoriteViewModel.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.mykocowa.myFavorite.FavoriteViewModel;

/**
 * Fields are final and set once in the constructor, so each binding keeps the same view instances
 * for its lifetime.
 */
public abstract class FragmentMyFavoriteBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView allSelectButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton deleteConfirmButton;
    @NonNull
    public final android.widget.RelativeLayout deleteLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyHistoryText;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView favoriteRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout pagingProgressLayout;
    @NonNull
    public final android.widget.RelativeLayout progressLayout;
    // variables
    @Bindable
    protected FavoriteViewModel mFavoriteViewModel;

    /**
     * _localFieldCount is handed to the base class as the number of observable slots the subclass
     * will register.
     */
    protected FragmentMyFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView allSelectButton
        , androidx.appcompat.widget.AppCompatButton deleteConfirmButton
        , android.widget.RelativeLayout deleteLayout
        , androidx.appcompat.widget.AppCompatTextView emptyHistoryText
        , android.widget.RelativeLayout emptyLayout
        , androidx.recyclerview.widget.RecyclerView favoriteRecyclerView
        , android.widget.RelativeLayout pagingProgressLayout
        , android.widget.RelativeLayout progressLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSelectButton = allSelectButton;
        this.deleteConfirmButton = deleteConfirmButton;
        this.deleteLayout = deleteLayout;
        this.emptyHistoryText = emptyHistoryText;
        this.emptyLayout = emptyLayout;
        this.favoriteRecyclerView = favoriteRecyclerView;
        this.pagingProgressLayout = pagingProgressLayout;
        this.progressLayout = progressLayout;
    }
    /**
     * Subclasses decide whether storing the model schedules any view update.
     */
    public abstract void setFavoriteViewModel(@Nullable FavoriteViewModel FavoriteViewModel);

    @Nullable
    public FavoriteViewModel getFavoriteViewModel() {
        return mFavoriteViewModel;
    }

    @NonNull
    public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the favorites layout into root. With attachToRoot false, root is used only to
        // produce layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentMyFavoriteBinding>inflateInternal(inflater, R.layout.fragment__my_favorite, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root view has no layout
        // parameters from a parent.
        return androidx.databinding.ViewDataBinding.<FragmentMyFavoriteBinding>inflateInternal(inflater, R.layout.fragment__my_favorite, null, false, component);
    }
    @NonNull
    public static FragmentMyFavoriteBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was built from the favorites layout; a binding of another type
        // would throw ClassCastException.
        return (FragmentMyFavoriteBinding)bind(component, view, R.layout.fragment__my_favorite);
    }
}
