/*
 * Builds the owner-information form's binding. The constructor finds the root LinearLayout and the
 * nine id-marked edit-profile widgets in a ten-slot array and hands the widgets to the base class.
 * Nothing is bound from data, so the dirty flag only records whether a bind pass is pending, and
 * executeBindings just clears it.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class LayoutInputOwnerInformationBindingImpl extends LayoutInputOwnerInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine widgets take slots 1 to 9 and the root takes slot 0, which makes the count of
        // 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemInputName, 1);
        sViewsWithIds.put(R.id.itemInputGender, 2);
        sViewsWithIds.put(R.id.itemInputBirthday, 3);
        sViewsWithIds.put(R.id.itemInputStar, 4);
        sViewsWithIds.put(R.id.itemInputProvince, 5);
        sViewsWithIds.put(R.id.itemInputTimeOfBirth, 6);
        sViewsWithIds.put(R.id.itemInputBloodType, 7);
        sViewsWithIds.put(R.id.itemInputMaritalStatus, 8);
        sViewsWithIds.put(R.id.itemInputCategory, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutInputOwnerInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutInputOwnerInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, e.g. birthday comes from
        // slot 3, gender from slot 2 and name from slot 1. A wrong index would put the wrong
        // widget in a field, or fail the cast where the input-style and choose-style types differ.
        super(bindingComponent, root
            , (jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView) bindings[3]
            , (jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView) bindings[7]
            , (jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView) bindings[9]
            , (jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView) bindings[2]
            , (jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView) bindings[8]
            , (jp.garlanor.presentation.widget.editprofile.ItemEditProfileInputStyleView) bindings[1]
            , (jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView) bindings[5]
            , (jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView) bindings[4]
            , (jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped.
        this.rootLayout.setTag(null);
        // The root is tagged with this binding under the library's dataBinding key so that it can
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it marks the binding as needing a pass.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the call returns true for every id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no data to bind, clearing the flag is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
