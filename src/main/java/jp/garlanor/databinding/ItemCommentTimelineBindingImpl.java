/*
 * Binds one comment-timeline row to a TimelineUiMode model and a TimeLineAllViewModel. The two
 * setters and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views that depend on the bits it
 * found. Clicks on the avatar, user name and comment time all reach _internalCallbackOnClick,
 * which reads the current model and viewmodel at click time.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;
import jp.garlanor.generated.callback.OnClickListener;

/**
 * Implementing Listener lets each OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemCommentTimelineBindingImpl extends ItemCommentTimelineBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivReply is found by its view id and stored in slot 8 of the bindings array, which
        // becomes the fourth view argument passed to super.
        sViewsWithIds.put(R.id.ivReply, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback16 has source id 2 and is attached to tvUsername.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback17 has source id 3 and is attached to tvCommentTime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * mCallback15 has source id 1 and is attached to ivAvatarCmt.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemCommentTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array that mapBindings fills, slots 0 to 8, one per mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommentTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry binding markers.
        this.constraintHolder.setTag(null);
        this.ivAvatarCmt.setTag(null);
        this.ivCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddSubComment.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvContentComment.setTag(null);
        this.tvUsername.setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        // Source ids 1 to 3 must match the cases in _internalCallbackOnClick.
        mCallback17 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the texts and installs the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full rebind, because 0x4 passes both the 0x6 text
                // check and the 0x4 listener check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 for the viewmodel alone, counts as pending even though
            // executeBindings does no view work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 12 is the id setModel reports and 18 is the id setViewmodel reports. Any other id
            // leaves both fields untouched and returns false.
            if (12 == variableId) {
                setModel((jp.garlanor.presentation.uimodel.TimelineUiMode) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.TimeLineAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.TimelineUiMode Model) {
        // The model is not registered for observation, so only a new setModel call marks it dirty.
        // Changes made inside the existing model are not picked up.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread the comment fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.TimeLineAllViewModel Viewmodel) {
        // The viewmodel is observed under local field id 0, which onFieldChange() routes to onChangeViewmodel.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the viewmodel, is observed. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.TimeLineAllViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.TimeLineAllViewModel Viewmodel, int fieldId) {
        // Field id 0 means the whole observable changed. A change to a single property of the
        // viewmodel returns false and marks nothing.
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
            // The flags are copied and then cleared inside the lock, so a setter that runs during
            // binding sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.TimelineUiMode model = mModel;
        int modelCommentTimeLineSubCommentNumber = 0;
        boolean modelCommentTimeLineCanDelete = false;
        jp.garlanor.presentation.uimodel.CommentTimeLine modelCommentTimeLine = null;
        boolean modelCommentTimeLineSubCommentNumberInt0 = false;
        java.lang.String modelCommentTimeLineUserName = null;
        java.lang.String modelCommentTimeLineCommentTime = null;
        java.lang.String modelCommentTimeLineCommentValue = null;

        // 0x6 covers the model bit and the full-invalidate bit. For example, after setModel alone
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the block runs. After setViewmodel alone the
        // flags are 0x1, which gives 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model or a null commentTimeLine, the defaults stay in place: null
                // texts, a count of 0 and canDelete false.
                if (model != null) {
                    // read model.commentTimeLine
                    modelCommentTimeLine = model.getCommentTimeLine();
                }


                if (modelCommentTimeLine != null) {
                    // read model.commentTimeLine.userName
                    modelCommentTimeLineUserName = modelCommentTimeLine.getUserName();
                    // read model.commentTimeLine.subCommentNumber
                    modelCommentTimeLineSubCommentNumber = modelCommentTimeLine.getSubCommentNumber();
                    // read model.commentTimeLine.commentTime
                    modelCommentTimeLineCommentTime = modelCommentTimeLine.getCommentTime();
                    // read model.commentTimeLine.commentValue
                    modelCommentTimeLineCommentValue = modelCommentTimeLine.getCommentValue();
                    // read model.commentTimeLine.canDelete
                    modelCommentTimeLineCanDelete = modelCommentTimeLine.getCanDelete();
                }


                // read model.commentTimeLine.subCommentNumber > 0
                modelCommentTimeLineSubCommentNumberInt0 = (modelCommentTimeLineSubCommentNumber) > (0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // canDelete drives both constraintHolder and ivCancel, so those two views always
                // switch together.
                jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.constraintHolder, modelCommentTimeLineCanDelete);
                jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.ivCancel, modelCommentTimeLineCanDelete);
                jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.tvAddSubComment, modelCommentTimeLineSubCommentNumberInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, modelCommentTimeLineCommentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentComment, modelCommentTimeLineCommentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, modelCommentTimeLineUserName);
        }
        // The listeners are installed only on a full invalidate, because the callback objects
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivAvatarCmt.setOnClickListener(mCallback15);
            this.tvCommentTime.setOnClickListener(mCallback17);
            this.tvUsername.setOnClickListener(mCallback16);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // model
                jp.garlanor.presentation.uimodel.TimelineUiMode model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.garlanor.presentation.viewmodel.TimeLineAllViewModel viewmodel = mViewmodel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if (viewmodelJavaLangObjectNull && modelJavaLangObjectNull) {

                    viewmodel.openProfile(model.getAuthId());
                }
                break;
            }
            case 2: {
                // model
                jp.garlanor.presentation.uimodel.TimelineUiMode model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.garlanor.presentation.viewmodel.TimeLineAllViewModel viewmodel = mViewmodel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if (viewmodelJavaLangObjectNull && modelJavaLangObjectNull) {

                    viewmodel.openProfile(model.getAuthId());
                }
                break;
            }
            case 3: {
                // model
                jp.garlanor.presentation.uimodel.TimelineUiMode model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                jp.garlanor.presentation.viewmodel.TimeLineAllViewModel viewmodel = mViewmodel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if (viewmodelJavaLangObjectNull && modelJavaLangObjectNull) {

                    viewmodel.openProfile(model.getAuthId());
                }
                break;
            }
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
