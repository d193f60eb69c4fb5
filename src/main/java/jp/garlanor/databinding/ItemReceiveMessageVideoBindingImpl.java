/*
 * Binds one received video message row to a MessageUiModel and a MessageDetailViewModel using the
 * Android data binding library. Setters and observer callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings() later takes and clears those bits under the lock and updates
 * only the views whose mask is hit. The viewmodel is observed in slot 1 and its user LiveData in
 * slot 0, so a user change re-runs avatar and rank binding without touching the message views.
 * Clicks on the video and on the unlock button go through numbered callbacks into
 * _internalCallbackOnClick, which hands the current message to the viewmodel.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

/**
 * Implementing the callback Listener lets the two click listeners built in the constructor call
 * back into _internalCallbackOnClick with their source id.
 */
public class ItemReceiveMessageVideoBindingImpl extends ItemReceiveMessageVideoBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have ids but no binding expressions to positions 12 and 13 of the
     * 14-slot bindings array, so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * These four views sit at binding positions 0, 11, 4 and 5 and have no field in the base
     * class, so they are kept here for executeBindings() to set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final com.github.mmin18.widget.RealtimeBlurView mboundView5;

    /**
     * mCallback4 carries source id 1 and goes on ivVideo; mCallback5 carries id 2 and goes on
     * btnUnlock. Both are attached only in a pass with bit 3 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // bit 0: viewmodel.user, bit 1: viewmodel, bit 2: message, bit 3: rebind everything
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvUnlock, 12);
        sViewsWithIds.put(R.id.view, 13);
    }

    public ItemReceiveMessageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 14-entry array indexed by binding
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemReceiveMessageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, and each index must match
        // the layout. A wrong index either throws ClassCastException or binds the wrong view.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Once each view is held in the array, the layout tag used to find it is no longer needed,
        // so it is cleared.
        this.btnUnlock.setTag(null);
        this.frVideo.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivVideo.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.github.mmin18.widget.RealtimeBlurView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFee.setTag(null);
        this.tvMessagePoint.setTag(null);
        this.tvMessageTime.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback4 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        mCallback5 = new jp.garlanor.generated.callback.OnClickListener(this, 2);
        // Starts with only bit 3 set. Every mask tested in executeBindings() includes bit 3, so the first pass
        // binds everything, listeners included.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 3 instead of OR-ing into them. This is enough because
     * every mask tested in executeBindings() includes bit 3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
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
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // Slot 1 here must match case 1 in onFieldChange().
        updateRegistration(1, Viewmodel);
        // Bit 1 hits masks 0xb and 0xf, so the avatar and rank are redrawn, and the next pass
        // re-registers slot 0 with this viewmodel's user LiveData.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user LiveData registered in executeBindings(), and slot 1 is the viewmodel. Any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUser((androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel>) object, fieldId);
            case 1 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData update arrives with fieldId 0, and bit 0 makes the next pass re-read the user
     * value for the avatar and rank. Any other fieldId returns false, so no rebind is requested.
     */
    private boolean onChangeViewmodelUser(androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel> ViewmodelUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 stands for the whole viewmodel changing, and marks bit 1 just as setViewmodel
     * does. A change reported for any other property id is ignored.
     */
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserAvatarId = null;
        java.lang.Boolean messageFree = null;
        // The fields are read once into locals, so the whole pass works on the same message and
        // viewmodel objects.
        jp.garlanor.presentation.uimodel.MessageUiModel message = mMessage;
        boolean viewmodelUserIsSystemUser = false;
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel = mViewmodel;
        java.lang.String messagePointRequire = null;
        int androidxDatabindingViewDataBindingSafeUnboxMessageHiddenViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMessageHiddenViewGONEViewVISIBLE = 0;
        java.lang.String messageTimeStampText = null;
        androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel> viewmodelUser = null;
        jp.garlanor.presentation.uimodel.UserInfoUiModel viewmodelUserValue = null;
        boolean messageUnlocked = false;
        boolean messageUnlocked1 = false;
        boolean messageIsTypingMessage = false;
        boolean notMessageIsTypingMessage = false;
        boolean messageFreeBoolean = false;
        int messageFreeViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMessageFree = false;
        jp.garlanor.presentation.utils.UserLevel viewmodelUserUserLevel = null;
        boolean messageHidden = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // This runs when the message or a full rebind is pending. With a null message, every
            // flag stays false and every string null. For example, hidden false leaves frVideo
            // VISIBLE and mboundView4 GONE, and unlocked false sends true to goneUnless for
            // btnUnlock.
            if ((dirtyFlags & 0xcL) != 0) {
                // read message
                if (message != null) {
                    // read message.isTypingMessage
                    messageIsTypingMessage = message.isTypingMessage();
                    // read message.pointRequire
                    messagePointRequire = message.getPointRequire();
                    // read message.unlocked
                    messageUnlocked = message.isUnlocked();
                    // read message.timeStampText
                    messageTimeStampText = message.getTimeStampText();
                    // read message.free
                    messageFree = message.isFree();
                    // read message.hidden
                    messageHidden = message.getHidden();
                }
                // These higher bits go only into the local copy and record which branch of hidden
                // was taken; mDirtyFlags is not changed.
                if((dirtyFlags & 0xcL) != 0) {
                    if(messageHidden) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read !message.isTypingMessage
                notMessageIsTypingMessage = !messageIsTypingMessage;
                // read !message.unlocked
                messageUnlocked1 = !messageUnlocked;
                // read message.free, null counted as false
                messageFreeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(messageFree);
                // read message.hidden ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMessageHiddenViewVISIBLEViewGONE = ((messageHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read message.hidden ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMessageHiddenViewGONEViewVISIBLE = ((messageHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // safeUnbox counts a null free as false. So free true gives GONE for the point
                // view, while free false or null gives VISIBLE.
                if((dirtyFlags & 0xcL) != 0) {
                    if(messageFreeBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read message.free ? View.GONE : View.VISIBLE
                messageFreeViewGONEViewVISIBLE = ((messageFreeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Re-read on every non-empty pass, not just under 0xc, because showRankMessFee at mask
            // 0xf needs unlocked and free even when only the user changed.
            if (message != null) {
                // read message.unlocked
                messageUnlocked = message.isUnlocked();
                // read message.free
                messageFree = message.isFree();
            }
            // read viewmodel
            if (viewmodel != null) {
                // read viewmodel.user
                viewmodelUser = viewmodel.getUser();
            }
            // Runs on every non-empty pass, keeping slot 0 on the current viewmodel's user
            // LiveData. When the viewmodel is null this passes null, which leaves slot 0 with
            // nothing registered.
            updateLiveDataRegistration(0, viewmodelUser);

            androidxDatabindingViewDataBindingSafeUnboxMessageFree = androidx.databinding.ViewDataBinding.safeUnbox(messageFree);
            // read viewmodel.user.getValue()
            if (viewmodelUser != null) {
                // getValue can return null when the LiveData holds no value yet. The avatar then
                // gets false and a null id, and the rank gets a null level.
                viewmodelUserValue = viewmodelUser.getValue();
            }
            // Avatar inputs are read only when the user, viewmodel or full bit is set, which
            // matches the 0xb mask guarding loadMessageAvatar below.
            if ((dirtyFlags & 0xbL) != 0 && viewmodelUserValue != null) {
                // read viewmodel.user.isSystemUser
                viewmodelUserIsSystemUser = viewmodelUserValue.isSystemUser();
                // read viewmodel.user.avatarId
                viewmodelUserAvatarId = viewmodelUserValue.getAvatarId();
            }
            if (viewmodelUserValue != null) {
                // read viewmodel.user.userLevel
                viewmodelUserUserLevel = viewmodelUserValue.getUserLevel();
            }
        }
        // Listeners are attached only on a full rebind, so they are set once after construction or
        // invalidateAll and not on every message change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnUnlock.setOnClickListener(mCallback5);
            this.ivVideo.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.btnUnlock, messageUnlocked1);
            // frVideo and linearLayout take the not-hidden visibility and mboundView4 takes the
            // opposite. Hidden true makes the first two GONE and mboundView4 VISIBLE.
            this.frVideo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMessageHiddenViewGONEViewVISIBLE);
            jp.garlanor.presentation.binding.BindingAdapterKt.backgroundMesReceive(this.frVideo, message);
            jp.garlanor.presentation.binding.BindingAdapterKt.loadMessageImage(this.ivVideo, message);
            this.linearLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMessageHiddenViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMessageHiddenViewVISIBLEViewGONE);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.mboundView5, messageUnlocked1);
            // tvFee and tvMessagePoint both show the same pointRequire text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, messagePointRequire);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessagePoint, messagePointRequire);
            // Example: typing false with free false gives VISIBLE here and true to goneUnless.
            // Free true gives GONE here and false to goneUnless, and typing true passes false
            // whatever free is.
            this.tvMessagePoint.setVisibility(messageFreeViewGONEViewVISIBLE);
            // This runs after the free-based setVisibility on the same view.
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.tvMessagePoint, notMessageIsTypingMessage && messageFreeViewGONEViewVISIBLE == View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTime, messageTimeStampText);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.tvMessageTime, notMessageIsTypingMessage);
        }
        // When the user value is null this passes false and a null avatar id.
        if ((dirtyFlags & 0xbL) != 0) {
            jp.garlanor.presentation.binding.BindingAdapterKt.loadMessageAvatar(this.ivAvatar, viewmodelUserIsSystemUser, viewmodelUserAvatarId);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any pass. It passes messageUnlocked itself, not the negated value used for
            // btnUnlock and mboundView5.
            jp.garlanor.presentation.binding.BindingAdapterKt.showRankMessFee(this.mboundView11, viewmodelUserUserLevel, androidxDatabindingViewDataBindingSafeUnboxMessageFree, messageUnlocked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the ivVideo click and calls showDetailVideo,
        // and 2 is the btnUnlock click and calls openMessage.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // message
                jp.garlanor.presentation.uimodel.MessageUiModel message1 = mMessage;
                // viewmodel
                jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel1 = mViewmodel;



                // The fields are read at click time, so the newest message is used. A null
                // viewmodel makes the click do nothing, and a null message is passed on as-is.
                viewmodelJavaLangObjectNull = (viewmodel1) != (null);
                if (viewmodelJavaLangObjectNull) {





                    viewmodel1.openMessage(message1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelNotEqualNull = false;
                // message
                jp.garlanor.presentation.uimodel.MessageUiModel message_ = mMessage;
                // viewmodel
                jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel_ = mViewmodel;



                // Same rule as case 2: nothing happens without a viewmodel, and the message may be
                // null when it is passed.
                viewmodelNotEqualNull = (viewmodel_) != (null);
                if (viewmodelNotEqualNull) {




                    viewmodel_.showDetailVideo(message_);
                }
                break;
            }
        }
    }
}
