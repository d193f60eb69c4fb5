/*
 * Exposes the views of the dialog_banner_credit layout as final fields and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each inflate or
 * bind overload without a component forwards to its component-taking twin with DataBindingUtil's
 * default component. Those twins hand the layout resource to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The constructor only stores the views it receives, so a subclass decides
 * which view fills which field.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class DialogBannerCreditBinding extends ViewDataBinding {
  /**
   * The four Barrier fields are ConstraintLayout helper views from the layout; like every field
   * here they are final and assigned once in the constructor.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final AppCompatImageView btnX;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final TextView tvTitle;

  public DialogBannerCreditBinding(Object _bindingComponent, View _root,
      Barrier barrierBottom, Barrier barrierLeft, Barrier barrierRight, Barrier barrierTop,
      AppCompatImageView btnX, Button buttonNo, ConstraintLayout container,
      AppCompatImageView imgBanner, TextView tvTitle) {
    // The 0 is the number of observable local fields, so this binding registers no observables and
    // has no local field ids for onFieldChange.
    super(_bindingComponent, _root, 0);
    this.barrierBottom = barrierBottom;
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.barrierTop = barrierTop;
    this.btnX = btnX;
    this.buttonNo = buttonNo;
    this.container = container;
    this.imgBanner = imgBanner;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBannerCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component is null unless the app installs one with
    // setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogBannerCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root is
    // detached and the caller must add it to a parent or dialog window.
    return ViewDataBinding.<DialogBannerCreditBinding>inflateInternal(inflater, R.layout.dialog_banner_credit, null, false, component);
  }

  @NonNull
  public static DialogBannerCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated layout
    // is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogBannerCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBannerCreditBinding>inflateInternal(inflater, R.layout.dialog_banner_credit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBannerCreditBinding bind(@NonNull View view) {
    // The view given here must be the root of a dialog_banner_credit layout, because of the cast
    // in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogBannerCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns a DialogBannerCreditBinding. Any other type throws
    // ClassCastException, so the view must come from dialog_banner_credit.
    return (DialogBannerCreditBinding)bind(component, view, R.layout.dialog_banner_credit);
  }
}
