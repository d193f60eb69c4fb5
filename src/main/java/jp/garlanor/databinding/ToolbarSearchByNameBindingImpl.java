/*
 * Wires the close image to a click callback that finishes whatever activity is set at the moment
 * of the click. setActivity only stores the activity and requests a pass. The listener is attached
 * when executeBindings sees the 0x2 flag from invalidateAll. The callback object, built with
 * source id 1, routes each click back to _internalCallbackOnClick on this binding.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

/**
 * Toolbar whose close image finishes the bound activity on click.
 */
public class ToolbarSearchByNameBindingImpl extends ToolbarSearchByNameBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolbarSearchByNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarSearchByNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // actionClose gets a click listener from this binding, so its layout tag is cleared like
        // the root's.
        this.actionClose.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        // The callback must exist before this first pass, which attaches it to actionClose.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing outside can trigger a rebind through
        // here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read at click time, so the listener is attached only on a full
        // invalidate.
        if((dirtyFlags & 0x2L) != 0) {

            this.actionClose.setOnClickListener(mCallback1);
        }
    }
    /**
     * Only one callback, with source id 1, is created, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        android.app.Activity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        // A null activity makes the click do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if(activityJavaLangObjectNull) {

            activity.finish();
        }
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        // The activity is not observed. It is only stored here, for the click to read later.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is BR.activity, the same id setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
