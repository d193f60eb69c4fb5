/*
 * Declares the binding type for item_add_comment, with the comment edit text, the see-all-comments
 * text view and one bindable variable, model, of type TimelineUiMode. Inflate and bind factories
 * build or attach the binding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setModel is abstract, so the implementation is what flags
 * the change and schedules the rebind that updates the views.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.TimelineUiMode;

public abstract class ItemAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatTextView tvSeeAllComments;

  /**
   * Starts out null, and the implementation's expressions fall back to default values while it
   * stays null.
   */
  @Bindable
  public TimelineUiMode mModel;

  public ItemAddCommentBinding(Object _bindingComponent, View _root,
      AppCompatEditText etComment, AppCompatTextView tvSeeAllComments) {
    // Zero observable local fields, so changes inside the model are not observed. The views
    // refresh when setModel or invalidateAll is called.
    super(_bindingComponent, _root, 0);
    this.etComment = etComment;
    this.tvSeeAllComments = tvSeeAllComments;
  }

  @NonNull
  public static ItemAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemAddCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAddCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_comment, null, false, bindingComponent);
  }

  public static ItemAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemAddCommentBinding)bind(bindingComponent, view, R.layout.item_add_comment);
  }

  @Nullable
  public TimelineUiMode getModel() {
    // Returns the last value passed to setModel, or null if it was never called.
    return mModel;
  }

  public abstract void setModel(@Nullable TimelineUiMode model);
}
