/*
 * Binds the help screen layout to a HelpViewModel. The constructor maps the inflated view tree
 * into a seven-slot array, wires the two included layouts as child bindings and marks everything
 * dirty. Setting the view model, or a change in its datas LiveData, sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings reads and clears those bits under the object lock, pushes
 * the current list into the RecyclerView through bindDataRecyclerView, then runs both child
 * bindings. Lifecycle owner and invalidation are forwarded to the two children so they stay in
 * step with the parent.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; slot 0, the root RelativeLayout, holds two includes:
        // header_layout at slot 2 and search_control at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout", "search_control"},
            new int[] {2, 3},
            new int[] {jp.garlanor.R.layout.header_layout,
                jp.garlanor.R.layout.search_control});
        // Views found by id go to slots 4, 5 and 6; slot 1, the RecyclerView, has no id entry
        // here, and its tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.header, 4);
        sViewsWithIds.put(jp.garlanor.R.id.tvTitle, 5);
        sViewsWithIds.put(jp.garlanor.R.id.actionCloseHelp, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    /**
     * Child binding for the included header, kept private because the base class exposes only the
     * searchControl include.
     */
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding mboundView0;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the tables above: close icon 6, header layout 4, recycler 1, search
        // include 3, title 5.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (jp.garlanor.databinding.SearchControlBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[2];
        // Registering it as a contained binding ties the header's rebinds to this parent, which
        // runs them at the end of executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvResultSearch.setTag(null);
        setContainedBinding(this.searchControl);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance instead of mapping it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ending the constructor with a full invalidation gives the first frame a complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is part of the 0xd mask in executeBindings, so
                // the list is re-read even when no view model bit is set.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        searchControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so callers see the state of the whole tree.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (searchControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false, so the caller can tell the
        // value was not used.
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.HelpViewModel Viewmodel) {
        // Registering in slot 2 makes later property changes on the view model arrive in
        // onFieldChange with localFieldId 2.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.searchControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used at registration: 0 for the datas LiveData, 1 for the
        // search include, 2 for the view model. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDatas((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeSearchControl((jp.garlanor.databinding.SearchControlBinding) object, fieldId);
            case 2 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.HelpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDatas(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<java.lang.Object>> Viewmodel_datas, int fieldId) {
        // Only fieldId 0 marks the flag dirty; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchControl(jp.garlanor.databinding.SearchControlBinding SearchControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0xd mask, so a change in the search include
                    // schedules a pass without refreshing the list.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.HelpViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means changes that arrive during this
            // pass set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Object> viewmodelDatasGetValue = null;
        jp.garlanor.presentation.viewmodel.HelpViewModel viewmodel = mViewmodel;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<java.lang.Object>> viewmodelDatas = null;

        // 0xd combines datas (0x1), viewmodel (0x4) and full refresh (0x8). After setViewmodel the
        // flags are 0x4, and 0x4 & 0xd = 0x4, so the list is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.datas
                    viewmodelDatas = viewmodel.getDatas();
                }
                // Re-registering on each pass moves observation to the LiveData of whichever view
                // model is current.
                updateLiveDataRegistration(0, viewmodelDatas);


                if (viewmodelDatas != null) {
                    // read viewmodel.datas.getValue()
                    viewmodelDatasGetValue = viewmodelDatas.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The list is null when the view model, its LiveData or its value is missing, and
            // bindDataRecyclerView receives it unchanged.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvResultSearch, viewmodelDatasGetValue);
        }
        // Children bind after this binding's own views, in declaration order.
        executeBindingsOn(mboundView0);
        executeBindingsOn(searchControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.datas
        flag 1 (0x2L): searchControl
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
