/*
 * Binds the search result layout to a SearchResultViewModel and feeds the value of its meetPeople
 * LiveData into rvSearchResult. The setter and the two observer callbacks record changes as bits
 * in mDirtyFlags. executeBindings takes and clears those bits under the lock, then re-reads
 * meetPeople and its current value and passes the list to bindDataRecyclerView. The included
 * header binding is invalidated, checked, executed and given the lifecycle owner in step with this
 * one. Observing meetPeople as LiveData needs a lifecycle owner to be set.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 検索結果
 */
public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total. The root, at index 0, includes header_layout, whose
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {jp.garlanor.R.layout.header_layout});
        // Views found by id fill slots 3 to 10. Slots 0 and 1 are found by their tags, and slot 2
        // comes from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.view, 3);
        sViewsWithIds.put(jp.garlanor.R.id.btnSearch, 4);
        sViewsWithIds.put(jp.garlanor.R.id.llPoint, 5);
        sViewsWithIds.put(jp.garlanor.R.id.tvPoint, 6);
        sViewsWithIds.put(jp.garlanor.R.id.textView9, 7);
        sViewsWithIds.put(jp.garlanor.R.id.btnX, 8);
        sViewsWithIds.put(jp.garlanor.R.id.view4, 9);
        sViewsWithIds.put(jp.garlanor.R.id.srSearch, 10);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4, and
     * executeBindings resets it to 0, so any nonzero value means a bind is pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding rankingLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 11 slots, filled by tag, include
        // and id as the static tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indexes must match the static tables. rvSearchResult comes from slot 1, which has
        // no id entry, so it is found by its tag.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.rankingLayout = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[2];
        setContainedBinding(this.rankingLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read to locate these views.
        this.rootLayout.setTag(null);
        this.rvSearchResult.setTag(null);
        // Lets DataBindingUtil find this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first executeBindings to push the current state into the views, even when the
        // view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings acts on any of the three bits.
                mDirtyFlags = 0x4L;
        }
        // Marks the header dirty too, so it rebinds in the same pass.
        rankingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so callers waiting on this binding also wait for
        // the header.
        if (rankingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id changes nothing and returns false, telling
        // the caller the variable was not applied.
        if (14 == variableId) {
            setSearchResultViewModel((jp.garlanor.presentation.viewmodel.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResultViewModel(@Nullable jp.garlanor.presentation.viewmodel.SearchResultViewModel SearchResultViewModel) {
        // Moves the slot 0 observer from the old view model to the new one before storing it.
        updateRegistration(0, SearchResultViewModel);
        this.mSearchResultViewModel = SearchResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters, and it then schedules a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultViewModel((jp.garlanor.presentation.viewmodel.SearchResultViewModel) object, fieldId);
            case 1 :
                return onChangeSearchResultViewModelMeetPeople((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.MeetPeopleUiModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultViewModel(jp.garlanor.presentation.viewmodel.SearchResultViewModel SearchResultViewModel, int fieldId) {
        // Only field id 0, the whole object, is acted on. Other property ids are ignored because
        // executeBindings reads nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelMeetPeople(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.MeetPeopleUiModel>> SearchResultViewModelMeetPeople, int fieldId) {
        // LiveData changes arrive with field id 0, which sets bit 0x2 so the list is read again.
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
            // Copying and clearing in one locked step means a change that arrives during the bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<jp.garlanor.presentation.uimodel.MeetPeopleUiModel> searchResultViewModelMeetPeopleGetValue = null;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.MeetPeopleUiModel>> searchResultViewModelMeetPeople = null;
        jp.garlanor.presentation.viewmodel.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;

        // Example: after setSearchResultViewModel only 0x1 is set; 0x1 & 0x7 = 1, so meetPeople is
        // re-read. With a null view model, meetPeople and its value both stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (searchResultViewModel != null) {
                    // read searchResultViewModel.meetPeople
                    searchResultViewModelMeetPeople = searchResultViewModel.getMeetPeople();
                }
                // Called even with null, so the observer on a previous meetPeople LiveData in slot
                // 1 is removed when the view model is cleared or replaced.
                updateLiveDataRegistration(1, searchResultViewModelMeetPeople);


                if (searchResultViewModelMeetPeople != null) {
                    // read searchResultViewModel.meetPeople.value
                    searchResultViewModelMeetPeopleGetValue = searchResultViewModelMeetPeople.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when there is no view model or no value yet.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvSearchResult, searchResultViewModelMeetPeopleGetValue);
        }
        // Runs the header's pending bindings after this layout's own.
        executeBindingsOn(rankingLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header's LiveData observations follow the same lifecycle.
        rankingLayout.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): searchResultViewModel
        flag 1 (0x2L): searchResultViewModel.meetPeople
        flag 2 (0x4L): null
    flag mapping end*/
}
