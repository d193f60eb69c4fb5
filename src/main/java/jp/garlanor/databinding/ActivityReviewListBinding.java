/*
 * Abstract binding for the activity_review_list layout: it holds references to the header views,
 * the two RecyclerViews, the NestedScrollView, the total rating bar and the included review-list
 * toolbar's binding. A ReviewedViewModel is its one bindable variable, and the concrete subclass
 * implements setViewmodel. The static bind and inflate overloads use R.layout.activity_review_list
 * and the default component when none is given, and cast the ViewDataBinding result to this type.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.ReviewedViewModel;
import jp.garlanor.presentation.widget.CustomRatingBar;

public abstract class ActivityReviewListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView comprehensive;
    @NonNull
    public final AppCompatImageView dividerTitleAllReview;
    @NonNull
    public final ConstraintLayout headerReview;
    /**
     * Plain RecyclerView references: the layout does not set their adapters or data through this
     * binding, so code using it must do that itself.
     */
    @NonNull
    public final RecyclerView listReviewed;
    @NonNull
    public final AppCompatTextView numberReviews;
    @NonNull
    public final RecyclerView rvRecommendReview;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleAllReview;
    @NonNull
    public final TextView titleRecommendReview;
    /**
     * A nested binding for the included toolbar layout rather than a single view.
     */
    @NonNull
    public final ToolbarReviewListBinding toolbar;
    @NonNull
    public final AppCompatTextView totalNumber;
    /**
     * The rating bar for the overall score; nothing in this class writes a value to it.
     */
    @NonNull
    public final CustomRatingBar totalRatingBar;
    /**
     * Bindable slot for the screen's view model; the subclass setter writes it and getViewmodel
     * reads it.
     */
    @Bindable
    public ReviewedViewModel mViewmodel;

    public ActivityReviewListBinding(Object _bindingComponent, View _root,
                                        AppCompatTextView comprehensive, AppCompatImageView dividerTitleAllReview,
                                        ConstraintLayout headerReview, RecyclerView listReviewed,
                                        AppCompatTextView numberReviews, RecyclerView rvRecommendReview,
                                        NestedScrollView scrollView, TextView titleAllReview,
                                        TextView titleRecommendReview, ToolbarReviewListBinding toolbar,
                                        AppCompatTextView totalNumber, CustomRatingBar totalRatingBar) {
        // Reserves 6 observed local field slots; the implementing class's registrations must use
        // ids below this count.
        super(_bindingComponent, _root, 6);
        // Each reference is final and assigned once from the values the subclass casts out of its
        // bindings array.
        this.comprehensive = comprehensive;
        this.dividerTitleAllReview = dividerTitleAllReview;
        this.headerReview = headerReview;
        this.listReviewed = listReviewed;
        this.numberReviews = numberReviews;
        this.rvRecommendReview = rvRecommendReview;
        this.scrollView = scrollView;
        this.titleAllReview = titleAllReview;
        this.titleRecommendReview = titleRecommendReview;
        this.toolbar = toolbar;
        this.totalNumber = totalNumber;
        this.totalRatingBar = totalRatingBar;
    }

    public static ActivityReviewListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_review_list, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Forwards with the default component; attachToRoot controls whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReviewListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the view; the cast narrows
        // the return type.
        return (ActivityReviewListBinding) ViewDataBinding.bind(component, view, R.layout.activity_review_list);
    }

    @Deprecated
    @NonNull
    public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_review_list and builds its binding in one step, so the returned fields
        // point into the new tree.
        return (ActivityReviewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as used when the caller sets the root as
        // content itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root's XML layout parameters unresolved
        // until the view is added somewhere.
        return (ActivityReviewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_review_list, null, false, component);
    }

    /**
     * The subclass must store the value into mViewmodel; the contract itself does not say whether
     * a rebind follows.
     */
    public abstract void setViewmodel(@Nullable ReviewedViewModel viewModel);

    @Nullable
    public ReviewedViewModel getViewmodel() {
        // Returns the value last stored by setViewmodel, or null if none was set.
        return mViewmodel;
    }
}
