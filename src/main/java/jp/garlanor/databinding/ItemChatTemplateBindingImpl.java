/*
 * Binds a template-message row. executeBindings writes the text variable into tvContent and
 * attaches a click listener to tvSend. A click sends the current text to the view model's
 * onSendTemplateMessage. mDirtyFlags has three bits: view model 0x1, text 0x2 and full bind 0x4.
 * Setters and onFieldChange OR bits in under the lock, and executeBindings resets the flags to
 * zero before it applies them. The view model is observed through slot 0 but is read only when a
 * click arrives.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import jp.garlanor.generated.callback.OnClickListener;

public class ItemChatTemplateBindingImpl extends ItemChatTemplateBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemChatTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots hold the root at 0, tvContent at 1 and tvSend at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvSend.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 both attaches the listener and, through the 0x6 mask, pushes the text.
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
        // Ids 15 and 18 match those passed to notifyPropertyChanged in setText and setViewmodel.
        // Any other id returns false.
        if (15 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rewrite tvContent.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // Observation slot 0 now follows this view model, so its changes come back through
        // onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
        // Only the whole-object change id 0 marks the view model dirty. No view update depends on
        // bit 0x1.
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
        // The flags are copied and zeroed together under the lock, so a concurrent setter's bit is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // For example, setText("Hi") leaves 0x2 and 0x2 & 0x6 is nonzero, so tvContent gets "Hi".
        // setViewmodel alone leaves 0x1, which gives 0 and changes nothing.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, text);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when invalidateAll has set 0x4.
            this.tvSend.setOnClickListener(mCallback26);
        }
    }
    /**
     * Sends whatever text is stored when the click happens, including null. Nothing happens when
     * no view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // text
        java.lang.String text = mText;
        // viewmodel
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onSendTemplateMessage(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
