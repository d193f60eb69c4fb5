/*
 * Runs the first registration step: a form for name, gender, birthday, a free-text note and a
 * terms checkbox. Each edit is written into the activity-scoped RegisterViewModel and then calls
 * validData, which sets the checked state of buttonSubmit. That checked state is the single signal
 * onStepOneViewClicked reads to choose between moving to the second step and showing errors.
 * Companion functions hold the handlers and receive the fragment or binding explicitly. The setup
 * functions run in a fixed order from onViewCreated, and each restores saved values before
 * attaching its listeners.
 */
package jp.garlanor.presentation.fragments.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.data.model.Gender
import jp.garlanor.databinding.FragmentRegisterStepOneBinding
import jp.garlanor.extension.checkDirtyWord
import jp.garlanor.extension.convertToDate
import jp.garlanor.extension.formatTimeToString
import jp.garlanor.extension.maxDate
import jp.garlanor.extension.pickDate
import jp.garlanor.extension.setupUI
import jp.garlanor.presentation.activities.RegisterActivity
import jp.garlanor.presentation.activities.StaticWebViewActivity
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.FirebaseAnalyticsUtil
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.presentation.viewmodel.register.RegisterStepOneViewModel
import jp.garlanor.presentation.viewmodel.register.RegisterViewModel
import kotlin.jvm.internal.Ref
import java.util.Calendar

class RegisterStepOneFragment : BaseFragment<FragmentRegisterStepOneBinding, RegisterStepOneViewModel>() {
    companion object {
        fun newInstance(): RegisterStepOneFragment = RegisterStepOneFragment()

        /**
         * The name goes in as the USER_KEY argument; setupNameField uses it only when the view
         * model holds no name yet.
         */
        fun newInstance(userName: String?): RegisterStepOneFragment {
            val bundle = Bundle()
            bundle.putString(USER_KEY, userName)
            val fragment = RegisterStepOneFragment()
            fragment.arguments = bundle
            return fragment
        }

        const val USER_KEY = "user.key"

        // Lets the multi-line field scroll inside the parent scroll view while it has focus
        @JvmStatic fun onRootTouch(
            binding: FragmentRegisterStepOneBinding,
            view: View,
            event: MotionEvent
        ): Boolean {
            // A scroll event is consumed and the parent may intercept it. For other events,
            // returning false lets the EditText still handle the touch itself.
            return if (event.action == MotionEvent.ACTION_SCROLL) {
                view.parent.requestDisallowInterceptTouchEvent(false)
                true
            } else {
                if (binding.editTextConsultationContent.hasFocus()) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                false
            }
        }

        /**
         * The Ref holds the last chosen Calendar, so the picker reopens at that date and not at
         * the date set during setup. The date is shown with slashes as year/month/day and stored
         * as eight plain digits.
         */
        internal fun handleDateOfBirthClick(
            fragment: RegisterStepOneFragment,
            currentTime: Ref.ObjectRef<Calendar>,
            binding: FragmentRegisterStepOneBinding,
            view: View
        ) {
            fragment.context?.pickDate(
                currentTime.element,
                null,
                maxDate
            ) { date ->
                currentTime.element = date
                binding.editTextDateOfBirth.setText(date.formatTimeToString("yyyy/MM/dd"))
                fragment.registerViewModel.ownerBirthday = date.formatTimeToString("yyyyMMdd")
                fragment.validData()
            }
        }

        /**
         * Acts only when the button is being checked, not when the group unchecks it.
         */
        private fun handleMaleChecked(
            fragment: RegisterStepOneFragment,
            button: CompoundButton,
            z: Boolean
        ) {
            if (!z) return
            fragment.registerViewModel.ownerGender = Gender.GENDER_MALE.value
            fragment.validData()
        }

        /**
         * Follows the same pattern as the male handler. In a radio group the switch fires one
         * handler with true and another with false, and only the true call writes the value.
         */
        private fun handleFemaleChecked(
            fragment: RegisterStepOneFragment,
            button: CompoundButton,
            z: Boolean
        ) {
            if (!z) return
            fragment.registerViewModel.ownerGender = Gender.GENDER_FEMALE.value
            fragment.validData()
        }

        private fun handleOtherGenderChecked(
            fragment: RegisterStepOneFragment,
            button: CompoundButton,
            z: Boolean
        ) {
            if (!z) return
            fragment.registerViewModel.ownerGender = Gender.GENDER_OTHER.value
            fragment.validData()
        }

        /**
         * buttonSubmit's checked state is the validity flag that validData last set. If the host
         * is not a RegisterActivity, the safe cast makes a valid click do nothing. An invalid
         * click re-runs validation with error labels shown.
         */
        @JvmStatic fun onStepOneViewClicked(
            binding: FragmentRegisterStepOneBinding,
            fragment: RegisterStepOneFragment,
            view: View?
        ) {
            if (binding.buttonSubmit.isChecked) {
                FirebaseAnalyticsUtil.trackNUNext()
                val activity = (fragment.activity as? RegisterActivity)
                activity?.nextToSecondStep()
            } else {
                fragment.validData(true)
            }
        }

        /**
         * The terms box is part of the submit condition, so each toggle re-validates.
         */
        @JvmStatic fun onTermsChanged(
            fragment: RegisterStepOneFragment,
            button: CompoundButton,
            z: Boolean
        ) {
            fragment.validData()
        }

        /**
         * The mail, news and agree boxes count only through the form's validation, as the terms
         * box does.
         */
        @JvmStatic fun onMailChanged(fragment: RegisterStepOneFragment, button: CompoundButton, z: Boolean) {
            fragment.validData()
        }

        @JvmStatic fun onNewsChanged(fragment: RegisterStepOneFragment, button: CompoundButton, z: Boolean) {
            fragment.validData()
        }

        @JvmStatic fun onAgreeChanged(fragment: RegisterStepOneFragment, button: CompoundButton, z: Boolean) {
            fragment.validData()
        }

        /**
         * Tapping the whole row flips the checkbox. Its listener then calls onTermsChanged, so
         * validation follows without an explicit call here.
         */
        private fun handleTermsRowClick(binding: FragmentRegisterStepOneBinding, view: View) {
            binding.checkBoxTermsOfService.run { isChecked = !isChecked }
        }

        /**
         * requireContext throws if the fragment is no longer attached when the link is tapped.
         */
        private fun handleTermsLinkClick(fragment: RegisterStepOneFragment, view: View) {
            StaticWebViewActivity.start(
                fragment.requireContext(),
                WebStyle.TERM_OF_SERVICE.pageType
            )
        }
    }


