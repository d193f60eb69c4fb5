/*
 * Declares the review screen's binding: eleven public final view references set once by the
 * constructor, plus static factories that either wrap an already inflated view or inflate the
 * review layout. The short factory forms fill in the library's default binding component and
 * delegate to the deprecated forms that take an explicit component. Those forms call into
 * ViewDataBinding with the fragment_user_review layout id. FragmentUserReviewBindingImpl supplies
 * the views and implements the binding lifecycle.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.CustomRatingBar;

public abstract class FragmentUserReviewBinding extends ViewDataBinding {

    /**
     * Every view field is filled from the subclass's slot array and is final, so a reference taken
     * from it stays valid for the life of this binding.
     */
    @NonNull
    public final Barrier barrierListReview;

    @NonNull
    public final AppCompatImageView bg;

    @NonNull
    public final AppCompatButton buttonSeeAllReview;

    @NonNull
    public final AppCompatTextView comprehensive;

    @NonNull
    public final ConstraintLayout headerReview;

    /**
     * The review list view itself; reviewListEmpty below is a separate text view in the same
     * layout.
     */
    @NonNull
    public final RecyclerView listReview;

    @NonNull
    public final AppCompatTextView numberReviews;

    @NonNull
    public final AppCompatTextView reviewListEmpty;

    @NonNull
    public final AppCompatTextView totalNumber;

    @NonNull
    public final CustomRatingBar totalRatingBar;

    @NonNull
    public final AppCompatImageView viewBorder;

    /**
     * The trailing 0 passed to the base constructor is the count of observed local fields, and
     * this layout observes none.
     */
    public FragmentUserReviewBinding(Object _bindingComponent, View _root,
            Barrier barrierListReview, AppCompatImageView bg, AppCompatButton buttonSeeAllReview,
            AppCompatTextView comprehensive, ConstraintLayout headerReview, RecyclerView listReview,
            AppCompatTextView numberReviews, AppCompatTextView reviewListEmpty, AppCompatTextView totalNumber,
            CustomRatingBar totalRatingBar, AppCompatImageView viewBorder) {
        super(_bindingComponent, _root, 0);
        this.barrierListReview = barrierListReview;
        this.bg = bg;
        this.buttonSeeAllReview = buttonSeeAllReview;
        this.comprehensive = comprehensive;
        this.headerReview = headerReview;
        this.listReview = listReview;
        this.numberReviews = numberReviews;
        this.reviewListEmpty = reviewListEmpty;
        this.totalNumber = totalNumber;
        this.totalRatingBar = totalRatingBar;
        this.viewBorder = viewBorder;
    }

    public static FragmentUserReviewBinding bind(@NonNull View view) {
        // The one-argument form uses the process-wide default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserReviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_user_review, because the
        // library builds the binding class registered for that layout id.
        return (FragmentUserReviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_review);
    }

    @NonNull
    public static FragmentUserReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // parameters from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUserReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_review, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the form below, which passes no parent and false, so the view is neither
        // attached nor given parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentUserReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_review, null, false, component);
    }
}
