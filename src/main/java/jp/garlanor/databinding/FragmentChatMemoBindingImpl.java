/*
 * Implements the chat memo binding for a layout with no variables. mapBindings fills a ten-slot
 * array: slot 0 is the root ConstraintLayout and slots 1 to 9 are the views whose ids are mapped
 * in the static block. The private constructor hands these views to the parent in its parameter
 * order. A dirty flag is still kept, so the binding reports pending work between invalidateAll and
 * the next executeBindings, which clears it without touching any view.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class FragmentChatMemoBindingImpl extends FragmentChatMemoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and each named view gets its own slot from 1 to 9; the
        // constructor's casts rely on these slot numbers, so both must change together.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.topPanel, 2);
        sViewsWithIds.put(R.id.centerPanel, 3);
        sViewsWithIds.put(R.id.bottomPanel, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.buttonClose, 6);
        sViewsWithIds.put(R.id.input, 7);
        sViewsWithIds.put(R.id.tvTextCount, 8);
        sViewsWithIds.put(R.id.buttonSave, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatMemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChatMemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; the next step stores this binding on the root view so it
        // can be found from that view.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, and executeBindings() clears it without binding anything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only after invalidateAll and before executeBindings, since nothing else sets the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id, even ids this layout never declares, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Skips unused set variable methods.
        return true;
    }

    /**
     * No fields are observed, so no change callback can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Skips executing bindings that aren't used.
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
