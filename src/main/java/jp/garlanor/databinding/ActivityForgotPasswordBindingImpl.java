/*
 * Links the forgot-password layout to a ForgotPasswordViewModel through one click handler. The
 * first executeBindings attaches mCallback21 to btnSend. A click then reaches
 * _internalCallbackOnClick, which reads the current model and the email text and calls
 * onSendEmail. The model is read at click time, so replacing it with setViewmodel needs no change
 * to the button. Model changes only set bit 0x1, and that bit updates no view.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 hold views with ids but no expressions. btnSend is slot 1 and
        // layoutContent, the root, is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.imgBack, 2);
        sViewsWithIds.put(jp.garlanor.R.id.guidelineTop, 3);
        sViewsWithIds.put(jp.garlanor.R.id.textView2, 4);
        sViewsWithIds.put(jp.garlanor.R.id.textView3, 5);
        sViewsWithIds.put(jp.garlanor.R.id.edtEmailForgot, 6);
        sViewsWithIds.put(jp.garlanor.R.id.progressBar, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is layoutContent, 1 is btnSend, and 2 to 7 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.btnSend.setTag(null);
        this.layoutContent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback21 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so that the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 attaches the listener. setViewmodel sets 0x1 alone, which leaves
                // the button as it is.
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
        // 18 is the variable id for viewmodel, the same number sent to notifyPropertyChanged; any
        // other id returns false.
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.forgotpass.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.forgotpass.ForgotPasswordViewModel Viewmodel) {
        // Slot 0 observes the model; a change on it arrives as onFieldChange with local id 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.forgotpass.ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.forgotpass.ForgotPasswordViewModel Viewmodel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setViewmodel alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing
        // runs. The listener is set only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSend.setOnClickListener(mCallback21);
        }
    }
    /**
     * sourceId is not checked; mCallback21, with id 1, is the only listener this class creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        jp.garlanor.presentation.viewmodel.forgotpass.ForgotPasswordViewModel viewmodel = mViewmodel;


        // With a null model, a click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            // Null text also skips the call, so onSendEmail is only ever reached from here with a
            // non-null string, which may be empty.
            if ((edtEmailForgot) != (null)) {
                edtEmailForgot.getText();
                if (edtEmailForgot.getText() != null) {
                    edtEmailForgot.getText().toString();
                    // viewmodel.onSendEmail(edtEmailForgot.getText().toString())
                    viewmodel.onSendEmail(edtEmailForgot.getText().toString());
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
