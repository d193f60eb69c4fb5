/*
 * Declares the view holder for the activity_check_code_forgot layout, exposing its eight widgets
 * as final fields plus a bindable CheckCodeForgotViewModel slot. The constructor only stores the
 * views it is handed. The view model reaches the binding through the abstract setViewmodel, which
 * a subclass implements, and is read back through getViewmodel. Each static inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_check_code_forgot; the overloads without
 * a component pass DataBindingUtil's default.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.forgotpass.CheckCodeForgotViewModel;

public abstract class ActivityCheckCodeForgotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText edtNewPass;

  @NonNull
  public final AppCompatEditText edtVerifyCode;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView textView2;

  @Bindable
  public CheckCodeForgotViewModel mViewmodel;

  public ActivityCheckCodeForgotBinding(Object _bindingComponent, View _root,
      AppCompatButton btnSend, AppCompatEditText edtNewPass,
      AppCompatEditText edtVerifyCode, Guideline guidelineTop, AppCompatImageView imgBack,
      ConstraintLayout layoutContent, ProgressBar progressBar, AppCompatImageView textView2) {
    // One observable local field, which the subclass uses for the view model at slot 0.
    super(_bindingComponent, _root, 1);
    this.btnSend = btnSend;
    this.edtNewPass = edtNewPass;
    this.edtVerifyCode = edtVerifyCode;
    this.guidelineTop = guidelineTop;
    this.imgBack = imgBack;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.textView2 = textView2;
  }

  /**
   * A subclass must store the value in mViewmodel for getViewmodel to return it.
   */
  public abstract void setViewmodel(@Nullable CheckCodeForgotViewModel viewmodel);

  @Nullable
  public CheckCodeForgotViewModel getViewmodel() {
    // Returns the field directly, so it returns null before any view model is set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityCheckCodeForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckCodeForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckCodeForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root or attachToRoot false, the inflated tree is returned unattached and the
    // caller adds binding.getRoot() itself.
    return (ActivityCheckCodeForgotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_code_forgot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckCodeForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCheckCodeForgotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_code_forgot, null, false, component);
  }

  public static ActivityCheckCodeForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckCodeForgotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckCodeForgotBinding)bind(component, view, R.layout.activity_check_code_forgot);
  }
}
