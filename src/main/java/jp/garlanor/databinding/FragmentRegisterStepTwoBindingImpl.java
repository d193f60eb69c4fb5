/*
 * Implements the step-two binding. The static tables give ViewDataBinding.mapBindings an 18-slot
 * layout: slot 0 is the root, slot 1 is content, slot 2 is the included panel, and slots 3 to 17
 * are the 15 views with ids. The constructor casts the slots into the base fields, links and tags
 * as needed, then schedules a first pass. With no variables or expressions, executeBindings only
 * resets the dirty bits and runs the panel. Bit 0x1 marks a panel change and 0x2 a full refresh.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRegisterStepTwoBindingImpl extends FragmentRegisterStepTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 = 3 fixed slots (root, content, panel) plus 15 id'd views at 3 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1 is the view that includes panel_reg, and slot 2 receives its binding.
        sIncludes.setIncludes(1, 
            new String[] {"panel_reg"},
            new int[] {2},
            new int[] {jp.garlanor.R.layout.panel_reg});
        // Resource ids map to fixed slots; any change here must be mirrored in the constructor's
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.bgHeader2, 3);
        sViewsWithIds.put(jp.garlanor.R.id.titlePartnerName, 4);
        sViewsWithIds.put(jp.garlanor.R.id.editTextPartnerName, 5);
        sViewsWithIds.put(jp.garlanor.R.id.textViewPartnerNameCount, 6);
        sViewsWithIds.put(jp.garlanor.R.id.titleGender, 7);
        sViewsWithIds.put(jp.garlanor.R.id.groupGender, 8);
        sViewsWithIds.put(jp.garlanor.R.id.radioButtonWomen, 9);
        sViewsWithIds.put(jp.garlanor.R.id.radioButtonMen, 10);
        sViewsWithIds.put(jp.garlanor.R.id.radioButtonOther, 11);
        sViewsWithIds.put(jp.garlanor.R.id.titleDateOfBirth, 12);
        sViewsWithIds.put(jp.garlanor.R.id.editTextDateOfBirth, 13);
        sViewsWithIds.put(jp.garlanor.R.id.titlePartnerRelationship, 14);
        sViewsWithIds.put(jp.garlanor.R.id.editTextPartnerRelationship, 15);
        sViewsWithIds.put(jp.garlanor.R.id.textViewPartnerRelationshipCount, 16);
        sViewsWithIds.put(jp.garlanor.R.id.buttonSubmit, 17);
    }
    /**
     * Slot 0, the root ConstraintLayout, held so its marker tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns an 18-element array filled by walking root against the tables above.
     */
    public FragmentRegisterStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * For example, buttonSubmit is bindings[17] and editTextPartnerRelationship is bindings[15],
     * matching where their ids were put; the order follows the base constructor's parameters.
     */
    private FragmentRegisterStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.RadioGroup) bindings[8]
            , (jp.garlanor.databinding.PanelRegBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Removes the marker tags that data binding writes onto bound views, so their getTag()
        // returns null afterwards.
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the panel so that its rebind requests are routed through this binding.
        setContainedBinding(this.panel);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Done last, after the panel is linked and the root is tagged.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x2 rather than ORing, invalidates the panel as well, then schedules
     * a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        panel.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has dirty bits or the panel has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist in this layout, so every id yields true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the same owner to the panel so both observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        panel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the panel's slot, is handled; other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePanel((jp.garlanor.databinding.PanelRegBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for fieldId 0; other field ids change nothing.
     */
    private boolean onChangePanel(jp.garlanor.databinding.PanelRegBinding Panel, int fieldId) {
        // field id 0 means any field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the bits first so that changes arriving while the panel runs mark a new pass; there
     * are no expressions of its own to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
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
