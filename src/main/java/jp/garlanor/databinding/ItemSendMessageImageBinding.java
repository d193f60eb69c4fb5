/*
 * Declares the typed view holder for the item_send_message_image layout. The constructor stores
 * six views as public final fields. message and viewmodel are public bindable fields, read through
 * getters and written through abstract setters that a subclass implements. The static inflate and
 * bind methods are the entry points. Each non-deprecated overload supplies DataBindingUtil's
 * default component and delegates to a deprecated one, which inflates or binds
 * R.layout.item_send_message_image and casts the result to this type.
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

import com.google.android.material.imageview.ShapeableImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MessageUiModel;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

public abstract class ItemSendMessageImageBinding extends ViewDataBinding {
  public ItemSendMessageImageBinding(Object _bindingComponent, View _root,
      ShapeableImageView ivImage, ConstraintLayout layoutContent,
      ConstraintLayout layoutHiddenImage, AppCompatTextView tvMessageTime,
      AppCompatTextView txtHidden, View view) {
    // The final 1 is the number of observable local field slots this binding reserves; a subclass
    // registers the viewmodel in slot 0.
    super(_bindingComponent, _root, 1);
    this.ivImage = ivImage;
    this.layoutContent = layoutContent;
    this.layoutHiddenImage = layoutHiddenImage;
    this.tvMessageTime = tvMessageTime;
    this.txtHidden = txtHidden;
    this.view = view;
  }

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHiddenImage;

  @NonNull
  public final AppCompatTextView tvMessageTime;

  @NonNull
  public final AppCompatTextView txtHidden;

  @NonNull
  public final View view;

  @Bindable
  public MessageUiModel message;

  @Bindable
  public MessageDetailViewModel viewmodel;

  public abstract void setMessage(@Nullable MessageUiModel message);

  @Nullable
  public MessageUiModel getMessage() {
    return message;
  }

  public abstract void setViewmodel(@Nullable MessageDetailViewModel viewmodel);

  @Nullable
  public MessageDetailViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static ItemSendMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so the item can take layout parameters from
    // its parent without being added to it when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSendMessageImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_send_message_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSendMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSendMessageImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_send_message_image, root, attachToRoot, component);
  }

  public static ItemSendMessageImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendMessageImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast expects the
    // view to come from item_send_message_image.
    return (ItemSendMessageImageBinding) ViewDataBinding.bind(component, view, R.layout.item_send_message_image);
  }
}
