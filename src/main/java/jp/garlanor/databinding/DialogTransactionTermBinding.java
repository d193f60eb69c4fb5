/*
 * Holds typed references to the views of the dialog_transaction_term layout and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_transaction_term. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. A subclass supplies the
 * five views through the constructor, so each field is final and set once.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class DialogTransactionTermBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AppCompatTextView tvContent;

  public DialogTransactionTermBinding(Object _bindingComponent, View _root, Button btnNo,
      Button btnYes, ProgressBar progressBar, TextView textView5, AppCompatTextView tvContent) {
    // The third argument is the count of observable local fields; zero here, because the layout
    // binds no expressions and so registers no change listeners.
    super(_bindingComponent, _root, 0);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.progressBar = progressBar;
    this.textView5 = textView5;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogTransactionTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransactionTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: when attachToRoot is true the inflated tree is added to root,
    // and a null root leaves the XML root's layout params unresolved.
    return ViewDataBinding.<DialogTransactionTermBinding>inflateInternal(inflater, R.layout.dialog_transaction_term, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransactionTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransactionTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<DialogTransactionTermBinding>inflateInternal(inflater, R.layout.dialog_transaction_term, null, false, component);
  }

  public static DialogTransactionTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransactionTermBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for the given view by this layout id, so the cast matches the type that
    // layout maps to.
    return (DialogTransactionTermBinding)ViewDataBinding.bind(component, view, R.layout.dialog_transaction_term);
  }
}
