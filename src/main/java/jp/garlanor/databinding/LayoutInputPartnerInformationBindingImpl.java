/*
 * Concrete binding for the partner-information form. The constructor finds the root LinearLayout
 * and the nine rows by id, hands the rows to the abstract parent, and tags the root with this
 * binding. The layout declares no variables, so the flag methods only record whether a rebind was
 * requested, and executeBindings clears that flag without writing to any view.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView;
import jp.garlanor.presentation.widget.editprofile.ItemEditProfileInputStyleView;

public class LayoutInputPartnerInformationBindingImpl extends LayoutInputPartnerInformationBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to a slot in the array filled by mapBindings. Slot 0 is the root, so
        // the nine rows take slots 1 to 9, which gives the array size of 10 used below.
        sViewsWithIds.put(R.id.itemInputNamePartner, 1);
        sViewsWithIds.put(R.id.itemInputGenderPartner, 2);
        sViewsWithIds.put(R.id.itemInputBirthdayPartner, 3);
        sViewsWithIds.put(R.id.itemInputStarPartner, 4);
        sViewsWithIds.put(R.id.itemInputProvincePartner, 5);
        sViewsWithIds.put(R.id.itemInputTimeOfBirthPartner, 6);
        sViewsWithIds.put(R.id.itemInputBloodTypePartner, 7);
        sViewsWithIds.put(R.id.itemInputMaritalStatusPartner, 8);
        sViewsWithIds.put(R.id.itemRelationship, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 with every bit set, is set to 1 by the constructor's invalidateAll, and is
     * cleared to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutInputPartnerInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the hierarchy under root and places each view listed in sViewsWithIds
        // at its slot. sIncludes is null because this layout includes no other layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutInputPartnerInformationBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The parent's parameters are in alphabetical field order, so the slots are reordered: for
        // example birthday comes from slot 3 and blood type from slot 7.
        super(bindingComponent, root, (ItemEditProfileChooseStyleView) bindings[3], (ItemEditProfileChooseStyleView) bindings[7], (ItemEditProfileChooseStyleView) bindings[2], (ItemEditProfileChooseStyleView) bindings[8], (ItemEditProfileInputStyleView) bindings[1], (ItemEditProfileChooseStyleView) bindings[5], (ItemEditProfileChooseStyleView) bindings[4], (ItemEditProfileChooseStyleView) bindings[6], (ItemEditProfileInputStyleView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which was read while mapping.
        this.mboundView0.setTag(null);
        // Storing this binding under the dataBinding key lets a later bind on the same root return
        // this object instead of mapping again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The same lock guards every read and write of mDirtyFlags, so a caller never sees a
            // partly written long.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view property depends on a variable, so clearing the flag is the entire bind
            // step.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With zero local fields there are no observables, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored; the method reports true.
        boolean variableSet = true;
        return variableSet;
    }

}
