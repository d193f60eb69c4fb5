/*
 * Concrete binding for search_control. The constructor maps the view tree into three slots, hands
 * them to the base class, registers itself on the root and marks itself dirty. With no variables
 * and no observed fields, the dirty flag is only bookkeeping: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether that clear has happened yet.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class SearchControlBindingImpl extends SearchControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only edtSearch and btnSearchHelp get slots by id, 1 and 2. Slot 0 is the root, cast to
        // RelativeLayout below. The count of 3 passed to mapBindings must cover every slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSearch, 1);
        sViewsWithIds.put(R.id.btnSearchHelp, 2);
    }

    private long mDirtyFlags = -1L;

    public SearchControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-entry array, with the root at index 0 and the two id-mapped
        // views at the indexes set in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the help TextView and index 1 the EditText, matching the ids put into
        // sViewsWithIds; swapping them would make the casts fail.
        super(bindingComponent, root,
              (TextView) bindings[2],
              (EditText) bindings[1],
              (RelativeLayout) bindings[0]
        );
        this.lvSearchControl.setTag(null);
        // Storing this under the dataBinding key lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No view depends on data here, so running bindings only clears the pending state
                // under the same lock the other methods use.
                this.mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 1 is enough to make hasPendingBindings true until executeBindings() runs.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
