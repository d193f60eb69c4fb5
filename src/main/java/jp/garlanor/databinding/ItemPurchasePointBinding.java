/*
 * Gives typed access to the item_purchase_point layout: six public view references and two
 * bindable variables. One is an InAppPurchaseViewModel held in mViewmodel; the other is a
 * PurchaseItemUiModel held in mPurchaseItem. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_purchase_point. The
 * concrete subclass returned there implements both setters. Callers get an instance from a
 * factory, then set the purchase item and viewmodel; the getters return whatever was stored last,
 * or null before that.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.PurchaseItemUiModel;
import jp.garlanor.presentation.viewmodel.InAppPurchaseViewModel;

public abstract class ItemPurchasePointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatImageView imgPointPurchase;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatTextView tvPointNumber;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView txtBonus;

  /**
   * Stays null until setViewmodel runs; the superclass reserves one observable field slot, which
   * the subclass maps to this variable.
   */
  @Bindable
  public InAppPurchaseViewModel mViewmodel;

  /**
   * Holds the row data that the subclass reads on each refresh; null makes the text views empty.
   */
  @Bindable
  public PurchaseItemUiModel mPurchaseItem;

  public ItemPurchasePointBinding(Object _bindingComponent, View _root,
      AppCompatImageView divider, AppCompatImageView imgPointPurchase, ConstraintLayout item,
      AppCompatTextView tvPointNumber, AppCompatTextView tvPrice, TextView txtBonus) {
    // The 1 declares one observable local field, so the subclass's onFieldChange is consulted for
    // slot 0.
    super(_bindingComponent, _root, 1);
    this.divider = divider;
    this.imgPointPurchase = imgPointPurchase;
    this.item = item;
    this.tvPointNumber = tvPointNumber;
    this.tvPrice = tvPrice;
    this.txtBonus = txtBonus;
  }

  public abstract void setViewmodel(@Nullable InAppPurchaseViewModel viewmodel);

  @Nullable
  public InAppPurchaseViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a refresh of the row.
   */
  public abstract void setPurchaseItem(@Nullable PurchaseItemUiModel purchaseItem);

  @Nullable
  public PurchaseItemUiModel getPurchaseItem() {
    return mPurchaseItem;
  }

  @NonNull
  public static ItemPurchasePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters when given, and attachToRoot decides
    // whether the inflated view is added to it.
    return ViewDataBinding.<ItemPurchasePointBinding>inflateInternal(inflater, R.layout.item_purchase_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchasePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ItemPurchasePointBinding>inflateInternal(inflater, R.layout.item_purchase_point, null, false, component);
  }

  public static ItemPurchasePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchasePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_purchase_point, since the lookup is keyed by that layout id and
    // the result is cast to this type.
    return (ItemPurchasePointBinding) ViewDataBinding.bind(component, view, R.layout.item_purchase_point);
  }
}
