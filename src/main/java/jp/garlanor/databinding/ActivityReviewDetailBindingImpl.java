/*
 * Binds the activity_review_detail layout and drives its included toolbar binding. The constructor
 * maps 8 slots, slot 1 being the toolbar's binding, and links that child to this binding. The
 * activity setter and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * passes the activity to the toolbar and then flushes the toolbar's own pending bindings. The
 * model and view model setters only store their values. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each forwarded to the toolbar, so the parent and the include act as one
 * unit.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityReviewDetailBindingImpl extends ActivityReviewDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots in total; slot 0 is the root and slot 1 holds the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the view in slot 0 contains an include of toolbar_no_title, whose binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_no_title"},
            new int[] {1},
            new int[] {jp.garlanor.R.layout.toolbar_no_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are the id-bearing views; for example, R.id.content goes to slot 7 and is
        // passed as content.
        sViewsWithIds.put(jp.garlanor.R.id.txt_review_detail, 2);
        sViewsWithIds.put(jp.garlanor.R.id.timeReview, 3);
        sViewsWithIds.put(jp.garlanor.R.id.friendRatingBar, 4);
        sViewsWithIds.put(jp.garlanor.R.id.numberRate, 5);
        sViewsWithIds.put(jp.garlanor.R.id.ageAndSex, 6);
        sViewsWithIds.put(jp.garlanor.R.id.content, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must cover every index used above (0 to 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ToolbarNoTitleBinding rather than to a view, because the include fills
        // that slot with its binding.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (jp.garlanor.presentation.widget.CustomRatingBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (jp.garlanor.databinding.ToolbarNoTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit; 0x8 is set by setActivity, and 0x1 and 0x2 by
                // the toolbar and view model callbacks.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the toolbar, so a full refresh reaches the include and not just this
        // binding.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 goes to setModel, 1 to setActivity and 18 to setViewmodel; any other id returns
        // false.
        if (12 == variableId) {
            setModel((jp.garlanor.presentation.uimodel.ReviewUIModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.ReviewedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable jp.garlanor.presentation.uimodel.ReviewUIModel Model) {
        // Only stores the reference: no dirty bit, notify or rebind, and executeBindings never
        // reads mModel.
        this.mModel = Model;
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        // 0x8 lies inside executeBindings' 0x18 mask, so the next pass hands the new activity to
        // the toolbar.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.ReviewedViewModel Viewmodel) {
        // Like setModel, this only stores the reference; no bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar's own live data observers follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding and slot 1 is the view model; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((jp.garlanor.databinding.ToolbarNoTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.ReviewedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(jp.garlanor.databinding.ToolbarNoTitleBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.ReviewedViewModel Viewmodel, int fieldId) {
        // Only field id 0 sets bit 0x2; other field ids return false.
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
            // Snapshot and clear in one locked step, so changes that arrive during binding wait
            // for the next pass.
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;

        // For example, after setActivity the flags are 0x8, and 0x8 & 0x18 = 0x8, so the toolbar
        // gets the activity; flags of 0x2 alone give 0 and skip this step.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setActivity(activity);
        }
        // Runs on every pass, whatever the mask says, so the toolbar's own pending changes are
        // applied together with the parent's.
        executeBindingsOn(toolbar);
    }
    /**
     * The initializer runs before the constructor body, so the invalidateAll call there replaces
     * this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
