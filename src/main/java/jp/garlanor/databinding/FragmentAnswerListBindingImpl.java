/*
 * Binds an AnswerListViewModel to the answer list screen. The answer list feeds the RecyclerView
 * through a binding adapter, and the empty-user flag switches the empty-data view between VISIBLE
 * and GONE. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a copy of those bits and clears them, re-reads only the sources
 * whose bits are set, re-registers observers on the current LiveData objects and pushes the values
 * into the views. The bits are 0x1 for the answer list, 0x2 for the empty flag, 0x4 for a replaced
 * viewmodel and 0x8 for a full invalidate.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.garlanor.R;

public class FragmentAnswerListBindingImpl extends FragmentAnswerListBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry expressions are found through their tags. This table only gives
        // swipeRefreshLayout, which has an id but no expression, its array slot, 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    }

    public FragmentAnswerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, 0 to 3, and each slot must match the cast used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 0 for the root ConstraintLayout, 1 for the empty-data TextView, 2 for
        // the RecyclerView and 3 for the swipe layout.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Clears the lookup tags that marked the bound views, now that mapBindings has resolved
        // them into fields.
        this.imgEmptyData.setTag(null);
        this.mainContent.setTag(null);
        this.rvAnswerList.setTag(null);
        // Tagging the root with this instance lets later bind or getBinding calls on the same view
        // find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x8 so that the first executeBindings pass reads every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x8 falls inside both masks, 0xd
                // and 0xe, so every source is re-read.
                mDirtyFlags = 0x8L;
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
        // Only id 18 is accepted, the same id that setViewmodel notifies. Any other id returns
        // false so the caller knows nothing was stored.
        if (18 == variableId) {
            setViewmodel((jp.garlanor.presentation.viewmodel.AnswerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.AnswerListViewModel Viewmodel) {
        // Local slot 2 now observes the new viewmodel, and the listener on the old one is dropped.
        // Its events come back through onFieldChange case 2.
        updateRegistration(2, Viewmodel);
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Uses OR so that bits already waiting are kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAnswerList((jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.AnswerUiModel>>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmptyUser((jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodel((jp.garlanor.presentation.viewmodel.AnswerListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAnswerList(jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.AnswerUiModel>> ViewmodelAnswerList, int fieldId) {
        // fieldId 0 means the whole observed object changed. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmptyUser(jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean> ViewmodelEmptyUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(jp.garlanor.presentation.viewmodel.AnswerListViewModel Viewmodel, int fieldId) {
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
        // Taking the copy and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelEmptyUserValue = false;
        java.util.List<jp.garlanor.presentation.uimodel.AnswerUiModel> viewmodelAnswerListValue = null;
        jp.garlanor.presentation.base.SingleLiveEvent<java.util.List<jp.garlanor.presentation.uimodel.AnswerUiModel>> viewmodelAnswerList = null;
        jp.garlanor.presentation.viewmodel.AnswerListViewModel viewmodel = this.viewmodel;
        int viewmodelEmptyUserViewVISIBLEViewGONE = 0;
        jp.garlanor.presentation.base.SingleLiveEvent<java.lang.Boolean> viewmodelEmptyUser = null;
        java.lang.Boolean viewmodelEmptyUserValueBoxed = null;

        // 0xf means at least one of the four source bits is set.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1, 0x4 and 0x8 together: the list changed, the viewmodel was swapped,
                // or everything was invalidated. For example, a dirty value of 0x2 alone gives 0x2
                // & 0xd = 0, so the list is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewmodel != null
                        boolean viewmodelJavaLangObjectNull = false;
                        // read viewmodel
                        jp.garlanor.presentation.viewmodel.AnswerListViewModel viewmodel_1 = null;

                        viewmodelJavaLangObjectNull = (viewmodel) != (null);
                        if (viewmodelJavaLangObjectNull) {


                            viewmodel_1 = viewmodel;

                            viewmodelAnswerList = viewmodel_1.getAnswerList();
                        }


                    // Called even when viewmodelAnswerList is null, so that slot 0 stops observing
                    // the LiveData of a viewmodel that was removed.
                    updateLiveDataRegistration(0, viewmodelAnswerList);


                    // With no viewmodel or no LiveData, viewmodelAnswerListValue stays null and
                    // the adapter receives null.
                    if (viewmodelAnswerList != null) {
                        // read viewmodel.answerList.getValue()
                        viewmodelAnswerListValue = viewmodelAnswerList.getValue();
                    }
                }
                // 0xe is 0x2, 0x4 and 0x8 together, the inputs of the empty-data visibility.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewmodel != null
                        boolean viewmodelJavaLangObjectNull = false;
                        // read viewmodel
                        jp.garlanor.presentation.viewmodel.AnswerListViewModel viewmodel_2 = null;

                        viewmodelJavaLangObjectNull = (viewmodel) != (null);
                        if (viewmodelJavaLangObjectNull) {


                            viewmodel_2 = viewmodel;

                            viewmodelEmptyUser = viewmodel_2.getEmptyUser();
                        }


                    updateLiveDataRegistration(1, viewmodelEmptyUser);


                    if (viewmodelEmptyUser != null) {
                        // read viewmodel.emptyUser.getValue()
                        viewmodelEmptyUserValueBoxed = viewmodelEmptyUser.getValue();
                    }
                    // read safeUnbox(viewmodel.emptyUser.getValue())
                    viewmodelEmptyUserValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmptyUserValueBoxed);
                // Records which branch of the conditional was taken, in the local copy only,
                // because mDirtyFlags was already cleared.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelEmptyUserValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(viewmodel.emptyUser.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelEmptyUserViewVISIBLEViewGONE = ((viewmodelEmptyUserValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // A true flag gives VISIBLE. A false or null flag gives GONE, because safeUnbox turns null
        // into false.
        if ((dirtyFlags & 0xeL) != 0) {

            this.imgEmptyData.setVisibility(viewmodelEmptyUserViewVISIBLEViewGONE);
        }
        // Hands the list, possibly null, to the binding adapter function, which fills
        // rvAnswerList.
        if ((dirtyFlags & 0xdL) != 0) {

            jp.garlanor.presentation.binding.BindingAdapterKt.bindDataRecyclerView(this.rvAnswerList, viewmodelAnswerListValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.answerList
        flag 1 (0x2L): viewmodel.emptyUser
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewmodel.emptyUser ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.emptyUser ? View.VISIBLE : View.GONE
    flag mapping end*/
}
