/*
 * Declares the typed binding for R.layout.fragment_user_profile. It holds final references to the
 * layout's image views, text views, tab and point layouts, the SwipeRefreshLayout and the
 * ViewPager2, plus a nested PanelLineBinding and the @Bindable UserProfileViewModel. Callers get
 * an instance through the inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * that layout id, or through bind on a view already inflated from it. Setting the view model is
 * abstract so a subclass can observe it and mark bindings dirty; getViewmodel just returns the
 * field. Every view reference is set once in the constructor and stays fixed.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.UserProfileViewModel;

/**
 * ユーザープロフィール画面
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgContent;

  @NonNull
  public final AppCompatImageView bgTabLeft;

  @NonNull
  public final AppCompatImageView bgTabRight;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgHallOfFame;

  @NonNull
  public final AppCompatImageView imgOnlineOffline;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final AppCompatImageView imgUserLevel;

  @NonNull
  public final LinearLayout layoutPointUnlock;

  @NonNull
  public final LinearLayout layoutReviewTotal;

  /**
   * Typed as PanelLineBinding rather than a View, so the panel's own views are reached through
   * this nested binding.
   */
  @NonNull
  public final PanelLineBinding panelAvatar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final AppCompatTextView textTabLeft;

  @NonNull
  public final AppCompatTextView textTabRight;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOnlineOffline;

  @NonNull
  public final AppCompatTextView tvPointChatPrice;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvReviewCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setViewmodel runs; getViewmodel returns it unchanged.
   */
  @Bindable
  public UserProfileViewModel mViewmodel;

  public FragmentUserProfileBinding(Object _bindingComponent, View _root,
      AppCompatImageView bgContent, AppCompatImageView bgTabLeft, AppCompatImageView bgTabRight,
      AppCompatImageView imgAvatar, AppCompatImageView imgHallOfFame,
      AppCompatImageView imgOnlineOffline, AppCompatImageView imgRank,
      AppCompatImageView imgUserLevel, LinearLayout layoutPointUnlock,
      LinearLayout layoutReviewTotal, PanelLineBinding panelAvatar, SwipeRefreshLayout refresh,
      LinearLayout tabLayout, AppCompatTextView textTabLeft, AppCompatTextView textTabRight,
      AppCompatTextView tvName, AppCompatTextView tvOnlineOffline,
      AppCompatTextView tvPointChatPrice, AppCompatTextView tvRating,
      AppCompatTextView tvReviewCount, AppCompatTextView tvTitle, ViewPager2 viewPager) {
    // Reserves two observable slots in the base class, where a subclass can register observers.
    super(_bindingComponent, _root, 2);
    // Each reference is assigned once, taken by position from the constructor parameters, so a
    // subclass must pass the views in exactly this order.
    this.bgContent = bgContent;
    this.bgTabLeft = bgTabLeft;
    this.bgTabRight = bgTabRight;
    this.imgAvatar = imgAvatar;
    this.imgHallOfFame = imgHallOfFame;
    this.imgOnlineOffline = imgOnlineOffline;
    this.imgRank = imgRank;
    this.imgUserLevel = imgUserLevel;
    this.layoutPointUnlock = layoutPointUnlock;
    this.layoutReviewTotal = layoutReviewTotal;
    this.panelAvatar = panelAvatar;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.textTabLeft = textTabLeft;
    this.textTabRight = textTabRight;
    this.tvName = tvName;
    this.tvOnlineOffline = tvOnlineOffline;
    this.tvPointChatPrice = tvPointChatPrice;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the implementation can register observation and schedule a rebind as well as store
   * the field.
   */
  public abstract void setViewmodel(@Nullable UserProfileViewModel viewmodel);

  @Nullable
  public UserProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root is returned detached, with no layout
    // params from a parent.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to root, and the binding is returned either way.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_user_profile for the cast to hold.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
