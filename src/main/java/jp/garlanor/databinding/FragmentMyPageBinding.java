/*
 * Declares the binding for the fragment_my_page layout. It holds final fields for a header
 * include, the point row and text, a RecyclerView, a toolbar view and a looping banner pager, plus
 * a MainViewModel variable that a subclass sets. The static inflate and bind overloads all pass to
 * the base class with the fragment_my_page layout id, and they use DataBindingUtil's default
 * component when none is given.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.MainViewModel;

public abstract class FragmentMyPageBinding extends ViewDataBinding {
  @NonNull
  public final HeaderMyPageBinding header;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RecyclerView rcvMyPage;

  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final LoopingViewPager viewPagerBanner;

  /**
   * Bindable, so setting it notifies listeners. It is read through getMainViewModel and written by
   * the subclass's setMainViewModel.
   */
  @Bindable
  public MainViewModel mMainViewModel;

  public FragmentMyPageBinding(Object _bindingComponent, View _root,
      HeaderMyPageBinding header, LinearLayout llPoint, RecyclerView rcvMyPage, View toolbar,
      AppCompatTextView tvPoint, LoopingViewPager viewPagerBanner) {
    // 3 is the number of local observable slots, matching the subclass's onFieldChange cases 0 to
    // 2.
    super(_bindingComponent, _root, 3);
    this.header = header;
    this.llPoint = llPoint;
    this.rcvMyPage = rcvMyPage;
    this.toolbar = toolbar;
    this.tvPoint = tvPoint;
    this.viewPagerBanner = viewPagerBanner;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the one below, always with the fragment_my_page
    // layout id.
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, null, false, component);
  }

  public static FragmentMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_my_page layout.
    return (FragmentMyPageBinding)bind(component, view, R.layout.fragment_my_page);
  }
}
