/*
 * Second registration step: it collects a partner's name, birthday, gender and relationship and
 * then starts registration. Every value is written into an activity-scoped RegisterViewModel, so
 * it outlives this fragment and is shared with the other steps. When the view is created, initView
 * first fills each field from that shared model and then attaches listeners that write each edit
 * back. Click handlers are static companion functions that receive the fragment explicitly. The
 * birthday is stored as yyyyMMdd text and displayed with a separate pattern.
 */
package jp.garlanor.presentation.fragments.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import java.util.Calendar
import jp.garlanor.R
import jp.garlanor.data.model.Gender
import jp.garlanor.databinding.FragmentRegisterStepTwoBinding
import jp.garlanor.extension.formatTimeToString
import jp.garlanor.extension.getCurrentDateFromString
import jp.garlanor.extension.getMaxDate
import jp.garlanor.extension.pickDate
import jp.garlanor.extension.setupUI
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.FirebaseAnalyticsUtil
import jp.garlanor.presentation.viewmodel.register.RegisterStepTwoViewModel
import jp.garlanor.presentation.viewmodel.register.RegisterViewModel

class RegisterStepTwoFragment : BaseFragment<FragmentRegisterStepTwoBinding, RegisterStepTwoViewModel>() {
    /**
     * Scoped to the host activity rather than this fragment, so recreating this fragment or moving
     * between steps keeps the values entered so far.
     */
    private val registerViewModel: RegisterViewModel by activityViewModels {
        ViewModelFactory.getInstance(requireContext())
    }

    companion object {
        fun newInstance(): RegisterStepTwoFragment {
            return RegisterStepTwoFragment()
        }

        /**
         * The gender handlers only overwrite partnerGender with the enum's value; the radio
         * button's checked state comes from the click itself.
         */
        @JvmStatic fun onMaleClicked(fragment: RegisterStepTwoFragment, view: View?) {
            fragment.registerViewModel.partnerGender = Gender.GENDER_MALE.value
        }

        @JvmStatic fun onFemaleClicked(fragment: RegisterStepTwoFragment, view: View?) {
            fragment.registerViewModel.partnerGender = Gender.GENDER_FEMALE.value
        }

        @JvmStatic fun onOtherClicked(fragment: RegisterStepTwoFragment, view: View?) {
            fragment.registerViewModel.partnerGender = Gender.GENDER_OTHER.value
        }

        /**
         * Logs the analytics event before calling register(), so the event is recorded even if
         * registration later fails.
         */
        @JvmStatic fun onNextClick(fragment: RegisterStepTwoFragment, view: View?) {
            FirebaseAnalyticsUtil.trackNUStart()
            fragment.registerViewModel.register()
        }

        /**
         * Birthday field: opens the date picker for the partner's birthday.
         */
        @JvmStatic fun onBirthdayClicked(fragment: RegisterStepTwoFragment, binding: FragmentRegisterStepTwoBinding, view: View?) {
            // With no stored birthday, the picker opens 20 years before today; otherwise it opens
            // on the stored date, parsed with the same yyyyMMdd pattern it was saved with.
            val registerViewModel = fragment.registerViewModel
            val calendar: Calendar
            if (registerViewModel.partnerBirthday == null) { //default date
                calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, -20)
            } else {
                val partnerBirthday = registerViewModel.partnerBirthday
                calendar = getCurrentDateFromString(partnerBirthday ?: "", "yyyyMMdd")
            }

            // If the fragment has no context, for example after detaching, no picker is shown and
            // nothing changes.
            fragment.context?.let { context ->
                context.pickDate(calendar, null, getMaxDate()) { selectedDate ->
                    binding.editTextDateOfBirth.setText(
                        selectedDate.formatTimeToString(
                            "yyyy\u5e74MM\u6708dd\u65e5"
                        )
                    )
                    // The field gets the display pattern but the model gets yyyyMMdd, so the
                    // stored value can be parsed back when the picker reopens or the view is
                    // rebuilt.
                    registerViewModel.partnerBirthday =
                        selectedDate.formatTimeToString("yyyyMMdd")
                }
            }
        }
    }

    /**
     * This per-fragment view model is separate from registerViewModel; the form data in this file
     * lives only in the shared one.
     */
    override fun onCreateViewModel(): RegisterStepTwoViewModel {
        return ViewModelProviders.of(
            this,
            ViewModelFactory.getInstance(requireContext())
        ).get(RegisterStepTwoViewModel::class.java)
    }

    override fun layoutId(): Int = R.layout.fragment_register_step_two

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val binding = bindingView as FragmentRegisterStepTwoBinding

        activity?.let { it.setupUI(binding.root) }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. The
        // button's checked state is the inverse of isRegistering.
        registerViewModel.isRegistering.observe(viewLifecycleOwner) { registering ->
            binding.buttonSubmit.isChecked = !registering
        }

        //partner name
        val partnerName = registerViewModel.partnerName
        // The text is restored before the watcher is attached, so filling it in does not fire
        // afterTextChanged.
        binding.editTextPartnerName.setText(partnerName ?: "")

        // The count label shows only while the field is empty, both initially and after each edit.
        binding.textViewPartnerNameCount.visibility =
            if (binding.editTextPartnerName.text.toString().isEmpty()) View.VISIBLE else View.GONE

        binding.editTextPartnerName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                registerViewModel.partnerName = s.toString()
                binding.textViewPartnerNameCount.visibility =
                    if (s.toString().isEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        //partner day of birth
        if (registerViewModel.partnerBirthday != null) {
            val partnerBirthday = registerViewModel.partnerBirthday
            val calendar = getCurrentDateFromString(partnerBirthday ?: "", "yyyyMMdd")
            binding.editTextDateOfBirth.setText(
                calendar.formatTimeToString(
                    "yyyy\u5e74MM\u6708dd\u65e5"
                )
            )
        }
        // The handler receives the binding too, because it writes the chosen date into this view's
        // field.
        binding.editTextDateOfBirth.setOnClickListener { onBirthdayClicked(this, binding, it) }

        //gender
        when (registerViewModel.partnerGender) {
            Gender.GENDER_MALE.value -> binding.radioButtonMen.isChecked = true
            Gender.GENDER_FEMALE.value -> binding.radioButtonWomen.isChecked = true
            Gender.GENDER_OTHER.value -> binding.radioButtonOther.isChecked = true
            else -> binding.groupGender.clearCheck()
        }

        // Click listeners rather than a group change listener are used, so the programmatic
        // isChecked calls above never write back into the model.
        binding.radioButtonMen.setOnClickListener {
            onMaleClicked(this, it)
        }

        binding.radioButtonWomen.setOnClickListener {
            onFemaleClicked(this, it)
        }

        binding.radioButtonOther.setOnClickListener {
            onOtherClicked(this, it)
        }

        //relationship
        val partnerRelationship = registerViewModel.partnerRelationship
        // Restored and watched in the same order as the partner name: set the text, set the
        // label's visibility, then attach the watcher.
        binding.editTextPartnerRelationship.setText(partnerRelationship ?: "")

        binding.textViewPartnerRelationshipCount.visibility =
            if (binding.editTextPartnerRelationship.text.toString()
                    .isEmpty()
            ) View.VISIBLE else View.GONE
        binding.editTextPartnerRelationship.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                registerViewModel.partnerRelationship = s.toString()
                binding.textViewPartnerRelationshipCount.visibility =
                    if (s.toString().isEmpty()) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.buttonSubmit.setOnClickListener {
            onNextClick(this, it)
        }

    }
}
