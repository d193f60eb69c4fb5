/*
 * Declares the binding for a help row shown when there are no results, made of one TextView and no
 * bindable variables. The plain inflate and bind factories add the library's default component and
 * forward to the deprecated overloads, which give the row's layout resource to ViewDataBinding.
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

public abstract class ItemSearchHelpNonResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNonResult;

  public ItemSearchHelpNonResultBinding(Object _bindingComponent, View _root,
      TextView tvNonResult) {
    // The 0 is the number of observable local fields, so nothing is watched for changes.
    super(_bindingComponent, _root, 0);
    this.tvNonResult = tvNonResult;
  }

  @NonNull
  public static ItemSearchHelpNonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHelpNonResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHelpNonResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHelpNonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHelpNonResultBinding>inflateInternal(inflater, R.layout.item_search_help_non_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHelpNonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHelpNonResultBinding>inflateInternal(inflater, R.layout.item_search_help_non_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHelpNonResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this no-result layout; the bound object is cast to this type.
    return (ItemSearchHelpNonResultBinding)ViewDataBinding.bind(component, view, R.layout.item_search_help_non_result);
  }
}
