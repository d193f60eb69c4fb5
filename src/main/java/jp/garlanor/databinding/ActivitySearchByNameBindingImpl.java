/*
 * Connects the search-by-name screen layout to its Activity and SearchByNameViewModel through
 * AndroidX data binding. The constructor finds the six views with mapBindings, hands them to the
 * parent binding and forces a first full bind. Setters and observer callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views whose bits were set. The included toolbar binding receives the
 * Activity and shares invalidation, pending state and the lifecycle owner with this binding.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ActivitySearchByNameBindingImpl extends ActivitySearchByNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: root 0, RecyclerView 1, empty-list RelativeLayout 2, included toolbar
        // 3 (placed under slot 0), and SearchView 4 and ImageView 5, which are found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_search_by_name"},
            new int[] {3},
            new int[] {R.layout.toolbar_search_by_name});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
    }
    @Nullable
    private final jp.garlanor.databinding.ToolbarSearchByNameBinding mboundView0;

    public ActivitySearchByNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchByNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            );
        // Views found through their layout tags have those tags cleared once mapped; the toolbar
        // is registered as a contained binding so this binding's invalidation and executeBindings
        // reach it.
        this.mainContent.setTag(null);
        this.mboundView0 = (jp.garlanor.databinding.ToolbarSearchByNameBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.rlEmptyList.setTag(null);
        this.rvSearchResult.setTag(null);
        // Storing this binding on the root view lets a later lookup on that view return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has set every bit; invalidateAll narrows that to 0x10, which each
        // mask in executeBindings contains, so the first pass updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x10 alone already selects every branch of
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 1 goes to setActivity and id 18 to setViewmodel; any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.SearchByNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 matches only the 0x18 mask, so a new Activity re-runs the toolbar's
            // setActivity without re-reading any LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.SearchByNameViewModel Viewmodel) {
        // Slot 2 observes the ViewModel itself; bit 0x4 lies in both 0x15 and 0x16, so a new
        // ViewModel re-reads emptyData and meetPeople.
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the LiveData registered in executeBindings, and slot 2 is the
        // ViewModel. Each handler sets its bit only for field id 0 and returns true so that a
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelMeetPeople((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.MeetPeopleUiModel>>) object, fieldId);
            case 2 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.SearchByNameViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMeetPeople(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.MeetPeopleUiModel>> ViewmodelMeetPeople, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.SearchByNameViewModel Viewmodel, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEmptyData = null;
        boolean viewmodelEmptyDataGetValueViewBooleanTrue = false;
        android.app.Activity activity = mActivity;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.MeetPeopleUiModel>> viewmodelMeetPeople = null;
        jp.garlanor.presentation.viewmodel.SearchByNameViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelEmptyDataGetValue = null;
        java.util.List<jp.garlanor.presentation.uimodel.MeetPeopleUiModel> viewmodelMeetPeopleGetValue = null;

        // Example: if only emptyData changed, dirtyFlags is 0x1; 0x1 & 0x15 is nonzero and 0x1 &
        // 0x16 is zero, so only the empty-list view is updated.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewmodel != null) {
                        viewmodelEmptyData = viewmodel.getEmptyData();
                    }
                // Registering even a null LiveData stops observing the previous one once the
                // ViewModel is gone.
                updateLiveDataRegistration(0, viewmodelEmptyData);

                    if (viewmodelEmptyData != null) {
                        viewmodelEmptyDataGetValue = viewmodelEmptyData.getValue();
                    }

                    // safeUnbox turns a missing LiveData or null value into false.
                    viewmodelEmptyDataGetValueViewBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyDataGetValue);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewmodel != null) {
                        viewmodelMeetPeople = viewmodel.getMeetPeople();
                    }
                updateLiveDataRegistration(1, viewmodelMeetPeople);

                    if (viewmodelMeetPeople != null) {
                        viewmodelMeetPeopleGetValue = viewmodelMeetPeople.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setActivity(activity);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.rlEmptyList, viewmodelEmptyDataGetValueViewBooleanTrue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvSearchResult, viewmodelMeetPeopleGetValue);
        }
        // The toolbar rebinds last, after it has received the Activity above.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.emptyData
        0x2L: viewmodel.meetPeople
        0x4L: viewmodel
        0x8L: activity
        0x10L: invalidate all
    */
}
