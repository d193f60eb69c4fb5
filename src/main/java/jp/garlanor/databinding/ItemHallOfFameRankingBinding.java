/*
 * Base type for a hall-of-fame ranking row: it holds the row's seven views as final public fields
 * and the bindable UserRankingUiModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_hall_of_fame_ranking
 * layout, and the returned object is whatever concrete subclass that lookup builds. The overloads
 * without a component argument supply DataBindingUtil's default component. The subclass implements
 * setModel and starts rebinding; getModel only returns the stored field.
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

public abstract class ItemHallOfFameRankingBinding extends ViewDataBinding {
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

  @NonNull
  public final AppCompatTextView imgOnlineOffline;

  @NonNull
  public final AppCompatTextView txtUsername;

  /**
   * Only the subclass's setModel writes this field. Reading it through getModel does not start any
   * binding.
   */
  @Bindable
  public UserRankingUiModel mModel;

  /**
   * The views arrive already found and cast by the subclass, so this constructor only stores them.
   */
  public ItemHallOfFameRankingBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatar, AppCompatImageView background, View barrierTopAvatar,
      View barrierTopName, View barrierTopOnlineOffline, AppCompatTextView imgOnlineOffline,
      AppCompatTextView txtUsername) {
    // The 0 means no observable fields are tracked. This matches the Impl, whose onFieldChange always returns
    // false.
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

  @NonNull
  public static ItemHallOfFameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHallOfFameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHallOfFameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Either way, root supplies the
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hall_of_fame_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHallOfFameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a standalone view that the caller must attach itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hall_of_fame_ranking, null, false, component);
  }

  public static ItemHallOfFameRankingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHallOfFameRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_hall_of_fame_ranking.
    return (ItemHallOfFameRankingBinding)ViewDataBinding.bind(component, view, R.layout.item_hall_of_fame_ranking);
  }
}
