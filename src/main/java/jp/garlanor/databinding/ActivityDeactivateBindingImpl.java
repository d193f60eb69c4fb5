/*
 * Concrete binding for the deactivate layout. Static tables give mapBindings eight slots. The
 * private constructor casts them into the parent's widget fields and keeps the root
 * ConstraintLayout and the included header binding in private fields. With no variables and no
 * observed fields, its rebinding work is to keep its single dirty bit and pass invalidation,
 * pending checks, the lifecycle owner and execution on to the header binding.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.garlanor.R;

public class ActivityDeactivateBindingImpl extends ActivityDeactivateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root, 1 the header_layout include and 2 to 7 the widgets below. The
    // include sits inside the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"header_layout"}, new int[] {1}, new int[] {R.layout.header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.btnBack, 3);
    sViewsWithIds.put(R.id.textView4, 4);
    sViewsWithIds.put(R.id.btnKeepAccount, 5);
    sViewsWithIds.put(R.id.btnDeactivate, 6);
    sViewsWithIds.put(R.id.loadingDeactivate, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Not exposed on the parent class, so callers cannot reach the header through this binding; the
   * methods below keep it in step.
   */
  @Nullable
  private final HeaderLayoutBinding mboundView01;

  // bit 0 (0x1L): full rebind requested
  private long mDirtyFlags;

  public ActivityDeactivateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityDeactivateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Every bit is set here until invalidateAll, below, reduces the flags to 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[1];
    setContainedBinding(mboundView01);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so every id is reported as handled and nothing changes.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so there is nothing to mark dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView01);
  }
}
