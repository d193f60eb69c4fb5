/*
 * Declares handles for the main screen's bottom navigation and non-swiping pager, the bindable
 * MainViewModel and static factories that inflate activity_main or attach to it. A concrete
 * subclass passes the views to the constructor and implements setViewmodel. getViewmodel returns
 * the stored reference as is. The base reserves one observable slot for the subclass's
 * registration.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.MainViewModel;
import jp.garlanor.presentation.widget.ViewPagerNonSwipe;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navBottom;

  @NonNull
  public final ViewPagerNonSwipe vpgMain;

  @Bindable
  public MainViewModel mViewmodel;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView navBottom, ViewPagerNonSwipe vpgMain) {
    // One local observable slot is reserved, for the view model registration.
    super(_bindingComponent, _root, 1);
    this.navBottom = navBottom;
    this.vpgMain = vpgMain;
  }

  /**
   * The subclass stores the model in mViewmodel, which getViewmodel then returns.
   */
  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, so the layout id is fixed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_main layout for this cast to hold.
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
