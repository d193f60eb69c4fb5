/*
 * Declares the typed references for the content_message_detail layout, including the two included
 * layouts held as their own bindings (toolbar and chat box), and the activity and viewmodel
 * variables that the concrete subclass binds. Static inflate and bind entry points all lead into
 * the data binding library with R.layout.content_message_detail. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() on to its deprecated twin.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

public abstract class ContentMessageDetailBinding extends ViewDataBinding {
  /**
   * Child binding for the included chat box; the subclass hands it the same viewmodel and runs its
   * pending work within its own pass.
   */
  @NonNull
  public final ChatBoxBinding layoutChatBox;

  @NonNull
  public final RecyclerView rvMessageDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarMessageDetailBinding toolbar;

  /**
   * Set through setActivity, which marks the binding dirty; assigning this public field directly
   * schedules no rebind.
   */
  @Bindable
  public Activity mActivity;

  /**
   * Set through setViewmodel, which also registers for the viewmodel's changes; the subclass then
   * passes it on to both child bindings.
   */
  @Bindable
  public MessageDetailViewModel mViewmodel;

  /**
   * The child bindings and views arrive already resolved, so the parameter order must match the
   * casts in the subclass constructor.
   */
  public ContentMessageDetailBinding(Object _bindingComponent, View _root,
      ChatBoxBinding layoutChatBox, RecyclerView rvMessageDetail,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarMessageDetailBinding toolbar) {
    // The count of 6 must match the local field ids 0 to 5 handled in onFieldChange().
    super(_bindingComponent, _root, 6);
    this.layoutChatBox = layoutChatBox;
    this.rvMessageDetail = rvMessageDetail;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass registers no change listener for the activity, so only a new call here updates
   * what the toolbar receives.
   */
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
  public static ContentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout; root only supplies layout params unless attachToRoot is
    // true.
    return ViewDataBinding.<ContentMessageDetailBinding>inflateInternal(inflater, R.layout.content_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root view is detached.
    return ViewDataBinding.<ContentMessageDetailBinding>inflateInternal(inflater, R.layout.content_message_detail, null, false, component);
  }

  public static ContentMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ContentMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ContentMessageDetailBinding) ViewDataBinding.bind(component, view, R.layout.content_message_detail);
  }
}
