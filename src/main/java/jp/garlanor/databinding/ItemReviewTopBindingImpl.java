/*
 * Connects a review row layout to its model. The constructor locates six views, tags the root with
 * this binding and marks everything dirty. Setters and field-change callbacks set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits; when the model bit or the full-refresh bit is set, it copies four strings from the
 * model into four text views. The rating bar is only located here and is never written.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ItemReviewTopBindingImpl extends ItemReviewTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the rating bar is looked up by resource id, into slot 5 of the six-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.friendRatingBar, 5);
    }

    /**
     * Bit 0x1 is set after a viewmodel field change, 0x2 after setModel and 0x4 for a full
     * refresh. Starting at -1 keeps every bit set until the constructor's invalidateAll replaces
     * it with 0x4, so hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1L;
    public ItemReviewTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 must cover the highest slot, 5; the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReviewTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (jp.garlanor.presentation.widget.CustomRatingBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Once the views have been found, their tags are reset to null; the root instead stores
        // this binding under the dataBinding key, so the library can recover the binding from the
        // view.
        this.ageAndSex.setTag(null);
        this.content.setTag(null);
        this.layoutItemReviewTop.setTag(null);
        this.numberRate.setTag(null);
        this.timeReview.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This makes the first pass write every text: 0x4 & 0x6 = 0x4, which is non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so any pending bits are replaced by the
                // full-refresh bit, which executeBindings treats like a model change.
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
        // Id 12 goes to setModel and id 18 goes to setViewmodel; any other id is ignored and
        // reported as false, so the caller can tell the variable was not taken.
        if (12 == variableId) {
            setModel((jp.garlanor.presentation.uimodel.ReviewUIModel) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.ReviewedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.ReviewedViewModel Viewmodel) {
        // The viewmodel is stored without setting a dirty bit or requesting a rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.ReviewUIModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask in executeBindings, so the next pass rereads all
            // four strings.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told that property 12 changed before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    // Called when an observed field changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other slot returns false, meaning no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.ReviewedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.ReviewedViewModel Viewmodel, int fieldId) {
        // Only field id 0 marks the binding dirty, with bit 0x1; other ids return false. Bit 0x1
        // lies outside the 0x6 mask, so on its own it does not rewrite the texts.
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        jp.garlanor.presentation.uimodel.ReviewUIModel model = this.mModel;
        java.lang.String modelAgeAndSex = null;
        java.lang.String modelNumberRate = null;
        java.lang.String modelCreateAt = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every string stays null, and all four text views receive null.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.numberRate
                    modelNumberRate = model.getNumberRate();
                    // read model.createAt
                    modelCreateAt = model.getCreateAt();
                    // read model.ageAndSex
                    modelAgeAndSex = model.getAgeAndSex();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageAndSex, modelAgeAndSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberRate, modelNumberRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeReview, modelCreateAt);
        }
    }
}
