/*
 * Binds a MenuSettingUiModel to a switch row. The model's name goes into tvItemSetting, and its
 * selected flag becomes switchItem's checked state. The constructor maps three views, clears their
 * tags, stores itself on the root and calls invalidateAll, so a first pass runs before any model
 * is set. setModel and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings takes and clears the bits, then writes both views.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import jp.garlanor.presentation.uimodel.MenuSettingUiModel;

public class ItemSettingSwitchBindingImpl extends ItemSettingSwitchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ConstraintLayout kept as mboundView0, 1 is the label and 2 is the
        // SwitchCompat, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchItem.setTag(null);
        this.tvItemSetting.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit and drops any pending model bit. 0x2 still passes the 0x3
                // check in executeBindings().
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
        // Only id 12 sets the model. Other ids return false, and a value that is not a
        // MenuSettingUiModel throws ClassCastException.
        if (12 == variableId) {
            setModel((MenuSettingUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MenuSettingUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and this makes them 0x3. The next
            // executeBindings sees 0x3 & 0x3 = 3, applies the model, and resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object userLocalFieldId, int displayIndex) {
        // No observable fields are tracked, so this always returns false and never triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags to zero under the lock lets a setModel during the writes below
            // set a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.MenuSettingUiModel model = mModel;
        java.lang.String viewmodelNameString = null;
        // With a null model this stays false, so the switch is unchecked and the label is emptied.
        boolean viewmodelSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read viewmodel.name
                    viewmodelNameString = model.getName();
                    // read viewmodel.selected
                    viewmodelSelected = model.getSelected();
                }


                // The library adapter calls setChecked only when the state differs, so a pass with
                // an unchanged value does not re-fire checked-change listeners.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchItem, viewmodelSelected);
            this.tvItemSetting.setText(viewmodelNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
