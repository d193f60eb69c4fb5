/*
 * Applies a TimelineUiMode to item_add_comment. It formats the comment field's hint from the
 * create_comment_hint string with the model's commentBuzzPoint, and sets the see-all-comments
 * view's visibility from stateTextViewAllComment. setModel and setVariable store the model, set a
 * dirty bit and request a rebind. executeBindings later snapshots and clears the bits, then
 * rewrites both views when either bit is set.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ItemAddCommentBindingImpl extends ItemAddCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id here. All three slots are filled from the binding tags on the
        // views that carry expressions.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.etComment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSeeAllComments.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so the constructor leaves exactly 0x2 pending. A
                // setModel call before the first pass turns that into 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is also the id that setModel announces, so setVariable with 12 behaves exactly like
        // setModel. Any other id returns false and is ignored.
        if (12 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // The views are not touched here. They change on the scheduled executeBindings, or
        // immediately through executePendingBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setModel that arrives during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelStateTextViewAllComment = 0;
        jp.garlanor.presentation.uimodel.AddCommentTimeline modelAddComment = null;
        java.lang.String stringFormatEtCommentHintWithModelAddCommentCommentBuzzPointWithStringModelAddCommentCommentBuzzPoint = null;
        double modelAddCommentCommentBuzzPoint = 0;
        jp.garlanor.presentation.uimodel.TimelineUiMode model = mModel;
        double modelAddCommentCommentBuzzPointWithStringModelAddCommentCommentBuzzPoint = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (model != null) {
                        // read model.addComment
                        modelAddComment = model.getAddComment();
                    }


                    if (modelAddComment != null) {
                        // read model.addComment.stateTextViewAllComment
                        modelStateTextViewAllComment = modelAddComment.getStateTextViewAllComment();
                        // read model.addComment.commentBuzzPoint
                        modelAddCommentCommentBuzzPoint = modelAddComment.getCommentBuzzPoint();
                        modelAddCommentCommentBuzzPointWithStringModelAddCommentCommentBuzzPoint = (modelAddCommentCommentBuzzPoint);
                    }
                    // This runs even when model or addComment is null, in which case the hint is
                    // formatted with 0.0. For a buzz point of 5.0, the format call receives 5.0 as
                    // its only argument.
                    stringFormatEtCommentHintWithModelAddCommentCommentBuzzPointWithStringModelAddCommentCommentBuzzPoint = java.lang.String.format(this.etComment.getResources().getString(jp.garlanor.R.string.create_comment_hint), modelAddCommentCommentBuzzPointWithStringModelAddCommentCommentBuzzPoint);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.etComment.setHint(stringFormatEtCommentHintWithModelAddCommentCommentBuzzPointWithStringModelAddCommentCommentBuzzPoint);
            // The int is passed straight through as a View visibility. It stays 0, View.VISIBLE,
            // when there is no addComment, so the view is shown by default.
            this.tvSeeAllComments.setVisibility(modelStateTextViewAllComment);
        }
    }
    // 0x1L: model changed, 0x2L: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
