/*
 * Binds the in-app purchase fragment layout to an InAppPurchaseViewModel. The constructor maps the
 * inflated view tree into an indexed array, passes the views to the base class and schedules a
 * first bind. Setting the view model, or a change in its point or items LiveData, ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * those bits and re-reads only the values whose bits are set. It writes the point text and the
 * item list, then runs the included header binding.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInAppPurchaseBindingImpl extends FragmentInAppPurchaseBinding  {

    /**
     * Describes the one included layout: inside view index 0, header_layout is bound into array
     * slot 3, which becomes mboundView0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array that mapBindings fills, and it must cover the
        // highest slot used below, which is 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {3},
            new int[] {jp.garlanor.R.layout.header_layout});
        // Maps views that have ids but no expressions to their slot in the bindings array. Slots 0
        // to 2 are absent here because the constructor reads them as expression views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.tvTitle, 4);
        sViewsWithIds.put(jp.garlanor.R.id.actionBack, 5);
        sViewsWithIds.put(jp.garlanor.R.id.viewPoint, 6);
        sViewsWithIds.put(jp.garlanor.R.id.tvMyPointLabel, 7);
        sViewsWithIds.put(jp.garlanor.R.id.imgPointPurchase, 8);
        sViewsWithIds.put(jp.garlanor.R.id.imgBanner, 9);
        sViewsWithIds.put(jp.garlanor.R.id.tvTitlePopUp, 10);
        sViewsWithIds.put(jp.garlanor.R.id.clPurchaseItem, 11);
        sViewsWithIds.put(jp.garlanor.R.id.txtCommercialTransactionLaw, 12);
        sViewsWithIds.put(jp.garlanor.R.id.txtFundSettlementLaw, 13);
        sViewsWithIds.put(jp.garlanor.R.id.actionOther, 14);
        sViewsWithIds.put(jp.garlanor.R.id.actionCancel, 15);
        sViewsWithIds.put(jp.garlanor.R.id.grFullScreen, 16);
        sViewsWithIds.put(jp.garlanor.R.id.grDialog, 17);
    }
    /**
     * Binding for the included header_layout, taken from slot 3. Invalidation, pending checks, the
     * lifecycle owner and each execute pass are forwarded to it.
     */
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding mboundView0;

    /**
     * mapBindings walks the root once and fills the 18-slot array using sIncludes and
     * sViewsWithIds, and the private constructor unpacks that array.
     */
    public FragmentInAppPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInAppPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that mapBindings assigned, so a slot that disagrees with the
        // tables above hands the wrong view to the base class or fails the cast.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.ScrollView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mainView.setTag(null);
        this.mboundView0 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.rcvPurchaseItem.setTag(null);
        this.tvMyPoint.setTag(null);
        // Tags the root with this binding so that a later lookup from the root view finds this
        // instance instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass runs even if no view model is ever set, and then it writes a null text
        // and a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and lies in both masks, 0xd and 0xe, so the next pass
                // re-reads both the point and the items.
                mDirtyFlags = 0x8L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id this layout uses for its view model. Any other id returns false,
        // so the caller can tell the variable was not taken.
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.InAppPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.InAppPurchaseViewModel Viewmodel) {
        // Local field slot 2 now tracks this view model, replacing any earlier one, and its
        // notifications reach onFieldChange case 2.
        updateRegistration(2, Viewmodel);
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model causes both LiveData to be
            // re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, and forwarding it lets the included header
        // observe its own data as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPoint((jp.garlanor.presentation.base.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelItems((androidx.lifecycle.MutableLiveData<java.util.List<jp.garlanor.presentation.uimodel.PurchaseItemUiModel>>) object, fieldId);
            case 2 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.InAppPurchaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPoint(jp.garlanor.presentation.base.SingleLiveEvent<java.lang.String> ViewmodelPoint, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItems(androidx.lifecycle.MutableLiveData<java.util.List<jp.garlanor.presentation.uimodel.PurchaseItemUiModel>> ViewmodelItems, int fieldId) {
        // Bit 0x2 is only in the items mask 0xe, so a new list leaves the point text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.InAppPurchaseViewModel Viewmodel, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPointValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<jp.garlanor.presentation.uimodel.PurchaseItemUiModel>> viewmodelItems = null;
        jp.garlanor.presentation.base.SingleLiveEvent<java.lang.String> viewmodelPoint = null;
        java.util.List<jp.garlanor.presentation.uimodel.PurchaseItemUiModel> viewmodelItemsValue = null;
        jp.garlanor.presentation.viewmodel.InAppPurchaseViewModel viewmodel = this.viewmodel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers point, view model and invalidate-all. For example, with flags 0x2 (items
            // only), 0x2 & 0xd is 0, so this section is skipped and its registration is kept.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.point
                    viewmodelPoint = viewmodel.getPoint();
                }
                // Points slot 0 at the current point LiveData, replacing any earlier one. A null
                // value stops observing.
                updateLiveDataRegistration(0, viewmodelPoint);


                if (viewmodelPoint != null) {
                    // read viewmodel.point.getValue()
                    viewmodelPointValue = viewmodelPoint.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                }
                updateLiveDataRegistration(1, viewmodelItems);


                if (viewmodelItems != null) {
                    // read viewmodel.items.getValue()
                    viewmodelItemsValue = viewmodelItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the possibly null list to the app's bindDataRecyclerView adapter for the
            // RecyclerView.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rcvPurchaseItem, viewmodelItemsValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so the text is written only when the value was
            // freshly read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyPoint, viewmodelPointValue);
        }
        // The included header binds after this layout's own views, in the same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.point
        flag 1 (0x2L): viewmodel.items
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
