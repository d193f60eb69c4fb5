/*
 * Declares the binding type for the toolbar_no_title layout, whose only variable is a bindable
 * Activity. The static inflate and bind methods delegate to ViewDataBinding and DataBindingUtil to
 * create the concrete binding, and the caller then supplies the activity through setActivity.
 */
package jp.garlanor.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class ToolbarNoTitleBinding extends ViewDataBinding {
    // variables
    @Bindable
    public Activity mActivity;
    public ToolbarNoTitleBinding(View _root, Object _bindingComponent
        ) {
        // 0 means this binding registers no observable fields of its own.
        super(_bindingComponent, _root, 0);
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
    public static ToolbarNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false creates the view unattached, so the caller must
        // add it to a hierarchy itself.
        return (ToolbarNoTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_no_title, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ToolbarNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ToolbarNoTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_no_title, root, attachToRoot, bindingComponent);
    }
    public static ToolbarNoTitleBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from toolbar_no_title, instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarNoTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ToolbarNoTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.toolbar_no_title);
    }
}
