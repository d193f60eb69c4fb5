/*
 * Declares the binding for the video-player layout: the VideoView it holds, the two bindable
 * variables fragment and viewmodel, and static factories that inflate the layout or bind an
 * existing view. Storing and reacting to the variables is left to the subclass through the
 * abstract setters. Each factory overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that does the work through
 * ViewDataBinding.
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
import jp.garlanor.presentation.viewmodel.VideoPlayerViewModel;
import jp.garlanor.presentation.widget.VideoView;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  @Bindable
  public BottomSheetDialogFragment fragment;

  @Bindable
  public VideoPlayerViewModel viewmodel;

  public FragmentVideoPlayerBinding(Object _bindingComponent, View _root,
      VideoView videoView) {
    // The 3 is the number of observed-field slots; FragmentVideoPlayerBindingImpl uses slots 0 to
    // 2 for videoUri, loading and viewmodel.
    super(_bindingComponent, _root, 3);
    this.videoView = videoView;
  }

  public abstract void setFragment(@Nullable BottomSheetDialogFragment fragment);

  @Nullable
  public BottomSheetDialogFragment getFragment() {
    return fragment;
  }

  public abstract void setViewmodel(@Nullable VideoPlayerViewModel viewmodel);

  @Nullable
  public VideoPlayerViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates detached: it passes a null parent and attachToRoot false, so
    // the caller must add the returned root to a parent.
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
  }

  public static FragmentVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_video_player layout.
    return (FragmentVideoPlayerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_video_player);
  }
}
