/*
 * Declares the eight views of the toolbar_message_detail layout and its two bindable variables, an
 * Activity and a MessageDetailViewModel, along with static factories that inflate that layout or
 * bind an existing view. The setters are abstract. The getters only return the stored fields, so
 * reading a variable triggers no binding. Factories without a component pass the default one from
 * DataBindingUtil to their deprecated overloads, which do the work and cast the result.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

//CHECKSTYLE:OFF
public abstract class ToolbarMessageDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionMemo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View bgHeaderCommon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarMessageList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUsername;
    // variables
    @Bindable
    public android.app.Activity mActivity;
    @Bindable
    public jp.garlanor.presentation.viewmodel.MessageDetailViewModel mViewmodel;

    public ToolbarMessageDetailBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView actionClose, androidx.appcompat.widget.AppCompatImageView actionMemo, androidx.appcompat.widget.AppCompatImageView actionMore, androidx.appcompat.widget.AppCompatImageView appCompatImageView, View bgHeaderCommon, androidx.constraintlayout.widget.ConstraintLayout parentTitle, androidx.constraintlayout.widget.ConstraintLayout toolbarMessageList, androidx.appcompat.widget.AppCompatTextView tvUsername) {
        // 3 is the number of observable local-field slots reserved for updateRegistration calls,
        // with ids 0 to 2.
        super(bindingComponent, root, 3);
        this.actionClose = actionClose;
        this.actionMemo = actionMemo;
        this.actionMore = actionMore;
        this.appCompatImageView = appCompatImageView;
        this.bgHeaderCommon = bgHeaderCommon;
        this.parentTitle = parentTitle;
        this.toolbarMessageList = toolbarMessageList;
        this.tvUsername = tvUsername;
    }

    /**
     * Abstract here; the value lives in mActivity, which getActivity returns as stored.
     */
    public abstract void setActivity(@Nullable android.app.Activity Activity);
    @Nullable
    public android.app.Activity getActivity() {
        return mActivity;
    }
    /**
     * Abstract here; the value lives in mViewmodel, which getViewmodel returns without any rebind.
     */
    public abstract void setViewmodel(@Nullable jp.garlanor.presentation.viewmodel.MessageDetailViewModel Viewmodel);
    @Nullable
    public jp.garlanor.presentation.viewmodel.MessageDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static jp.garlanor.databinding.ToolbarMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static jp.garlanor.databinding.ToolbarMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root, which must then be non-null;
        // with false, root is used only for layout params.
        return (jp.garlanor.databinding.ToolbarMessageDetailBinding) inflateInternal(inflater, jp.garlanor.R.layout.toolbar_message_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static jp.garlanor.databinding.ToolbarMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static jp.garlanor.databinding.ToolbarMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view gets no layout params.
        return (jp.garlanor.databinding.ToolbarMessageDetailBinding) inflateInternal(inflater, jp.garlanor.R.layout.toolbar_message_detail, null, false, bindingComponent);
    }
    public static jp.garlanor.databinding.ToolbarMessageDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static jp.garlanor.databinding.ToolbarMessageDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the layout id selects this binding
        // class.
        return (jp.garlanor.databinding.ToolbarMessageDetailBinding) ViewDataBinding.bind(bindingComponent, view, jp.garlanor.R.layout.toolbar_message_detail);
    }
}
//CHECKSTYLE:ON
