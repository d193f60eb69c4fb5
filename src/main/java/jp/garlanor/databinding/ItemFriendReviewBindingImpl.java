/*
 * Binds one friend-review row: four text views show the creation time, content, age and sex, and
 * rating number taken from a ReviewUIModel. The constructor maps the inflated view tree into a
 * six-slot array, passes five of those views to the superclass, clears their tags, tags the root
 * with this binding and marks the whole binding dirty. setModel sets bit 0x2 and asks for a
 * rebind; executeBindings then takes and clears the dirty bits under the lock and rewrites all
 * four texts when bit 0x2 or 0x4 is set. A change notice from the viewmodel sets only bit 0x1, and
 * the 0x6 mask in executeBindings does not include that bit.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ItemFriendReviewBindingImpl extends ItemFriendReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The rating bar has no binding expression, so it is found by its id and placed in slot 5;
        // the root and the four bound text views fill slots 0 to 4.
        sViewsWithIds.put(R.id.friendRatingBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFriendReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: the root at 0, the text views at 1 to 4 and the
        // rating bar at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFriendReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the superclass parameter order. Slot 3 goes to the first
        // parameter, and the rating bar in slot 5 goes to the third.
        super(bindingComponent, root,
            (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (jp.garlanor.presentation.widget.CustomRatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags that mapBindings used to find these views are cleared so that no binding marker
        // remains on them after mapping.
        this.ageAndSex.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberRate.setTag(null);
        this.timeReview.setTag(null);
        // Tagging the root with this instance lets a later lookup of a binding on the same view
        // return this object instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The constructor ends with bit 0x4 set, which falls inside the 0x6 mask. The first
        // executeBindings therefore writes all four texts, and they are null if no model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. For example, a pending 0x3 becomes 0x4, which
                // still passes the 0x6 test, so every text is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings, because that method zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 12 = model, 18 = viewmodel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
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

    /**
     * The steps run in this order: store the model, set dirty bit 0x2, notify listeners of
     * property 12, then request a rebind.
     */
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.ReviewUIModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.ReviewedViewModel Viewmodel) {
        // This only stores the reference. It sets no dirty bit and requests no rebind, so this
        // call alone does not refresh the views.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the viewmodel, is handled. A true return tells the base class that
        // something is now dirty and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.ReviewedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.ReviewedViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all property id, so a notice that every property changed
            // marks the viewmodel bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step. Bits set by another thread while
            // binding runs are then kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        jp.garlanor.presentation.uimodel.ReviewUIModel model = this.mModel;
        // value declarations
        java.lang.String createAt = null;
        java.lang.String content = null;
        java.lang.String ageAndSex = null;
        java.lang.String numberRate = null;

        // 0x6 is the model bit 0x2 ORed with the invalidate bit 0x4. A pass with only the
        // viewmodel bit, 0x1, gives 0x1 & 0x6 = 0 and reads nothing.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model all four strings stay null, so the text views are cleared
                // instead of keeping old values.
                if (model != null) {
                        // read model.createAt
                        createAt = model.getCreateAt();
                        // read model.content
                        content = model.getContent();
                        // read model.ageAndSex
                        ageAndSex = model.getAgeAndSex();
                        // read model.numberRate
                        numberRate = model.getNumberRate();
                }
        }
        // batch bindings
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageAndSex, ageAndSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberRate, numberRate);
            // The model's creation time is shown in the view named timeReview.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeReview, createAt);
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
