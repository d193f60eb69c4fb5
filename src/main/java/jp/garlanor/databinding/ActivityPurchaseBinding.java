/*
 * Holds typed references to the views of the activity_purchase layout, plus the binding of its
 * included header. It supplies static factories that inflate the layout or attach to an existing
 * view of it. Every factory overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, the shorter ones using DataBindingUtil's default
 * component. Unlike the profile page, the header binding is public here as layoutHeader.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.webview.WebViewNavigateBar;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionClose;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   * headerNormal below works the same way.
   */
  @NonNull
  public final Group headerFromChat;

  @NonNull
  public final Group headerNormal;

  @NonNull
  public final ConstraintLayout headerPurchase;

  @NonNull
  public final AppCompatImageView imgCloseInAppPurchase;

  /**
   * A child binding, not a view; its root view is reached through getRoot.
   */
  @NonNull
  public final HeaderLayoutBinding layoutHeader;

  @NonNull
  public final WebViewNavigateBar navigatorWebView;

  @NonNull
  public final View progressLoading;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBackgroundFromChat;

  @NonNull
  public final WebView webPurchase;

  public ActivityPurchaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView actionClose, Group headerFromChat, Group headerNormal,
      ConstraintLayout headerPurchase, AppCompatImageView imgCloseInAppPurchase,
      HeaderLayoutBinding layoutHeader, WebViewNavigateBar navigatorWebView, View progressLoading,
      AppCompatTextView tvTitle, View viewBackgroundFromChat, WebView webPurchase) {
    // One observable local field slot is reserved, and the subclass uses slot 0 for layoutHeader.
    super(_bindingComponent, _root, 1);
    this.actionClose = actionClose;
    this.headerFromChat = headerFromChat;
    this.headerNormal = headerNormal;
    this.headerPurchase = headerPurchase;
    this.imgCloseInAppPurchase = imgCloseInAppPurchase;
    this.layoutHeader = layoutHeader;
    this.navigatorWebView = navigatorWebView;
    this.progressLoading = progressLoading;
    this.tvTitle = tvTitle;
    this.viewBackgroundFromChat = viewBackgroundFromChat;
    this.webPurchase = webPurchase;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and its layout parameters are not
    // taken from a container.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_purchase layout for the cast to hold.
    return (ActivityPurchaseBinding)ViewDataBinding.bind(component, view, R.layout.activity_purchase);
  }
}
