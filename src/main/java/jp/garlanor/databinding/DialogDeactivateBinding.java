/*
 * Exposes the views of the dialog_deactivate layout, a final button, a close image, an EditText
 * and two TextViews, as final fields, with static factories that inflate the layout or bind an
 * existing view. Overloads without a component forward to the component-taking overloads using
 * DataBindingUtil's default component. Those in turn call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_deactivate. The constructor only stores the views it
 * is given.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class DialogDeactivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeactivateFinal;

  @NonNull
  public final AppCompatImageView btnX;

  /**
   * The EditText is exposed directly, so callers read the typed text from this field themselves;
   * the binding has no variable that holds it.
   */
  @NonNull
  public final EditText edtDeactivateDivorce;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  public DialogDeactivateBinding(Object _bindingComponent, View _root,
      Button btnDeactivateFinal, AppCompatImageView btnX, EditText edtDeactivateDivorce,
      TextView textView5, TextView textView6) {
    // 0 observable local fields: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.btnDeactivateFinal = btnDeactivateFinal;
    this.btnX = btnX;
    this.edtDeactivateDivorce = edtDeactivateDivorce;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  public static DialogDeactivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must place the returned root
    // itself.
    return ViewDataBinding.<DialogDeactivateBinding>inflateInternal(inflater, R.layout.dialog_deactivate, null, false, component);
  }

  @NonNull
  public static DialogDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogDeactivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeactivateBinding>inflateInternal(inflater, R.layout.dialog_deactivate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeactivateBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_deactivate layout, as the cast in the overload below
    // requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogDeactivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException unless bind returns a DialogDeactivateBinding.
    return (DialogDeactivateBinding)bind(component, view, R.layout.dialog_deactivate);
  }
}
