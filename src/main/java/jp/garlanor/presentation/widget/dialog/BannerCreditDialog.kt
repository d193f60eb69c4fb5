/*
 * Shows a full-screen, non-cancelable dialog with a credit-card banner. newInstance stores a
 * credit type code and a not-enough-points flag in the arguments. initView reads them back, picks
 * the title, and wires the banner to onCreditClick. onCreditClick opens PurchaseActivity for a
 * card page chosen by the type and then dismisses. The No and X buttons dismiss the dialog. When
 * the host is MessageDetailActivity, they also set showBuyPointDialog on the view model shared
 * with that activity.
 */
package jp.garlanor.presentation.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders

import jp.garlanor.R
import jp.garlanor.data.network.entity.GetBannerCreditResponse
import jp.garlanor.data.network.entity.GetBannerCreditResponse.CreditType
import jp.garlanor.databinding.DialogBannerCreditBinding
import jp.garlanor.presentation.activities.MessageDetailActivity
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.base.BaseDialogFragment
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel

class BannerCreditDialog : BaseDialogFragment<DialogBannerCreditBinding, BaseViewModel>() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: DialogBannerCreditBinding
    /**
     * Scoped to the activity, so the flag set here reaches the activity's own instance.
     */
    private val messageDetailViewModel by activityViewModels<MessageDetailViewModel> { ViewModelFactory.getInstance(requireContext()) }

    override fun layoutId(): Int = R.layout.dialog_banner_credit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_banner_credit, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Only a plain BaseViewModel is supplied to the base class.
     */
    override fun onCreateViewModel(): BaseViewModel =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(BaseViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Full-size layout on a transparent window lets the dialog layout draw its own background
        // across the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Back and outside taps cannot close it; only the banner and the two buttons do.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView() {
        // With no arguments or no key, the type falls back to the Credix code.
        val typeCredit =
            arguments?.getInt(TYPE_CREDIT, GetBannerCreditResponse.CreditType.Credix.code)
                ?: GetBannerCreditResponse.CreditType.Credix.code
        // This is null when there are no arguments, and the == true check treats null as false.
        val isNotEnoughPoint = arguments?.getBoolean(IS_NOT_ENOUGH_POINT, false)

        binding.tvTitle.text = if (isNotEnoughPoint == true) {
            context?.getString(R.string.title_not_enough_point)
        } else {
            context?.getString(R.string.title_banner_credit_bonus)
        }

        binding.imgBanner.setOnClickListener { onCreditClick(typeCredit, this, it) }
        binding.buttonNo.setOnClickListener {
            dismiss()
            // On any other host the dialog is only dismissed.
            if (requireActivity() is MessageDetailActivity) {
                messageDetailViewModel.showBuyPointDialog.value = true
            }
        }
        binding.btnX.setOnClickListener {
            dismiss()
            if (requireActivity() is MessageDetailActivity) {
                messageDetailViewModel.showBuyPointDialog.value = true
            }
        }
    }

    companion object {
        private const val TYPE_CREDIT = "type_credit"
        private const val IS_NOT_ENOUGH_POINT = "is_not_enough_point"

        /**
         * The banner: opens the card purchase page of the credit type, then closes the dialog.
         */
        @JvmStatic fun onCreditClick(typeCredit: Int, dialog: BannerCreditDialog, view: View?) {
            // For example, the StAndCr code opens the CredixCard page and the All code opens
            // EpsilonCard. Any other code opens nothing, but the dialog is still dismissed below.
            when (typeCredit) {
                CreditType.Credix.code, CreditType.StAndCr.code -> {
                    PurchaseActivity.start(
                        dialog.requireActivity(),
                        PurchaseActivity.TypeWeb.CredixCard
                    )
                }

                CreditType.Epsilon.code, CreditType.CrAndEp.code, CreditType.All.code -> {
                    PurchaseActivity.start(
                        dialog.requireActivity(),
                        PurchaseActivity.TypeWeb.EpsilonCard
                    )
                }
            }

            dialog.dismiss()
        }

        /**
         * The arguments Bundle carries the values through fragment recreation; initView reads them
         * under the same keys.
         */
        fun newInstance(typeCredit: Int, isNotEnoughPoint: Boolean): BannerCreditDialog {
            val dialog = BannerCreditDialog()
            val args = Bundle()
            args.putInt(TYPE_CREDIT, typeCredit)
            args.putBoolean(IS_NOT_ENOUGH_POINT, isNotEnoughPoint)

            dialog.arguments = args
            return dialog
        }
    }
}
