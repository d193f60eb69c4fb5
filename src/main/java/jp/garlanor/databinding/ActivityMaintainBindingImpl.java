/*
 * Builds the maintenance screen binding. mapBindings fills a seven-slot array in which slot 2
 * holds the binding of an included header layout and the other slots hold views. The header
 * binding is registered as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, so the header refreshes together with this screen. This
 * binding observes no fields of its own, and its dirty flags only record that a pass is due.
 */
package jp.garlanor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class ActivityMaintainBindingImpl extends ActivityMaintainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For the root (index 0), the header_layout include is placed in slot 2; the id'd views
        // fill slots 1 and 3 to 6, and slot 0 is the root ConstraintLayout, which gives the 7
        // slots.
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {jp.garlanor.R.layout.header_layout});
        sViewsWithIds.put(R.id.progressLoading, 1);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnReload, 4);
        sViewsWithIds.put(R.id.maintainWeb, 5);
        sViewsWithIds.put(R.id.navigatorWebView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding mboundView0;

    public ActivityMaintainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMaintainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (jp.garlanor.presentation.widget.webview.WebViewNavigateBar) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[2];
        // Marking the header as contained routes rebind requests it makes through this binding, so
        // both run in one pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single full-refresh bit in the flag mapping; any nonzero value means
                // a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // The header is invalidated too, so its own bindings rerun on the same pass rather than
        // waiting for their own trigger.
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
        // are zero.
        if (mboundView0.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData-backed expressions in the header observe with the
        // same lifecycle as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the header runs, so a change the header reports during its
        // pass leaves a fresh pending bit for the next one.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
