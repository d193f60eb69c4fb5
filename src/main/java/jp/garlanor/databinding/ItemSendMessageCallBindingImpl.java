/*
 * Binds a call-message item. ivCall shows one of two call drawables, picked by
 * message.isAnswerCall(). tvContent gets message.getContent() and tvMessageTime gets
 * message.getTimeStampText(). Setters record which input changed as bits in mDirtyFlags (0x1
 * viewmodel field, 0x2 message, 0x4 full invalidation) and then ask for a rebind.
 * executeBindings() later takes and clears those bits under the instance lock, and it writes to
 * the views only when 0x2 or 0x4 was set. The viewmodel is held but never reaches a view.
 */
package jp.garlanor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MessageUiModel;

public class ItemSendMessageCallBindingImpl extends ItemSendMessageCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivBackground is looked up by id, at index 4 of the 5-slot bindings array; the
        // constructor clears the tags of the other bound views with setTag(null) once they are
        // mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSendMessageCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 5 view slots, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSendMessageCallBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slots 4, 1, 2 and 3 go to the superclass in that order, while slot 0, the root
        // ConstraintLayout, is kept here as mboundView0.
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivCall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvMessageTime.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the library find the
        // existing binding for this view instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts the first bind pass with 0x4 set, so the views are filled even if no variable is
        // ever set; a null message then yields the cancelled call icon and null texts.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4. executeBindings() treats this like a message change, because its 0x6
     * mask covers both 0x2 and 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a pending 0x1 alone reports true even though executeBindings()
            // would change no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: message, 18: viewmodel
        if (11 == variableId) {
            setMessage((jp.garlanor.presentation.uimodel.MessageUiModel) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and executeBindings() never reads it, so this causes no
     * view update.
     */
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * ORs in 0x2. For example, after construction the pending flags are 0x4 | 0x2 = 0x6, and the
     * next executeBindings() rebinds icon, content and time.
     */
    @Override
    public void setMessage(@Nullable jp.garlanor.presentation.uimodel.MessageUiModel Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 11 matches the message case in setVariable(), so property listeners on this binding
        // see the change.
        notifyPropertyChanged(11);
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
    /**
     * Only field id 0 counts. It marks 0x1, which falls outside executeBindings()'s 0x6 mask, so the views stay
     * as they are.
     */
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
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
        synchronized(this) {
            // Copy and clear happen together under the lock, so a setter that runs during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageUiModel message = this.mMessage;
        // message.isAnswerCall() ? answered call icon : cancelled call icon
        Drawable messageIsAnswerCallDrawable = null;
        // message.getTimeStampText()
        java.lang.String messageTimeStampText = null;
        // message.getContent()
        java.lang.String messageContent = null;
        // message.isAnswerCall()
        boolean messageIsAnswerCall = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null message the defaults stay in place: false picks the cancelled call
                // drawable, and both texts become null.
                if (message != null) {
                    // read message.isAnswerCall()
                    messageIsAnswerCall = message.isAnswerCall();
                    // read message.getTimeStampText()
                    messageTimeStampText = message.getTimeStampText();
                    // read message.getContent()
                    messageContent = message.getContent();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(messageIsAnswerCall) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The drawable is resolved through ivCall's own context. For example,
                // isAnswerCall() true gives ic_receive_message_call, and false gives
                // ic_receive_message_call_cancel.
                messageIsAnswerCallDrawable = AppCompatResources.getDrawable(this.ivCall.getContext(), messageIsAnswerCall ? R.drawable.ic_receive_message_call : R.drawable.ic_receive_message_call_cancel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The three views are written under the same 0x6 test that computed their values, so a
            // pass for 0x1 alone leaves them untouched.
            ImageViewBindingAdapter.setImageDrawable(this.ivCall, messageIsAnswerCallDrawable);
            TextViewBindingAdapter.setText(this.tvContent, messageContent);
            TextViewBindingAdapter.setText(this.tvMessageTime, messageTimeStampText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
