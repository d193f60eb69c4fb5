/*
 * Binds the detail-timeline screen: a root ConstraintLayout, one included comment-input layout
 * with its own binding, and four views found by id. The constructor maps the view tree into a
 * six-slot array, passes typed slots to the superclass, registers the nested binding and calls
 * invalidateAll so a first rebind is scheduled. A bit mask of dirty flags is set by invalidateAll
 * and the two change handlers, read by hasPendingBindings, and cleared by executeBindings.
 * executeBindings then only runs the nested binding's pending work.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.garlanor.R;

public class ActivityDetailTimelineBindingImpl extends ActivityDetailTimelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, slot 1 the included binding, slots 2 to 5 the views with
        // ids. The count must equal the 6 passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"input_comment_control"},
            new int[] {1},
            new int[] {R.layout.input_comment_control});
        // Maps each view id to its slot in the bindings array. For example, R.id.swipe goes to
        // slot 4, which the private constructor casts to SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.actionCloseTimelineDetail, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.rvTimelineDetail, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetailTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-element array using the two tables
        // above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDetailTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (jp.garlanor.databinding.InputCommentControlBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Marks the included comment-input binding as contained by this one, so the two are
        // treated as parent and child.
        setContainedBinding(this.inputCommentControl);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the view tag from the root ConstraintLayout once it has been found and stored in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so later lookups for that
        // view return this same object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the initial dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 stays set. The nested binding is
                // invalidated separately before requestRebind schedules work.
                mDirtyFlags = 0x4L;
        }
        inputCommentControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the nested binding is asked only when no
            // own bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputCommentControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to the nested binding so both observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inputCommentControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is routed to setViewmodel. Any other id changes nothing and returns
        // false.
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.DetailTimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.DetailTimelineViewModel Viewmodel) {
        // Stores the view model without setting a dirty bit or calling requestRebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed object: 0 is the nested binding and 1 is the view
        // model. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInputCommentControl((jp.garlanor.databinding.InputCommentControlBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.DetailTimelineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputCommentControl(jp.garlanor.databinding.InputCommentControlBinding InputCommentControl, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Other field ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.DetailTimelineViewModel Viewmodel, int fieldId) {
        // Only fieldId 0 sets bit 0x2 for the view model; other field ids return false.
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
        synchronized(this) {
            // The mask is cleared before the nested work runs, so a change that arrives during
            // execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inputCommentControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputCommentControl
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
