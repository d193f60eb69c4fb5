/*
 * Declares the binding for the shared header layout, the one FragmentWebViewBindingImpl includes:
 * a background view, the ConstraintLayout holding the header, and the title text view, as final
 * fields. It has no bindable variables and no observed-field slots. Static factories inflate the
 * layout or wrap an existing view. Overloads without a component fill in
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

public abstract class HeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bgHeaderCommon;

  @NonNull
  public final ConstraintLayout headerCommon;

  @NonNull
  public final AppCompatTextView title;

  public HeaderLayoutBinding(Object _bindingComponent, View _root, View bgHeaderCommon,
      ConstraintLayout headerCommon, AppCompatTextView title) {
    // The fields mirror HeaderHomeBinding, but the factories below use R.layout.header_layout and
    // the two are distinct types, so one cannot stand in for the other.
    super(_bindingComponent, _root, 0);
    this.bgHeaderCommon = bgHeaderCommon;
    this.headerCommon = headerCommon;
    this.title = title;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, component);
  }

  public static HeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a header_layout layout, such as the header included
    // in the web-view screen.
    return (HeaderLayoutBinding)ViewDataBinding.bind(component, view, R.layout.header_layout);
  }
}
