/*
 * Typed binding for the user_timeline layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.user_timeline, and each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The overloads that take no component pass
 * DataBindingUtil's default one.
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
 * Binding for user_timeline. No code reads its views and it has no variables.
 */
public abstract class UserTimelineBinding extends ViewDataBinding {

    public UserTimelineBinding(Object _bindingComponent, View _root) {
        // The 0 is the count of observable fields the layout watches; it watches none.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static UserTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserTimelineBinding>inflateInternal(inflater, R.layout.user_timeline, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached, so the caller adds the root to a view
        // hierarchy itself.
        return ViewDataBinding.<UserTimelineBinding>inflateInternal(inflater, R.layout.user_timeline, null, false, bindingComponent);
    }
    public static UserTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserTimelineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view that was inflated from user_timeline; the result is cast
        // to this type.
        return (UserTimelineBinding)bind(bindingComponent, view, R.layout.user_timeline);
    }
}
