/*
 * Maps the static-web tree, a root RelativeLayout and frameWebView, and accepts a BaseViewModel
 * under variable id 18. setViewmodel only stores the reference: it calls neither
 * updateRegistration nor requestRebind, and it sets no dirty bit. onFieldChange routes local field
 * 0 to onChangeViewmodel, which sets bit 0x1. executeBindings clears the flags and writes nothing
 * to the views.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.base.BaseViewModel;

public class ActivityStaticWebBindingImpl extends ActivityStaticWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // frameWebView takes slot 1, and the root RelativeLayout takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameWebView, 1);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityStaticWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: root 0 and frameWebView 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityStaticWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root layout.
    this.mboundView0.setTag(null);
    // Lets a later bind or lookup on the root view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; 0x1 belongs to the viewmodel.
        mDirtyFlags = 0x2L;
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
    // 18 is the viewmodel's variable id; any other id returns false.
    if (18 == variableId) {
      setViewmodel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable BaseViewModel Viewmodel) {
    // Only the field changes; no dirty bit is set and no pass is scheduled here.
    this.mViewmodel = Viewmodel;
  }

  // called when an observed local field (0: viewmodel) changes
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodel((BaseViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodel(BaseViewModel Viewmodel, int fieldId) {
    // fieldId 0 means the whole object changed; other ids return false, and a false result
    // requests no rebind.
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
      // Only clears the flags, because no view in this layout reads the viewmodel.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
    flag mapping end*/
}
