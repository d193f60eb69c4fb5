/*
 * Builds the fragment_account_setting binding. mapBindings makes one pass over the tree and fills
 * a 15-slot array: the ConstraintLayout root in slot 0, then the fourteen id-mapped views. The
 * private constructor reads those slots in the parent's parameter order. A single dirty bit tracks
 * whether a bind is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class FragmentAccountSettingBindingImpl extends FragmentAccountSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot number is fixed per id, and the constructor depends on it; for example imgBanner is
    // always read from bindings[1].
    sViewsWithIds.put(R.id.imgBanner, 1);
    sViewsWithIds.put(R.id.titleEmail, 2);
    sViewsWithIds.put(R.id.btnChangeEmail, 3);
    sViewsWithIds.put(R.id.shadowEmail, 4);
    sViewsWithIds.put(R.id.tvTitleEmail, 5);
    sViewsWithIds.put(R.id.btnRegisterEmail, 6);
    sViewsWithIds.put(R.id.txtEmail, 7);
    sViewsWithIds.put(R.id.shadowButtonEmail, 8);
    sViewsWithIds.put(R.id.titlePassword, 9);
    sViewsWithIds.put(R.id.btnChangePassword, 10);
    sViewsWithIds.put(R.id.shadowPassword, 11);
    sViewsWithIds.put(R.id.tvTitlePassword, 12);
    sViewsWithIds.put(R.id.txtPassword, 13);
    sViewsWithIds.put(R.id.shadowButtonPassword, 14);
  }

  /**
   * Every bit starts dirty, so the binding reads as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentAccountSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the root plus the fourteen mapped views, matching the highest index, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order: btnChangeEmail comes first but sits in slot 3, and
    // btnChangePassword second from slot 10.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates this binding with the root view so later lookups reuse it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Placed after every field assignment, so a scheduled rebind sees all views set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Same lock as the writers, so a concurrent invalidate or execute is seen consistently.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout declares no variables, so no id is stored and every call returns true.
      return true;
  }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          // Clearing the bit is the whole bind; no view is changed.
          mDirtyFlags = 0x0L;
      }
  }
}
