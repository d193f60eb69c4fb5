/*
 * Fills in the ranking row binding. The constructor gathers the layout's 11 views into an array
 * through mapBindings and hands them to the base class. It then stores itself on the root and
 * marks everything dirty. setModel sets a dirty bit and schedules a rebind. executeBindings takes
 * and clears the dirty bits under the lock, reads four model values, and passes them to the avatar
 * image loader, two text setters and the online-status background adapter. Because no model field
 * is observed, the row refreshes only when setModel or invalidateAll is called.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ItemRankingBindingImpl extends ItemRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed array slots 5 to 10. Slots 0
        // to 4 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierTopBackground, 5);
        sViewsWithIds.put(R.id.barrierTopAvatar, 6);
        sViewsWithIds.put(R.id.barrierTopName, 7);
        sViewsWithIds.put(R.id.barrierTopOnlineOffline, 8);
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.imgIconTop, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image view in slot 2 has no id and no field in the base class, so it is kept here to
     * receive the login-status background.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the view array, covering slots 0 to 10. Every cast in the private
        // constructor must index inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. For example, bindings[1] becomes
        // avatar, bindings[9] becomes background and bindings[4] becomes txtUsername; swapping two
        // slots would assign the wrong view or fail the cast.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tags are free
        // once binding is set up.
        this.avatar.setTag(null);
        this.imgOnlineOffline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtUsername.setTag(null);
        // Storing this binding on the root lets a later bind call on the same view return this
        // instance instead of creating a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first executeBindings to write every view even if no model is ever set; a
        // null model then yields empty text and a null avatar URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; any bit inside mask 0x3 makes executeBindings
                // refresh all four bound views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a concurrent
        // setModel is not missed.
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
            // 12 is the same id setModel passes to notifyPropertyChanged. Any other id returns
            // false, so the caller learns the variable does not belong to this layout.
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
        // The field is written before the flag, so the rebind that requestRebind schedules reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor registered zero observable fields, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setModel that lands during this
        // pass sets fresh bits and gets its own rebind, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLoginStatus = null;
        java.lang.String modelAvatarUrl = null;
        int modelOnlineStatus = 0;
        jp.garlanor.presentation.uimodel.UserRankingUiModel model = mModel;
        java.lang.String modelName = null;

        // 0x3 joins the model bit (0x1) and the invalidate bit (0x2). With only these two bits,
        // any pending change rereads the whole model.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null model the locals keep their defaults: null name, status and URL, and
                // online status 0. Those values are still written to the views below.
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
        if ((dirtyFlags & 0x3L) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.loadImage(this.avatar, modelAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgOnlineOffline, modelLoginStatus);
            jp.garlanor.presentation.binding.BindingAdapterKt.setBackgroundLoginStatus(this.mboundView2, modelOnlineStatus);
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
