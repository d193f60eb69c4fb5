/*
 * Binds the chat gallery detail layout, whose only variable is a bottom-sheet fragment forwarded
 * to the included detail toolbar binding. setFragment marks flag 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and re-sends the fragment to the
 * toolbar when flag 1 or the invalidate-all flag 2 is set. It then always runs the toolbar's own
 * pending bindings. The view pager is only exposed as a reference and gets no bindings here.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.garlanor.R;

public class FragmentChatGalleryDetailBindingImpl extends FragmentChatGalleryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The detail toolbar layout is included at the root and stored in slot 1 of three slots;
        // the view pager's id maps to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chat_gallery_detail"},
            new int[] {1},
            new int[] {R.layout.toolbar_chat_gallery_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatGalleryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChatGalleryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (jp.garlanor.databinding.ToolbarChatGalleryDetailBinding) bindings[1]
            , (jp.garlanor.presentation.widget.HackyViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, links the toolbar binding to this one and stores this
        // binding on the root view before the first full invalidate.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is inside the 0x6 mask in executeBindings(), so a full invalidate re-sends the
                // fragment to the toolbar.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if a local bit is set or the toolbar binding still has work pending.
     */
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

    /**
     * Only id 6, the id setFragment passes to notifyPropertyChanged, is accepted; other ids return
     * false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.google.android.material.bottomsheet.BottomSheetDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.google.android.material.bottomsheet.BottomSheetDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2, so the next pass re-sends the fragment to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0, the toolbar, is observed; any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((jp.garlanor.databinding.ToolbarChatGalleryDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(jp.garlanor.databinding.ToolbarChatGalleryDetailBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 & 0x6 = 0, so a toolbar change re-sends nothing and only the toolbar's
                    // own pass at the end runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the bits in one locked step, so changes arriving during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment = mFragment;

        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setFragment(fragment);
        }
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
