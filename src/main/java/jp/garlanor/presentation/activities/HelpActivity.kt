/*
 * Shows a searchable help list: initView loads all entries through HelpViewModel, the search
 * button asks the view model for results matching the typed query, and clearing the search box
 * loads the full list again. Tapping a result opens HelpDetailActivity with that Faq, while the
 * adapter's email callback opens a contact dialog. The dialog's buttons call the companion's
 * static handlers, which take the activity or dialog as an argument and reach back into its
 * bindingView and viewModel.
 */
package jp.garlanor.presentation.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import jp.garlanor.R
import jp.garlanor.data.model.Faq
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.ActivityHelpBinding
import jp.garlanor.extension.customDialog
import jp.garlanor.extension.openEmail
import jp.garlanor.presentation.adapter.SearchResultAdapter
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.presentation.viewmodel.HelpViewModel

class HelpActivity : BaseActivity<ActivityHelpBinding, HelpViewModel>() {

    /**
     * Built on first use in initView; ::openEmail here resolves to the private no-argument
     * openEmail below, which shows the contact dialog, not to the extension that starts the mail
     * app.
     */
    private val mAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter(
            questionClick = ::clickDetailQuestion,
            openEmailApp = ::openEmail
        )
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpActivity::class.java))
        }

        /**
         * OK in the contact dialog of openEmail: opens the mail app, then closes the dialog.
         */
        @JvmStatic fun sendEmail(activity: HelpActivity, dialog: Dialog, view: View?) {
            // The subject is the sub_email_help string with AppPrefs.userId filled into its format
            // argument; this two-argument openEmail call resolves to the extension, since the
            // private openEmail takes no arguments.
            val subjectMailTo =
                activity.getString(
                    R.string.sub_email_help,
                    AppPrefs.userId
                )
            activity.openEmail(
                subjectMailTo,
                arrayOf(activity.getString(R.string.contact_email))
            )
            dialog.dismiss()
        }

        /**
         * Terms of service link in the contact dialog of openEmail.
         */
        @JvmStatic fun onTermsClick(textView: TextView, view: View?) {
            StaticWebViewActivity.start(textView.context, WebStyle.TERM_OF_SERVICE.pageType)
        }

        /**
         * Close in the contact dialog of openEmail.
         */
        @JvmStatic fun dismissDialog(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }

        /**
         * Search button: searches the help for the query; an empty query is ignored.
         */
        @JvmStatic fun onSearchClick(activity: HelpActivity, view: View?) {
            // Only an empty string is skipped; a query made only of spaces is still sent,
            // untrimmed.
            if (activity.bindingView.searchControl.edtSearch.text.toString().isNotEmpty()) {
                activity.viewModel.getSearchResult(activity.bindingView.searchControl.edtSearch.text.toString())
            }
        }

        /**
         * Close button of the action bar.
         */
        @JvmStatic fun onCloseClick(activity: HelpActivity, view: View?) {
            activity.finish()
        }
    }

    override fun onCreateViewModel(): HelpViewModel =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(this))
            .get(HelpViewModel::class.java)

    private fun clickDetailQuestion(faq: Faq) {
        HelpDetailActivity.start(this, faq)
    }

    /**
     * Fills the shared template_message_dialog layout: a black title, tappable terms text, a send
     * button and a close button, each wired to a companion handler before show().
     */
    private fun openEmail() {
        val dialog = customDialog(R.layout.template_message_dialog)
        dialog.findViewById<TextView>(R.id.tvTitle).apply {
            text = getString(R.string.contact_title)
            setTextColor(Color.BLACK)
        }

        dialog.findViewById<TextView>(R.id.tvMessage).apply {
            val textMessage = getString(R.string.start_term_of_service)
            text = textMessage
            setTextColor(Color.parseColor("#5f6cbd"))
            setOnClickListener { onTermsClick(this, it) }
        }

        dialog.findViewById<TextView>(R.id.btnOk).apply {
            setText(R.string.start_send_mail)
            // Send email
            setOnClickListener { sendEmail(this@HelpActivity, dialog, it) }
        }
        dialog.findViewById<TextView>(R.id.btnCancel).apply {
            setText(R.string.close)
            setOnClickListener { dismissDialog(dialog, it) }
        }
        dialog.show()
    }

    override fun initView() {
        // The binding gets the view model before getAllData runs; nothing here hands results to
        // mAdapter directly.
        bindingView.viewmodel = viewModel
        viewModel.getAllData()
        bindingView.rvResultSearch.adapter = mAdapter
        bindingView.searchControl.btnSearchHelp.setOnClickListener { onSearchClick(this, it) }
        bindingView.searchControl.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text makes this comparison false, so only a box emptied to zero length
                // reloads the full list; typing alone never searches until the button is pressed.
                if (s?.length == 0) {
                    viewModel.getAllData()
                }
            }
        })

        bindingView.actionCloseHelp.setOnClickListener { onCloseClick(this, it) }
    }

    override fun layoutId(): Int = R.layout.activity_help
}
