/*
 * Holds typed references to the eleven views of a timeline header row and the two bindable
 * variables that fill it: a TimelineUiMode model and a TimeLineAllViewModel. All static inflate
 * and bind factories go through ViewDataBinding with R.layout.item_header_timeline, so the result
 * is always the concrete binding for that layout. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component. The abstract setters are implemented by ItemHeaderTimelineBindingImpl, which
 * stores the variable and schedules a rebind; the getters here only return the stored fields.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.TimelineUiMode;
import jp.garlanor.presentation.viewmodel.TimeLineAllViewModel;

public abstract class ItemHeaderTimelineBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatarHed;

  @NonNull
  public final RoundedImageView ivBuzz;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivLikes;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvBuzzTime;

  @NonNull
  public final TextView tvContentTimeline;

  @NonNull
  public final AppCompatTextView tvNumberOfComments;

  @NonNull
  public final AppCompatTextView tvNumberOfLikes;

  @NonNull
  public final AppCompatTextView tvUsernameHed;

  /**
   * Row data read by the implementation when it binds views and when a click arrives; null until
   * setModel is called.
   */
  @Bindable
  public TimelineUiMode mModel;

  /**
   * View model that receives profile-open clicks; null until setViewmodel is called, in which case
   * clicks do nothing.
   */
  @Bindable
  public TimeLineAllViewModel mViewmodel;

  public ItemHeaderTimelineBinding(Object _bindingComponent, View _root,
      CircleImageView ivAvatarHed, RoundedImageView ivBuzz, AppCompatImageView ivComment,
      AppCompatImageView ivLikes, Barrier labelBarrier, View line, AppCompatTextView tvBuzzTime,
      TextView tvContentTimeline, AppCompatTextView tvNumberOfComments,
      AppCompatTextView tvNumberOfLikes, AppCompatTextView tvUsernameHed) {
    // The 1 is the number of observable local fields; the implementation observes the view model
    // under local field id 0.
    super(_bindingComponent, _root, 1);
    this.ivAvatarHed = ivAvatarHed;
    this.ivBuzz = ivBuzz;
    this.ivComment = ivComment;
    this.ivLikes = ivLikes;
    this.labelBarrier = labelBarrier;
    this.line = line;
    this.tvBuzzTime = tvBuzzTime;
    this.tvContentTimeline = tvContentTimeline;
    this.tvNumberOfComments = tvNumberOfComments;
    this.tvNumberOfLikes = tvNumberOfLikes;
    this.tvUsernameHed = tvUsernameHed;
  }

  public abstract void setModel(@Nullable TimelineUiMode model);

  @Nullable
  public TimelineUiMode getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable TimeLineAllViewModel viewmodel);

  @Nullable
  public TimeLineAllViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemHeaderTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the row gets layout params from root but is not
    // added to it, which is how RecyclerView item views must be inflated.
    return ViewDataBinding.<ItemHeaderTimelineBinding>inflateInternal(inflater, R.layout.item_header_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout params until it is attached
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false so nothing is attached.
    return ViewDataBinding.<ItemHeaderTimelineBinding>inflateInternal(inflater, R.layout.item_header_timeline, null, false, component);
  }

  public static ItemHeaderTimelineBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_header_timeline layout, otherwise the cast in
    // the overload below cannot yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view if there is one; otherwise it creates one for
    // this layout.
    return (ItemHeaderTimelineBinding)bind(component, view, R.layout.item_header_timeline);
  }
}
