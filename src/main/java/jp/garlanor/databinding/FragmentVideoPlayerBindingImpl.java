/*
 * Keeps the video-player screen in step with its VideoPlayerViewModel by watching the viewmodel
 * and its videoUri and loading events and pushing their current values to the VideoView through
 * the playVideo and showLoading adapters. Changes arrive through setViewmodel or onFieldChange,
 * which only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads just the values whose bits are set, refreshes the LiveData
 * observations and calls each adapter whose inputs changed. A viewmodel change or invalidateAll
 * sets bits covered by both adapter masks, so both adapters run.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null the layout has a single view, the VideoView, which is both the
        // root and slot 0.
        sViewsWithIds = null;
    }

    public FragmentVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (jp.garlanor.presentation.widget.VideoView) bindings[0]
            );
        this.videoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // An id that matches neither variable returns false so the caller can tell the variable
        // was not taken.
        if (6 == variableId) {
            setFragment((com.google.android.material.bottomsheet.BottomSheetDialogFragment) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.google.android.material.bottomsheet.BottomSheetDialogFragment Fragment) {
        // Unlike setViewmodel, this only stores the reference: no dirty bit is set, no rebind is
        // requested, and executeBindings never reads fragment.
        this.fragment = Fragment;
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.VideoPlayerViewModel Viewmodel) {
        // Slot 2 is the localFieldId that onFieldChange routes to onChangeViewmodel.
        updateRegistration(2, Viewmodel);
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0x15 and 0x16, so the next executeBindings re-reads
            // videoUri and loading from the new viewmodel.
            mDirtyFlags |= 0x4L;
        }
        // 18 is the same id that setVariable routes to setViewmodel.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewmodelVideoUri((jp.garlanor.presentation.base.SingleLiveEvent<android.net.Uri>) object, fieldId);
        case 1 :
            return onChangeViewmodelLoading((jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewmodel((jp.garlanor.presentation.viewmodel.VideoPlayerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVideoUri(jp.garlanor.presentation.base.SingleLiveEvent<android.net.Uri> ViewmodelVideoUri, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean> ViewmodelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.VideoPlayerViewModel Viewmodel, int fieldId) {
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
        boolean viewmodelLoadingGetValue = false;
        jp.garlanor.presentation.base.SingleLiveEvent<android.net.Uri> viewmodelVideoUri = null;
        java.lang.Boolean viewmodelLoadingGetValueGetValue = null;
        jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean> viewmodelLoading = null;
        android.net.Uri viewmodelVideoUriGetValue = null;

        // Copying and zeroing the flags under the lock means changes arriving while the views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.viewmodel.VideoPlayerViewModel viewmodel = this.viewmodel;
        // 0x17 is the union of the two masks below; for example flags 0x2 from a loading change
        // skip the videoUri block (0x2 & 0x15 is 0) and run only the loading block (0x2 & 0x16 is
        // 0x2).
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.videoUri
                        viewmodelVideoUri = viewmodel.getVideoUri();
                    }
                    // Runs even when viewmodelVideoUri is null so that slot 0 stops observing the
                    // old event once the viewmodel is cleared or replaced.
                    updateLiveDataRegistration(0, viewmodelVideoUri);


                    if (viewmodelVideoUri != null) {
                        // read viewmodel.videoUri.getValue()
                        viewmodelVideoUriGetValue = viewmodelVideoUri.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        // read viewmodel.loading.getValue()
                        viewmodelLoadingGetValueGetValue = viewmodelLoading.getValue();
                    }

                    // unbox viewmodel.loading.getValue()
                    viewmodelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValueGetValue);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.playVideo(this.videoView, viewmodelVideoUriGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.showLoading(this.videoView, viewmodelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.videoUri
        flag 1 (0x2L): viewmodel.loading
        flag 2 (0x4L): viewmodel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
