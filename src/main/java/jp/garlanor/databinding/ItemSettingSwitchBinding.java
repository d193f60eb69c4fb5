/*
 * Declares the binding type for the item_setting_switch layout. It holds a SwitchCompat
 * switchItem, the label tvItemSetting and the bound MenuSettingUiModel in mModel, and setModel is
 * abstract and supplied by the concrete class. The static inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component. They forward to the deprecated overloads,
 * which call the library's inflateInternal or bind with the item_setting_switch layout id and cast
 * the result.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MenuSettingUiModel;

public abstract class ItemSettingSwitchBinding extends ViewDataBinding {

    /**
     * On each binding pass, its checked state is set from the model's selected value.
     */
    @NonNull
    public final SwitchCompat switchItem;

    @NonNull
    public final AppCompatTextView tvItemSetting;

    /**
     * Writing this field directly sets no dirty bit and requests no rebind. setModel in the
     * concrete class does both.
     */
    @Bindable
    public MenuSettingUiModel mModel;

    public ItemSettingSwitchBinding(Object _bindingComponent, View _root, SwitchCompat switchItem, AppCompatTextView tvItemSetting) {
        // Passing zero observed local fields means that no field-change callback drives updates
        // here.
        super(_bindingComponent, _root, 0);
        this.switchItem = switchItem;
        this.tvItemSetting = tvItemSetting;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     */
    @NonNull

    public static ItemSettingSwitchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout with the given binding component.
     *
     */
    @NonNull

    @Deprecated
    public static ItemSettingSwitchBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
        // must add it to a parent.
        return (ItemSettingSwitchBinding)inflateInternal(inflater, R.layout.item_setting_switch, null, false, bindingComponent);
    }


    /**
     * Inflates the layout for the given ViewGroup with the default binding component.
     *
     */
    @NonNull

    public static ItemSettingSwitchBinding inflate(@NonNull final LayoutInflater inflater,
         @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout for the given ViewGroup with the given binding component.
     *
     */
    @NonNull

    @Deprecated
    public static ItemSettingSwitchBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object bindingComponent) {
        // The result is cast to this type, relying on inflateInternal building the binding mapped
        // to item_setting_switch.
        return (ItemSettingSwitchBinding)inflateInternal(inflater, R.layout.item_setting_switch, root, attachToRoot, bindingComponent);
    }


    /**
     * Binds an already inflated view with the default binding component.
     *
     */

    public static ItemSettingSwitchBinding bind(@NonNull final View view) {
        // Uses the default component, then the deprecated overload casts the binding found or
        // created for this view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds an already inflated view with the given binding component.
     *
     */

    @Deprecated
    public static ItemSettingSwitchBinding bind(@NonNull final View view,
        @Nullable final Object bindingComponent) {
        return (ItemSettingSwitchBinding)bind(bindingComponent, view, R.layout.item_setting_switch);
    }

    @Nullable
    public MenuSettingUiModel getModel() {
        return this.mModel;
    }

    /**
     * The concrete class stores the model, sets the 0x1 dirty bit, fires property 12 and requests
     * a rebind.
     */
    public abstract void setModel(@Nullable MenuSettingUiModel Model);

}
