/*
 * Declares the typed view references and the viewmodel variable for the chat_box layout, and
 * offers static inflate and bind entry points that all lead into the data binding library with
 * R.layout.chat_box. The concrete subclass supplies setViewmodel and the binding logic, and
 * callers get it back from inflateInternal or bind as this base type. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to its deprecated twin.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

public abstract class ChatBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnOpenAllMessage;

  @NonNull
  public final ConstraintLayout containerChatBox;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatImageView ivMenuPanel;

  @NonNull
  public final AppCompatImageView ivNewTemplate;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatTextView ivTemplate;

  /**
   * Set by the subclass's setViewmodel, which also registers for the viewmodel's changes and
   * requests a rebind; assigning this public field directly does neither.
   */
  @Bindable
  public MessageDetailViewModel mViewmodel;

  /**
   * Receives views that the subclass has already located, so the parameter order must match the
   * casts the subclass makes from its bindings array.
   */
  public ChatBoxBinding(Object _bindingComponent, View _root,
      ImageView btnOpenAllMessage, ConstraintLayout containerChatBox, AppCompatEditText etComment,
      AppCompatImageView ivMenuPanel, AppCompatImageView ivNewTemplate,
      AppCompatImageView ivSend, AppCompatTextView ivTemplate) {
    // The count of 3 must match the local field ids 0 to 2 that the subclass handles in onFieldChange().
    super(_bindingComponent, _root, 3);
    this.btnOpenAllMessage = btnOpenAllMessage;
    this.containerChatBox = containerChatBox;
    this.etComment = etComment;
    this.ivMenuPanel = ivMenuPanel;
    this.ivNewTemplate = ivNewTemplate;
    this.ivSend = ivSend;
    this.ivTemplate = ivTemplate;
  }

  /**
   * Abstract so the subclass can register the viewmodel and mark the binding dirty when it is set;
   * null is accepted and clears the variable.
   */
  public abstract void setViewmodel(@Nullable MessageDetailViewModel viewmodel);

  @Nullable
  public MessageDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ChatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout params and only becomes the parent when attachToRoot is true, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_box and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ChatBoxBinding>inflateInternal(inflater, R.layout.chat_box, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatBoxBinding>inflateInternal(inflater, R.layout.chat_box, null, false, component);
  }

  public static ChatBoxBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.chat_box instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ChatBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatBoxBinding) ViewDataBinding.bind(component, view, R.layout.chat_box);
  }
}
