/*
 * Wraps the footer_review layout, whose root is itself the single TextView exposed as
 * seeAllReview. Its static factories inflate the layout or bind an existing view, and each one
 * resolves through ViewDataBinding with R.layout.footer_review. The overloads without a component
 * delegate with DataBindingUtil.getDefaultComponent().
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class FooterReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView seeAllReview;

  public FooterReviewBinding(Object _bindingComponent, View _root, TextView seeAllReview) {
    // Zero local fields: the layout observes nothing.
    super(_bindingComponent, _root, 0);
    this.seeAllReview = seeAllReview;
  }

  @NonNull
  public static FooterReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the TextView is added to root or only sized by its params.
    return ViewDataBinding.<FooterReviewBinding>inflateInternal(inflater, R.layout.footer_review, root, attachToRoot, component);
  }

  @NonNull
  public static FooterReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent.
    return ViewDataBinding.<FooterReviewBinding>inflateInternal(inflater, R.layout.footer_review, null, false, component);
  }

  public static FooterReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for this layout on the given view.
    return (FooterReviewBinding)ViewDataBinding.bind(component, view, R.layout.footer_review);
  }
}
