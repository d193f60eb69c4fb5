/*
 * Declares the typed view holder for the activity_top layout. Its final fields expose the buttons,
 * the guideline and two linear layouts, and one bindable field holds the TopViewModel. Static
 * inflate methods create a new instance from R.layout.activity_top, and bind methods attach to an
 * existing root; all return this abstract type, backed by its concrete subclass.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.top.TopViewModel;

public abstract class ActivityTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogInWithFacebook;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayoutCompat llPolicyTOS;

  @NonNull
  public final LinearLayout txtTitleReg;

  @Bindable
  public TopViewModel viewmodel;

  /**
   * The 1 passed to super reserves a single observable field slot, which the subclass uses for the
   * view model.
   */
  public ActivityTopBinding(Object _bindingComponent, View _root,
      AppCompatButton btnLogInWithFacebook, AppCompatButton btnLogin, AppCompatButton btnRegister,
      Guideline guidelineTop, LinearLayoutCompat llPolicyTOS, LinearLayout txtTitleReg) {
    super(_bindingComponent, _root, 1);
    this.btnLogInWithFacebook = btnLogInWithFacebook;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.guidelineTop = guidelineTop;
    this.llPolicyTOS = llPolicyTOS;
    this.txtTitleReg = txtTitleReg;
  }

  /**
   * Abstract so the subclass can register the view model for change notifications when it is set.
   */
  public abstract void setViewmodel(@Nullable TopViewModel viewmodel);

  @Nullable
  public TopViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_top through the data binding library and returns the binding tied
    // to the new root.
    return ViewDataBinding.<ActivityTopBinding>inflateInternal(inflater, R.layout.activity_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopBinding>inflateInternal(inflater, R.layout.activity_top, null, false, component);
  }

  public static ActivityTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_top, since the result is cast to this type.
    return (ActivityTopBinding)bind(component, view, R.layout.activity_top);
  }
}
