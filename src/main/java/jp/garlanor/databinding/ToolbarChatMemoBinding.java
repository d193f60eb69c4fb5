/*
 * Declares the binding type for the chat memo toolbar: a close button and four bindable variables,
 * a memo view model, a bottom sheet fragment, an EditText input and a friend id string. Each
 * variable has an abstract setter for the implementation and a getter that returns the stored
 * field. The static inflate and bind helpers follow the usual pattern: the component-less
 * overloads supply DataBindingUtil's default component and cast the result to this type.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.ChatMemoViewModel;

public abstract class ToolbarChatMemoBinding extends ViewDataBinding {
  /**
   * Close button of the memo toolbar.
   */
  @NonNull
    public final AppCompatImageView actionClose;
  /**
   * The variables are public, but they should be set through their setters; assigning a field
   * directly skips the implementation's flags and rebind.
   */
  @Bindable
    public ChatMemoViewModel mViewModel;
  @Bindable
    public BottomSheetDialogFragment mFragment;
  /**
   * Holds a reference to an EditText view passed in as a variable, not a view of this layout.
   */
  @Bindable
    public EditText mInput;
  /**
   * Plain string variable; it may be null.
   */
  @Bindable
    public String mFriendId;

  public ToolbarChatMemoBinding(Object _bindingComponent, View _root
      , AppCompatImageView actionClose) {
      // Reserves one observed local field slot for the implementation's onFieldChange.
      super(_bindingComponent, _root, 1);
    this.actionClose = actionClose;
  }
  public abstract void setViewModel(@Nullable ChatMemoViewModel viewModel);
    @Nullable
    public ChatMemoViewModel getViewModel() {
      return mViewModel;
    }
  public abstract void setFragment(@Nullable BottomSheetDialogFragment fragment);
    @Nullable
    public BottomSheetDialogFragment getFragment() {
      return mFragment;
    }
  /**
   * Setter for the EditText variable; the getter returns the last value stored.
   */
  public abstract void setInput(@Nullable EditText input);
    @Nullable
    public EditText getInput() {
      return mInput;
    }
  /**
   * Setter for the friend id; the getter returns the last value stored.
   */
  public abstract void setFriendId(@Nullable String friendId);
    @Nullable
    public String getFriendId() {
      return mFriendId;
    }

  @NonNull
  public static ToolbarChatMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarChatMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the toolbar is added to root; root may be null only when
    // attachToRoot is false.
    return (ToolbarChatMemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_chat_memo, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarChatMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarChatMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the toolbar is returned detached.
    return (ToolbarChatMemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_chat_memo, null, false, component);
  }

  public static ToolbarChatMemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarChatMemoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated toolbar_chat_memo layout for the cast to fit.
    return (ToolbarChatMemoBinding) ViewDataBinding.bind(component, view, R.layout.toolbar_chat_memo);
  }
}
