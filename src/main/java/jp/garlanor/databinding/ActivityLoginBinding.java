/*
 * Declares typed handles for the login layout's views, the bindable LoginViewModel reference and
 * static factories that inflate activity_login or attach to it. A concrete subclass assigns the
 * fields through the constructor and implements setViewmodel. getViewmodel reads mViewmodel
 * directly, so it returns whatever the last setViewmodel call stored. The base reserves one
 * observable slot, which the subclass uses for the view model.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnGoToForgot;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView textView;

  @Bindable
  public LoginViewModel mViewmodel;

  public ActivityLoginBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnGoToForgot, Button btnLogin, EditText etEmail, EditText etPassword,
      Guideline guidelineTop, AppCompatImageView imgBack, LinearLayout llInput,
      ConstraintLayout mainContent, ProgressBar progressBar, ImageView textView) {
    // One local observable slot, used for the view model registration.
    super(_bindingComponent, _root, 1);
    this.btnGoToForgot = btnGoToForgot;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.guidelineTop = guidelineTop;
    this.imgBack = imgBack;
    this.llInput = llInput;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  /**
   * The subclass stores the model here, registers it for change callbacks and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, so the layout id is fixed whichever overload is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login layout for this cast to hold.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
