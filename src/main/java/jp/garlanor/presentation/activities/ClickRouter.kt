package jp.garlanor.presentation.activities

import android.app.Dialog
import android.view.View
import jp.garlanor.data.model.Category
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.databinding.FragmentRegisterStepOneBinding
import jp.garlanor.presentation.fragments.TimeLineAllFragment
import jp.garlanor.presentation.fragments.VerifyEmailFragment
import jp.garlanor.presentation.fragments.register.RegisterStepOneFragment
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
            else -> RegisterStepOneFragment.onRegisterViewClick(owner as RegisterStepOneFragment, first as Ref.ObjectRef<*>, second as FragmentRegisterStepOneBinding, v)
        }
    }
}
