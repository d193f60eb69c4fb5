/*
 * Connects the conversation layout to its binding. It maps the views into slots, nests the
 * included toolbar_message binding, and routes clicks on the delete button to the view model.
 * setViewmodel stores the model, registers it as observed field 1, raises dirty bit 0x2 and
 * requests a rebind. executeBindings attaches the click listener only on a full invalidation
 * (0x4), then rebinds the toolbar. A click goes through mCallback33 into _internalCallbackOnClick,
 * which reads mViewmodel at click time.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel;

public class FragmentConversationBindingImpl extends FragmentConversationBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 is the delete button, 2 is the toolbar include,
        // and 3 to 6 are the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_message"},
            new int[] {2},
            new int[] {jp.garlanor.R.layout.toolbar_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.appCompatImageView2, 3);
        sViewsWithIds.put(jp.garlanor.R.id.swipeRefresh, 4);
        sViewsWithIds.put(jp.garlanor.R.id.rvConversation, 5);
        sViewsWithIds.put(jp.garlanor.R.id.tvEmptyConversation, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (jp.garlanor.databinding.ToolbarMessageBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The delete button takes slot 1 without appearing in sViewsWithIds, so mapBindings finds
        // it by its layout tag. Clearing the tag afterwards leaves the view's tag free.
        this.actionDeleteConversation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener is built once and reused. The 1 comes back as sourceId in
        // _internalCallbackOnClick.
        mCallback33 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. This is the bit executeBindings checks before attaching the
                // delete button listener.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 is the view model. Other ids return false.
        if (18 == variableId) {
            setViewmodel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ConversationViewModel Viewmodel) {
        // Registers the new model under local field 1, so its property changes reach onFieldChange
        // and mark bit 0x2.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((jp.garlanor.databinding.ToolbarMessageBinding) object, fieldId);
            // Both handlers react only to field id 0. Any other field id returns false and does
            // not dirty the binding.
            case 1 :
                return onChangeViewmodel((ConversationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(jp.garlanor.databinding.ToolbarMessageBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(ConversationViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // A new view model (bit 0x2) does not rebind the listener, and it does not need to,
        // because the callback reads mViewmodel when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionDeleteConversation.setOnClickListener(mCallback33);
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull = false;
        ConversationViewModel viewmodel = mViewmodel;

        // When no view model is set, a click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.sentRequestDeleteConversations();
        }
    }
    /**
     * All bits start set so the first pass applies everything; the constructor's invalidateAll
     * then sets the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
