/*
 * Binds footer_review, where the root view and the only mapped view are the same TextView.
 * mapBindings needs one slot and no id table. The dirty flag only marks a pending bind:
 * invalidateAll sets it and executeBindings clears it.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class FooterReviewBindingImpl extends FooterReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because no child view carries an id; the root is reached through slot 0 alone.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public FooterReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FooterReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root, so seeAllReview and root are the same view.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[0]
        );
    this.seeAllReview.setTag(null);
    // R here is the data binding library's R, imported above, so this is the same dataBinding tag
    // the other bindings use.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the pending bit that hasPendingBindings tests.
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
      return true;
  }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          // Clearing the flag is all a bind does here, since no expressions exist.
          mDirtyFlags = 0x0L;
      }
  }
}
