/*
 * Concrete binding for the panel layout. mapBindings finds the root RelativeLayout and the three
 * image views by id, and the constructor passes the images to the parent and tags the root with
 * this binding. There are no variables or observables, so the flag methods only track whether a
 * rebind is pending, and executeBindings writes nothing to the views.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class PanelBindingImpl extends PanelBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, and top, center and bottom take slots 1, 2 and 3, which gives the
        // array size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.centerPanel, 2);
        sViewsWithIds.put(R.id.bottomPanel, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets this to 1. executeBindings() resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public PanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are in bottom, center, top order, so the slots are passed as 3,
        // 2, 1.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // With this binding stored under the dataBinding key, a later bind on the same root
        // returns it without mapping again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind of the new binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock shared with executeBindings and invalidateAll keeps reads of the long flag
            // consistent.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the entire bind step.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables exist, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored; the method reports true.
        boolean variableSet = true;
        return variableSet;
    }

}
