/*
 * Declares the typed view holder for the fragment_register_step_two layout: a header image,
 * partner name and relationship inputs with titles and counters, gender radio buttons, a
 * date-of-birth view, the submit button and the included panel as a PanelRegBinding. The
 * constructor assigns each final field once, and the concrete subclass calls it with views it has
 * already mapped. Instances come from the static inflate and bind factories, which pass
 * R.layout.fragment_register_step_two to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.garlanor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.garlanor.R;

public abstract class FragmentRegisterStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgHeader2;

  @NonNull
  public final AppCompatCheckedTextView buttonSubmit;

  @NonNull
  public final ConstraintLayout content;

  /**
   * An AppCompatTextView, not an edit text like editTextPartnerName, so it exposes no
   * editable-text API.
   */
  @NonNull
  public final AppCompatTextView editTextDateOfBirth;

  @NonNull
  public final AppCompatEditText editTextPartnerName;

  @NonNull
  public final AppCompatEditText editTextPartnerRelationship;

  @NonNull
  public final RadioGroup groupGender;

  /**
   * The binding of the included panel_reg layout rather than a View; the panel's own views are
   * reached through it.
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
  public final AppCompatTextView textViewPartnerNameCount;

  @NonNull
  public final AppCompatTextView textViewPartnerRelationshipCount;

  @NonNull
  public final AppCompatTextView titleDateOfBirth;

  @NonNull
  public final AppCompatTextView titleGender;

  @NonNull
  public final AppCompatTextView titlePartnerName;

  @NonNull
  public final AppCompatTextView titlePartnerRelationship;

  /**
   * Parameter order must match the subclass's casts, because the many AppCompatTextView parameters
   * would still compile if swapped.
   */
  public FragmentRegisterStepTwoBinding(Object _bindingComponent, View _root,
      AppCompatImageView bgHeader2, AppCompatCheckedTextView buttonSubmit,
      ConstraintLayout content, AppCompatTextView editTextDateOfBirth,
      AppCompatEditText editTextPartnerName, AppCompatEditText editTextPartnerRelationship,
      RadioGroup groupGender, PanelRegBinding panel, AppCompatRadioButton radioButtonMen,
      AppCompatRadioButton radioButtonOther, AppCompatRadioButton radioButtonWomen,
      AppCompatTextView textViewPartnerNameCount,
      AppCompatTextView textViewPartnerRelationshipCount, AppCompatTextView titleDateOfBirth,
      AppCompatTextView titleGender, AppCompatTextView titlePartnerName,
      AppCompatTextView titlePartnerRelationship) {
    // Reserves one observable slot, which the subclass uses as slot 0 for the panel.
    super(_bindingComponent, _root, 1);
    this.bgHeader2 = bgHeader2;
    this.buttonSubmit = buttonSubmit;
    this.content = content;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextPartnerName = editTextPartnerName;
    this.editTextPartnerRelationship = editTextPartnerRelationship;
    this.groupGender = groupGender;
    this.panel = panel;
    this.radioButtonMen = radioButtonMen;
    this.radioButtonOther = radioButtonOther;
    this.radioButtonWomen = radioButtonWomen;
    this.textViewPartnerNameCount = textViewPartnerNameCount;
    this.textViewPartnerRelationshipCount = textViewPartnerRelationshipCount;
    this.titleDateOfBirth = titleDateOfBirth;
    this.titleGender = titleGender;
    this.titlePartnerName = titlePartnerName;
    this.titlePartnerRelationship = titlePartnerRelationship;
  }

  /**
   * root may be null; when attachToRoot is true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id resolves to this type's implementation; a null component
   * is accepted.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRegisterStepTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_step_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the layout root gets no layout params until it
   * is added to a container.
   */
  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRegisterStepTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_step_two, null, false, component);
  }

  /**
   * Binds an already inflated fragment_register_step_two tree; view should be that layout's root.
   */
  public static FragmentRegisterStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component comes first, as ViewDataBinding.bind expects, and the layout id selects the
   * implementation.
   */
  @Deprecated
  public static FragmentRegisterStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterStepTwoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_register_step_two);
  }
}
