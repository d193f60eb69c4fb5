/*
 * Fills the search list item's RecyclerView from its model. The constructor finds the root frame
 * and the list, tags the root with this binding and marks everything dirty. setModel sets a bit
 * and requests a rebind, and executeBindings takes and clears the bits, reads the model's list and
 * hands it with the RecyclerView to a shared binding adapter. No observable fields are watched, so
 * only setModel or invalidateAll create new work.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import java.util.List;

public class ItemSearchGeneralBindingImpl extends ItemSearchGeneralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups: mapBindings fills both slots of the two-slot bindings array
        // from the layout alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Bit 0x1 follows setModel and bit 0x2 marks a full refresh; -1 keeps all bits set until
     * invalidateAll resets the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemSearchGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSearchGeneral.setTag(null);
        // The root keeps this binding under the dataBinding key, so the binding can be found later
        // from the view.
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
        // Only id 12 is recognised here; it goes to setModel, and every other id returns false.
        if (12 == variableId) {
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
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    // Called when an observed field changes; nothing is observed here
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under one lock, so a setModel that runs during this
            // pass sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.SearchUIMode model = mModel;
        List modelSearchGeneralList = null;

        // The 0x3 mask covers both bits; for example, a fresh binding holds 0x2, and 0x2 & 0x3 =
        // 2, so the list is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.searchGeneralList
                    modelSearchGeneralList = model.getSearchGeneralList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives null when the model is null.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvSearchGeneral, modelSearchGeneralList);
        }
    }
}
