/*
 * Holds the single AppCompatEditText of search_conversation_layout and supplies static factories
 * that inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.search_conversation_layout
 * and casts the result to this type. The forms without a component pass DataBindingUtil's default
 * component to the deprecated forms that accept one.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class SearchConversationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText searchView;

    /**
     * searchView is final, so the binding keeps the same edit field for its lifetime.
     */
    public SearchConversationLayoutBinding(Object _bindingComponent, View _root,
            AppCompatEditText searchView) {
        // The 0 means no observed fields. The subclass's onFieldChange() never reports a change.
        super(_bindingComponent, _root, 0);
        this.searchView = searchView;
    }

    /**
     * With attachToRoot true the inflated tree is added to root, but the binding's own root stays
     * the inflated layout's top view, not the parent.
     */
    @NonNull
    public static SearchConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and attachToRoot false, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    public static SearchConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchConversationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_conversation_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SearchConversationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_conversation_layout, null, false, component);
    }

    public static SearchConversationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchConversationLayoutBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        return (SearchConversationLayoutBinding) ViewDataBinding.bind(component, view, R.layout.search_conversation_layout);
    }
}
