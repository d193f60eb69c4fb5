/*
 * Connects the event letter screen's view tree to typed fields and keeps its included header in
 * step. The static tables tell mapBindings which array slot each view lands in, and the private
 * constructor casts those slots into the superclass fields. This layout binds no variables, so a
 * rebind only passes work on to the included header binding. Invalidation, pending-binding checks
 * and the lifecycle owner are all forwarded to that header as well.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEventLetterBindingImpl extends ActivityEventLetterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all. Slot 1 is the view that holds the include, and the included
        // header_layout gets slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {jp.garlanor.R.layout.header_layout});
        // Views with ids but no expressions take slots 3 to 7. These numbers must match the
        // indices cast in the private constructor: for example, actionClose at 4 becomes the image
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.tvTitle, 3);
        sViewsWithIds.put(jp.garlanor.R.id.actionClose, 4);
        sViewsWithIds.put(jp.garlanor.R.id.problemSwipeRefresh, 5);
        sViewsWithIds.put(jp.garlanor.R.id.webBox, 6);
        sViewsWithIds.put(jp.garlanor.R.id.navigatorWebView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEventLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 entries, laid out by the two tables
        // above, before the real constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEventLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.garlanor.databinding.HeaderLayoutBinding) bindings[2]
            , (jp.garlanor.presentation.widget.webview.WebViewNavigateBar) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.webkit.WebView) bindings[6]
            );
        // mapBindings located this view by its tag, and the tag is cleared once the slot is
        // filled.
        this.headerEventLetter.setTag(null);
        // Makes the header a child of this binding, so rebind requests from the header go through
        // this one.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets later lookups on this view find it instead of
        // mapping the tree again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 is the catch-all bit, and it replaces any
                // bits already pending.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the header counts as pending here even when this binding's own flags are
        // zero.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the header is observed with the same owner.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((jp.garlanor.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(jp.garlanor.databinding.HeaderLayoutBinding LayoutHeader, int fieldId) {
        // Only field id 0 sets bit 0x1; any other field id reports no change.
        if (fieldId == 0) {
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
            // The flags are cleared without being read, because the header pass below runs
            // whatever bits were set.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
