/*
 * Declares the binding for a help category label row holding a single TextView and no bindable
 * variables. The plain factories supply the library's default component to the deprecated
 * overloads, which pass the label's layout resource to ViewDataBinding to inflate or bind it.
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

public abstract class ItemSearchHelpLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoryHelp;

  public ItemSearchHelpLabelBinding(Object _bindingComponent, View _root,
      TextView tvCategoryHelp) {
    // The 0 means there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.tvCategoryHelp = tvCategoryHelp;
  }

  @NonNull
  public static ItemSearchHelpLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHelpLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHelpLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHelpLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHelpLabelBinding>inflateInternal(inflater, R.layout.item_search_help_label, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHelpLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument overload with a null parent and attachToRoot set to
    // false.
    return ViewDataBinding.<ItemSearchHelpLabelBinding>inflateInternal(inflater, R.layout.item_search_help_label, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHelpLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this label layout; the bound result is cast to this type.
    return (ItemSearchHelpLabelBinding)ViewDataBinding.bind(component, view, R.layout.item_search_help_label);
  }
}
