/*
 * Lets the user edit the "about" text of the profile held in the activity-scoped
 * EditProfileActivityViewModel, with a live character count against a limit of 300. initView takes
 * the profile object from that view model, fills the edit field and recounts on every edit. The
 * back and save buttons go through companion functions. Saving more than 300 characters only sets
 * showAlertCharacter. Otherwise the text is written into that profile object, isUpdateAboutMe is
 * set and the activity's back handling runs.
 */
package jp.garlanor.presentation.fragments.editprofile

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders

import jp.garlanor.R
import jp.garlanor.data.model.UserProfileInfo
import jp.garlanor.databinding.FragmentEditAboutMeBinding
import jp.garlanor.extension.setupUI
import jp.garlanor.presentation.activities.EditProfileActivity
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.EditProfileActivityViewModel

class EditAboutMeFragment : BaseFragment<FragmentEditAboutMeBinding, BaseViewModel>() {
    /**
     * activityViewModels ties this view model to the host activity, so the profile object and
     * flags set here are the ones the activity sees.
     */
    private val userProfileViewModel: EditProfileActivityViewModel by activityViewModels { ViewModelFactory.getInstance(requireContext()) }
    private var userProfileInfo: UserProfileInfo? = null
    private var countText = 0

    override fun layoutId(): Int {
        return R.layout.fragment_edit_about_me
    }

    override fun onCreateViewModel(): BaseViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext())).get(
            BaseViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun back() {
        (activity as EditProfileActivity).onBackPressed()
    }

    private fun countChar(str: String): Int {
        // Counts Unicode code points, not UTF-16 units, so an emoji stored as a surrogate pair
        // counts as 1 rather than 2; this one count drives both the label and the 300 limit.
        return str.codePointCount(0, str.length)
    }


    private fun getAbout(): String {
        // A null profile, a null about, or a blank about such as "   " all give "", and the inner
        // return leaves getAbout directly.
        return userProfileInfo?.about?.let {
            if (it.isBlank()) {
                return ""
            } else it
        } ?: ""
    }


    private fun initView() {
        (activity as EditProfileActivity).setupUI(bindingView.mainContentAbout)
        // Must be set before getAbout runs on the next line, since getAbout reads this field.
        userProfileInfo = userProfileViewModel.userProfileInfo
        bindingView.edtAboutMe.setText(getAbout())
        countText = countChar(bindingView.edtAboutMe.text.toString())
        setTextCount(countText)
        // The watcher is added after setText, so the initial fill does not reach afterTextChanged;
        // the two lines above set the first count by hand for that reason.
        bindingView.edtAboutMe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                onAboutChange(s)
            }

        })
        bindingView.btnBackEditProfile.setOnClickListener {
            onBackClick(this, it)
        }

        bindingView.btnSaveAbout.setOnClickListener {
            onSaveClick(this, it)
        }
    }

    companion object {

        @JvmStatic fun onBackClick(fragment: EditAboutMeFragment, view: View?) {
            fragment.back()
        }

        @JvmStatic fun onSaveClick(fragment: EditAboutMeFragment, view: View?) {
            val bindingView = fragment.bindingView
            // The limit is inclusive: 300 code points saves, 301 shows the alert and keeps the
            // screen open.
            if (fragment.countChar(bindingView.edtAboutMe.text?.toString() ?: "") > 300) {
                //character excess than 300, show alert
                fragment.userProfileViewModel.showAlertCharacter.value = true
            } else {
                // Writes into the object taken from the view model in initView; when that is null,
                // nothing is stored here.
                fragment.userProfileInfo?.about = bindingView.edtAboutMe.text.toString()
                fragment.userProfileViewModel.isUpdateAboutMe.value = true
                fragment.back()
            }

        }
    }


    private fun onAboutChange(text: Editable?) {
        countText = countChar(text.toString())
        setTextCount(countText)
    }

    @SuppressLint("SetTextI18n")
    private fun setTextCount(count: Int) {
        // For example, 42 code points shows "(42/300)".
        bindingView.txtCount.text = "($count/300)"
    }

}
