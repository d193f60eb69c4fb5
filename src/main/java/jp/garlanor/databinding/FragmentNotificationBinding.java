/*
 * Declares the fragment_notification binding: three view fields, the viewmodel variable held in
 * mViewmodel, and the static factories that inflate or bind R.layout.fragment_notification. The
 * factories without a component pass DataBindingUtil.getDefaultComponent(). Every path ends in
 * inflateInternal or bind, which return the binding registered for that layout id, and that
 * binding implements setViewmodel.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.NotificationViewModel;

/**
 * Binding for fragment_notification. Its viewmodel variable feeds rvNotification and the empty
 * state views.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView noNoti;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout swPush;

  @Bindable
  public NotificationViewModel mViewmodel;

  public FragmentNotificationBinding(Object _bindingComponent, View _root,
      AppCompatImageView noNoti, RecyclerView rvNotification, SwipeRefreshLayout swPush) {
    // 3 observed fields: isEmpty (0), the viewmodel (1) and bindingData (2), as in the Impl's
    // onFieldChange.
    super(_bindingComponent, _root, 3);
    this.noNoti = noNoti;
    this.rvNotification = rvNotification;
    this.swPush = swPush;
  }

  /**
   * A caller going through setVariable must pass id 18 for this setter to be reached.
   */
  public abstract void setViewmodel(@Nullable NotificationViewModel viewmodel);

  @Nullable
  public NotificationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the root gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding by the layout id, so view must be the root of an inflated
    // fragment_notification.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
