/*
 * Binds the chat-memo toolbar layout. The constructor maps the three inflated views, tags the root
 * with this binding and builds two click callbacks, and the first rebind attaches them to the
 * close icon and the title. The setters for friend id, fragment, input and view model store the
 * value, set a dirty bit and request a rebind; the values are read later, when a click arrives. A
 * close click dismisses the stored fragment, and a title click sends the current input text with
 * the friend id to the view model. Dirty bits are read and written under the instance lock.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

/**
 * Implementing the Listener lets each generated OnClickListener route its click back to
 * _internalCallbackOnClick along with its source id.
 */
public class ToolbarChatMemoBindingImpl extends ToolbarChatMemoBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no includes and no views found by id alone, so
     * mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;

    public ToolbarChatMemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: slot 0 is the root layout, slot 1 the close icon and
        // slot 2 the title, and the private constructor casts each one to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarChatMemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing the tag removes the binding tag string that mapBindings used, so the view
        // carries no leftover tag value.
        this.actionClose.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        // Tags the passed root view so that a lookup by view, such as ViewDataBinding.getBinding,
        // returns this instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback18 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        mCallback19 = new jp.garlanor.generated.callback.OnClickListener(this, 2);
        // Sets the 0x10 bit so that the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 stands for everything;
                // executeBindings tests only this bit, so bits 0x1 to 0x8 have no separate effect
                // there.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from a setter, a view-model
            // change or invalidateAll; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each accepted id maps to one setter. An unknown id returns false and leaves state
        // unchanged, and a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setFriendId((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setFragment((com.google.android.material.bottomsheet.BottomSheetDialogFragment) variable);
        }
        else if (8 == variableId) {
            setInput((android.widget.EditText) variable);
        }
        else if (17 == variableId) {
            setViewModel((jp.garlanor.presentation.viewmodel.ChatMemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendId(@Nullable java.lang.String FriendId) {
        this.mFriendId = FriendId;
        synchronized(this) {
            // Bit 0x2 marks the friend id. executeBindings does not read it, since the id is read
            // when the title is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.google.android.material.bottomsheet.BottomSheetDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public void setInput(@Nullable android.widget.EditText Input) {
        this.mInput = Input;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.garlanor.presentation.viewmodel.ChatMemoViewModel ViewModel) {
        // Local field 0 is the one onFieldChange routes to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.garlanor.presentation.viewmodel.ChatMemoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole view model changed, so it sets the view-model bit and returns
     * true to request a rebind; any other field id returns false.
     */
    private boolean onChangeViewModel(jp.garlanor.presentation.viewmodel.ChatMemoViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation, which happens once from the constructor
        // unless invalidateAll is called again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionClose.setOnClickListener(mCallback18);
            this.titleView.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment = mFragment;



                // A null fragment makes the close click do nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // input.getText() != null
                boolean inputGetTextJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.garlanor.presentation.viewmodel.ChatMemoViewModel viewModel = mViewModel;
                // input.getText().toString()
                java.lang.String inputGetTextToString = null;
                // input != null
                boolean inputJavaLangObjectNull = false;
                // friendId
                java.lang.String friendId = mFriendId;
                // input.getText()
                android.text.Editable inputGetText = null;
                // input
                android.widget.EditText input = mInput;



                // Nothing is sent unless the view model, the input and its text are all non-null.
                // friendId is passed unchecked, so a null friend id still reaches the view model.
                // For example, input text "hello" with friend id "42" calls updateChatMemo("42",
                // "hello").
                viewModelJavaLangObjectNull = (viewModel) != (null);
                inputJavaLangObjectNull = (input) != (null);
                if (viewModelJavaLangObjectNull&&inputJavaLangObjectNull) {


                    inputGetText = input.getText();

                    inputGetTextJavaLangObjectNull = (inputGetText) != (null);
                    if (inputGetTextJavaLangObjectNull) {


                        inputGetTextToString = inputGetText.toString();


                        viewModel.updateChatMemo(friendId, inputGetTextToString);
                    }
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
