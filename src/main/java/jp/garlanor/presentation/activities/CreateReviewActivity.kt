/*
 * Lets the user review another user, given by id, with a star rating and free text that the view
 * model sends. initView wires the observers, a character counter and a rating listener. The send
 * button is enabled only while the text is non-blank and at least one star is set. A tap on send
 * blocks further clicks until the view model reports isEnableButtonReview as true. On success a
 * non-cancelable dialog may open the app store and then returns Activity.RESULT_OK to the caller,
 * as a close request does.
 */
package jp.garlanor.presentation.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.newrelic.agent.android.instrumentation.Instrumented
import jp.garlanor.R
import jp.garlanor.databinding.ActivityReviewBinding
import jp.garlanor.extension.dismissLoadingDialog
import jp.garlanor.extension.openAppStore
import jp.garlanor.extension.showLoadingDialog
import jp.garlanor.presentation.base.BaseActivity
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.CreateReviewViewModel
import jp.garlanor.presentation.widget.CustomRatingBar

@Instrumented
class CreateReviewActivity : BaseActivity<ActivityReviewBinding, CreateReviewViewModel>() {

    companion object {
        /**
         * Both builders store the user id under this key; onSendClick reads it with !!, so
         * starting this screen without it throws when send is tapped.
         */
        private const val KEY_USER = "key_user_id"
        /**
         * Only builds the Intent, so the caller chooses whether to start it plainly or for a
         * result.
         */
        fun intent(context: Context, id: String): Intent {
            val mIntent = Intent(context, CreateReviewActivity::class.java)
            mIntent.putExtra(KEY_USER, id)
            return mIntent
        }

        fun startActivityForResult(activity: Activity,id:String,requestCode:Int){
            val intent = Intent(activity, CreateReviewActivity::class.java)
            intent.putExtra(KEY_USER, id)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Tap on the main view: hides the keyboard.
         */
        @JvmStatic fun onMainViewClick(activity: CreateReviewActivity, view: View?) {
            activity.hideKeyboard()
        }

        /**
         * Close button.
         */
        @JvmStatic fun onCloseClick(activity: CreateReviewActivity, view: View?) {
            activity.onBackPressed()
        }

        /**
         * Send button: sends the review.
         */
        @JvmStatic fun onSendClick(activity: CreateReviewActivity, view: View?) {
            // Blocks repeat sends while the request runs; clicks come back only when
            // isEnableButtonReview emits true.
            activity.bindingView.actionSendReview.isClickable = false
            // toInt truncates a fractional rating, so 3.5 stars are sent as 3.
            activity.viewModel.addReview(
                activity.intent?.getStringExtra(KEY_USER)!!,
                activity.bindingView.rtReview.star.toInt(),
                activity.bindingView.edReview.text.toString(),
                false
            )
        }
    }


    override fun onCreateViewModel(): CreateReviewViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(CreateReviewViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.activity_review
    }

    private fun checkStatus() {
        // Sets isEnabled, which is separate from the isClickable flag used while sending. For
        // example, "   " with 4 stars fails the check because the text is blank, and "good" with 0
        // stars fails because no star is set.
        bindingView.actionSendReview.isEnabled =
            !bindingView.edReview.text.toString().isBlank() && bindingView.rtReview.star.toInt() > 0
    }

    private fun setActions() {
        bindingView.mainView.setOnClickListener { onMainViewClick(this, it) }
        bindingView.actionClose.setOnClickListener { onCloseClick(this, it) }

        bindingView.actionSendReview.setOnClickListener { onSendClick(this, it) }
    }

    private fun showDialog() {
        val dialog: Dialog = AlertDialog.Builder(this)
            .setTitle(R.string.review_dialog_title)
            .setMessage(R.string.review_dialog_content) // Specifying a listener allows you to take an action before dismissing the dialog.
            .setPositiveButton(
                R.string.alert_ok_button
            ) { dialog_, _ ->
                dialog_.dismiss()
                // The app store opens only when the view model allows it; the result and finish
                // happen either way.
                if (viewModel.isShowReviewApp) {
                    openAppStore()
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
            .setCancelable(false)
            .create()

        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        bindingView.viewmodel = viewModel
        // Matches the empty field at start; 280 appears only in the label, and this code does not
        // limit the text length.
        bindingView.tvCount.text = "(0/280)"
        intent?.let { it ->
            it.getStringExtra(KEY_USER)?.let {
                // User info is loaded only when an id was passed.
                viewModel.getUserInfo(it)
            }
        }

        // Only true closes the screen with Activity.RESULT_OK; false is ignored.
        viewModel.onCloseReview.observe(this, Observer {
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        // Only true opens the thank-you dialog; false leaves the screen unchanged.
        viewModel.success.observe(this, Observer {
            if (it) {
                showDialog()
            }
        })
        viewModel.loading.observe(this, Observer {
            if (it)
                showLoadingDialog()
            else
                dismissLoadingDialog()
        })
        // Only true makes the send button clickable again; false leaves it as it is.
        viewModel.isEnableButtonReview.observe(this, Observer {
            if (it) {
                bindingView.actionSendReview.isClickable = true
            }
        })
        bindingView.edReview.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0 characters; 12 characters show as "(12/280)".
                bindingView.tvCount.text = "(" + (s?.length ?: 0) + "/280)"
                checkStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Starts from zero stars, so checkStatus keeps send disabled until the user picks a
        // rating.
        bindingView.rtReview.setStar(0.0f)
        bindingView.rtReview.isClickable = true
        bindingView.rtReview.setOnRatingChangeListener(object : CustomRatingBar.OnRatingChangeListener {
            override fun onRatingChange(ratingCount: Float) {
                checkStatus()
            }
        })
        setActions()
    }
}
