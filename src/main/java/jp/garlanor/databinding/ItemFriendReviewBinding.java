/*
 * Exposes the views of the item_friend_review layout: an age-and-sex text, the review content, a
 * rating bar, a rating number and a review time. It also exposes two bindable variables, a
 * ReviewUIModel and a ReviewedViewModel. Static factories inflate item_friend_review or attach to
 * a view already inflated from it, and the shorter overloads pass DataBindingUtil's default
 * component into the longer ones. The setters are abstract and left to a concrete subclass, and
 * the getters return the last stored value, which is null before any set.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.CustomRatingBar;

/**
 * This class holds all view attributes, including layout information.
 *
 * @see #getRoot()
 */
public abstract class ItemFriendReviewBinding extends ViewDataBinding {
    @Bindable
    public jp.garlanor.presentation.uimodel.ReviewUIModel mModel;
    /**
     * Second bindable variable, which, like the model, is written through the abstract setter.
     */
    @Bindable
    public jp.garlanor.presentation.viewmodel.ReviewedViewModel mViewmodel;

    // getter
    @Nullable
    public jp.garlanor.presentation.uimodel.ReviewUIModel getModel() {
        return mModel;
    }
    @Nullable
    public jp.garlanor.presentation.viewmodel.ReviewedViewModel getViewmodel() {
        return mViewmodel;
    }

    // setter
    public abstract void setModel(@Nullable jp.garlanor.presentation.uimodel.ReviewUIModel model);
    /**
     * The implementation decides whether the viewmodel is also registered in the single observable
     * slot reserved below.
     */
    public abstract void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.ReviewedViewModel viewmodel);

    /**
     * Parameters follow the alphabetical order of the view names, and a subclass must pass the
     * mapped views in this order.
     */
    public ItemFriendReviewBinding(Object bindingComponent, View root, AppCompatTextView ageAndSex,
            AppCompatTextView content, CustomRatingBar friendRatingBar, AppCompatTextView numberRate,
            AppCompatTextView timeReview) {
        // Reserves one observable local field slot, which a subclass can register an observable
        // in.
        super(bindingComponent, root, 1);
        this.ageAndSex = ageAndSex;
        this.content = content;
        this.friendRatingBar = friendRatingBar;
        this.numberRate = numberRate;
        this.timeReview = timeReview;
    }

    @NonNull
    public static ItemFriendReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemFriendReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFriendReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_review, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFriendReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemFriendReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is detached.
        return (ItemFriendReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_review, null, false, bindingComponent);
    }



    public static ItemFriendReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemFriendReviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view already inflated from item_friend_review instead of inflating again.
        return (ItemFriendReviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_friend_review);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ageAndSex;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView content;
    /**
     * Typed as CustomRatingBar, so callers can use its own methods without a cast.
     */
    @NonNull
    public final jp.garlanor.presentation.widget.CustomRatingBar friendRatingBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView numberRate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeReview;
}
