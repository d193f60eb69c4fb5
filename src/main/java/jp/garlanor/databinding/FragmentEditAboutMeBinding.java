/*
 * Holds typed references to the views of the about-me editing layout, plus static helpers that
 * inflate fragment_edit_about_me or bind a view already inflated from it. The helpers without a
 * component argument pass the default DataBindingComponent to the deprecated overloads, which call
 * the ViewDataBinding base and cast the result. The layout declares no bindable variable, so the
 * class exposes only views.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class FragmentEditAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatImageView btnBackEditProfile;

  @NonNull
  public final AppCompatTextView btnSaveAbout;

  @NonNull
  public final AppCompatEditText edtAboutMe;

  /**
   * The header is typed as a plain View, so the caller must cast it before using anything specific
   * to a widget.
   */
  @NonNull
  public final View header;

  /**
   * This is the layout's root container; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout mainContentAbout;

  @NonNull
  public final TextView txtCount;

  public FragmentEditAboutMeBinding(Object _bindingComponent, View _root,
      AppCompatTextView appCompatTextView5, AppCompatImageView btnBackEditProfile,
      AppCompatTextView btnSaveAbout, AppCompatEditText edtAboutMe, View header,
      ConstraintLayout mainContentAbout, TextView txtCount) {
    // The 0 tells the base there are no observed fields, because the layout has no variables to
    // watch.
    super(_bindingComponent, _root, 0);
    this.appCompatTextView5 = appCompatTextView5;
    this.btnBackEditProfile = btnBackEditProfile;
    this.btnSaveAbout = btnSaveAbout;
    this.edtAboutMe = edtAboutMe;
    this.header = header;
    this.mainContentAbout = mainContentAbout;
    this.txtCount = txtCount;
  }

  @NonNull
  public static FragmentEditAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component installed through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because fragment_edit_about_me resolves to a FragmentEditAboutMeBinding
    // subclass.
    return (FragmentEditAboutMeBinding)inflateInternal(inflater, R.layout.fragment_edit_about_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEditAboutMeBinding)inflateInternal(inflater, R.layout.fragment_edit_about_me, null, false, component);
  }

  public static FragmentEditAboutMeBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditAboutMeBinding)bind(component, view, R.layout.fragment_edit_about_me);
  }
}
