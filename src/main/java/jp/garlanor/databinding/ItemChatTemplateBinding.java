/*
 * Gives typed access to the item_chat_template layout. It exposes two text views, tvContent and
 * tvSend, and two bindable variables: a String text and a MessageDetailViewModel. The getters
 * return the stored fields. The setters are abstract, so the implementing class can mark dirty
 * bits and schedule a rebind. The inflate and bind overloads resolve item_chat_template through
 * ViewDataBinding and use the DataBindingUtil default component when none is passed. The
 * superclass gets one local field slot, used for observing the view model.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

public abstract class ItemChatTemplateBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from bindings[1]. Its text comes from the text variable.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Supplied from bindings[2]. It is the view that gets the click listener.
   */
  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * Null until setText is called. The click handler reads the current value at click time.
   */
  @Bindable
  public String mText;

  @Bindable
  public MessageDetailViewModel mViewmodel;

  public ItemChatTemplateBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvContent, AppCompatTextView tvSend) {
    // The 1 reserves one observed field slot, used for the view model.
    super(_bindingComponent, _root, 1);
    this.tvContent = tvContent;
    this.tvSend = tvSend;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setViewmodel(@Nullable MessageDetailViewModel viewmodel);

  @Nullable
  public MessageDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemChatTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTemplateBinding>inflateInternal(inflater, R.layout.item_chat_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached.
    return ViewDataBinding.<ItemChatTemplateBinding>inflateInternal(inflater, R.layout.item_chat_template, null, false, component);
  }

  public static ItemChatTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_chat_template.
    return (ItemChatTemplateBinding)bind(component, view, R.layout.item_chat_template);
  }
}
