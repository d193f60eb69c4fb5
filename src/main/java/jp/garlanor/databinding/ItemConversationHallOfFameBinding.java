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

public abstract class ItemConversationHallOfFameBinding extends ViewDataBinding {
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

  @NonNull
  public final AppCompatImageView panel;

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

  @Bindable
  public ConversationUiModel mConversation;

  @Bindable
  public ConversationViewModel mViewmodel;

  public ItemConversationHallOfFameBinding(Object _bindingComponent, View _root,
      CircleImageView answerAvatar, EmojiCustomTextView answerName, AppCompatImageView cbDelete,
      ImageView imgMessageError, AppCompatTextView imgOnlineOffline, ConstraintLayout itemConversation,
      EmojiCustomTextView lastMessage, LinearLayout layoutUnRead, AppCompatImageView panel,
      AppCompatTextView tvDate, AppCompatTextView tvTitleTopRank, AppCompatTextView tvUnreadCount,
      AppCompatTextView tvUnreadFreeMessageCount, View viewItemClick) {
    super(_bindingComponent, _root, 2);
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
  public static ItemConversationHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationHallOfFameBinding>inflateInternal(inflater, R.layout.item_conversation_hall_of_fame, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationHallOfFameBinding>inflateInternal(inflater, R.layout.item_conversation_hall_of_fame, null, false, component);
  }

  public static ItemConversationHallOfFameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationHallOfFameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemConversationHallOfFameBinding)bind(component, view, R.layout.item_conversation_hall_of_fame);
  }
}
