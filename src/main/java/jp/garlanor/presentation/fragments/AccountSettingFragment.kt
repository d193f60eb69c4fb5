/*
 * Shows the account's email and password state and opens the screens that change them.
 * onCreateViewModel builds the view model through ViewModelFactory. onViewCreated wires the
 * buttons and observes two LiveData values. onResume asks the view model to reload user info
 * through getUserInf. When saveData emits true, the email and password widgets are rebuilt from
 * values read from AppPrefs, not from the emitted value. isShowBannerBonus shows or hides the
 * banner image.
 */
package jp.garlanor.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.FragmentAccountSettingBinding
import jp.garlanor.presentation.activities.AccountSettingActivity
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.StringUtils
import jp.garlanor.presentation.viewmodel.AccountSettingViewModel

class AccountSettingFragment : BaseFragment<FragmentAccountSettingBinding, AccountSettingViewModel>() {

    override fun onCreateViewModel(): AccountSettingViewModel {
        return ViewModelProviders.of(
            this,
            ViewModelFactory.getInstance(requireContext())
        )
            .get(AccountSettingViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_account_setting
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActions()
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // duplicate observers when it is recreated. A false value leaves the widgets as they were.
        viewModel.saveData.observe(viewLifecycleOwner, Observer { isSaved ->
            if (isSaved) {
                // The email counts as present only if StringUtils.isValidEmail accepts it;
                // otherwise the register button is shown instead.
                handleViewEmail(StringUtils.isValidEmail(AppPrefs.email))
                // Any non-empty stored string counts as a password, even one made only of spaces.
                handleViewPassword(AppPrefs.password.isNotEmpty())
            }
        })
        viewModel.isShowBannerBonus.observe(viewLifecycleOwner, Observer { isShow ->
            bindingView.imgBanner.visibility = if (isShow) View.VISIBLE else View.GONE
        })

    }

    /**
     * Toggles between the register state and the change state. Both email buttons open the same
     * ChangeEmailFragment.
     */
    private fun handleViewEmail(isHaveEmail: Boolean) {
        if (isHaveEmail) {
            bindingView.btnRegisterEmail.visibility = View.GONE
            bindingView.btnChangeEmail.visibility = View.VISIBLE
            bindingView.txtEmail.visibility = View.VISIBLE
            bindingView.txtEmail.text = (AppPrefs.email)
        } else {
            bindingView.txtEmail.visibility = View.GONE
            bindingView.btnChangeEmail.visibility = View.GONE
            bindingView.btnRegisterEmail.visibility = View.VISIBLE
        }
    }

    /**
     * There is no register button for passwords, so when none is stored both password widgets are
     * simply hidden.
     */
    private fun handleViewPassword(isHavePassword: Boolean) {
        if (isHavePassword) {
            bindingView.btnChangePassword.visibility = View.VISIBLE
            bindingView.txtPassword.visibility = View.VISIBLE
            bindingView.txtPassword.text = AppPrefs.password
        } else {
            bindingView.txtPassword.visibility = View.GONE
            bindingView.btnChangePassword.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the displayed values can be refreshed whenever this fragment
        // becomes active again.
        viewModel.getUserInf()
    }

    private fun setActions() {
        bindingView.btnRegisterEmail.setOnClickListener { onChangeEmailClick(this, it) }
        bindingView.btnChangeEmail.setOnClickListener { onChangeEmailClick(this, it) }
        bindingView.btnChangePassword.setOnClickListener { onChangePasswordClick(this, it) }
    }

    companion object {

        /**
         * Delegates to the host activity's back handling. It does nothing if the fragment is
         * detached, because activity is then null.
         */
        @JvmStatic fun onBackClick(fragment: AccountSettingFragment, view: View?) {
            fragment.activity?.onBackPressed()
        }

        /**
         * Requires the host to be an AccountSettingActivity; the cast throws otherwise, including
         * when the fragment is detached.
         */
        @JvmStatic fun onChangeEmailClick(fragment: AccountSettingFragment, view: View?) {
            (fragment.activity as AccountSettingActivity).replaceFragment(R.id.container, ChangeEmailFragment(), true)
        }

        @JvmStatic fun onChangePasswordClick(fragment: AccountSettingFragment, view: View?) {
            (fragment.activity as AccountSettingActivity).replaceFragment(R.id.container, ChangePasswordFragment(), true)
        }
    }

}
