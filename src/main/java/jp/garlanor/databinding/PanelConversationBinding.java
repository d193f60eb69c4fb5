/*
 * Holds the three AppCompatImageViews of R.layout.panel_conversation (top, center and bottom),
 * along with static factories that inflate that layout or attach to a view inflated from it. The
 * field set matches PanelBinding, but this type is tied to panel_conversation, so each factory
 * passes that layout id and casts to this class. The overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass supplies the views to the
 * constructor.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class PanelConversationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bottomPanel;

    @NonNull
    public final AppCompatImageView centerPanel;

    @NonNull
    public final AppCompatImageView topPanel;

    public PanelConversationBinding(Object _bindingComponent, View _root,
            AppCompatImageView bottomPanel, AppCompatImageView centerPanel,
            AppCompatImageView topPanel) {
        // The 0 means this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.bottomPanel = bottomPanel;
        this.centerPanel = centerPanel;
        this.topPanel = topPanel;
    }

    @NonNull
    public static PanelConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PanelConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so it gets no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PanelConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for panel_conversation being a subclass of this
        // type.
        return (PanelConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.panel_conversation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PanelConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (PanelConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.panel_conversation, null, false, component);
    }

    public static PanelConversationBinding bind(@NonNull View view) {
        // For a view already inflated from R.layout.panel_conversation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PanelConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides the binding type, so a view from R.layout.panel would not produce
        // this class.
        return (PanelConversationBinding) ViewDataBinding.bind(component, view, R.layout.panel_conversation);
    }
}
