package jp.garlanor.presentation.activities

import android.app.Dialog
import android.view.View
import jp.garlanor.data.model.Category
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.databinding.FragmentRegisterStepOneBinding
import jp.garlanor.presentation.fragments.TimeLineAllFragment
import jp.garlanor.presentation.fragments.VerifyEmailFragment
import jp.garlanor.presentation.fragments.register.RegisterStepOneFragment
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens.
 * [kind] selects the handler that receives the click; [owner], [first] and [second] are passed on to it.
 */
class ClickRouter(
    val owner: View.OnCreateContextMenuListener,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Fixes kind at 5. The argument order differs from the primary constructor, with owner last.
     */
    constructor(first: String, second: String, owner: VerifyEmailFragment) : this(owner, first, second, 5)

    override fun onClick(v: View) {
        // Each branch casts owner, first and second to the types its handler expects, so a
        // mismatch with kind throws ClassCastException on click. Any kind outside 0 to 5 falls
        // through to the register handler.
        when (kind) {
            0 -> DetailTimelineActivity.onDeleteSubCommentClicked(owner as DetailTimelineActivity, first as String, second as String, v)
            1 -> EditProfileActivity.onCategoryOkClick(owner as Dialog, first as Category, second as (Category) -> Unit, v)
            2 -> MessageDetailActivity.onDialogButtonClick(owner as MessageDetailActivity, first as String, second as Dialog, v)
            3 -> UserProfileActivity.onSendLetterClicked(owner as UserProfileActivity, first as GetUserInfoResponse, second as Dialog, v)
            4 -> TimeLineAllFragment.onDeleteCommentConfirmed(owner as TimeLineAllFragment, first as String, second as String, v)
            5 -> VerifyEmailFragment.onResendCodeClick(first as String, second as String, owner as VerifyEmailFragment, v)
            else -> RegisterStepOneFragment.handleDateOfBirthClick(owner as RegisterStepOneFragment, first as Ref.ObjectRef<Calendar>, second as FragmentRegisterStepOneBinding, v)
        }
    }
}

/**
 * OK in the sub-comment delete dialog of DetailTimelineActivity.deleteSubComment.
 */
fun DetailTimelineActivity.Companion.onDeleteSubCommentClicked(activity: DetailTimelineActivity, commentId: String, subCommentId: String, view: View) {
    activity.viewModel.deleteSubComment(activity.buzzId, commentId, subCommentId)
}

/**
 * Cancel in EditProfileActivity.showListDialogChooseCustom: closes the dialog and reports the
 * previous category again.
 */
fun EditProfileActivity.Companion.onCategoryOkClick(dialog: Dialog, oldCategory: Category, onItemClickListener: (Category) -> Unit, view: View) {
    dialog.dismiss()
    onItemClickListener(oldCategory)
}

/**
 * OK in MessageDetailActivity.showTemplateDialog: sends the template, then closes the dialog.
 */
fun MessageDetailActivity.Companion.onDialogButtonClick(activity: MessageDetailActivity, msgTemplate: String, dialog: Dialog, view: View) {
    activity.getViewModel().sendTemplateMessage(msgTemplate)
    dialog.dismiss()
}

/**
 * OK in UserProfileActivity.showDialogEventLetter: the request goes to the page shown when OK is
 * pressed.
 */
fun UserProfileActivity.Companion.onSendLetterClicked(activity: UserProfileActivity, userInfo: GetUserInfoResponse, dialog: Dialog, view: View) {
    activity.fragmentsUser[activity.bindingView.viewPagerProfile.currentItem].sendRqLetter(userInfo.userId)
    dialog.dismiss()
}

/**
 * OK in TimeLineAllFragment.showDialogConfirmDeleteComment.
 */
fun TimeLineAllFragment.Companion.onDeleteCommentConfirmed(fragment: TimeLineAllFragment, buzzId: String, commentId: String, view: View) {
    fragment.viewModel.deleteComment(buzzId, commentId)
}

/**
 * Resend button of VerifyEmailFragment: a new code is sent to the email.
 */
fun VerifyEmailFragment.Companion.onResendCodeClick(email: String, password: String, fragment: VerifyEmailFragment, view: View) {
    fragment.viewModel.verifyEmail(email, password)
}
