/*
 * Holds the banner image view of a message banner item, plus two bindable variables: a
 * MessageUiModel message and a MessageDetailViewModel. The static inflate and bind factories go
 * through ViewDataBinding with R.layout.item_message_banner, and the non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent(). ItemMessageBannerBindingImpl implements the
 * abstract setters; the getters only return the stored fields.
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

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.MessageUiModel;
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel;

public abstract class ItemMessageBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * Message whose imageUrl fills the banner and whose bannerUrl is opened on tap; null until
   * setMessage is called.
   */
  @Bindable
  public MessageUiModel mMessage;

  /**
   * Receives the openWeb call on tap; while null, taps do nothing.
   */
  @Bindable
  public MessageDetailViewModel mViewmodel;

  public ItemMessageBannerBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBanner) {
    // 1 observable local field: the view model, which the implementation registers as field 0.
    super(_bindingComponent, _root, 1);
    this.ivBanner = ivBanner;
  }

  public abstract void setMessage(@Nullable MessageUiModel message);

  @Nullable
  public MessageUiModel getMessage() {
    return mMessage;
  }

  public abstract void setViewmodel(@Nullable MessageDetailViewModel viewmodel);

  @Nullable
  public MessageDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the banner root's layout params without adding
    // it.
    return ViewDataBinding.<ItemMessageBannerBinding>inflateInternal(inflater, R.layout.item_message_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBannerBinding>inflateInternal(inflater, R.layout.item_message_banner, null, false, component);
  }

  public static ItemMessageBannerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_message_banner layout for the cast below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tagged on the view, or creates one for this layout.
    return (ItemMessageBannerBinding)bind(component, view, R.layout.item_message_banner);
  }
}
