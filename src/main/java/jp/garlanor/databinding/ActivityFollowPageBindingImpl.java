/*
 * Keeps the follower list and the empty-state group in step with a FollowPageViewModel.
 * setViewModel and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the flags under the lock, reads only the LiveData whose bits are
 * set, re-registers their observers and pushes the values through BindingAdapterKt. The
 * registration slots 0, 1 and 2 used in updateRegistration and updateLiveDataRegistration must
 * match the cases in onFieldChange and the bit layout in the flag mapping.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFollowPageBindingImpl extends ActivityFollowPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 hold views with ids but no expressions. Slot 0 is the root, and slots 1 and
        // 2 are the recycler and the group, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.refreshLayout, 3);
        sViewsWithIds.put(jp.garlanor.R.id.imgMessage, 4);
        sViewsWithIds.put(jp.garlanor.R.id.tvEmptyData, 5);
        sViewsWithIds.put(jp.garlanor.R.id.findUser, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFollowPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 and 2 carry expressions, and 3 to 6 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFollowPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.grEmptyData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvFollower.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and it alone passes the 0xf, 0xd and 0xe tests. The
                // first pass therefore reads both LiveData values.
                mDirtyFlags = 0x8L;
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
        // 17 is the variable id for viewModel, the same number sent to notifyPropertyChanged. Any
        // other id returns false, which tells the caller the variable is not part of this layout.
        if (17 == variableId) {
            setViewModel((jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel ViewModel) {
        // Replaces whatever was registered in slot 2, so changes on the new model arrive as
        // onFieldChange with local id 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so a new model causes both LiveData fields to be
            // read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to its dirty bit: slot 0 is followers (0x1), slot 1 is
        // emptyData (0x2) and slot 2 is the view model (0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowers((androidx.lifecycle.MutableLiveData<java.util.List<jp.garlanor.presentation.uimodel.followpage.FollowUiModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowers(androidx.lifecycle.MutableLiveData<java.util.List<jp.garlanor.presentation.uimodel.followpage.FollowUiModel>> ViewModelFollowers, int fieldId) {
        // Only field id 0 marks followers dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel ViewModel, int fieldId) {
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
        // The flags are read and zeroed together under the lock. A change that arrives during this
        // pass therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel viewModel = mViewModel;
        java.util.List<jp.garlanor.presentation.uimodel.followpage.FollowUiModel> viewModelFollowersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<jp.garlanor.presentation.uimodel.followpage.FollowUiModel>> viewModelFollowers = null;
        java.lang.Boolean viewModelEmptyDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyData = null;
        // These defaults are used when the model or a LiveData is null: a null list and false for
        // the flag.
        boolean viewModelEmptyDataGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0x1, 0x4 and 0x8: new followers, a new model or a full invalidation.
            // For example, if only emptyData changed, the flags are 0x2, and 0x2 & 0xd is 0, so
            // the list is neither read nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followers
                        viewModelFollowers = viewModel.getFollowers();
                    }
                    // Runs even with null, so the observer moves to the current LiveData or is
                    // dropped when there is none.
                    updateLiveDataRegistration(0, viewModelFollowers);


                    if (viewModelFollowers != null) {
                        // read viewModel.followers.getValue()
                        viewModelFollowersGetValue = viewModelFollowers.getValue();
                    }
            }
            // 0xe covers bits 0x2, 0x4 and 0x8: a new emptyData value, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyData
                        viewModelEmptyData = viewModel.getEmptyData();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyData);


                    // A null value is turned into false by safeUnbox below, so a missing emptyData
                    // passes false to goneUnless.
                    if (viewModelEmptyData != null) {
                        // read viewModel.emptyData.getValue()
                        viewModelEmptyDataGetValue = viewModelEmptyData.getValue();
                    }


                    // read safeUnbox(viewModel.emptyData.getValue())
                    viewModelEmptyDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyDataGetValue);
            }
        }
        // The views are updated with the same masks as the reads above, so each adapter runs only
        // when its input may have changed.
        if ((dirtyFlags & 0xeL) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.grEmptyData, viewModelEmptyDataGetValueBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model or its followers LiveData is null, or when that
            // LiveData holds no value.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rcvFollower, viewModelFollowersGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.followers
        flag 1 (0x2L): viewModel.emptyData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
