/*
 * Binds the problem box layout, including an embedded header layout whose binding it manages as a
 * child. The constructor maps 9 slots, links the header binding and marks everything dirty.
 * setMainViewModel and the change callbacks set bits in mDirtyFlags under the lock.
 * executeBindings reads the main model's point LiveData into tvPoint and then runs the header's
 * own bindings. Invalidation, pending checks and lifecycle owner are all passed on to the header
 * as well.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class FragmentProblemBoxBindingImpl extends FragmentProblemBoxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, tvPoint at 1, the header include at 2 and six id-mapped views
        // at 3 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits under slot 0, the root; its binding lands in bindings[2].
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {2},
            new int[] {R.layout.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 8; tvPoint in slot 1 is not in this map.
        sViewsWithIds.put(R.id.boxTitle, 3);
        sViewsWithIds.put(R.id.llPoint, 4);
        sViewsWithIds.put(R.id.viewPoint, 5);
        sViewsWithIds.put(R.id.tvAddPoint, 6);
        sViewsWithIds.put(R.id.problemSwipeRefresh, 7);
        sViewsWithIds.put(R.id.webBox, 8);
    }
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding mboundView02;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentProblemBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProblemBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.webkit.WebView) bindings[8]
            );
        this.mboundView02 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[2];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.mboundView02);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPoint.setTag(null);
        // Stores this binding on the root under the dataBinding key so later lookups on the view
        // return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the 0xe mask, so a full invalidation refreshes tvPoint. The header
                // is invalidated too, so both layouts redraw together.
                mDirtyFlags = 0x8L;
        }
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The whole screen counts as pending if the header still has unapplied bindings, even when
        // this binding's own mask is zero.
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 selects the main model and 2 the box model; any other id returns false.
        if (9 == variableId) {
            setMainViewModel((jp.garlanor.presentation.viewmodel.MainViewModel) variable);
        }
        else if (2 == variableId) {
            setBoxViewmodel((jp.garlanor.presentation.viewmodel.ProblemBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable jp.garlanor.presentation.viewmodel.MainViewModel MainViewModel) {
        // Observes the main model in slot 1, which onFieldChange routes to onChangeMainViewModel.
        updateRegistration(1, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x2 is within 0xe, so a new main model makes the next pass re-read its point.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setBoxViewmodel(@Nullable jp.garlanor.presentation.viewmodel.ProblemBoxViewModel BoxViewmodel) {
        this.mBoxViewmodel = BoxViewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so its LiveData bindings follow the same
        // lifecycle as this screen.
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is the box model, 1 the main model and 2 the point LiveData; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBoxViewmodel((jp.garlanor.presentation.viewmodel.ProblemBoxViewModel) object, fieldId);
            case 1 :
                return onChangeMainViewModel((jp.garlanor.presentation.viewmodel.MainViewModel) object, fieldId);
            case 2 :
                return onChangeMainViewModelPoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoxViewmodel(jp.garlanor.presentation.viewmodel.ProblemBoxViewModel BoxViewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModel(jp.garlanor.presentation.viewmodel.MainViewModel MainViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelPoint(androidx.lifecycle.MutableLiveData<java.lang.String> MainViewModelPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Zeroed under the lock so changes arriving mid-pass set bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String mainViewModelPointGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mainViewModelPoint = null;
        jp.garlanor.presentation.viewmodel.MainViewModel mainViewModel = mMainViewModel;

        // 0xe is point, main model and full invalidation; the box model bit 0x1 alone updates
        // nothing here.
        if ((dirtyFlags & 0xeL) != 0) {


                if (mainViewModel != null) {
                    // read mainViewModel.point
                    mainViewModelPoint = mainViewModel.getPoint();
                }
                // Re-registers slot 2 each pass; a null point, as when the main model is null,
                // drops the old observation.
                updateLiveDataRegistration(2, mainViewModelPoint);


                if (mainViewModelPoint != null) {
                    // read mainViewModel.point.getValue()
                    mainViewModelPointGetValue = mainViewModelPoint.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is null when there is no model or no emitted point yet, and is passed to
            // setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, mainViewModelPointGetValue);
        }
        // Runs the header's own pending bindings after this layout's, on every pass whatever the
        // mask.
        executeBindingsOn(mboundView02);
    }
    /**
     * All bits start set, so the binding counts as pending before the constructor's invalidateAll
     * narrows the mask to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
