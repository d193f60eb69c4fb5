/*
 * Exposes the image view and text view of the item_empty_timeline layout as final fields. Static
 * factories either inflate that layout or attach to a view that is already inflated. Every factory
 * ends in the library's inflateInternal or bind with this layout id, and the shorter overloads
 * pass DataBindingUtil's default component to the longer ones. ItemEmptyTimelineBindingImpl
 * supplies the two views through the constructor.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

/**
 * This class holds all view attributes, including layout information.
 *
 * @see #getRoot()
 */
public abstract class ItemEmptyTimelineBinding extends ViewDataBinding {

    public ItemEmptyTimelineBinding(Object bindingComponent, View root, ImageView imageView3, TextView textView10) {
        // Zero observable local fields, because nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.imageView3 = imageView3;
        this.textView10 = textView10;
    }

    @NonNull
    public static ItemEmptyTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater,root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemEmptyTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemEmptyTimelineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_empty_timeline, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEmptyTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemEmptyTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // There is no parent and no attach, so the returned root stands alone until the caller
        // adds it somewhere.
        return (ItemEmptyTimelineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_empty_timeline, null, false, bindingComponent);
    }



    public static ItemEmptyTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemEmptyTimelineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses a view already inflated from item_empty_timeline instead of inflating a new one.
        return (ItemEmptyTimelineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_empty_timeline);
    }

    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView textView10;
}
