/*
 * Gives typed access to the tab bar of tabbar_conversation_layout: its ConstraintLayout, plus a
 * background image and a text view for each of the left and right tabs. The static factories
 * inflate that layout or wrap a view already inflated from it, passing
 * R.layout.tabbar_conversation_layout to ViewDataBinding and casting the result to this type.
 * Forms without a component use DataBindingUtil's default one.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class TabbarConversationLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bgTabLeft;

    @NonNull
    public final AppCompatImageView bgTabRight;

    @NonNull
    public final ConstraintLayout tabLayout;

    @NonNull
    public final AppCompatTextView textTabLeft;

    @NonNull
    public final AppCompatTextView textTabRight;

    public TabbarConversationLayoutBinding(Object _bindingComponent, View _root,
            AppCompatImageView bgTabLeft, AppCompatImageView bgTabRight,
            ConstraintLayout tabLayout, AppCompatTextView textTabLeft,
            AppCompatTextView textTabRight) {
        // The 0 declares no observed local fields, so no change registrations have a slot in this
        // binding.
        super(_bindingComponent, _root, 0);
        // The five view fields are final and assigned only here, so they do not change after
        // construction.
        this.bgTabLeft = bgTabLeft;
        this.bgTabRight = bgTabRight;
        this.tabLayout = tabLayout;
        this.textTabLeft = textTabLeft;
        this.textTabRight = textTabRight;
    }

    /**
     * attachToRoot true adds the inflated tree to root, but the binding's root is still the
     * inflated layout, not the parent.
     */
    @NonNull
    public static TabbarConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is passed, so root layout params from XML are ignored until the caller adds the
     * view to a hierarchy.
     */
    @NonNull
    public static TabbarConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabbarConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabbarConversationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tabbar_conversation_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TabbarConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TabbarConversationLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tabbar_conversation_layout, null, false, component);
    }

    /**
     * Expects a view inflated from tabbar_conversation_layout, because the layout id passed on is
     * fixed rather than read from the view.
     */
    public static TabbarConversationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabbarConversationLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TabbarConversationLayoutBinding) ViewDataBinding.bind(component, view, R.layout.tabbar_conversation_layout);
    }
}
