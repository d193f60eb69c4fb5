/*
 * Drives the message detail screen. executeBindings chooses the chat background drawable from the
 * view model's user LiveData and hands the activity and view model down to the included content
 * binding. Setters and change callbacks OR bits into mDirtyFlags under the instance lock. Each
 * pass snapshots and clears that word, then runs only the blocks whose mask overlaps the snapshot.
 * The user LiveData is re-registered as local field 0 on each pass that reads it, so a new value
 * schedules another pass; the content binding is field 1 and the view model field 2.
 */
package jp.garlanor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For the root (index 0), content_message_detail goes into slot 2 and panelLayout into
        // slot 3; slot 1 is the image view without an id and slot 0 the root RelativeLayout, which
        // gives the 4 slots.
        sIncludes.setIncludes(0, 
            new String[] {"content_message_detail"},
            new int[] {2},
            new int[] {jp.garlanor.R.layout.content_message_detail});
        sViewsWithIds.put(R.id.panelLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (jp.garlanor.databinding.ContentMessageDetailBinding) bindings[2]
            , (jp.garlanor.presentation.widget.panelkeyboard.KeyboardPanelLayout) bindings[3]
            );
        // Marking the content binding as contained routes its rebind requests through this
        // binding, so one pass covers both.
        setContainedBinding(this.mainContent);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This image view has no id. It is kept because executeBindings() sets its drawable.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L appears in every mask in executeBindings(), so invalidateAll makes all branches run on
                // the next pass.
                mDirtyFlags = 0x10L;
        }
        mainContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity and id 18 the view model, matching the ids the two setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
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
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x8L hits mask 0x18L in executeBindings(), which passes activity on to mainContent.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // Registering as local field 2 means change notifications from the new view model arrive
        // as localFieldId 2 in onFieldChange and set bit 0x4L.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4L overlaps masks 0x15L, which reloads the user and the background, and 0x14L,
            // which passes the view model to mainContent.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    private boolean onChangeViewmodelUser(androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel> ViewmodelUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1L overlaps only mask 0x15L, so a new user value redraws the
                        // background without re-sending the activity or the view model to
                        // mainContent.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMainContent(jp.garlanor.databinding.ContentMessageDetailBinding MainContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2L appears in no executeBindings mask; the content binding's own pass,
                        // run through executeBindingsOn, does its work.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUser((androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel>) object, fieldId);
            case 1 :
                return onChangeMainContent((jp.garlanor.databinding.ContentMessageDetailBinding) object, fieldId);
            case 2 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The snapshot is taken and the field cleared under the lock, so bits set by another
        // thread during the pass stay in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel = mViewmodel;
        jp.garlanor.presentation.uimodel.UserInfoUiModel viewmodelUserGetValue = null;
        boolean viewmodelUserGetValueFlagHallOfFame = false;
        androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel> viewmodelUser = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableBgChatHallOfFameMboundView1AndroidDrawableBgChat = null;

        // 0x15L is user (0x1) plus view model (0x4) plus full refresh (0x10), so any of the three
        // recomputes the background.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.user
                    viewmodelUser = viewmodel.getUser();
                }
                // This is called even when viewmodelUser is null, so swapping in a null or
                // different view model stops observing the old LiveData.
                updateLiveDataRegistration(0, viewmodelUser);


                if (viewmodelUser != null) {
                    // read viewmodel.user.getValue()
                    viewmodelUserGetValue = viewmodelUser.getValue();
                }


                // A null view model, a null LiveData or a null value all leave the flag false.
                // Example: the view model is set but user holds no value yet, so the flag is false
                // and bg_chat is chosen.
                if (viewmodelUserGetValue != null) {
                    // read viewmodel.user.getValue().getFlagHallOfFame()
                    viewmodelUserGetValueFlagHallOfFame = viewmodelUserGetValue.getFlagHallOfFame();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(viewmodelUserGetValueFlagHallOfFame) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewmodel.user.getValue().getFlagHallOfFame() ? @drawable/bg_chat_hall_of_fame : @drawable/bg_chat
                mboundView1AndroidDrawableBgChatHallOfFameMboundView1AndroidDrawableBgChat = ((viewmodelUserGetValueFlagHallOfFame) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_chat_hall_of_fame)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_chat)));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The drawable is computed under the same mask, so it is always set from a value read
            // on this pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableBgChatHallOfFameMboundView1AndroidDrawableBgChat);
        }
        // 0x18L is activity (0x8) plus full refresh (0x10). Example: setActivity alone sets 0x8,
        // so this block runs but the 0x14L block does not, and the view model is not re-sent.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mainContent.setActivity(activity);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14L is view model (0x4) plus full refresh (0x10); a user change (0x1) alone does
            // not reach this block.
            this.mainContent.setViewmodel(viewmodel);
        }
        // The content binding runs after its variables are set above, so it binds with the new
        // activity and view model on this same pass.
        executeBindingsOn(mainContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.user
        flag 1 (0x2L): mainContent
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.user.getValue().flagHallOfFame ? @drawable/bg_chat_hall_of_fame : @drawable/bg_chat
        flag 6 (0x40L): viewmodel.user.getValue().flagHallOfFame ? @drawable/bg_chat_hall_of_fame : @drawable/bg_chat
    flag mapping end*/
}
