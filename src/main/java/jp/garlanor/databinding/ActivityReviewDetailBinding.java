/*
 * Abstract binding for the activity_review_detail layout: it holds the layout's text views, a
 * CustomRatingBar and the included toolbar's own binding. It has three bindable variables: a
 * ReviewUIModel, an Activity and a ReviewedViewModel. The concrete subclass implements their
 * setters and decides which of them trigger a rebind. The static factories pass
 * R.layout.activity_review_detail to the ViewDataBinding inflate or bind path, with the default
 * component when none is given.
 */
package jp.garlanor.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.ReviewUIModel;
import jp.garlanor.presentation.viewmodel.ReviewedViewModel;
import jp.garlanor.presentation.widget.CustomRatingBar;

public abstract class ActivityReviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ageAndSex;
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final CustomRatingBar friendRatingBar;

  @NonNull
  public final AppCompatTextView numberRate;

  @NonNull
  public final AppCompatTextView timeReview;

  /**
   * A nested binding for the included toolbar_no_title layout rather than a view; the subclass
   * passes its own values into it.
   */
  @NonNull
  public final ToolbarNoTitleBinding toolbar;

  @NonNull
  public final TextView txtReviewDetail;

  /**
   * Bindable slot for the review shown on this screen; the subclass setter writes it and getModel
   * reads it.
   */
  @Bindable
  public ReviewUIModel mModel;

  /**
   * Bindable slot for the hosting activity; the subclass forwards it to the toolbar binding.
   */
  @Bindable
  public Activity mActivity;

  /**
   * Bindable slot for the review view model; the subclass setter writes it and getViewmodel reads
   * it.
   */
  @Bindable
  public ReviewedViewModel mViewmodel;

  public ActivityReviewDetailBinding(Object _bindingComponent, View _root,
      AppCompatTextView ageAndSex, AppCompatTextView content, CustomRatingBar friendRatingBar,
      AppCompatTextView numberRate, AppCompatTextView timeReview, ToolbarNoTitleBinding toolbar,
      TextView txtReviewDetail) {
    // Two observed local fields: id 0 is the toolbar binding and id 1 is the view model, matching
    // the cases handled in onFieldChange.
    super(_bindingComponent, _root, 2);
    // Each reference is final and set only here, with the values the subclass casts from its
    // bindings array.
    this.ageAndSex = ageAndSex;
    this.content = content;
    this.friendRatingBar = friendRatingBar;
    this.numberRate = numberRate;
    this.timeReview = timeReview;
    this.toolbar = toolbar;
    this.txtReviewDetail = txtReviewDetail;
  }

  /**
   * Part of the bindable contract; whether setting it schedules a rebind depends on the subclass.
   */
  public abstract void setModel(@Nullable ReviewUIModel model);

  @Nullable
  public ReviewUIModel getModel() {
    return mModel;
  }

  /**
   * The subclass must store the activity and schedule a rebind so the toolbar gets it.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setViewmodel(@Nullable ReviewedViewModel viewmodel);

  @Nullable
  public ReviewedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot work as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly, without a
    // cast.
    return ViewDataBinding.<ActivityReviewDetailBinding>inflateInternal(inflater, R.layout.activity_review_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityReviewDetailBinding>inflateInternal(inflater, R.layout.activity_review_detail, null, false, component);
  }

  public static ActivityReviewDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_review_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding to build for the view; the cast
    // narrows the return type.
    return (ActivityReviewDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_review_detail);
  }
}