    /**
     * Scoped to the activity, so values entered here outlive this fragment's view and are shared
     * with the activity's other steps.
     */
    private val registerViewModel by activityViewModels<RegisterViewModel> {
        ViewModelFactory.getInstance(requireContext())
    }

    /**
     * A separate per-fragment view model supplied to BaseFragment. The form's values live in
     * registerViewModel instead.
     */
    override fun onCreateViewModel(): RegisterStepOneViewModel {
        return ViewModelProviders.of(
            this,
            ViewModelFactory.getInstance(requireContext())
        )
            .get(RegisterStepOneViewModel::class.java)
    }

    private fun initView() {
        // Runs before any listener is attached and settles the button state from whatever the
        // views hold at that moment.
        validData(false)
        activity?.let {
            val viewBinding = getBindingView()
            it.setupUI(viewBinding.root)
        }
        setupNameField()
        setupGenderSelection()
        setupDateOfBirth()
        setupConsultationContent()
        setupTermsOfService()
        setupNextButton()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupConsultationContent() {
        val viewBinding = getBindingView()
        val editText = viewBinding.editTextConsultationContent
        // Stores each edit in the view model. The count label shows only while the field is empty.
        // The note is not part of the submit condition, but the call re-validates anyway.
        editText.addTextChangedListener(
            afterTextChanged = {
                registerViewModel.aboutMe = it.toString()
                viewBinding.textConsultationContentCount.visibility =
                    if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
                validData()
            }
        )
        viewBinding.editTextConsultationContent.setOnTouchListener { view, event ->
            onRootTouch(viewBinding, view, event)
        }
    }

    private fun setupDateOfBirth() {
        val viewBinding = getBindingView()
        // The default birthday is twenty years before today, unless the view model already holds
        // one. It is written to the view model here, so the field is never blank unless the user
        // clears it.
        val currentTime = Calendar.getInstance()
            .apply {
                add(Calendar.YEAR, -20)
            }
        // If the saved text fails to parse, the twenty-year default stays in place.
        val savedBirthday = registerViewModel.ownerBirthday
        if (!savedBirthday.isNullOrEmpty()) {
            savedBirthday.convertToDate("yyyyMMdd")?.let { currentTime.time = it }
        }
        // Wraps the calendar so the click listener and handleDateOfBirthClick share one mutable
        // current date.
        val registerStepOneFragmentObjectRef = Ref.ObjectRef<Calendar>()
        registerStepOneFragmentObjectRef.element = currentTime
        registerViewModel.ownerBirthday =
            currentTime.formatTimeToString("yyyyMMdd")
        viewBinding.editTextDateOfBirth.setText(
            currentTime.formatTimeToString("yyyy/MM/dd")
        )
        viewBinding.editTextDateOfBirth.setOnClickListener { view ->
            handleDateOfBirthClick(this, registerStepOneFragmentObjectRef, viewBinding, view)
        }
    }

    private fun setupGenderSelection() {
        val viewBinding = getBindingView()
        // The saved value is restored before the listeners are attached, so restoring does not
        // fire the handlers. An unknown or null value clears the group, and the default below then
        // applies.
        when (registerViewModel.ownerGender) {
            Gender.GENDER_MALE.value -> {
                viewBinding.radioButtonMen.isChecked = true
            }

            Gender.GENDER_FEMALE.value -> {
                viewBinding.radioButtonWomen.isChecked = true
            }

            Gender.GENDER_OTHER.value -> {
                viewBinding.radioButtonOther.isChecked = true
            }

            else -> {
                viewBinding.groupGender.clearCheck()
            }
        }
        viewBinding.radioButtonMen.setOnCheckedChangeListener { button, z ->
            handleMaleChecked(this, button, z)
        }
        viewBinding.radioButtonWomen.setOnCheckedChangeListener { button, z ->
            handleFemaleChecked(this, button, z)
        }
        viewBinding.radioButtonOther.setOnCheckedChangeListener { button, z ->
            handleOtherGenderChecked(this, button, z)
        }
        // Runs after the listeners are attached, so if no gender was restored, the women
        // listener fires, stores the female value and re-validates. A restored gender is kept.
        if (!viewBinding.radioButtonMen.isChecked && !viewBinding.radioButtonOther.isChecked) {
            viewBinding.radioButtonWomen.isChecked = true
        }
    }

    private fun setupNameField() {
        val binding = getBindingView()
        val userKey = arguments?.getString(USER_KEY)
        // A null name means this is the first setup: the argument, or an empty string, is used and
        // stored. Otherwise the view model's name wins and the argument is ignored.
        if (registerViewModel.ownerName == null) {
            binding.editTextName.setText(userKey ?: "")
            registerViewModel.ownerName = binding.editTextName.text.toString()
        } else {
            binding.editTextName.setText(registerViewModel.ownerName)
        }
        binding.textViewNameCount.visibility =
            if (binding.editTextName.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Attached after setText, so filling the field during setup does not fire it.
        binding.editTextName.addTextChangedListener(
            afterTextChanged = { text ->
                registerViewModel.ownerName = text.toString()
                binding.textViewNameCount.visibility =
                    if (text.isNullOrEmpty()) View.VISIBLE else View.GONE
                validData()
            }
        )
    }

    private fun setupNextButton() {
        val viewBinding = getBindingView()
        viewBinding.buttonSubmit.setOnClickListener {
            onStepOneViewClicked(viewBinding, this, it)
        }
    }

    private fun setupTermsOfService() {
        val viewBinding = getBindingView()
        viewBinding.checkBoxTermsOfService.setOnCheckedChangeListener { button, z ->
            onTermsChanged(this, button, z)
        }
        viewBinding.llTermOfService.setOnClickListener { view ->
            handleTermsRowClick(viewBinding, view)
        }
        viewBinding.btnTermsOfService.setOnClickListener { view ->
            handleTermsLinkClick(this, view)
        }
    }

    /**
     *  バリデーションチェック、エラーの表示
     */
    private fun validData(isShowError: Boolean = false) {
        val viewBinding = getBindingView()

        // A name needs a non-blank value and must pass checkDirtyWord without throwing. The check
        // is skipped when there is no context.
        var isNameValid = !viewBinding.editTextName.text.isNullOrBlank()
        try {
            context?.let { _context ->
                _context.checkDirtyWord(viewBinding.editTextName.text.toString(), 4)
            }
        } catch (ex: Throwable) {
            // A rejected name shows the exception's message in a dialog and counts as invalid. An
            // exception without a message only marks the name invalid.
            ex.message?.let { showErrorDialog(it) }
            isNameValid = false
        }

        // Any one checked button is enough; the non-short-circuit or still gives the same result.
        val isGenderValid =
            (viewBinding.radioButtonMen.isChecked or viewBinding.radioButtonWomen.isChecked or viewBinding.radioButtonOther.isChecked)

        val isBirthdayValid = !viewBinding.editTextDateOfBirth.text.isNullOrBlank()

        val isTermValid = viewBinding.checkBoxTermsOfService.isChecked

        // With isShowError, each of the three labels is set from its check. The terms box has no
        // label, so an unticked box blocks submit without visible feedback.
        if (isShowError) {
            viewBinding.textErrorName.visibility = if (isNameValid) View.GONE else View.VISIBLE
            viewBinding.textErrorGender.visibility = if (isGenderValid) View.GONE else View.VISIBLE
            viewBinding.textErrorDateOfBirth.visibility = if (isBirthdayValid) View.GONE else View.VISIBLE
        } else {
            // Without isShowError, at most one label is hidden per call, in the order name,
            // gender, birthday. For example, if the name and birthday errors are both showing and
            // both now pass, this call hides only the name error. The birthday error goes on a
            // later call.
            if (viewBinding.textErrorName.visibility == View.VISIBLE && isNameValid) {
                viewBinding.textErrorName.visibility = View.GONE
            } else if (viewBinding.textErrorGender.visibility == View.VISIBLE && isGenderValid) {
                viewBinding.textErrorGender.visibility = View.GONE
            } else if (viewBinding.textErrorDateOfBirth.visibility == View.VISIBLE && isBirthdayValid) {
                viewBinding.textErrorDateOfBirth.visibility = View.GONE
            }
        }

        // All four checks must pass. For example, a valid name, gender and birthday with the terms
        // box unticked leaves the button unchecked.
        viewBinding.buttonSubmit.isChecked = (isNameValid && isGenderValid && isBirthdayValid && isTermValid)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_register_step_one
    }

    /**
     * All setup reruns each time the view is created, so fields are refilled from
     * registerViewModel after the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
