package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel;

public class ItemConversationHallOfFameBindingImpl extends ItemConversationHallOfFameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleTopRank, 9);
        sViewsWithIds.put(R.id.panel, 10);
        sViewsWithIds.put(R.id.tvDate, 11);
        sViewsWithIds.put(R.id.layoutUnRead, 12);
        sViewsWithIds.put(R.id.viewItemClick, 13);
    }
    private long mDirtyFlags = -1L;

    public ItemConversationHallOfFameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemConversationHallOfFameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (jp.garlanor.presentation.widget.EmojiCustomTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.garlanor.presentation.widget.EmojiCustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[13]
            );
        this.answerAvatar.setTag(null);
        this.answerName.setTag(null);
        this.cbDelete.setTag(null);
        this.imgMessageError.setTag(null);
        this.imgOnlineOffline.setTag(null);
        this.itemConversation.setTag(null);
        this.lastMessage.setTag(null);
        this.tvUnreadCount.setTag(null);
        this.tvUnreadFreeMessageCount.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        if (4 == variableId) {
            setConversation((jp.garlanor.presentation.uimodel.ConversationUiModel) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConversation(@Nullable jp.garlanor.presentation.uimodel.ConversationUiModel Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel Viewmodel) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsDeleteMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsDeleteMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsDeleteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(ConversationViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsDeleteModeGetValueJavaLangBoolean = null;
        boolean conversationCheck = false;
        int conversationUnreadFree = 0;
        boolean conversationIsError = false;
        jp.garlanor.presentation.uimodel.ConversationUiModel conversation = mConversation;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsDeleteMode = null;
        boolean conversationIsTopRank = false;
        java.lang.String conversationLastMessage = null;
        java.lang.String conversationAnswerName = null;
        java.lang.String conversationLoginStatus = null;
        jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel viewmodel = mViewmodel;
        boolean viewmodelIsDeleteModeIsTopRank = false;
        int conversationUnreadPaid = 0;
        int conversationOnlineStatus = 0;

        boolean viewmodelIsDeleteModeGetValueJavaLangBooleanIsCheck = false;

        if ((dirtyFlags & 0xcL) != 0) {



                if (conversation != null) {
                    // read conversation.check
                    conversationCheck = conversation.getCheck();
                    // read conversation.unreadFree
                    conversationUnreadFree = conversation.getUnreadFree();
                    // read conversation.isError
                    conversationIsError = conversation.isError();
                    // read conversation.lastMessage
                    conversationLastMessage = conversation.getLastMessage();
                    // read conversation.unreadPaid
                    conversationUnreadPaid = conversation.getUnreadPaid();
                    // read conversation.answerName
                    conversationAnswerName = conversation.getAnswerName();
                    // read conversation.loginStatus
                    conversationLoginStatus = conversation.getLoginStatus();
                    // read conversation.onlineStatus
                    conversationOnlineStatus = conversation.getOnlineStatus();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                if (conversation != null) {
                    // read conversation.isTopRank
                    conversationIsTopRank = conversation.isTopRank();
                }

                if (viewmodel != null) {
                    // read viewmodel.isDeleteMode()
                    viewmodelIsDeleteMode = viewmodel.isDeleteMode();
                }
                updateLiveDataRegistration(0, viewmodelIsDeleteMode);


                if (viewmodelIsDeleteMode != null) {
                    // read viewmodel.isDeleteMode().getValue()
                    viewmodelIsDeleteModeGetValueJavaLangBoolean = viewmodelIsDeleteMode.getValue();
                }


                // a null delete mode value counts as false
                viewmodelIsDeleteModeGetValueJavaLangBooleanIsCheck = ViewDataBinding.safeUnbox(viewmodelIsDeleteModeGetValueJavaLangBoolean);

                // the delete checkbox shows only in delete mode and never on a top rank item
            viewmodelIsDeleteModeIsTopRank = ViewDataBinding.safeUnbox(viewmodelIsDeleteModeGetValueJavaLangBooleanIsCheck & !conversationIsTopRank);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.loadAvatar(this.answerAvatar, conversation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerName, conversationAnswerName);
            jp.garlanor.presentation.binding.BindingAdapterKt.imageChecked(this.cbDelete, conversationCheck);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.imgMessageError, conversationIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgOnlineOffline, conversationLoginStatus);
            jp.garlanor.presentation.binding.BindingAdapterKt.setBackgroundLoginStatus(this.imgOnlineOffline, conversationOnlineStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessage, conversationLastMessage);
            jp.garlanor.presentation.binding.BindingAdapterKt.setMessageCount(this.tvUnreadCount, conversationUnreadFree);
            jp.garlanor.presentation.binding.BindingAdapterKt.setMessageCount(this.tvUnreadFreeMessageCount, conversationUnreadPaid);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.cbDelete, viewmodelIsDeleteModeIsTopRank);
        }
    }
}
