/*
 * Declares the binding type for a search list item whose layout holds one RecyclerView. It exposes
 * that view and a bindable model, and offers factories that inflate or bind the layout. The short
 * overloads pass the library's default component to the deprecated ones, which hand the layout
 * resource to ViewDataBinding.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.SearchUIMode;

public abstract class ItemSearchGeneralBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSearchGeneral;

  @Bindable
  public SearchUIMode mModel;

  public ItemSearchGeneralBinding(Object _bindingComponent, View _root,
      RecyclerView rvSearchGeneral) {
    // The 0 is the count of observable local fields, so no field changes are tracked.
    super(_bindingComponent, _root, 0);
    this.rvSearchGeneral = rvSearchGeneral;
  }

  public abstract void setModel(@Nullable SearchUIMode model);

  @Nullable
  public SearchUIMode getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are passed through unchanged together with the item's layout
    // resource.
    return ViewDataBinding.<ItemSearchGeneralBinding>inflateInternal(inflater, R.layout.item_search_general, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchGeneralBinding>inflateInternal(inflater, R.layout.item_search_general, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the bound result is cast to this type.
    return (ItemSearchGeneralBinding)ViewDataBinding.bind(component, view, R.layout.item_search_general);
  }
}
