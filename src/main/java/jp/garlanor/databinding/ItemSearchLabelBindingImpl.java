/*
 * Keeps the label row's switch and text in step with a SearchUIMode model. setModel stores the
 * model, sets dirty bit 0x1, notifies property 12 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings swaps the bits out under the lock. If either bit is set, it reads
 * content and isCheckedLabel from the model and writes them to tvLabel and switchItem.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemSearchLabelBindingImpl extends ItemSearchLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: slot 0 is the root, slot 1 the label and slot 2 the
        // switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchItem.setTag(null);
        this.tvLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted and routed to setModel; any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (12 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under id 12.
            setModel((jp.garlanor.presentation.uimodel.SearchUIMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.SearchUIMode Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property 12 learn of the new model at once; the
        // views change only when the scheduled rebind runs.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        boolean modelIsCheckedLabel = false;
        jp.garlanor.presentation.uimodel.SearchUIMode model = mModel;

        // Example: after construction the flags are 0x2, and a setModel before any rebind makes
        // them 0x3. A single executeBindings then sees 0x3 & 0x3 != 0, writes both views once and
        // leaves the flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves content null and the checked state false, so the switch is
                // turned off and the label is cleared.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.isCheckedLabel
                    modelIsCheckedLabel = model.isCheckedLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchItem, modelIsCheckedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, modelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
