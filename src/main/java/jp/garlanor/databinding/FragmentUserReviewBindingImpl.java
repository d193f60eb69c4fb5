/*
 * Maps the review layout's views into the base binding and implements the binding lifecycle for a
 * layout with no variables and no observed fields. The static id table gives each view its slot,
 * and the constructor pulls the eleven base arguments out of the array that mapBindings returns.
 * The dirty flag only records whether a rebind is pending. executeBindings clears it and sets
 * nothing on any view.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.CustomRatingBar;

public class FragmentUserReviewBindingImpl extends FragmentUserReviewBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 11 must match the indices read in the private constructor; slot 0 is the
        // NestedScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.headerReview, 2);
        sViewsWithIds.put(R.id.comprehensive, 3);
        sViewsWithIds.put(R.id.totalRatingBar, 4);
        sViewsWithIds.put(R.id.totalNumber, 5);
        sViewsWithIds.put(R.id.numberReviews, 6);
        sViewsWithIds.put(R.id.view_border, 7);
        sViewsWithIds.put(R.id.listReview, 8);
        sViewsWithIds.put(R.id.reviewListEmpty, 9);
        sViewsWithIds.put(R.id.barrierListReview, 10);
        sViewsWithIds.put(R.id.buttonSeeAllReview, 11);
    }

    @NonNull
    private final NestedScrollView scrollRoot;

    /**
     * Starts with every bit set and is narrowed to 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentUserReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so for example barrierListReview comes
        // first but is read from slot 10.
        super(bindingComponent, root,
                (Barrier) bindings[10], (AppCompatImageView) bindings[1],
                (AppCompatButton) bindings[11], (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[2], (RecyclerView) bindings[8],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5], (CustomRatingBar) bindings[4],
                (AppCompatImageView) bindings[7]);
        scrollRoot = (NestedScrollView) bindings[0];
        scrollRoot.setTag(null);
        // Storing this binding under the library's tag on the root lets a lookup from the root
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    // No observed fields in this layout
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since nothing in this class writes bound values to the views.
            mDirtyFlags = 0;
        }
    }
}
