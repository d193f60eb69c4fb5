/*
 * Binds the activity_review views to a CreateReviewViewModel, so the avatar image and the name
 * text follow the view model's userInfo value. The constructor maps the inflated tree into a
 * 16-slot array and passes the slots to the parent as typed views. Setters and observer callbacks
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the instance lock and writes to the views. setViewmodel must run before
 * any user info can show, because userInfo is only read through the view model.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.base.SingleLiveEvent;
import jp.garlanor.presentation.viewmodel.CreateReviewViewModel;

public class ActivityReviewBindingImpl extends ActivityReviewBinding {

    /**
     * No included layouts, so every slot in the bindings array holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout's view ids to slots in the bindings array. Slots 0, 1 and 2 are not listed
     * here; they hold the root, avatar and tvName, which are found through their binding tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root NestedScrollView from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Bit 0x1 means the userInfo value changed, 0x2 means the view model was set or changed, and
     * 0x4 means a full refresh. The initial -1 sets every bit, and the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.actionClose goes to slot 6, so bindings[6] is cast and passed as
        // actionClose.
        sViewsWithIds.put(R.id.mainView, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.actionClose, 6);
        sViewsWithIds.put(R.id.border, 7);
        sViewsWithIds.put(R.id.rtReview, 8);
        sViewsWithIds.put(R.id.tvLabel, 9);
        sViewsWithIds.put(R.id.tvReviewLabel, 10);
        sViewsWithIds.put(R.id.viewTextContent, 11);
        sViewsWithIds.put(R.id.edReview, 12);
        sViewsWithIds.put(R.id.tvCount, 13);
        sViewsWithIds.put(R.id.tvNote, 14);
        sViewsWithIds.put(R.id.actionSendReview, 15);
    }

    public ActivityReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest slot (15) used below; a smaller count
        // would leave later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor; for example, bindings[1] is the
        // CircleImageView passed as avatar, and bindings[2] is passed as tvName.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (jp.garlanor.presentation.widget.CustomRatingBar) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        );
        // These views were located by their binding tags; clearing the tags afterwards frees the
        // views' tag for other uses.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later, for example
        // by DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first executeBindings so the views show the initial (possibly null) state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing them, since a full refresh covers every finer
            // bit; 0x4 falls inside executeBindings' 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it at once, so several changes in a row
        // are bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 belongs to this layout; any other id returns false so the caller knows the
        // variable was not applied.
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.CreateReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.CreateReviewViewModel Viewmodel) {
        // Registers the new view model at local field 1 before storing it, so its change
        // notifications come back through onFieldChange case 1.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 18, the same id setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given in updateRegistration or
        // updateLiveDataRegistration: 0 is the userInfo live data and 1 is the view model.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelUserInfo((SingleLiveEvent<jp.garlanor.presentation.uimodel.UserInfoUiModel>) object, fieldId);
            case 1:
                return onChangeViewmodel((CreateReviewViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelUserInfo(SingleLiveEvent<jp.garlanor.presentation.uimodel.UserInfoUiModel> ViewmodelUserInfo, int fieldId) {
        // Only field id 0 marks the userInfo bit; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodel(CreateReviewViewModel Viewmodel, int fieldId) {
        // Same rule as for userInfo, but it sets bit 0x2; both bits lead to the same re-read in
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.uimodel.UserInfoUiModel viewmodelUserInfoValue = null;
        SingleLiveEvent<jp.garlanor.presentation.uimodel.UserInfoUiModel> viewmodelUserInfo = null;
        java.lang.String avatarViewmodelUserInfoValueToString = null;
        java.lang.String viewmodelUserInfoValueUsername = null;
        jp.garlanor.presentation.viewmodel.CreateReviewViewModel viewmodel = mViewmodel;

        // Any of the three bits causes a full re-read of the chain. For example, a userInfo update
        // leaves 0x1, and 0x1 & 0x7 = 0x1, so viewmodel, userInfo, its value, avatarId and
        // username are all read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.userInfo
                viewmodelUserInfo = viewmodel.getUserInfo();
            }
            // Registers on each pass so that if the view model returns a different live data
            // object, the one at slot 0 is the current one. The live data delivers changes only
            // while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewmodelUserInfo);


            if (viewmodelUserInfo != null) {
                // read viewmodel.userInfo.getValue()
                viewmodelUserInfoValue = viewmodelUserInfo.getValue();
            }


            // With no view model, no live data or no value yet, both strings stay null and null is
            // passed to the views below.
            if (viewmodelUserInfoValue != null) {
                // read viewmodel.userInfo.getValue().avatarId
                avatarViewmodelUserInfoValueToString = viewmodelUserInfoValue.getAvatarId();
                // read viewmodel.userInfo.getValue().username
                viewmodelUserInfoValueUsername = viewmodelUserInfoValue.getUsername();
            }
        }
        // Uses the same mask as the read above, so the views are written only when the values were
        // just recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.loadImageWithId(this.avatar, avatarViewmodelUserInfoValueToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelUserInfoValueUsername);
        }
    }
}
