/*
 * Keeps one timeline sub-comment row in step with a TimelineUiMode model. The constructor maps the
 * inflated views. setModel stores the model and marks it dirty. executeBindings later reads
 * model.subComment and pushes its user name, text, time and delete flag into the views. The
 * methods share the mDirtyFlags bits under the binding's lock: setters and invalidateAll raise
 * bits and request a rebind, and executeBindings takes and clears them in one step. Views change
 * only through setModel, setVariable or invalidateAll, because onFieldChange never reacts to a
 * field change.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ItemSubCmtTimelineBindingImpl extends ItemSubCmtTimelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The avatar image has no binding expression, so it is found by id and placed at index 6
        // of the 7-slot bindings array, after the tagged views at 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvAvtSubComment, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSubCmtTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 7 slots, tagged views by their tag index
        // and the avatar through the id table above; the private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubCmtTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags mapBindings read to locate each view, leaving these views untagged.
        this.constraintHolder.setTag(null);
        this.imvDeleteSubCmt.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvContentComment.setTag(null);
        this.tvUsername.setTag(null);
        // Storing the binding under the dataBinding tag lets a later bind on the same root return
        // this instance instead of mapping the views again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a first full bind, so the views are filled even before a model is set; with no
        // model they get empty values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so every view is
                // refreshed even when the model has not changed.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setModel or invalidateAll, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a reported field change never schedules a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Id 12 is the same id setModel announces through notifyPropertyChanged; any other id
          // leaves the binding untouched and returns false.
          if (12 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 12.
            setModel((jp.garlanor.presentation.uimodel.TimelineUiMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.TimelineUiMode Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending full rebind: flags 0x2 become 0x3, flags 0 become 0x1, and
            // both pass the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a setModel arriving while the
            // views are updated sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field model.subComment
        jp.garlanor.presentation.uimodel.SubCommentTimeline androidDataBindingBothToOneModelGetSubComment1 = null;
        // field {method}model.subComment.canDelete
        boolean androidDataBindingBothToOneModelGetSubCommentCanDelete = false;
        // field model.subComment.commentTime
        java.lang.String androidDataBindingBothToTwoModelGetSubCommentCommentTime = null;
        // field {method}model.subComment.commentValue
        java.lang.String androidDataBindingBothToOneModelGetSubCommentCommentValue = null;
        // field {method}model.subComment.userName
        java.lang.String androidDataBindingBothToOneModelGetSubCommentUserName = null;
        // field model
        jp.garlanor.presentation.uimodel.TimelineUiMode Model = this.mModel;

        // With a null model or a null subComment the locals keep their defaults, so the three
        // texts are set to null and canDelete is false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.subComment
                    androidDataBindingBothToOneModelGetSubComment1 = Model.getSubComment();
                }


                if (androidDataBindingBothToOneModelGetSubComment1 != null) {
                    // read {method}model.subComment.userName
                    androidDataBindingBothToOneModelGetSubCommentUserName = androidDataBindingBothToOneModelGetSubComment1.getUserName();
                    // read {method}model.subComment.commentValue
                    androidDataBindingBothToOneModelGetSubCommentCommentValue = androidDataBindingBothToOneModelGetSubComment1.getCommentValue();
                    // read {method}model.subComment.canDelete
                    androidDataBindingBothToOneModelGetSubCommentCanDelete = androidDataBindingBothToOneModelGetSubComment1.getCanDelete();
                    // read model.subComment.commentTime
                    androidDataBindingBothToTwoModelGetSubCommentCommentTime = androidDataBindingBothToOneModelGetSubComment1.getCommentTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same canDelete value drives both the holder view and the delete icon, so the two
            // always receive the same flag.
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.constraintHolder, androidDataBindingBothToOneModelGetSubCommentCanDelete);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.imvDeleteSubCmt, androidDataBindingBothToOneModelGetSubCommentCanDelete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, androidDataBindingBothToTwoModelGetSubCommentCommentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentComment, androidDataBindingBothToOneModelGetSubCommentCommentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, androidDataBindingBothToOneModelGetSubCommentUserName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
