/*
 * Exposes the views of the notification action-bar layout as final fields: a close icon, a
 * TabLayout, the ConstraintLayout container and a badge TextView. Static helpers inflate
 * layout_actionbar_notification or bind an existing view to it. No model variable is declared; the
 * concrete subclass handles the nested header layout and dirty tracking.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jp.garlanor.R;

public abstract class LayoutActionbarNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionCloseNotification;

  @NonNull
  public final TabLayout notificationTab;

  /**
   * The concrete subclass fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout toolFollowPage;

  @NonNull
  public final TextView tvBadgeNum;

  public LayoutActionbarNotificationBinding(Object _bindingComponent, View _root,
      AppCompatImageView actionCloseNotification, TabLayout notificationTab,
      ConstraintLayout toolFollowPage, TextView tvBadgeNum) {
    // 0 observable local fields, so no field change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.actionCloseNotification = actionCloseNotification;
    this.notificationTab = notificationTab;
    this.toolFollowPage = toolFollowPage;
    this.tvBadgeNum = tvBadgeNum;
  }

  @NonNull
  public static LayoutActionbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActionbarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller has to add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutActionbarNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionbarNotificationBinding>inflateInternal(inflater, R.layout.layout_actionbar_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutActionbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActionbarNotificationBinding>inflateInternal(inflater, R.layout.layout_actionbar_notification, null, false, component);
  }

  @Deprecated
  public static LayoutActionbarNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding made for layout_actionbar_notification.
    return (LayoutActionbarNotificationBinding)bind(component, view, R.layout.layout_actionbar_notification);
  }
}
