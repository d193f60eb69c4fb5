/*
 * Holds the views of the received text message row in item_receive_message_text, with one final
 * field per view that has an id, plus two bindable variables: a message and a
 * MessageDetailViewModel. Callers get an instance in one of two ways: an inflate overload builds
 * the row from the layout, and bind attaches to a row that is already inflated. Both ways resolve
 * to the concrete binding through ViewDataBinding. ItemReceiveMessageTextBindingImpl implements
 * the two setters, which store the variable and schedule a rebind.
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

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MessageUiModel;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

public abstract class ItemReceiveMessageTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnUnlock;

  @NonNull
  public final ConstraintLayout frContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView tvContent;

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
   * Last message passed to setMessage; getMessage returns it and each binding pass reads it, and
   * it may be null.
   */
  @Bindable
  public MessageUiModel mMessage;

  /**
   * Last view model passed to setViewmodel; the unlock button's click handler calls openMessage on
   * it, and it may be null.
   */
  @Bindable
  public MessageDetailViewModel mViewmodel;

  public ItemReceiveMessageTextBinding(Object _bindingComponent, View _root,
      ConstraintLayout btnUnlock, ConstraintLayout frContent, CircleImageView ivAvatar,
      LinearLayout linearLayout, AppCompatTextView tvContent, AppCompatTextView tvFee,
      AppCompatTextView tvMessagePoint, AppCompatTextView tvMessageTime,
      AppCompatTextView tvUnlock, View view) {
    // The 2 is the number of local observed-field slots: the implementation uses slot 0 for the
    // view model's user LiveData and slot 1 for the view model itself.
    super(_bindingComponent, _root, 2);
    this.btnUnlock = btnUnlock;
    this.frContent = frContent;
    this.ivAvatar = ivAvatar;
    this.linearLayout = linearLayout;
    this.tvContent = tvContent;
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
  public static ItemReceiveMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is false, root only
    // supplies layout parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_receive_message_text and returns the binding instance
    // created for that layout.
    return ViewDataBinding.<ItemReceiveMessageTextBinding>inflateInternal(inflater, R.layout.item_receive_message_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<ItemReceiveMessageTextBinding>inflateInternal(inflater, R.layout.item_receive_message_text, null, false, component);
  }

  public static ItemReceiveMessageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveMessageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding that ViewDataBinding creates for this layout id is this
    // class's implementation.
    return (ItemReceiveMessageTextBinding)ViewDataBinding.bind(component, view, R.layout.item_receive_message_text);
  }
}
