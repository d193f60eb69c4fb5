/*
 * Implements the period-expired binding around a single bound view, the root ConstraintLayout. The
 * constructor maps that view, tags the root with this binding and marks everything dirty. Pending
 * work lives in mDirtyFlags, a bit mask touched only under synchronized(this): invalidateAll
 * writes 0x4, onChangeViewmodel ORs in 0x1, executeBindings writes zero, and hasPendingBindings
 * reports whether any bit is set. setVariable routes two variable ids to the setters and rejects
 * the rest.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import jp.garlanor.presentation.uimodel.MessageUiModel;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

/**
 * Message and view model are stored, but executeBindings() reads neither, so setting them changes no view.
 */
public class ItemMessagePeriodExpiredBindingImpl extends ItemMessagePeriodExpiredBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMessagePeriodExpiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and no id table, so bindings has only index 0, the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemMessagePeriodExpiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starting dirty makes hasPendingBindings true until the first executeBindings() pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1 is absorbed into the single full pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A wrongly typed object throws ClassCastException in the cast; null passes through and is
    // stored.
    if (11 == variableId) {
      setMessage((jp.garlanor.presentation.uimodel.MessageUiModel) variable);
    }
    else if (18 == variableId) {
      setViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMessage(@Nullable MessageUiModel Message) {
    // Sets no dirty bit and requests no rebind, so storing a message leaves hasPendingBindings
    // unchanged.
    this.mMessage = Message;
  }

  @Override
  public void setViewmodel(@Nullable MessageDetailViewModel Viewmodel) {
      this.mViewmodel = Viewmodel;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodel((MessageDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodel(MessageDetailViewModel object, int fieldId) {
    // Field id 0 sets bit 0x1 and returns true; any other field id is ignored and returns false.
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
    synchronized(this) {
      // The reset takes the same lock the flag writers use, so a bit ORed in concurrently lands
      // either before this write and is dropped, or after it and stays pending.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): message
      flag 2 (0x4L): null
    flag mapping end*/
}
