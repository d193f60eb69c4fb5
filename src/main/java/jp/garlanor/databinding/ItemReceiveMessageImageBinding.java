/*
 * Holds the views of the item_receive_message_image layout for one received image message, plus
 * two bindable variables: the MessageUiModel being shown and the MessageDetailViewModel that
 * handles its clicks. Ten child views are passed to the constructor and kept as final fields. The
 * setters are abstract and implemented by the concrete subclass, while the getters return the
 * stored fields. The static inflate and bind factories delegate to ViewDataBinding with
 * R.layout.item_receive_message_image, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MessageUiModel;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

/**
 * The row's variables are set through setMessage and setViewmodel. The subclass reacts to both and
 * to the view model's user data.
 */
public abstract class ItemReceiveMessageImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnUnlock;

  @NonNull
  public final ConstraintLayout frImage;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvMessagePoint;

  @NonNull
  public final AppCompatTextView tvMessageTime;

  @NonNull
  public final AppCompatTextView tvUnlock;

  @NonNull
  public final View view;

  /**
   * Null until setMessage is called; the subclass reads it both when binding views and when a
   * click arrives.
   */
  @Bindable
  public MessageUiModel mMessage;

  /**
   * Null until setViewmodel is called; clicks are ignored while it is null.
   */
  @Bindable
  public MessageDetailViewModel mViewmodel;

  public ItemReceiveMessageImageBinding(Object _bindingComponent, View _root,
      ConstraintLayout btnUnlock, ConstraintLayout frImage,
      CircleImageView ivAvatar, ShapeableImageView ivImage, LinearLayout linearLayout,
      AppCompatTextView tvFee, AppCompatTextView tvMessagePoint, AppCompatTextView tvMessageTime,
      AppCompatTextView tvUnlock, View view) {
    // 2 reserves two observer slots: the subclass uses slot 0 for the view model's user LiveData
    // and slot 1 for the view model itself.
    super(_bindingComponent, _root, 2);
    this.btnUnlock = btnUnlock;
    this.frImage = frImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.linearLayout = linearLayout;
    this.tvFee = tvFee;
    this.tvMessagePoint = tvMessagePoint;
    this.tvMessageTime = tvMessageTime;
    this.tvUnlock = tvUnlock;
    this.view = view;
  }

  /**
   * Implementations store the message and schedule a rebind; they do not observe the message's own
   * fields.
   */
  public abstract void setMessage(@Nullable MessageUiModel message);

  @Nullable
  public MessageUiModel getMessage() {
    return mMessage;
  }

  /**
   * Implementations also move the change observer from the old view model to the new one.
   */
  public abstract void setViewmodel(@Nullable MessageDetailViewModel viewmodel);

  @Nullable
  public MessageDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemReceiveMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiveMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return (ItemReceiveMessageImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_receive_message_image, null, false, component);
  }

  @NonNull
  public static ItemReceiveMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiveMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated row.
    return (ItemReceiveMessageImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_receive_message_image, root, attachToRoot, component);
  }

  public static ItemReceiveMessageImageBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveMessageImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already stored on the view when one exists; the view must come from
    // item_receive_message_image.
    return (ItemReceiveMessageImageBinding) ViewDataBinding.bind(component, view, R.layout.item_receive_message_image);
  }
}
