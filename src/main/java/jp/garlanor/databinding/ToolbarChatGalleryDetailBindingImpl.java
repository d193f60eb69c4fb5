/*
 * Binds the gallery detail toolbar, whose only behaviour is that tapping the close icon dismisses
 * the bound bottom sheet fragment. The title view is found by id and left untouched. setFragment
 * sets flag 0x1, but executeBindings acts only on the initial flag 0x2, which attaches the click
 * listener once. The fragment is read from the field when the click happens, so changing it later
 * needs no rebind.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import jp.garlanor.R;
import jp.garlanor.generated.callback.OnClickListener;

public class ToolbarChatGalleryDetailBindingImpl extends ToolbarChatGalleryDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle has no binding expression, so it is located by id into slot 2.
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback30;

    public ToolbarChatGalleryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout at 0, the close button at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarChatGalleryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.actionClose.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // The library's R is written out in full because jp.garlanor.R is the R imported here.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the initial-bind flag; it is the only flag executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable id 6 is the fragment.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 6 returns false, and nothing is stored.
        if (6 == variableId) {
            setFragment((BottomSheetDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable BottomSheetDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests 0x1; it only makes a binding pending until the next pass
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that variable 6 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        requestRebind();
    }

    // Called when an observed field changes; this layout observes none.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the pending bindings to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // leads to a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial bind attaches the listener; after that it stays and reads the current
        // mFragment on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionClose.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BottomSheetDialogFragment fragment = mFragment;

        // With no fragment bound, the click does nothing. sourceId is not checked, because only
        // one callback exists.
        if (fragment != null) {
            fragment.dismiss();
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
