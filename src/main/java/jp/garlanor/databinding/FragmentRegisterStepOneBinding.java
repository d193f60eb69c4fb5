/*
 * Declares the typed view holder for the fragment_register_step_one layout, with one final field
 * per view that has an id and the included panel held as a PanelRegBinding. The fields cover the
 * name, gender, date of birth and consultation inputs, their titles, required markers, counters
 * and error texts, the terms-of-service row and the submit button. Every field is set once, in the
 * constructor, which the concrete subclass calls after mapping the inflated views. Callers get
 * instances through the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class FragmentRegisterStepOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgHeader1;

  @NonNull
  public final AppCompatTextView btnTermsOfService;

  @NonNull
  public final AppCompatCheckedTextView buttonSubmit;

  @NonNull
  public final AppCompatCheckBox checkBoxTermsOfService;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatEditText editTextConsultationContent;

  /**
   * Typed as AppCompatTextView, unlike editTextName and editTextConsultationContent, so it has no
   * editable-text API; code that expects an AppCompatEditText here will not compile.
   */
  @NonNull
  public final AppCompatTextView editTextDateOfBirth;

  @NonNull
  public final AppCompatEditText editTextName;

  @NonNull
  public final RadioGroup groupGender;

  @NonNull
  public final LinearLayout llTermOfService;

  /**
   * Not a View but the binding of the included panel_reg layout, so the panel's views are reached
   * through this object; its root sits inside content.
   */
  @NonNull
  public final PanelRegBinding panel;

  @NonNull
  public final AppCompatRadioButton radioButtonMen;

  @NonNull
  public final AppCompatRadioButton radioButtonOther;

  @NonNull
  public final AppCompatRadioButton radioButtonWomen;

  @NonNull
  public final AppCompatTextView requiredDateOfBirth;

  @NonNull
  public final AppCompatTextView requiredGender;

  @NonNull
  public final AppCompatTextView requiredName;

  @NonNull
  public final AppCompatTextView textConsultationContentCount;

  @NonNull
  public final AppCompatTextView textErrorConsultationContent;

  @NonNull
  public final AppCompatTextView textErrorDateOfBirth;

  @NonNull
  public final AppCompatTextView textErrorGender;

  @NonNull
  public final AppCompatTextView textErrorName;

  @NonNull
  public final AppCompatTextView textViewNameCount;

  @NonNull
  public final AppCompatTextView titleConsultationContent;

  @NonNull
  public final AppCompatTextView titleDateOfBirth;

  @NonNull
  public final AppCompatTextView titleGender;

  @NonNull
  public final AppCompatTextView titleName;

  /**
   * Receives each view already cast by the subclass. The argument order must match this list,
   * because many parameters share a type, such as the AppCompatTextViews, and a swap would still
   * compile.
   */
  public FragmentRegisterStepOneBinding(Object _bindingComponent, View _root,
      AppCompatImageView bgHeader1, AppCompatTextView btnTermsOfService,
      AppCompatCheckedTextView buttonSubmit, AppCompatCheckBox checkBoxTermsOfService,
      ConstraintLayout content, AppCompatImageView divider,
      AppCompatEditText editTextConsultationContent, AppCompatTextView editTextDateOfBirth,
      AppCompatEditText editTextName, RadioGroup groupGender, LinearLayout llTermOfService,
      PanelRegBinding panel, AppCompatRadioButton radioButtonMen,
      AppCompatRadioButton radioButtonOther, AppCompatRadioButton radioButtonWomen,
      AppCompatTextView requiredDateOfBirth, AppCompatTextView requiredGender,
      AppCompatTextView requiredName, AppCompatTextView textConsultationContentCount,
      AppCompatTextView textErrorConsultationContent, AppCompatTextView textErrorDateOfBirth,
      AppCompatTextView textErrorGender, AppCompatTextView textErrorName,
      AppCompatTextView textViewNameCount, AppCompatTextView titleConsultationContent,
      AppCompatTextView titleDateOfBirth, AppCompatTextView titleGender,
      AppCompatTextView titleName) {
    // The 1 makes ViewDataBinding reserve one observable slot, which the subclass uses as slot 0
    // for the included panel.
    super(_bindingComponent, _root, 1);
    this.bgHeader1 = bgHeader1;
    this.btnTermsOfService = btnTermsOfService;
    this.buttonSubmit = buttonSubmit;
    this.checkBoxTermsOfService = checkBoxTermsOfService;
    this.content = content;
    this.divider = divider;
    this.editTextConsultationContent = editTextConsultationContent;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextName = editTextName;
    this.groupGender = groupGender;
    this.llTermOfService = llTermOfService;
    this.panel = panel;
    this.radioButtonMen = radioButtonMen;
    this.radioButtonOther = radioButtonOther;
    this.radioButtonWomen = radioButtonWomen;
    this.requiredDateOfBirth = requiredDateOfBirth;
    this.requiredGender = requiredGender;
    this.requiredName = requiredName;
    this.textConsultationContentCount = textConsultationContentCount;
    this.textErrorConsultationContent = textErrorConsultationContent;
    this.textErrorDateOfBirth = textErrorDateOfBirth;
    this.textErrorGender = textErrorGender;
    this.textErrorName = textErrorName;
    this.textViewNameCount = textViewNameCount;
    this.titleConsultationContent = titleConsultationContent;
    this.titleDateOfBirth = titleDateOfBirth;
    this.titleGender = titleGender;
    this.titleName = titleName;
  }

  /**
   * root may be null; LayoutInflater gives the layout root layout params from root only when a
   * root is passed.
   */
  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because ViewDataBinding resolves R.layout.fragment_register_step_one to this
   * type's implementation; a null component is accepted.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRegisterStepOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_step_one, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the layout root gets no layout params
   * until it is added to a container.
   */
  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (FragmentRegisterStepOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_step_one, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_register_step_one; view should be
   * that layout's root.
   */
  public static FragmentRegisterStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component first, as ViewDataBinding.bind expects, then the layout id that selects
   * this binding's implementation.
   */
  @Deprecated
  public static FragmentRegisterStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterStepOneBinding) ViewDataBinding.bind(component, view, R.layout.fragment_register_step_one);
  }
}
