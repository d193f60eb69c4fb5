/*
 * Holds the four views of the toolbar_message layout and the static factories that inflate that
 * layout or bind an existing view of it. Its constructor takes the root view first and the binding
 * component last. It registers no observable fields and declares no variables. Factories without a
 * component use the default component from DataBindingUtil.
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
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class ToolbarMessageBinding extends ViewDataBinding {
  //CHECKSTYLE:OFF
  // views
  @NonNull
  public final AppCompatImageView actionClose;

  @NonNull
  public final AppCompatImageView actionMore;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;
  public ToolbarMessageBinding(View _root, AppCompatImageView actionClose, AppCompatImageView actionMore,
                               AppCompatTextView title, ConstraintLayout toolbar, Object _bindingComponent) {
    // 0 observable local fields, matching the absence of variables.
    super(_bindingComponent, _root, 0);
    this.actionClose = actionClose;
    this.actionMore = actionMore;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params and is not attached.
    return ViewDataBinding.<ToolbarMessageBinding>inflateInternal(inflater, R.layout.toolbar_message, null, false, component);
    }

  @NonNull
  public static ToolbarMessageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload at the end of the class.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  public static ToolbarMessageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the given view to this binding class.
    return (ToolbarMessageBinding)ViewDataBinding.bind(component, view, R.layout.toolbar_message);
  }

  @Deprecated
  @NonNull
  public static ToolbarMessageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<ToolbarMessageBinding>inflateInternal(inflater, R.layout.toolbar_message, root, attachToRoot, component);
    }
  //CHECKSTYLE:ON
}
