/*
 * Binds one sent text message row: it finds the row's views, holds the message, viewmodel and user
 * info variables, and copies message fields into those views when executeBindings runs. The
 * message and viewmodel setters, and the viewmodel's own change notices, set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, then refreshes
 * only the views the bits cover. invalidateAll has to run once, as the constructor does, because
 * the long-click listener on the error icon is attached only on that pass; a long click then hands
 * the current message to the viewmodel's resend dialog.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class ItemSendMessageTextBindingImpl extends ItemSendMessageTextBinding implements jp.garlanor.generated.callback.OnLongClickListener.Listener {

    /**
     * No included layouts are merged into this row, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by resource id rather than by binding tag; R.id.view goes into slot
        // 6 of the seven-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView errorIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView sendingIcon;
    @Nullable
    private final android.view.View.OnLongClickListener longClickCallback;

    public ItemSendMessageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-slot array with slot 0 as the
        // root layout; the private constructor then hands the slots out to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSendMessageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Each tag is cleared once mapBindings has used it to find the view; slot 6 was found by
        // id, so it has no tag to clear.
        this.layoutContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.errorIcon.setTag(null);
        this.sendingIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.sendingIcon.setTag(null);
        this.tvContent.setTag(null);
        this.tvMessageTime.setTag(null);
        // Storing this binding under the dataBinding key lets later lookups on the root view
        // return this instance instead of binding the view again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        longClickCallback = new jp.garlanor.generated.callback.OnLongClickListener(this, 1);
        // Replaces the all-ones field initializer with only the 0x8 bit, so the first pass
        // refreshes every message view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are dropped, and 0x8 alone still passes
                // both masks that executeBindings tests (0xc and 0x8).
                mDirtyFlags = 0x8L;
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
        // An id this layout does not declare returns false so the caller knows the value was not
        // taken; a matching id casts the value, so a wrong type throws ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setUserInfo((jp.garlanor.presentation.uimodel.UserInfoUiModel) variable);
        }
        else if (11 == variableId) {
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

    @Override
    public void setUserInfo(@Nullable jp.garlanor.presentation.uimodel.UserInfoUiModel UserInfo) {
        this.userInfo = UserInfo;
    }
    @Override
    public void setMessage(@Nullable jp.garlanor.presentation.uimodel.MessageUiModel Message) {
        this.message = Message;
        synchronized(this) {
            // Example: flags 0x4 give 0x4 & 0xc = 0x4, which is nonzero, so the next pass re-reads
            // the message and rewrites every view that depends on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // Registers the viewmodel as the observed object in local slot 0, replacing any earlier
        // registration, so its change notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so a new viewmodel
            // changes no view; the field is read only when the error icon is long-clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, which means the
        // change was not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
        // Only field id 0 marks the viewmodel dirty and returns true; notices for any other field
        // id leave the flags unchanged.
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
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // sets fresh bits for the next pass, and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTimeStampText = null;
        java.lang.String messageContent = null;
        java.lang.Boolean messageIsSending = null;
        boolean messageIsNotError = false;
        jp.garlanor.presentation.uimodel.MessageUiModel message = this.message;
        java.lang.Boolean messageIsError = null;
        boolean messageIsErrorUnboxed = false;
        boolean messageIsSendingUnboxed = false;

        // 0xc covers the message bit 0x4 and the invalidateAll bit 0x8. With a null message every
        // string stays null, and safeUnbox turns the null Booleans into false, which makes
        // messageIsNotError true.
        if ((dirtyFlags & 0xcL) != 0) {

                if (message != null) {
                    // read message.timeStampText
                    messageTimeStampText = message.getTimeStampText();
                    // read message.isError
                    messageIsError = message.isError();
                    // read message.content
                    messageContent = message.getContent();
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
        if ((dirtyFlags & 0xcL) != 0) {

            // The same mask gates both the reads and the writes, so views are written only with
            // values read in this pass.
            jp.garlanor.presentation.binding.BindingAdapterKt.backgroundMesFree(this.layoutContent, message);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.errorIcon, messageIsErrorUnboxed);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.sendingIcon, messageIsSendingUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, messageContent);
            // Receives the same content string that setText has just put into tvContent.
            jp.garlanor.presentation.binding.BindingAdapterKt.convertHtmlLink(this.tvContent, messageContent, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTime, messageTimeStampText);
            // The error icon and the time text get opposite flags: isError true passes true for
            // errorIcon and false for tvMessageTime.
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.tvMessageTime, messageIsNotError);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Gated by the invalidateAll bit alone, so the listener is set once per full
            // invalidation, not on every message change.
            this.errorIcon.setOnLongClickListener(this.longClickCallback);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel = this.viewmodel;
        // message
        jp.garlanor.presentation.uimodel.MessageUiModel message = this.message;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // With no viewmodel the method returns false, telling Android the long click was not
        // consumed; otherwise the viewmodel's result decides. The message passed along may be
        // null.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            return viewmodel.showResendMessageDialog(message);
        }
        return false;
    }
    // dirty flags: 0x1 viewmodel, 0x4 message, 0x8 set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
