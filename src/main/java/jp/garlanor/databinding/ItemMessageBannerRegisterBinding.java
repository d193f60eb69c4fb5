/*
 * Declares the binding for the banner register item. It holds a message UI model, a message detail
 * view model and the layout's one exposed image view, ivBanner. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * item_message_banner_register, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setMessage and setViewmodel and so
 * decide whether a change schedules a rebind, while the getters only return the stored fields.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MessageUiModel;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

public abstract class ItemMessageBannerRegisterBinding extends ViewDataBinding {
  @Bindable
  public MessageUiModel mMessage;

  @Bindable
  public MessageDetailViewModel mViewmodel;

  @NonNull
  public final AppCompatImageView ivBanner;

  public ItemMessageBannerRegisterBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBanner) {
    // The count 1 matches the one observed slot (0, the view model) that the Impl's onFieldChange() handles.
    super(_bindingComponent, _root, 1);
    this.ivBanner = ivBanner;
  }

  /**
   * An implementation must assign mMessage, because getMessage returns that field and nothing
   * else.
   */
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
  public static ItemMessageBannerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and reuses the four-argument overload's single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBannerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes item_message_banner_register maps to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (ItemMessageBannerRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_banner_register, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBannerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBannerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and the caller adds it.
    return (ItemMessageBannerRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_banner_register, null, false, component);
  }

  public static ItemMessageBannerRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemMessageBannerRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the layout id must map to a
    // subclass of this type for the cast to succeed.
    return (ItemMessageBannerRegisterBinding) ViewDataBinding.bind(component, view, R.layout.item_message_banner_register);
  }
}
