/*
 * Holds the nine edit-profile widgets of the owner-information form as public final fields. One
 * ItemEditProfileInputStyleView holds the name, and eight ItemEditProfileChooseStyleView fields
 * hold birthday, blood type, category, gender, marital status, province, star and time of birth.
 * Static inflate and bind methods give access to layout_input_owner_information. The short
 * overloads pass the default binding component to deprecated overloads that call the data binding
 * library. No model variable is declared, so the binding exposes views only.
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;
import jp.garlanor.presentation.widget.editprofile.ItemEditProfileChooseStyleView;
import jp.garlanor.presentation.widget.editprofile.ItemEditProfileInputStyleView;

public abstract class LayoutInputOwnerInformationBinding extends ViewDataBinding {
  @NonNull
  public final ItemEditProfileChooseStyleView itemInputBirthday;

  @NonNull
  public final ItemEditProfileChooseStyleView itemInputBloodType;

  @NonNull
  public final ItemEditProfileChooseStyleView itemInputCategory;

  @NonNull
  public final ItemEditProfileChooseStyleView itemInputGender;

  @NonNull
  public final ItemEditProfileChooseStyleView itemInputMaritalStatus;

  /**
   * This is the only field of input style; all eight other fields are of choose style.
   */
  @NonNull
  public final ItemEditProfileInputStyleView itemInputName;

  @NonNull
  public final ItemEditProfileChooseStyleView itemInputProvince;

  @NonNull
  public final ItemEditProfileChooseStyleView itemInputStar;

  @NonNull
  public final ItemEditProfileChooseStyleView itemInputTimeOfBirth;

  /**
   * The parameters come in the order listed here, which is not the order of the views' slots; the
   * concrete subclass picks each widget from its slot before passing it in.
   */
  public LayoutInputOwnerInformationBinding(Object _bindingComponent, View _root,
      ItemEditProfileChooseStyleView itemInputBirthday,
      ItemEditProfileChooseStyleView itemInputBloodType,
      ItemEditProfileChooseStyleView itemInputCategory,
      ItemEditProfileChooseStyleView itemInputGender,
      ItemEditProfileChooseStyleView itemInputMaritalStatus,
      ItemEditProfileInputStyleView itemInputName,
      ItemEditProfileChooseStyleView itemInputProvince,
      ItemEditProfileChooseStyleView itemInputStar,
      ItemEditProfileChooseStyleView itemInputTimeOfBirth) {
    // The 0 is the count of observable local fields, so no field change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.itemInputBirthday = itemInputBirthday;
    this.itemInputBloodType = itemInputBloodType;
    this.itemInputCategory = itemInputCategory;
    this.itemInputGender = itemInputGender;
    this.itemInputMaritalStatus = itemInputMaritalStatus;
    this.itemInputName = itemInputName;
    this.itemInputProvince = itemInputProvince;
    this.itemInputStar = itemInputStar;
    this.itemInputTimeOfBirth = itemInputTimeOfBirth;
  }

  @NonNull
  public static LayoutInputOwnerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInputOwnerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInputOwnerInformationBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputOwnerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputOwnerInformationBinding>inflateInternal(inflater, R.layout.layout_input_owner_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInputOwnerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInputOwnerInformationBinding>inflateInternal(inflater, R.layout.layout_input_owner_information, null, false, component);
  }

  @Deprecated
  public static LayoutInputOwnerInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding made for layout_input_owner_information.
    return (LayoutInputOwnerInformationBinding)bind(component, view, R.layout.layout_input_owner_information);
  }
}
