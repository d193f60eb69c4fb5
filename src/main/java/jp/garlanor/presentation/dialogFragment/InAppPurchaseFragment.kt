/*
 * Dialog fragment that lists purchasable items for a point type read from its arguments. The point
 * type picks both the theme and which of two view groups is visible: the Other type gets the
 * full-screen style and group, and any other type gets the dialog ones. initView binds the view
 * model, asks it for the item list, attaches the item adapter, sets click handlers, and shows an
 * alert when the view model reports a successful purchase with its reward points. Create it
 * through newInstance so that the point type is present in the arguments.
 */
package jp.garlanor.presentation.dialogFragment

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import jp.garlanor.R
import jp.garlanor.data.network.request.PurchaseItemRQ
import jp.garlanor.databinding.FragmentInAppPurchaseBinding
import jp.garlanor.extension.gone
import jp.garlanor.extension.showAlertDefault
import jp.garlanor.extension.unregisterEventBus
import jp.garlanor.extension.visible
import jp.garlanor.presentation.activities.StaticWebViewActivity
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.adapter.PurchaseItemAdapter
import jp.garlanor.presentation.base.BaseDialogFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.presentation.viewmodel.InAppPurchaseViewModel

class InAppPurchaseFragment : BaseDialogFragment<FragmentInAppPurchaseBinding, InAppPurchaseViewModel>() {

    private var purchaseItemAdapter: PurchaseItemAdapter? = null

    override fun getTheme(): Int {
        // With no arguments the comparison is against null, so it fails and the regular dialog
        // style is used.
        return if (arguments?.getInt(POINT_TYPE, -1) == PurchaseItemRQ.PointType.Other.code)
            R.style.dialog_purchase_full
        else
            R.style.dialog_purchase
    }

    override fun onCreateViewModel(): InAppPurchaseViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(InAppPurchaseViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_in_app_purchase
    }

    override fun initView() {
        // Uses the same test as getTheme, so the visible group matches the chosen style.
        if (arguments?.getInt(POINT_TYPE, -1) == PurchaseItemRQ.PointType.Other.code) {
            getBindingView().grFullScreen.visible()
            getBindingView().grDialog.gone()
        } else {
            getBindingView().grFullScreen.gone()
            getBindingView().grDialog.visible()
        }
        getBindingView().viewmodel = getViewModel()
        getViewModel().initBinding(requireActivity())
        // The default of 1 applies only when arguments are null; a bundle that lacks the key
        // yields -1 instead.
        getViewModel().getListItem(
            arguments?.getInt(POINT_TYPE, -1) ?: 1,
            PurchaseItemRQ.PackageFlag.Default.code
        )
        setUpRecyclerView()
        setActions()

        // Observing with viewLifecycleOwner ties the alert callback to the view's lifetime.
        // rewardPoint fills the format argument of the success message.
        getViewModel().purchaseSuccess.observe(viewLifecycleOwner) { rewardPoint ->
            requireContext().showAlertDefault(
                getString(R.string.alert_title_success),
                getString(R.string.purchase_point_success_message, rewardPoint),
                getString(R.string.alert_ok_button)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    private fun openCommercialTransactionLaw() {
        StaticWebViewActivity.start(
            requireContext(),
            WebStyle.COMMERCIAL_TRANSACTIONS_LAW.pageType,
            "https://web.app.example/webview/torihiki.php"
        )
    }

    private fun openFundSettlementLaw() {
        StaticWebViewActivity.start(
            requireContext(),
            WebStyle.PAYMENT_SERVICE.pageType,
            "https://web.app.example/webview/payment_services_act.php"
        )
    }

    private fun setActions() {
        getBindingView().actionBack.setOnClickListener {
            dismiss()
        }
        // Closes this dialog and then opens the full purchase screen.
        getBindingView().actionOther.setOnClickListener {
            dismiss()
            PurchaseActivity.start(requireContext())
        }
        getBindingView().actionCancel.setOnClickListener {
            dismiss()
        }
        getBindingView().txtCommercialTransactionLaw.setOnClickListener {
            openCommercialTransactionLaw()
        }
        getBindingView().txtFundSettlementLaw.setOnClickListener {
            openFundSettlementLaw()
        }
    }

    private fun setUpRecyclerView() {
        purchaseItemAdapter = PurchaseItemAdapter(getViewModel())
        getBindingView().rcvPurchaseItem.adapter = purchaseItemAdapter
    }

    companion object {

        const val POINT_TYPE = "type_point"

        /**
         * Stores pointType in the arguments bundle, where getTheme and initView read it. Fragment
         * arguments survive re-creation by the system, while constructor parameters would not.
         */
        fun newInstance(pointType: Int): InAppPurchaseFragment {
            val fragment = InAppPurchaseFragment()
            val bundle = Bundle().apply {
                putInt(POINT_TYPE, pointType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
