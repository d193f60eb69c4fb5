/*
 * Holds the views of the item_ranking layout for one ranking row, plus the UserRankingUiModel it
 * shows. Nine child views are handed to the constructor and kept as final fields. The model field
 * is written by the concrete subclass's setModel and read back through getModel. The static
 * inflate and bind factories all delegate to ViewDataBinding with R.layout.item_ranking, and the
 * overloads without a component pass DataBindingUtil's default component. The subclass supplies
 * setModel and the code that copies model values into the views.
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

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.UserRankingUiModel;

/**
 * Abstract because setModel and the view updates live in the subclass; callers get an instance
 * only through the inflate or bind factories.
 */
public abstract class ItemRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final View barrierTopAvatar;

  @NonNull
  public final View barrierTopBackground;

  @NonNull
  public final View barrierTopName;

  @NonNull
  public final View barrierTopOnlineOffline;

  @NonNull
  public final AppCompatImageView imgIconTop;

  @NonNull
  public final AppCompatTextView imgOnlineOffline;

  @NonNull
  public final AppCompatTextView txtUsername;

  /**
   * Stays null until setModel is called, so getModel returns null for a freshly inflated row.
   */
  @Bindable
  public UserRankingUiModel mModel;

  public ItemRankingBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatar, AppCompatImageView background, View barrierTopAvatar,
      View barrierTopBackground, View barrierTopName, View barrierTopOnlineOffline,
      AppCompatImageView imgIconTop, AppCompatTextView imgOnlineOffline,
      AppCompatTextView txtUsername) {
    // The last argument is the number of observable local fields, and 0 here means nothing inside
    // the model is observed. Only a new setModel call causes a rebind.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.background = background;
    this.barrierTopAvatar = barrierTopAvatar;
    this.barrierTopBackground = barrierTopBackground;
    this.barrierTopName = barrierTopName;
    this.barrierTopOnlineOffline = barrierTopOnlineOffline;
    this.imgIconTop = imgIconTop;
    this.imgOnlineOffline = imgOnlineOffline;
    this.txtUsername = txtUsername;
  }

  public abstract void setModel(@Nullable UserRankingUiModel model);

  @Nullable
  public UserRankingUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row root is created without layout params from any
    // container.
    return (ItemRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking, null, false, component);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params, and the
    // caller adds the view later.
    return (ItemRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated; the view must come from item_ranking for the cast to
   * succeed.
   */
  public static ItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind reuses a binding already stored on the view's tag when one exists,
    // otherwise it creates one for the given layout id.
    return (ItemRankingBinding) ViewDataBinding.bind(component, view, R.layout.item_ranking);
  }
}
