/*
 * Binds the main activity layout. mapBindings walks the root view into a three-slot array: the
 * pager and the bottom navigation view go to the parent constructor, and the root ConstraintLayout
 * is kept here. A single dirty-flag word, guarded by the instance lock, records whether a pass is
 * due. invalidateAll sets it and requests a rebind. executeBindings only clears it, because no
 * view here reads the view model.
 */
package jp.garlanor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The pager takes slot 1 and the bottom navigation slot 2, with slot 0 left for the root
        // layout; this is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.vpgMain, 1);
        sViewsWithIds.put(R.id.navBottom, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (jp.garlanor.presentation.widget.ViewPagerNonSwipe) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets a later lookup or bind on the same view return
        // this instance instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit the flag mapping labels null, the full-refresh bit; any nonzero
                // value keeps hasPendingBindings true until executeBindings clears it.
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
        // Id 18 is the view model id, the same id the message detail binding notifies for its view
        // model; any other id returns false, telling the caller the variable does not belong to
        // this layout.
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MainViewModel Viewmodel) {
        // Only the field is stored: no dirty bit is set, nothing is notified and no rebind is
        // requested, so this call alone schedules no pass.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.MainViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1L is never read by executeBindings, so a view model change here
                        // only makes hasPendingBindings report true until the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A pass has no views to update, so it consists only of resetting the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
