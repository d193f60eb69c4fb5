/*
 * Implements the edit-profile binding. It maps a 26-slot view tree and wires four nested layout
 * bindings: a header, an owner-information form and two partner-information forms. Changes from
 * three of them are tracked in a four-bit dirty mask. No view values are set from variables here.
 * executeBindings clears the mask and runs each nested binding's pending work in a fixed order.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach the same
 * four nested bindings, so a new include must be added to all of them and, if observed, to
 * onFieldChange.
 */
package jp.garlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.garlanor.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 to 4 are the root and the include containers, 5 to 8 the nested bindings, 9
        // to 25 the views with ids. The count must equal the 26 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Each call names the container slot holding the include and the slot that receives its
        // binding. The header in slot 1 goes to slot 5, the owner form in slot 2 to slot 6, and
        // the partner forms in slots 3 and 4 to slots 7 and 8.
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {5},
            new int[] {R.layout.header_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_input_owner_information"},
            new int[] {6},
            new int[] {R.layout.layout_input_owner_information});
        sIncludes.setIncludes(3, 
            new String[] {"layout_input_partner_information"},
            new int[] {7},
            new int[] {R.layout.layout_input_partner_information});
        sIncludes.setIncludes(4, 
            new String[] {"layout_input_partner_information"},
            new int[] {8},
            new int[] {R.layout.layout_input_partner_information});
        // Views with ids take slots 9 to 25, one id per slot, above the include slots so the two
        // ranges never collide.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutEditProfile, 9);
        sViewsWithIds.put(R.id.btnBack, 10);
        sViewsWithIds.put(R.id.appCompatTextView5, 11);
        sViewsWithIds.put(R.id.btnSaveData, 12);
        sViewsWithIds.put(R.id.myInformation, 13);
        sViewsWithIds.put(R.id.linearLayoutCompat, 14);
        sViewsWithIds.put(R.id.avatarUser, 15);
        sViewsWithIds.put(R.id.imgChooseAvatar, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.appCompatTextView4, 18);
        sViewsWithIds.put(R.id.appCompatTextView6, 19);
        sViewsWithIds.put(R.id.imgEditAboutMe, 20);
        sViewsWithIds.put(R.id.cardViewEditAboutMe, 21);
        sViewsWithIds.put(R.id.txtAboutMe, 22);
        sViewsWithIds.put(R.id.partner_information, 23);
        sViewsWithIds.put(R.id.partner_information2, 24);
        sViewsWithIds.put(R.id.frameEditProfile, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Header binding held privately. It has no public field, so only this class's own methods
     * reach it.
     */
    @Nullable
    private final jp.garlanor.databinding.HeaderLayoutBinding mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first,
        // appCompatTextView4, comes from slot 18, and mainContent comes from slot 1, the container
        // of the header include.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.fragment.app.FragmentContainerView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (jp.garlanor.databinding.LayoutInputOwnerInformationBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (jp.garlanor.databinding.LayoutInputPartnerInformationBinding) bindings[7]
            , (jp.garlanor.databinding.LayoutInputPartnerInformationBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[17]
            );
        // Each included binding is registered as contained by this one; the header binding follows
        // the same step once it is read from slot 5.
        setContainedBinding(this.layoutInfo);
        // Tags are removed from the root and the four include containers (slots 0 to 4) after they
        // are stored.
        this.mainContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.garlanor.databinding.HeaderLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rcvPartnerInformation.setTag(null);
        this.rcvPartnerInformation2.setTag(null);
        setContainedBinding(this.targetUser1);
        setContainedBinding(this.targetUser2);
        // Stores this binding on the root under the dataBinding id so later lookups for that view
        // return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, replacing any earlier bits. Each nested binding is then
                // invalidated before a single requestRebind.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        layoutInfo.invalidateAll();
        targetUser1.invalidateAll();
        targetUser2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first nested binding with pending work: header, then owner form, then
        // the two partner forms.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        if (targetUser1.hasPendingBindings()) {
            return true;
        }
        if (targetUser2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is propagated to all four nested bindings so they share this binding's
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
        targetUser1.setLifecycleOwner(lifecycleOwner);
        targetUser2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are targetUser1, targetUser2 and layoutInfo. The header binding has
        // no case, so only three of the four nested bindings can set a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTargetUser1((jp.garlanor.databinding.LayoutInputPartnerInformationBinding) object, fieldId);
            case 1 :
                return onChangeTargetUser2((jp.garlanor.databinding.LayoutInputPartnerInformationBinding) object, fieldId);
            case 2 :
                return onChangeLayoutInfo((jp.garlanor.databinding.LayoutInputOwnerInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTargetUser1(jp.garlanor.databinding.LayoutInputPartnerInformationBinding TargetUser1, int fieldId) {
        // fieldId 0 sets bit 0x1; other field ids return false without touching the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetUser2(jp.garlanor.databinding.LayoutInputPartnerInformationBinding TargetUser2, int fieldId) {
        // fieldId 0 sets bit 0x2 for the second partner form.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInfo(jp.garlanor.databinding.LayoutInputOwnerInformationBinding LayoutInfo, int fieldId) {
        // fieldId 0 sets bit 0x4 for the owner form.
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
        synchronized(this) {
            // The mask is cleared first so changes during the nested runs set new bits. The nested
            // bindings then run in the same order used by invalidateAll.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(layoutInfo);
        executeBindingsOn(targetUser1);
        executeBindingsOn(targetUser2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetUser1
        flag 1 (0x2L): targetUser2
        flag 2 (0x4L): layoutInfo
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
