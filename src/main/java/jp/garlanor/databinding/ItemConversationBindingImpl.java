package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.garlanor.presentation.uimodel.ConversationUiModel;
import jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel;

public class ItemConversationBindingImpl extends ItemConversationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 16 slots in all. Slot 1 (mboundView1) contains the included panel_conversation,
    // whose binding goes into slot 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"panel_conversation"},
            new int[] {11},
            new int[] {jp.garlanor.R.layout.panel_conversation});
    sViewsWithIds = new SparseIntArray();
    // Slots 12-15 hold views that have ids but no bound expressions.
    sViewsWithIds.put(jp.garlanor.R.id.tvTitleTopRank, 12);
    sViewsWithIds.put(jp.garlanor.R.id.tvDate, 13);
    sViewsWithIds.put(jp.garlanor.R.id.layoutUnRead, 14);
    sViewsWithIds.put(jp.garlanor.R.id.viewItemClick, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView4;

  public ItemConversationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemConversationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (jp.garlanor.presentation.widget.EmojiCustomTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (jp.garlanor.presentation.widget.EmojiCustomTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[14]
        , (jp.garlanor.databinding.PanelConversationBinding) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[15]
        );
    this.answerAvatar.setTag(null);
    this.answerName.setTag(null);
    this.cbDelete.setTag(null);
    this.imgMessageError.setTag(null);
    this.imgOnlineOffline.setTag(null);
    this.itemConversation.setTag(null);
    this.lastMessage.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    // This links panel to this binding. Its bindings are executed at the end of every pass here.
    setContainedBinding(this.panel);
    this.tvUnreadCount.setTag(null);
    this.tvUnreadFreeMessageCount.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is included in both masks tested in executeBindings (0x18 and 0x1e), so every view
        // is rebound.
        mDirtyFlags = 0x10L;
    }
    // The panel keeps its own dirty flags, so it must be invalidated separately.
    panel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the panel also counts, because the panel is rebound in this binding's
    // pass.
    if (panel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
  public void setConversation(@Nullable ConversationUiModel Conversation) {
    this.mConversation = Conversation;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable ConversationViewModel Viewmodel) {
    // Only the viewmodel object is registered here (id 2). Its isDeleteMode LiveData is registered
    // separately, as id 1, during executeBindings.
    updateRegistration(2, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // isDeleteMode is LiveData and is observed only while a lifecycle owner is set. The same owner
    // is passed on so the panel's LiveData follows it.
    super.setLifecycleOwner(lifecycleOwner);
    this.panel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePanel((jp.garlanor.databinding.PanelConversationBinding) object, fieldId);
      case 1 :
        return onChangeViewmodelIsDeleteMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewmodel((jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangePanel(jp.garlanor.databinding.PanelConversationBinding Panel, int fieldId) {
    // Bit 0x1 only schedules a pass. No mask below tests it; the panel refreshes itself through
    // executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIsDeleteMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsDeleteMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel Viewmodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    jp.garlanor.presentation.uimodel.ConversationUiModel conversation = mConversation;
    java.lang.String conversationAnswerName = null;
    boolean conversationIsTopRank = false;
    boolean conversationIsError = false;
    java.lang.String conversationLastMessage = null;
    jp.garlanor.presentation.utils.UserLevel conversationUserLevel = null;
    int conversationUnreadFree = 0;
    int conversationUnreadPaid = 0;
    java.lang.String conversationLoginStatus = null;
    int conversationOnlineStatus = 0;
    jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel viewmodel = mViewmodel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsDeleteMode = null;
    java.lang.Boolean viewmodelIsDeleteModeGetValue = null;
    boolean viewmodelIsDeleteModeGetValueViewDataBindingSafeUnboxConversationIsTopRank = false;
    java.lang.Boolean conversationCheckViewDataBindingSafeUnboxViewmodelIsDeleteModeGetValue = null;
    boolean conversationCheck = false;

    // 0x1e covers isDeleteMode (0x2), viewmodel (0x4), conversation (0x8) and full invalidation
    // (0x10).
    if ((dirtyFlags & 0x1eL) != 0) {

        // 0x18 means conversation changed or everything was invalidated. These fields depend on
        // conversation alone.
        if ((dirtyFlags & 0x18L) != 0) {
                if (conversation != null) {
                    // read conversation.answerName
                    conversationAnswerName = conversation.getAnswerName();
                    // read conversation.isError
                    conversationIsError = conversation.isError();
                    // read conversation.loginStatus
                    conversationLoginStatus = conversation.getLoginStatus();
                    // read conversation.onlineStatus
                    conversationOnlineStatus = conversation.getOnlineStatus();
                    // read conversation.userLevel
                    conversationUserLevel = conversation.getUserLevel();
                    // read conversation.unreadFree
                    conversationUnreadFree = conversation.getUnreadFree();
                    // read conversation.check
                    conversationCheck = conversation.getCheck();
                    // read conversation.lastMessage
                    conversationLastMessage = conversation.getLastMessage();
                    // read conversation.unreadPaid
                    conversationUnreadPaid = conversation.getUnreadPaid();
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // isTopRank is read in this wider block because delete-checkbox visibility depends
                // on both conversation and viewmodel.
                if (conversation != null) {
                    // read conversation.isTopRank
                    conversationIsTopRank = conversation.isTopRank();
                }

                if (viewmodel != null) {
                    // read viewmodel.isDeleteMode
                    viewmodelIsDeleteMode = viewmodel.isDeleteMode();
                }
                // The LiveData is re-registered every pass, so a replaced viewmodel or a new
                // LiveData instance is followed.
                updateLiveDataRegistration(1, viewmodelIsDeleteMode);


                if (viewmodelIsDeleteMode != null) {
                    // read viewmodel.isDeleteMode.getValue()
                    viewmodelIsDeleteModeGetValue = viewmodelIsDeleteMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isDeleteMode.getValue())
                conversationCheckViewDataBindingSafeUnboxViewmodelIsDeleteModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsDeleteModeGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isDeleteMode.getValue()) & !conversation.isTopRank
            viewmodelIsDeleteModeGetValueViewDataBindingSafeUnboxConversationIsTopRank = androidx.databinding.ViewDataBinding.safeUnbox(conversationCheckViewDataBindingSafeUnboxViewmodelIsDeleteModeGetValue) & !conversationIsTopRank;
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

            // This receives the whole conversation, which may be null.
            jp.garlanor.presentation.binding.BindingAdapterKt.loadAvatar(this.answerAvatar, conversation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerName, conversationAnswerName);
            jp.garlanor.presentation.binding.BindingAdapterKt.imageChecked(this.cbDelete, conversationCheck);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.imgMessageError, conversationIsError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgOnlineOffline, conversationLoginStatus);
            jp.garlanor.presentation.binding.BindingAdapterKt.setBackgroundLoginStatus(this.imgOnlineOffline, conversationOnlineStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessage, conversationLastMessage);
            jp.garlanor.presentation.binding.BindingAdapterKt.setDrawableUserLevelConversation(this.mboundView4, conversationUserLevel);
            jp.garlanor.presentation.binding.BindingAdapterKt.setMessageCount(this.tvUnreadCount, conversationUnreadFree);
            jp.garlanor.presentation.binding.BindingAdapterKt.setMessageCount(this.tvUnreadFreeMessageCount, conversationUnreadPaid);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

            // Visibility is set apart from the checked state at 678 because it also changes with
            // isDeleteMode and viewmodel.
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.cbDelete, viewmodelIsDeleteModeGetValueViewDataBindingSafeUnboxConversationIsTopRank);
    }
    // This runs on every pass, after this binding's own views are updated.
    executeBindingsOn(panel);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): panel
      flag 1 (0x2L): viewmodel.isDeleteMode
      flag 2 (0x4L): viewmodel
      flag 3 (0x8L): conversation
      flag 4 (0x10L): null
    flag mapping end*/
}
