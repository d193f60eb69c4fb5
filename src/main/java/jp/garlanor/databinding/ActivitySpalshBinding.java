/*
 * Binding for the activity_spalsh layout, which exposes no views and no variables. Its constructor
 * registers 0 observed fields. inflate and bind look up R.layout.activity_spalsh through
 * ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class ActivitySpalshBinding extends ViewDataBinding {
  /**
   * Takes root before component, the reverse of the superclass's order; the super call swaps them
   * back.
   */
  public ActivitySpalshBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ActivitySpalshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, so the inflation logic lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpalshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpalshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_spalsh into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivitySpalshBinding>inflateInternal(inflater, R.layout.activity_spalsh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpalshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivitySpalshBinding>inflateInternal(inflater, R.layout.activity_spalsh, null, false, component);
  }

  public static ActivitySpalshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpalshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_spalsh.
    return (ActivitySpalshBinding)ViewDataBinding.bind(component, view, R.layout.activity_spalsh);
  }
}
