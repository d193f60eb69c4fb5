/*
 * Declares the binding for a sent video message row: public references to its video image, content
 * layout, time text and a plain View named view, plus the viewmodel and message variables that a
 * subclass stores through the abstract setters. The static inflate and bind methods build a
 * concrete binding only through ViewDataBinding, using the item_send_message_video layout and
 * DataBindingUtil's default component unless a component is passed in.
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

public abstract class ItemSendMessageVideoBinding extends ViewDataBinding {

    @Bindable
    public MessageDetailViewModel mViewmodel;
    @Bindable
    public MessageUiModel mMessage;
  // Views
  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvMessageTime;

  @NonNull
  public final View view;

  public ItemSendMessageVideoBinding(Object _bindingComponent, View _root, ShapeableImageView ivVideo,
      ConstraintLayout layoutContent, AppCompatTextView tvMessageTime, View view) {
    // The 1 reserves one observable slot, which the implementation uses for the viewmodel.
    super(_bindingComponent, _root, 1);
    this.ivVideo = ivVideo;
  this.layoutContent = layoutContent;
  this.tvMessageTime = tvMessageTime;
  this.view = view;
  }
  public abstract void setViewmodel(@Nullable MessageDetailViewModel viewmodel);
  @Nullable
  public MessageDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setMessage(@Nullable MessageUiModel message);
  @Nullable
  public MessageUiModel getMessage() {
    return mMessage;
  }
  @NonNull
  public static ItemSendMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component forward to the deprecated ones, passing DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSendMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSendMessageVideoBinding>inflateInternal(inflater, R.layout.item_send_message_video, root, attachToRoot, component);
  }
  @NonNull
  public static ItemSendMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSendMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ItemSendMessageVideoBinding>inflateInternal(inflater, R.layout.item_send_message_video, null, false, component);
  }
  public static ItemSendMessageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSendMessageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_send_message_video layout for this cast to hold.
    return (ItemSendMessageVideoBinding)bind(component, view, R.layout.item_send_message_video);
  }
}
