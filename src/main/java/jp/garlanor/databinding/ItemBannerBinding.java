/*
 * Gives typed access to the item_banner layout, whose one exposed view is a LoopingViewPager.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_banner. The
 * bind overloads wrap a view that already exists. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent(). The layout has no observable variables, so the superclass
 * is told there are zero local field slots.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;

import jp.garlanor.R;

public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final LoopingViewPager viewPager;

  /**
   * The 0 passed to super is the number of observed field slots. The view pager is supplied by the
   * subclass, which has already found it in the inflated tree.
   */
  public ItemBannerBinding(Object _bindingComponent, View _root, LoopingViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row comes back detached, and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_banner, since the layout id passed in is
    // item_banner.
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
