/*
 * Declares the message detail screen binding: an included content binding, a keyboard panel
 * layout, and two bindable variables, activity and view model. The setters are abstract so the
 * subclass can mark dirty bits, notify listeners and request a rebind, while the getters simply
 * return the stored fields. Static inflate and bind helpers create instances keyed by
 * R.layout.activity_message_detail, falling back to DataBindingUtil's default component when none
 * is passed.
 */
package jp.garlanor.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;
import jp.garlanor.presentation.widget.panelkeyboard.KeyboardPanelLayout;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
  /**
   * Public and written by the subclass setter; assigning it directly skips the setter's dirty bit
   * and rebind request, so no pass would pick up the change.
   */
  @Bindable
  public Activity mActivity;

  /**
   * Read by the subclass during each pass; as with mActivity, only setViewmodel schedules the
   * rebind that applies a new value.
   */
  @Bindable
  public MessageDetailViewModel mViewmodel;

  @NonNull
  public final ContentMessageDetailBinding mainContent;

  @NonNull
  public final KeyboardPanelLayout panelLayout;

  public ActivityMessageDetailBinding(Object _bindingComponent, View _root,
      ContentMessageDetailBinding mainContent, KeyboardPanelLayout panelLayout) {
    // 3 observed local fields: viewmodel.user, mainContent and viewmodel. These match ids 0–2 in
    // the Impl's onFieldChange().
    super(_bindingComponent, _root, 3);
    // mainContent is the included layout's binding rather than a plain view, which is why the
    // subclass registers it as contained.
    this.mainContent = mainContent;
    this.panelLayout = panelLayout;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable MessageDetailViewModel viewmodel);

  @Nullable
  public MessageDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; the layout and component
    // are fixed by the overload this delegates to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<ActivityMessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  public static ActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick this layout's binding class for the given view before
    // the cast narrows the result.
    return (ActivityMessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }
}
