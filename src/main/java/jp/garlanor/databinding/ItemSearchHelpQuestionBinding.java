/*
 * Exposes the item_search_help_question layout as a typed binding whose one view field,
 * tvQuestionHelp, holds the question TextView. The three non-deprecated factories fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take the
 * component explicitly. Those overloads hand the layout id to ViewDataBinding, which inflates or
 * binds the view and returns the concrete subclass.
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

public abstract class ItemSearchHelpQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuestionHelp;

  public ItemSearchHelpQuestionBinding(Object _bindingComponent, View _root,
      TextView tvQuestionHelp) {
    // The 0 tells the base class that this binding observes no fields, so no change listeners are
    // ever registered for it.
    super(_bindingComponent, _root, 0);
    this.tvQuestionHelp = tvQuestionHelp;
  }

  @NonNull
  public static ItemSearchHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchHelpQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; only when it is given and attachToRoot is true is the inflated view added
    // to it.
    return ViewDataBinding.<ItemSearchHelpQuestionBinding>inflateInternal(inflater, R.layout.item_search_help_question, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so container layout parameters are not applied and the caller must
    // add the returned root itself.
    return ViewDataBinding.<ItemSearchHelpQuestionBinding>inflateInternal(inflater, R.layout.item_search_help_question, null, false, component);
  }

  @Deprecated
  public static ItemSearchHelpQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHelpQuestionBinding)ViewDataBinding.bind(component, view, R.layout.item_search_help_question);
  }
}
