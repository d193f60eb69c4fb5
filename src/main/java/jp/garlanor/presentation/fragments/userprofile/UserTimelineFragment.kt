/*
 * Shows a user's about text plus chip rows for advice styles and special fortunes, taken from a
 * user info response that is handed in from outside. The response is kept in a field, and the same
 * rendering runs both when the view is created and whenever updateInfoUser delivers new data, so
 * whichever of the two comes later fills the views. Each chip row is cleared and rebuilt on every
 * render. A row with no entries is hidden, and the border is hidden when both rows are empty.
 */
package jp.garlanor.presentation.fragments.userprofile

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.databinding.FragmentUserTimelineBinding
import jp.garlanor.extension.gone
import jp.garlanor.extension.getAdviceStylesText
import jp.garlanor.extension.getSpecialFortunesText
import jp.garlanor.extension.visible
import jp.garlanor.presentation.base.BaseFragment
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.OnLineStatus
import jp.garlanor.presentation.widget.CustomAdviceStyleView
import jp.garlanor.presentation.widget.CustomAdviceStyleViewNew

class UserTimelineFragment : BaseFragment<FragmentUserTimelineBinding, BaseViewModel>() {
    /**
     * Null until updateInfoUser is called; while it is null, rendering does nothing.
     */
    private var userResponse: GetUserInfoResponse? = null
    override fun layoutId() = R.layout.fragment_user_timeline

    /**
     * This fragment reads no state from its view model.
     */
    override fun onCreateViewModel() =
        ViewModelProviders.of(
            this, ViewModelFactory.getInstance(requireContext())
        ).get(BaseViewModel::class.java)

    override fun onResume() {
        super.onResume()
        bindingView.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        setupAboutUser()
    }

    fun updateInfoUser(response: GetUserInfoResponse) {
        this.userResponse = response
        // Rendering runs at once. An exception thrown during it is caught and printed inside
        // setupAboutUser, and onViewCreated renders again from the stored response.
        setupAboutUser()
    }

    private fun setupAboutUser() {
        try {
            userResponse?.let {
                bindingView.textAbout.text = it.about
                val adviceStylesText = userResponse!!.adviceStyles.getAdviceStylesText(requireContext())
                if (adviceStylesText.isEmpty()) {
                    bindingView.consultation.gone()
                } else {
                    bindingView.consultation.visible()
                    // Clearing first keeps a repeated render from stacking duplicate chips.
                    bindingView.consultation.removeAllViews()
                    for (item in userResponse!!.adviceStyles.getAdviceStylesText(requireContext())) {
                        // Every advice style chip gets the green status, while special fortune
                        // chips below get a pink background drawable instead.
                        bindingView.consultation.addView(
                            CustomAdviceStyleViewNew(
                                requireContext(),
                                item,
                                OnLineStatus.Green
                            )
                        )
                    }
                }

                val specialFortunesText = userResponse!!.specialFortunes.getSpecialFortunesText(requireContext())
                if (specialFortunesText.isEmpty()) {
                    bindingView.specialFortunes.gone()
                } else {
                    bindingView.specialFortunes.visible()
                    bindingView.specialFortunes.removeAllViews()
                    for (item in specialFortunesText) {
                        bindingView.specialFortunes.addView(
                            CustomAdviceStyleView(
                                requireContext(),
                                item,
                                R.drawable.bg_special_fortune_pink
                            )
                        )
                    }
                }
                val consultationHidden =
                    adviceStylesText.isEmpty() && specialFortunesText.isEmpty()

                // The border shows when at least one of the two rows has entries.
                bindingView.viewBorder.isVisible = !consultationHidden
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        fun newInstance(): UserTimelineFragment {
            return UserTimelineFragment()
        }
    }
}
