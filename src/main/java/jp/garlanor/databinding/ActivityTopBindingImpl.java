/*
 * Concrete binding for activity_top that routes three click sources to methods of the bound
 * TopViewModel. The constructor maps the 9-slot view array, keeps three views that the base class
 * does not expose, creates one listener per source id, and calls invalidateAll. invalidateAll sets
 * flag 0x2 and requests a rebind. executeBindings takes the flags under the lock and attaches the
 * listeners when 0x2 is set. setViewmodel registers the model in observer slot 0 so its changes
 * reach onFieldChange, and each click is resolved against the view model held at that moment.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.generated.callback.OnClickListener;

public class ActivityTopBindingImpl extends ActivityTopBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        // Slots 4 to 8 hold views with ids but no expressions; slots 1 to 3 are found from binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.guidelineTop, 4);
        sViewsWithIds.put(jp.garlanor.R.id.btnLogin, 5);
        sViewsWithIds.put(jp.garlanor.R.id.txtTitleReg, 6);
        sViewsWithIds.put(jp.garlanor.R.id.btnRegister, 7);
        sViewsWithIds.put(jp.garlanor.R.id.llPolicyTOS, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the text views at slots 2 and 3 only in this class; executeBindings gives them the
     * listeners for source ids 2 and 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.btnLogInWithFacebook.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the constant listener work. It is enough on its own because the
                // listeners read the view model at click time.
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
        // 18: viewmodel
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.top.TopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.top.TopViewModel Viewmodel) {
        // Registers the new model in observer slot 0 and drops the observer on any previous one,
        // so whole-object changes reach onChangeViewmodel.
        updateRegistration(0, Viewmodel);
        this.viewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 18 changed, then schedules the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.top.TopViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.top.TopViewModel Viewmodel, int fieldId) {
        // field id 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so changes made during the pass set fresh
            // flags for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0x2 has work here; a pass with only 0x1 set changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogInWithFacebook.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull2 = false;
        // viewmodel
        jp.garlanor.presentation.viewmodel.top.TopViewModel viewmodel = this.viewmodel;

        // For example, a tap on the view in slot 2 arrives with sourceId 2 and calls
        // onClickGoToTOS. With no view model set, each case does nothing.
        switch(sourceId) {
            case 2: {

                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull1) {
                    viewmodel.onClickGoToTOS();
                }
                break;
            }
            case 3: {

                viewmodelJavaLangObjectNull2 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull2) {
                    viewmodel.onClickGoToPolicy();
                }
                break;
            }
            case 1: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClickLoginWithFacebook();
                }
                break;
            }
        }
    }

    /**
     * All bits stay set until invalidateAll, run from the constructor, replaces the value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
