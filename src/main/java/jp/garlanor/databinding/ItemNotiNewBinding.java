/*
 * Gives typed access to the item_noti_new layout: four public view references and one bindable
 * NotifyNewUIMode model. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by R.layout.item_noti_new. Those calls produce the concrete
 * subclass, which implements setModel to store the model and schedule a view refresh. Callers get
 * an instance from a factory and then call setModel. getModel returns whatever was stored last, or
 * null before any model is set.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.NotifyNewUIMode;

public abstract class ItemNotiNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnExpand;

  @NonNull
  public final RoundedImageView imvBanner;

  @NonNull
  public final TextView tvContentNew;

  @NonNull
  public final TextView tvLabelNew;

  /**
   * Holds the model last passed to setModel and stays null until then; the subclass reads it on
   * each refresh to fill the views.
   */
  @Bindable
  public NotifyNewUIMode mModel;

  public ItemNotiNewBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnExpand, RoundedImageView imvBanner, TextView tvContentNew,
      TextView tvLabelNew) {
    // The 0 is the count of observable local fields, so no change listeners are registered on the
    // model; updates happen only through setModel.
    super(_bindingComponent, _root, 0);
    this.btnExpand = btnExpand;
    this.imvBanner = imvBanner;
    this.tvContentNew = tvContentNew;
    this.tvLabelNew = tvLabelNew;
  }

  public abstract void setModel(@Nullable NotifyNewUIMode model);

  @Nullable
  public NotifyNewUIMode getModel() {
    return mModel;
  }

  @NonNull
  public static ItemNotiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root, when given, provides layout parameters, and attachToRoot
    // decides whether the inflated view is added to it.
    return ViewDataBinding.<ItemNotiNewBinding>inflateInternal(inflater, R.layout.item_noti_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and has no parent layout parameters.
    return ViewDataBinding.<ItemNotiNewBinding>inflateInternal(inflater, R.layout.item_noti_new, null, false, component);
  }

  public static ItemNotiNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotiNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_noti_new, since the lookup is keyed by that layout id and the
    // result is cast to this type.
    return (ItemNotiNewBinding) ViewDataBinding.bind(component, view, R.layout.item_noti_new);
  }
}
