/*
 * Binds a message-detail toolbar to a MessageDetailViewModel. It shows the user's level badge, a
 * certified mark and the username, and it hides two action icons while the banner flag is true.
 * Changes reported through onFieldChange or setViewmodel OR bits into mDirtyFlags under the
 * instance lock and then schedule a rebind. executeBindings takes and clears those bits in one
 * step, reads only the view-model branches whose bits are set, and pushes the results to the
 * views. setActivity only stores its argument and never triggers a rebind.
 */
package jp.garlanor.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ToolbarMessageDetailBindingImpl extends ToolbarMessageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions go into fixed slots of the bindings array: 6 for the
        // header background, 7 for the close action and 8 for the title container. Slots 0 to 5
        // hold the views the expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgHeaderCommon, 6);
        sViewsWithIds.put(R.id.actionClose, 7);
        sViewsWithIds.put(R.id.parentTitle, 8);
    }
    /**
     * Starting at -1 sets every bit, so anything that checks for pending work before the
     * constructor finishes sees it as dirty. The constructor's invalidateAll then narrows this to
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final AppCompatImageView mboundView3;

    public ToolbarMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, so slots 0 to 8 are valid. This matches the
        // highest slot, 8, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolbarMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots must line up with the order of the superclass constructor's parameters.
        // For example, slot 0 is the root ConstraintLayout that becomes toolbarMessageList.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Once mapBindings has found these views, their layout tags are no longer needed, so they
        // are cleared.
        this.actionMemo.setTag(null);
        this.actionMore.setTag(null);
        this.appCompatImageView.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarMessageList.setTag(null);
        this.tvUsername.setTag(null);
        // Tags the root view with this binding so that a later lookup from the view returns this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 replaces any pending bits instead of adding to them. Every mask tested in
        // executeBindings contains 0x10, so all views refresh.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed at registration: 0 is the user LiveData, 1 is the banner
        // LiveData and 2 is the view model. The method returns true only when it marked something
        // dirty, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUser((androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsBannerMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MessageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUser(androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel> ViewmodelUser, int fieldId) {
        // Only fieldId 0 marks the user bit 0x1. Any other property id reported for this object is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsBannerMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsBannerMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel, int fieldId) {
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
        // Copying and clearing the flags under one lock means a change that arrives during the
        // pass sets fresh bits and leads to another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel.user.certified
        boolean viewmodelUserCertified2 = false;
        // viewmodel.user
        jp.garlanor.presentation.uimodel.UserInfoUiModel viewmodelUser = null;
        // viewmodel.user.level
        jp.garlanor.presentation.utils.UserLevel viewmodelUserLevel3 = null;
        // viewmodel.user.flagHallOfFame
        boolean viewmodelUserFlagHallOfFame4 = false;
        // viewmodel.isBannerMessage
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsBannerMessage = null;
        // viewmodel.user.username
        java.lang.String viewmodelUserUsername7 = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isBannerMessage().getValue()))
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewmodelIsBannerMessageGetValue13 = false;
        // viewmodel.isBannerMessage().getValue()
        java.lang.Boolean viewmodelIsBannerMessageGetValue15 = null;

        androidx.lifecycle.MutableLiveData<jp.garlanor.presentation.uimodel.UserInfoUiModel> viewmodelUser17 = null;
        jp.garlanor.presentation.viewmodel.MessageDetailViewModel viewmodel18 = mViewmodel;

        // 0x17 is the union of the user, banner, view-model and full-rebind bits. Without any of
        // them, no view-model state is read at all.
        if ((dirtyFlags & 0x17L) != 0) {
                // 0x15 is the full rebind (0x10), a replaced view model (0x4) and a new user value
                // (0x1). Any of these makes the user fields be re-read.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewmodel18 != null) {
                            // read viewmodel.user
                            viewmodelUser17 = viewmodel18.getUser();
                        }
                        // Re-registers slot 0 against the current user LiveData. Its later changes
                        // then come back through onFieldChange as localFieldId 0.
                        updateLiveDataRegistration(0, viewmodelUser17);


                        if (viewmodelUser17 != null) {
                            // read viewmodel.user.getValue()
                            viewmodelUser = viewmodelUser17.getValue();
                        }


                        // If the view model, the LiveData or its value is null, the defaults stay
                        // in place. certified stays false, so the certified mark is hidden, and
                        // the username stays null.
                        if (viewmodelUser != null) {
                            // read viewmodel.user.certified
                            viewmodelUserCertified2 = viewmodelUser.isCertified();
                        }
                        if (viewmodelUser != null) {
                            // read viewmodel.user.level
                            viewmodelUserLevel3 = viewmodelUser.getUserLevel();
                            // read viewmodel.user.flagHallOfFame
                            viewmodelUserFlagHallOfFame4 = viewmodelUser.getFlagHallOfFame();
                            // read viewmodel.user.username
                            viewmodelUserUsername7 = viewmodelUser.getUsername();
                        }
                }
                // 0x16 is the full rebind, a replaced view model or a new banner value (0x2). Only
                // these make the banner flag be re-read.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewmodel18 != null) {
                            // read viewmodel.isBannerMessage
                            viewmodelIsBannerMessage = viewmodel18.isBannerMessage();
                        }
                        updateLiveDataRegistration(1, viewmodelIsBannerMessage);


                        if (viewmodelIsBannerMessage != null) {
                            // read viewmodel.isBannerMessage().getValue()
                            viewmodelIsBannerMessageGetValue15 = viewmodelIsBannerMessage.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isBannerMessage().getValue()))
                        androidxDatabindingViewDataBindingSafeUnboxNotViewmodelIsBannerMessageGetValue13 = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsBannerMessageGetValue15));
                }
        }

        // Both action icons share one visibility. A banner value of true gives false and hides
        // them. A value of false or null unboxes to false, is negated to true, and leaves them
        // visible.
        if ((dirtyFlags & 0x16L) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.actionMemo, androidxDatabindingViewDataBindingSafeUnboxNotViewmodelIsBannerMessageGetValue13);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.actionMore, androidxDatabindingViewDataBindingSafeUnboxNotViewmodelIsBannerMessageGetValue13);
        }
        // The level badge, certified mark and username are written only when a user bit is set.
        // This keeps banner-only changes from touching these views.
        if ((dirtyFlags & 0x15L) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.setDrawableUserLevel(this.appCompatImageView, viewmodelUserLevel3, viewmodelUserFlagHallOfFame4);
            jp.garlanor.presentation.binding.BindingAdapterKt.goneUnless(this.mboundView3, viewmodelUserCertified2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewmodelUserUsername7);
        }
    }
    /**
     * This sets no dirty bit and requests no rebind, because no expression here reads the
     * activity.
     */
    @Override
    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel) {
        // Registers the view model in slot 2 so its own changes arrive through onFieldChange.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 appears in both the 0x15 and 0x16 masks, so a new view model makes both LiveData
            // branches be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
    /**
     * Variable id 1 is the activity and 18 is the view model. Any other id returns false, telling
     * the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

}
