/*
 * Binds the blocked-user settings layout to a SettingBlockViewModel and feeds the ViewModel's
 * block-list LiveData into the RecyclerView through bindDataRecyclerView. setViewmodel and the
 * observer callbacks mark bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, re-reads and re-registers the LiveData, and pushes its current
 * value into the list. An included header_layout binding shares invalidation, pending state and
 * the lifecycle owner, and is rebound at the end of each pass.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ActivitySettingBlockBindingImpl extends ActivitySettingBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, list 1, included header 2 placed under the root, and six views found
        // only by id at 3 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleSettingBlockUser, 3);
        sViewsWithIds.put(R.id.actionCloseSettingBlock, 4);
        sViewsWithIds.put(R.id.imgMessage, 5);
        sViewsWithIds.put(R.id.tvEmptyData, 6);
        sViewsWithIds.put(R.id.grEmptyData, 7);
        sViewsWithIds.put(R.id.progressBarBlockUser, 8);
    }
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public ActivitySettingBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The header is kept as a contained binding so the overrides below can reach it; the root
        // and list have their mapping tags cleared.
        this.mboundView0 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvSettingBlock.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has set every bit; this narrows it to 0x4, which the 0x7 mask
        // contains, so the first pass loads the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 18 is accepted, and any other id returns false. A value that is not a
        // SettingBlockViewModel throws ClassCastException.
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.register.SettingBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.register.SettingBlockViewModel Viewmodel) {
        // Slot 1 watches the ViewModel itself, and passing null drops that observation. Bit 0x2
        // lies inside 0x7, so the next pass re-fetches the list from the new ViewModel.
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
        // LiveData registered in executeBindings is observed through this owner, and the header
        // gets the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the block-list LiveData and slot 1 the ViewModel; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelListBlockLiveData((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.SettingBlockUIMode>>) object, fieldId);
            case 1 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.register.SettingBlockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelListBlockLiveData(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.SettingBlockUIMode>> ViewmodelListBlockLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.register.SettingBlockViewModel Viewmodel, int fieldId) {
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
        // Zeroing the flags under the lock means a change during the pass sets new bits and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.SettingBlockUIMode>> viewmodelListBlockLiveData = null;
        java.util.List<jp.garlanor.presentation.uimodel.SettingBlockUIMode> viewmodelListBlockLiveDataGetValue = null;
        jp.garlanor.presentation.viewmodel.register.SettingBlockViewModel viewmodel = mViewmodel;

        // 0x7 is the union of all three bits, so any pending bit takes this path. For example, a
        // lone list change (0x1) and a new ViewModel (0x2) both re-read the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewmodel != null) {
                        viewmodelListBlockLiveData = viewmodel.getListBlockLiveData();
                    }
                // Registering even a null LiveData stops observing the previous one.
                updateLiveDataRegistration(0, viewmodelListBlockLiveData);

                    if (viewmodelListBlockLiveData != null) {
                        viewmodelListBlockLiveDataGetValue = viewmodelListBlockLiveData.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when no ViewModel is set or the event holds no value yet.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvSettingBlock, viewmodelListBlockLiveDataGetValue);
        }
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.listBlockLiveData
        0x2L: viewmodel
        0x4L: invalidate all
    */
}
