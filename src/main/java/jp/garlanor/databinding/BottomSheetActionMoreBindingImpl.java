/*
 * Concrete binding for the action-more sheet: mapBindings fills 15 slots from the inflated tree
 * using the static tables, and the constructor casts each slot into a superclass field. With no
 * layout variables, the only state is mDirtyFlags plus the included panel binding. invalidateAll
 * sets the flags, onChangePanel ORs in the panel bit and executeBindings clears them.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also forward to panel,
 * so both levels rebind and report pending together.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetActionMoreBindingImpl extends BottomSheetActionMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the panel_template include, whose binding goes to slot 1, so the
        // id table starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"panel_template"},
            new int[] {1},
            new int[] {jp.garlanor.R.layout.panel_template});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot. For example, buttonClose maps to 6, so bindings[6] becomes
        // the buttonClose argument below. A new view needs an unused slot and a larger count here
        // and in mapBindings.
        sViewsWithIds.put(jp.garlanor.R.id.bg, 2);
        sViewsWithIds.put(jp.garlanor.R.id.topPanel, 3);
        sViewsWithIds.put(jp.garlanor.R.id.centerPanel, 4);
        sViewsWithIds.put(jp.garlanor.R.id.imgDivider, 5);
        sViewsWithIds.put(jp.garlanor.R.id.buttonClose, 6);
        sViewsWithIds.put(jp.garlanor.R.id.panelTop, 7);
        sViewsWithIds.put(jp.garlanor.R.id.panelBottom, 8);
        sViewsWithIds.put(jp.garlanor.R.id.groupButtons, 9);
        sViewsWithIds.put(jp.garlanor.R.id.barrierBottom, 10);
        sViewsWithIds.put(jp.garlanor.R.id.btnReportOnly, 11);
        sViewsWithIds.put(jp.garlanor.R.id.btnReport, 12);
        sViewsWithIds.put(jp.garlanor.R.id.btnBlock, 13);
        sViewsWithIds.put(jp.garlanor.R.id.dividerPanel, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetActionMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetActionMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical field order, not slot order, so swapping two same-typed
        // views would compile and wire the wrong view.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.view.View) bindings[5]
            , (jp.garlanor.databinding.PanelTemplateBinding) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes panel route its rebind requests through this binding instead of scheduling its
        // own.
        setContainedBinding(panel);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so that panel is already assigned when invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        panel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePanel((jp.garlanor.databinding.PanelTemplateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanel(jp.garlanor.databinding.PanelTemplateBinding Panel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the panel bit. For example, 0x2 after construction becomes 0x3,
            // and returning true requests a rebind.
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
            // Cleared before the panel runs, so a change raised during that run sets a fresh bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(panel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panel
        flag 1 (0x2L): null
    flag mapping end*/
}
