/*
 * Declares the binding for a default settings item: public references to two image views, a text
 * view and a ConstraintLayout, plus the model variable that a subclass stores through setModel.
 * The static inflate and bind methods create a concrete binding only through ViewDataBinding,
 * using the item_setting_default layout and DataBindingUtil's default component when none is
 * given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MenuSettingUiModel;

public abstract class ItemSettingDefaultBinding extends ViewDataBinding {

    @Bindable
    public MenuSettingUiModel mModel;
  // Views
  @NonNull
  public final AppCompatImageView actionClose;

  @NonNull
  public final AppCompatImageView imvNonEditProfileYet;

  @NonNull
  public final ConstraintLayout itemDefaultSetting;

  @NonNull
  public final AppCompatTextView tvItemSettingDefault;

  /**
   * The binding component comes last in this constructor, after the views; the text view comes
   * before the layout in the parameters but is assigned after it, so a subclass must pass its
   * arguments in exactly this order.
   */
  public ItemSettingDefaultBinding(View _root,
      AppCompatImageView actionClose, AppCompatImageView imvNonEditProfileYet,
      AppCompatTextView tvItemSettingDefault, ConstraintLayout itemDefaultSetting, Object _bindingComponent) {
    // Zero observable slots: the model is stored but not observed for its own changes.
    super(_bindingComponent, _root, 0);
    this.actionClose = actionClose;
  this.imvNonEditProfileYet = imvNonEditProfileYet;
  this.itemDefaultSetting = itemDefaultSetting;
  this.tvItemSettingDefault = tvItemSettingDefault;
  }
  public abstract void setModel(@Nullable MenuSettingUiModel model);

  @Nullable
  public MenuSettingUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSettingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSettingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingDefaultBinding>inflateInternal(inflater, R.layout.item_setting_default, root, attachToRoot, component);
  }
  @NonNull
  public static ItemSettingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSettingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ItemSettingDefaultBinding>inflateInternal(inflater, R.layout.item_setting_default, null, false, component);
  }
  public static ItemSettingDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSettingDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_setting_default layout for this cast to hold.
    return (ItemSettingDefaultBinding)bind(component, view, R.layout.item_setting_default);
  }
}
