/*
 * Builds the dialog_transaction_term binding by walking the inflated tree once: mapBindings
 * collects the root and the five id-mapped views into an array, and the private constructor hands
 * them to the parent. The layout has no variables, so mDirtyFlags only records whether a bind is
 * pending. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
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

public class DialogTransactionTermBindingImpl extends DialogTransactionTermBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array that mapBindings fills; slot 0 holds the root, so
    // numbering starts at 1.
    sViewsWithIds.put(R.id.textView5, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.btnYes, 4);
    sViewsWithIds.put(R.id.btnNo, 5);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogTransactionTermBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 is the array size: the root plus the five id-mapped views. A new view id needs a put
    // above and a larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogTransactionTermBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow parameter order but take slots by number: btnNo is slot 5 and btnYes slot
    // 4, as listed in sViewsWithIds.
    super(bindingComponent, root
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this instance on the root under the dataBinding tag, which is where a later lookup on
    // the same view finds it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after every view field is set, so a scheduled rebind never sees an incomplete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with a single bit; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings use to write, so the
      // answer matches the latest write.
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
          // Only clears the flags; there are no expressions, so no view is written.
          mDirtyFlags = 0x0L;
      }
  }
}
