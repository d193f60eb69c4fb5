/*
 * Presents terms text that the user must accept or decline, with each occurrence of the terms
 * keyword linked to an in-app web page. The buttons call approveTerm or signOut on the view model,
 * and the results return as TransactionTermState events through handleState. Approval closes the
 * dialog, and sign-out opens login and finishes the host activity's stack. Loading events toggle a
 * progress bar.
 */
package jp.garlanor.presentation.dialogFragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.databinding.DialogTransactionTermBinding
import jp.garlanor.extension.invisible
import jp.garlanor.extension.visible
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.StaticWebViewActivity
import jp.garlanor.presentation.activities.login.LoginActivity
import jp.garlanor.presentation.base.BaseDialogFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.presentation.viewmodel.TermsDialogViewModel

class TransactionTermsDialog : BaseDialogFragment<DialogTransactionTermBinding, TermsDialogViewModel>() {

    override fun layoutId(): Int = R.layout.dialog_transaction_term

    override fun onCreateViewModel(): TermsDialogViewModel =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(TermsDialogViewModel::class.java)

    private fun handleState(state: TermsDialogViewModel.TransactionTermState?) {
        when (state) {
            is TermsDialogViewModel.TransactionTermState.StateLoading -> {
                if (state.isShow) {
                    bindingView.progressBar.visible()
                } else bindingView.progressBar.invisible()
            }
            is TermsDialogViewModel.TransactionTermState.SignOutSuccess -> {
                dismiss()
                LoginActivity.start(requireContext())
                // finishAffinity finishes this activity and those below it that share its
                // affinity, so back from login cannot return here.
                requireActivity().finishAffinity()
            }
            is TermsDialogViewModel.TransactionTermState.ApproveTermSuccess -> {
                dismiss()
                // HomeDialogControl is called only when hosted by MainActivity; other hosts just
                // close the dialog.
                if (requireActivity() is MainActivity) HomeDialogControl.checkShowDialog(1)
            }
            null -> {}
        }
    }

    private fun createClickableSpan(): ClickableSpan {
        // Each match needs a new span object, because setSpan with an already attached span moves
        // it instead of adding a second link.
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTermOfService()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            }
        }
    }

    private fun openTermOfService() {
        StaticWebViewActivity.start(requireContext(), WebStyle.TERM_OF_SERVICE.pageType)
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)

        // The indices below come from this trimmed string, the same text that backs the span, so
        // the offsets stay aligned.
        val content = getString(R.string.content_dialog_transaction).trimIndent()
        val span = SpannableString(content)
        val start = "利用規約"

        // Make every occurrence of the terms keyword a clickable link
        var startIndex = content.indexOf(start, startIndex = 0)
        while (startIndex != -1) {
            // For example, a keyword found at 10 gives the span 10–14 (four characters), and the
            // next search starts at 14. Matches therefore never overlap, and the loop ends when
            // indexOf returns -1.
            val endIndex = startIndex + start.length
            span.setSpan(
                createClickableSpan(),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startIndex = content.indexOf(start, endIndex)
        }

        bindingView.tvContent.text = span
        // Without LinkMovementMethod the TextView does not pass taps to a ClickableSpan; the
        // transparent highlight hides the press colour.
        bindingView.tvContent.movementMethod = LinkMovementMethod.getInstance()
        bindingView.tvContent.highlightColor = Color.TRANSPARENT

        viewModel.event.observe(this, ::handleState)

        bindingView.tvContent.text = span
        bindingView.tvContent.movementMethod = LinkMovementMethod.getInstance()

        // Neither button dismisses directly; the dialog closes only when the matching success
        // event arrives.
        bindingView.btnYes.setOnClickListener { viewModel.approveTerm() }
        bindingView.btnNo.setOnClickListener { viewModel.signOut() }
    }

    override fun onResume() {
        super.onResume()
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // For example, a 1080 px wide display gives 972 px; the height keeps whatever the window
        // already has.
        val width = (displayMetrics.widthPixels * 0.9f).toInt()

        val params = dialog?.window!!.attributes
        // Set width
        params.width = width
        dialog?.window!!.attributes = params
    }
}
