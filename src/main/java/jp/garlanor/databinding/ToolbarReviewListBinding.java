/*
 * Declares the binding type for the toolbar_review_list layout. It exposes the back button and the
 * title text view as final fields and holds a bindable Activity variable. The static inflate and
 * bind methods delegate to ViewDataBinding and DataBindingUtil, which create the concrete binding,
 * and that binding passes the located views into this constructor.
 */
package jp.garlanor.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class ToolbarReviewListBinding extends ViewDataBinding {
    // variables
    @Bindable
    public Activity mActivity;
    @NonNull
        public final AppCompatImageView btnBack;
@NonNull
        public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The two views are supplied by the concrete binding in the order given here, after it has
     * located them in the inflated layout.
     */
    public ToolbarReviewListBinding(Object _bindingComponent, View _root
        , AppCompatImageView btnBack
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        // 0 local observable fields, so no change listeners are registered from this level.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations decide whether storing the activity also schedules a rebind.
     */
    public abstract void setActivity(@Nullable Activity Activity);

    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ToolbarReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns an unattached view that the caller must
        // place itself.
        return (ToolbarReviewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_review_list, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ToolbarReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ToolbarReviewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_review_list, root, attachToRoot, bindingComponent);
    }
    public static ToolbarReviewListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from toolbar_review_list instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarReviewListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ToolbarReviewListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.toolbar_review_list);
    }
}
