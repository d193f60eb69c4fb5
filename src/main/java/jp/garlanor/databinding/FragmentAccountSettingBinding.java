/*
 * Holds typed references to the fourteen views of the fragment_account_setting layout: an email
 * section, a password section, a banner image and four shadow Views. Static factories inflate the
 * layout or bind an existing tree through ViewDataBinding with R.layout.fragment_account_setting,
 * and the overloads without a component supply DataBindingUtil.getDefaultComponent(). The concrete
 * subclass passes every view through the constructor, so each field is final and assigned exactly
 * once.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class FragmentAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChangeEmail;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final TextView btnRegisterEmail;

  @NonNull
  public final AppCompatImageView imgBanner;

  /**
   * Declared as plain View, since only the base view type is exposed for the shadow elements.
   */
  @NonNull
  public final View shadowButtonEmail;

  @NonNull
  public final View shadowButtonPassword;

  @NonNull
  public final View shadowEmail;

  @NonNull
  public final View shadowPassword;

  @NonNull
  public final TextView titleEmail;

  @NonNull
  public final TextView titlePassword;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvTitlePassword;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPassword;

  public FragmentAccountSettingBinding(Object _bindingComponent, View _root,
      TextView btnChangeEmail, TextView btnChangePassword, TextView btnRegisterEmail,
      AppCompatImageView imgBanner, View shadowButtonEmail, View shadowButtonPassword,
      View shadowEmail, View shadowPassword, TextView titleEmail, TextView titlePassword,
      TextView tvTitleEmail, TextView tvTitlePassword, TextView txtEmail, TextView txtPassword) {
    // No observable local fields, so the base class keeps no listener slots.
    super(_bindingComponent, _root, 0);
    this.btnChangeEmail = btnChangeEmail;
    this.btnChangePassword = btnChangePassword;
    this.btnRegisterEmail = btnRegisterEmail;
    this.imgBanner = imgBanner;
    this.shadowButtonEmail = shadowButtonEmail;
    this.shadowButtonPassword = shadowButtonPassword;
    this.shadowEmail = shadowEmail;
    this.shadowPassword = shadowPassword;
    this.titleEmail = titleEmail;
    this.titlePassword = titlePassword;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitlePassword = tvTitlePassword;
    this.txtEmail = txtEmail;
    this.txtPassword = txtPassword;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the component overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller adds the view.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, null, false, component);
  }

  public static FragmentAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view, or builds one for this layout.
    return (FragmentAccountSettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_account_setting);
  }
}
