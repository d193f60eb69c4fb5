/*
 * Holds typed references to the nine entry rows of the partner-information form in
 * layout_input_partner_information, and offers static entry points that create such a binding or
 * attach one to existing views. Two rows are ItemEditProfileInputStyleView and seven are
 * ItemEditProfileChooseStyleView. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result.
 * A subclass locates the views and passes them to the constructor; this type only stores them.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView;
import jp.garlanor.presentation.widget.editprofile.ItemEditProfileInputStyleView;

/**
 * Callers depend on this abstract type and its public fields, while a subclass does the view
 * lookup and supplies every row.
 */
public abstract class LayoutInputPartnerInformationBinding extends ViewDataBinding {
    @NonNull
    public final ItemEditProfileChooseStyleView itemInputBirthdayPartner;

    @NonNull
    public final ItemEditProfileChooseStyleView itemInputBloodTypePartner;

    @NonNull
    public final ItemEditProfileChooseStyleView itemInputGenderPartner;

    @NonNull
    public final ItemEditProfileChooseStyleView itemInputMaritalStatusPartner;

    @NonNull
    public final ItemEditProfileInputStyleView itemInputNamePartner;

    @NonNull
    public final ItemEditProfileChooseStyleView itemInputProvincePartner;

    @NonNull
    public final ItemEditProfileChooseStyleView itemInputStarPartner;

    @NonNull
    public final ItemEditProfileChooseStyleView itemInputTimeOfBirthPartner;

    @NonNull
    public final ItemEditProfileInputStyleView itemRelationship;

    public LayoutInputPartnerInformationBinding(Object _bindingComponent, View _root,
            ItemEditProfileChooseStyleView itemInputBirthdayPartner,
            ItemEditProfileChooseStyleView itemInputBloodTypePartner,
            ItemEditProfileChooseStyleView itemInputGenderPartner,
            ItemEditProfileChooseStyleView itemInputMaritalStatusPartner,
            ItemEditProfileInputStyleView itemInputNamePartner,
            ItemEditProfileChooseStyleView itemInputProvincePartner,
            ItemEditProfileChooseStyleView itemInputStarPartner,
            ItemEditProfileChooseStyleView itemInputTimeOfBirthPartner,
            ItemEditProfileInputStyleView itemRelationship) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields, so no
        // field listeners are set up for it.
        super(_bindingComponent, _root, 0);
        // Each argument is stored as given, without a null check, so the @NonNull promise holds
        // only if the subclass found every row in the layout.
        this.itemInputBirthdayPartner = itemInputBirthdayPartner;
        this.itemInputBloodTypePartner = itemInputBloodTypePartner;
        this.itemInputGenderPartner = itemInputGenderPartner;
        this.itemInputMaritalStatusPartner = itemInputMaritalStatusPartner;
        this.itemInputNamePartner = itemInputNamePartner;
        this.itemInputProvincePartner = itemInputProvincePartner;
        this.itemInputStarPartner = itemInputStarPartner;
        this.itemInputTimeOfBirthPartner = itemInputTimeOfBirthPartner;
        this.itemRelationship = itemRelationship;
    }

    /**
     * With attachToRoot true the inflated hierarchy is added to root; with false, root only
     * supplies layout parameters, and the caller adds the view later.
     */
    @NonNull
    public static LayoutInputPartnerInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutInputPartnerInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the inflated root gets no parent-derived layout parameters
        // until it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutInputPartnerInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a subclass of this type.
        return (LayoutInputPartnerInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_partner_information, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutInputPartnerInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (LayoutInputPartnerInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_input_partner_information, null, false, component);
    }

    /**
     * Use this for a view that was already inflated from layout_input_partner_information rather
     * than through inflate.
     */
    public static LayoutInputPartnerInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInputPartnerInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, since the layout id passed here
        // chooses which binding type is produced.
        return (LayoutInputPartnerInformationBinding) ViewDataBinding.bind(component, view, R.layout.layout_input_partner_information);
    }
}
