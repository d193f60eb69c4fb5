/*
 * Binds one received text message row. setMessage and setViewmodel store their variable, set a
 * dirty bit and request a rebind; executeBindings then writes to the views only the parts that are
 * dirty. The input bits are 0x1 (the view model's user LiveData changed), 0x2 (the view model was
 * set or changed), 0x4 (the message was set) and 0x8 (full invalidate); bits from 0x10 up are set
 * only in a local copy during a pass. mDirtyFlags is shared state guarded by synchronized(this),
 * while all view writes happen outside the lock. A click on the unlock button comes back through
 * _internalCallbackOnClick to the view model's openMessage.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import jp.garlanor.R;
import jp.garlanor.presentation.binding.BindingAdapterKt;
import jp.garlanor.presentation.uimodel.MessageUiModel;
import jp.garlanor.presentation.uimodel.UserInfoUiModel;
import jp.garlanor.presentation.utils.UserLevel;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

public class ItemReceiveMessageTextBindingImpl extends ItemReceiveMessageTextBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; sViewsWithIds maps views that have an id but no binding expression,
     * here only R.id.view, to slot 13 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed views are kept by their bindings slot: this image goes to showRankMessFee, slot 4
     * shows only for a hidden message, and the blur in slot 5 shows only for a message that is not
     * unlocked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final com.github.mmin18.widget.RealtimeBlurView mboundView5;
    /**
     * A single click listener reused across passes; it is attached to btnUnlock only on a full
     * invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ItemReceiveMessageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-slot array, slots 0 to 13, with the views
        // it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemReceiveMessageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the slot its view was mapped to; for example btnUnlock is
        // slot 6 and the id-only view is slot 13.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to locate each view, leaving every view's tag null
        // for app code.
        this.btnUnlock.setTag(null);
        this.frContent.setTag(null);
        this.ivAvatar.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.github.mmin18.widget.RealtimeBlurView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent.setTag(null);
        this.tvFee.setTag(null);
        this.tvMessagePoint.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvUnlock.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so
        // DataBindingUtil.getBinding(root) can find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 identifies this listener when the click arrives in _internalCallbackOnClick.
        mCallback27 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        // Forces a first pass that binds every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 on its own makes executeBindings treat every
                // group as dirty, since each mask it tests (0xc, 0xb, 0xf) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or an observed change has marked work that executeBindings
            // has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reached with localFieldId 0 when the observed user LiveData reports a change; true tells the
     * base class to schedule a rebind, false ignores the event.
     */
    private boolean onChangeViewmodelUser(androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel> ViewmodelUser, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
        // A fieldId other than 0 names a single property, and only whole-object notifications mark
        // bit 0x2 here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 18 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false, so the caller can tell the variable is not part of this layout.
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

    @Override
    public void setMessage(@Nullable jp.garlanor.presentation.uimodel.MessageUiModel Message) {
        // The message gets no observation slot, so changes inside the same object reach the views
        // only after another setMessage or invalidateAll.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules executeBindings instead of running it now, so setting both
        // variables in a row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // Moves observation slot 1 to the new view model and drops the previous one; a null
        // argument just clears the slot.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user LiveData registered in executeBindings, slot 1 the view model
        // registered in setViewmodel; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUser((androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel>) object, fieldId);
            case 1 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageUiModel message = mMessage;
        MessageDetailViewModel viewmodel = mViewmodel;
        boolean messageHidden;
        boolean booleanMessageTypingMessage;
        boolean messageUnlockedTreatmentMessageInvisibleInvisible;
        boolean messageUnlocked;
        boolean booleanMessageFree;
        boolean isMessageUserSystem;
        int messagePointVisibility;
        int messageHiddenVisibility;
        int messageShownVisibility;
        String tvUnlockText;
        String messageContent;
        String messagePointRequire;
        String messagePointRequireButton;
        String messageTimeStampText;
        String viewmodelUserValueAvatarId;
        UserLevel viewmodelUserValueUserLevel;

        // Mask 0xf: all value reads are skipped when none of the four input bits is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc: message fields are read only when the message was set or everything was
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean messageTypingMessage;
                boolean messageIsUnlocked;
                Boolean messageTreatmentMessage;
                Boolean messageFree;
                // With a null message every flag reads false and every string null, so the row
                // binds as a not hidden, locked, non-free message with empty texts.
                if (message != null) {
                    messageTypingMessage = message.isTypingMessage();
                    messageIsUnlocked = message.isUnlocked();
                    messageTreatmentMessage = message.getTreatmentMessage();
                    messageFree = message.isFree();
                    messageContent = message.getContent();
                    messageHidden = message.getHidden();
                    messagePointRequire = message.getPointRequire();
                    messagePointRequireButton = message.getPointRequireButton();
                    messageTimeStampText = message.getTimeStampText();
                }
                else {
                    messageTypingMessage = false;
                    messageIsUnlocked = false;
                    messageHidden = false;
                    messageTreatmentMessage = null;
                    messageFree = null;
                    messageContent = null;
                    messagePointRequire = null;
                    messagePointRequireButton = null;
                    messageTimeStampText = null;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(messageHidden) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                booleanMessageTypingMessage = !messageTypingMessage;
                // True when the message is not unlocked; it drives the blur overlay and the unlock
                // button.
                messageUnlockedTreatmentMessageInvisibleInvisible = !messageIsUnlocked;
                // safeUnbox turns a null Boolean into false, so a missing treatment or free flag
                // counts as false.
                boolean messageTreatmentMessage_ = safeUnbox(messageTreatmentMessage);
                boolean messageFreeValue = safeUnbox(messageFree);
                // The two visibilities are opposites: a hidden message shows slot 4 and hides both
                // the content text and its layout.
                messageHiddenVisibility = messageHidden ? View.VISIBLE : View.GONE;
                messageShownVisibility = messageHidden ? View.GONE : View.VISIBLE;

                if((dirtyFlags & 0xcL) != 0) {
                    // Sets bit 0x20 for a locked message; btnUnlockVisible below requires this
                    // bit.
                    if(messageUnlockedTreatmentMessageInvisibleInvisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(messageFreeValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                boolean messageNotTreatment = !messageTreatmentMessage_;
                // A free message hides the points text; a non-free message, or one whose free flag
                // is null, shows it.
                messagePointVisibility = messageFreeValue ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0xcL) != 0) {
                    if(messageNotTreatment) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: a null or false treatment flag gives R.string.open on the unlock
                // button, and true gives R.string.confirm_treatment.
                tvUnlockText = tvUnlock.getResources().getString(messageNotTreatment ? R.string.open : R.string.confirm_treatment);
            }
            else {
                // The message did not change in this pass; these defaults are never written to
                // views, because every view that uses them is written only under mask 0xc.
                booleanMessageTypingMessage = false;
                messageUnlockedTreatmentMessageInvisibleInvisible = false;
                messagePointVisibility = 0;
                messageHidden = false;
                messageHiddenVisibility = 0;
                messageShownVisibility = 0;
                tvUnlockText = null;
                messageContent = null;
                messagePointRequire = null;
                messagePointRequireButton = null;
                messageTimeStampText = null;
            }

            Boolean messageFree;
            // Unlocked and free are read again outside the 0xc block because showRankMessFee below
            // runs on any dirty bit, for example after only the view model changed.
            if (message != null) {
                messageUnlocked = message.isUnlocked();
                messageFree = message.isFree();
            }
            else {
                messageUnlocked = false;
                messageFree = null;
            }
            MutableLiveData<UserInfoUiModel> viewmodelUser;
            if (viewmodel != null) {
                viewmodelUser = viewmodel.getUser();
            }
            else {
                viewmodelUser = null;
            }
            // Re-registers slot 0 on every pass so the binding follows whichever user LiveData the
            // current view model returns; null stops observing.
            updateLiveDataRegistration(0, viewmodelUser);
            booleanMessageFree = safeUnbox(messageFree);
            // The LiveData may exist with no value yet; the avatar inputs and the user level then
            // fall back to false and null.
            UserInfoUiModel ViewmodelUserValue = (viewmodelUser != null) ? viewmodelUser.getValue() : null;
            // Mask 0xb: the system flag and avatar id are read only when the user data, the view
            // model or everything changed, never for a change to the message alone.
            if ((dirtyFlags & 0xbL) != 0 && ViewmodelUserValue != null) {
                isMessageUserSystem = ViewmodelUserValue.isSystemUser();
                viewmodelUserValueAvatarId = ViewmodelUserValue.getAvatarId();
            }
            else {
                isMessageUserSystem = false;
                viewmodelUserValueAvatarId = null;
            }
            viewmodelUserValueUserLevel = (ViewmodelUserValue != null) ? ViewmodelUserValue.getUserLevel() : null;
        }
        else {
            messageUnlocked = false;
            booleanMessageTypingMessage = false;
            messageHidden = false;
            messageUnlockedTreatmentMessageInvisibleInvisible = false;
            messagePointVisibility = 0;
            messageHiddenVisibility = 0;
            messageShownVisibility = 0;
            booleanMessageFree = false;
            isMessageUserSystem = false;
            messageContent = null;
            messagePointRequireButton = null;
            messageTimeStampText = null;
            tvUnlockText = null;
            messagePointRequire = null;
            viewmodelUserValueAvatarId = null;
            viewmodelUserValueUserLevel = null;
        }

        // Example: setMessage with a locked, not hidden message gives dirty 0x4 and sets bit 0x20,
        // so btnUnlockVisible is true; an unlocked or hidden message makes it false.
        long messageDirty = dirtyFlags & 0xcL;
        // the unlock button shows only for a locked message that is not hidden
        boolean btnUnlockVisible = messageDirty != 0
                && messageUnlockedTreatmentMessageInvisibleInvisible
                && (dirtyFlags & 0x20L) != 0
                && !messageHidden;

        // Only a full invalidate attaches the listener; the constructor triggers one, so the
        // listener is set once and stays in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnUnlock.setOnClickListener(mCallback27);
        }
        if (messageDirty != 0) {
            BindingAdapterKt.goneUnless(this.btnUnlock, btnUnlockVisible);
            // frContent receives the whole message object, null included, rather than a value
            // derived from it.
            BindingAdapterKt.backgroundMesReceive(this.frContent, message);
            this.linearLayout.setVisibility(messageShownVisibility);
            this.mboundView4.setVisibility(messageHiddenVisibility);
            BindingAdapterKt.goneUnless(this.mboundView5, messageUnlockedTreatmentMessageInvisibleInvisible);
            this.tvContent.setVisibility(messageShownVisibility);
            BindingAdapterKt.convertHtmlLink(this.tvContent, messageContent, true);
            TextViewBindingAdapter.setText(this.tvFee, messagePointRequireButton);
            TextViewBindingAdapter.setText(this.tvMessagePoint, messagePointRequire);
            // tvMessagePoint first gets the visibility derived from the free flag, then goneUnless
            // with true only for a non-typing, non-free message; a typing message passes false
            // even when it is not free.
            this.tvMessagePoint.setVisibility(messagePointVisibility);
            BindingAdapterKt.goneUnless(this.tvMessagePoint, booleanMessageTypingMessage && messagePointVisibility == View.VISIBLE);
            TextViewBindingAdapter.setText(this.tvMessageTime, messageTimeStampText);
            // The time text's goneUnless gets true only for a message that is not a typing
            // message.
            BindingAdapterKt.goneUnless(this.tvMessageTime, booleanMessageTypingMessage);
            TextViewBindingAdapter.setText(this.tvUnlock, tvUnlockText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs under mask 0xb, so a change to the message alone leaves the avatar untouched.
            BindingAdapterKt.loadMessageAvatar(this.ivAvatar, isMessageUserSystem, viewmodelUserValueAvatarId);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any dirty bit because it combines the user level from the view model with
            // the message's free and unlocked flags.
            BindingAdapterKt.showRankMessFee(this.mboundView12, viewmodelUserValueUserLevel, booleanMessageFree, messageUnlocked);
        }
    }

    /**
     * Runs at click time with the variables current at that moment, not those of the last pass;
     * sourceId is not checked because this row registers a single listener, id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // message
        jp.garlanor.presentation.uimodel.MessageUiModel message = mMessage;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel = mViewmodel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // When no view model is set, the click does nothing.
        if (viewmodelJavaLangObjectNull) {
            viewmodel.openMessage(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
