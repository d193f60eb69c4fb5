/*
 * Binds the toolbar_no_title layout: a root ConstraintLayout, an image view that finishes the host
 * activity when clicked, and an included header_layout binding. The constructor maps three slots,
 * registers the header as a contained binding, creates the click callback and then invalidates
 * everything. executeBindings attaches the click listener only on a full rebind, while it always
 * runs the header's pending bindings. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the header, so the two bindings stay in step.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public class ToolbarNoTitleBindingImpl extends ToolbarNoTitleBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array of 3 matches the bindings array. The one include sits under slot 0 (the root)
        // and its binding is placed in slot 2, using header_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"header_layout"}
            , new int[] {2}
            , new int[] {jp.garlanor.R.layout.header_layout});
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 records a new activity and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final AppCompatImageView mboundView1;
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ToolbarNoTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarNoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        this.mboundView0 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[2];
        // Registering the header as contained makes it a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback14 = new jp.garlanor.generated.callback.OnClickListener(this, 1);
        // mCallback14 is already assigned at this point, with source id 1, so the first bind
        // attaches a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind of this layout also rebinds the included
        // one.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on the full-rebind bit 0x2, not on 0x1. It reads mActivity
        // when clicked, so a later setActivity takes effect without reattaching it.
        if((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback14);
        }
        // The header's bindings run on every pass, whatever this binding's flags are.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
    /**
     * sourceId is not checked because only one callback exists. The activity is read once into a
     * local, and a click with no activity set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        android.app.Activity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (activity) != (null);
if(activityJavaLangObjectNull) {

            activity.finish();
        }
    }
    /**
     * Sets bit 0x1 and requests a rebind. Because executeBindings tests only 0x2, that pass
     * changes nothing here except running the header's bindings.
     */
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the activity, is accepted. Any other id returns false.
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
