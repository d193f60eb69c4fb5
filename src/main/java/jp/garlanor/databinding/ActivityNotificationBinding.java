/*
 * Declares the notification screen binding: a view pager and the binding of an included action bar
 * layout, with no bindable variables. The final fields are set once by the constructor from what
 * the subclass finds in the view tree. Static inflate and bind helpers create instances keyed by
 * R.layout.activity_notification; the overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.garlanor.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActionbarNotificationBinding layoutAction;

  @NonNull
  public final ViewPager vpNotification;

  public ActivityNotificationBinding(Object _bindingComponent, View _root,
      LayoutActionbarNotificationBinding layoutAction, ViewPager vpNotification) {
    // 1 observed local field: the included action bar binding, id 0 in the Impl's onFieldChange().
    super(_bindingComponent, _root, 1);
    // layoutAction is the included layout's binding rather than a view, so the subclass forwards
    // its lifecycle and refresh calls to it.
    this.layoutAction = layoutAction;
    this.vpNotification = vpNotification;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal construct the matching binding class for the inflated
    // tree.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general binding chosen by the layout id; the cast narrows it
    // to this type.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
