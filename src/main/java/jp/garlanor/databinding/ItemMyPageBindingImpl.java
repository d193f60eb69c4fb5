/*
 * Implements the my-page binding. A static id-to-slot table lets mapBindings find the four named
 * child views, and the constructor casts them out of the resulting array and hands them to the
 * base constructor, while the root ConstraintLayout is kept here. The only state is mDirtyFlags
 * with a single bit, 0x1, written by invalidateAll and cleared by executeBindings, both under
 * synchronized(this).
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

/**
 * No variables or observed fields, so executeBindings() has nothing to apply beyond clearing flags.
 */
public class ItemMyPageBindingImpl extends ItemMyPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 4 must be distinct and below the count 5 passed to mapBindings, since slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView3, 1);
    sViewsWithIds.put(R.id.imgItem, 2);
    sViewsWithIds.put(R.id.badgeNumber, 3);
    sViewsWithIds.put(R.id.txtItemName, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMyPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the root plus the four ids; for example, R.id.imgItem maps to 2, so imgItem arrives at
    // bindings[2].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMyPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] is passed before bindings[2] because the base constructor wants badgeNumber
    // before imgItem.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tag key comes from the library's R, since the R imported here is the app's.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The full invalidate sets 0x1 (the 'null' flag), so hasPendingBindings is true until executeBindings()
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change callback is declined.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
