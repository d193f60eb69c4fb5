/*
 * Declares the typed view holder for the item_send_message_text layout. Four views are held as
 * public final fields. message, userInfo and viewmodel are public bindable fields, each read
 * through a getter and written through an abstract setter that a subclass supplies. The static
 * inflate and bind overloads resolve R.layout.item_send_message_text through ViewDataBinding. The
 * non-deprecated ones supply DataBindingUtil's default component and delegate to the deprecated
 * ones.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MessageUiModel;
import jp.garlanor.presentation.uimodel.UserInfoUiModel;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

public abstract class ItemSendMessageTextBinding extends ViewDataBinding {
  public ItemSendMessageTextBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutContent, AppCompatTextView tvContent, AppCompatTextView tvMessageTime,
      View view) {
    // The 1 is the number of observable local field slots reserved, which gives a subclass one
    // slot to register an observed variable in.
    super(_bindingComponent, _root, 1);
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvMessageTime = tvMessageTime;
    this.view = view;
  }

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMessageTime;

  @NonNull
  public final View view;

  @Bindable
  public MessageUiModel message;

  @Bindable
  public UserInfoUiModel userInfo;

  @Bindable
  public MessageDetailViewModel viewmodel;

  public abstract void setMessage(@Nullable MessageUiModel message);

  @Nullable
  public MessageUiModel getMessage() {
    return message;
  }

  public abstract void setUserInfo(@Nullable UserInfoUiModel userInfo);

  @Nullable
  public UserInfoUiModel getUserInfo() {
    return userInfo;
  }

  public abstract void setViewmodel(@Nullable MessageDetailViewModel viewmodel);

  @Nullable
  public MessageDetailViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static ItemSendMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters are
    // applied to the item's root.
    return (ItemSendMessageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_send_message_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSendMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSendMessageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_send_message_text, root, attachToRoot, component);
  }

  public static ItemSendMessageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendMessageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast expects the
    // view to come from item_send_message_text.
    return (ItemSendMessageTextBinding) ViewDataBinding.bind(component, view, R.layout.item_send_message_text);
  }
}
