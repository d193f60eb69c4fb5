/*
 * Implements the step-one binding. Two static tables tell ViewDataBinding.mapBindings where each
 * view goes in a 29-slot array: slot 0 is the root, slot 1 is content, slot 2 is the included
 * panel's binding, and slots 3 to 28 are the views with ids. The constructor casts those slots
 * into the base fields, links the panel as a contained binding, tags the root, and schedules the
 * first pass. The layout has no variables or expressions, so executeBindings only clears the dirty
 * bits and runs the panel. Bit 0x1 marks a panel change and 0x2 a full refresh.
 */
package jp.garlanor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRegisterStepOneBindingImpl extends FragmentRegisterStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots: 0 for the root, 1 for content, 2 for the panel, and 3 to 28 for the 26 views
        // put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Declares that the view in slot 1 includes panel_reg and that its binding is stored in
        // slot 2, which the constructor casts to PanelRegBinding.
        sIncludes.setIncludes(1, 
            new String[] {"panel_reg"},
            new int[] {2},
            new int[] {jp.garlanor.R.layout.panel_reg});
        // Maps each view id to its slot so mapBindings can place views that have an id but no
        // binding expression; moving a slot here needs the same change in the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.garlanor.R.id.bgHeader1, 3);
        sViewsWithIds.put(jp.garlanor.R.id.titleName, 4);
        sViewsWithIds.put(jp.garlanor.R.id.requiredName, 5);
        sViewsWithIds.put(jp.garlanor.R.id.editTextName, 6);
        sViewsWithIds.put(jp.garlanor.R.id.textViewNameCount, 7);
        sViewsWithIds.put(jp.garlanor.R.id.textErrorName, 8);
        sViewsWithIds.put(jp.garlanor.R.id.titleGender, 9);
        sViewsWithIds.put(jp.garlanor.R.id.requiredGender, 10);
        sViewsWithIds.put(jp.garlanor.R.id.groupGender, 11);
        sViewsWithIds.put(jp.garlanor.R.id.radioButtonWomen, 12);
        sViewsWithIds.put(jp.garlanor.R.id.radioButtonMen, 13);
        sViewsWithIds.put(jp.garlanor.R.id.radioButtonOther, 14);
        sViewsWithIds.put(jp.garlanor.R.id.textErrorGender, 15);
        sViewsWithIds.put(jp.garlanor.R.id.titleDateOfBirth, 16);
        sViewsWithIds.put(jp.garlanor.R.id.requiredDateOfBirth, 17);
        sViewsWithIds.put(jp.garlanor.R.id.editTextDateOfBirth, 18);
        sViewsWithIds.put(jp.garlanor.R.id.textErrorDateOfBirth, 19);
        sViewsWithIds.put(jp.garlanor.R.id.titleConsultationContent, 20);
        sViewsWithIds.put(jp.garlanor.R.id.editTextConsultationContent, 21);
        sViewsWithIds.put(jp.garlanor.R.id.textConsultationContentCount, 22);
        sViewsWithIds.put(jp.garlanor.R.id.textErrorConsultationContent, 23);
        sViewsWithIds.put(jp.garlanor.R.id.divider, 24);
        sViewsWithIds.put(jp.garlanor.R.id.llTermOfService, 25);
        sViewsWithIds.put(jp.garlanor.R.id.checkBoxTermsOfService, 26);
        sViewsWithIds.put(jp.garlanor.R.id.btnTermsOfService, 27);
        sViewsWithIds.put(jp.garlanor.R.id.buttonSubmit, 28);
    }
    /**
     * Slot 0, the layout's root ConstraintLayout, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns a 29-element array filled according to the two
     * tables.
     */
    public FragmentRegisterStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot given by sViewsWithIds, in the base constructor's parameter order.
     * For example, btnTermsOfService is bindings[27] because its id was put at 27, and content is
     * bindings[1], the parent of the include.
     */
    private FragmentRegisterStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (jp.garlanor.databinding.PanelRegBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the marker tags that data binding writes onto bound views, so getTag() on them
        // returns null afterwards.
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the panel to this binding so that the panel's rebind requests go through this one.
        setContainedBinding(this.panel);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last, so the first scheduled pass sees the panel linked and the root tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        panel.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
                return onChangePanel((jp.garlanor.databinding.PanelRegBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for fieldId 0; any other fieldId leaves the flags as they
     * are and returns false.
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
