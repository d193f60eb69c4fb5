/*
 * Declares the binding for the activity_setting_push layout: four typed view references that a
 * subclass fills in, plus a bindable model field. Callers get an instance through inflate or bind.
 * Both look up the layout resource and hand off to ViewDataBinding, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setModel is left abstract; the subclass
 * stores mModel and schedules a rebind, while getModel returns whatever was last stored, possibly
 * null.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.SettingPushNotificationViewModel;

public abstract class ActivitySettingPushBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionCloseSettingPush;

  @NonNull
  public final TextView btnSaveSettingNoti;

  @NonNull
  public final RecyclerView rvSettingPush;

  @NonNull
  public final AppCompatTextView tvTitleSettingPush;

  @Bindable
  public SettingPushNotificationViewModel mModel;

  public ActivitySettingPushBinding(Object _bindingComponent, View _root,
      AppCompatImageView actionCloseSettingPush, TextView btnSaveSettingNoti,
      RecyclerView rvSettingPush, AppCompatTextView tvTitleSettingPush) {
    // The 2 is the number of observed local fields: the model (0) and model.datas (1), matching
    // the cases handled in onFieldChange.
    super(_bindingComponent, _root, 2);
    this.actionCloseSettingPush = actionCloseSettingPush;
    this.btnSaveSettingNoti = btnSaveSettingNoti;
    this.rvSettingPush = rvSettingPush;
    this.tvTitleSettingPush = tvTitleSettingPush;
  }

  public abstract void setModel(@Nullable SettingPushNotificationViewModel model);

  @Nullable
  public SettingPushNotificationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, so the inflation and attach rules live in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting_push into root, attaching only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivitySettingPushBinding>inflateInternal(inflater, R.layout.activity_setting_push, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivitySettingPushBinding>inflateInternal(inflater, R.layout.activity_setting_push, null, false, component);
  }

  public static ActivitySettingPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view having come from
    // activity_setting_push.
    return (ActivitySettingPushBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting_push);
  }
}
