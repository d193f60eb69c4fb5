/*
 * Holds typed references to the views of the fragment_answer_list layout, a bindable
 * AnswerListViewModel, and static factories that inflate the layout or bind an existing tree
 * through ViewDataBinding with R.layout.fragment_answer_list. Unlike the bindings without
 * variables, it observes three local fields, and it leaves the setViewmodel setter abstract for a
 * subclass to implement. Callers set the view model after creating the binding.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.AnswerListViewModel;

public abstract class FragmentAnswerListBinding extends ViewDataBinding {
  @Bindable
  public AnswerListViewModel viewmodel;

  @NonNull
  public final TextView imgEmptyData;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentAnswerListBinding(Object _bindingComponent, View _root, TextView imgEmptyData,
      ConstraintLayout mainContent, RecyclerView rvAnswerList,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The 3 is the count of observable local fields the binding tracks, so the base class reserves
    // three listener slots.
    super(_bindingComponent, _root, 3);
    this.imgEmptyData = imgEmptyData;
    this.mainContent = mainContent;
    this.rvAnswerList = rvAnswerList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the result is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<FragmentAnswerListBinding>inflateInternal(inflater, R.layout.fragment_answer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must add to a container.
    return ViewDataBinding.<FragmentAnswerListBinding>inflateInternal(inflater, R.layout.fragment_answer_list, null, false, component);
  }

  public static FragmentAnswerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view inflated from fragment_answer_list.
    return (FragmentAnswerListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_answer_list);
  }

  /**
   * Abstract, so the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewmodel(@Nullable AnswerListViewModel viewmodel);

  @Nullable
  public AnswerListViewModel getViewmodel() {
    return viewmodel;
  }
}
