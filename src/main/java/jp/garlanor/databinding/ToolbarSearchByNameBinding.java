/*
 * Declares the binding type for the toolbar_search_by_name layout. It exposes the close action
 * image and the title text view as final fields and holds a bindable Activity variable. The static
 * inflate and bind methods delegate to ViewDataBinding and DataBindingUtil to build the concrete
 * binding, which locates the two views and passes them into this constructor.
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

public abstract class ToolbarSearchByNameBinding extends ViewDataBinding {
    // variables
    @Bindable
    public Activity mActivity;
    @NonNull
        public final AppCompatImageView actionClose;
@NonNull
        public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The concrete binding must pass the close action and the title in this order, after locating
     * them in the inflated layout.
     */
    public ToolbarSearchByNameBinding(Object _bindingComponent, View _root
        , AppCompatImageView actionClose
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        // 0 local observable fields, so no change listeners are registered at this level.
        super(_bindingComponent, _root, 0);
        this.actionClose = actionClose;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations decide whether a new activity also schedules a rebind.
     */
    public abstract void setActivity(@Nullable Activity Activity);

    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ToolbarSearchByNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarSearchByNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarSearchByNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a view that is not yet in any hierarchy,
        // so the caller must add it.
        return (ToolbarSearchByNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_search_by_name, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ToolbarSearchByNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a parent lets the inflated layout use that parent's layout parameters. It joins
        // the parent only when attachToRoot is true.
        return (ToolbarSearchByNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_search_by_name, root, attachToRoot, bindingComponent);
    }
    public static ToolbarSearchByNameBinding bind(@NonNull View view) {
        // Wraps a view already inflated from toolbar_search_by_name instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarSearchByNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ToolbarSearchByNameBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.toolbar_search_by_name);
    }
}
