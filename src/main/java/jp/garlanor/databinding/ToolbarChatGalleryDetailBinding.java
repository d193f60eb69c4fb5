/*
 * Declares the binding type for the gallery detail toolbar: a close button, a title text view and
 * one bindable variable, the bottom sheet fragment. The abstract setter is implemented to store
 * the fragment, which the close click later dismisses; getFragment returns the stored value. The
 * static inflate and bind helpers follow the usual pattern: the component-less overloads supply
 * DataBindingUtil's default component and cast the result to this type.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import jp.garlanor.R;

public abstract class ToolbarChatGalleryDetailBinding extends ViewDataBinding {
  /**
   * Close button; its click handler dismisses mFragment.
   */
  @NonNull
    public final AppCompatImageView actionClose;
  /**
   * Title text view, located by its id; no binding expression writes to it.
   */
  @NonNull
    public final AppCompatTextView tvTitle;
  /**
   * Public, but set it through setFragment so the change is notified and flagged.
   */
  @Bindable
    public BottomSheetDialogFragment mFragment;

  public ToolbarChatGalleryDetailBinding(Object _bindingComponent, View _root,
        AppCompatImageView actionClose,
        AppCompatTextView tvTitle) {
        // 0 observed local fields: this layout tracks no observable data.
        super(_bindingComponent, _root, 0);
        this.actionClose = actionClose;
        this.tvTitle = tvTitle;
  }
  /**
   * The implementation stores the fragment and requests a rebind; no view displays it.
   */
  public abstract void setFragment(@Nullable BottomSheetDialogFragment fragment);
    @Nullable
    public BottomSheetDialogFragment getFragment() {
      return mFragment;
    }

  @NonNull
  public static ToolbarChatGalleryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarChatGalleryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the toolbar is added to root; root may be null only when
    // attachToRoot is false.
    return (ToolbarChatGalleryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_chat_gallery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarChatGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarChatGalleryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the toolbar is returned detached.
    return (ToolbarChatGalleryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_chat_gallery_detail, null, false, component);
  }

  public static ToolbarChatGalleryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarChatGalleryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated toolbar_chat_gallery_detail layout for the cast to fit.
    return (ToolbarChatGalleryDetailBinding) ViewDataBinding.bind(component, view, R.layout.toolbar_chat_gallery_detail);
  }
}
