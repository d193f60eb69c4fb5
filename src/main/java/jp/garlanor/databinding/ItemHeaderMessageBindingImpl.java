/*
 * Shows a message's header text in the row's single bound text view. There are three dirty bits:
 * 0x1 from a viewmodel field change, 0x2 from setMessage and 0x4 from invalidateAll.
 * executeBindings tests only 0x6, so the text changes after setMessage or invalidateAll but not
 * after a viewmodel notice alone. No view is looked up by id; both slots, the root and the text
 * view, are filled from binding tags. setViewmodel stores its argument without marking anything
 * dirty.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemHeaderMessageBindingImpl extends ItemHeaderMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here means no view is found by id; mapBindings fills both slots from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemHeaderMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root at 0 and the header text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeaderMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes first, matching this base type's reversed constructor parameters.
        super(root, bindingComponent
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root under the dataBinding key so the binding can later be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the first pass writes the text even with no
                // message set.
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

    // variable ids: 11 = message, 18 = viewmodel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The message uses id 11 and the viewmodel id 18; any other id returns false.
        if (11 == variableId) {
            setMessage((jp.garlanor.presentation.uimodel.MessageUiModel) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable jp.garlanor.presentation.uimodel.MessageUiModel Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 marks the message as changed.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified under property id 11, the same id setVariable uses for the
        // message.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // This only stores the reference, so no rebind follows from this call.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the one slot the base constructor registers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Setting 0x1 makes hasPendingBindings true, but executeBindings does not
                        // test this bit.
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
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared in one locked step, so bits set during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // field/variable declarations
        jp.garlanor.presentation.uimodel.MessageUiModel message = mMessage;
        // value declarations
        java.lang.String headerText = null;

        // For example, dirtyFlags 0x1 gives 0x1 & 0x6 = 0 and leaves the text alone, while 0x2 or
        // 0x4 rewrites it.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null message headerText stays null, which clears the text view.
                if (message != null) {
                        // read message.headerText
                        headerText = message.getHeaderText();
                }
        }
        // batch bindings
        if ((dirtyFlags & 0x6L) != 0) {

            // The header text goes into the private text view in slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, headerText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
