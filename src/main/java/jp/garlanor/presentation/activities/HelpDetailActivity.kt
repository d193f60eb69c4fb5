/*
 * Shows one help entry: start packs a Faq's category name, question and answer into the intent,
 * and initView reads them back into the title, question and answer views. Below them, a partly
 * coloured contact line opens the same contact dialog as the help list. The dialog's terms text,
 * send and close buttons call the companion's static handlers with the activity or dialog passed
 * in. The activity uses a plain BaseViewModel obtained through ViewModelFactory.
 */
package jp.garlanor.presentation.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.newrelic.agent.android.instrumentation.Instrumented
import jp.garlanor.R
import jp.garlanor.data.model.Faq
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.databinding.ActivityHelpDetailBinding
import jp.garlanor.extension.customDialog
import jp.garlanor.extension.openEmail
import jp.garlanor.extension.set
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.utils.WebStyle

@Instrumented
class HelpDetailActivity : BaseActivity<ActivityHelpDetailBinding, BaseViewModel>() {

    /**
     * Both fields are copied from the intent in initView and shown as they are.
     */
    private var question: String = ""
    private var rep: String = ""

    companion object {
        fun start(context: Context, faq: Faq) {
            val intent = Intent(context, HelpDetailActivity::class.java)
            // The keys come from HelpDetailActivityKt, so initView reads back the same names.
            intent.set(KEY_CATEGORY_NAME, faq.categoryName)
            intent.set(KEY_QUESTION, faq.question)
            intent.set(KEY_REP, faq.answer)
            context.startActivity(intent)
        }

        /**
         * OK in the contact dialog of openEmail: opens the mail app, then closes the dialog.
         */
        @JvmStatic fun sendEmail(activity: HelpDetailActivity, dialog: Dialog, view: View?) {
            // Uses the same subject and recipient as the help list's contact dialog:
            // sub_email_help formatted with AppPrefs.userId, sent to contact_email through the
            // openEmail extension; the dialog closes after the call.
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
         * Contact text: opens the contact dialog.
         */
        @JvmStatic fun onContactClick(activity: HelpDetailActivity, view: View?) {
            // Calls the private openEmail, which only builds and shows the dialog.
            activity.openEmail()
        }

        /**
         * Close button of the action bar.
         */
        @JvmStatic fun onCloseClick(activity: HelpDetailActivity, view: View?) {
            activity.finish()
        }
    }

    override fun initView() {
        // When an extra is missing, getStringExtra returns null, and toString then yields the text
        // "null" instead of failing.
        val title = this.intent.getStringExtra(KEY_CATEGORY_NAME).toString()
        question = this.intent.getStringExtra(KEY_QUESTION).toString()
        rep = this.intent.getStringExtra(KEY_REP).toString()
        bindingView.tvTitleHelpDetail.text = title
        bindingView.tvQuestionDetail.text = question
        bindingView.tvRepDetail.text = rep

        // Characters from index 12 to the end get the purple colour, and the first 12 keep the
        // view's default colour; the contact string must be at least 12 characters long or setSpan
        // throws.
        val spannable = SpannableString(resources.getString(R.string.contact))
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.purple)),
            12,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bindingView.tvContactHelpDetail.text = spannable
        bindingView.tvContactHelpDetail.setOnClickListener { onContactClick(this, it) }

        bindingView.actionCloseHelpDetail.setOnClickListener { onCloseClick(this, it) }
    }

    override fun layoutId(): Int = R.layout.activity_help_detail

    override fun onCreateViewModel(): BaseViewModel =
        ViewModelProviders.of(this, ViewModelFactory.getInstance(this))
            .get(BaseViewModel::class.java)

    /**
     * Builds the contact dialog the same way as the help list does, but the send button passes
     * this detail activity to the companion's sendEmail.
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
            // Tapping the terms text opens the terms of service page in StaticWebViewActivity.
            setOnClickListener { onTermsClick(this, it) }
        }

        dialog.findViewById<TextView>(R.id.btnOk).apply {
            setText(R.string.start_send_mail)
            // Send email
            setOnClickListener { sendEmail(this@HelpDetailActivity, dialog, it) }
        }
        dialog.findViewById<TextView>(R.id.btnCancel).apply {
            setText(R.string.close)
            setOnClickListener { dismissDialog(dialog, it) }
        }
        dialog.show()
    }
}
