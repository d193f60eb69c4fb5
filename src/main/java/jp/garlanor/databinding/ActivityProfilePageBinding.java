/*
 * Holds typed references to the views of the activity_profile_page layout and provides static
 * factories that inflate that layout or attach to a view already inflated from it. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The shorter overloads pass DataBindingUtil's default component. The subclass maps the
 * view tree and supplies every reference through the constructor, so each field is assigned once
 * and then only read.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.garlanor.R;

public abstract class ActivityProfilePageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgFooter;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnShowMore;

  @NonNull
  public final AppCompatCheckedTextView buttonFollow;

  @NonNull
  public final AppCompatImageView buttonReview;

  @NonNull
  public final AppCompatImageView goToChat;

  @NonNull
  public final LinearLayout goToRqLetter;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final AppCompatTextView textUserTitle;

  /**
   * Typed as plain View, so callers must cast it before using anything beyond the View API.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final TextView txtLetter;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ViewPager2 viewPagerProfile;

  public ActivityProfilePageBinding(Object _bindingComponent, View _root,
      AppCompatImageView bgFooter, AppCompatImageView btnBack, AppCompatImageView btnShowMore,
      AppCompatCheckedTextView buttonFollow, AppCompatImageView buttonReview,
      AppCompatImageView goToChat, LinearLayout goToRqLetter, LinearLayout llPoint,
      AppCompatTextView textUserTitle, View toolbar, AppCompatTextView tvPoint, TextView txtLetter,
      View viewBottom, ViewPager2 viewPagerProfile) {
    // The third argument is the count of observable local fields. Zero reserves no slots, which
    // matches the subclass, whose onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.bgFooter = bgFooter;
    this.btnBack = btnBack;
    this.btnShowMore = btnShowMore;
    this.buttonFollow = buttonFollow;
    this.buttonReview = buttonReview;
    this.goToChat = goToChat;
    this.goToRqLetter = goToRqLetter;
    this.llPoint = llPoint;
    this.textUserTitle = textUserTitle;
    this.toolbar = toolbar;
    this.tvPoint = tvPoint;
    this.txtLetter = txtLetter;
    this.viewBottom = viewBottom;
    this.viewPagerProfile = viewPagerProfile;
  }

  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and the caller adds the returned binding's root view itself.
    return ViewDataBinding.<ActivityProfilePageBinding>inflateInternal(inflater, R.layout.activity_profile_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityProfilePageBinding>inflateInternal(inflater, R.layout.activity_profile_page, null, false, component);
  }

  public static ActivityProfilePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfilePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_profile_page layout, because the cast assumes the
    // binding found or created for it is this type.
    return (ActivityProfilePageBinding)ViewDataBinding.bind(component, view, R.layout.activity_profile_page);
  }
}
