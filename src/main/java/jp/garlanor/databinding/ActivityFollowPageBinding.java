/*
 * Declares the typed view fields and the factory methods for the follow-page layout, and holds the
 * bound FollowPageViewModel. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_follow_page. The overloads that take no component fill in DataBindingUtil's
 * default one. ActivityFollowPageBindingImpl supplies the view instances and setViewModel; this
 * class only stores them.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel;

public abstract class ActivityFollowPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton findUser;

  @NonNull
  public final Group grEmptyData;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final RecyclerView rcvFollower;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmptyData;

  /**
   * Written by setViewModel in the subclass and read by getViewModel and by the binding pass. It
   * is null until a model is set.
   */
  @Bindable
  public FollowPageViewModel mViewModel;

  public ActivityFollowPageBinding(Object _bindingComponent, View _root,
      AppCompatButton findUser, Group grEmptyData, AppCompatImageView imgMessage,
      RecyclerView rcvFollower, SwipeRefreshLayout refreshLayout, AppCompatTextView tvEmptyData) {
    // 3 is the number of observable slots the subclass registers: followers, emptyData and the
    // view model itself.
    super(_bindingComponent, _root, 3);
    this.findUser = findUser;
    this.grEmptyData = grEmptyData;
    this.imgMessage = imgMessage;
    this.rcvFollower = rcvFollower;
    this.refreshLayout = refreshLayout;
    this.tvEmptyData = tvEmptyData;
  }

  public static ActivityFollowPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_follow_page tree; the layout id decides which binding
    // class bind builds.
    return (ActivityFollowPageBinding)bind(component, view, R.layout.activity_follow_page);
  }

  @NonNull
  public static ActivityFollowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; when it is false, root only
    // supplies layout params.
    return (ActivityFollowPageBinding)inflateInternal(inflater, R.layout.activity_follow_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, so the caller has to attach binding.getRoot()
    // itself.
    return (ActivityFollowPageBinding)inflateInternal(inflater, R.layout.activity_follow_page, null, false, component);
  }

  /**
   * The implementation registers the model for change callbacks, sets its dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable FollowPageViewModel viewModel);

  @Nullable
  public FollowPageViewModel getViewModel() {
    return mViewModel;
  }
}
