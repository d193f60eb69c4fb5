/*
 * Binds the timeline layout to a TimeLineAllViewModel and feeds the value of its dataList into
 * rvTimelineAll. The setter and the two observer callbacks record changes as bits in mDirtyFlags.
 * executeBindings takes and clears the bits under the lock, re-reads getDataList() and its current
 * value, re-registers the LiveData observer and calls bindDataRecyclerView. The constructor finds
 * the three views with mapBindings, tags the root with this binding and requests a first full
 * bind.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * タイムライン全件
 */
public class FragmentTimelineAllBindingImpl extends FragmentTimelineAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Of the three slots only swTimeline is found by id; slots
        // 0 and 1 are found by their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.swTimeline, 2);
    }
    /**
     * Nonzero means a bind is pending. It starts with every bit set, invalidateAll sets it to 0x4,
     * and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentTimelineAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the static table: 0 is the root, 1 the RecyclerView, 2 the
        // SwipeRefreshLayout.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mainContentTimeline.setTag(null);
        this.rvTimelineAll.setTag(null);
        // Makes this instance findable from the root view through DataBindingUtil.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Only id 18 is handled. Other ids return false without changing anything.
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.TimeLineAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.TimeLineAllViewModel Viewmodel) {
        // Uses slot 1 because slot 0 belongs to dataList. Bit 0x2 marks the view model change.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the dataList LiveData and slot 1 is the view model. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDataList((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.TimelineUiMode>>) object, fieldId);
            case 1 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.TimeLineAllViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDataList(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.TimelineUiMode>> ViewmodelDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.TimeLineAllViewModel Viewmodel, int fieldId) {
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
            // Taking and clearing in one locked step lets a change made during the bind start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<jp.garlanor.presentation.uimodel.TimelineUiMode> viewmodelDataListGetValue = null;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.TimelineUiMode>> viewmodelDataList = null;
        jp.garlanor.presentation.viewmodel.TimeLineAllViewModel viewmodel = mViewmodel;

        // Example: a new dataList value sets only 0x1; 0x1 & 0x7 = 1, so the list is re-read even
        // though the view model is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.dataList
                    viewmodelDataList = viewmodel.getDataList();
                }
                // Runs with null too, which detaches the observer from a previous dataList.
                updateLiveDataRegistration(0, viewmodelDataList);


                if (viewmodelDataList != null) {
                    // read viewmodel.dataList.value
                    viewmodelDataListGetValue = viewmodelDataList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when there is no view model or no value yet.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvTimelineAll, viewmodelDataListGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel.dataList
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
