/*
 * Declares the typed view holder for the activity_account_setting layout. It exposes the back
 * button, the fragment container and the nested header binding as final fields. Static factories
 * either inflate that layout or attach to a view that is already inflated. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_account_setting, and the shorter public
 * overloads only add DataBindingUtil's default component.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.garlanor.R;

public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final HeaderLayoutBinding include;

  public ActivityAccountSettingBinding(Object _bindingComponent, View _root,
      ImageView btnBack, FragmentContainerView container, HeaderLayoutBinding include) {
    // The 1 is the number of observable local fields the base class tracks; the subclass uses slot
    // 0 for the included header binding.
    super(_bindingComponent, _root, 1);
    this.btnBack = btnBack;
    this.container = container;
    this.include = include;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater rules: with a null root or false, the returned
    // binding's root stays detached for the caller to add.
    return (ActivityAccountSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAccountSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
  }

  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountSettingBinding)bind(component, view, R.layout.activity_account_setting);
  }
}
