/*
 * Binds the review-list screen to a ReviewedViewModel. Four SingleLiveEvent fields on the view
 * model drive two things: the visibility of the recommended and all-review sections, and the lists
 * handed to bindDataRecyclerView. setViewmodel, invalidateAll and the change handlers only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * under the object lock and clears them, re-reads only the affected LiveData, updates the views,
 * and then executes the included toolbar and panel bindings. onFieldChange maps local field ids 0
 * to 5 back to the handler that sets the bit 1 << id.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public class ActivityReviewListBindingImpl extends ActivityReviewListBinding  {

    /**
     * Describes the two included layouts: index 0 (the root) includes toolbar_review_list in
     * binding slot 6, and index 1 includes panel in slot 7. The table is sized for the same 15
     * slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bindings of their own to fixed slots 8 to 14, so the
     * constructor can cast bindings[n] to each of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_review_list"},
            new int[] {6},
            new int[] {R.layout.toolbar_review_list});
        sIncludes.setIncludes(1, 
            new String[] {"panel"},
            new int[] {7},
            new int[] {R.layout.panel});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.headerReview, 9);
        sViewsWithIds.put(R.id.comprehensive, 10);
        sViewsWithIds.put(R.id.totalRatingBar, 11);
        sViewsWithIds.put(R.id.totalNumber, 12);
        sViewsWithIds.put(R.id.numberReviews, 13);
        sViewsWithIds.put(R.id.dividerTitleAllReview, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root-level layouts from slots 0 and 1; the shown code references them only to clear their
     * tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final jp.garlanor.databinding.PanelBinding mboundView11;

    /**
     * Sets bit 0x1 when the included toolbar reports a change on field 0 and returns true so a
     * rebind is scheduled. Any other field id is ignored and returns false.
     */
    private boolean onChangeToolbar(jp.garlanor.databinding.ToolbarReviewListBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 is part of every mask tested in executeBindings (0x62, 0x64, 0x68, 0x70), so
     * swapping or changing the view model object re-reads all four LiveData fields.
     */
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.ReviewedViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * mapBindings walks the root view once, using sIncludes and sViewsWithIds, and fills a 15-slot
     * array that the private constructor then casts slot by slot.
     */
    public ActivityReviewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order passed to super must match the superclass parameter order. Slots 0, 1 and 7
     * are kept here instead, as the two root layouts and the panel binding.
     */
    private ActivityReviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (jp.garlanor.databinding.ToolbarReviewListBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (jp.garlanor.presentation.widget.CustomRatingBar) bindings[11]
            );
        // The layout tags on bound views exist only so mapBindings can find them; clearing them
        // afterwards leaves the view tags free.
        this.listReviewed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (jp.garlanor.databinding.PanelBinding) bindings[7];
        // Makes this binding the panel's parent, so the panel's rebinds are driven through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.rvRecommendReview.setTag(null);
        this.titleAllReview.setTag(null);
        this.titleRecommendReview.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view under the dataBinding tag so it can be looked up
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs with every bit already set, from the field initializer, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits. 0x40 lies inside every
                // branch mask, so this single bit refreshes all four LiveData reads.
                mDirtyFlags = 0x40L;
        }
        // The included bindings track their own dirty state, so they are invalidated separately.
        toolbar.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if any bit of this binding is set, or if either included
            // binding reports pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the viewmodel variable
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.ReviewedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.ReviewedViewModel Viewmodel) {
        // Registers the new view model in local field slot 5 before storing it, so later changes
        // to it reach onChangeViewmodel.
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces to observers of this binding that the variable with id 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings, so LiveData inside them is
        // observed under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1 to 4 are the LiveData slots registered in executeBindings and id 5 is the
        // view model from setViewmodel. Each case ends in a handler that sets bit 1 << id, for
        // example id 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((jp.garlanor.databinding.ToolbarReviewListBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelEmptyDataRecommendReview((jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelAllReviewList((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.ReviewUIModel>>) object, fieldId);
            case 3 :
                return onChangeViewmodelEmptyDataAllRecommend((jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelRecommendReviewList((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.ReviewUIModel>>) object, fieldId);
            case 5 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.ReviewedViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the recommended-section visibility branch (mask 0x62).
     */
    private boolean onChangeViewmodelEmptyDataRecommendReview(jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean> ViewmodelEmptyDataRecommendReview, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the all-review list branch (mask 0x64).
     */
    private boolean onChangeViewmodelAllReviewList(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.ReviewUIModel>> ViewmodelAllReviewList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the branch that sets the visibility of listReviewed and titleAllReview
     * (mask 0x68).
     */
    private boolean onChangeViewmodelEmptyDataAllRecommend(jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean> ViewmodelEmptyDataAllRecommend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the recommended list branch (mask 0x70).
     */
    private boolean onChangeViewmodelRecommendReviewList(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.ReviewUIModel>> ViewmodelRecommendReviewList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each view-model field has its own mask made of its bit, 0x20 and 0x40. For example, a change
     * to emptyDataRecommendReview alone sets 0x2, which matches only mask 0x62, so only
     * rvRecommendReview and titleRecommendReview are updated.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int viewmodelEmptyDataRecommendReviewViewVISIBLEViewGONE = 0;
        java.util.List<jp.garlanor.presentation.uimodel.ReviewUIModel> viewmodelRecommendReviewListValue = null;
        java.util.List<jp.garlanor.presentation.uimodel.ReviewUIModel> viewmodelAllReviewListValue = null;
        int viewmodelEmptyDataAllRecommendViewVISIBLEViewGONE = 0;
        jp.garlanor.presentation.viewmodel.ReviewedViewModel viewmodel = mViewmodel;
        jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean> viewmodelEmptyDataRecommendReview = null;
        java.lang.Boolean viewmodelEmptyDataRecommendReviewGetValue = null;
        jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean> viewmodelEmptyDataAllRecommend = null;
        boolean ViewmodelEmptyDataRecommendReviewGetValueNot = false;
        java.lang.Boolean viewmodelEmptyDataAllRecommendGetValue = null;
        boolean ViewmodelEmptyDataAllRecommendGetValueNot = false;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.ReviewUIModel>> viewmodelAllReviewList = null;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.ReviewUIModel>> viewmodelRecommendReviewList = null;

        // Copying and clearing under the lock means changes that arrive while views are being
        // updated set fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7e covers bits 0x2 to 0x40. When only the toolbar bit 0x1 is set, every view-model
        // read is skipped and only the included bindings run.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.emptyDataRecommendReview
                        viewmodelEmptyDataRecommendReview = viewmodel.getEmptyDataRecommendReview();
                    }
                    // The registration is updated with whatever instance the view model now
                    // returns, even null. Slot 1 therefore follows a replaced LiveData object.
                    updateLiveDataRegistration(1, viewmodelEmptyDataRecommendReview);


                    // A null view model, a null LiveData or a null value all leave the Boolean
                    // null. safeUnbox turns null into false, so the negation is true and the
                    // recommended views become VISIBLE; only a true value hides them.
                    if (viewmodelEmptyDataRecommendReview != null) {
                        // read viewmodel.emptyDataRecommendReview.getValue()
                        viewmodelEmptyDataRecommendReviewGetValue = viewmodelEmptyDataRecommendReview.getValue();
                    }


                    // read !(viewmodel.emptyDataRecommendReview.getValue())
                    ViewmodelEmptyDataRecommendReviewGetValueNot = !(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyDataRecommendReviewGetValue));
                // The chosen branch is recorded in the local snapshot as 0x100 for VISIBLE or 0x80
                // for GONE, matching flags 8 and 7 of the mapping.
                if((dirtyFlags & 0x62L) != 0) {
                    if(ViewmodelEmptyDataRecommendReviewGetValueNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !(viewmodel.emptyDataRecommendReview.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelEmptyDataRecommendReviewViewVISIBLEViewGONE = ((ViewmodelEmptyDataRecommendReviewGetValueNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // If the view model or its LiveData is null, viewmodelAllReviewListValue stays null
            // and is still passed to bindDataRecyclerView below.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.allReviewList
                        viewmodelAllReviewList = viewmodel.getAllReviewList();
                    }
                    updateLiveDataRegistration(2, viewmodelAllReviewList);


                    if (viewmodelAllReviewList != null) {
                        // read viewmodel.allReviewList.getValue()
                        viewmodelAllReviewListValue = viewmodelAllReviewList.getValue();
                    }
            }
            // Same null-to-VISIBLE rule as the recommended section: a null or false value shows
            // listReviewed and titleAllReview, and true hides them.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.emptyDataAllRecommend
                        viewmodelEmptyDataAllRecommend = viewmodel.getEmptyDataAllRecommend();
                    }
                    updateLiveDataRegistration(3, viewmodelEmptyDataAllRecommend);


                    if (viewmodelEmptyDataAllRecommend != null) {
                        // read viewmodel.emptyDataAllRecommend.getValue()
                        viewmodelEmptyDataAllRecommendGetValue = viewmodelEmptyDataAllRecommend.getValue();
                    }


                    // read !(viewmodel.emptyDataAllRecommend.getValue())
                    ViewmodelEmptyDataAllRecommendGetValueNot = !(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyDataAllRecommendGetValue));
                if((dirtyFlags & 0x68L) != 0) {
                    if(ViewmodelEmptyDataAllRecommendGetValueNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !(viewmodel.emptyDataAllRecommend.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelEmptyDataAllRecommendViewVISIBLEViewGONE = ((ViewmodelEmptyDataAllRecommendGetValueNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The recommended list follows the same path in slot 4, and a null LiveData again
            // yields a null list.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.recommendReviewList
                        viewmodelRecommendReviewList = viewmodel.getRecommendReviewList();
                    }
                    updateLiveDataRegistration(4, viewmodelRecommendReviewList);


                    if (viewmodelRecommendReviewList != null) {
                        // read viewmodel.recommendReviewList.getValue()
                        viewmodelRecommendReviewListValue = viewmodelRecommendReviewList.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Both all-review views share one computed visibility, so they are always shown or
            // hidden together.
            this.listReviewed.setVisibility(viewmodelEmptyDataAllRecommendViewVISIBLEViewGONE);
            this.titleAllReview.setVisibility(viewmodelEmptyDataAllRecommendViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Guarded by mask 0x64, so changes to the visibility fields alone don't rebind this
            // list.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.listReviewed, viewmodelAllReviewListValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both recommended views take the same value, computed in the 0x62 branch above.
            this.rvRecommendReview.setVisibility(viewmodelEmptyDataRecommendReviewViewVISIBLEViewGONE);
            this.titleRecommendReview.setVisibility(viewmodelEmptyDataRecommendReviewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Guarded by mask 0x70, so this list is pushed only when its LiveData, the view model
            // or invalidateAll changed.
            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvRecommendReview, viewmodelRecommendReviewListValue);
        }
        // The included bindings execute last, after this layout's views are updated. Their own
        // dirty state decides what they change.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewmodel.emptyDataRecommendReview
        flag 2 (0x4L): viewmodel.allReviewList
        flag 3 (0x8L): viewmodel.emptyDataAllRecommend
        flag 4 (0x10L): viewmodel.recommendReviewList
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): emptyDataRecommendReview views GONE
        flag 8 (0x100L): emptyDataRecommendReview views VISIBLE
        flag 9 (0x200L): emptyDataAllRecommend views GONE
        flag 10 (0x400L): emptyDataAllRecommend views VISIBLE
    flag mapping end*/
}
