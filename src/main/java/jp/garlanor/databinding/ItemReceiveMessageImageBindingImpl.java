/*
 * Binds one received image message. The constructor maps 14 views, creates two click callbacks and
 * marks everything dirty. setMessage sets bit 0x4, and setViewmodel sets bit 0x2 and observes the
 * view model in slot 1. executeBindings observes the view model's user LiveData in slot 0, whose
 * changes set bit 0x1. executeBindings takes the dirty bits under the lock and works out
 * visibilities from the message's hidden, file-denied, unlocked, free and typing state. It reads
 * the avatar and level from the current user, then updates only the view groups whose bits are
 * dirty. Clicks on the image and the unlock button go through _internalCallbackOnClick to the view
 * model.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

/**
 * Each callback object reports back here with its numeric id, so a single method handles every
 * click in the row.
 */
public class ItemReceiveMessageImageBindingImpl extends ItemReceiveMessageImageBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvUnlock and view have ids but no expressions, so they get fixed slots 12 and 13. Slots
        // 0 to 11 are views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUnlock, 12);
        sViewsWithIds.put(R.id.view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 4, shown only when the message's file is denied.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Blur view in slot 5, passed the same not-unlocked, not-denied condition as the unlock
     * button.
     */
    @NonNull
    private final com.github.mmin18.widget.RealtimeBlurView mboundView5;
    /**
     * Image view in slot 11 that showRankMessFee updates from the user level and the message's
     * free and unlocked state.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * mCallback28 has id 1 and is attached to ivImage; mCallback29 has id 2 and is attached to
     * btnUnlock. Those ids select the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ItemReceiveMessageImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemReceiveMessageImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.btnUnlock.setTag(null);
        this.frImage.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivImage.setTag(null);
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
        // Storing this binding on the root lets a later bind call on the same view return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback29 = new jp.garlanor.generated.callback.OnClickListener(this, 2);
        // Callbacks must exist before invalidateAll, because the 0x8 pass that follows is what
        // attaches them.
        mCallback28 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Inside mask 0xf it triggers every view group, and
                // it is the only bit that attaches the click listeners, since they never change.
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
            // 11 selects the message and 18 the view model, matching the ids the setters notify.
            // Any other id returns false.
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
        // The message is not observed, so a change inside the same object shows up only after
        // setMessage is called again or the binding is invalidated.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // Registration comes before the field write. It drops the observer on the previous view
        // model and adds one on the new one, so its property changes reach onFieldChange with
        // local id 1.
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
        // Returning true from here makes the base class schedule a rebind; unknown slots return
        // false and cause none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUser((androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel>) object, fieldId);
            case 1 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUser(androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel> ViewmodelUser, int fieldId) {
        // Only field id 0 counts as a change of the user value; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is part of masks 0xb and 0xf, so a new user refreshes the avatar and the
                    // rank icon but not the message views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 triggers the same avatar and rank-icon updates as a new user. The next
                    // pass also re-reads getUser and re-registers its observer.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs during this pass sets
            // fresh bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.MessageUiModel message = mMessage;
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel = mViewmodel;
        java.lang.Boolean messageFree = null;
        java.lang.String messagePointRequire = null;
        boolean isMessageTypingMessage = false;
        boolean messageHidden = false;
        java.lang.String viewmodelUserAvatarId = null;
        boolean viewmodelUserSystemUser = false;
        java.lang.String messageTimeStampText = null;
        jp.garlanor.presentation.uimodel.UserInfoUiModel viewmodelUserGetValue = null;
        jp.garlanor.presentation.utils.UserLevel viewmodelUserUserLevel = null;
        boolean messageFileDenied = false;
        boolean messageIsUnlocked = false;
        boolean messageFreeBoolean = false;
        int messageFileDeniedViewVISIBLEViewGONE = 0;
        int messageFileDeniedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel> viewmodelUser = null;
        boolean messageIsUnlocked1 = false;
        int messageFreeViewGONEViewVISIBLE = 0;
        boolean isMessageTypingMessage1 = false;
        boolean messageIsUnlocked11 = false;
        int messageHiddenMessageFileDeniedViewGONEViewVISIBLE = 0;
        boolean messageHiddenMessageFileDenied = false;
        boolean messageFileDenied1 = false;
        boolean messageIsUnlockedMessageFileDenied = false;

        // 0xf covers the user, view model, message and invalidate bits; with none of them set, no
        // views are touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the message or invalidate bit. A null message leaves every message-derived
            // local at false or null.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (message != null) {
                        // read message.isTypingMessage
                        isMessageTypingMessage = message.isTypingMessage();
                        // read message.isUnlocked
                        messageIsUnlocked11 = message.isUnlocked();
                        // read message.isFree
                        messageFree = message.isFree();
                        // read message.hidden
                        messageHidden = message.getHidden();
                        // read message.pointRequire
                        messagePointRequire = message.getPointRequire();
                        // read message.isFileDenied
                        messageFileDenied = message.isFileDenied();
                        // read message.timeStampText
                        messageTimeStampText = message.getTimeStampText();
                    }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(messageHidden) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(messageFileDenied) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read !message.isTypingMessage
                    isMessageTypingMessage1 = !isMessageTypingMessage;
                    // read !message.isUnlocked
                    messageIsUnlocked1 = !messageIsUnlocked11;
                // read androidx.databinding.ViewDataBinding.safeUnbox(message.isFree)
                boolean messageFreeJavaLangObjectNullMessageFreeBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(messageFree);
                // read message.isFileDenied() ? View.GONE : View.VISIBLE
                messageFileDeniedViewGONEViewVISIBLE = ((messageFileDenied) ? (View.GONE) : (View.VISIBLE));
                // read message.isFileDenied() ? View.VISIBLE : View.GONE
                messageFileDeniedViewVISIBLEViewGONE = ((messageFileDenied) ? (View.VISIBLE) : (View.GONE));
                // Bit 0x20 is set only for a message that is not unlocked, and it gates reading
                // !isFileDenied below.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(messageIsUnlocked1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(messageFreeJavaLangObjectNullMessageFreeBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(message.isFree) ? View.GONE : View.VISIBLE
                    messageFreeViewGONEViewVISIBLE = ((messageFreeJavaLangObjectNullMessageFreeBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reread outside the 0xc block so a pass caused only by the user or view model still
            // gives showRankMessFee the current unlocked and free values.
            if (message != null) {
                // read message.isUnlocked
                messageIsUnlocked = message.isUnlocked();
                // read message.isFree
                messageFree = message.isFree();
            }
            if (viewmodel != null) {
                // read viewmodel.user
                viewmodelUser = viewmodel.getUser();
            }

            // Runs on every non-empty pass, so a view model swap moves the slot 0 observer to the
            // new user LiveData. As with any LiveData binding, updates are delivered only while a
            // lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, viewmodelUser);

                // read androidx.databinding.ViewDataBinding.safeUnbox(message.isFree)
                messageFreeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(messageFree);

            if (viewmodelUser != null) {
                // read viewmodel.user.getValue()
                viewmodelUserGetValue = viewmodelUser.getValue();
            }

            // 0xb is the user, view model or invalidate bit; the avatar does not depend on the
            // message.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewmodelUserGetValue != null) {
                        // read viewmodel.user.getValue().isSystemUser()
                        viewmodelUserSystemUser = viewmodelUserGetValue.isSystemUser();
                        // read viewmodel.user.getValue().getAvatarId()
                        viewmodelUserAvatarId = viewmodelUserGetValue.getAvatarId();
                    }
            }

            // The level is read whenever the user exists, because the rank icon updates on every
            // non-empty pass.
            if (viewmodelUserGetValue != null) {
                // read viewmodel.user.getValue().getUserLevel()
                viewmodelUserUserLevel = viewmodelUserGetValue.getUserLevel();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // read message.getHidden() || message.isFileDenied()
                messageHiddenMessageFileDenied = ((messageHidden) ? (true) : (messageFileDenied));
            if ((dirtyFlags & 0xcL) != 0) {
                if(messageHiddenMessageFileDenied) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read (message.getHidden() || message.isFileDenied()) ? View.GONE : View.VISIBLE
                messageHiddenMessageFileDeniedViewGONEViewVISIBLE = ((messageHiddenMessageFileDenied) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read !message.isFileDenied()
                messageFileDenied1 = !messageFileDenied;
        }
        // True only for a locked message whose file is not denied. For example, unlocked false and
        // denied false gives true; unlocked true short-circuits to false, which is why
        // messageFileDenied1 need not be computed then.
        if ((dirtyFlags & 0xcL) != 0) {
                // read !message.isUnlocked() ? !message.isFileDenied() : false
                messageIsUnlockedMessageFileDenied = ((messageIsUnlocked1) ? (messageFileDenied1) : (false));
        }

        // Listeners are attached only on an invalidate pass, because the callback objects never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnUnlock.setOnClickListener(mCallback29);
            this.ivImage.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.btnUnlock, messageIsUnlockedMessageFileDenied);
            jp.garlanor.presentation.binding.BindingAdapterKt.backgroundMesReceive(this.frImage, message);
            // The image is hidden exactly when mboundView4 is shown, so the two views swap on
            // isFileDenied.
            this.ivImage.setVisibility(messageFileDeniedViewGONEViewVISIBLE);
            jp.garlanor.presentation.binding.BindingAdapterKt.loadMessageImage(this.ivImage, message);
            this.linearLayout.setVisibility(messageHiddenMessageFileDeniedViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(messageFileDeniedViewVISIBLEViewGONE);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.mboundView5, messageIsUnlockedMessageFileDenied);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, messagePointRequire);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessagePoint, messagePointRequire);
            // The point label first gets GONE when free, and goneUnless then receives true only
            // when the message is not typing and not free. Example: typing false and isFree null
            // gives VISIBLE and true.
            this.tvMessagePoint.setVisibility(messageFreeViewGONEViewVISIBLE);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.tvMessagePoint, isMessageTypingMessage1 && messageFreeViewGONEViewVISIBLE == View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTime, messageTimeStampText);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.tvMessageTime, isMessageTypingMessage1);
        }
        // 0xb means the avatar is redrawn when the user or view model changes, but not for a
        // message change alone.
        if ((dirtyFlags & 0xbL) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.loadMessageAvatar(this.ivAvatar, viewmodelUserSystemUser, viewmodelUserAvatarId);
        }
        // The rank icon depends on both the user level and message state, so any input bit in 0xf
        // redraws it.
        if ((dirtyFlags & 0xfL) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.showRankMessFee(this.mboundView11, viewmodelUserUserLevel, messageFreeBoolean, messageIsUnlocked);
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



        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.openMessage(message);
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showDetailPhoto(message);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
