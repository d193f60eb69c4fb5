/*
 * Concrete binding for the template-menu sheet. Static tables give the panel_template include slot
 * 1 and fifteen id'd views slots 2 through 16, mapBindings fills a 17-entry array, and the
 * constructor casts each entry into its superclass field. No variables or expressions exist, so
 * the behaviour lies in mDirtyFlags and in forwarding every invalidate, pending check, lifecycle
 * owner and execution to panel.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetTemplateMenuBindingImpl extends BottomSheetTemplateMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root, the include and fifteen id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"panel_template"},
            new int[] {1},
            new int[] {jp.garlanor.R.layout.panel_template});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.bg, 2);
        sViewsWithIds.put(jp.garlanor.R.id.topPanel, 3);
        sViewsWithIds.put(jp.garlanor.R.id.centerPanel, 4);
        sViewsWithIds.put(jp.garlanor.R.id.imgDivider, 5);
        sViewsWithIds.put(jp.garlanor.R.id.title, 6);
        sViewsWithIds.put(jp.garlanor.R.id.panelTop, 7);
        sViewsWithIds.put(jp.garlanor.R.id.panelBottom, 8);
        // The seven template rows take consecutive slots 9 through 15, in order from First to
        // Seventh, and buttonClose is placed last at 16.
        sViewsWithIds.put(jp.garlanor.R.id.layoutTemplateFirst, 9);
        sViewsWithIds.put(jp.garlanor.R.id.layoutTemplateSecond, 10);
        sViewsWithIds.put(jp.garlanor.R.id.layoutTemplateThird, 11);
        sViewsWithIds.put(jp.garlanor.R.id.layoutTemplateFourth, 12);
        sViewsWithIds.put(jp.garlanor.R.id.layoutTemplateFifth, 13);
        sViewsWithIds.put(jp.garlanor.R.id.layoutTemplateSixth, 14);
        sViewsWithIds.put(jp.garlanor.R.id.layoutTemplateSeventh, 15);
        sViewsWithIds.put(jp.garlanor.R.id.buttonClose, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetTemplateMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomSheetTemplateMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[16] is buttonClose, passed second because the arguments follow the superclass's
        // alphabetical parameters. Likewise, layoutTemplateFifth (13) comes before First (9).
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (jp.garlanor.databinding.PanelTemplateBinding) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no public field; it is held privately and its tag is cleared.
        this.mboundView0.setTag(null);
        // Without this, the panel would schedule rebinds independently of this binding.
        setContainedBinding(panel);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Puts the flags at 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier value is discarded, not merged.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so one call refreshes both.
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that also guards the writes in onChangePanel and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        panel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the panel binding registered as field 0; the cast assumes nothing
                // else uses that id.
                return onChangePanel((jp.garlanor.databinding.PanelTemplateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanel(jp.garlanor.databinding.PanelTemplateBinding Panel, int fieldId) {
        switch (fieldId) {
            // Any other fieldId is ignored and returns false. For id 0 the panel bit 0x1 is set;
            // for example, 0x0 after a run becomes 0x1.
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
            // Reset first, so a change arriving during the panel's run survives as a new bit.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(panel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panel
        flag 1 (0x2L): null
    flag mapping end*/
}
