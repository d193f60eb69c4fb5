/*
 * Binds the notification action bar, which embeds a header_layout as a child binding. The
 * constructor maps five slots, wraps the include in headerBinding and registers it with
 * setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to that child, so it is refreshed along with this layout. This layout binds no data
 * of its own, so executeBindings only clears its flag before running the header's bindings.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutActionbarNotificationBindingImpl extends LayoutActionbarNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include named header_layout, placed in slot 1 and inflated
        // from R.layout.header_layout; the three views known only by id take slots 2 to 4, for 5
        // slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {jp.garlanor.R.layout.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.actionCloseNotification, 2);
        sViewsWithIds.put(jp.garlanor.R.id.notificationTab, 3);
        sViewsWithIds.put(jp.garlanor.R.id.tvBadgeNum, 4);
    }
    // views
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding headerBinding;

    public LayoutActionbarNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutActionbarNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The include's slot holds the child's binding object rather than a plain view, so it is
        // cast to HeaderLayoutBinding.
        this.headerBinding = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[1];
        // Links the child to this binding so the child's rebind requests go through this one.
        setContainedBinding(this.headerBinding);
        this.toolFollowPage.setTag(null);
        // The root is tagged with this binding under the library's dataBinding key so that it can
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated as well, so a full invalidate refreshes both layouts.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the call returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so its observations follow the same lifecycle
        // as this layout.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing of this layout's own is bound, so clearing the flag is all that is needed
            // here.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
