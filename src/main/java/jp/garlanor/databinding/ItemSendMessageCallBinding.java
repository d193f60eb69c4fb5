/*
 * Exposes the item_send_message_call layout as a typed binding with a background image, a call
 * icon, a content text and a time text. It also carries two bindable variables, a MessageUiModel
 * and a MessageDetailViewModel. Each variable has an abstract setter and a getter that returns the
 * stored field. The static factories forward to ViewDataBinding with the layout id, inflating or
 * binding the view and returning this type.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MessageUiModel;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

public abstract class ItemSendMessageCallBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMessageTime;

  /**
   * Set through setMessage; it is null until a message is assigned.
   */
  @Bindable
  public MessageUiModel mMessage;

  /**
   * Set through setViewmodel and returned by getViewmodel; it is null until assigned.
   */
  @Bindable
  public MessageDetailViewModel mViewmodel;

  public ItemSendMessageCallBinding(Object _bindingComponent, View _root,
      ShapeableImageView ivBackground, AppCompatImageView ivCall, AppCompatTextView tvContent,
      AppCompatTextView tvMessageTime) {
    // The 1 tells the base class to keep one slot for an observed value. A change listener can
    // then be registered there, so this binding can update when that value changes, not only when
    // a setter is called.
    super(_bindingComponent, _root, 1);
    this.ivBackground = ivBackground;
    this.ivCall = ivCall;
    this.tvContent = tvContent;
    this.tvMessageTime = tvMessageTime;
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
  public static ItemSendMessageCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendMessageCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSendMessageCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendMessageCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root; the
    // binding is returned either way.
    return ViewDataBinding.<ItemSendMessageCallBinding>inflateInternal(inflater, R.layout.item_send_message_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSendMessageCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a container.
    return ViewDataBinding.<ItemSendMessageCallBinding>inflateInternal(inflater, R.layout.item_send_message_call, null, false, component);
  }

  @Deprecated
  public static ItemSendMessageCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSendMessageCallBinding)ViewDataBinding.bind(component, view, R.layout.item_send_message_call);
  }
}
