/*
 * Concrete binding for the notification-setting menu. The menu includes header_layout inside a
 * ConstraintLayout, and this binding keeps the header's own HeaderLayoutBinding as a child. Every
 * lifecycle call is forwarded to that header: invalidateAll invalidates it, hasPendingBindings
 * checks it after the local flag, executeBindings runs it after clearing local state, and
 * setLifecycleOwner passes the owner down. The menu declares no variables, so its own flag only
 * records that a rebind was requested.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.garlanor.R;

public class LayoutMenuNotiSettingBindingImpl extends LayoutMenuNotiSettingBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);

    static {
        // Declares that the view in slot 1 (the ConstraintLayout) includes header_layout, whose
        // binding is placed in slot 2; the 10 is the size of the binding array.
        sIncludes.setIncludes(1, new String[]{"header_layout"}, new int[]{2}, new int[]{R.layout.header_layout});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 9 follow the root (0), the ConstraintLayout (1) and the included header (2).
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.vAll, 4);
        sViewsWithIds.put(R.id.imvCheckAll, 5);
        sViewsWithIds.put(R.id.vOnlyFollow, 6);
        sViewsWithIds.put(R.id.imvCheckOnlyFollow, 7);
        sViewsWithIds.put(R.id.vOff, 8);
        sViewsWithIds.put(R.id.imvCheckNone, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Binding of the included header, read from slot 2 of the mapped array.
     */
    @Nullable
    private final HeaderLayoutBinding mboundView11;

    private long mDirtyFlags = -1L;

    public LayoutMenuNotiSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills the 10 slots from both the id table and the include table, creating
        // the header's binding for slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutMenuNotiSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameters: btnClose 3, imvCheckAll 5,
        // imvCheckNone 9, imvCheckOnlyFollow 7, vAll 4, vOff 8, vOnlyFollow 6.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[7], (RelativeLayout) bindings[4], (RelativeLayout) bindings[8], (RelativeLayout) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (HeaderLayoutBinding) bindings[2];
        // Registering the header as contained routes the rebind requests it makes through this
        // binding.
        setContainedBinding(mboundView11);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after mboundView11 is assigned, because invalidateAll uses it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The local flag is checked first; the header is asked only when nothing here is
            // dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The header's bindings run right after this one, so executing the menu's pending bindings
        // also brings the header up to date.
        ViewDataBinding.executeBindingsOn(mboundView11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated together with this binding, before requestRebind() is called.
        mboundView11.invalidateAll();
        // One request is enough, because executeBindings also executes the header.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables are tracked here, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored; the method reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header keeps its own lifecycle owner, so the owner is passed down after the parent
        // has recorded it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }
}
