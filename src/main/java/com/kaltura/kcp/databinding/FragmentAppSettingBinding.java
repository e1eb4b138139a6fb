/*
 * Gives typed access to the views of the app settings screen laid out in fragment__app_setting and
 * ties that screen to an AppSettingViewModel through AndroidX data binding. Callers get an
 * instance from inflate, which builds a new view tree, or from bind, which wraps a view that is
 * already inflated. Every overload passes the same layout id to ViewDataBinding, so the views and
 * the layout stay matched. A concrete subclass implements setAppSettingViewModel, and
 * getAppSettingViewModel reads back the model held in the shared protected field.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.viewmodel.menu.setting.AppSettingViewModel;

/**
 * Abstract because the model setter has no body here, so a concrete subclass must supply it before
 * the binding is usable.
 */
public abstract class FragmentAppSettingBinding extends ViewDataBinding {

	@Bindable
	protected AppSettingViewModel mAppSettingViewModel;

	/**
	 * Saves each view it is given in the final field of the same name, so callers can reach views
	 * without findViewById; the first three arguments go unchanged to ViewDataBinding.
	 */
	protected FragmentAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout PushNotiSwitchLayout, RelativeLayout autoPlayDetailLayout, AppCompatButton autoPlaySwitchButton, RelativeLayout autoPlaySwitchLayout, AppCompatTextView autoPlayText, RelativeLayout generalNotificationsDetailLayout, RelativeLayout generalNotificationsLayout, AppCompatTextView generalNotificationsTitleText, View line1, View line2, View line3, AppCompatTextView pushNotiDetailText, SwitchCompat pushNotiSwitch, AppCompatTextView pushNotiText, AppCompatButton switchPushNotiButton, RelativeLayout videoPlaybackLayout, AppCompatTextView videoPlaybackTitleText, RelativeLayout wifiOnlyDetailLayout, AppCompatButton wifiOnlySwitchButton, RelativeLayout wifiOnlySwitchLayout, AppCompatTextView wifiOnlyText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.PushNotiSwitchLayout = PushNotiSwitchLayout;
		this.autoPlayDetailLayout = autoPlayDetailLayout;
		this.autoPlaySwitchButton = autoPlaySwitchButton;
		this.autoPlaySwitchLayout = autoPlaySwitchLayout;
		this.autoPlayText = autoPlayText;
		this.generalNotificationsDetailLayout = generalNotificationsDetailLayout;
		this.generalNotificationsLayout = generalNotificationsLayout;
		this.generalNotificationsTitleText = generalNotificationsTitleText;
		this.line1 = line1;
		this.line2 = line2;
		this.line3 = line3;
		this.pushNotiDetailText = pushNotiDetailText;
		this.pushNotiSwitch = pushNotiSwitch;
		this.pushNotiText = pushNotiText;
		this.switchPushNotiButton = switchPushNotiButton;
		this.videoPlaybackLayout = videoPlaybackLayout;
		this.videoPlaybackTitleText = videoPlaybackTitleText;
		this.wifiOnlyDetailLayout = wifiOnlyDetailLayout;
		this.wifiOnlySwitchButton = wifiOnlySwitchButton;
		this.wifiOnlySwitchLayout = wifiOnlySwitchLayout;
		this.wifiOnlyText = wifiOnlyText;
	}

	@NonNull
	public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Falls back to DataBindingUtil's default binding component, which stays null unless the
		// app has registered one.
		return FragmentAppSettingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.fragment__app_setting with the same root and attachToRoot rules as
		// LayoutInflater, so with attachToRoot false the root only supplies layout parameters.
		return ViewDataBinding.<FragmentAppSettingBinding>inflateInternal(inflater, R.layout.fragment__app_setting, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
		return FragmentAppSettingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null root and false, so the returned views are detached and get no layout
		// parameters from a parent.
		return ViewDataBinding.<FragmentAppSettingBinding>inflateInternal(inflater, R.layout.fragment__app_setting, null, false, component);
	}

	public static FragmentAppSettingBinding bind(@NonNull View view) {
		return FragmentAppSettingBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
		// Delegates to ViewDataBinding's bind keyed on the layout id and casts the result to this
		// type.
		return (FragmentAppSettingBinding)bind(component, view, R.layout.fragment__app_setting);
	}

	/**
	 * The subclass decides how storing a new model affects the bound views.
	 */
	public abstract void setAppSettingViewModel(@Nullable AppSettingViewModel appSettingViewModel);

	@Nullable
	public AppSettingViewModel getAppSettingViewModel() {
		// Returns the last model given to the binding, or null if none has been set.
		return mAppSettingViewModel;
	}

	/**
	 * Each view field is final and annotated non-null, and is filled once by the constructor.
	 */
	@NonNull public final RelativeLayout PushNotiSwitchLayout;
	@NonNull public final RelativeLayout autoPlayDetailLayout;
	@NonNull public final AppCompatButton autoPlaySwitchButton;
	@NonNull public final RelativeLayout autoPlaySwitchLayout;
	@NonNull public final AppCompatTextView autoPlayText;
	@NonNull public final RelativeLayout generalNotificationsDetailLayout;
	@NonNull public final RelativeLayout generalNotificationsLayout;
	@NonNull public final AppCompatTextView generalNotificationsTitleText;
	@NonNull public final View line1;
	@NonNull public final View line2;
	@NonNull public final View line3;
	@NonNull public final AppCompatTextView pushNotiDetailText;
	@NonNull public final SwitchCompat pushNotiSwitch;
	@NonNull public final AppCompatTextView pushNotiText;
	@NonNull public final AppCompatButton switchPushNotiButton;
	@NonNull public final RelativeLayout videoPlaybackLayout;
	@NonNull public final AppCompatTextView videoPlaybackTitleText;
	@NonNull public final RelativeLayout wifiOnlyDetailLayout;
	@NonNull public final AppCompatButton wifiOnlySwitchButton;
	@NonNull public final RelativeLayout wifiOnlySwitchLayout;
	@NonNull public final AppCompatTextView wifiOnlyText;
}
