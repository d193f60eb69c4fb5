/*
 * Declares the typed view handles for the maintenance screen and the static ways to obtain a
 * binding for it. The inflate overloads that take no component fall through to DataBindingUtil's
 * default component. Every inflate and bind route ends in a ViewDataBinding call keyed by
 * R.layout.activity_maintain, and the library uses that key to build the concrete subclass. The
 * five final view fields are set once, by the constructor, from views the subclass finds in the
 * inflated hierarchy.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.webview.WebViewNavigateBar;

public abstract class ActivityMaintainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnReload;

  @NonNull
  public final WebView maintainWeb;

  @NonNull
  public final WebViewNavigateBar navigatorWebView;

  @NonNull
  public final View progressLoading;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivityMaintainBinding(Object _bindingComponent, View _root,
      AppCompatTextView btnReload, WebView maintainWeb, WebViewNavigateBar navigatorWebView,
      View progressLoading, AppCompatTextView tvTitle) {
    // 0 observed local fields. The Impl's onFieldChange() accordingly reports no change for any id.
    super(_bindingComponent, _root, 0);
    // The fields are final and filled before any caller sees the binding, so each reference stays
    // fixed for the binding's life.
    this.btnReload = btnReload;
    this.maintainWeb = maintainWeb;
    this.navigatorWebView = navigatorWebView;
    this.progressLoading = progressLoading;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives an unattached tree; a non-null root with attachToRoot false still supplies
    // layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is how inflateInternal knows which binding class to construct for the inflated
    // views.
    return ViewDataBinding.<ActivityMaintainBinding>inflateInternal(inflater, R.layout.activity_maintain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches: it passes a null parent and false, so the returned root has no
    // parent and no parent layout params.
    return ViewDataBinding.<ActivityMaintainBinding>inflateInternal(inflater, R.layout.activity_maintain, null, false, component);
  }

  public static ActivityMaintainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general binding chosen by the layout id; the cast narrows it
    // to this type.
    return (ActivityMaintainBinding)bind(component, view, R.layout.activity_maintain);
  }
}
