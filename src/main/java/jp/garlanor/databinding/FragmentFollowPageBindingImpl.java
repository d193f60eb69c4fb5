/*
 * Binds the follow page layout to a FollowPageViewModel. Its followers list feeds the RecyclerView
 * and its emptyData flag drives the empty-data Group, and the included header binding is rebound
 * alongside. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose masks match. LiveData observers are re-registered on each pass so they follow
 * whatever LiveData instances the current view model returns, and the lifecycle owner and
 * invalidation are passed on to the header.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.binding.BindingAdapterKt;

public class FragmentFollowPageBindingImpl extends FragmentFollowPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 is the root ConstraintLayout, 1 and 2 are the RecyclerView and
        // the Group, 3 is the included header_home layout placed inside slot 0, and 4 to 7 are the
        // id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {3},
            new int[] {R.layout.header_home});
        // Views found only by id, mapped to their slots so mapBindings can store them; none of
        // them takes data in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.imgMessage, 5);
        sViewsWithIds.put(R.id.tvEmptyData, 6);
        sViewsWithIds.put(R.id.findUser, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFollowPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight-slot array that the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFollowPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (jp.garlanor.databinding.HeaderHomeBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clearing the tags drops the layout markers that mapBindings matched on, so these bound
        // views keep no tag afterwards.
        this.grEmptyData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvFollower.setTag(null);
        // Attaches the included header binding as a child of this one.
        setContainedBinding(this.toolFollowPage);
        // Storing this binding on the root under the dataBinding tag lets a later lookup from the
        // root view return this instance instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind. This overwrites the all-ones initial value of mDirtyFlags
        // with the single 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both masks checked by executeBindings (0x19 and 0x1c), so this
                // one bit redoes every view. The header is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        toolFollowPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the header still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolFollowPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the view model. Any other id returns false, so the caller can tell the
        // value was not applied.
        if (17 == variableId) {
            setViewModel((jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel ViewModel) {
        // Slot 3 observes the view model itself. The registration is replaced when a different
        // instance, or null, is passed.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both execution masks, so a new view model re-reads both followers and
            // emptyData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the header's own LiveData bindings observe under the same
        // lifecycle.
        toolFollowPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration or
        // updateLiveDataRegistration: 0 followers, 1 header, 2 emptyData, 3 view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowers((androidx.lifecycle.MutableLiveData<java.util.List<jp.garlanor.presentation.uimodel.followpage.FollowUiModel>>) object, fieldId);
            case 1 :
                return onChangeToolFollowPage((jp.garlanor.databinding.HeaderHomeBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowers(androidx.lifecycle.MutableLiveData<java.util.List<jp.garlanor.presentation.uimodel.followpage.FollowUiModel>> ViewModelFollowers, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets bit 0x1. Returning true
        // tells the base class a rebind is needed; false means the change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolFollowPage(jp.garlanor.databinding.HeaderHomeBinding ToolFollowPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither execution mask, so a header change leads only to
                    // executeBindingsOn for the header.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyData = null;
        jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel viewModel = this.mViewModel;
        java.util.List<jp.garlanor.presentation.uimodel.followpage.FollowUiModel> viewModelFollowersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<jp.garlanor.presentation.uimodel.followpage.FollowUiModel>> viewModelFollowers = null;
        boolean viewModelEmptyDataGetValueBoolean = false;

        // 0x1d is the union of every bit that affects this layout's own views. For example, a
        // followers change sets only 0x1: 0x1 & 0x19 is nonzero and 0x1 & 0x1c is zero, so only
        // the list is re-read and rebound.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.followers
                    viewModelFollowers = viewModel.getFollowers();
                }

                // This runs even when viewModelFollowers is null, so the observer moves to the
                // current LiveData, or is dropped when there is none.
                updateLiveDataRegistration(0, viewModelFollowers);


                if (viewModelFollowers != null) {
                    // read viewModel.followers.getValue()
                    viewModelFollowersGetValue = viewModelFollowers.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyData
                    viewModelEmptyData = viewModel.getEmptyData();
                }

                // The same re-registration, for slot 2 and the emptyData LiveData.
                updateLiveDataRegistration(2, viewModelEmptyData);


                if (viewModelEmptyData != null) {
                    // read viewModel.emptyData.getValue()
                    viewModelEmptyDataGetValue = viewModelEmptyData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyData.getValue())
                viewModelEmptyDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyDataGetValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // goneUnless receives the unboxed flag, which is false when the view model is missing,
            // the LiveData is missing or the value is null.
            BindingAdapterKt.goneUnless(this.grEmptyData, viewModelEmptyDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list may be null here when the view model, its LiveData or the value is absent;
            // bindDataRecyclerView receives it as it is.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rcvFollower, viewModelFollowersGetValue);
        }
        // The header is bound last, after this layout's own views.
        executeBindingsOn(toolFollowPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.followers
        flag 1 (0x2L): toolFollowPage
        flag 2 (0x4L): viewModel.emptyData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
