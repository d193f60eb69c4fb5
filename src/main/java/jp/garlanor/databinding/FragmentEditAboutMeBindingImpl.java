/*
 * Connects fragment_edit_about_me to its binding. mapBindings fills eight slots: the root
 * ConstraintLayout becomes mainContentAbout, and the included header_layout becomes a nested
 * binding in mboundView01. With no variables, this binding's only state is a single dirty bit.
 * Invalidation, pending-binding checks, the lifecycle owner and each binding pass are all
 * forwarded to the nested header binding.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentEditAboutMeBindingImpl extends FragmentEditAboutMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the included header_layout, and 2 to 7 are
        // the views mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {jp.garlanor.R.layout.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.header, 2);
        sViewsWithIds.put(jp.garlanor.R.id.btnBackEditProfile, 3);
        sViewsWithIds.put(jp.garlanor.R.id.appCompatTextView5, 4);
        sViewsWithIds.put(jp.garlanor.R.id.btnSaveAbout, 5);
        sViewsWithIds.put(jp.garlanor.R.id.edtAboutMe, 6);
        sViewsWithIds.put(jp.garlanor.R.id.txtCount, 7);
    }
    /**
     * Slot 1 holds the nested header_layout binding. The header View in slot 2 is a separate view,
     * found by its id.
     */
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding mboundView01;

    public FragmentEditAboutMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEditAboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        this.mainContentAbout.setTag(null);
        this.mboundView01 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[1];
        // Registering the header binding as a child ties its rebinding to this binding.
        setContainedBinding(this.mboundView01);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, standing for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing of its own to apply; clearing the flag makes this level report no
            // pending bindings.
            mDirtyFlags = 0;
        }
        // The header binding still runs its own pass each time.
        executeBindingsOn(mboundView01);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
