/*
 * Declares the binding for the period-expired item layout, which exposes no views as fields and
 * carries two bindable variables: a message UI model and a message detail view model. Each inflate
 * and bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * item_message_period_expired, and the short forms supply DataBindingUtil.getDefaultComponent().
 * Setting the variables is left to the abstract setters, which a subclass implements, and the
 * getters read the fields back unchanged.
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

public abstract class ItemMessagePeriodExpiredBinding extends ViewDataBinding {
  @Bindable
  public MessageUiModel mMessage;

  @Bindable
  public MessageDetailViewModel mViewmodel;

  /**
   * Takes the root first and the component second, the reverse of the super call, so callers must
   * pass arguments in this order.
   */
  public ItemMessagePeriodExpiredBinding(View _root, Object _bindingComponent) {
    // The count 1 matches the one observed slot (0, the view model) that the Impl's onFieldChange() handles.
    super(_bindingComponent, _root, 1);
  }

  public abstract void setMessage(@Nullable MessageUiModel message);

  @Nullable
  public MessageUiModel getMessage() {
    return mMessage;
  }

  /**
   * An implementation must store into mViewmodel for getViewmodel to return the new value.
   */
  public abstract void setViewmodel(@Nullable MessageDetailViewModel viewmodel);

  @Nullable
  public MessageDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemMessagePeriodExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagePeriodExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout id maps to another binding class.
    return (ItemMessagePeriodExpiredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_period_expired, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessagePeriodExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagePeriodExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is left unattached.
    return (ItemMessagePeriodExpiredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_period_expired, null, false, component);
  }

  public static ItemMessagePeriodExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemMessagePeriodExpiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMessagePeriodExpiredBinding) ViewDataBinding.bind(component, view, R.layout.item_message_period_expired);
  }
}
