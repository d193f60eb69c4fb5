/*
 * Exposes the search button of the item_final_search layout and a bindable SearchUIMode model.
 * Static factories inflate that layout or attach to a view that is already inflated. The model is
 * read through getModel and written through the abstract setModel, which
 * ItemFinalSearchBindingImpl implements. Every factory overload ends in the library's
 * inflateInternal or bind with this layout id, and the short ones pass DataBindingUtil's default
 * component.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

/**
 * This class holds all view attributes, including layout information.
 *
 * @see #getRoot()
 */
public abstract class ItemFinalSearchBinding extends ViewDataBinding {
    @Bindable
    public jp.garlanor.presentation.uimodel.SearchUIMode mModel;

    // getter
    @Nullable
    public jp.garlanor.presentation.uimodel.SearchUIMode getModel() {
        // Returns the last stored model, which is null until setModel runs.
        return mModel;
    }

    // setter
    public abstract void setModel(@Nullable jp.garlanor.presentation.uimodel.SearchUIMode model);

    public ItemFinalSearchBinding(Object bindingComponent, View root, AppCompatButton btnSearchHome) {
        // No observable local fields are reserved.
        super(bindingComponent, root, 0);
        this.btnSearchHome = btnSearchHome;
    }

    @NonNull
    public static ItemFinalSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemFinalSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return (ItemFinalSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_final_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFinalSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemFinalSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemFinalSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_final_search, null, false, bindingComponent);
    }



    public static ItemFinalSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemFinalSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from item_final_search instead of inflating again.
        return (ItemFinalSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_final_search);
    }

    /**
     * The subclass fills this field from mapBindings slot 1.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSearchHome;
}
