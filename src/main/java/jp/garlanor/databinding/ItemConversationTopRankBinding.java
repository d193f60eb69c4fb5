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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.EmojiCustomTextView;

public abstract class ItemConversationTopRankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView answerAvatar;

  @NonNull
  public final EmojiCustomTextView answerName;

  @NonNull
  public final ImageView imgMessageError;

  @NonNull
  public final AppCompatTextView imgOnlineOffline;

  @NonNull
  public final AppCompatImageView imgUserLevel;

  @NonNull
  public final ConstraintLayout itemConversation;

  @NonNull
  public final EmojiCustomTextView lastMessage;

  @NonNull
  public final LinearLayout layoutUnRead;

  @NonNull
  public final PanelConversationBinding panel;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvUnreadCount;

  @NonNull
  public final AppCompatTextView tvUnreadFreeMessageCount;

  public ItemConversationTopRankBinding(Object _bindingComponent, View _root,
      CircleImageView answerAvatar, EmojiCustomTextView answerName,
      ImageView imgMessageError, AppCompatTextView imgOnlineOffline, AppCompatImageView imgUserLevel,
      ConstraintLayout itemConversation, EmojiCustomTextView lastMessage, LinearLayout layoutUnRead,
      PanelConversationBinding panel, AppCompatTextView tvDate, AppCompatTextView tvUnreadCount,
      AppCompatTextView tvUnreadFreeMessageCount) {
    super(_bindingComponent, _root, 1);
    this.answerAvatar = answerAvatar;
    this.answerName = answerName;
    this.imgMessageError = imgMessageError;
    this.imgOnlineOffline = imgOnlineOffline;
    this.imgUserLevel = imgUserLevel;
    this.itemConversation = itemConversation;
    this.lastMessage = lastMessage;
    this.layoutUnRead = layoutUnRead;
    this.panel = panel;
    this.tvDate = tvDate;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUnreadFreeMessageCount = tvUnreadFreeMessageCount;
  }

  @NonNull
  public static ItemConversationTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationTopRankBinding>inflateInternal(inflater, R.layout.item_conversation_top_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationTopRankBinding>inflateInternal(inflater, R.layout.item_conversation_top_rank, null, false, component);
  }

  public static ItemConversationTopRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationTopRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConversationTopRankBinding)bind(component, view, R.layout.item_conversation_top_rank);
  }
}
