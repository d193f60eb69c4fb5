/*
 * Fills a ranking item from a UserRankingUiModel. setModel or setVariable stores the model, raises
 * a dirty bit and requests a rebind. executeBindings then reads the avatar URL, login status text,
 * name and online status, and pushes them into the avatar, status text, status indicator and name
 * views. mDirtyFlags is the state these methods share, read and changed under the binding's lock.
 * The barrier and background views are mapped but not bound.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ItemTop1RankingBindingImpl extends ItemTop1RankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The barriers and background have no expressions, so they are found by id and placed at
        // indices 5 to 8, after the tagged views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierTopAvatar, 5);
        sViewsWithIds.put(R.id.barrierTopName, 6);
        sViewsWithIds.put(R.id.barrierTopOnlineOffline, 7);
        sViewsWithIds.put(R.id.background, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This view is held only here, not in the base class, and receives the online status through
     * setBackgroundLoginStatus.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView statusIndicator;


    private long mDirtyFlags = -1L;

    public ItemTop1RankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: tagged views at 0 to 4 and the four id-mapped views at 5 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTop1RankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters: avatar 1, background 8,
        // barriers 5 to 7, status text 3, name 4.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.imgOnlineOffline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIndicator = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.statusIndicator.setTag(null);
        this.txtUsername.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass binds every view; without a model the avatar gets a null URL, the texts
        // are cleared and the indicator gets status 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 2L;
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
        // No field is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // For example, flags 0x2 left by invalidateAll become 0x3, which still leads to a
            // single pass in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 12, the same id setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a model set during the bind raises a new bit
            // and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field model
        jp.garlanor.presentation.uimodel.UserRankingUiModel Model = this.mModel;
        // field {method}model.premiumAvatarUrl
        java.lang.String modelPremiumAvatarUrl = null;
        // field {method}model.loginStatus
        java.lang.String modelLoginStatus = null;
        // field {method}model.name
        java.lang.String modelName = null;
        // field {method}model.onlineStatus
        int modelOnlineStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // All four values come straight from the model; a null model leaves the strings
                // null and the status 0.
                if (Model != null) {
                    // read {method}model.premiumAvatarUrl
                    modelPremiumAvatarUrl = Model.premiumAvatarUrl();
                    // read {method}model.loginStatus
                    modelLoginStatus = Model.getLoginStatus();
                    // read {method}model.name
                    modelName = Model.getName();
                    // read {method}model.onlineStatus
                    modelOnlineStatus = Model.getOnlineStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the URL even when it is null; how null is handled is up to that
            // helper.
            jp.garlanor.presentation.binding.BindingAdapterKt.loadImage(this.avatar, modelPremiumAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgOnlineOffline, modelLoginStatus);
            // The int online status goes to the indicator image, while the text login status goes
            // to imgOnlineOffline.
            jp.garlanor.presentation.binding.BindingAdapterKt.setBackgroundLoginStatus(this.statusIndicator, modelOnlineStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsername, modelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
