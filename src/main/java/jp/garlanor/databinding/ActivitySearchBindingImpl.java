/*
 * Connects activity_search to a SearchViewModel. The view model's dataBinding LiveData supplies
 * the list handed to bindDataRecyclerView for rvSearch, and an included header layout is executed
 * as a child binding. setViewmodel, invalidateAll and the change handlers set bits in mDirtyFlags
 * and request a rebind. executeBindings takes a snapshot of the bits and clears them under the
 * lock, re-registers and reads the LiveData when any of bits 0x1 to 0x4 is set, then updates the
 * list and executes the header binding.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * The root (index 0) includes header_layout in slot 2 of five. Slots 3 and 4 come from
     * sViewsWithIds, slot 0 is the root and slot 1 is rvSearch.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {R.layout.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleSearch, 3);
        sViewsWithIds.put(R.id.actionCloseSearch, 4);
    }
    // views
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    /**
     * Local field 0 is the dataBinding LiveData; a change on field 0 sets 0x1 and returns true so
     * a rebind follows.
     */
    private boolean onChangeViewmodelDataBinding(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.SearchUIMode>> ViewmodelDataBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 is the view model object itself and sets 0x2.
     */
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.SearchViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order: slot 4 is the close icon, slot 1 the
     * RecyclerView and slot 3 the title.
     */
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 2 holds the included header binding, attached as a child so its rebinds go through
        // this binding.
        this.mboundView0 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvSearch.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so this bit alone forces the list to be re-read.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the viewmodel variable
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.SearchViewModel Viewmodel) {
        // Registers the view model in slot 1 before storing it; slot 0 is re-registered in
        // executeBindings.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner so LiveData inside it is observed under
        // the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDataBinding((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.SearchUIMode>>) object, fieldId);
            case 1 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.SearchViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.SearchUIMode>> viewmodelDataBinding = null;
        jp.garlanor.presentation.viewmodel.SearchViewModel viewmodel = mViewmodel;
        java.util.List<jp.garlanor.presentation.uimodel.SearchUIMode> viewmodelDataBindingValue = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three bits feed one path, so any of 0x1, 0x2 or 0x4 re-reads and rebinds the list;
        // there are no per-field masks here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.dataBinding
                    viewmodelDataBinding = viewmodel.getDataBinding();
                }
                // Registration is refreshed with the LiveData instance the view model returns now,
                // even when it is null.
                updateLiveDataRegistration(0, viewmodelDataBinding);


                // A null view model or LiveData leaves the value null, and that null is still
                // passed to bindDataRecyclerView.
                if (viewmodelDataBinding != null) {
                    // read viewmodel.dataBinding.getValue()
                    viewmodelDataBindingValue = viewmodelDataBinding.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvSearch, viewmodelDataBindingValue);
        }
        // The header binding executes after rvSearch has been updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.dataBinding
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
