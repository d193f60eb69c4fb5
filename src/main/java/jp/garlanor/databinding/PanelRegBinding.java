/*
 * Holds the three image views of the panel_reg layout in public fields, and offers static ways to
 * inflate that layout or to wrap an existing view of it. The overloads without a component add
 * DataBindingUtil's default component, and the rest call inflateInternal or bind with
 * R.layout.panel_reg. The concrete views come from the subclass constructor, as
 * PanelRegBindingImpl shows.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class PanelRegBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomPanel;

  @NonNull
  public final AppCompatImageView centerPanel;

  @NonNull
  public final AppCompatImageView topPanel;

  public PanelRegBinding(Object _bindingComponent, View _root, AppCompatImageView bottomPanel,
      AppCompatImageView centerPanel, AppCompatImageView topPanel) {
    // Passing 0 declares no observable fields, so the base class sets up no listeners.
    super(_bindingComponent, _root, 0);
    this.bottomPanel = bottomPanel;
    this.centerPanel = centerPanel;
    this.topPanel = topPanel;
  }

  @NonNull
  public static PanelRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelRegBinding>inflateInternal(inflater, R.layout.panel_reg, root, attachToRoot, component);
  }

  @NonNull
  public static PanelRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached hierarchy; attach getRoot() to a parent yourself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanelRegBinding>inflateInternal(inflater, R.layout.panel_reg, null, false, component);
  }

  public static PanelRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelRegBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of panel_reg, because the layout id chooses which
    // binding class is built before the cast.
    return (PanelRegBinding)bind(component, view, R.layout.panel_reg);
  }
}
