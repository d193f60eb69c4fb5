/*
 * Declares the binding for a help contact row made of one TextView, with no bindable variables.
 * The three plain factories add the library's default component and defer to the deprecated
 * overloads, which pass the row's layout resource to ViewDataBinding for inflating or binding.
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

public abstract class ItemSearchHelpContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContact;

  public ItemSearchHelpContactBinding(Object _bindingComponent, View _root,
      TextView tvContact) {
    // Zero observable local fields are declared, so this row tracks no model changes.
    super(_bindingComponent, _root, 0);
    this.tvContact = tvContact;
  }

  @NonNull
  public static ItemSearchHelpContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHelpContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHelpContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHelpContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHelpContactBinding>inflateInternal(inflater, R.layout.item_search_help_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHelpContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHelpContactBinding>inflateInternal(inflater, R.layout.item_search_help_contact, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHelpContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the bound object is cast to this type.
    return (ItemSearchHelpContactBinding)ViewDataBinding.bind(component, view, R.layout.item_search_help_contact);
  }
}
