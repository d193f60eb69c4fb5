/*
 * Binds the chat gallery toolbar. It shows a title formatted from the view model's image-count
 * LiveData, and tapping the close icon dismisses the bound fragment. setViewmodel registers the
 * model as observed field 1 and sets flag 0x2. executeBindings then registers the image-count
 * LiveData as field 0, so a new count sets 0x1 and triggers a rebind. Flags 0x1, 0x2 and the
 * initial 0x8 each cause the title to be recomputed, while only 0x8 attaches the click listener.
 * The fragment is never written into a view; the click callback reads it at click time.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import jp.garlanor.generated.callback.OnClickListener;
import jp.garlanor.presentation.base.SingleLiveEvent;
import jp.garlanor.presentation.viewmodel.ChatGalleryViewModel;

public class ToolbarChatGalleryBindingImpl extends ToolbarChatGalleryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all three views are located by mapBindings into slots 0 to 2.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so a binding is reported pending before invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback31;

    public ToolbarChatGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout at 0, the close button at 1 and the title text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarChatGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        this.actionClose.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the initial-bind flag. It is also part of the 0xb mask, so a full
                // invalidation recomputes the title as well.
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

    // Variable ids: 18 is the view model, 6 the fragment.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 18 or 6 is rejected with false, and nothing is stored.
        if (18 == variableId) {
            setViewmodel((ChatGalleryViewModel) variable);
        }
        else if (6 == variableId) {
            setFragment((BottomSheetDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ChatGalleryViewModel Viewmodel) {
        // 1 is the local field that onFieldChange routes to onChangeViewmodel.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 makes executeBindings re-read imageListSize from the new model, re-register it
            // as field 0 and reformat the title.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding that variable 18 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(18);
        requestRebind();
    }
    @Override
    public void setFragment(@Nullable BottomSheetDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests 0x4; the click handler reads mFragment when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    // Dispatches a change of an observed field: local field 0 is viewmodel.imageListSize, 1 is viewmodel.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with
                // viewmodel.getImageListSize() in executeBindings.
                return onChangeViewmodelImageListSize((SingleLiveEvent<Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodel((ChatGalleryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the change event from the LiveData; it sets flag 0x1, and returning true lets
     * the caller schedule a rebind. Any other id is ignored.
     */
    private boolean onChangeViewmodelImageListSize(SingleLiveEvent<Integer> ViewmodelImageListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole view model dirty through flag 0x2; other property ids are ignored
     * because the title depends only on imageListSize.
     */
    private boolean onChangeViewmodel(ChatGalleryViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Applies the pending bindings to the views.
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // sets fresh flags and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatGalleryViewModel viewmodel = mViewmodel;
        String galleryTitle = null;
        Integer viewmodelImageListSizeValue = null;

        // 0xb = 0x8 | 0x2 | 0x1: the initial bind, a new view model, or a new image count. Only
        // fragment changes (0x4) skip this block.
        if ((dirtyFlags & 0xbL) != 0) {
            SingleLiveEvent<Integer> viewmodelImageListSize = null;
            if (viewmodel != null) {
                // read viewmodel.imageListSize
                viewmodelImageListSize = viewmodel.getImageListSize();
            }
            // Slot 0 matches case 0 in onFieldChange, and this runs even when viewmodelImageListSize is null.
            updateLiveDataRegistration(0, viewmodelImageListSize);

            if (viewmodelImageListSize != null) {
                // read viewmodel.imageListSize.getValue()
                viewmodelImageListSizeValue = viewmodelImageListSize.getValue();
            }
            // The count is boxed and may be null when the model or its LiveData is null, or when
            // no value has been posted. For example, a value of 12 is formatted into the
            // gallery_title string. With a null argument, Java's Formatter writes the text null
            // for %s or %d.
            galleryTitle = String.format(mboundView2.getResources().getString(jp.garlanor.R.string.gallery_title), viewmodelImageListSizeValue);
        }
        // Only on the initial flag. The listener stays attached afterwards and always reads the
        // current mFragment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionClose.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same mask as the computation above, so the text is only written when
            // galleryTitle was actually computed.
            TextViewBindingAdapter.setText(this.mboundView2, galleryTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BottomSheetDialogFragment fragment = mFragment;

        // With no fragment bound, the click does nothing. sourceId is not checked, because this
        // binding creates only one callback.
        if (fragment != null) {
            fragment.dismiss();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.imageListSize
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
