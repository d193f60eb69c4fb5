/*
 * Keeps the follow-row views in step with a FollowUiModel and routes clicks on the inner
 * ConstraintLayout to a FollowPageViewModel. Each setter stores its variable, sets its dirty bit
 * and requests a rebind. executeBindings then snapshots and clears the bits under the lock and
 * updates only the views tied to the bits that were set. The viewmodel is also registered as
 * observable field 0, so its whole-object change notices mark it dirty again. Clicks arrive
 * through the OnClickListener callback made in the constructor, which calls
 * _internalCallbackOnClick with source id 1.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ItemFollowBindingImpl extends ItemFollowBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 6 to 8, and slots 0 to 5 hold the bound views, for 9 slots
        // in total.
        sViewsWithIds.put(R.id.swipeLayout, 6);
        sViewsWithIds.put(R.id.vBottomRight, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner row container that carries the click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-view wiring is 2 avatar, 8 delete, 4 gender, 3 name, 6 swipeLayout, 5 tvStatus
        // and 7 vBottomRight; the order follows the parent constructor's parameters, not the slot
        // numbers.
        super(bindingComponent, root, (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (jp.garlanor.presentation.widget.EmojiCustomTextView) bindings[4]
            , (jp.garlanor.presentation.widget.EmojiCustomTextView) bindings[3]
            , (com.daimajia.swipe.SwipeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Tags on the bound views are reset to null once the views are captured.
        this.avatar.setTag(null);
        this.gender.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.tvStatus.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback12 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        // The single click listener, reused on every pass, is created before this call, so the
        // first pass can attach it when bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that attaches the click listener. It also refreshes the model
                // views, because 0x4 & 0x6 = 0x4 passes the model check.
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
        // Id 12 selects the model and 18 the viewmodel, matching the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setModel((jp.garlanor.presentation.uimodel.followpage.FollowUiModel) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.garlanor.presentation.uimodel.followpage.FollowUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read image, status and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel Viewmodel) {
        // Moves observation slot 0 from the previous viewmodel to this one, or drops it on null,
        // before the field changes.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // executeBindings tests only 0x6 and 0x4, so this bit alone updates no view; clicks
            // read mViewmodel at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel Viewmodel, int fieldId) {
        // Field id 0 is the whole-object change. Only that id marks the viewmodel dirty and
        // returns true; all other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        jp.garlanor.presentation.uimodel.followpage.FollowUiModel model = mModel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull;
        // viewmodel
        jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel viewmodel = mViewmodel;
        // model != null
        boolean modelJavaLangObjectNull;



        // Both must be non-null, or the click ends without calling the viewmodel.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        modelJavaLangObjectNull = (model) != (null);
        if (viewmodelJavaLangObjectNull) {
            if (modelJavaLangObjectNull) {


                // Passes the id of the model that is current when the click happens.
                viewmodel.openItemClick(model.getId());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImage = null;
        jp.garlanor.presentation.uimodel.followpage.FollowUiModel model = mModel;
        int modelStatus = 0;
        java.lang.String modelName = null;

        // After setModel alone dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the views refresh. After
        // setViewmodel alone it is 0x1, and 0x1 & 0x6 = 0, so none do.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves image and name null and status 0, and those defaults are
                // still pushed to the views.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.loadImageWithId(this.avatar, modelImage);
            // Receives the whole model rather than one property, and may receive null.
            jp.garlanor.presentation.binding.BindingAdapterKt.setGenderAndLastLogin(this.gender, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            jp.garlanor.presentation.binding.BindingAdapterKt.setUserStatus(this.tvStatus, modelStatus);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on passes that include 0x4, which invalidateAll sets.
            this.mboundView1.setOnClickListener(mCallback12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
