/*
 * Base type for the review-list header, holding five views as final public fields: the
 * comprehensive label, the review count, the total number, the total rating bar and a border view.
 * It declares no bindable variables, so any content beyond what the layout provides must be set
 * through these fields. The static inflate and bind overloads all go through the
 * item_header_list_review layout, and those without a component use DataBindingUtil's default.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.CustomRatingBar;

public abstract class ItemHeaderListReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView comprehensive;

  @NonNull
  public final AppCompatTextView numberReviews;

  @NonNull
  public final AppCompatTextView totalNumber;

  @NonNull
  public final CustomRatingBar totalRatingBar;

  @NonNull
  public final View viewBorder;

  /**
   * The views are found and cast by the subclass, so this constructor only stores them.
   */
  public ItemHeaderListReviewBinding(Object _bindingComponent, View _root,
      AppCompatTextView comprehensive, AppCompatTextView numberReviews,
      AppCompatTextView totalNumber, CustomRatingBar totalRatingBar, View viewBorder) {
    // No observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.comprehensive = comprehensive;
    this.numberReviews = numberReviews;
    this.totalNumber = totalNumber;
    this.totalRatingBar = totalRatingBar;
    this.viewBorder = viewBorder;
  }

  @NonNull
  public static ItemHeaderListReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderListReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderListReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, which also supplies the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_header_list_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHeaderListReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves attaching to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_header_list_review, null, false, component);
  }

  public static ItemHeaderListReviewBinding bind(@NonNull View view) {
    // Wraps an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderListReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_header_list_review.
    return (ItemHeaderListReviewBinding)ViewDataBinding.bind(component, view, R.layout.item_header_list_review);
  }
}
