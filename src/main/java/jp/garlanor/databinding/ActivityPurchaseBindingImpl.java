/*
 * Builds the concrete binding for activity_purchase by mapping the inflated tree into 12 slots.
 * Slot 0 is the root, slot 1 headerPurchase, slot 3 the included header_layout binding, and the
 * other slots hold the views listed by id. It observes the header binding as local field 0, so a
 * whole-binding change there sets dirty bit 0x1 and asks for a rebind. invalidateAll instead sets
 * bit 0x2 and cascades into the header. Dirty bits live in mDirtyFlags under a lock on this, and
 * executing bindings clears them and then runs the header's bindings.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.BR;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include lives inside the view in slot 1, headerPurchase, and its binding is stored
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {3},
            new int[] {jp.garlanor.R.layout.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.progressLoading, 2);
        sViewsWithIds.put(jp.garlanor.R.id.tvTitle, 4);
        sViewsWithIds.put(jp.garlanor.R.id.actionClose, 5);
        sViewsWithIds.put(jp.garlanor.R.id.viewBackgroundFromChat, 6);
        sViewsWithIds.put(jp.garlanor.R.id.imgCloseInAppPurchase, 7);
        sViewsWithIds.put(jp.garlanor.R.id.headerNormal, 8);
        sViewsWithIds.put(jp.garlanor.R.id.headerFromChat, 9);
        sViewsWithIds.put(jp.garlanor.R.id.webPurchase, 10);
        sViewsWithIds.put(jp.garlanor.R.id.navigatorWebView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (jp.garlanor.databinding.HeaderLayoutBinding) bindings[3]
            , (jp.garlanor.presentation.widget.webview.WebViewNavigateBar) bindings[11]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.webkit.WebView) bindings[10]
            );
        // headerPurchase has no entry in sViewsWithIds. Like the root, it has its tag cleared once
        // mapping is done.
        this.headerPurchase.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-layout bit 0x2; bit 0x1 is kept for reports from
                // layoutHeader.
                mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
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
        // Passes the same owner down so LiveData in the header observes the same lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((jp.garlanor.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(jp.garlanor.databinding.HeaderLayoutBinding LayoutHeader, int fieldId) {
        // Only a whole-binding change counts. When the header reports BR._all, bit 0x1 is ORed in
        // and true is returned so a rebind is requested. Any other field id leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flags are cleared; this layout
        // has none of its own to apply.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
