/*
 * Builds the notification screen binding. mapBindings fills a three-slot array holding the root
 * layout, the included action bar binding and the view pager. The action bar binding is registered
 * as contained and observed as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to it. This binding has no variables and no expressions, so its
 * dirty flags only record that a pass is due.
 */
package jp.garlanor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For the root (index 0), layout_actionbar_notification goes into slot 1; vpNotification
        // takes slot 2 and slot 0 is the root ConstraintLayout, which gives the 3 slots.
        sIncludes.setIncludes(0, 
            new String[] {"layout_actionbar_notification"},
            new int[] {1},
            new int[] {jp.garlanor.R.layout.layout_actionbar_notification});
        sViewsWithIds.put(R.id.vpNotification, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (jp.garlanor.databinding.LayoutActionbarNotificationBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Marking the action bar as contained routes its rebind requests through this binding, so
        // both update in one pass.
        setContainedBinding(this.layoutAction);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit in the flag mapping; any nonzero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the action bar as well makes its bindings rerun on the next pass too.
        layoutAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the action bar counts as pending here, even when this binding's own
        // flags are zero.
        if (layoutAction.hasPendingBindings()) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so every other id falls through and
                // reports no change.
                return onChangeLayoutAction((jp.garlanor.databinding.LayoutActionbarNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAction(jp.garlanor.databinding.LayoutActionbarNotificationBinding LayoutAction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1L is read by no mask here; it only keeps hasPendingBindings true
                        // until the next pass clears it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData-backed expressions in the action bar observe with the
        // same lifecycle as this screen.
        layoutAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindings() binds nothing of its own, so the only work left is running the action bar's
        // bindings.
        executeBindingsOn(layoutAction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAction
        flag 1 (0x2L): null
    flag mapping end*/
}
