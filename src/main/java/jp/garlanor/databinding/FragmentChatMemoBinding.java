/*
 * Holds typed references to the nine views of the chat memo layout and provides static inflate and
 * bind entry points. The views are a background relative layout, three panel images, a title
 * image, close and save buttons, a text input and a text count label. The class declares no
 * binding variables and observes no fields, so it only gives direct access to those views.
 * Overloads without a component pass the default component on to the deprecated ones, which create
 * the binding for the fragment_chat_memo layout through ViewDataBinding.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class FragmentChatMemoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final AppCompatImageView bottomPanel;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatImageView buttonSave;

  @NonNull
  public final AppCompatImageView centerPanel;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatImageView title;

  @NonNull
  public final AppCompatImageView topPanel;

  @NonNull
  public final AppCompatTextView tvTextCount;

  /**
   * Passes 0 observed local fields to ViewDataBinding, since this layout has no variables to
   * watch; each view argument is stored as given.
   */
  public FragmentChatMemoBinding(Object _bindingComponent, View _root,
      RelativeLayout bg, AppCompatImageView bottomPanel, AppCompatImageView buttonClose,
      AppCompatImageView buttonSave, AppCompatImageView centerPanel, AppCompatEditText input,
      AppCompatImageView title, AppCompatImageView topPanel, AppCompatTextView tvTextCount) {
    super(_bindingComponent, _root, 0);
    this.bg = bg;
    this.bottomPanel = bottomPanel;
    this.buttonClose = buttonClose;
    this.buttonSave = buttonSave;
    this.centerPanel = centerPanel;
    this.input = input;
    this.title = title;
    this.topPanel = topPanel;
    this.tvTextCount = tvTextCount;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentChatMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMemoBinding>inflateInternal(inflater, R.layout.fragment_chat_memo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned binding's root is not attached to any view group.
   */
  @NonNull
  @Deprecated
  public static FragmentChatMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMemoBinding>inflateInternal(inflater, R.layout.fragment_chat_memo, null, false, component);
  }

  public static FragmentChatMemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for this view and the fragment_chat_memo layout to this class.
   */
  @Deprecated
  public static FragmentChatMemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatMemoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_chat_memo);
  }
}
