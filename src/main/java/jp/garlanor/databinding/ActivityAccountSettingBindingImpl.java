/*
 * Concrete binding for the account-setting layout. The static tables tell mapBindings which view
 * slots to fill, and the private constructor casts those slots into the parent's fields. The
 * layout has no variables of its own, so executeBindings only clears the flags and runs the
 * header's pending bindings. Invalidation, pending-binding checks and the lifecycle owner are each
 * passed on to the header as well. A change the header reports on field 0 sets bit 0, which keeps
 * hasPendingBindings true until the next executeBindings.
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

public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root ConstraintLayout, 1 the included header, 2 btnBack and 3
    // container. The include entry places header_layout, found under the root at index 0, into
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"header_layout"}, new int[] {1}, new int[] {R.layout.header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0 (0x1L): included header changed; bit 1 (0x2L): full rebind requested
  private long mDirtyFlags;

  public ActivityAccountSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (jp.garlanor.databinding.HeaderLayoutBinding) bindings[1]
        );
    // Every bit is set here until invalidateAll, just below, narrows the flags to the full-rebind
    // bit 0x2.
    this.mDirtyFlags = -1L;
    // Registers the header as a child binding, so its rebind requests are routed through this
    // binding.
    setContainedBinding(include);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((jp.garlanor.databinding.HeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(HeaderLayoutBinding include, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }
}
