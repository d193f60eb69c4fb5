/*
 * Declares the view holder for the activity_deactivate layout, exposing the back button, the keep
 * and deactivate buttons, a progress bar and two text views as final fields. It has no bindable
 * variables. The static inflate and bind overloads all resolve to R.layout.activity_deactivate
 * through ViewDataBinding, and the shorter overloads pass DataBindingUtil's default component.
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

public abstract class ActivityDeactivateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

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

  /**
   * The fields are set only here, so the widgets a caller receives stay the same for the life of
   * the binding.
   */
  public ActivityDeactivateBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnBack, Button btnDeactivate, Button btnKeepAccount, ProgressBar loadingDeactivate,
      TextView textView4, AppCompatTextView tvTitle) {
    // Zero observable local fields: nothing in this layout registers for change tracking, so
    // onFieldChange has no registrations to report.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnDeactivate = btnDeactivate;
    this.btnKeepAccount = btnKeepAccount;
    this.loadingDeactivate = loadingDeactivate;
    this.textView4 = textView4;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root or attachToRoot false, the tree is returned unattached for the caller to
    // add.
    return (ActivityDeactivateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_deactivate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeactivateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_deactivate, null, false, component);
  }

  public static ActivityDeactivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeactivateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeactivateBinding)bind(component, view, R.layout.activity_deactivate);
  }
}
