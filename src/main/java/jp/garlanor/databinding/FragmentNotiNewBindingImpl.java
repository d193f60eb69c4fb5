/*
 * Observes the model at local id 0 and its dataBinding LiveData at local id 1, and each change
 * sets its own dirty bit. executeBindings reads and clears the bits under the lock. On any bit it
 * reads model.dataBinding, moves the LiveData observer onto it, and passes its current list, or
 * null, to bindDataRecyclerView for rvNew.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

/**
 * Feeds model.dataBinding to rvNew. Both child views are found by id.
 */
public class FragmentNotiNewBindingImpl extends FragmentNotiNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvNew, 1);
        sViewsWithIds.put(R.id.swNews, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentNotiNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, rvNew and swNews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotiNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // rvNew is the only child with a binding expression, so its layout tag is cleared like the
        // root's. swNews keeps its tag.
        this.rvNew.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x4, so the first pass binds rvNew, with a null list if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is BR.model. Any other id returns false.
        if (12 == variableId) {
            setModel((jp.garlanor.presentation.viewmodel.NotifyNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.garlanor.presentation.viewmodel.NotifyNewViewModel Model) {
        // Observes the new model at local id 0. Its dataBinding LiveData is registered later, in
        // executeBindings, at id 1.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((jp.garlanor.presentation.viewmodel.NotifyNewViewModel) object, fieldId);
            case 1 :
                // Local id 1 is the LiveData registered in executeBindings. A change in its value
                // arrives here with fieldId 0.
                return onChangeModelDataBinding((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.NotifyNewUIMode>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(jp.garlanor.presentation.viewmodel.NotifyNewViewModel Model, int fieldId) {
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.viewmodel.NotifyNewViewModel model = mModel;
        // Both start as null, so a null model or a null LiveData binds a null list.
        java.util.List<jp.garlanor.presentation.uimodel.NotifyNewUIMode> modelDataBindingValue = null;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.NotifyNewUIMode>> modelDataBinding = null;

        // 0x7 covers the model (0x1), its LiveData (0x2) and a full invalidate (0x4), so any
        // change reruns the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.dataBinding
                    modelDataBinding = model.getDataBinding();
                }
                // This also runs with null, which drops the observer on a previous model's
                // LiveData. Without a lifecycle owner on the binding, the LiveData is not
                // observed.
                updateLiveDataRegistration(1, modelDataBinding);

                if (modelDataBinding != null) {
                    // read model.dataBinding.value
                    modelDataBindingValue = modelDataBinding.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any flag is set, so the adapter gets the list again even when only the
            // model object changed.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvNew, modelDataBindingValue);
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
