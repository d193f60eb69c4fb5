/*
 * Binds the toolbar_review_list layout: a root ConstraintLayout in slot 0, an included
 * header_layout binding in slot 1, the back button in slot 2 and the title in slot 3. This layout
 * has no expressions of its own. executeBindings therefore only clears the flags and runs the
 * header's bindings, and the activity is stored without any rebind. Invalidation, pending checks
 * and the lifecycle owner are passed on to the header.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public class ToolbarReviewListBindingImpl extends ToolbarReviewListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the bindings array length. The include lives under the root (slot 0) and its
        // binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"header_layout"}
            , new int[] {1}
            , new int[] {jp.garlanor.R.layout.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The back button and title have ids but no expressions, so they are placed directly into
        // slots 2 and 3.
        sViewsWithIds.put(jp.garlanor.R.id.btnBack, 2);
        sViewsWithIds.put(jp.garlanor.R.id.tvTitle, 3);
    }
    /**
     * Bit 0x2 is the full rebind that invalidateAll sets.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding mboundView0;

    public ToolbarReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[1];
        // Registering the header as contained makes it a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind here also rebinds the included layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the only local work. Without it, hasPendingBindings would keep
        // returning true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's bindings run on every pass, whatever this binding's flags are.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the activity, is accepted. Any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
