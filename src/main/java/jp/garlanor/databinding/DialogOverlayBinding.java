/*
 * Exposes the close button and RecyclerView of dialog_overlay and holds a NotifyNewViewModel as
 * the layout's bindable model variable. setModel is abstract so that the subclass can register the
 * model for observation and schedule a rebind; getModel just returns the stored field. Static
 * inflate and bind overloads without a component forward to DataBindingUtil's default component,
 * then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_overlay.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.NotifyNewViewModel;

public abstract class DialogOverlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCloseOverlay;

  @NonNull
  public final RecyclerView rvOverlay;

  /**
   * Written by the subclass's setModel; assigning it directly would skip the observer registration
   * and rebind request that setModel performs.
   */
  @Bindable
  public NotifyNewViewModel mModel;

  public DialogOverlayBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnCloseOverlay, RecyclerView rvOverlay) {
    // 2 observed fields: the model at local id 0 and its dataBinding at local id 1, matching the
    // cases handled in onFieldChange.
    super(_bindingComponent, _root, 2);
    this.btnCloseOverlay = btnCloseOverlay;
    this.rvOverlay = rvOverlay;
  }

  /**
   * Implementations must register the model, store it in mModel and mark the binding dirty so the
   * RecyclerView is refreshed.
   */
  public abstract void setModel(@Nullable NotifyNewViewModel model);

  @Nullable
  public NotifyNewViewModel getModel() {
    // Returns the last model passed to setModel, or null before any was set.
    return mModel;
  }

  @NonNull
  public static DialogOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<DialogOverlayBinding>inflateInternal(inflater, R.layout.dialog_overlay, null, false, component);
  }

  @NonNull
  public static DialogOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOverlayBinding>inflateInternal(inflater, R.layout.dialog_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOverlayBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_overlay layout, as the cast below requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException unless bind returns a DialogOverlayBinding.
    return (DialogOverlayBinding)bind(component, view, R.layout.dialog_overlay);
  }
}
