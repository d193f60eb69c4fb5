/*
 * Maps the timeline layout's views into the base binding and implements the binding lifecycle for
 * a layout with no variables or observed fields. mapBindings fills a six-slot array using the
 * static id table, and the constructor hands five of those slots to the base class while keeping
 * slot 0 as the scroll root. The dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.garlanor.R;

public class FragmentUserTimelineBindingImpl extends FragmentUserTimelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 must match the indices read in the constructor; slot 0 is the
        // NestedScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.specialFortunes, 2);
        sViewsWithIds.put(R.id.consultation, 3);
        sViewsWithIds.put(R.id.view_border, 4);
        sViewsWithIds.put(R.id.textAbout, 5);
    }

    @NonNull
    private final NestedScrollView scrollRoot;

    /**
     * Every bit is set at first; the constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentUserTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not the slots: consultation is slot 3 but the
        // second view argument, and specialFortunes is slot 2.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1], (FlexboxLayout) bindings[3],
                (FlexboxLayout) bindings[2], (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[4]);
        scrollRoot = (NestedScrollView) bindings[0];
        scrollRoot.setTag(null);
        // This tag lets a lookup from the root view find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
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
        // Any id is reported as set, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    // No observed fields in this layout
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; nothing in this class writes to the views.
            mDirtyFlags = 0;
        }
    }
}
