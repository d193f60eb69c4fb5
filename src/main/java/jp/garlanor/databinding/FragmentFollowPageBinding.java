/*
 * Declares typed references to the follow page layout's views, a bindable FollowPageViewModel, and
 * static helpers that inflate fragment_follow_page or bind an already inflated view. The overloads
 * without a component argument pass the default DataBindingComponent to the deprecated overloads,
 * which call the ViewDataBinding base and cast the result. A concrete subclass must supply
 * setViewModel.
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

public abstract class FragmentFollowPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton findUser;

  /**
   * A ConstraintLayout Group, which applies visibility to its referenced views as one unit.
   */
  @NonNull
  public final Group grEmptyData;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final RecyclerView rcvFollower;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The included header layout is held as its own nested HeaderHomeBinding rather than a plain
   * View.
   */
  @NonNull
  public final HeaderHomeBinding toolFollowPage;

  @NonNull
  public final AppCompatTextView tvEmptyData;

  /**
   * Holds the current view model, read by getViewModel, and null until a subclass setter stores
   * one.
   */
  @Bindable
  public FollowPageViewModel mViewModel;

  public FragmentFollowPageBinding(Object _bindingComponent, View _root,
      AppCompatButton findUser, Group grEmptyData, AppCompatImageView imgMessage,
      RecyclerView rcvFollower, SwipeRefreshLayout refreshLayout, HeaderHomeBinding toolFollowPage,
      AppCompatTextView tvEmptyData) {
    // The 4 lets a subclass register up to four observed fields, under local ids 0 to 3.
    super(_bindingComponent, _root, 4);
    this.findUser = findUser;
    this.grEmptyData = grEmptyData;
    this.imgMessage = imgMessage;
    this.rcvFollower = rcvFollower;
    this.refreshLayout = refreshLayout;
    this.toolFollowPage = toolFollowPage;
    this.tvEmptyData = tvEmptyData;
  }

  public abstract void setViewModel(@Nullable FollowPageViewModel viewModel);

  @Nullable
  public FollowPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFollowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component installed through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because fragment_follow_page resolves to a FragmentFollowPageBinding
    // subclass.
    return (FragmentFollowPageBinding)inflateInternal(inflater, R.layout.fragment_follow_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFollowPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFollowPageBinding)inflateInternal(inflater, R.layout.fragment_follow_page, null, false, component);
  }

  public static FragmentFollowPageBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowPageBinding)bind(component, view, R.layout.fragment_follow_page);
  }
}
