/*
 * Binds fragment_new_parrent_ranking. The constructor maps the root, the included tab layout and
 * thirteen id'd views into slots, then invalidateAll schedules a first pass. setViewModel and the
 * change callbacks set dirty bits under the lock. executeBindings clears those bits, pushes the
 * view model into the tab layout when bit 0x2 or 0x4 is set, and then runs the tab layout's own
 * pending bindings. The tab layout is a contained child binding, so invalidation, pending checks
 * and the lifecycle owner are all forwarded to it as well.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_new_parrent_ranking. Its only expression passes viewModel on to the
 * included tab_layout_ranking binding.
 */
public class FragmentNewParrentRankingBindingImpl extends FragmentNewParrentRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root, 1 the included tab_layout_ranking binding (a direct child of
        // the root), and 2 to 14 the id'd views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Index 0 is the layout that holds the include, the root here. The include tag
        // tab_layout_ranking fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tab_layout_ranking"},
            new int[] {1},
            new int[] {jp.garlanor.R.layout.tab_layout_ranking});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.title, 2);
        sViewsWithIds.put(jp.garlanor.R.id.hsvFilterRank, 3);
        sViewsWithIds.put(jp.garlanor.R.id.rgFilterRank, 4);
        sViewsWithIds.put(jp.garlanor.R.id.rbHallOfFame, 5);
        sViewsWithIds.put(jp.garlanor.R.id.rbAll, 6);
        sViewsWithIds.put(jp.garlanor.R.id.rbNew, 7);
        sViewsWithIds.put(jp.garlanor.R.id.rbLegend, 8);
        sViewsWithIds.put(jp.garlanor.R.id.rbBlack, 9);
        sViewsWithIds.put(jp.garlanor.R.id.rbPlatinum, 10);
        sViewsWithIds.put(jp.garlanor.R.id.rbDiamond, 11);
        sViewsWithIds.put(jp.garlanor.R.id.rbGold, 12);
        sViewsWithIds.put(jp.garlanor.R.id.viewPager, 13);
        sViewsWithIds.put(jp.garlanor.R.id.fcvRankHallOfFame, 14);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public FragmentNewParrentRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15 views or child bindings in
        // slot order. The private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewParrentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the base class's parameter order, not the slot order, so
        // bindings[14] comes first. Swapping two RadioButton casts would still compile but would
        // wire the wrong buttons.
        super(bindingComponent, root
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[4]
            , (jp.garlanor.databinding.TabLayoutRankingBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's layout tag is no longer needed once the tree is mapped, so it is cleared.
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container, so the child is driven from
        // this binding's passes.
        setContainedBinding(this.tabLayout);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only flag 0x4, which still passes the 0x6 test in executeBindings. So viewModel is
        // pushed to the tab layout once, as null if it is not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidate replaces any pending bits
                // with the single flag 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is BR.viewModel. Any other id, including 18 (viewmodel), is rejected with false.
        if (17 == variableId) {
            setViewModel((jp.garlanor.presentation.viewmodel.ParentRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.garlanor.presentation.viewmodel.ParentRankingViewModel ViewModel) {
        // Moves observation at local id 1 to the new view model and drops the observer on the old
        // one; null only unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners of this binding that id 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for any LiveData it observes.
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is tabLayout and id 1 is viewModel, matching the flag mapping below.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayout((jp.garlanor.databinding.TabLayoutRankingBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((jp.garlanor.presentation.viewmodel.ParentRankingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayout(jp.garlanor.databinding.TabLayoutRankingBinding TabLayout, int fieldId) {
        // Only fieldId 0 (every property) sets a flag. A change to one named property returns
        // false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(jp.garlanor.presentation.viewmodel.ParentRankingViewModel ViewModel, int fieldId) {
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
            // The bits are read and cleared under the lock, so a change made during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.garlanor.presentation.viewmodel.ParentRankingViewModel viewModel = mViewModel;
        // 0x6 means viewModel changed (0x2) or a full invalidate happened (0x4). A tabLayout
        // change alone (0x1) only reruns the child below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tabLayout.setViewModel(viewModel);
        }
        // Runs the child's pending bindings on every pass, after it has received the view model,
        // even when no bit matched.
        executeBindingsOn(tabLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
