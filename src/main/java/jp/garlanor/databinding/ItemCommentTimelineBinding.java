/*
 * Gives typed access to the item_comment_timeline layout. It exposes eight views:
 * constraintHolder, the circular avatar ivAvatarCmt, the image views ivCancel and ivReply, and the
 * text views tvAddSubComment, tvCommentTime, tvContentComment and tvUsername. The bindable
 * variables are a TimelineUiMode model and a TimeLineAllViewModel. The getters are here and the
 * setters are left abstract for the implementing class. The inflate and bind overloads resolve
 * item_comment_timeline through ViewDataBinding, and they fill in the DataBindingUtil default
 * component when it is omitted.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.TimelineUiMode;
import jp.garlanor.presentation.viewmodel.TimeLineAllViewModel;

public abstract class ItemCommentTimelineBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View constraintHolder;

  /**
   * A CircleImageView from the hdodenhof library, rather than an AppCompatImageView like the other
   * two images.
   */
  @NonNull
  public final CircleImageView ivAvatarCmt;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final AppCompatTextView tvAddSubComment;

  @NonNull
  public final AppCompatTextView tvCommentTime;

  @NonNull
  public final AppCompatTextView tvContentComment;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Null until setModel is called.
   */
  @Bindable
  public TimelineUiMode mModel;

  /**
   * Null until setViewmodel is called.
   */
  @Bindable
  public TimeLineAllViewModel mViewmodel;

  public ItemCommentTimelineBinding(Object _bindingComponent, View _root,
      View constraintHolder, CircleImageView ivAvatarCmt, AppCompatImageView ivCancel,
      AppCompatImageView ivReply, AppCompatTextView tvAddSubComment,
      AppCompatTextView tvCommentTime, AppCompatTextView tvContentComment,
      AppCompatTextView tvUsername) {
    // The 1 reserves one observed field slot in the superclass. Each view argument is stored in
    // the same order it is received.
    super(_bindingComponent, _root, 1);
    this.constraintHolder = constraintHolder;
    this.ivAvatarCmt = ivAvatarCmt;
    this.ivCancel = ivCancel;
    this.ivReply = ivReply;
    this.tvAddSubComment = tvAddSubComment;
    this.tvCommentTime = tvCommentTime;
    this.tvContentComment = tvContentComment;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract so the implementation can record the change and request a rebind alongside storing
   * mModel.
   */
  public abstract void setModel(@Nullable TimelineUiMode model);

  @Nullable
  public TimelineUiMode getModel() {
    return mModel;
  }

  /**
   * Abstract for the same reason as setModel.
   */
  public abstract void setViewmodel(@Nullable TimeLineAllViewModel viewmodel);

  @Nullable
  public TimeLineAllViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCommentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated row to root immediately.
    return ViewDataBinding.<ItemCommentTimelineBinding>inflateInternal(inflater, R.layout.item_comment_timeline, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned view itself.
    return ViewDataBinding.<ItemCommentTimelineBinding>inflateInternal(inflater, R.layout.item_comment_timeline, null, false, component);
  }

  public static ItemCommentTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_comment_timeline.
    return (ItemCommentTimelineBinding)bind(component, view, R.layout.item_comment_timeline);
  }
}
