/*
 * Fills one purchase row from a PurchaseItemUiModel: point text, price, bonus text and the
 * visibility of both the bonus and the divider. The dirty flags use three bits: 0x1 for a
 * viewmodel change, 0x2 for a purchase item change and 0x4 for a full refresh. executeBindings
 * acts only when 0x2 or 0x4 is set. setPurchaseItem sets its bit, notifies observers and requests
 * a rebind. setViewmodel only stores the reference, so on its own it does not repaint the row. The
 * constructor locates the seven views, clears the tags of the bound ones, registers on the root
 * view and calls invalidateAll, so the first pass runs at once.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.garlanor.R;
import jp.garlanor.presentation.binding.BindingAdapterKt;
import jp.garlanor.presentation.uimodel.PurchaseItemUiModel;
import jp.garlanor.presentation.viewmodel.InAppPurchaseViewModel;

public class ItemPurchasePointBindingImpl extends ItemPurchasePointBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // item and imgPointPurchase have no binding tags, so they are found by id into slots 5 and 6.
    // Their tags are left untouched and nothing writes to them below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item, 5);
    sViewsWithIds.put(R.id.imgPointPurchase, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings is true before any variable is set.
   */
  private long mDirtyFlags = -1L;

  public ItemPurchasePointBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the root LinearLayout, 1 to 4 are tagged views and 5 to 6 are views found
    // by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemPurchasePointBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order follows the layout's tags: divider 1, tvPointNumber 2, txtBonus 3 and tvPrice
    // 4. The arguments are reordered to fit the superclass constructor.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (TextView) bindings[3]
        );
    this.divider.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPointNumber.setTag(null);
    this.tvPrice.setTag(null);
    this.txtBonus.setTag(null);
    // Stores this binding on the root view under the library's dataBinding id so later bind calls
    // find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x6 mask tested in executeBindings, so a full refresh rewrites every
        // bound view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 18 is the id of the viewmodel variable and 13 that of the purchase item; any other id
    // returns false.
    if (18 == variableId) {
      setViewmodel((InAppPurchaseViewModel) variable);
    }
    else if (13 == variableId) {
      setPurchaseItem((PurchaseItemUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable InAppPurchaseViewModel Viewmodel) {
    // Only assigns the field. No dirty bit, notification or rebind follows, so the views change
    // only when another call triggers a pass.
    this.mViewmodel = Viewmodel;
  }

  @Override
  public void setPurchaseItem(@Nullable PurchaseItemUiModel PurchaseItem) {
    this.mPurchaseItem = PurchaseItem;
    synchronized(this) {
      // Setting 0x2 under the lock shared with executeBindings ensures the next pass repaints the
      // row from this item.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observable slot declared, so other local field ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodel((InAppPurchaseViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodel(InAppPurchaseViewModel Viewmodel, int fieldId) {
    // fieldId 0 is the data binding id for a change to the whole object. It sets 0x1, which lies
    // outside the 0x6 mask, so no views are rewritten.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock means an update that arrives mid-pass starts
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PurchaseItemUiModel purchaseItem = mPurchaseItem;
    String bonusPoint = null;
    boolean purchaseItemIsShowDivider = false;
    double price = 0.0;
    int dividerVisibility = 0;
    String point = null;
    boolean bonusPointIsEmpty = false;
    int bonusVisibility = 0;

        // 0x6 covers a purchase item change (0x2) and a full refresh (0x4). Example: flags 0x1
        // give 0x1 & 0x6 = 0, so the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item the defaults stay in place: point and bonus null, price 0.0 and
                // divider flag false, which makes the divider INVISIBLE.
                if (purchaseItem != null) {
                    // read purchaseItem.point
                    point = purchaseItem.getPoint();
                    // read purchaseItem.isShowDivider
                    purchaseItemIsShowDivider = purchaseItem.isShowDivider();
                    // read purchaseItem.bonus
                    bonusPoint = purchaseItem.getBonus();
                    // read purchaseItem.price
                    price = purchaseItem.getPrice();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(purchaseItemIsShowDivider) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read purchaseItem.isShowDivider ? View.VISIBLE : View.INVISIBLE
                dividerVisibility = ((purchaseItemIsShowDivider) ? (View.VISIBLE) : (View.INVISIBLE));

                // A null bonus leaves bonusPointIsEmpty false, so the bonus view stays VISIBLE
                // with null text. Only an empty string hides it: "" gives GONE, "+10" gives
                // VISIBLE.
                if (bonusPoint != null) {
                    // read bonusPoint.isEmpty()
                    bonusPointIsEmpty = bonusPoint.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(bonusPointIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read bonusPoint.isEmpty() ? View.GONE : View.VISIBLE
                bonusVisibility = ((bonusPointIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }

        if ((dirtyFlags & 0x6L) != 0) {
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.tvPointNumber, point);
            // The price goes to the project's setPrice adapter as a double, not as text, so that
            // adapter decides how it is shown.
            BindingAdapterKt.setPrice(this.tvPrice, price);
            TextViewBindingAdapter.setText(this.txtBonus, bonusPoint);
            // Visibility is set after the text, so an empty bonus is both written and hidden in
            // the same pass.
            this.txtBonus.setVisibility(bonusVisibility);
        }
    }
}
