/*
 * Declares the view holder for the activity_detail_timeline layout: the close button, the
 * comment-input include, a RecyclerView, a SwipeRefreshLayout, the title and a bindable
 * DetailTimelineViewModel. Callers get an instance from the static inflate or bind overloads,
 * which all go through ViewDataBinding with R.layout.activity_detail_timeline. They then hand over
 * the view model through the abstract setViewmodel, which a subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.DetailTimelineViewModel;

public abstract class ActivityDetailTimelineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionCloseTimelineDetail;

  /**
   * A nested binding for the included comment input, so the input's own widgets are reached
   * through this field.
   */
  @NonNull
  public final InputCommentControlBinding inputCommentControl;

  @NonNull
  public final RecyclerView rvTimelineDetail;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setViewmodel stores a value; getViewmodel reads it without any check.
   */
  @Bindable
  public DetailTimelineViewModel mViewmodel;

  public ActivityDetailTimelineBinding(Object _bindingComponent, View _root,
      AppCompatImageView actionCloseTimelineDetail,
      InputCommentControlBinding inputCommentControl, RecyclerView rvTimelineDetail,
      SwipeRefreshLayout swipe, AppCompatTextView tvTitle) {
    // Two observable local field slots, which the subclass uses to register what it watches in
    // this layout.
    super(_bindingComponent, _root, 2);
    this.actionCloseTimelineDetail = actionCloseTimelineDetail;
    this.inputCommentControl = inputCommentControl;
    this.rvTimelineDetail = rvTimelineDetail;
    this.swipe = swipe;
    this.tvTitle = tvTitle;
  }

  /**
   * getViewmodel reflects the value only if the implementation writes mViewmodel.
   */
  public abstract void setViewmodel(@Nullable DetailTimelineViewModel viewmodel);

  @Nullable
  public DetailTimelineViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDetailTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root or attachToRoot false, the inflated tree stays unattached for the caller to
    // add.
    return (ActivityDetailTimelineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_timeline, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDetailTimelineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_timeline, null, false, component);
  }

  public static ActivityDetailTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailTimelineBinding)bind(component, view, R.layout.activity_detail_timeline);
  }
}
