/*
 * Shows a full-screen memo editor for one friend as a dialog that the back key and outside taps
 * can't close. initView sets up the window and attaches observers before it asks for the stored
 * memo. The loaded memo fills the input and a character counter against 10000. A successful update
 * closes the dialog, and a load error shows an alert whose OK also closes it. Save sends the
 * trimmed text, Close dismisses, and tapping the background hides the keyboard.
 */
package jp.garlanor.presentation.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Locale
import jp.garlanor.R
import jp.garlanor.databinding.FragmentChatMemoBinding
import jp.garlanor.extension.showAlertDialog
import jp.garlanor.presentation.base.BaseDialogFragment
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.ChatMemoViewModel
import jp.garlanor.presentation.widget.panelkeyboard.KeyboardUtils

class ChatMemoFragment : BaseDialogFragment<FragmentChatMemoBinding, ChatMemoViewModel>() {
    override fun layoutId(): Int {
        return R.layout.fragment_chat_memo
    }

    /**
     * Read from the arguments on first use, which is the getChatMemo call in initView, so the
     * arguments must already hold the id.
     */
    private val friendId: String by lazy {
        arguments?.getString(KEY_USER_ID, "") ?: ""
    }

    override fun onCreateViewModel(): ChatMemoViewModel {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(requireContext()))
            .get(ChatMemoViewModel::class.java)
    }

    /**
     * Turns a load error into alert text. For example, an UnknownHostException whose message
     * contains "No address associated with hostname" gives error_net_work, and any other message
     * gives error_connect_sever.
     */
    private fun showDialog(e: Throwable) {
        val message = when (e) {
            is UnknownHostException -> {
                // An UnknownHostException without a message returns early, so no alert appears.
                val unknownHostExceptionMessage = e.message ?: return
                when {
                    unknownHostExceptionMessage.contains(ERROR_NO_ADDRESS_ASSOCIATED_WITH_HOST_NAME) -> {
                        requireContext().getString(R.string.error_net_work)
                    }
                    else -> {
                        requireContext().getString(R.string.error_connect_sever)
                    }
                }
            }
            is ConnectException -> {
                // Only the cause's message is checked here, and a ConnectException with no cause
                // or no cause message shows no alert.
                val connectExceptionMessage = e.cause?.message ?: return
                when {
                    connectExceptionMessage.contains(ERROR_NETWORK_UNREACHABLE) -> {
                        requireContext().getString(R.string.error_net_work)
                    }
                    else -> {
                        requireContext().getString(R.string.error_connect_sever)
                    }
                }
            }
            else -> {
                // Any other error shows error_connect_sever if its message mentions 502 Bad
                // Gateway, and otherwise shows its raw message.
                when {
                    e.message?.contains(ERROR_502_BAD_GATEWAY) == true -> {
                        requireContext().getString(R.string.error_connect_sever)
                    }
                    else -> {
                        e.message
                    }
                }
            }
        }
        // A null message skips the alert. Inside run, this is the message text, and confirming the
        // alert also dismisses the memo dialog.
        message?.run {
            requireContext().showAlertDialog(
                getString(R.string.error_net_work_title),
                this,
                onPositiveButtonClick = View.OnClickListener { onAlertConfirmed(this@ChatMemoFragment, it) }
            )
        }
    }

    override fun initView() {
        // The dialog fills the screen on a transparent background, and ADJUST_RESIZE shrinks the
        // window so the input stays above the soft keyboard.
        dialog?.run {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        viewModel.run {
            // Each update emission closes the dialog, so Save closes it only after the view model
            // reports the update.
            onUpdateMemo.observe(this@ChatMemoFragment) {
                dismiss()
            }
            // Fills the input and sets the counter from the loaded text, passing its length and
            // the 10000 limit to the memo_count_text format.
            memo.observe(this@ChatMemoFragment) {
                bindingView.input.setText(it)
                bindingView.tvTextCount.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.memo_count_text),
                    it.length,
                    10000
                )
            }
            errorGetChatMemo.observe(this@ChatMemoFragment) {
                showDialog(it)
            }
            // Requested only after all three observers are attached.
            getChatMemo(friendId)
        }

        bindingView.root.setOnClickListener { onRootClicked(this, it) }

        bindingView.buttonClose.setOnClickListener { onCloseClicked(this, it) }
        bindingView.buttonSave.setOnClickListener { onSaveClicked(this, it) }
        bindingView.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Recounts after every edit, and a null Editable counts as 0.
            override fun afterTextChanged(s: Editable?) {
                bindingView.tvTextCount.text = String.format(
                    Locale.getDefault(),
                    getString(R.string.memo_count_text),
                    s?.length ?: 0,
                    10000
                )
            }

        })
    }

    companion object {
        private const val KEY_USER_ID = "key_user_id"
        /**
         * These strings are matched as substrings of exception messages in showDialog.
         */
        private const val ERROR_NO_ADDRESS_ASSOCIATED_WITH_HOST_NAME = "No address associated with hostname"
        private const val ERROR_NETWORK_UNREACHABLE = "(Network is unreachable)"
        private const val ERROR_502_BAD_GATEWAY = "502 Bad Gateway"

        @JvmStatic fun onRootClicked(fragment: ChatMemoFragment, view: View?) {
            KeyboardUtils.closeSoftKeyboard(fragment.bindingView.root)
            fragment.bindingView.input.clearFocus()
        }

        @JvmStatic fun onCloseClicked(fragment: ChatMemoFragment, view: View?) {
            fragment.dismiss()
        }

        /**
         * Sends the input with surrounding whitespace removed, e.g. "  note\n" is saved as "note".
         */
        @JvmStatic fun onSaveClicked(fragment: ChatMemoFragment, view: View?) {
            fragment.viewModel.updateChatMemo(fragment.friendId, fragment.bindingView.input.text.toString().trim())
        }

        /**
         * OK in the error alert of showDialog: confirming it also closes the memo dialog.
         */
        @JvmStatic fun onAlertConfirmed(fragment: ChatMemoFragment, view: View?) {
            fragment.dismiss()
        }

        /**
         * The userId saved under KEY_USER_ID becomes friendId on first access.
         */
        fun newInstance(userId: String): ChatMemoFragment {
            val fragment = ChatMemoFragment()
            val bundle = Bundle()
            bundle.putString(KEY_USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
