/*
 * Declares the typed view handles for the help detail layout and the static factories that inflate
 * it or attach to it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_help_detail, and the concrete subclass fills the
 * fields. The layout has no bindable variables, so the base receives zero observable slots.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class ActivityHelpDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionCloseHelpDetail;

  @NonNull
  public final TextView tvContactHelpDetail;

  @NonNull
  public final TextView tvQuestionDetail;

  @NonNull
  public final TextView tvRepDetail;

  @NonNull
  public final AppCompatTextView tvTitleHelpDetail;

  public ActivityHelpDetailBinding(Object _bindingComponent, View _root,
      AppCompatImageView actionCloseHelpDetail, TextView tvContactHelpDetail, TextView tvQuestionDetail,
      TextView tvRepDetail, AppCompatTextView tvTitleHelpDetail) {
    // The third argument is the count of local observable registrations, zero because nothing here
    // is observed.
    super(_bindingComponent, _root, 0);
    this.actionCloseHelpDetail = actionCloseHelpDetail;
    this.tvContactHelpDetail = tvContactHelpDetail;
    this.tvQuestionDetail = tvQuestionDetail;
    this.tvRepDetail = tvRepDetail;
    this.tvTitleHelpDetail = tvTitleHelpDetail;
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces the same view tree whatever
    // parent is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_detail, null, false, component);
  }

  public static ActivityHelpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_help_detail layout for this cast to hold.
    return (ActivityHelpDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_help_detail);
  }
}
