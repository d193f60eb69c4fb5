/*
 * Binds the empty-message item layout, exposing no views or variables, so it only offers factories
 * that inflate that layout or bind a view already inflated from it. Overloads lacking a component
 * forward with DataBindingUtil's default component, and each result is cast from the binding
 * ViewDataBinding creates for that layout id.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyMessageBinding extends ViewDataBinding {

    /**
     * Takes the root before the component, the reverse of ViewDataBinding's constructor, which
     * this call swaps back; the 0 means no observed fields.
     */
    public ItemEmptyMessageBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ItemEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    
    @Deprecated
    public static ItemEmptyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return (ItemEmptyMessageBinding) ViewDataBinding.inflateInternal(inflater, jp.garlanor.R.layout.item_empty_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static ItemEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false give a detached view without parent layout parameters, which the
        // caller must add itself.
        return (ItemEmptyMessageBinding) ViewDataBinding.inflateInternal(inflater, jp.garlanor.R.layout.item_empty_message, null, false, component);
    }

    public static ItemEmptyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ItemEmptyMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the empty-message layout for the cast to succeed.
        return (ItemEmptyMessageBinding) ViewDataBinding.bind(component, view, jp.garlanor.R.layout.item_empty_message);
    }
}
