/*
 * Holds typed references to the change-password layout: the current, new and confirm password
 * inputs, one title, four shadow views and the change button, each assigned once in the
 * constructor. The static inflate and bind methods resolve R.layout.fragment_change_password
 * through ViewDataBinding and cast the result to this type. The shorter overloads fill in
 * DataBindingUtil's default component and call the longer ones.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final AppCompatEditText edtCurrentPass;

  @NonNull
  public final AppCompatEditText edtNewPass;

  @NonNull
  public final AppCompatEditText edtNewPassConfirm;

  @NonNull
  public final View shadow1;

  @NonNull
  public final View shadow2;

  @NonNull
  public final View shadow3;

  @NonNull
  public final View shadow4;

  @NonNull
  public final TextView titlePassword;

  public FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      Button btnChangePassword, AppCompatEditText edtCurrentPass,
      AppCompatEditText edtNewPass, AppCompatEditText edtNewPassConfirm, View shadow1,
      View shadow2, View shadow3, View shadow4, TextView titlePassword) {
    // The 0 is the count of local observable slots, because this layout tracks no observables.
    super(_bindingComponent, _root, 0);
    this.btnChangePassword = btnChangePassword;
    this.edtCurrentPass = edtCurrentPass;
    this.edtNewPass = edtNewPass;
    this.edtNewPassConfirm = edtNewPassConfirm;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.shadow3 = shadow3;
    this.shadow4 = shadow4;
    this.titlePassword = titlePassword;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, so the caller attaches the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. The root view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * The view must be the root of fragment_change_password. The returned binding is cast to this
   * type.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChangePasswordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_change_password);
  }
}
