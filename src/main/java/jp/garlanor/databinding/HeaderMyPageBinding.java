/*
 * Declares the binding type for the header_my_page layout, holding the edit-profile button and the
 * user id and name text views. Static factories either inflate the layout or wrap a view that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart, so only the component-taking overloads
 * reach the library.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class HeaderMyPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOpenEditProfile;

  @NonNull
  public final AppCompatTextView txtUserId;

  @NonNull
  public final AppCompatTextView txtUserName;

  public HeaderMyPageBinding(Object _bindingComponent, View _root,
      AppCompatButton btnOpenEditProfile, AppCompatTextView txtUserId,
      AppCompatTextView txtUserName) {
    // The 0 tells the base class that no observable local fields are tracked, so no change
    // listeners are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.btnOpenEditProfile = btnOpenEditProfile;
    this.txtUserId = txtUserId;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static HeaderMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (HeaderMyPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_my_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HeaderMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so layout parameters on the XML root are not
    // produced and the caller must supply them when adding the view.
    return (HeaderMyPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_my_page, null, false, bindingComponent);
  }

  public static HeaderMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderMyPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding already attached to the view when there is one, otherwise creates one
    // for header_my_page.
    return (HeaderMyPageBinding)bind(bindingComponent, view, R.layout.header_my_page);
  }
}
