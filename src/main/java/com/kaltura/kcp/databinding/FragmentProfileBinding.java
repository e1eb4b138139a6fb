/*
 * Holds a typed reference to each view of the profile layout, covering account fields, personal
 * information inputs and save controls, plus the profile view model the layout binds. Instances
 * come from the static inflate and bind methods, after which a caller supplies the view model
 * through the abstract setter and reads it back through the getter. All view fields are final and
 * assigned once in the constructor; only the view model field can change after construction.
 */
package com.kaltura.kcp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.R;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.component.BgPopupInputLayout;
import com.kaltura.kcp.viewmodel.menu.myinfo.MyProfileViewModel;

/**
 * Abstract because setMyProfileViewModel has no body here; the inflate and bind factories below
 * are the way to obtain an instance.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

   @NonNull
   public final RelativeLayout accountLayout;

   @NonNull
   public final LinearLayout accountLinearLayout;

   @NonNull
   public final AppCompatTextView accountTitleText;

   @NonNull
   public final AppCompatImageView activeIcon;

   @NonNull
   public final RelativeLayout activeLayout;

   @NonNull
   public final AppCompatTextView activeText;

   @NonNull
   public final RelativeLayout backgroundLayout;

   @NonNull
   public final BgPopupInputLayout birthdayBgPopupLayout;

   @NonNull
   public final AppCompatImageView checkIcon;

   @Nullable
   @Bindable
   protected MyProfileViewModel mMyProfileViewModel;

   @NonNull
   public final AppCompatEditText emailEditText;

   @NonNull
   public final TextView emailHintText;

   @NonNull
   public final RelativeLayout emailLayout;

   /**
    * BgInputLayout and BgPopupInputLayout come from this app's component package, so changing
    * either type changes this constructor's signature and the fields that hold them.
    */
   @NonNull
   public final BgInputLayout firstNameBgInputLayout;

   @NonNull
   public final BgPopupInputLayout genderBgPopupLayout;

   @NonNull
   public final BgInputLayout lastNameBgInputLayout;

   @NonNull
   public final AppCompatEditText passwordEditText;

   @NonNull
   public final TextView passwordHintText;

   @NonNull
   public final RelativeLayout passwordLayout;

   @NonNull
   public final RelativeLayout personalInformationLayout;

   @NonNull
   public final LinearLayout personalInformationLinearLayout;

   @NonNull
   public final AppCompatTextView personalInformationTitleText;

   @NonNull
   public final AppCompatButton resetPasswordButton;

   @NonNull
   public final AppCompatButton saveChangesButton;

   @NonNull
   public final RelativeLayout savedButton;

   @NonNull
   public final TextView savedTextView;

   @NonNull
   public final RelativeLayout snsSsoActiveLayout;

   @NonNull
   public final AppCompatEditText snsSsoEditText;

   @NonNull
   public final TextView snsSsoHintText;

   @NonNull
   public final RelativeLayout snsSsoLayout;

   /**
    * Parameter order follows an alphabetical-like sequence that must be matched exactly by the
    * caller; several parameters share a type, such as the many RelativeLayout and TextView views,
    * so a swap would compile and silently bind the wrong view.
    */
   protected FragmentProfileBinding(@NonNull Object _bindingComponent, @NonNull View _root,
         int _localFieldCount, @NonNull RelativeLayout accountLayout,
         @NonNull LinearLayout accountLinearLayout, @NonNull AppCompatTextView accountTitleText,
         @NonNull AppCompatImageView activeIcon, @NonNull RelativeLayout activeLayout,
         @NonNull AppCompatTextView activeText, @NonNull RelativeLayout backgroundLayout,
         @NonNull BgPopupInputLayout birthdayBgPopupLayout,
         @NonNull AppCompatImageView checkIcon, @NonNull AppCompatEditText emailEditText,
         @NonNull TextView emailHintText, @NonNull RelativeLayout emailLayout,
         @NonNull BgInputLayout firstNameBgInputLayout,
         @NonNull BgPopupInputLayout genderBgPopupLayout,
         @NonNull BgInputLayout lastNameBgInputLayout,
         @NonNull AppCompatEditText passwordEditText, @NonNull TextView passwordHintText,
         @NonNull RelativeLayout passwordLayout,
         @NonNull RelativeLayout personalInformationLayout,
         @NonNull LinearLayout personalInformationLinearLayout,
         @NonNull AppCompatTextView personalInformationTitleText,
         @NonNull AppCompatButton resetPasswordButton, @NonNull AppCompatButton saveChangesButton,
         @NonNull RelativeLayout savedButton, @NonNull TextView savedTextView,
         @NonNull RelativeLayout snsSsoActiveLayout,
         @NonNull AppCompatEditText snsSsoEditText, @NonNull TextView snsSsoHintText,
         @NonNull RelativeLayout snsSsoLayout) {
      // Must come first by Java rules; it stores the component, root view and local field count in
      // ViewDataBinding before the view fields are set.
      super(_bindingComponent, _root, _localFieldCount);
      this.accountLayout = accountLayout;
      this.accountLinearLayout = accountLinearLayout;
      this.accountTitleText = accountTitleText;
      this.activeIcon = activeIcon;
      this.activeLayout = activeLayout;
      this.activeText = activeText;
      this.backgroundLayout = backgroundLayout;
      this.birthdayBgPopupLayout = birthdayBgPopupLayout;
      this.checkIcon = checkIcon;
      this.emailEditText = emailEditText;
      this.emailHintText = emailHintText;
      this.emailLayout = emailLayout;
      this.firstNameBgInputLayout = firstNameBgInputLayout;
      this.genderBgPopupLayout = genderBgPopupLayout;
      this.lastNameBgInputLayout = lastNameBgInputLayout;
      this.passwordEditText = passwordEditText;
      this.passwordHintText = passwordHintText;
      this.passwordLayout = passwordLayout;
      this.personalInformationLayout = personalInformationLayout;
      this.personalInformationLinearLayout = personalInformationLinearLayout;
      this.personalInformationTitleText = personalInformationTitleText;
      this.resetPasswordButton = resetPasswordButton;
      this.saveChangesButton = saveChangesButton;
      this.savedButton = savedButton;
      this.savedTextView = savedTextView;
      this.snsSsoActiveLayout = snsSsoActiveLayout;
      this.snsSsoEditText = snsSsoEditText;
      this.snsSsoHintText = snsSsoHintText;
      this.snsSsoLayout = snsSsoLayout;
   }

   /**
    * Accepts null; how the value reaches mMyProfileViewModel and the views is left to the
    * implementing subclass.
    */
   public abstract void setMyProfileViewModel(@Nullable MyProfileViewModel myProfileViewModel);

   /**
    * Returns the last value stored in mMyProfileViewModel, or null if none has been set.
    */
   @Nullable
   public MyProfileViewModel getMyProfileViewModel() {
      return mMyProfileViewModel;
   }

   /**
    * Supplies DataBindingUtil's default component and delegates, so this and the four-argument
    * form share one inflation path. attachToRoot true adds the inflated view to root; false uses
    * root only for layout parameters.
    */
   @NonNull
   public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment__profile, root, attachToRoot, component)
    */
   @NonNull
   @Deprecated
   public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates R.layout.fragment__profile under the given parent and returns it typed as this
      // binding; component is declared Object to fit the library method.
      return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment__profile, root, attachToRoot, component);
   }

   /**
    * Inflates without a parent, leaving the view detached and without parent layout parameters
    * until the caller adds it.
    */
   @NonNull
   public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment__profile, null, false, component)
    */
   @NonNull
   @Deprecated
   public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
      // Explicit null root and false attach produce a detached tree, the same as the
      // three-argument form with a null root.
      return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment__profile, null, false, component);
   }

   /**
    * Wraps an already inflated view rather than inflating a new one; the view should be the root
    * of the profile layout.
    */
   public static FragmentProfileBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    * @Deprecated Use DataBindingUtil.bind(view, component)
    */
   @Deprecated
   public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
      // ViewDataBinding.bind returns the base type, so the result is cast; if the view yields a
      // binding of another class, the cast throws ClassCastException.
      return (FragmentProfileBinding)bind(component, view, R.layout.fragment__profile);
   }
}
