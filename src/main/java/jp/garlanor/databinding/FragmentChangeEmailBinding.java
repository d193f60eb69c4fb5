/*
 * Holds typed references to the change-email layout: the email and password inputs, their titles,
 * four shadow views and the send-verify button, each assigned once in the constructor. The static
 * inflate and bind methods resolve R.layout.fragment_change_email through ViewDataBinding and cast
 * the result to this type. The shorter overloads supply DataBindingUtil's default component and
 * delegate to the longer ones.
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

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendVerify;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final View shadowEdtEmail;

  @NonNull
  public final View shadowEdtPassword;

  @NonNull
  public final View shadowEmail;

  @NonNull
  public final View shadowPassword;

  @NonNull
  public final TextView titleEmail;

  @NonNull
  public final TextView titlePassword;

  public FragmentChangeEmailBinding(Object _bindingComponent, View _root,
      Button btnSendVerify, AppCompatEditText edtEmail, AppCompatEditText edtPassword,
      View shadowEdtEmail, View shadowEdtPassword, View shadowEmail, View shadowPassword,
      TextView titleEmail, TextView titlePassword) {
    // The 0 is the number of local observable slots, since this layout observes nothing.
    super(_bindingComponent, _root, 0);
    this.btnSendVerify = btnSendVerify;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.shadowEdtEmail = shadowEdtEmail;
    this.shadowEdtPassword = shadowEdtPassword;
    this.shadowEmail = shadowEmail;
    this.shadowPassword = shadowPassword;
    this.titleEmail = titleEmail;
    this.titlePassword = titlePassword;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent gives the inflated root that parent's layout params. attachToRoot decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  /**
   * Expects the root view of fragment_change_email. The result is cast to this type.
   */
  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeEmailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_change_email);
  }
}
