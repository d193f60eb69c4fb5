/*
 * Drives the home fragment's views from a MainViewModel. Its point LiveData sets the point text,
 * and its isDisplayPurchaseEvent LiveData shows or hides an image; the included header binding is
 * rebound after them. Setting mainViewModel, or a LiveData change, only sets bits in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the lock and recomputes
 * each view whose mask matches, re-registering LiveData observers against the current view model
 * on every pass.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.HomeViewModel;
import jp.garlanor.presentation.viewmodel.MainViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the point text, 2 the purchase-event image, 3 the included
        // header_home, and 4 to 8 the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {3},
            new int[] {R.layout.header_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btnSearch, 5);
        sViewsWithIds.put(R.id.llPoint, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array once from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (jp.garlanor.databinding.HeaderHomeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Attaches the header include as a child binding before the root is tagged.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the layout markers that mapBindings matched on.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPoint.setTag(null);
        // Tagging the root lets a lookup from that view return this binding instead of creating
        // another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the 0x20 full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both view masks (0x25 and 0x29), so this bit alone recomputes the
                // text and the visibility.
                mDirtyFlags = 0x20L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the header still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 selects mainViewModel and id 18 selects viewmodel. Unknown ids return false.
        if (9 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (18 == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // Slot 0 follows the MainViewModel object. Passing null or another instance replaces the
        // registration.
        updateRegistration(0, MainViewModel);
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x1 is in both view masks, so a new MainViewModel re-reads both point and
            // isDisplayPurchaseEvent.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        // Only the field is assigned: no slot is registered, no dirty bit is set and no rebind is
        // requested.
        this.viewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the header's LiveData bindings on the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 MainViewModel, 1 header, 2 point LiveData, 3 isDisplayPurchaseEvent LiveData, 4
        // HomeViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModel((MainViewModel) object, fieldId);
            case 1 :
                return onChangeHeader((jp.garlanor.databinding.HeaderHomeBinding) object, fieldId);
            case 2 :
                return onChangeMainViewModelPoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMainViewModelIsDisplayPurchaseEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodel((HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModel(MainViewModel MainViewModel, int fieldId) {
        // A fieldId of 0 means the observed object changed as a whole. Only then is a bit set and
        // true returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(jp.garlanor.databinding.HeaderHomeBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside both view masks, so a header change only reaches
                    // executeBindingsOn(header).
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
    private boolean onChangeMainViewModelIsDisplayPurchaseEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelIsDisplayPurchaseEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(HomeViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets changes that arrive mid-pass set new bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mainViewModelPoint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainViewModelIsDisplayPurchaseEvent = null;
        java.lang.String mainViewModelPointGetValue = null;
        boolean mainViewModelIsDisplayPurchaseEventGetValueBoolean = false;
        int mainViewModelIsDisplayPurchaseEventInt0Viewmo = 0;
        MainViewModel mainViewModel = this.mainViewModel;
        java.lang.Boolean mainViewModelIsDisplayPurchaseEventGetValue1 = null;

        // 0x2d joins every bit that feeds a view here. For example, a point change sets 0x4: 0x4 &
        // 0x25 is nonzero but 0x4 & 0x29 is zero, so only tvPoint is recomputed and updated.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.point
                    mainViewModelPoint = mainViewModel.getPoint();
                }

                // Re-registered on every pass, even with null, so the observer tracks the LiveData
                // that the current view model returns.
                updateLiveDataRegistration(2, mainViewModelPoint);


                if (mainViewModelPoint != null) {
                    // read mainViewModel.point.getValue()
                    mainViewModelPointGetValue = mainViewModelPoint.getValue();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.isDisplayPurchaseEvent
                    mainViewModelIsDisplayPurchaseEvent = mainViewModel.isDisplayPurchaseEvent();
                }

                // The same re-registration, for slot 3.
                updateLiveDataRegistration(3, mainViewModelIsDisplayPurchaseEvent);


                if (mainViewModelIsDisplayPurchaseEvent != null) {
                    // read mainViewModel.isDisplayPurchaseEvent.getValue()
                    mainViewModelIsDisplayPurchaseEventGetValue1 = mainViewModelIsDisplayPurchaseEvent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.isDisplayPurchaseEvent.getValue())
                mainViewModelIsDisplayPurchaseEventGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelIsDisplayPurchaseEventGetValue1);
                // The branch bits 0x80 (true) and 0x40 (false) are set only in the local copy,
                // matching flags 7 and 6 of the flag mapping.
                if((dirtyFlags & 0x29L) != 0) {
                    if(mainViewModelIsDisplayPurchaseEventGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.isDisplayPurchaseEvent.getValue()) ? View.VISIBLE : View.GONE
                        mainViewModelIsDisplayPurchaseEventInt0Viewmo = ((mainViewModelIsDisplayPurchaseEventGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A missing view model, missing LiveData or null value unboxes to false, which sets
            // the image to GONE; true sets it to VISIBLE.
            this.mboundView2.setVisibility(mainViewModelIsDisplayPurchaseEventInt0Viewmo);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Passes null text when the view model, the LiveData or the value is absent.
            TextViewBindingAdapter.setText(this.tvPoint, mainViewModelPointGetValue);
        }
        // The header is bound last, after this layout's own views.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): header
        flag 2 (0x4L): mainViewModel.point
        flag 3 (0x8L): mainViewModel.isDisplayPurchaseEvent
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): mainViewModel.isDisplayPurchaseEvent.getValue() is false
        flag 7 (0x80L): mainViewModel.isDisplayPurchaseEvent.getValue() is true
    flag mapping end*/
}
