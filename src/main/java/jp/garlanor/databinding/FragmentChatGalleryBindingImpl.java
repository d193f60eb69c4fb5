/*
 * Connects the chat gallery layout to a ChatGalleryViewModel and a bottom-sheet fragment. It fills
 * the image RecyclerView from the view model's image list and forwards both variables to the
 * included toolbar binding. Setters and observed-field callbacks only set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes and clears those bits
 * and applies just the bindings whose masks they hit. The image list is observed as LiveData in
 * registration slot 0, so a new value marks flag 0, and the toolbar's own pass runs last.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.garlanor.R;

public class FragmentChatGalleryBindingImpl extends FragmentChatGalleryBinding {

    /**
     * Declares one included layout, the gallery toolbar, attached at the root view and stored in
     * slot 2 of the four slots mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_chat_gallery"},
            new int[] {2},
            new int[] {R.layout.toolbar_chat_gallery});
        // Maps the swipe-refresh view's id to slot 3, which the private constructor passes up as
        // the SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    }
    /**
     * Bits follow the flag mapping at the end of the class; the constructor's invalidateAll
     * replaces this all-ones start value with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (jp.garlanor.databinding.ToolbarChatGalleryBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.rvImageList.setTag(null);
        // Links the included toolbar binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can later be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask in executeBindings() (0x1d, 0x15, 0x18 and 0x14), so a
                // full invalidate reruns every binding.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included toolbar still has pending
     * bindings, so callers see both bindings as one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 6 goes to the fragment and id 18 to the view model, the same ids each setter passes to
     * notifyPropertyChanged; any other id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.google.android.material.bottomsheet.BottomSheetDialogFragment) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.ChatGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.google.android.material.bottomsheet.BottomSheetDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 3 only hits the 0x18 mask: 0x8 & 0x15 = 0 but 0x8 & 0x18 = 0x8, so a new
            // fragment is re-sent to the toolbar without re-reading the image list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.ChatGalleryViewModel _viewmodel) {
        // The 2 here must match case 2 in onFieldChange(), which routes viewmodel changes to
        // onChangeViewmodel.
        updateRegistration(2, _viewmodel);
        this.mViewmodel = _viewmodel;
        synchronized(this) {
            // Flag 2 is in masks 0x15 and 0x14, so a new view model both re-reads the image list
            // and is re-sent to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the toolbar binding so its LiveData-driven bindings
     * follow this owner too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each handler marks its dirty bit only when fieldId is 0 and returns whether it did; unknown
     * slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelImageList((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.ChatGalleryUiModel>>) object, fieldId);
            case 1 :
                return onChangeToolbar((jp.garlanor.databinding.ToolbarChatGalleryBinding) object, fieldId);
            case 2 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.ChatGalleryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelImageList(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.ChatGalleryUiModel>> ViewmodelImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 hits 0x1d and 0x15, so the list is re-read and the RecyclerView rebound,
                    // while 0x1 & 0x14 = 0 leaves the toolbar's view model as it is.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(jp.garlanor.databinding.ToolbarChatGalleryBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 lies in none of the masks in executeBindings(), so a toolbar change
                    // only leads to the toolbar's own pass at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.ChatGalleryViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits in one locked step, so changes during the pass set fresh bits for
     * the next one; the fields are read once so every binding in this pass sees the same values.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment = mFragment;
        jp.garlanor.presentation.viewmodel.ChatGalleryViewModel viewmodel = mViewmodel;
        java.util.List<jp.garlanor.presentation.uimodel.ChatGalleryUiModel> viewmodelImageListValue = null;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.ChatGalleryUiModel>> viewmodelImageList = null;

        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.imageList
                        viewmodelImageList = viewmodel.getImageList();
                    }
                    // Slot 0 matches case 0 in onFieldChange(). This runs even when the list is null, so the
                    // slot always follows the current viewmodel.
                    updateLiveDataRegistration(0, viewmodelImageList);


                    if (viewmodelImageList != null) {
                        // read viewmodel.imageList.getValue()
                        viewmodelImageListValue = viewmodelImageList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when there is no view model, no image list or no current value.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvImageList, viewmodelImageListValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setFragment(fragment);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setViewmodel(viewmodel);
        }

        // Runs after the toolbar's variables were set above, so the toolbar binds with this pass's
        // values.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.imageList
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
