/*
 * Declares what the chat-photo toolbar binding exposes, a close icon and a bottom-sheet fragment
 * variable, along with static factories that inflate toolbar_chat_photo or bind a view already
 * inflated from it. Each factory without a component argument passes the default component from
 * DataBindingUtil to its deprecated overload. That overload does the inflate or bind and casts the
 * result to this type.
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
public abstract class ToolbarChatPhotoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionClose;
    // variables
    @Bindable
    public com.google.android.material.bottomsheet.BottomSheetDialogFragment mFragment;

    public ToolbarChatPhotoBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView actionClose) {
        // The 0 is the number of observable local fields; this layout watches none, so
        // onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        this.actionClose = actionClose;
    }

    /**
     * The stored value lives in mFragment; the getter below only returns that field, so reading it
     * never triggers binding.
     */
    public abstract void setFragment(@Nullable com.google.android.material.bottomsheet.BottomSheetDialogFragment Fragment);
    @Nullable
    public com.google.android.material.bottomsheet.BottomSheetDialogFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static jp.garlanor.databinding.ToolbarChatPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static jp.garlanor.databinding.ToolbarChatPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the view takes layout params from root but is not added to it,
        // and root may be null.
        return (jp.garlanor.databinding.ToolbarChatPhotoBinding) inflateInternal(inflater, jp.garlanor.R.layout.toolbar_chat_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static jp.garlanor.databinding.ToolbarChatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static jp.garlanor.databinding.ToolbarChatPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent means the inflated view gets no layout params from a parent.
        return (jp.garlanor.databinding.ToolbarChatPhotoBinding) inflateInternal(inflater, jp.garlanor.R.layout.toolbar_chat_photo, null, false, bindingComponent);
    }
    public static jp.garlanor.databinding.ToolbarChatPhotoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static jp.garlanor.databinding.ToolbarChatPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id ties the given view to this binding class.
        return (jp.garlanor.databinding.ToolbarChatPhotoBinding) ViewDataBinding.bind(bindingComponent, view, jp.garlanor.R.layout.toolbar_chat_photo);
    }
}
//CHECKSTYLE:ON
