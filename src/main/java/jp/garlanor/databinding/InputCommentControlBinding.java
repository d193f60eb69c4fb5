/*
 * Declares the binding type for the input_comment_control layout, exposing the comment button
 * image, the comment EditText and the ConstraintLayout named guidelineBottom. Static inflate
 * overloads build the views from the layout, and bind wraps a view inflated elsewhere. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class InputCommentControlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnComment;

  @NonNull
  public final EditText edtWriteCmt;

  /**
   * This is a ConstraintLayout in spite of its name, and the implementation fills it from binding
   * slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout guidelineBottom;

  public InputCommentControlBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnComment, EditText edtWriteCmt,
      ConstraintLayout guidelineBottom) {
    // Zero observable local fields, so the base class registers no property listeners for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.btnComment = btnComment;
    this.edtWriteCmt = edtWriteCmt;
    this.guidelineBottom = guidelineBottom;
  }

  @NonNull
  public static InputCommentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputCommentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCommentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root. The returned binding still
    // belongs to the inflated layout, not to root.
    return (InputCommentControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.input_comment_control, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static InputCommentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (InputCommentControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.input_comment_control, null, false, bindingComponent);
  }

  public static InputCommentControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputCommentControlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses a binding already attached to the view, or creates one for input_comment_control.
    return (InputCommentControlBinding)bind(bindingComponent, view, R.layout.input_comment_control);
  }
}
