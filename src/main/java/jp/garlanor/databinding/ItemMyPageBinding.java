/*
 * Declares the binding for the my-page item, which has no data variables and exposes four child
 * views as final fields: two image views, the badgeNumber text view and the txtItemName text view.
 * Callers set their content directly. The inflate and bind overloads resolve item_my_page through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() filled in where no component is given.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class ItemMyPageBinding extends ViewDataBinding {
  /**
   * Set once, from slot 1 of the subclass's binding array.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView badgeNumber;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final TextView txtItemName;

  /**
   * Arguments bind by position, and the subclass passes them in this order rather than slot order:
   * slots 1, 3, 2, 4.
   */
  public ItemMyPageBinding(Object _bindingComponent, View _root,
      AppCompatImageView appCompatImageView3, AppCompatTextView badgeNumber,
      AppCompatImageView imgItem, TextView txtItemName) {
    // The count 0: this layout observes nothing, matching onFieldChange() always returning false.
    super(_bindingComponent, _root, 0);
    this.appCompatImageView3 = appCompatImageView3;
    this.badgeNumber = badgeNumber;
    this.imgItem = imgItem;
    this.txtItemName = txtItemName;
  }

  @NonNull
  public static ItemMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reuses the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root.
    return (ItemMyPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_page, null, false, component);
  }

  public static ItemMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if item_my_page maps to a different binding class.
    return (ItemMyPageBinding) ViewDataBinding.bind(component, view, R.layout.item_my_page);
  }
}
