/*
 * Declares the typed holder for the chat gallery layout: the image RecyclerView, its
 * SwipeRefreshLayout, the toolbar as a nested ToolbarChatGalleryBinding, and two bindable
 * variables, a BottomSheetDialogFragment and a ChatGalleryViewModel. The getters return mFragment
 * and mViewmodel directly. The setters are abstract so that the concrete subclass can store the
 * value, register observers and request a rebind. The static inflate and bind methods resolve
 * R.layout.fragment_chat_gallery and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.ChatGalleryViewModel;

public abstract class FragmentChatGalleryBinding extends ViewDataBinding {
  @Bindable
  public BottomSheetDialogFragment mFragment;

  @Bindable
  public ChatGalleryViewModel mViewmodel;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The included toolbar layout gets its own binding object rather than a plain view.
   */
  @NonNull
  public final ToolbarChatGalleryBinding toolbar;

  public FragmentChatGalleryBinding(Object _bindingComponent, View _root,
      RecyclerView rvImageList, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarChatGalleryBinding toolbar) {
    // Reserves 3 local slots for the observers the subclass registers.
    super(_bindingComponent, _root, 3);
    this.rvImageList = rvImageList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which is responsible for updating mFragment and rebinding.
   */
  public abstract void setFragment(@Nullable BottomSheetDialogFragment fragment);

  @Nullable
  public BottomSheetDialogFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable ChatGalleryViewModel viewmodel);

  @Nullable
  public ChatGalleryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentChatGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGalleryBinding>inflateInternal(inflater, R.layout.fragment_chat_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChatGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGalleryBinding>inflateInternal(inflater, R.layout.fragment_chat_gallery, null, false, component);
  }

  /**
   * Expects the root view of fragment_chat_gallery. The result is cast to this type.
   */
  public static FragmentChatGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatGalleryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_chat_gallery);
  }
}
