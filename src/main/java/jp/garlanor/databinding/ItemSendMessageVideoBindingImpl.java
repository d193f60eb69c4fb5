/*
 * Binds one sent video message row: it finds the row's views, holds the message and viewmodel, and
 * on each executeBindings pass loads the message image and sets the approved, sending and time
 * views from the message. The two setters and the viewmodel's change notices set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock and
 * refreshes only what they cover. The click listener on the video image is attached only on the
 * pass that invalidateAll starts, and a click passes the current message to the viewmodel's
 * showDetailVideo.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class ItemSendMessageVideoBindingImpl extends ItemSendMessageVideoBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutContent (slot 5) and view (slot 6) are found by id, so the constructor clears no
        // tag on them.
        sViewsWithIds.put(R.id.layoutContent, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView approvedIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView sendingIcon;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemSendMessageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 root layout, 1 video image, 2 approved icon, 3 time text, 4
        // sending icon, and 5 and 6 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSendMessageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapBindings used to locate each view, but only on views found by
        // tag.
        this.ivVideo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.approvedIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.approvedIcon.setTag(null);
        this.sendingIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.sendingIcon.setTag(null);
        this.tvMessageTime.setTag(null);
        // Lets later lookups on the root view return this instance rather than bind the view a
        // second time.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        clickCallback = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits; 0x4 is the full-refresh bit and passes both
                // the 0x4 and 0x6 masks.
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
        if (11 == variableId) {
            setMessage((jp.garlanor.presentation.uimodel.MessageUiModel) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable jp.garlanor.presentation.uimodel.MessageUiModel Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Example: flags 0x2 give 0x2 & 0x6 = 0x2, so the message views refresh, but 0x2 & 0x4
            // = 0, so the listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // Observes the new viewmodel in slot 0 in place of any earlier one, so its change notices
        // come back through onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so swapping the viewmodel rewrites
            // no view; the field is read only when the video is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slots report the change as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
        // Only field id 0 marks the viewmodel dirty; notices for other field ids return false.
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
        // Taking and zeroing the flags together means a change made during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.MessageUiModel message = mMessage;
        java.lang.String messageTimeStampText = null;
        java.lang.Boolean messageIsError = null;
        boolean messageIsSendingUnboxed = false;
        boolean messageIsNotError = false;
        boolean messageIsErrorUnboxed = false;
        boolean messageIsFileApproved = false;
        java.lang.Boolean messageIsSending = null;

        // With a null message, the time text stays null, isFileApproved stays false and safeUnbox
        // turns the null Booleans into false, which makes messageIsNotError true.
        if ((dirtyFlags & 0x6L) != 0) {

                if (message != null) {
                    // read message.timeStampText
                    messageTimeStampText = message.getTimeStampText();
                    // read message.isError
                    messageIsError = message.isError();
                    // read message.isFileApproved
                    messageIsFileApproved = message.isFileApproved();
                    // read message.isSending
                    messageIsSending = message.isSending();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(message.isError)
                messageIsErrorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(messageIsError);
                // read androidx.databinding.ViewDataBinding.safeUnbox(message.isSending)
                messageIsSendingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(messageIsSending);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(message.isError)
                messageIsNotError = !messageIsErrorUnboxed;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, before the image is loaded in the block below.
            this.ivVideo.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.loadMessageImage(this.ivVideo, message);
            // Unlike the text row, this row passes the approved flag, not the error flag, to the
            // icon next to the sending icon.
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.approvedIcon, messageIsFileApproved);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.sendingIcon, messageIsSendingUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTime, messageTimeStampText);
            // messageIsNotError is the negation of the unboxed isError: isError true passes false
            // here.
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.tvMessageTime, messageIsNotError);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel = mViewmodel;
        // message
        jp.garlanor.presentation.uimodel.MessageUiModel message = mMessage;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // With no viewmodel the click does nothing; the message passed may be null.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.showDetailVideo(message);
        }
    }
    // dirty flags: 0x1 viewmodel, 0x2 message, 0x4 set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
