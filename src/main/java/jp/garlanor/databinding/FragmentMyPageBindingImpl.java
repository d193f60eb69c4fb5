/*
 * Binds the my-page fragment layout to a MainViewModel and hosts two included layouts, a home
 * header and a my-page header. Its one bound expression shows or hides an image view based on the
 * view model's isDisplayPurchaseEvent LiveData. Setting the view model, or a change in it or in
 * that LiveData, ORs a bit into mDirtyFlags under the lock. executeBindings takes and clears those
 * bits, re-reads the Boolean, maps it to VISIBLE or GONE, and then runs both included bindings.
 * The lifecycle owner, invalidation and pending checks are forwarded to both includes.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyPageBindingImpl extends FragmentMyPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots. header_home goes into slot 3 inside view 0, and header_my_page
        // goes into slot 4 inside view 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {3},
            new int[] {jp.garlanor.R.layout.header_home});
        sIncludes.setIncludes(1, 
            new String[] {"header_my_page"},
            new int[] {4},
            new int[] {jp.garlanor.R.layout.header_my_page});
        // Id-only views fill slots 5 to 9, which are later passed to the base class as toolbar,
        // llPoint, tvPoint, viewPagerBanner and rcvMyPage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.toolbar, 5);
        sViewsWithIds.put(jp.garlanor.R.id.llPoint, 6);
        sViewsWithIds.put(jp.garlanor.R.id.tvPoint, 7);
        sViewsWithIds.put(jp.garlanor.R.id.viewPagerBanner, 8);
        sViewsWithIds.put(jp.garlanor.R.id.rcvMyPage, 9);
    }
    /**
     * Slot 0 is the outer container that holds the header_home include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final jp.garlanor.databinding.HeaderHomeBinding mboundView0;
    /**
     * Slot 1 is the container that holds the header_my_page include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 2 is the image whose visibility follows isDisplayPurchaseEvent.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public FragmentMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the header_my_page binding, becomes the base class's header field and is
        // registered as a contained binding right after.
        super(bindingComponent, root
            , (jp.garlanor.databinding.HeaderMyPageBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.asksira.loopingviewpager.LoopingViewPager) bindings[8]
            );
        setContainedBinding(this.header);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (jp.garlanor.databinding.HeaderHomeBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so that a lookup from it returns this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, which hides the image while no view model is set, because a
        // null value unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in the mask 0xd, so the next pass re-reads the flag and sets the
                // visibility.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        // Both includes are checked, because either one can hold work even when this binding's own
        // flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for mainViewModel. Any other id returns false.
        if (9 == variableId) {
            setMainViewModel((jp.garlanor.presentation.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable jp.garlanor.presentation.viewmodel.MainViewModel mainViewModel) {
        // Slot 0 now observes this view model, and its notifications come back through
        // onFieldChange case 0.
        updateRegistration(0, mainViewModel);
        this.mMainViewModel = mainViewModel;
        synchronized(this) {
            // 0x1 is in 0xd, so a new view model re-reads isDisplayPurchaseEvent and re-registers
            // slot 2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes receive the owner so that each can observe its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModel((jp.garlanor.presentation.viewmodel.MainViewModel) object, fieldId);
            case 1 :
                return onChangeHeader((jp.garlanor.databinding.HeaderMyPageBinding) object, fieldId);
            case 2 :
                return onChangeMainViewModelIsDisplayPurchaseEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModel(jp.garlanor.presentation.viewmodel.MainViewModel MainViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(jp.garlanor.databinding.HeaderMyPageBinding Header, int fieldId) {
        // A header change sets 0x2, which 0xd excludes, so it never touches the image visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelIsDisplayPurchaseEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelIsDisplayPurchaseEvent, int fieldId) {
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
        // The flags are taken and cleared under the lock, so bits set during the pass are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsDisplayPurchaseEventViewVISIBLEViewGONE = 0;
        java.lang.Boolean mainViewModelIsDisplayPurchaseEventValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelIsDisplayPurchaseEvent = null;
        jp.garlanor.presentation.viewmodel.MainViewModel mainViewModel = mMainViewModel;

        // 0xd covers the view model, the LiveData and the invalidate-all bit.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.isDisplayPurchaseEvent
                    mainViewModelIsDisplayPurchaseEvent = mainViewModel.isDisplayPurchaseEvent();
                }


                // Points slot 2 at the current LiveData so that a newly posted value sets 0x4 and
                // triggers another pass.
                updateLiveDataRegistration(2, mainViewModelIsDisplayPurchaseEvent);


                if (mainViewModelIsDisplayPurchaseEvent != null) {
                    // read mainViewModel.isDisplayPurchaseEvent.getValue()
                    mainViewModelIsDisplayPurchaseEventValue = mainViewModelIsDisplayPurchaseEvent.getValue();
                }
                // safeUnbox turns a null Boolean into false. For example, null or false gives
                // GONE, and true gives VISIBLE.
                boolean displayPurchaseEvent = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsDisplayPurchaseEventValue);
            // Records in the local copy of the flags which branch was taken: 0x20 for true, 0x10
            // for false.
            if((dirtyFlags & 0xdL) != 0) {
                if(displayPurchaseEvent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.isDisplayPurchaseEvent.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsDisplayPurchaseEventViewVISIBLEViewGONE = displayPurchaseEvent?android.view.View.VISIBLE:android.view.View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMainViewModelIsDisplayPurchaseEventViewVISIBLEViewGONE);
        }
        // Both includes bind after this layout's image, home header first.
        executeBindingsOn(mboundView0);
        executeBindingsOn(header);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): header
        flag 2 (0x4L): mainViewModel.isDisplayPurchaseEvent
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(mainViewModel.isDisplayPurchaseEvent.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(mainViewModel.isDisplayPurchaseEvent.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
