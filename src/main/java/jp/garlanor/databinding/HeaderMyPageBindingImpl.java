/*
 * Binds header_my_page, which includes panel_my_page as a nested binding. mapBindings fills five
 * slots: the root, the included panel's binding and the three named views. The nested binding is
 * registered as a child, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to it, so the panel is refreshed in the same pass as the header. The
 * header has no expressions of its own, so its own pass only clears its dirty flag.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeaderMyPageBindingImpl extends HeaderMyPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes one layout tagged panel_my_page, whose binding lands in slot
        // 1. The named views below take slots 2 to 4.
        sIncludes.setIncludes(0, 
            new String[] {"panel_my_page"},
            new int[] {1},
            new int[] {jp.garlanor.R.layout.panel_my_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.txtUserName, 2);
        sViewsWithIds.put(jp.garlanor.R.id.txtUserId, 3);
        sViewsWithIds.put(jp.garlanor.R.id.btnOpenEditProfile, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final jp.garlanor.databinding.PanelMyPageBinding mboundView01;

    public HeaderMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView01 = (jp.garlanor.databinding.PanelMyPageBinding) bindings[1];
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must run after mboundView01 is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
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
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included panel's pending bindings now instead of leaving them for a later
        // frame.
        executeBindingsOn(mboundView01);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
