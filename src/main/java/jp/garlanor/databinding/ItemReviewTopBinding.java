/*
 * Declares the views and the model and viewmodel slots for the item_review_top layout, plus static
 * inflate and bind entry points. The overloads without a component forward the library's default
 * component to the deprecated variants. Those call inflateInternal or bind with
 * R.layout.item_review_top. Both setters are left to a subclass, and the getters return the public
 * @Bindable fields the subclass writes.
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
import jp.garlanor.presentation.viewmodel.ReviewedViewModel;
import jp.garlanor.presentation.widget.CustomRatingBar;

public abstract class ItemReviewTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ageAndSex;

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
   * Set only through the subclass's setModel. Writing the field directly skips the rebind request.
   */
  @Bindable
  public ReviewUIModel mModel;

  @Bindable
  public ReviewedViewModel mViewmodel;

  public ItemReviewTopBinding(Object _bindingComponent, View _root,
      AppCompatTextView ageAndSex, AppCompatTextView content, CustomRatingBar friendRatingBar,
      ConstraintLayout layoutItemReviewTop, AppCompatTextView numberRate,
      AppCompatTextView timeReview) {
    // Reserves one observable slot, so a subclass can register one observed object and receive its
    // changes through onFieldChange.
    super(_bindingComponent, _root, 1);
    this.ageAndSex = ageAndSex;
    this.content = content;
    this.friendRatingBar = friendRatingBar;
    this.layoutItemReviewTop = layoutItemReviewTop;
    this.numberRate = numberRate;
    this.timeReview = timeReview;
  }

  public abstract void setModel(@Nullable ReviewUIModel model);

  @Nullable
  public ReviewUIModel getModel() {
    return mModel;
  }

  /**
   * A subclass must store the viewmodel and request a rebind, and may register it in the single
   * reserved slot.
   */
  public abstract void setViewmodel(@Nullable ReviewedViewModel viewmodel);

  @Nullable
  public ReviewedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemReviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component. attachToRoot true adds
    // the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewTopBinding>inflateInternal(inflater, R.layout.item_review_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned unattached.
    return ViewDataBinding.<ItemReviewTopBinding>inflateInternal(inflater, R.layout.item_review_top, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemReviewTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns for this layout, so the result is only as correct as the view
    // passed in.
    return (ItemReviewTopBinding)ViewDataBinding.bind(component, view, R.layout.item_review_top);
  }
}
