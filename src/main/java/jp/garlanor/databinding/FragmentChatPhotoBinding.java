/*
 * Declares the chat photo layout's zoomable PhotoView, the included photo toolbar binding and a
 * bindable bottom-sheet fragment variable. It also exposes static inflate and bind entry points
 * for the fragment_chat_photo layout. Overloads without a component hand the default component to
 * the deprecated ones, which delegate to ViewDataBinding. setFragment is left abstract for the
 * implementation to supply.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import jp.garlanor.R;

public abstract class FragmentChatPhotoBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imgContent;

  @NonNull
  public final ToolbarChatPhotoBinding toolbar;

  /**
   * Direct writes to this field skip the dirty flag and rebind that setFragment performs.
   */
  @Bindable
  public BottomSheetDialogFragment mFragment;

  public FragmentChatPhotoBinding(Object _bindingComponent, View _root,
      PhotoView imgContent, ToolbarChatPhotoBinding toolbar) {
    // Reserves one observed local field slot in ViewDataBinding for this binding.
    super(_bindingComponent, _root, 1);
    this.imgContent = imgContent;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable BottomSheetDialogFragment fragment);

  @Nullable
  public BottomSheetDialogFragment getFragment() {
    return mFragment;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentChatPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatPhotoBinding>inflateInternal(inflater, R.layout.fragment_chat_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the result.
   */
  @NonNull
  @Deprecated
  public static FragmentChatPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatPhotoBinding>inflateInternal(inflater, R.layout.fragment_chat_photo, null, false, component);
  }

  public static FragmentChatPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for this view and the fragment_chat_photo layout to this class.
   */
  @Deprecated
  public static FragmentChatPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatPhotoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_chat_photo);
  }
}
