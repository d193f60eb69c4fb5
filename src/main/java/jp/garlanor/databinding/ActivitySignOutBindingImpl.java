/*
 * Maps the inflated sign-out tree into the base class's view fields and ties in an included header
 * binding. Having no variables, its dirty state is a single bit, 0x1. invalidateAll sets it and
 * executeBindings clears it. Each pass only executes the header binding. Pending work,
 * invalidation and the lifecycle owner are all passed on to the header.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.garlanor.R;

public class ActivitySignOutBindingImpl extends ActivitySignOutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: root 0, header include 1, and the six views with ids at 2 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"header_layout"},
        new int[] {1},
        new int[] {R.layout.header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.btnBackSignOut, 3);
    sViewsWithIds.put(R.id.textView4, 4);
    sViewsWithIds.put(R.id.btnKeepAccount, 5);
    sViewsWithIds.put(R.id.btnDeactivate, 6);
    sViewsWithIds.put(R.id.loadingDeactivate, 7);
  }

  // views
  @Nullable
  private final jp.garlanor.databinding.HeaderLayoutBinding mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

  public ActivitySignOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns an Object[8] in the index order set up in the static
    // block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySignOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not the slot order. For example,
    // btnDeactivate is slot 6 but comes before btnKeepAccount, which is slot 5.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView0 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[1];
    // Links the header so that it is rebound as part of this binding's passes.
    setContainedBinding(this.mboundView0);
    // Lets a later bind or lookup on the root view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The header is invalidated too, so a full refresh reaches the included layout.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the header counts as pending here.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so any LiveData in the header is observed under the same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  // no observed fields in this layout
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing of its own is bound here; clearing the bit and running the header is the whole
      // pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
