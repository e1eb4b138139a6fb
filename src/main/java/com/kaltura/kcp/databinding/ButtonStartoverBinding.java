/*
 * Declares the binding for the start-over button layout, exposing its icon and label as final
 * fields. A generated subclass passes the two views into the constructor. Callers get an instance
 * through inflate or bind, all of which resolve R.layout.button_startover.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;

public abstract class ButtonStartoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startoverIcon;

  @NonNull
  public final TextView startoverTextView;

  /**
   * startoverIcon comes first, then startoverTextView; both have different types, so a swap would
   * fail the subclass's casts rather than pass silently.
   */
  protected ButtonStartoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startoverIcon, TextView startoverTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startoverIcon = startoverIcon;
    this.startoverTextView = startoverTextView;
  }

  @NonNull
  public static ButtonStartoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonStartoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates button_startover under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ButtonStartoverBinding>inflateInternal(inflater, R.layout.button_startover, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonStartoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonStartoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ButtonStartoverBinding>inflateInternal(inflater, R.layout.button_startover, null, false, component);
  }

  public static ButtonStartoverBinding bind(@NonNull View view) {
    // Attaches to an already inflated button_startover tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonStartoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from button_startover.
    return (ButtonStartoverBinding)bind(component, view, R.layout.button_startover);
  }
}
