/*
 * Declares the typed binding for R.layout.fragment_timeline_all. It holds final references to the
 * root ConstraintLayout, the RecyclerView and the SwipeRefreshLayout, plus the @Bindable
 * TimeLineAllViewModel. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads end in the base bind. Setting the view model is abstract so
 * the implementation can observe it and mark bindings dirty; getViewmodel only returns the field.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.TimeLineAllViewModel;

/**
 * タイムライン全件
 */
public abstract class FragmentTimelineAllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContentTimeline;

  @NonNull
  public final RecyclerView rvTimelineAll;

  @NonNull
  public final SwipeRefreshLayout swTimeline;

  @Bindable
  public TimeLineAllViewModel mViewmodel;

  public FragmentTimelineAllBinding(Object _bindingComponent, View _root,
      ConstraintLayout mainContentTimeline, RecyclerView rvTimelineAll,
      SwipeRefreshLayout swTimeline) {
    // Reserves two observable slots. The implementation uses slot 0 for dataList and slot 1 for
    // the view model.
    super(_bindingComponent, _root, 2);
    this.mainContentTimeline = mainContentTimeline;
    this.rvTimelineAll = rvTimelineAll;
    this.swTimeline = swTimeline;
  }

  public abstract void setViewmodel(@Nullable TimeLineAllViewModel viewmodel);

  @Nullable
  public TimeLineAllViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentTimelineAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimelineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back detached.
    return ViewDataBinding.<FragmentTimelineAllBinding>inflateInternal(inflater, R.layout.fragment_timeline_all, null, false, component);
  }

  @NonNull
  public static FragmentTimelineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimelineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimelineAllBinding>inflateInternal(inflater, R.layout.fragment_timeline_all, root, attachToRoot, component);
  }

  public static FragmentTimelineAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimelineAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.fragment_timeline_all for the cast to hold.
    return (FragmentTimelineAllBinding)bind(component, view, R.layout.fragment_timeline_all);
  }
}
