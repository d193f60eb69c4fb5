/*
 * Declares the binding type for the item_setting_push_message layout. It holds a plain TextView
 * switchItem, an AppCompatTextView tvItemSetting and the bound SettingPushUiMode in mModel, and
 * leaves setModel abstract for the concrete class. The static inflate and bind overloads that take
 * no component fetch DataBindingUtil's default component. They then delegate to the deprecated
 * overloads, which call the library's inflateInternal or bind with this layout id and cast the
 * result to this type.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.SettingPushUiMode;

public abstract class ItemSettingPushMessageBinding extends ViewDataBinding {

    /**
     * It is declared as a TextView rather than a switch widget, and the concrete binding fills it
     * through settingMes with an int, not a checked state.
     */
    @NonNull
    public final TextView switchItem;

    @NonNull
    public final AppCompatTextView tvItemSetting;

    /**
     * Assigning this field directly sets no dirty bit and requests no rebind. setModel in the
     * concrete class does both.
     */
    @Bindable
    public SettingPushUiMode mModel;

    public ItemSettingPushMessageBinding(Object _bindingComponent, View _root, TextView switchItem, AppCompatTextView tvItemSetting) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, so no
        // field-change callback drives updates.
        super(_bindingComponent, _root, 0);
        this.switchItem = switchItem;
        this.tvItemSetting = tvItemSetting;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     */
    @NonNull

    public static ItemSettingPushMessageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout with the given binding component.
     *
     */
    @NonNull

    @Deprecated
    public static ItemSettingPushMessageBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned binding's root is not added to
        // any view group.
        return (ItemSettingPushMessageBinding)inflateInternal(inflater, R.layout.item_setting_push_message, null, false, bindingComponent);
    }


    /**
     * Inflates the layout for the given ViewGroup with the default binding component.
     *
     */
    @NonNull

    public static ItemSettingPushMessageBinding inflate(@NonNull final LayoutInflater inflater,
         @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout for the given ViewGroup with the given binding component.
     *
     */
    @NonNull

    @Deprecated
    public static ItemSettingPushMessageBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object bindingComponent) {
        // The cast relies on inflateInternal building the binding that is mapped to
        // item_setting_push_message.
        return (ItemSettingPushMessageBinding)inflateInternal(inflater, R.layout.item_setting_push_message, root, attachToRoot, bindingComponent);
    }


    /**
     * Binds an already inflated view with the default binding component.
     *
     */

    public static ItemSettingPushMessageBinding bind(@NonNull final View view) {
        // Uses the default component, then the deprecated overload looks up or creates the binding
        // for this view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds an already inflated view with the given binding component.
     *
     */

    @Deprecated
    public static ItemSettingPushMessageBinding bind(@NonNull final View view,
        @Nullable final Object bindingComponent) {
        // Binds the given view against the item_setting_push_message layout id and casts the
        // result to this type.
        return (ItemSettingPushMessageBinding)bind(bindingComponent, view, R.layout.item_setting_push_message);
    }

    @Nullable
    public SettingPushUiMode getModel() {
        return this.mModel;
    }

    /**
     * The concrete class stores the model, marks it dirty, fires property 12 and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable SettingPushUiMode Model);

}
