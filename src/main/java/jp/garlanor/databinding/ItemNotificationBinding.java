/*
 * Gives typed access to the item_notification layout: six public view references and one bindable
 * NotifyUiMode held as mViewmodel. Each static factory either inflates the layout or binds an
 * existing view, ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_notification. The concrete subclass returned by those calls implements
 * setViewmodel, which stores the value and schedules a refresh of the views. Callers get an
 * instance from a factory and then set the viewmodel; getViewmodel returns what was stored last.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import jp.garlanor.R;
import jp.garlanor.presentation.uimodel.NotifyUiMode;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RoundedImageView imgImageNotify;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtTitleNotify;

  @NonNull
  public final View viewBottom;

  /**
   * Stays null until setViewmodel is called; the subclass reads this field on each refresh and
   * passes it to the view adapters.
   */
  @Bindable
  public NotifyUiMode mViewmodel;

  public ItemNotificationBinding(Object _bindingComponent, View _root,
      ImageView imageView2, RoundedImageView imgImageNotify, TextView textView7, TextView textView8,
      TextView txtTitleNotify, View viewBottom) {
    // The 0 means no observable local fields are tracked, so changes inside NotifyUiMode do not
    // trigger a refresh; only setViewmodel does.
    super(_bindingComponent, _root, 0);
    this.imageView2 = imageView2;
    this.imgImageNotify = imgImageNotify;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.txtTitleNotify = txtTitleNotify;
    this.viewBottom = viewBottom;
  }

  public abstract void setViewmodel(@Nullable NotifyUiMode viewmodel);

  @Nullable
  public NotifyUiMode getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout parameters, and attachToRoot decides whether the inflated
    // view is added to it, as with LayoutInflater.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is a detached view without
    // parent layout parameters.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_notification, since the lookup uses that layout
    // id and the result is cast to this type.
    return (ItemNotificationBinding) ViewDataBinding.bind(component, view, R.layout.item_notification);
  }
}
