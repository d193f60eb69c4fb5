/*
 * Exposes the item_search_label layout as a typed binding with a SwitchCompat, a label TextView
 * and a bindable SearchUIMode model. The implementation's setModel marks the binding dirty, so the
 * next rebind copies the model's content to the label and its isCheckedLabel flag to the switch.
 * getModel returns whatever was last stored. The static factories pass the layout id to
 * ViewDataBinding, using the default component unless one is supplied.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.SearchUIMode;

public abstract class ItemSearchLabelBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchItem;

  @NonNull
  public final TextView tvLabel;

  @Bindable
  public SearchUIMode mModel;

  /**
   * The views arrive with the switch before the label, which the implementation's constructor
   * matches with bindings[2] and then bindings[1].
   */
  public ItemSearchLabelBinding(Object _bindingComponent, View _root,
      SwitchCompat switchItem, TextView tvLabel) {
    // With 0 observed fields, changes made inside the model are not picked up until setModel or
    // invalidateAll runs again.
    super(_bindingComponent, _root, 0);
    this.switchItem = switchItem;
    this.tvLabel = tvLabel;
  }

  public abstract void setModel(@Nullable SearchUIMode model);

  @Nullable
  public SearchUIMode getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchLabelBinding>inflateInternal(inflater, R.layout.item_search_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchLabelBinding>inflateInternal(inflater, R.layout.item_search_label, null, false, component);
  }

  @Deprecated
  public static ItemSearchLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchLabelBinding)ViewDataBinding.bind(component, view, R.layout.item_search_label);
  }
}
