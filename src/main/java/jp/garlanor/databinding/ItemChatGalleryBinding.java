/*
 * Gives typed access to the item_chat_gallery layout, which has two bindable variables: a
 * ChatGalleryUiModel and a ChatGalleryViewModel. The getters return the stored fields. The setters
 * are abstract, so the implementing class can record dirty state and schedule a rebind when a
 * value is stored. The inflate and bind overloads resolve item_chat_gallery through
 * ViewDataBinding and use DataBindingUtil's default component when none is given. One local field
 * slot is declared, which the implementation uses to observe the view model.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.ChatGalleryUiModel;
import jp.garlanor.presentation.viewmodel.ChatGalleryViewModel;

public abstract class ItemChatGalleryBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter. It is null until setChatGallery is called, and executeBindings
   * and the click handler read it from here.
   */
  @Bindable
  public ChatGalleryUiModel mChatGallery;

  /**
   * Held in the observed slot 0 once setViewmodel registers it.
   */
  @Bindable
  public ChatGalleryViewModel mViewmodel;

  /**
   * Parameters come as root then component, the reverse of the super call. The 1 reserves one
   * observed field slot.
   */
  public ItemChatGalleryBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
  }

  public abstract void setChatGallery(@Nullable ChatGalleryUiModel chatGallery);

  @Nullable
  public ChatGalleryUiModel getChatGallery() {
    return mChatGallery;
  }

  public abstract void setViewmodel(@Nullable ChatGalleryViewModel viewmodel);

  @Nullable
  public ChatGalleryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemChatGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatGalleryBinding>inflateInternal(inflater, R.layout.item_chat_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<ItemChatGalleryBinding>inflateInternal(inflater, R.layout.item_chat_gallery, null, false, component);
  }

  public static ItemChatGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatGalleryBinding)bind(component, view, R.layout.item_chat_gallery);
  }
}
