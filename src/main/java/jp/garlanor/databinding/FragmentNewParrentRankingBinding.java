/*
 * Declares the binding for the fragment_new_parrent_ranking layout. It holds final references to a
 * fragment container, a horizontally scrolling RadioGroup of rank filter buttons, an included
 * tab-layout binding, a title and a ViewPager, plus a ParentRankingViewModel variable whose setter
 * a subclass supplies. The static inflate and bind overloads all resolve to that layout id and use
 * DataBindingUtil's default component when none is given.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.ParentRankingViewModel;

public abstract class FragmentNewParrentRankingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvRankHallOfFame;

  @NonNull
  public final HorizontalScrollView hsvFilterRank;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbBlack;

  @NonNull
  public final RadioButton rbDiamond;

  @NonNull
  public final RadioButton rbGold;

  @NonNull
  public final RadioButton rbHallOfFame;

  @NonNull
  public final RadioButton rbLegend;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbPlatinum;

  @NonNull
  public final RadioGroup rgFilterRank;

  /**
   * This is the binding of an included layout, not a plain view, so its variables and its bind
   * pass belong to that binding.
   */
  @NonNull
  public final TabLayoutRankingBinding tabLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable field that getViewModel returns as it stands. It stays null until a subclass's
   * setViewModel stores one.
   */
  @Bindable
  public ParentRankingViewModel mViewModel;

  /**
   * Stores the views in the order given, so each argument must come from the matching slot of the
   * layout's mapped views.
   */
  public FragmentNewParrentRankingBinding(Object _bindingComponent, View _root,
      FragmentContainerView fcvRankHallOfFame,
      HorizontalScrollView hsvFilterRank, RadioButton rbAll, RadioButton rbBlack,
      RadioButton rbDiamond, RadioButton rbGold, RadioButton rbHallOfFame, RadioButton rbLegend,
      RadioButton rbNew, RadioButton rbPlatinum, RadioGroup rgFilterRank,
      TabLayoutRankingBinding tabLayout, AppCompatTextView title, ViewPager viewPager) {
    // 2 is the number of local observable slots a subclass can register for change tracking.
    super(_bindingComponent, _root, 2);
    this.fcvRankHallOfFame = fcvRankHallOfFame;
    this.hsvFilterRank = hsvFilterRank;
    this.rbAll = rbAll;
    this.rbBlack = rbBlack;
    this.rbDiamond = rbDiamond;
    this.rbGold = rbGold;
    this.rbHallOfFame = rbHallOfFame;
    this.rbLegend = rbLegend;
    this.rbNew = rbNew;
    this.rbPlatinum = rbPlatinum;
    this.rgFilterRank = rgFilterRank;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ParentRankingViewModel viewModel);

  @Nullable
  public ParentRankingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewParrentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewParrentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewParrentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload that takes an explicit component, where the other inflate paths end alongside
    // the one below.
    return ViewDataBinding.<FragmentNewParrentRankingBinding>inflateInternal(inflater, R.layout.fragment_new_parrent_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewParrentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewParrentRankingBinding>inflateInternal(inflater, R.layout.fragment_new_parrent_ranking, null, false, component);
  }

  public static FragmentNewParrentRankingBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewParrentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (FragmentNewParrentRankingBinding)bind(component, view, R.layout.fragment_new_parrent_ranking);
  }
}
