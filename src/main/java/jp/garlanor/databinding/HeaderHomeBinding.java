/*
 * Declares the binding for the home header layout: a background view, the ConstraintLayout that
 * holds the header, and its title text view, all exposed as final fields. It has no bindable
 * variables and observes no fields, hence the 0 passed to the superclass. Static factories inflate
 * the layout or wrap an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that call ViewDataBinding.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class HeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final View bgHeaderCommon;

  @NonNull
  public final ConstraintLayout headerCommon;

  @NonNull
  public final AppCompatTextView title;

  public HeaderHomeBinding(Object _bindingComponent, View _root, View bgHeaderCommon,
      ConstraintLayout headerCommon, AppCompatTextView title) {
    super(_bindingComponent, _root, 0);
    this.bgHeaderCommon = bgHeaderCommon;
    this.headerCommon = headerCommon;
    this.title = title;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root to a parent.
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, R.layout.header_home, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated header is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<HeaderHomeBinding>inflateInternal(inflater, R.layout.header_home, root, attachToRoot, component);
  }

  public static HeaderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a header_home layout.
    return (HeaderHomeBinding)ViewDataBinding.bind(component, view, R.layout.header_home);
  }
}
