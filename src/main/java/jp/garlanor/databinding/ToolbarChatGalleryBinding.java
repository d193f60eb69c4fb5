/*
 * Declares the binding type for the chat gallery toolbar: a close button plus two bindable
 * variables, a gallery view model and a bottom sheet fragment. The setters are abstract; the
 * implementation registers the view model for change tracking, marks dirty flags and requests a
 * rebind. The getters return whatever the setters last stored. The static inflate and bind helpers
 * follow the usual pattern: the component-less overloads supply DataBindingUtil's default
 * component and cast the result to this type.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.ChatGalleryViewModel;

public abstract class ToolbarChatGalleryBinding extends ViewDataBinding {
  /**
   * Close button; the implementation attaches the click listener that dismisses the fragment.
   */
  @NonNull
    public final AppCompatImageView actionClose;
  /**
   * Public, but set it through setViewmodel: assigning the field directly skips observer
   * registration and the rebind.
   */
  @Bindable
    public ChatGalleryViewModel mViewmodel;
  /**
   * Read by the close-button click handler when the click happens, not when it is bound.
   */
  @Bindable
    public BottomSheetDialogFragment mFragment;

  public ToolbarChatGalleryBinding(Object _bindingComponent, View _root
      , AppCompatImageView actionClose) {
      // 2 observed local fields: 0 is viewmodel.imageListSize and 1 is viewmodel, matching onFieldChange in
      // the implementation.
      super(_bindingComponent, _root, 2);
    this.actionClose = actionClose;
  }
  /**
   * Implementations register the model as observed field 1 and mark the title for recomputation.
   */
  public abstract void setViewmodel(@Nullable ChatGalleryViewModel viewmodel);
    @Nullable
    public ChatGalleryViewModel getViewmodel() {
      return mViewmodel;
    }
  public abstract void setFragment(@Nullable BottomSheetDialogFragment fragment);
    @Nullable
    public BottomSheetDialogFragment getFragment() {
      return mFragment;
    }

  @NonNull
  public static ToolbarChatGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarChatGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ToolbarChatGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_chat_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarChatGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarChatGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the toolbar is returned detached.
    return (ToolbarChatGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_chat_gallery, null, false, component);
  }

  public static ToolbarChatGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarChatGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated toolbar_chat_gallery layout for the cast to fit.
    return (ToolbarChatGalleryBinding) ViewDataBinding.bind(component, view, R.layout.toolbar_chat_gallery);
  }
}
