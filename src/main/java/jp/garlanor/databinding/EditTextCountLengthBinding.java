/*
 * Holds typed references to the three views of the edit_text_count_length layout: an
 * ExtendedEditText and two TextViews. Its static factories inflate that layout or attach to an
 * existing tree, and each one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * keyed by R.layout.edit_text_count_length. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.ExtendedEditText;

public abstract class EditTextCountLengthBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedEditText edtContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  public EditTextCountLengthBinding(Object _bindingComponent, View _root,
      ExtendedEditText edtContent, TextView tvCount, TextView tvTitle) {
    // Zero local fields: nothing in this layout is observed, so no listener slots are made.
    super(_bindingComponent, _root, 0);
    this.edtContent = edtContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EditTextCountLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTextCountLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is already a child of root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<EditTextCountLengthBinding>inflateInternal(inflater, R.layout.edit_text_count_length, root, attachToRoot, component);
  }

  @NonNull
  public static EditTextCountLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTextCountLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<EditTextCountLengthBinding>inflateInternal(inflater, R.layout.edit_text_count_length, null, false, component);
  }

  public static EditTextCountLengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextCountLengthBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for a view inflated from edit_text_count_length.
    return (EditTextCountLengthBinding)ViewDataBinding.bind(component, view, R.layout.edit_text_count_length);
  }
}
