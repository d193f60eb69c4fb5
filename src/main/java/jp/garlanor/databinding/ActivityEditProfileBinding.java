/*
 * Declares typed references to every view of the edit-profile layout and the static entry points
 * that inflate or bind that layout. Each view and each of the three nested layout bindings (one
 * owner-information form, two partner-information forms) is a final field set once in the
 * constructor from arguments a subclass supplies. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those end in inflateInternal,
 * or in the base bind, with R.layout.activity_edit_profile. Change tracking and rebinding are left
 * to subclasses.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.garlanor.R;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final CircleImageView avatarUser;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSaveData;

  @NonNull
  public final CardView cardViewEditAboutMe;

  @NonNull
  public final FragmentContainerView frameEditProfile;

  @NonNull
  public final LinearLayout imgChooseAvatar;

  @NonNull
  public final AppCompatImageView imgEditAboutMe;

  @NonNull
  public final NestedScrollView layoutEditProfile;

  /**
   * A nested binding for the included owner-information layout, not a View. Its views are reached
   * through this binding's own fields.
   */
  @NonNull
  public final LayoutInputOwnerInformationBinding layoutInfo;

  /**
   * Despite its name, this reference is a CardView.
   */
  @NonNull
  public final CardView linearLayoutCompat;

  /**
   * A ConstraintLayout that the subclass takes from the slot containing the included header.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final AppCompatTextView myInformation;

  @NonNull
  public final AppCompatTextView partnerInformation;

  @NonNull
  public final AppCompatTextView partnerInformation2;

  @NonNull
  public final CardView rcvPartnerInformation;

  @NonNull
  public final CardView rcvPartnerInformation2;

  /**
   * targetUser1 and targetUser2 have the same binding type because the partner-information layout
   * is included twice, once per field.
   */
  @NonNull
  public final LayoutInputPartnerInformationBinding targetUser1;

  @NonNull
  public final LayoutInputPartnerInformationBinding targetUser2;

  @NonNull
  public final AppCompatTextView txtAboutMe;

  /**
   * Typed as plain View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View view;

  public ActivityEditProfileBinding(Object _bindingComponent, View _root,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
      AppCompatTextView appCompatTextView6, CircleImageView avatarUser,
      AppCompatImageView btnBack, AppCompatTextView btnSaveData, CardView cardViewEditAboutMe,
      FragmentContainerView frameEditProfile, LinearLayout imgChooseAvatar,
      AppCompatImageView imgEditAboutMe, NestedScrollView layoutEditProfile,
      LayoutInputOwnerInformationBinding layoutInfo, CardView linearLayoutCompat,
      ConstraintLayout mainContent, AppCompatTextView myInformation,
      AppCompatTextView partnerInformation, AppCompatTextView partnerInformation2,
      CardView rcvPartnerInformation, CardView rcvPartnerInformation2,
      LayoutInputPartnerInformationBinding targetUser1,
      LayoutInputPartnerInformationBinding targetUser2, AppCompatTextView txtAboutMe, View view) {
    // The 3 is the number of local field ids this binding can observe. The subclass's
    // onFieldChange handles exactly ids 0, 1 and 2.
    super(_bindingComponent, _root, 3);
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.avatarUser = avatarUser;
    this.btnBack = btnBack;
    this.btnSaveData = btnSaveData;
    this.cardViewEditAboutMe = cardViewEditAboutMe;
    this.frameEditProfile = frameEditProfile;
    this.imgChooseAvatar = imgChooseAvatar;
    this.imgEditAboutMe = imgEditAboutMe;
    this.layoutEditProfile = layoutEditProfile;
    this.layoutInfo = layoutInfo;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mainContent = mainContent;
    this.myInformation = myInformation;
    this.partnerInformation = partnerInformation;
    this.partnerInformation2 = partnerInformation2;
    this.rcvPartnerInformation = rcvPartnerInformation;
    this.rcvPartnerInformation2 = rcvPartnerInformation2;
    this.targetUser1 = targetUser1;
    this.targetUser2 = targetUser2;
    this.txtAboutMe = txtAboutMe;
    this.view = view;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; root may be null, in which case nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_profile and returns the binding created for it, cast
    // to this type. A null component means no custom binding component is used.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for a view inflated from activity_edit_profile. The cast
    // holds only if the view came from that layout.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
