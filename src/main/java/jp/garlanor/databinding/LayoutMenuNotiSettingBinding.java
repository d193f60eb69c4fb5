/*
 * Exposes the close ImageView, three check ImageViews and three RelativeLayouts of
 * layout_menu_noti_setting, along with static factories that inflate the layout or attach to a
 * view inflated from it. The overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result to this type. A subclass finds the
 * views and passes them to the constructor.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class LayoutMenuNotiSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView imvCheckAll;

    @NonNull
    public final ImageView imvCheckNone;

    @NonNull
    public final ImageView imvCheckOnlyFollow;

    @NonNull
    public final RelativeLayout vAll;

    @NonNull
    public final RelativeLayout vOff;

    @NonNull
    public final RelativeLayout vOnlyFollow;

    public LayoutMenuNotiSettingBinding(Object _bindingComponent, View _root,
            ImageView btnClose, ImageView imvCheckAll, ImageView imvCheckNone,
            ImageView imvCheckOnlyFollow, RelativeLayout vAll, RelativeLayout vOff,
            RelativeLayout vOnlyFollow) {
        // The 0 means this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        // The fields are assigned in the order of the parameters; the subclass must pass the views
        // in that same order.
        this.btnClose = btnClose;
        this.imvCheckAll = imvCheckAll;
        this.imvCheckNone = imvCheckNone;
        this.imvCheckOnlyFollow = imvCheckOnlyFollow;
        this.vAll = vAll;
        this.vOff = vOff;
        this.vOnlyFollow = vOnlyFollow;
    }

    @NonNull
    public static LayoutMenuNotiSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated menu is added to root immediately or only gets
        // its layout parameters from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMenuNotiSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The menu is inflated without a parent, so the caller must add it to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMenuNotiSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for layout_menu_noti_setting being a subclass of
        // this type.
        return (LayoutMenuNotiSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_noti_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMenuNotiSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutMenuNotiSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu_noti_setting, null, false, component);
    }

    public static LayoutMenuNotiSettingBinding bind(@NonNull View view) {
        // Intended for a view already inflated from layout_menu_noti_setting.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMenuNotiSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides the binding type, so the cast assumes the view came
        // from this layout.
        return (LayoutMenuNotiSettingBinding) ViewDataBinding.bind(component, view, R.layout.layout_menu_noti_setting);
    }
}
