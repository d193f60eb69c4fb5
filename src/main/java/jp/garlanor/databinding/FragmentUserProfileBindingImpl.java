/*
 * Connects the user profile layout's views to the fields of its base binding and keeps two
 * included sub-bindings in step with it. The static tables tell the library's view-tree walk which
 * slot each tagged or id-bearing view fills, and the private constructor casts those slots into
 * the base constructor's arguments. One dirty-flag word, guarded by the instance lock, records
 * pending work. Field-change callbacks set bits in it, invalidateAll sets its own bit and requests
 * a rebind, and executeBindings clears it and then runs both included bindings. Invalidation and
 * the lifecycle owner are forwarded to both includes so they refresh along with this binding.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.UserProfileViewModel;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        //LayoutBinding 内に存在する layout のリスト取得
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Views inside slot 1, the ConstraintLayout, include two layouts whose bindings fill slots
        // 2 and 3. The array size of 24 must cover every slot up to 23 used below.
        sIncludes.setIncludes(1,
                new String[]{"panel", "panel_line"},
                new int[]{2, 3},
                new int[]{R.layout.panel, R.layout.panel_line});

        //バインドの設置
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 23 hold views found by id rather than by binding tag. Each number must match
        // the index the private constructor reads, so tvTitle goes to slot 7 and is passed on as
        // bindings[7].
        sViewsWithIds.put(R.id.imgAvatar, 4);
        sViewsWithIds.put(R.id.imgRank, 5);
        sViewsWithIds.put(R.id.imgHallOfFame, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.bgContent, 8);
        sViewsWithIds.put(R.id.imgOnlineOffline, 9);
        sViewsWithIds.put(R.id.tvOnlineOffline, 10);
        sViewsWithIds.put(R.id.imgUserLevel, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.layoutReviewTotal, 13);
        sViewsWithIds.put(R.id.tvRating, 14);
        sViewsWithIds.put(R.id.tvReviewCount, 15);
        sViewsWithIds.put(R.id.layoutPointUnlock, 16);
        sViewsWithIds.put(R.id.tvPointChatPrice, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.bgTabLeft, 19);
        sViewsWithIds.put(R.id.bgTabRight, 20);
        sViewsWithIds.put(R.id.textTabLeft, 21);
        sViewsWithIds.put(R.id.textTabRight, 22);
        sViewsWithIds.put(R.id.viewPager, 23);
    }

    @NonNull
    private final ConstraintLayout layoutRoot;

    // 変更フラグ
    private long mDirtyFlags = -1;
    /**
     * Binding of the included panel layout from slot 2, kept in this class; the other include,
     * from slot 3, goes to the base constructor and is used below as panelAvatar.
     */
    @Nullable
    private final PanelBinding panelBinding;


    public FragmentUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 24-slot array, which the private
        // constructor reads by fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the outermost view, the SwipeRefreshLayout. The arguments follow the base
        // constructor's parameter order, not slot order, so indices jump, as in 8, 19, 20, 4.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[11],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[13],
                (PanelLineBinding) bindings[3],
                (SwipeRefreshLayout) bindings[0],
                (LinearLayout) bindings[18],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[7],
                (ViewPager2) bindings[23]);
        // Clears the tag that mapBindings used to locate this view, so the marker is not left on
        // the live view.
        layoutRoot = (ConstraintLayout) bindings[1];
        layoutRoot.setTag(null);
        panelBinding = (PanelBinding) bindings[2];
        // Registering both includes as contained bindings lets the library drive their rebinds
        // through this parent binding.
        setContainedBinding(panelBinding);
        setContainedBinding(panelAvatar);
        refresh.setTag(null);
        // Storing this binding under the library's dataBinding tag on the root lets a later lookup
        // from the root view return this same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is assigned, because invalidateAll calls into panelBinding and
        // panelAvatar.
        invalidateAll();
    }

    // Routes a change of an observed field to its handler
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the panelAvatar binding and 1 is the view model. Any other id falls
        // through to false, so this binding asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangePanelAvatar((PanelLineBinding) object, fieldId);
            case 1:
                return onChangeViewmodel((UserProfileViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x4, the full-invalidation bit; 0x1 and 0x2 come from
            // the field-change handlers below. Any nonzero value counts as pending.
            mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so the rebind requested next also covers their views.
        panelBinding.invalidateAll();
        panelAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the read of the flag word. The includes are asked after it is
            // released, and either one with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panelBinding.hasPendingBindings()) {
            return true;
        }
        if (panelAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The word is cleared before the includes run, so a change that lands meanwhile sets a
            // fresh bit and leads to another pass rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(panelBinding);
        executeBindingsOn(panelAvatar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so any lifecycle-aware observation in them follows the
        // same lifecycle as this binding.
        panelBinding.setLifecycleOwner(lifecycleOwner);
        panelAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted. Any other id returns false to tell the caller this
        // layout has no such variable.
        if (18 == variableId) {
            setViewmodel((UserProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable UserProfileViewModel Viewmodel) {
        // Only stores the reference in the base class field.
        this.mViewmodel = Viewmodel;
    }

    private boolean onChangePanelAvatar(PanelLineBinding panelAvatar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which tells the library a rebind is needed.
        // Other field ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodel(UserProfileViewModel viewmodel, int fieldId) {
        // Same pattern as the panelAvatar handler, but with bit 0x2. For example, flags of 0x1
        // become 0x3 after this runs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
