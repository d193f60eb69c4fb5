/*
 * Gives the user_prominent_review layout a binding type that has only static factories. Each
 * factory ends in inflateInternal or bind with R.layout.user_prominent_review. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

/**
 * Binding for user_prominent_review. No code reads its views and it has no variables.
 */
public abstract class UserProminentReviewBinding extends ViewDataBinding {

    public UserProminentReviewBinding(Object _bindingComponent, View _root) {
        // Passes 0 observed fields, so the base class keeps no field listeners.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static UserProminentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root. False uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserProminentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserProminentReviewBinding>inflateInternal(inflater, R.layout.user_prominent_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserProminentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserProminentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is neither attached nor given a container's layout
        // parameters.
        return ViewDataBinding.<UserProminentReviewBinding>inflateInternal(inflater, R.layout.user_prominent_review, null, false, bindingComponent);
    }
    public static UserProminentReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserProminentReviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind picks the binding by the layout id, so view must be the root of an inflated
        // user_prominent_review.
        return (UserProminentReviewBinding)bind(bindingComponent, view, R.layout.user_prominent_review);
    }
}
