/*
 * Fills one ranking row from a UserRankingUiModel: it loads the avatar image from the premium
 * avatar URL, sets the login-status text, applies a status background to a separate image and
 * shows the username. There are two dirty bits, 0x1 for the model and 0x2 from invalidateAll, and
 * executeBindings tests both through the 0x3 mask. onFieldChange always returns false, so only
 * setModel and invalidateAll lead to a rebind. Construction maps nine slots, clears the bound
 * views' tags, tags the root with this binding and marks it dirty.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ItemHallOfFameRankingBindingImpl extends ItemHallOfFameRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no expressions and are found by id into slots 5 to 8. The
        // expression-bound views occupy slots 1 to 4.
        sViewsWithIds.put(R.id.barrierTopAvatar, 5);
        sViewsWithIds.put(R.id.barrierTopName, 6);
        sViewsWithIds.put(R.id.barrierTopOnlineOffline, 7);
        sViewsWithIds.put(R.id.background, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemHallOfFameRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are the root at 0, the bound views at 1 to 4 and the id-only views at 5
        // to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHallOfFameRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The background image comes from slot 8 but is the second parameter, while the avatar
        // comes from slot 1.
        super(bindingComponent, root,
            (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.imgOnlineOffline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This image is held only in this class and is not a superclass field. It receives the
        // online-status background in executeBindings.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtUsername.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass writes every bound view.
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

    // variable id 12 = model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model uses id 12 here as well, so callers can set it through setVariable.
        if (12 == variableId) {
            setModel((jp.garlanor.presentation.uimodel.UserRankingUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.garlanor.presentation.uimodel.UserRankingUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model. After setModel alone, 0x1 & 0x3 = 1 and the row is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, which matches the 0 passed to the superclass constructor.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        jp.garlanor.presentation.uimodel.UserRankingUiModel model = mModel;
        // value declarations
        int onlineStatus = 0;
        // onlineStatus starts at 0, so with a null model setBackgroundLoginStatus receives 0 and
        // the text values are null.
        java.lang.String loginStatus = null;
        java.lang.String name = null;
        java.lang.String avatarUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // premiumAvatarUrl is a method call rather than a plain getter, and it runs again
                // on every pass that rebinds the model.
                if (model != null) {
                        // read model.onlineStatus
                        onlineStatus = model.getOnlineStatus();
                        // read model.loginStatus
                        loginStatus = model.getLoginStatus();
                        // read model.name
                        name = model.getName();
                        // read model.premiumAvatarUrl()
                        avatarUrl = model.premiumAvatarUrl();
                }
        }
        // batch bindings
        if ((dirtyFlags & 0x3L) != 0) {

            // All four updates run together whenever either bit is set, whichever bit caused the
            // pass.
            jp.garlanor.presentation.binding.BindingAdapterKt.loadImage(this.avatar, avatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgOnlineOffline, loginStatus);
            jp.garlanor.presentation.binding.BindingAdapterKt.setBackgroundLoginStatus(this.mboundView2, onlineStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsername, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
