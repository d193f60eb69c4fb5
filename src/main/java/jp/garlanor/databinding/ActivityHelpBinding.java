/*
 * Declares typed fields for the help screen's views, including a nested SearchControlBinding for
 * the included search control, and holds the bound HelpViewModel. Every bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_help. DataBindingUtil's
 * default component fills in when none is given. setViewmodel is abstract and left to a subclass.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.HelpViewModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionCloseHelp;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView rvResultSearch;

  /**
   * This field holds a binding rather than a view; searchControl.getRoot() gives the included
   * view.
   */
  @NonNull
  public final SearchControlBinding searchControl;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setViewmodel is called.
   */
  @Bindable
  public HelpViewModel mViewmodel;

  public ActivityHelpBinding(Object _bindingComponent, View _root,
      AppCompatImageView actionCloseHelp, ConstraintLayout header, RecyclerView rvResultSearch,
      SearchControlBinding searchControl, AppCompatTextView tvTitle) {
    // Three observable slots are reserved for the subclass to register.
    super(_bindingComponent, _root, 3);
    this.actionCloseHelp = actionCloseHelp;
    this.header = header;
    this.rvResultSearch = rvResultSearch;
    this.searchControl = searchControl;
    this.tvTitle = tvTitle;
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_help tree; the layout id decides which binding class
    // bind builds.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; when it is false, root only
    // supplies layout params.
    return (ActivityHelpBinding)inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, so the caller has to attach binding.getRoot()
    // itself.
    return (ActivityHelpBinding)inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * The implementation is expected to store the model and request a rebind.
   */
  public abstract void setViewmodel(@Nullable HelpViewModel viewmodel);

  @Nullable
  public HelpViewModel getViewmodel() {
    return mViewmodel;
  }
}
