/*
 * Binding for activity_sign_out that exposes six views as final fields: a back icon, two buttons,
 * a progress bar and two text views. It has no variables. Its constructor tells ViewDataBinding
 * that 0 local fields are observed. inflate and bind look up R.layout.activity_sign_out and hand
 * off to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class ActivitySignOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBackSignOut;

  @NonNull
  public final Button btnDeactivate;

  @NonNull
  public final Button btnKeepAccount;

  @NonNull
  public final ProgressBar loadingDeactivate;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivitySignOutBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnBackSignOut, Button btnDeactivate, Button btnKeepAccount,
      ProgressBar loadingDeactivate, TextView textView4, AppCompatTextView tvTitle) {
    // Zero observed local fields, which matches the empty onFieldChange in the subclass.
    super(_bindingComponent, _root, 0);
    this.btnBackSignOut = btnBackSignOut;
    this.btnDeactivate = btnDeactivate;
    this.btnKeepAccount = btnKeepAccount;
    this.loadingDeactivate = loadingDeactivate;
    this.textView4 = textView4;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, so the inflation and attach rules live in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sign_out into root, attaching only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<ActivitySignOutBinding>inflateInternal(inflater, R.layout.activity_sign_out, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root view unparented; the caller adds it to a
    // container.
    return ViewDataBinding.<ActivitySignOutBinding>inflateInternal(inflater, R.layout.activity_sign_out, null, false, component);
  }

  public static ActivitySignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view having come from
    // activity_sign_out.
    return (ActivitySignOutBinding)ViewDataBinding.bind(component, view, R.layout.activity_sign_out);
  }
}
