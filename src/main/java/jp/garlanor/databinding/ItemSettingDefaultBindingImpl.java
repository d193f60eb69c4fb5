/*
 * Binds a MenuSettingUiModel to a settings row of four mapped views. The model's name goes into a
 * text view, and the int returned by isShowIconExclamationMark becomes an image view's visibility.
 * The constructor maps the views, clears their tags, stores this binding on the root and calls
 * invalidateAll. setModel and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits and pushes the values to the
 * views: 0x1 marks a new model and 0x2 a full refresh.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.presentation.uimodel.MenuSettingUiModel;

public class ItemSettingDefaultBindingImpl extends ItemSettingDefaultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The actionClose view is found by its id rather than by a binding tag, and lands in slot
        // 3 of the bindings array.
        sViewsWithIds.put(jp.garlanor.R.id.actionClose, 3);
    }

    public ItemSettingDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four views, and the private constructor casts each one by
        // index. A layout whose views do not match those types fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent
            );
        // Clearing each tag removes the marker that mapBindings used to find the view. actionClose
        // is found by id, so it is not touched here.
        this.imvNonEditProfileYet.setTag(null);
        this.itemDefaultSetting.setTag(null);
        this.tvItemSettingDefault.setTag(null);
        // Storing the binding on the root under the dataBinding id lets later lookups on this root
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending model bit is dropped. 0x2 on its own
                // still passes the 0x3 check in executeBindings().
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. That includes the all-ones initial value, which stays in
            // place until the constructor's invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type for id 12 throws ClassCastException from the cast.
        if (12 == variableId) {
            setModel((MenuSettingUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MenuSettingUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. This OR makes them 0x3, so one
            // executeBindings pass covers both the refresh and the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object userLocalFieldId, int displayIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock matters: a setModel that runs during
            // the view updates below sets a fresh bit and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.MenuSettingUiModel model = this.mModel;
        java.lang.String viewmodelNameString = null;
        // With a null model this stays 0, which equals View.VISIBLE, so the icon is shown and the
        // text is set to null.
        int viewmodelIsShowIconExclamationMarkViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read viewmodel.name
                    viewmodelNameString = model.getName();
                    // read viewmodel.isShowIconExclamationMark
                    viewmodelIsShowIconExclamationMarkViewGONEViewVISIBLE = model.isShowIconExclamationMark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imvNonEditProfileYet.setVisibility(viewmodelIsShowIconExclamationMarkViewGONEViewVISIBLE);
            this.tvItemSettingDefault.setText(viewmodelNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
