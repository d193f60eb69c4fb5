/*
 * Binds the chat photo layout, which has a root ConstraintLayout, a PhotoView and an included
 * toolbar_chat_photo layout held as a nested binding. The only variable is a
 * BottomSheetDialogFragment, which this binding stores and passes to the toolbar binding. Setters
 * and change callbacks set bits in mDirtyFlags while holding the object lock, then request a
 * rebind. executeBindings copies the flags and clears them, acts only on the bits it finds, and
 * then runs the toolbar's pending bindings.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FragmentChatPhotoBindingImpl extends FragmentChatPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has three slots: 0 is the root, 1 is the included toolbar and 2 is the photo
        // view. This count must match the 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chat_photo"},
            new int[] {1},
            new int[] {jp.garlanor.R.layout.toolbar_chat_photo});
        sViewsWithIds = new android.util.SparseIntArray();
        // Mapping imgContent to slot 2 lets mapBindings place the PhotoView where the constructor
        // casts bindings[2].
        sViewsWithIds.put(jp.garlanor.R.id.imgContent, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slot numbers
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChatPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (PhotoView) bindings[2]
            , (jp.garlanor.databinding.ToolbarChatPhotoBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a child binding ties it to this binding's rebinding and
        // lifecycle.
        setContainedBinding(this.toolbar);
        // Storing this instance on the root view lets later lookups of that view return the
        // existing binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4) is set. executeBindings tests the mask 0x6, so this still
                // pushes the fragment to the toolbar again.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the fragment. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout.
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
        // The field is assigned before the dirty bit is raised, so a pass that sees 0x2 reads the
        // new value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the included toolbar makes its observation follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((jp.garlanor.databinding.ToolbarChatPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(jp.garlanor.databinding.ToolbarChatPhotoBinding Toolbar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomSheetDialogFragment fragment = this.mFragment;
        // The mask 0x6 covers a fragment change (0x2) and a full invalidation (0x4). For example,
        // after setFragment, dirtyFlags is 0x2, and 0x2 & 0x6 is not zero, so the toolbar gets the
        // fragment. A toolbar-only change (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setFragment(fragment);
        }
        executeBindingsOn(toolbar);
    }
    /**
     * All bits start set, so every check passes until the constructor's invalidateAll narrows the
     * flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
