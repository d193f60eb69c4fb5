/*
 * Concrete login binding. The constructor maps ten view slots, creates one click callback for the
 * login button and marks the binding dirty. The first executeBindings pass attaches that callback;
 * a tap then routes through _internalCallbackOnClick, which reads the current view model and calls
 * login with the trimmed email and the unchanged password. Setting or changing the view model only
 * sets bit 0x1, which executeBindings never tests, so the button is touched only on a full refresh
 * (0x2).
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 0 and 1 (main content and login button) have no id entry; the
        // eight ids take slots 2 to 9.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.imgBack, 2);
        sViewsWithIds.put(jp.garlanor.R.id.guidelineTop, 3);
        sViewsWithIds.put(jp.garlanor.R.id.textView, 4);
        sViewsWithIds.put(jp.garlanor.R.id.llInput, 5);
        sViewsWithIds.put(jp.garlanor.R.id.etEmail, 6);
        sViewsWithIds.put(jp.garlanor.R.id.etPassword, 7);
        sViewsWithIds.put(jp.garlanor.R.id.btnGoToForgot, 8);
        sViewsWithIds.put(jp.garlanor.R.id.progressBar, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds; the login button at 1 and the main content at 0 get their
        // tags cleared below.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[4]
            );
        this.btnLogin.setTag(null);
        this.mainContent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback35 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll, so it is ready when executeBindings
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, the only one that executeBindings tests.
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
        // Only variable id 18 is accepted; other ids return false.
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.LoginViewModel Viewmodel) {
        // Registering in slot 0 routes later view model changes to onFieldChange with localFieldId
        // 0.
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
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.LoginViewModel Viewmodel, int fieldId) {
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
        // A view model change (0x1) does not re-attach the listener, because the click handler
        // reads mViewmodel at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // Viewmodel
        jp.garlanor.presentation.viewmodel.LoginViewModel viewmodel = mViewmodel;


        // The model is read once into a local, so a concurrent setViewmodel cannot swap it between
        // the null check and the call.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            // login only runs when both inputs and their texts are present
            if (etEmail != null && etEmail.getText() != null && etEmail.getText().toString() != null
                    && etPassword != null && etPassword.getText() != null) {
                // Only the email is trimmed: " user " is sent as "user", while the password keeps
                // any surrounding spaces.
                viewmodel.login(etEmail.getText().toString().trim(), etPassword.getText().toString());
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
