/*
 * Binds a MenuSettingUiModel to a label row, writing the model's name into tvItemSetting. The
 * constructor maps the ConstraintLayout and the text view, clears their tags, stores itself on the
 * root and calls invalidateAll, so the first pass writes the text even before any model is set.
 * setModel and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears those bits, then updates the text view.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import jp.garlanor.presentation.uimodel.MenuSettingUiModel;

public class ItemSettingLabelBindingImpl extends ItemSettingLabelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-mapped views, so mapBindings finds both views only through the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the ConstraintLayout kept as mboundView0 and index 1 the text
        // view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSettingLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemSetting.setTag(null);
        // Registering this binding on the root under the dataBinding id lets later lookups on the
        // same view return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit and drops any other pending bit. That is still enough to
                // pass the 0x3 check in executeBindings().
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
        // Only id 12 is handled. Other ids return false, and a value that is not a
        // MenuSettingUiModel throws from the cast.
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
            // The OR keeps a pending refresh: 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object userLocalFieldId, int displayIndex) {
        // This binding tracks no observable local fields, so only setModel or invalidateAll
        // schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setModel that arrives during the
            // update below queue its own pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.MenuSettingUiModel model = mModel;
        java.lang.String viewmodelNameString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read viewmodel.name
                    viewmodelNameString = model.getName();
                }


                // With a null model this writes null, which leaves the text view empty.
                this.tvItemSetting.setText(viewmodelNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
