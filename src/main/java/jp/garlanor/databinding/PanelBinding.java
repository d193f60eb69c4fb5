/*
 * Holds the three AppCompatImageViews of R.layout.panel (top, center and bottom), along with
 * static factories that inflate that layout or attach to a view inflated from it. The overloads
 * that take no component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this type. The fields are set once, in the constructor, by a subclass that has already
 * located the views.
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

public abstract class PanelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bottomPanel;

    @NonNull
    public final AppCompatImageView centerPanel;

    @NonNull
    public final AppCompatImageView topPanel;

    public PanelBinding(Object _bindingComponent, View _root, AppCompatImageView bottomPanel,
            AppCompatImageView centerPanel, AppCompatImageView topPanel) {
        // The 0 means this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.bottomPanel = bottomPanel;
        this.centerPanel = centerPanel;
        this.topPanel = topPanel;
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the panel is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.panel being a subclass of this type.
        return (PanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.panel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.panel, null, false, component);
    }

    public static PanelBinding bind(@NonNull View view) {
        // For a view already inflated from R.layout.panel.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides the binding type, so the cast assumes the view came from
        // R.layout.panel.
        return (PanelBinding) ViewDataBinding.bind(component, view, R.layout.panel);
    }
}
