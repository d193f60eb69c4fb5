/*
 * Declares the binding for the web-view layout: the back-only action bar, the WebView and its
 * navigation bar as final view fields, plus a bindable WebViewModel whose setter the subclass
 * supplies. Static factories inflate the layout or wrap an existing view. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the overload that calls
 * ViewDataBinding.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.viewmodel.top.WebViewModel;
import jp.garlanor.presentation.widget.actionbar.ActionBarOnlyBack;
import jp.garlanor.presentation.widget.webview.WebViewNavigateBar;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarOnlyBack actionBarOnlyBack;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final WebViewNavigateBar navigatorWebView;

  @Bindable
  public WebViewModel viewmodel;

  public FragmentWebViewBinding(Object _bindingComponent, View _root,
      ActionBarOnlyBack actionBarOnlyBack, WebView contentWebView,
      WebViewNavigateBar navigatorWebView) {
    // One observed-field slot, which FragmentWebViewBindingImpl uses as slot 0 for the viewmodel.
    super(_bindingComponent, _root, 1);
    this.actionBarOnlyBack = actionBarOnlyBack;
    this.contentWebView = contentWebView;
    this.navigatorWebView = navigatorWebView;
  }

  public abstract void setViewmodel(@Nullable WebViewModel viewmodel);

  @Nullable
  public WebViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere until the caller
    // adds it.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_web_view layout.
    return (FragmentWebViewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_web_view);
  }
}
