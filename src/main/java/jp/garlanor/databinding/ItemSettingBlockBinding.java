/*
 * Declares the binding for a settings block row: public references to a text view named button2, a
 * circular image and a name text view, plus the model variable that a subclass stores through
 * setModel. The static inflate and bind methods create a concrete binding only through
 * ViewDataBinding, using the item_setting_block layout and DataBindingUtil's default component
 * when none is given.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.SettingBlockUIMode;

public abstract class ItemSettingBlockBinding extends ViewDataBinding {

    @Bindable
    public SettingBlockUIMode mModel;
  // Views
  @NonNull
  public final TextView button2;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView textView7;

  public ItemSettingBlockBinding(Object _bindingComponent, View _root, TextView button2,
      CircleImageView circleImageView, TextView textView7) {
    // Zero observable slots: the model is stored but never observed for its own changes.
    super(_bindingComponent, _root, 0);
    this.button2 = button2;
  this.circleImageView = circleImageView;
  this.textView7 = textView7;
  }
  public abstract void setModel(@Nullable SettingBlockUIMode model);

  @Nullable
  public SettingBlockUIMode getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSettingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSettingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBlockBinding>inflateInternal(inflater, R.layout.item_setting_block, root, attachToRoot, component);
  }
  @NonNull
  public static ItemSettingBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSettingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ItemSettingBlockBinding>inflateInternal(inflater, R.layout.item_setting_block, null, false, component);
  }
  public static ItemSettingBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemSettingBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_setting_block layout for this cast to hold.
    return (ItemSettingBlockBinding)bind(component, view, R.layout.item_setting_block);
  }
}
