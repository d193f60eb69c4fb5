/*
 * Declares the binding type for a push-setting row. It holds the switch and its label, keeps the
 * bindable SettingPushUiMode model, and offers static inflate and bind helpers tied to
 * R.layout.item_switch_setting_push. Each helper without a component argument supplies
 * DataBindingUtil's default component and forwards to a deprecated overload, which passes the
 * layout id to inflateInternal or bind. setModel is left to the subclass, which also rebinds the
 * views; getModel only reads the field.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.SettingPushUiMode;

public abstract class ItemSwitchSettingPushBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchItem;

  @NonNull
  public final AppCompatTextView tvItemSetting;

  @Bindable
  public SettingPushUiMode mModel;

  public ItemSwitchSettingPushBinding(Object _bindingComponent, View _root,
      SwitchCompat switchItem, AppCompatTextView tvItemSetting) {
    // The trailing 0 declares no observable fields, so a change inside the model does not by
    // itself trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.switchItem = switchItem;
    this.tvItemSetting = tvItemSetting;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable SettingPushUiMode model);

  /**
   * Writing mModel directly skips the dirty bit and rebind that setModel performs.
   */
  @Nullable
  public SettingPushUiMode getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSwitchSettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchSettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_switch_setting_push, using the same default component
   * as the inflate helpers.
   */
  public static ItemSwitchSettingPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchSettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchSettingPushBinding>inflateInternal(inflater, R.layout.item_switch_setting_push, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchSettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row whose root takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemSwitchSettingPushBinding>inflateInternal(inflater, R.layout.item_switch_setting_push, null, false, component);
  }

  @Deprecated
  public static ItemSwitchSettingPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitchSettingPushBinding)bind(component, view, R.layout.item_switch_setting_push);
  }
}
