/*
 * Declares the typed view references and the bindable fragment variable for the chat gallery
 * detail layout, with static inflate and bind entry points. Each overload without a component
 * passes the default component to its deprecated counterpart. That counterpart asks
 * ViewDataBinding to create the binding for the fragment_chat_gallery_detail layout.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.HackyViewPager;

public abstract class FragmentChatGalleryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarChatGalleryDetailBinding toolbar;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Writing this field directly sets no dirty bit and schedules no rebind; the implementation's
   * setFragment does both.
   */
  @Bindable
  public BottomSheetDialogFragment mFragment;

  public FragmentChatGalleryDetailBinding(Object _bindingComponent, View _root,
      ToolbarChatGalleryDetailBinding toolbar, HackyViewPager viewPager) {
    // 1 is the number of observed local fields. It matches the single toolbar case in the
    // implementation's onFieldChange().
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable BottomSheetDialogFragment fragment);

  @Nullable
  public BottomSheetDialogFragment getFragment() {
    return mFragment;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentChatGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGalleryDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_gallery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentChatGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGalleryDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_gallery_detail, null, false, component);
  }

  public static FragmentChatGalleryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding returns for the view and the
   * fragment_chat_gallery_detail layout to this type.
   */
  @Deprecated
  public static FragmentChatGalleryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChatGalleryDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_chat_gallery_detail);
  }
}
