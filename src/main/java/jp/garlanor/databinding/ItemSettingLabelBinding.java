package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MenuSettingUiModel;

/**
 * Holds one label view and the MenuSettingUiModel shown in it. Pushing model changes to the view
 * is left to the subclass's setModel.
 */
public abstract class ItemSettingLabelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvItemSetting;

    /**
     * This field is public and writable, but writing it directly skips setModel. Then no dirty bit
     * is set and the label is not rewritten.
     */
    @Bindable
    public MenuSettingUiModel mModel;

    public ItemSettingLabelBinding(Object _bindingComponent, View _root, AppCompatTextView tvItemSetting) {
        super(_bindingComponent, _root, 0);
        this.tvItemSetting = tvItemSetting;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     */
    @NonNull

    public static ItemSettingLabelBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes the default component to the deprecated overload below.
        return inflate(inflater,androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout with the given binding component.
     *
     */
    @NonNull

    @Deprecated
    public static ItemSettingLabelBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (ItemSettingLabelBinding)inflateInternal(inflater, R.layout.item_setting_label, null, false, bindingComponent);
    }


    /**
     * Inflates the layout for the given ViewGroup with the default binding component.
     *
     */
    @NonNull

    public static ItemSettingLabelBinding inflate(@NonNull final LayoutInflater inflater,
         @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout for the given ViewGroup with the given binding component.
     *
     */
    @NonNull

    @Deprecated
    public static ItemSettingLabelBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object bindingComponent) {
        // Uses the same layout, but passes root and attachToRoot through unchanged.
        return (ItemSettingLabelBinding)inflateInternal(inflater, R.layout.item_setting_label, root, attachToRoot, bindingComponent);
    }


    /**
     * Binds an already inflated view with the default binding component.
     *
     */

    public static ItemSettingLabelBinding bind(@NonNull final View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds an already inflated view with the given binding component.
     *
     */

    @Deprecated
    public static ItemSettingLabelBinding bind(@NonNull final View view,
        @Nullable final Object bindingComponent) {
        // The cast throws ClassCastException if the returned object is not an
        // ItemSettingLabelBinding.
        return (ItemSettingLabelBinding)bind(bindingComponent, view, R.layout.item_setting_label);
    }

    @Nullable
    public MenuSettingUiModel getModel() {
        return this.mModel;
    }

    public abstract void setModel(@Nullable MenuSettingUiModel Model);

}
