/*
 * Declares the binding for the in-app purchase layout. Its fields expose the back, cancel and
 * other buttons, the scrollable item area with its RecyclerView, two Groups named for dialog and
 * full-screen modes, banner and point images, point and title texts, and two legal-text TextViews.
 * It holds one bindable InAppPurchaseViewModel variable whose setter is left to a subclass. Its
 * static inflate and bind methods all resolve to the fragment_in_app_purchase layout.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.InAppPurchaseViewModel;

public abstract class FragmentInAppPurchaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView actionBack;
    @NonNull
    public final AppCompatButton actionCancel;
    @NonNull
    public final AppCompatButton actionOther;
    @NonNull
    public final ScrollView clPurchaseItem;
    @NonNull
    public final Group grDialog;
    @NonNull
    public final Group grFullScreen;
    @NonNull
    public final AppCompatImageView imgBanner;
    @NonNull
    public final AppCompatImageView imgPointPurchase;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final RecyclerView rcvPurchaseItem;
    @NonNull
    public final AppCompatTextView tvMyPoint;
    @NonNull
    public final AppCompatTextView tvMyPointLabel;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTitlePopUp;
    @NonNull
    public final TextView txtCommercialTransactionLaw;
    @NonNull
    public final TextView txtFundSettlementLaw;
    @NonNull
    public final LinearLayout viewPoint;
    /**
     * Holds the bound view model. A subclass setter assigns it and decides what rebinding follows.
     */
    @Bindable
    public InAppPurchaseViewModel viewmodel;

    public FragmentInAppPurchaseBinding(Object _bindingComponent, View _root, AppCompatImageView actionBack,
                                           AppCompatButton actionCancel, AppCompatButton actionOther, ScrollView clPurchaseItem, Group grDialog,
                                           Group grFullScreen, AppCompatImageView imgBanner, AppCompatImageView imgPointPurchase,
                                           ConstraintLayout mainView, RecyclerView rcvPurchaseItem, AppCompatTextView tvMyPoint,
                                           AppCompatTextView tvMyPointLabel, AppCompatTextView tvTitle, AppCompatTextView tvTitlePopUp,
                                           TextView txtCommercialTransactionLaw, TextView txtFundSettlementLaw, LinearLayout viewPoint) {
        // The 3 reserves three observable slots in the base class, the local field ids that a
        // subclass's onFieldChange can receive.
        super(_bindingComponent, _root, 3);
        // Each view arrives already located and cast by the caller. The fields are final, so they
        // stay fixed for the life of the binding.
        this.actionBack = actionBack;
        this.actionCancel = actionCancel;
        this.actionOther = actionOther;
        this.clPurchaseItem = clPurchaseItem;
        this.grDialog = grDialog;
        this.grFullScreen = grFullScreen;
        this.imgBanner = imgBanner;
        this.imgPointPurchase = imgPointPurchase;
        this.mainView = mainView;
        this.rcvPurchaseItem = rcvPurchaseItem;
        this.tvMyPoint = tvMyPoint;
        this.tvMyPointLabel = tvMyPointLabel;
        this.tvTitle = tvTitle;
        this.tvTitlePopUp = tvTitlePopUp;
        this.txtCommercialTransactionLaw = txtCommercialTransactionLaw;
        this.txtFundSettlementLaw = txtFundSettlementLaw;
        this.viewPoint = viewPoint;
    }

    @Nullable
    public InAppPurchaseViewModel getViewmodel() {
        return viewmodel;
    }

    /**
     * Abstract, so the layout implementation chooses the registrations, dirty bits and
     * notifications a new value triggers.
     */
    public abstract void setViewmodel(@Nullable InAppPurchaseViewModel viewmodel);

    @NonNull
    public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and pass it on
        // to the deprecated variants.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInAppPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_in_app_purchase into root, attaching it only if
        // attachToRoot is true, and returns the matching binding.
        return ViewDataBinding.<FragmentInAppPurchaseBinding>inflateInternal(inflater, R.layout.fragment_in_app_purchase, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated detached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentInAppPurchaseBinding>inflateInternal(inflater, R.layout.fragment_in_app_purchase, null, false, component);
    }

    @Deprecated
    public static FragmentInAppPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from fragment_in_app_purchase.
        return (FragmentInAppPurchaseBinding)bind(component, view, R.layout.fragment_in_app_purchase);
    }
}
