/*
 * Shows a MenuSettingUiModel's name in the tvVersion text view. setModel and invalidateAll set
 * dirty bits under the object's lock and request a rebind. executeBindings snapshots and clears
 * those bits, reads the name when either bit is set, and writes it to tvVersion.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ItemVersionInfoSettingBindingImpl extends ItemVersionInfoSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id alone; the root in slot 0 and tvVersion in slot 1 are the only
        // slots, hence the count of 2 passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVersionInfoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVersionInfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVersion.setTag(null);
        // R here is the data binding library's R, so the key is the library's dataBinding tag,
        // through which this binding can be found from its root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty; since executeBindings masks with 0x3, the first pass
                // writes tvVersion even before any model is set.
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
        // Only variable id 12, the id notified by setModel, is accepted; every other id returns
        // false and leaves the model unchanged.
        if (12 == variableId) {
            setModel((jp.garlanor.presentation.uimodel.MenuSettingUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.MenuSettingUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together, so a setModel arriving during the view update
            // leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.MenuSettingUiModel model = mModel;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelName null, and null is then passed to setText.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // Example: invalidateAll leaves 0x2, setModel adds 0x1, and either way the value masked
        // with 0x3 is non-zero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvVersion.setText(modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
