/*
 * Concrete binding for the media-menu sheet. A static table places the panel_template include in
 * slot 1 and eighteen id'd views in slots 2 through 19. mapBindings fills a 20-entry array from
 * the inflated tree, and the constructor casts each entry into a superclass field. There are no
 * layout variables or expressions, so the work is bookkeeping on mDirtyFlags and forwarding to
 * panel: invalidateAll and onChangePanel raise flags, hasPendingBindings reads them along with the
 * panel's state, and executeBindings clears them and runs the include.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetMediaMenuBindingImpl extends BottomSheetMediaMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots in all: the root at 0, the include at 1 and views at 2 through 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"panel_template"},
            new int[] {1},
            new int[] {jp.garlanor.R.layout.panel_template});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.bg, 2);
        sViewsWithIds.put(jp.garlanor.R.id.topPanel, 3);
        sViewsWithIds.put(jp.garlanor.R.id.centerPanel, 4);
        sViewsWithIds.put(jp.garlanor.R.id.imgDivider, 5);
        sViewsWithIds.put(jp.garlanor.R.id.buttonClose, 6);
        sViewsWithIds.put(jp.garlanor.R.id.title, 7);
        sViewsWithIds.put(jp.garlanor.R.id.panelTop, 8);
        sViewsWithIds.put(jp.garlanor.R.id.panelBottom, 9);
        // Each camera or picker row pairs a layout with its icon in consecutive slots, such as
        // layoutCamera 10 and imgCamera 11. The constructor reads these by number, so renumbering
        // here must be matched there.
        sViewsWithIds.put(jp.garlanor.R.id.layoutCamera, 10);
        sViewsWithIds.put(jp.garlanor.R.id.imgCamera, 11);
        sViewsWithIds.put(jp.garlanor.R.id.layoutImagePicker, 12);
        sViewsWithIds.put(jp.garlanor.R.id.imgImagePicker, 13);
        sViewsWithIds.put(jp.garlanor.R.id.layoutVideoCamera, 14);
        sViewsWithIds.put(jp.garlanor.R.id.imgVideoCamera, 15);
        sViewsWithIds.put(jp.garlanor.R.id.layoutVideoPicker, 16);
        sViewsWithIds.put(jp.garlanor.R.id.imgVideoPicker, 17);
        sViewsWithIds.put(jp.garlanor.R.id.layoutGallery, 18);
        sViewsWithIds.put(jp.garlanor.R.id.imgGallery, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetMediaMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Any slot whose view is missing from the inflated tree stays null in the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BottomSheetMediaMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers. For example, bindings[19]
        // (imgGallery) comes sixth because the fields are alphabetical.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (jp.garlanor.databinding.PanelTemplateBinding) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Root slot 0 is kept privately, and its tag is cleared once mapping has read it.
        this.mboundView0.setTag(null);
        setContainedBinding(panel);
        // Stored under the library's dataBinding tag id, so a later lookup on root finds this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending panel bit (0x1) is dropped;
                // executeBindings runs the panel regardless.
                mDirtyFlags = 0x2L;
        }
        panel.invalidateAll();
        // Posts a rebind; executeBindings does not run synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include also counts, so callers of executePendingBindings see the panel's
        // work.
        if (panel.hasPendingBindings()) {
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
        // Keeps the include on the same lifecycle owner as this binding.
        panel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the panel, is observed. Other ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePanel((jp.garlanor.databinding.PanelTemplateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanel(jp.garlanor.databinding.PanelTemplateBinding Panel, int fieldId) {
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the panel only if it has pending bindings.
        ViewDataBinding.executeBindingsOn(panel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panel
        flag 1 (0x2L): null
    flag mapping end*/
}
