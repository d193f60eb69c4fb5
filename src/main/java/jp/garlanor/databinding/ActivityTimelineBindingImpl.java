/*
 * Concrete binding for activity_timeline that wires the back button to finish the bound activity
 * and drives the included header binding. The constructor maps the inflated tree into an array and
 * hands the views to the base class. It then calls invalidateAll, which sets the flag for constant
 * work and requests a rebind. executeBindings takes and clears the flags under the lock, attaches
 * the click listener when that flag is set, and forwards pending work to layoutHeader. Clicks go
 * through mCallback36 into _internalCallbackOnClick, which reads the activity field at click time.
 */
package jp.garlanor.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.generated.callback.OnClickListener;
import jp.garlanor.presentation.viewmodel.TimelineViewModel;

public class ActivityTimelineBindingImpl extends ActivityTimelineBinding implements jp.garlanor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, binding index 0, holds one include, header_layout, whose binding fills slot 2
        // of the 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {jp.garlanor.R.layout.header_layout});
        // Maps views that have an id but no expression to their slot in the bindings array; for
        // example, viewPager goes to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.actionBarTab, 3);
        sViewsWithIds.put(jp.garlanor.R.id.header, 4);
        sViewsWithIds.put(jp.garlanor.R.id.tabTimeLine, 5);
        sViewsWithIds.put(jp.garlanor.R.id.actionBarBack, 6);
        sViewsWithIds.put(jp.garlanor.R.id.viewPager, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ActivityTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills an array of 8 entries, one per slot named in the
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (jp.garlanor.presentation.widget.actionbar.ActionBarOnlyBack) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (jp.garlanor.databinding.HeaderLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the tag left on bound views during inflation. The root tag then points at this
        // binding, so the binding can be found from the view.
        this.btnBack.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.mainContent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, keeping only flag 3 (0x8), the constant listener work.
                // The header is invalidated separately on the next line.
                mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: activity, 18: viewmodel
        if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable Activity activity) {
        this.activity = activity;
        synchronized(this) {
            // Flag 2 (0x4) starts a rebind. The click handler reads the field directly, so no view
            // update depends on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable TimelineViewModel viewmodel) {
        this.viewmodel = viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included header and 1 is the view model. A true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((jp.garlanor.databinding.HeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.TimelineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(jp.garlanor.databinding.HeaderLayoutBinding LayoutHeader, int fieldId) {
        // field id 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the header, only a whole-object change (fieldId 0) sets a flag, here 0x2.
     */
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.TimelineViewModel Viewmodel, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh flags and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnBack.setOnClickListener(mCallback36);
        }
        // Runs the header's own pending bindings even when no flag of this binding is set.
        executeBindingsOn(layoutHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        android.app.Activity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // With a null activity the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.finish();
        }
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
