/*
 * Exposes the item_search_item layout as a typed binding with one AppCompatTextView and a bindable
 * SearchUIMode model. Callers set the model through the abstract setModel, whose implementation
 * marks the binding dirty so the text view is refreshed on the next rebind. getModel returns the
 * last value stored. The static factories forward to ViewDataBinding with the layout id and fill
 * in the default component when none is given.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.SearchUIMode;

public abstract class ItemSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSearchItem;

  /**
   * Holds the model last passed to setModel; it is read once per rebind.
   */
  @Bindable
  public SearchUIMode mModel;

  public ItemSearchItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvSearchItem) {
    super(_bindingComponent, _root, 0);
    this.tvSearchItem = tvSearchItem;
  }

  public abstract void setModel(@Nullable SearchUIMode model);

  @Nullable
  public SearchUIMode getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; the binding
    // is returned either way.
    return ViewDataBinding.<ItemSearchItemBinding>inflateInternal(inflater, R.layout.item_search_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchItemBinding>inflateInternal(inflater, R.layout.item_search_item, null, false, component);
  }

  @Deprecated
  public static ItemSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchItemBinding)ViewDataBinding.bind(component, view, R.layout.item_search_item);
  }
}
