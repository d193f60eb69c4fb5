/*
 * Holds typed references to the five views of a law item row: a start guideline, a header view and
 * number, title and detail texts. The layout declares no variables, so this type has no setters.
 * Its inflate and bind factories route through ViewDataBinding with R.layout.item_law and default
 * the component to DataBindingUtil.getDefaultComponent().
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class ItemLawBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewHeader;

  public ItemLawBinding(Object _bindingComponent, View _root,
      Guideline guidelineStart, TextView txtDetail, TextView txtNumber, TextView txtTitle,
      View viewHeader) {
    // 0 observable local fields, because the layout has nothing to observe.
    super(_bindingComponent, _root, 0);
    this.guidelineStart = guidelineStart;
    this.txtDetail = txtDetail;
    this.txtNumber = txtNumber;
    this.txtTitle = txtTitle;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static ItemLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the row gets root's layout params without being
    // added to it.
    return ViewDataBinding.<ItemLawBinding>inflateInternal(inflater, R.layout.item_law, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLawBinding>inflateInternal(inflater, R.layout.item_law, null, false, component);
  }

  public static ItemLawBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_law layout for the cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLawBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tagged on the view, or creates one for this layout.
    return (ItemLawBinding)bind(component, view, R.layout.item_law);
  }
}
