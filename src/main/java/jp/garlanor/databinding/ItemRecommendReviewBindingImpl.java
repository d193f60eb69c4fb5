/*
 * Fills the item_recommend_review row with the four text fields of a ReviewUIModel. setModel
 * stores the model, sets bit 0 and requests a rebind. executeBindings() takes the flags under the
 * lock and, when either bit is set, copies the age and sex, content, rate and creation time into
 * their text views. The model is not observed, so later changes inside the same ReviewUIModel show
 * up only after setModel or invalidateAll is called again. The rating bar and background view are
 * looked up but never set here.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ItemRecommendReviewBindingImpl extends ItemRecommendReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bgContent and friendRatingBar have ids but no binding expressions, so they are placed at
        // positions 5 and 6 by id.
        sViewsWithIds.put(R.id.bgContent, 5);
        sViewsWithIds.put(R.id.friendRatingBar, 6);
    }

    // bit 0: model, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public ItemRecommendReviewBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 7 entries, positions 0 to 6, one per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRecommendReviewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The cast order must match the base constructor parameters. layoutItemReviewTop is
        // position 0, the root of the row.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (jp.garlanor.presentation.widget.CustomRatingBar) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Only the four text views and the root carry binding tags, so only they are cleared. The
        // root tag then holds this binding for DataBindingUtil.getBinding.
        this.ageAndSex.setTag(null);
        this.content.setTag(null);
        this.layoutItemReviewTop.setTag(null);
        this.numberRate.setTag(null);
        this.timeReview.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full rebind. Mask 0x3 in executeBindings() covers both bits, so either one rebinds
            // all four texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 selects model. Any other id returns false, and a non-ReviewUIModel value throws
        // ClassCastException from the cast.
        if (12 == variableId) {
            setModel((jp.garlanor.presentation.uimodel.ReviewUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.ReviewUIModel Model) {
        // No observer is registered for the model, only bit 0 and a rebind request.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are taken and cleared under the lock, so a setModel call during this pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        java.lang.String modelAgeAndSex = null;
        jp.garlanor.presentation.uimodel.ReviewUIModel model = mModel;
        java.lang.String modelCreateAt = null;
        java.lang.String modelNumberRate = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves all four strings null, and those nulls are passed to setText.
            if (model != null) {
                // read model.content
                modelContent = model.getContent();
                // read model.ageAndSex
                modelAgeAndSex = model.getAgeAndSex();
                // read model.createAt
                modelCreateAt = model.getCreateAt();
                // read model.numberRate
                modelNumberRate = model.getNumberRate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageAndSex, modelAgeAndSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberRate, modelNumberRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeReview, modelCreateAt);
        }
    }
}
