/*
 * Holds the views of the received video message row in item_receive_message_video, with one final
 * field per view that has an id, plus bindable message and MessageDetailViewModel variables. An
 * instance comes either from an inflate overload, which builds the row from the layout, or from
 * bind on a row that is already inflated. Both return the binding that ViewDataBinding creates for
 * this layout id. The super call reserves two local observed-field slots, and the concrete class
 * supplies both setters.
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

public abstract class ItemReceiveMessageVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnUnlock;

  @NonNull
  public final ConstraintLayout frVideo;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivVideo;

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
   * Last message passed to setMessage; getMessage returns it unchanged, and it may be null.
   */
  @Bindable
  public MessageUiModel mMessage;

  /**
   * Last view model passed to setViewmodel; getViewmodel returns it unchanged, and it may be null.
   */
  @Bindable
  public MessageDetailViewModel mViewmodel;

  public ItemReceiveMessageVideoBinding(Object _bindingComponent, View _root,
      ConstraintLayout btnUnlock, ConstraintLayout frVideo,
      CircleImageView ivAvatar, ShapeableImageView ivVideo, LinearLayout linearLayout,
      AppCompatTextView tvFee, AppCompatTextView tvMessagePoint, AppCompatTextView tvMessageTime,
      AppCompatTextView tvUnlock, View view) {
    // The 2 is the number of local observed-field slots available to the concrete binding for
    // registering observables.
    super(_bindingComponent, _root, 2);
    this.btnUnlock = btnUnlock;
    this.frVideo = frVideo;
    this.ivAvatar = ivAvatar;
    this.ivVideo = ivVideo;
    this.linearLayout = linearLayout;
    this.tvFee = tvFee;
    this.tvMessagePoint = tvMessagePoint;
    this.tvMessageTime = tvMessageTime;
    this.tvUnlock = tvUnlock;
    this.view = view;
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
  public static ItemReceiveMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is false, root only
    // supplies layout parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_receive_message_video and returns the binding
    // instance created for that layout.
    return ViewDataBinding.<ItemReceiveMessageVideoBinding>inflateInternal(inflater, R.layout.item_receive_message_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<ItemReceiveMessageVideoBinding>inflateInternal(inflater, R.layout.item_receive_message_video, null, false, component);
  }

  public static ItemReceiveMessageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveMessageVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding creates for this layout id being a
    // subclass of this class.
    return (ItemReceiveMessageVideoBinding)ViewDataBinding.bind(component, view, R.layout.item_receive_message_video);
  }
}
