/*
 * Declares the typed view handle and the model slot for the version-info settings row, plus the
 * static entry points that inflate the row or attach to an existing view. Each short inflate or
 * bind passes the default binding component to a deprecated overload. That overload hands the
 * item_version_info_setting layout to the data binding library, which returns the concrete
 * subclass that implements setModel.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MenuSettingUiModel;

public abstract class ItemVersionInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvVersion;

  @Bindable
  public MenuSettingUiModel mModel;

  public ItemVersionInfoSettingBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvVersion) {
    // The 0 is the count of observable local fields, so this binding registers no field change
    // listeners.
    super(_bindingComponent, _root, 0);
    this.tvVersion = tvVersion;
  }

  public abstract void setModel(@Nullable MenuSettingUiModel model);

  @Nullable
  public MenuSettingUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVersionInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVersionInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVersionInfoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVersionInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_version_info_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVersionInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVersionInfoSettingBinding>inflateInternal(inflater, R.layout.item_version_info_setting, null, false, component);
  }

  @Deprecated
  public static ItemVersionInfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for item_version_info_setting for this
    // view.
    return (ItemVersionInfoSettingBinding)bind(component, view, R.layout.item_version_info_setting);
  }
}
