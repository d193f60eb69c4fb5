/*
 * Declares the typed view holder for the activity_timeline layout. Its final fields expose the
 * laid-out views and the included header binding, and two bindable fields hold the activity and
 * the TimelineViewModel. Static inflate methods build a new instance from the layout resource, and
 * bind methods attach one to a root view that is already inflated; both go through ViewDataBinding
 * and return the concrete subclass typed as this class.
 */
package jp.garlanor.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.TimelineViewModel;
import jp.garlanor.presentation.widget.actionbar.ActionBarOnlyBack;

public abstract class ActivityTimelineBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarOnlyBack actionBarBack;

  @NonNull
  public final ConstraintLayout actionBarTab;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final View header;

  @NonNull
  public final HeaderLayoutBinding layoutHeader;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TabLayout tabTimeLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The back button's click handler in the subclass reads this field; set it through setActivity,
   * whose implementation also marks the binding dirty.
   */
  @Bindable
  public Activity activity;

  @Bindable
  public TimelineViewModel viewmodel;

  /**
   * Receives views the subclass has already located. The 2 passed to super is the number of
   * observable local field slots, matching the layoutHeader and viewmodel cases of the subclass's
   * change handler.
   */
  public ActivityTimelineBinding(Object _bindingComponent, View _root,
      ActionBarOnlyBack actionBarBack, ConstraintLayout actionBarTab, AppCompatImageView btnBack,
      View header, HeaderLayoutBinding layoutHeader, ConstraintLayout mainContent,
      TabLayout tabTimeLine, ViewPager viewPager) {
    super(_bindingComponent, _root, 2);
    this.actionBarBack = actionBarBack;
    this.actionBarTab = actionBarTab;
    this.btnBack = btnBack;
    this.header = header;
    this.layoutHeader = layoutHeader;
    this.mainContent = mainContent;
    this.tabTimeLine = tabTimeLine;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can schedule a rebind when the value changes; the getter below only
   * returns the field.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return activity;
  }

  public abstract void setViewmodel(@Nullable TimelineViewModel viewmodel);

  @Nullable
  public TimelineViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimelineBinding>inflateInternal(inflater, R.layout.activity_timeline, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimelineBinding>inflateInternal(inflater, R.layout.activity_timeline, null, false, component);
  }

  public static ActivityTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_timeline; the cast
    // relies on that layout id.
    return (ActivityTimelineBinding)bind(component, view, R.layout.activity_timeline);
  }
}
