/*
 * Binds a ranking row layout to a UserRankingUiModel. The constructor finds the row's views once
 * through mapBindings; setModel and invalidateAll then set dirty bits and request a rebind. Later,
 * executeBindings takes a snapshot of those bits, reads login status, avatar URL, online status
 * and name from the model, and pushes them into four views through binding adapters. The bits in
 * mDirtyFlags are shared by the setters and executeBindings and are guarded by synchronizing on
 * this binding.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class ItemTop23RankingBindingImpl extends ItemTop23RankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views known only by id take slots 5 to 8, after the slots 0 to 4 used for the bound
        // views; that makes the count of 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierTopAvatar, 5);
        sViewsWithIds.put(R.id.barrierTopName, 6);
        sViewsWithIds.put(R.id.barrierTopOnlineOffline, 7);
        sViewsWithIds.put(R.id.background, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundImage;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTop23RankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTop23RankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each mapped view's tag is cleared once the view has been placed in its slot.
        this.avatar.setTag(null);
        this.imgOnlineOffline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.boundImage.setTag(null);
        this.txtUsername.setTag(null);
        // Storing this binding on the root under the library's dataBinding key lets a later bind
        // or getBinding on that view return this same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // By now the field initializer has set every dirty bit; invalidateAll narrows that to 0x2
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and executeBindings masks with 0x3, so all four
                // views are bound even if no model was ever set.
                mDirtyFlags = 0x2L;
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
        // Only variable id 12 is handled, the same id setModel notifies; any other id returns
        // false, and a value of another type fails the cast.
        if (12 == variableId) {
            setModel((jp.garlanor.presentation.uimodel.UserRankingUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.UserRankingUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock, so it cannot be lost while executeBindings is reading
            // and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that a change made while views are
            // being updated sets fresh bits and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLoginStatus = null;
        int modelOnlineStatus = 0;
        jp.garlanor.presentation.uimodel.UserRankingUiModel model = mModel;
        java.lang.String modelAvatarUrl = null;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and the online status stays 0, so the
                // views are set to those empty values rather than skipped.
                if (model != null) {
                    // read model.loginStatus
                    modelLoginStatus = model.getLoginStatus();
                    // read model.avatarUrl()
                    modelAvatarUrl = model.avatarUrl();
                    // read model.onlineStatus
                    modelOnlineStatus = model.getOnlineStatus();
                    // read model.name
                    modelName = model.getName();
                }
        }
        // Example: after setModel alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so all four views
        // are written even if only one model property differs.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes to the loadImage adapter and the online status number goes to
            // setBackgroundLoginStatus on boundImage; both adapters are also called when their
            // values are null or 0.
            jp.garlanor.presentation.binding.BindingAdapterKt.loadImage(this.avatar, modelAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgOnlineOffline, modelLoginStatus);
            jp.garlanor.presentation.binding.BindingAdapterKt.setBackgroundLoginStatus(this.boundImage, modelOnlineStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsername, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
