/*
 * Binds one settings block row: setModel stores the model and marks it dirty, and executeBindings
 * copies the model's avatar id, system-user flag and user name into the circular image and the
 * name text. mDirtyFlags carries the pending changes: the setter ORs in its bit, invalidateAll
 * replaces all bits with the full-refresh bit, and executeBindings reads and clears them under the
 * lock. No observable is registered and no listener is attached, so the views change only when
 * setModel or invalidateAll is called.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class ItemSettingBlockBindingImpl extends ItemSettingBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // button2 is found by id into slot 3, so its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.button2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSettingBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 circular image, 2 name text, 3 button2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each tagged view.
        this.circleImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView7.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field initializer and any pending bits with 0x2, which
                // still falls inside the 0x3 mask.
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
        // A matching id casts the value to SettingBlockUIMode; any other id returns false.
        if (12 == variableId) {
            setModel((jp.garlanor.presentation.uimodel.SettingBlockUIMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.SettingBlockUIMode Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: bit 0x1 gives 0x1 & 0x3 = 0x1, so the next pass rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered for observation, so no field change is ever handled here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together keeps a concurrent setModel's bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAvtId = null;
        java.lang.String modelUserName = null;
        jp.garlanor.presentation.uimodel.SettingBlockUIMode model = mModel;
        boolean modelIsSystemUser = false;

        // 0x3 covers both the model bit and the invalidateAll bit. A null model leaves the avatar
        // id and user name null and isSystemUser false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.avtId
                    modelAvtId = model.getAvtId();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.isSystemUser
                    modelIsSystemUser = model.isSystemUser();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Avatar loading receives the system-user flag together with the avatar id, so both
            // come from the same model read.
            jp.garlanor.presentation.binding.BindingAdapterKt.loadMessageAvatar(this.circleImageView, modelIsSystemUser, modelAvtId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, modelUserName);
        }
    }
    // dirty flags: 0x1 model, 0x2 set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
