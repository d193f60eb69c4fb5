/*
 * Holds typed references to the event-letter layout's views, among them a WebView, a navigation
 * bar for it, a swipe-refresh container and an included header binding. It also offers static
 * factories that inflate or bind that layout. The constructor only stores each argument. The
 * overloads without a component pass DataBindingUtil's default component on to inflateInternal, or
 * to the base bind, with R.layout.activity_event_letter.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.webview.WebViewNavigateBar;

public abstract class ActivityEventLetterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionClose;

  @NonNull
  public final ConstraintLayout headerEventLetter;

  /**
   * A nested binding for the included header layout rather than a View; its views are reached
   * through this binding.
   */
  @NonNull
  public final HeaderLayoutBinding layoutHeader;

  @NonNull
  public final WebViewNavigateBar navigatorWebView;

  @NonNull
  public final SwipeRefreshLayout problemSwipeRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webBox;

  public ActivityEventLetterBinding(Object _bindingComponent, View _root,
      AppCompatImageView actionClose, ConstraintLayout headerEventLetter,
      HeaderLayoutBinding layoutHeader, WebViewNavigateBar navigatorWebView,
      SwipeRefreshLayout problemSwipeRefresh, AppCompatTextView tvTitle, WebView webBox) {
    // The 1 is the number of local field ids this binding can observe.
    super(_bindingComponent, _root, 1);
    this.actionClose = actionClose;
    this.headerEventLetter = headerEventLetter;
    this.layoutHeader = layoutHeader;
    this.navigatorWebView = navigatorWebView;
    this.problemSwipeRefresh = problemSwipeRefresh;
    this.tvTitle = tvTitle;
    this.webBox = webBox;
  }

  @NonNull
  public static ActivityEventLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEventLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_event_letter and returns its binding cast to this type; a
    // null component means none is used.
    return ViewDataBinding.<ActivityEventLetterBinding>inflateInternal(inflater, R.layout.activity_event_letter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEventLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and without attaching.
    return ViewDataBinding.<ActivityEventLetterBinding>inflateInternal(inflater, R.layout.activity_event_letter, null, false, component);
  }

  public static ActivityEventLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for a view inflated from activity_event_letter. The cast
    // holds only for views from that layout.
    return (ActivityEventLetterBinding)bind(component, view, R.layout.activity_event_letter);
  }
}
