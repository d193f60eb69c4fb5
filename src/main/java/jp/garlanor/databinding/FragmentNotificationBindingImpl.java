/*
 * Connects the notification screen's views to a NotificationViewModel. The constructor pulls the
 * views out of the inflated root. The setter and the change callbacks record which inputs changed
 * as bits in mDirtyFlags, always while holding the object's lock. executeBindings takes that mask,
 * clears it, and re-reads only the live values whose bits are set. From those values it sets the
 * visibility of two views and fills the notification list. The bits are 0x1 for isEmpty, 0x2 for
 * the model itself, 0x4 for bindingData and 0x8 for a full invalidation.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only swPush is looked up by id; its slot 4 is the one the private constructor casts to
        // the SwipeRefreshLayout.
        sViewsWithIds.put(R.id.swPush, 4);
    }
    @NonNull
    private final android.widget.TextView emptyText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, which matches indices 0 to 4 read by the private
        // constructor; a mismatch would make those casts index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has located the bound views, their tags are cleared.
        this.mboundView0.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.noNoti.setTag(null);
        this.rvNotification.setTag(null);
        // Stores this binding on the root under the dataBinding key, so later lookups on the same
        // view return this instance instead of binding it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the first executeBindings sees complete
        // view references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier mask. Bit 0x8 is inside both masks that executeBindings
                // tests: 0xb (0x8|0x2|0x1) and 0xe (0x8|0x4|0x2). So this single bit refreshes
                // both the visibility and the list.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings; the views are not updated on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending whenever any dirty bit has been set since the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this binding uses for its viewmodel variable. Any other id leaves state
        // untouched and returns false, so the caller can tell the variable was not applied.
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.NotificationViewModel Viewmodel) {
        // Observes the new model in registration slot 1, which onFieldChange maps back to
        // onChangeViewmodel; a null model drops the observation.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in both 0xb and 0xe, so swapping the model re-reads both isEmpty and
            // bindingData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Slot 0 is isEmpty, slot 1 is the model and slot 2
        // is bindingData, matching the numbers passed when registering. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsEmpty((jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.NotificationViewModel) object, fieldId);
            case 2 :
                return onChangeViewmodelBindingData((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.NotifyUiMode>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsEmpty(jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean> ViewmodelIsEmpty, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, sets a dirty bit and returns
        // true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.NotificationViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBindingData(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.NotifyUiMode>> ViewmodelBindingData, int fieldId) {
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
            // The mask is copied and zeroed under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsEmpty = null;
        jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean> viewmodelIsEmptyJavaLangObjectNull = null;
        int viewmodelIsEmptyViewVISIBLEViewGONE = 0;
        jp.garlanor.presentation.viewmodel.NotificationViewModel viewmodel = mViewmodel;
        java.util.List<jp.garlanor.presentation.uimodel.NotifyUiMode> viewmodelBindingDataGetValue = null;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.NotifyUiMode>> viewmodelBindingData = null;

        // 0xf covers all four input bits; without any of them nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isEmpty
                    viewmodelIsEmptyJavaLangObjectNull = viewmodel.isEmpty();
                }
                // Re-registers slot 0 on each pass. A null value, as when the model is null, drops
                // the observation, so stale LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewmodelIsEmptyJavaLangObjectNull);

                // When the model or its value is null, safeUnbox turns the null Boolean into
                // false. For example, a null model gives GONE for both views.
                if (viewmodelIsEmptyJavaLangObjectNull != null) {
                    // read viewmodel.isEmpty.getValue()
                    viewmodelIsEmpty = viewmodelIsEmptyJavaLangObjectNull.getValue();
                }

                // read safeUnbox(viewmodel.isEmpty.getValue())
                viewmodelIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEmpty);
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewmodelIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read safeUnbox(viewmodel.isEmpty.getValue()) ? View.VISIBLE : View.GONE
                viewmodelIsEmptyViewVISIBLEViewGONE = ((viewmodelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is bindingData, the model and full invalidation; an isEmpty change alone (0x1)
            // skips reading the list.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.bindingData
                    viewmodelBindingData = viewmodel.getBindingData();
                }
                // Slot 2 matches onFieldChange case 2, so new list emissions come back as bit 0x4.
                updateLiveDataRegistration(2, viewmodelBindingData);

                if (viewmodelBindingData != null) {
                    // read viewmodel.bindingData.getValue()
                    viewmodelBindingDataGetValue = viewmodelBindingData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // emptyText and noNoti share one value: VISIBLE only when isEmpty is true,
                // otherwise GONE.
                this.emptyText.setVisibility(viewmodelIsEmptyViewVISIBLEViewGONE);
                this.noNoti.setVisibility(viewmodelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The list may be null, when there is no model or no value yet, and is passed as
                // is to the adapter helper.
                jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvNotification, viewmodelBindingDataGetValue);
        }
    }
    /**
     * All bits start set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
