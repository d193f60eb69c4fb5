/*
 * Builds the concrete binding for activity_profile_page by walking the inflated tree once into a
 * 16-slot array. Slot 0 is the root, slot 1 the included header_layout binding, and slots 2 to 15
 * the views listed by id. The header binding is registered as contained, and invalidation,
 * pending-binding checks, lifecycle owner changes and execution are each passed on to it. Dirty
 * state sits in mDirtyFlags, read and written under a lock on this. With no variables or observed
 * fields, executing bindings only clears the flags and runs the header's bindings.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProfilePageBindingImpl extends ActivityProfilePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits directly under the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {jp.garlanor.R.layout.header_layout});
        // Maps each view id to its slot. For example, R.id.bgFooter lands in bindings[9], which
        // the private constructor passes as bgFooter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.toolbar, 2);
        sViewsWithIds.put(jp.garlanor.R.id.btnBack, 3);
        sViewsWithIds.put(jp.garlanor.R.id.llPoint, 4);
        sViewsWithIds.put(jp.garlanor.R.id.tvPoint, 5);
        sViewsWithIds.put(jp.garlanor.R.id.btnShowMore, 6);
        sViewsWithIds.put(jp.garlanor.R.id.viewPagerProfile, 7);
        sViewsWithIds.put(jp.garlanor.R.id.viewBottom, 8);
        sViewsWithIds.put(jp.garlanor.R.id.bgFooter, 9);
        sViewsWithIds.put(jp.garlanor.R.id.goToChat, 10);
        sViewsWithIds.put(jp.garlanor.R.id.buttonFollow, 11);
        sViewsWithIds.put(jp.garlanor.R.id.textUserTitle, 12);
        sViewsWithIds.put(jp.garlanor.R.id.buttonReview, 13);
        sViewsWithIds.put(jp.garlanor.R.id.goToRqLetter, 14);
        sViewsWithIds.put(jp.garlanor.R.id.txtLetter, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding mboundView0;

    public ActivityProfilePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order, so a change to
        // either list must be matched in the other.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[1];
        // Registers the header as a child of this binding so its rebinds run through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tags the root with this binding so a later bind or lookup on the same view returns this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 0x1 is the one whole-layout flag listed
                // below.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before running, so an invalidation arriving during
            // execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
