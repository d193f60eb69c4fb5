/*
 * Declares typed fields for every view with an id in the forgot-password layout, holds the bound
 * ForgotPasswordViewModel, and offers bind and inflate factories. Each factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_forgot_password. The overloads
 * that take no component pass DataBindingUtil's default one. setViewmodel is left to
 * ActivityForgotPasswordBindingImpl, which also wires the send button to the model.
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
import jp.garlanor.presentation.viewmodel.forgotpass.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText edtEmailForgot;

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

  @NonNull
  public final AppCompatImageView textView3;

  /**
   * Read by the subclass when the send button is clicked, and null until setViewmodel is called.
   */
  @Bindable
  public ForgotPasswordViewModel mViewmodel;

  public ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      AppCompatButton btnSend, AppCompatEditText edtEmailForgot,
      Guideline guidelineTop, AppCompatImageView imgBack, ConstraintLayout layoutContent,
      ProgressBar progressBar, AppCompatImageView textView2, AppCompatImageView textView3) {
    // One observable slot, used for the view model.
    super(_bindingComponent, _root, 1);
    this.btnSend = btnSend;
    this.edtEmailForgot = edtEmailForgot;
    this.guidelineTop = guidelineTop;
    this.imgBack = imgBack;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_forgot_password tree; the layout id decides which
    // binding class bind builds.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; when it is false, root only
    // supplies layout params.
    return (ActivityForgotPasswordBinding)inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, so the caller has to attach binding.getRoot()
    // itself.
    return (ActivityForgotPasswordBinding)inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * The implementation stores the model and requests a rebind. The model is only read when the
   * button is clicked.
   */
  public abstract void setViewmodel(@Nullable ForgotPasswordViewModel viewmodel);

  @Nullable
  public ForgotPasswordViewModel getViewmodel() {
    return mViewmodel;
  }
}
