/*
 * Builds the edit_text_count_length binding from one pass of mapBindings over the inflated tree.
 * The RelativeLayout root lands in slot 0, and the title, edit field and counter land in slots 1
 * to 3. The dirty flag only tracks a pending bind: it is set on construction and by invalidateAll,
 * and cleared by executeBindings.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class EditTextCountLengthBindingImpl extends EditTextCountLengthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers given here are the indices that the constructor below reads from the bindings
    // array.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.edtContent, 2);
    sViewsWithIds.put(R.id.tvCount, 3);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public EditTextCountLengthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 covers the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EditTextCountLengthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes edtContent, tvCount and tvTitle in that order, so the slots read are 2, 3
    // and 1.
    super(bindingComponent, root
        , (jp.garlanor.presentation.widget.ExtendedEditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so later binding lookups on that view return this object.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called once all fields are set, so the first bind is requested on a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending; 1 replaces the -1 set at construction.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Locked read, so it is consistent with writers on other threads.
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
          // No expressions to evaluate, so clearing the flag is the whole bind.
          mDirtyFlags = 0x0L;
      }
  }
}
