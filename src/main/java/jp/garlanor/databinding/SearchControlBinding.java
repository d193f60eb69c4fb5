/*
 * Gives typed access to the three views of the search_control layout: a help text, a search edit
 * field and the root RelativeLayout. Static factories either inflate that layout or wrap a view
 * already inflated from it. Each factory goes through ViewDataBinding with R.layout.search_control
 * and casts the result back to this type. The forms without a component argument pass
 * DataBindingUtil's default component on to the deprecated forms that take one.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class SearchControlBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSearchHelp;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final RelativeLayout lvSearchControl;

    /**
     * The three view fields are final and set only here, so a binding keeps the same views for its
     * whole life.
     */
    public SearchControlBinding(Object _bindingComponent, View _root,
            TextView btnSearchHelp, EditText edtSearch, RelativeLayout lvSearchControl) {
        // The 0 means no observed fields. This fits the subclass, whose onFieldChange() always returns false.
        super(_bindingComponent, _root, 0);
        this.btnSearchHelp = btnSearchHelp;
        this.edtSearch = edtSearch;
        this.lvSearchControl = lvSearchControl;
    }

    @NonNull
    public static SearchControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so layout params declared on the XML root
     * are not applied until the caller adds the returned view to a hierarchy.
     */
    @NonNull
    public static SearchControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (SearchControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_control, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SearchControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_control, null, false, component);
    }

    /**
     * Expects a view inflated from search_control, because the layout id passed on is fixed here
     * rather than read from the view.
     */
    public static SearchControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchControlBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchControlBinding) ViewDataBinding.bind(component, view, R.layout.search_control);
    }
}
