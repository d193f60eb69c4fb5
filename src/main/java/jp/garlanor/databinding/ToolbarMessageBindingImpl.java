/*
 * Implements the message toolbar binding for a layout that includes header_home. The constructor
 * maps five views, wraps the include as a contained HeaderHomeBinding and tags the root.
 * Invalidation, the pending check, the lifecycle owner and execution are each passed on to the
 * header binding, since this layout has no expressions of its own.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

//CHECKSTYLE:OFF
public class ToolbarMessageBindingImpl extends ToolbarMessageBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Declares 5 binding slots; the include sits in the root (slot 0), and its header_home binding
    // goes to slot 1.
    sIncludes =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"header_home"}, new int[] {1}, new int[] {R.layout.header_home});
    // Views that have ids but no expressions are found by id: the close icon in slot 2, the title
    // in slot 3 and the more icon in slot 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.actionClose, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.actionMore, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  // views
  @Nullable
  private final jp.garlanor.databinding.HeaderHomeBinding headerHome;

  public ToolbarMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ToolbarMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root ConstraintLayout, becomes the toolbar field.
    super(root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , bindingComponent
        );
    this.headerHome = (jp.garlanor.databinding.HeaderHomeBinding) bindings[1];
    // Registering the contained binding lets this binding's rebind cycle drive the header's
    // bindings.
    setContainedBinding(this.headerHome);
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The header is invalidated as well, so a full refresh here also rebinds it.
    headerHome.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending bindings in the header count as pending here, even when this binding's own flags are
    // zero.
    if (headerHome.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner, so its observers follow the same lifecycle.
    headerHome.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // the included header carries all bindings of this layout
    executeBindingsOn(headerHome);
  }
}
//CHECKSTYLE:ON
