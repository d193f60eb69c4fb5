/*
 * Fills the comment item's views from the comment data of a TimelineUiMode model. setModel stores
 * the model, sets a dirty bit and requests a rebind; executeBindings later takes and clears the
 * dirty bits under the object's lock, reads the comment fields off the model and pushes them to
 * the views through the binding adapters. The constructor wires the views from the array that
 * mapBindings returns and then calls invalidateAll, so a first pass is scheduled even before any
 * model is set.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.binding.BindingAdapterKt;

public class ItemDetailTimelineCommentBindingImpl extends ItemDetailTimelineCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the reply icon is looked up by id, into slot 7; the other views are located through
        // their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.imvRepCmt, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDetailTimelineCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDetailTimelineCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The binding tags were only needed by mapBindings to locate the views, so clearing them
        // frees each view's tag for other uses.
        this.constraintHolder.setTag(null);
        this.imvAvtCmtTimeLineDetail.setTag(null);
        this.imvDeleteCmt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvContentComment.setTag(null);
        this.tvUserNameCmtDetailTimeline.setTag(null);
        // Tagging the root with this instance lets a later lookup on the same view return this
        // binding instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; it lies inside the 0x3 mask in executeBindings, so
                // every view is rewritten even while the model is null.
                mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.TimelineUiMode Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so an earlier refresh request is not
            // lost when the model is set before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // 12 is the same id that setVariable maps to the model, so property listeners on this
        // binding see a consistent id.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id leaves the binding unchanged and returns false,
        // which lets generic callers detect an unknown variable.
        if (12 == variableId) {
            setModel((jp.garlanor.presentation.uimodel.TimelineUiMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a change made during this
            // pass sets fresh bits and triggers another rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetCommentTimeLineGetUserName = null;
        java.lang.String modelGetCommentTimeLineGetCommentTime = null;
        boolean modelGetCommentTimeLineGetCanDelete = false;
        java.lang.String modelGetCommentTimeLineGetAvatarUrl = null;
        jp.garlanor.presentation.uimodel.TimelineUiMode model = mModel;
        java.lang.String modelGetCommentTimeLineGetCommentValue = null;
        jp.garlanor.presentation.uimodel.CommentTimeLine modelGetCommentTimeLine = null;

        // Mask 0x3 covers both the model bit and the full-refresh bit; for example flags of 0x2
        // after construction pass, and so does 0x1 after setModel.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or null commentTimeLine leaves every string null and canDelete
                // false, so the texts are cleared and the delete controls hidden instead of
                // throwing.
                if (model != null) {
                    // read model.commentTimeLine
                    modelGetCommentTimeLine = model.getCommentTimeLine();
                }


                if (modelGetCommentTimeLine != null) {
                    // read model.commentTimeLine.userName
                    modelGetCommentTimeLineGetUserName = modelGetCommentTimeLine.getUserName();
                    // read model.commentTimeLine.commentTime
                    modelGetCommentTimeLineGetCommentTime = modelGetCommentTimeLine.getCommentTime();
                    // read model.commentTimeLine.avatarUrl
                    modelGetCommentTimeLineGetAvatarUrl = modelGetCommentTimeLine.getAvatarUrl();
                    // read model.commentTimeLine.commentValue
                    modelGetCommentTimeLineGetCommentValue = modelGetCommentTimeLine.getCommentValue();
                    // read model.commentTimeLine.canDelete
                    modelGetCommentTimeLineGetCanDelete = modelGetCommentTimeLine.getCanDelete();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same canDelete value drives both the holder view and the delete icon, so they
            // are shown or hidden together.
            BindingAdapterKt.goneUnless(this.constraintHolder, modelGetCommentTimeLineGetCanDelete);
            BindingAdapterKt.loadImage(this.imvAvtCmtTimeLineDetail, modelGetCommentTimeLineGetAvatarUrl);
            BindingAdapterKt.goneUnless(this.imvDeleteCmt, modelGetCommentTimeLineGetCanDelete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, modelGetCommentTimeLineGetCommentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentComment, modelGetCommentTimeLineGetCommentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameCmtDetailTimeline, modelGetCommentTimeLineGetUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
