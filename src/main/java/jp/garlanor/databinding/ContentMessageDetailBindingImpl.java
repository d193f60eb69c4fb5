/*
 * Binds the message detail screen to MessageDetailViewModel and an Activity, and drives the two
 * included child bindings. Change callbacks and setters set bits in mDirtyFlags (0x1 user, 0x2
 * isBannerMessage, 0x4 messageList, 0x8 and 0x10 child changes, 0x20 viewmodel, 0x40 activity,
 * 0x80 full invalidation). executeBindings() then decides which LiveData to read and re-register,
 * shows or hides the chat box, feeds the message list to the RecyclerView and hands the viewmodel
 * and activity down. Every pass ends by running both children through executeBindingsOn.
 */
package jp.garlanor.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.BR;
import jp.garlanor.R;

public class ContentMessageDetailBindingImpl extends ContentMessageDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layouts sit inside the view at slot 0: toolbar_message_detail fills slot 2
        // and chat_box slot 3, the indexes the private constructor casts to child bindings. The
        // count of 5 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_message_detail", "chat_box"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_message_detail,
                R.layout.chat_box});
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe layout is found by its id and placed in slot 4.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces the value with
     * 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (jp.garlanor.databinding.ChatBoxBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (jp.garlanor.databinding.ToolbarMessageDetailBinding) bindings[2]
            );
        // Makes the chat box a child of this binding; its pending work is then run from
        // executeBindings() through executeBindingsOn.
        setContainedBinding(this.layoutChatBox);
        // Slot 0 is the root ConstraintLayout, which the base class exposes under no field of its
        // own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMessageDetail.setTag(null);
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough because it lies in every mask that executeBindings() tests. The
                // included bindings keep their own flags, so they are invalidated separately.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        layoutChatBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts too, because this binding's executeBindings() runs
        // both children.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutChatBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity and 18 the viewmodel, matching the ids the setters pass to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (1 == variableId) {
            setActivity((Activity) variable);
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
    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x40 lies only in mask 0xc0, so a new activity reaches the toolbar and nothing
            // else is recomputed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // Local id 5 routes the viewmodel's own change notifications to case 5 of onFieldChange();
        // a new viewmodel replaces the old registration.
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 lies in every mask except 0xc0, so the next pass re-reads user and
            // messageList, recomputes the chat box visibility and passes the viewmodel to both
            // children.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner, so their LiveData-driven updates follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutChatBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 follow the updateLiveDataRegistration calls in executeBindings() (user, isBannerMessage,
        // messageList), 3 and 4 are the included bindings, and 5 is the viewmodel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUser((androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsBannerMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelMessageList((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.MessageUiModel>>) object, fieldId);
            case 3 :
                return onChangeToolbar((jp.garlanor.databinding.ToolbarMessageDetailBinding) object, fieldId);
            case 4 :
                return onChangeLayoutChatBox((jp.garlanor.databinding.ChatBoxBinding) object, fieldId);
            case 5 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUser(androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel> ViewmodelUser, int fieldId) {
        // Only a whole-object change (BR._all) is recorded; any other field id returns false and
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls in 0xa3, so a new user value recomputes whether the chat box
                    // is shown.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsBannerMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsBannerMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 also falls in 0xa3, but the banner flag is re-read only after the
                    // user check sets 0x200.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMessageList(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.MessageUiModel>> ViewmodelMessageList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls only in 0xa4, so just the RecyclerView data is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8 and 0x10 appear in no mask in executeBindings(). A change in an included binding therefore only
     * leads to the executeBindingsOn calls at the end.
     */
    private boolean onChangeToolbar(jp.garlanor.databinding.ToolbarMessageDetailBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutChatBox(jp.garlanor.databinding.ChatBoxBinding LayoutChatBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets bits for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<jp.garlanor.presentation.uimodel.MessageUiModel> viewmodelMessageListValue = null;
        // The viewmodel and activity are read once into locals, so the pass uses one value of each
        // throughout.
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel = mViewmodel;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.MessageUiModel>> viewmodelMessageList = null;
        jp.garlanor.presentation.uimodel.UserInfoUiModel viewmodelUserValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsBannerMessage = null;
        boolean viewmodelIsBannerMessageValueJavaLangObjectNullBooleanFalse = false;
        boolean viewmodelUserValueIsSystemUser = false;
        android.app.Activity activity = mActivity;
        androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel> viewmodelUser = null;
        java.lang.Boolean viewmodelIsBannerMessageValue = null;

        if ((dirtyFlags & 0xa7L) != 0) {

                if ((dirtyFlags & 0xa3L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getUser()
                        viewmodelUser = viewmodel.getUser();
                    }
                    // Passing null when there is no viewmodel drops any earlier registration under
                    // id 0.
                    updateLiveDataRegistration(0, viewmodelUser);

                    if (viewmodelUser != null) {
                        // read viewmodel.getUser().getValue()
                        viewmodelUserValue = viewmodelUser.getValue();
                    }

                    if (viewmodelUserValue != null) {
                        // read viewmodel.getUser().getValue().isSystemUser()
                        viewmodelUserValueIsSystemUser = viewmodelUserValue.isSystemUser();
                    }
                // read !viewmodel.getUser().getValue().isSystemUser()
                viewmodelUserValueIsSystemUser = !viewmodelUserValueIsSystemUser;
                // From here the variable holds the negation, true when the user is not a system
                // user; a missing user or value also counts as not a system user, and that case
                // sets 0x200 so the banner flag is read below.
                if((dirtyFlags & 0xa3L) != 0) {
                    if(viewmodelUserValueIsSystemUser) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                }

            if ((dirtyFlags & 0xa4L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getMessageList()
                    viewmodelMessageList = viewmodel.getMessageList();
                }
                updateLiveDataRegistration(2, viewmodelMessageList);

                if (viewmodelMessageList != null) {
                    // read viewmodel.getMessageList().getValue()
                    viewmodelMessageListValue = viewmodelMessageList.getValue();
                }
            }
        }

        // The banner LiveData is read and re-registered under id 1 only when 0x200 is set; for a
        // system user this block is skipped and the chat box is hidden whatever the banner says.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isBannerMessage()
                    viewmodelIsBannerMessage = viewmodel.isBannerMessage();
                }
                updateLiveDataRegistration(1, viewmodelIsBannerMessage);

                // safeUnbox turns a null value into false, so a missing banner flag counts as no
                // banner.
                if (viewmodelIsBannerMessage != null) {
                    // read viewmodel.isBannerMessage().getValue()
                    viewmodelIsBannerMessageValue = viewmodelIsBannerMessage.getValue();
                }

                // read !ViewDataBinding.safeUnbox(viewmodel.isBannerMessage().getValue())
                viewmodelIsBannerMessageValueJavaLangObjectNullBooleanFalse = !ViewDataBinding.safeUnbox(viewmodelIsBannerMessageValue);
            }
        // batch finished
        if ((dirtyFlags & 0xa3L) != 0) {
            // Example: a non-system user with a banner value of null or false gives true; a banner
            // value of true, or a system user, gives false.
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.layoutChatBox.getRoot(), viewmodelUserValueIsSystemUser ? viewmodelIsBannerMessageValueJavaLangObjectNullBooleanFalse : false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Both children receive the viewmodel only when it was replaced or on full
            // invalidation, not on each LiveData change.
            this.layoutChatBox.setViewmodel(viewmodel);
            this.toolbar.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // A null list is passed through when the viewmodel, the LiveData or its value is
            // missing.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvMessageDetail, viewmodelMessageListValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.toolbar.setActivity(activity);
        }
        // Called on every pass after the viewmodel and activity have been handed down above, so
        // the children bind with the new values.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutChatBox);
    }
}
