/*
 * Exposes the views of the dialog_point_back layout, four ConstraintLayout barriers, two image
 * buttons, a container and a top image, as final fields, with static factories that inflate the
 * layout or bind a view already inflated from it. Overloads without a component forward to the
 * component-taking ones with DataBindingUtil's default component, which then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_point_back. The
 * constructor only stores what it receives, leaving the view-to-field mapping to the subclass.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class DialogPointBackBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final Barrier barrierTop;

  /**
   * buttonCheckNow and buttonClose are AppCompatImageView fields, so click handling is attached to
   * image views rather than Button widgets.
   */
  @NonNull
  public final AppCompatImageView buttonCheckNow;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgTop;

  public DialogPointBackBinding(Object _bindingComponent, View _root,
      Barrier barrierBottom, Barrier barrierLeft, Barrier barrierRight, Barrier barrierTop,
      AppCompatImageView buttonCheckNow, AppCompatImageView buttonClose,
      ConstraintLayout container, AppCompatImageView imgTop) {
    // 0 observable local fields: the layout has no variables, so no observers are registered.
    super(_bindingComponent, _root, 0);
    this.barrierBottom = barrierBottom;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.barrierTop = barrierTop;
    this.buttonCheckNow = buttonCheckNow;
    this.buttonClose = buttonClose;
    this.container = container;
    this.imgTop = imgTop;
  }

  @NonNull
  public static DialogPointBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogPointBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the returned root to a
    // dialog or parent itself.
    return ViewDataBinding.<DialogPointBackBinding>inflateInternal(inflater, R.layout.dialog_point_back, null, false, component);
  }

  @NonNull
  public static DialogPointBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogPointBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPointBackBinding>inflateInternal(inflater, R.layout.dialog_point_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPointBackBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_point_back layout because of the cast in the overload
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogPointBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException unless bind returns a DialogPointBackBinding, so the view
    // must come from dialog_point_back.
    return (DialogPointBackBinding)bind(component, view, R.layout.dialog_point_back);
  }
}
