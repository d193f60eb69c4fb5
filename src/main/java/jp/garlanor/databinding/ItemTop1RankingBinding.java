/*
 * Declares the binding type for the ranking item inflated from R.layout.item_top_1_ranking. It
 * exposes the avatar, background, three barrier views, the online/offline text and the user name,
 * holds the bindable UserRankingUiModel, and offers static inflate and bind helpers. The short
 * helpers supply DataBindingUtil's default component and forward to deprecated overloads that pass
 * the layout id to inflateInternal or bind. Rebinding is left to the subclass's setModel; getModel
 * only returns the stored field.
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

public abstract class ItemTop1RankingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final View barrierTopAvatar;

  @NonNull
  public final View barrierTopName;

  @NonNull
  public final View barrierTopOnlineOffline;

  /**
   * This is a text view; the implementation sets its text from the model's login status.
   */
  @NonNull
  public final AppCompatTextView imgOnlineOffline;

  @NonNull
  public final AppCompatTextView txtUsername;

  /**
   * Writing this field directly skips the dirty bit and rebind that setModel performs.
   */
  @Bindable
  public UserRankingUiModel mModel;

  public ItemTop1RankingBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatar, AppCompatImageView background, View barrierTopAvatar,
      View barrierTopName, View barrierTopOnlineOffline, AppCompatTextView imgOnlineOffline,
      AppCompatTextView txtUsername) {
    // The 0 tells the base class that no observable fields are tracked, so only explicit calls
    // cause a rebind.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.background = background;
    this.barrierTopAvatar = barrierTopAvatar;
    this.barrierTopName = barrierTopName;
    this.barrierTopOnlineOffline = barrierTopOnlineOffline;
    this.imgOnlineOffline = imgOnlineOffline;
    this.txtUsername = txtUsername;
  }

  public abstract void setModel(@Nullable UserRankingUiModel model);

  @Nullable
  public UserRankingUiModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; the binding is returned either way.
   */
  @NonNull
  public static ItemTop1RankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTop1RankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTop1RankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTop1RankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the item_top_1_ranking layout id, so the returned binding
    // always wraps that layout.
    return ViewDataBinding.<ItemTop1RankingBinding>inflateInternal(inflater, R.layout.item_top_1_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTop1RankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTop1RankingBinding>inflateInternal(inflater, R.layout.item_top_1_ranking, null, false, component);
  }

  @Deprecated
  public static ItemTop1RankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTop1RankingBinding)bind(component, view, R.layout.item_top_1_ranking);
  }
}
