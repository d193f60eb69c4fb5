/*
 * Concrete binding for the conversation panel. It maps the root RelativeLayout and the top, center
 * and bottom image views by id, passes the images to the parent, and tags the root with this
 * binding. The layout has no variables, so hasPendingBindings, executeBindings and invalidateAll
 * only read, clear or set a single dirty flag under the instance lock, and no view is ever
 * written.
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

public class PanelConversationBindingImpl extends PanelConversationBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and the three images take slots 1 to 3, so the mapped array has 4
        // entries.
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.centerPanel, 2);
        sViewsWithIds.put(R.id.bottomPanel, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts fully dirty (-1). The constructor's invalidateAll sets it to 1, and executeBindings() clears it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public PanelConversationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PanelConversationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent expects bottom, center, top, so slots 3, 2, 1 are passed in that order.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets a later bind on it return this object instead of creating a new
        // one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves the flag from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that guards its writes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing depends on variables, so clearing the flag completes the bind.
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
        // No observables are tracked, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored; the method reports true.
        boolean variableSet = true;
        return variableSet;
    }

}
