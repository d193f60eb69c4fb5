/*
 * Binds dialog_overlay to a NotifyNewViewModel, keeping rvOverlay's items in step with the list
 * inside the model's dataBinding LiveData. setModel, or setVariable with id 12, registers the
 * model as observed field 0 and marks it dirty. executeBindings then reads model.getDataBinding(),
 * registers that LiveData as observed field 1 and passes its current value to
 * bindDataRecyclerView. Later changes arrive through onFieldChange, which sets the matching dirty
 * bit and returns true so the base class rebinds. The bits are 0x1 for the model, 0x2 for its
 * LiveData and 0x4 for a full invalidation, and every read or write of them holds this instance's
 * lock.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class DialogOverlayBindingImpl extends DialogOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only btnCloseOverlay is found by id, into slot 2; rvOverlay, which has a bound
        // expression, fills slot 1 through its view tag, cleared in the constructor, and the root
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCloseOverlay, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, rvOverlay and the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rvOverlay's tag is cleared like the root's, since it served only to locate the view.
        this.rvOverlay.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests the mask 0x7, so this bit
                // alone makes the next pass reread the model and its LiveData.
                mDirtyFlags = 0x4L;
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
        // 12 is the id of the model variable; any other id leaves everything unchanged and returns
        // false.
        if (12 == variableId) {
            setModel((jp.garlanor.presentation.viewmodel.NotifyNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.garlanor.presentation.viewmodel.NotifyNewViewModel Model) {
        // Uses local field id 0, the same id onFieldChange routes to onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit; notifyPropertyChanged(12) then tells this binding's own
            // listeners that the model variable changed before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the model registered in setModel.
                return onChangeModel((jp.garlanor.presentation.viewmodel.NotifyNewViewModel) object, fieldId);
            case 1 :
                // Local id 1 is the model's dataBinding LiveData registered in executeBindings, so
                // the cast holds for that slot.
                return onChangeModelDataBinding((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.NotifyNewUIMode>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(jp.garlanor.presentation.viewmodel.NotifyNewViewModel object, int fieldId) {
        // fieldId 0 means the whole object changed; a single bindable property change returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataBinding(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.NotifyNewUIMode>> ModelDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x2 makes the next pass call getValue() again and push the new list
                    // into rvOverlay.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while the views are
        // updated sets fresh bits and schedules its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.viewmodel.NotifyNewViewModel model = mModel;
        java.util.List<jp.garlanor.presentation.uimodel.NotifyNewUIMode> modelDataBindingValue = null;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.NotifyNewUIMode>> modelDataBinding = null;

        // Mask 0x7 covers all three bits, so any change rereads everything: a new list in the
        // LiveData sets 0x2, 0x2 & 0x7 is nonzero, and rvOverlay receives the current value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.dataBinding
                    modelDataBinding = model.getDataBinding();
                }
                // Runs even when modelDataBinding is null, which drops the observer on any
                // LiveData seen before, so a replaced or cleared model no longer drives the list.
                updateLiveDataRegistration(1, modelDataBinding);


                if (modelDataBinding != null) {
                    // read model.dataBinding.value
                    modelDataBindingValue = modelDataBinding.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or LiveData the list stays null and is still passed on to
            // bindDataRecyclerView.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvOverlay, modelDataBindingValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Model.dataBinding
        flag 2 (0x4L): null
        flag mapping end*/
}
