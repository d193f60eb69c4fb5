/*
 * Keeps the push-setting row in step with its SettingPushUiMode. setModel or setVariable stores
 * the model, raises a dirty bit and requests a rebind. executeBindings then reads name and
 * selected to set the label text and the switch's checked state. The dirty bits in mDirtyFlags are
 * shared by these methods and are read and changed under the binding's lock.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSwitchSettingPushBindingImpl extends ItemSwitchSettingPushBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    private long mDirtyFlags = -1L;

    public ItemSwitchSettingPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the label at 1 and the switch at 2, as the private constructor
        // casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwitchSettingPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchItem.setTag(null);
        this.tvItemSetting.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2 full-rebind bit; executeBindings tests 0x3, so this alone refreshes
                // both views.
                mDirtyFlags = 2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Only id 12 is accepted; it matches the id setModel announces.
          if (12 == variableId) {
            setModel((jp.garlanor.presentation.uimodel.SettingPushUiMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.SettingPushUiMode Model) {
        this.mModel = Model;
        synchronized(this) {
            // For example, flags that are 0 after a finished bind become 0x1, so the next
            // executeBindings pass re-reads name and selected.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps a concurrent setModel from being
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field model
        jp.garlanor.presentation.uimodel.SettingPushUiMode Model = this.mModel;
        // field {method}model.name
        java.lang.String modelName = null;
        // field {method}model.selected
        boolean modelSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves name null and selected false, so the label is cleared and
                // the switch is unchecked.
                if (Model != null) {
                    // read {method}model.name
                    modelName = Model.getName();
                    // read {method}model.selected
                    modelSelected = Model.getSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The switch goes through CompoundButtonBindingAdapter.setChecked, while the label
            // calls setText directly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchItem, modelSelected);
            this.tvItemSetting.setText(modelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
