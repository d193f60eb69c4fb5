/*
 * Declares the abstract binding for the activity_search layout. It holds the close icon, the
 * result RecyclerView, the title text and a bindable SearchViewModel, which subclasses apply in
 * setViewmodel. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_search, using the default DataBindingComponent
 * unless a component is passed.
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

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionCloseSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AppCompatTextView tvTitleSearch;

  /**
   * Stays null until a subclass's setViewmodel stores it; getViewmodel only reads it.
   */
  @Bindable
  public SearchViewModel mViewmodel;

  public ActivitySearchBinding(Object _bindingComponent, View _root,
      AppCompatImageView actionCloseSearch, RecyclerView rvSearch, AppCompatTextView tvTitleSearch) {
    // The 2 is the number of local observable field slots. The implementation uses slot 0 for the
    // dataBinding LiveData and slot 1 for the view model.
    super(_bindingComponent, _root, 2);
    this.actionCloseSearch = actionCloseSearch;
    this.rvSearch = rvSearch;
    this.tvTitleSearch = tvTitleSearch;
  }

  public abstract void setViewmodel(@Nullable SearchViewModel viewmodel);

  @Nullable
  public SearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout as a detached view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_search for the lookup and the cast to this
    // type to match.
    return (ActivitySearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_search);
  }
}
