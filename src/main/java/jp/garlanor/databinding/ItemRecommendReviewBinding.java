/*
 * Declares the view fields and the model slot for the item_recommend_review layout, plus the
 * static entry points that inflate or bind it. The overloads without a component pass the
 * library's default component on to the deprecated variants. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_recommend_review and return the
 * binding the library creates for that layout. setModel is left to a subclass, and getModel
 * returns the field that subclass writes.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.ReviewUIModel;
import jp.garlanor.presentation.widget.CustomRatingBar;

public abstract class ItemRecommendReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ageAndSex;

  @NonNull
  public final View bgContent;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final CustomRatingBar friendRatingBar;

  @NonNull
  public final ConstraintLayout layoutItemReviewTop;

  @NonNull
  public final AppCompatTextView numberRate;

  @NonNull
  public final AppCompatTextView timeReview;

  /**
   * Written by the subclass's setModel and read back by getModel and executeBindings(). Assigning
   * it directly skips the rebind request.
   */
  @Bindable
  public ReviewUIModel mModel;

  /**
   * Keeps the layout's views in public final fields, in the order the subclass's casts supply
   * them.
   */
  public ItemRecommendReviewBinding(Object _bindingComponent, View _root,
      AppCompatTextView ageAndSex, View bgContent, AppCompatTextView content,
      CustomRatingBar friendRatingBar, ConstraintLayout layoutItemReviewTop,
      AppCompatTextView numberRate, AppCompatTextView timeReview) {
    // The 0 means no observable slots, which matches onFieldChange() in the subclass always returning false.
    super(_bindingComponent, _root, 0);
    this.ageAndSex = ageAndSex;
    this.bgContent = bgContent;
    this.content = content;
    this.friendRatingBar = friendRatingBar;
    this.layoutItemReviewTop = layoutItemReviewTop;
    this.numberRate = numberRate;
    this.timeReview = timeReview;
  }

  /**
   * A subclass must store the model here and request a rebind so the views follow it.
   */
  public abstract void setModel(@Nullable ReviewUIModel model);

  @Nullable
  public ReviewUIModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemRecommendReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendReviewBinding>inflateInternal(inflater, R.layout.item_recommend_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<ItemRecommendReviewBinding>inflateInternal(inflater, R.layout.item_recommend_review, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemRecommendReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is marked nullable and cast from whatever bind returns for this layout, so
    // callers should check it.
    return (ItemRecommendReviewBinding)ViewDataBinding.bind(component, view, R.layout.item_recommend_review);
  }
}
