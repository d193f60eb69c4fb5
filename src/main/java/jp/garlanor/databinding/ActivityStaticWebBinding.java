/*
 * Binding for activity_static_web, exposing the FragmentContainerView frameWebView and a bindable
 * BaseViewModel variable. Its constructor registers one observed local field for the viewmodel.
 * setViewmodel is left to the subclass, and getViewmodel returns the last stored value. inflate
 * and bind look up R.layout.activity_static_web through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.garlanor.R;
import jp.garlanor.presentation.base.BaseViewModel;

public abstract class ActivityStaticWebBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView frameWebView;

  @Bindable
  public BaseViewModel mViewmodel;

  public ActivityStaticWebBinding(Object _bindingComponent, View _root,
      FragmentContainerView frameWebView) {
    // 1 local field: the viewmodel, which is localFieldId 0 in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.frameWebView = frameWebView;
  }

  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public BaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStaticWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, so the inflation and attach rules live in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaticWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaticWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_static_web into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityStaticWebBinding>inflateInternal(inflater, R.layout.activity_static_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStaticWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root view unparented for the caller to add.
    return ViewDataBinding.<ActivityStaticWebBinding>inflateInternal(inflater, R.layout.activity_static_web, null, false, component);
  }

  public static ActivityStaticWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaticWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_static_web.
    return (ActivityStaticWebBinding)ViewDataBinding.bind(component, view, R.layout.activity_static_web);
  }
}
