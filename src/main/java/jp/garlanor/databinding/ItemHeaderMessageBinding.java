/*
 * Base type for the message-header row: it declares no public view fields and two bindable
 * variables, a MessageUiModel and a MessageDetailViewModel, each with a getter and an abstract
 * setter. The constructor takes the root before the component, the reverse of the other base types
 * here. It registers one observable field slot with the superclass. The static inflate and bind
 * overloads all go through the item_header_message layout, and those without a component use
 * DataBindingUtil's default.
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

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MessageUiModel;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

public abstract class ItemHeaderMessageBinding extends ViewDataBinding {
  /**
   * The subclass writes this in setMessage; its header text is the only value shown.
   */
  @Bindable
  public MessageUiModel mMessage;

  /**
   * Held for layout expressions; the subclass's setter stores it without requesting a rebind.
   */
  @Bindable
  public MessageDetailViewModel mViewmodel;

  public ItemHeaderMessageBinding(View _root, Object _bindingComponent) {
    // The 1 reserves one observable slot, local field id 0, which the subclass's onFieldChange
    // treats as the viewmodel.
    super(_bindingComponent, _root, 1);
  }

  public abstract void setMessage(@Nullable MessageUiModel message);

  @Nullable
  public MessageUiModel getMessage() {
    return mMessage;
  }

  public abstract void setViewmodel(@Nullable MessageDetailViewModel viewmodel);

  @Nullable
  public MessageDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which also supplies the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_header_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves attaching to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_header_message, null, false, component);
  }

  public static ItemHeaderMessageBinding bind(@NonNull View view) {
    // Wraps an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_header_message.
    return (ItemHeaderMessageBinding)ViewDataBinding.bind(component, view, R.layout.item_header_message);
  }
}
