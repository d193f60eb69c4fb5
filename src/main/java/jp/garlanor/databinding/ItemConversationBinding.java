/*
 * Declares the view fields and the two bindable variables, a ConversationUiModel and a
 * ConversationViewModel, for the item_conversation layout, and leaves the variable setters
 * abstract. Every static inflate and bind helper passes R.layout.item_conversation to the matching
 * ViewDataBinding method and casts the result to this type. The one-argument helpers use
 * DataBindingUtil's default component.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.ConversationUiModel;
import jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel;
import jp.garlanor.presentation.widget.EmojiCustomTextView;

/**
 * Views are handed in through the constructor, and the two variables are written only by
 * implementations of the abstract setters.
 */
public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView answerAvatar;

  @NonNull
  public final EmojiCustomTextView answerName;

  @NonNull
  public final AppCompatImageView cbDelete;

  @NonNull
  public final ImageView imgMessageError;

  @NonNull
  public final AppCompatTextView imgOnlineOffline;

  @NonNull
  public final ConstraintLayout itemConversation;

  @NonNull
  public final EmojiCustomTextView lastMessage;

  @NonNull
  public final LinearLayout layoutUnRead;

  /**
   * panel is a nested binding for an included layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final PanelConversationBinding panel;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTitleTopRank;

  @NonNull
  public final AppCompatTextView tvUnreadCount;

  @NonNull
  public final AppCompatTextView tvUnreadFreeMessageCount;

  @NonNull
  public final View viewItemClick;

  /**
   * Readable through getConversation and written by the setConversation implementation.
   */
  @Bindable
  public ConversationUiModel mConversation;

  /**
   * Readable through getViewmodel and written by the setViewmodel implementation.
   */
  @Bindable
  public ConversationViewModel mViewmodel;

  public ItemConversationBinding(Object _bindingComponent, View _root,
      CircleImageView answerAvatar, EmojiCustomTextView answerName, AppCompatImageView cbDelete,
      ImageView imgMessageError, AppCompatTextView imgOnlineOffline,
      ConstraintLayout itemConversation, EmojiCustomTextView lastMessage,
      LinearLayout layoutUnRead, PanelConversationBinding panel, AppCompatTextView tvDate,
      AppCompatTextView tvTitleTopRank, AppCompatTextView tvUnreadCount,
      AppCompatTextView tvUnreadFreeMessageCount, View viewItemClick) {
    // 3 is the number of observed local fields: panel, viewmodel.isDeleteMode and viewmodel. They
    // match ids 0-2 dispatched in the subclass's onFieldChange().
    super(_bindingComponent, _root, 3);
    // Each view reference is final and assigned exactly once, so callers can keep it for the life
    // of the binding.
    this.answerAvatar = answerAvatar;
    this.answerName = answerName;
    this.cbDelete = cbDelete;
    this.imgMessageError = imgMessageError;
    this.imgOnlineOffline = imgOnlineOffline;
    this.itemConversation = itemConversation;
    this.lastMessage = lastMessage;
    this.layoutUnRead = layoutUnRead;
    this.panel = panel;
    this.tvDate = tvDate;
    this.tvTitleTopRank = tvTitleTopRank;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUnreadFreeMessageCount = tvUnreadFreeMessageCount;
    this.viewItemClick = viewItemClick;
  }

  /**
   * Implementations are expected to store the value in mConversation.
   */
  public abstract void setConversation(@Nullable ConversationUiModel conversation);

  @Nullable
  public ConversationUiModel getConversation() {
    return mConversation;
  }

  public abstract void setViewmodel(@Nullable ConversationViewModel viewmodel);

  @Nullable
  public ConversationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the item_conversation resource producing a binding of this type.
    return (ItemConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any view group.
    return (ItemConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  public static ItemConversationBinding bind(@NonNull View view) {
    // For a view already inflated from item_conversation. Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding is created for the expected layout, and the result is
    // cast to this type.
    return (ItemConversationBinding) ViewDataBinding.bind(component, view, R.layout.item_conversation);
  }
}
