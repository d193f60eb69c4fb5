/*
 * Binds a gallery image cell. executeBindings loads the model's image URL into the image view and
 * attaches a click listener to the root. A click passes the model's image id to the view model's
 * detailPhoto. mDirtyFlags has three bits: view model 0x1, chat gallery 0x2 and initial full bind
 * 0x4. Setters and observed changes OR bits in under the instance lock, and executeBindings reads
 * and clears them in one synchronized step before it touches views. setViewmodel registers the
 * view model in observation slot 0, so its changes come back through onFieldChange.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import jp.garlanor.generated.callback.OnClickListener;

public class ItemChatGalleryBindingImpl extends ItemChatGalleryBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemChatGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots hold the root ConstraintLayout at index 0 and the image view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChatGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit. It also falls inside executeBindings' 0x6 mask, so a
                // full invalidate both reloads the image and sets the click listener.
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
        // Ids 3 and 18 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable was not set here.
        if (3 == variableId) {
            setChatGallery((jp.garlanor.presentation.uimodel.ChatGalleryUiModel) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.ChatGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatGallery(@Nullable jp.garlanor.presentation.uimodel.ChatGalleryUiModel ChatGallery) {
        this.mChatGallery = ChatGallery;
        synchronized(this) {
            // Only bit 0x2 is set. executeBindings' 0x6 test picks it up and reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.ChatGalleryViewModel Viewmodel) {
        // Moves observation slot 0 to the new view model. Later changes from it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // No mask in executeBindings tests 0x1. A view model change therefore redraws nothing;
            // the view model is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.ChatGalleryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.ChatGalleryViewModel Viewmodel, int fieldId) {
        // Field id 0 is the whole-object change. Only that id marks the view model dirty; other
        // field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock. A setter running during this pass ORs
            // its bit into the fresh zero and gets handled next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.ChatGalleryUiModel chatGallery = mChatGallery;
        java.lang.String chatGalleryImageUrl = null;

        // 0x6 covers chat gallery (0x2) and full bind (0x4). For example, after setChatGallery
        // alone dirtyFlags is 0x2, 0x2 & 0x6 = 0x2, so the URL is read. After setViewmodel alone
        // it is 0x1 & 0x6 = 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the URL null, and that null is still passed to
                // loadImageNoPlaceHolder below.
                if (chatGallery != null) {
                    // read chatGallery.imageUrl
                    chatGalleryImageUrl = chatGallery.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full bind, since only invalidateAll sets 0x4.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the URL read above, or null if there is no model.
            jp.garlanor.presentation.binding.BindingAdapterKt.loadImageNoPlaceHolder(this.mboundView1, chatGalleryImageUrl);
        }
    }
    /**
     * Reads both fields at click time. Nothing happens if the view model or the model is null.
     * Otherwise detailPhoto gets the model's image id. sourceId is not checked because only one
     * callback exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        jp.garlanor.presentation.viewmodel.ChatGalleryViewModel viewmodel = mViewmodel;
        // chatGallery
        jp.garlanor.presentation.uimodel.ChatGalleryUiModel chatGallery = mChatGallery;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        jp.garlanor.presentation.viewmodel.ChatGalleryViewModel viewmodelJavaLangObjectNullViewmo = null;
        // chatGallery != null
        boolean chatGalleryJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            chatGalleryJavaLangObjectNull = (chatGallery) != (null);
            if (chatGalleryJavaLangObjectNull) {


                viewmodelJavaLangObjectNullViewmo = viewmodel;

                viewmodelJavaLangObjectNullViewmo.detailPhoto(chatGallery.getImageId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): chatGallery
        flag 2 (0x4L): null
    flag mapping end*/
}
