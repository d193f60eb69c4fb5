package jp.garlanor.presentation.dialogFragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import jp.garlanor.R
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.extension.load

/**
 * Shows the login-bonus image whose id the login stored. Every way it closes ends in onDismiss,
 * which marks the bonus as shown and lets HomeDialogControl go on with the next dialog.
 */
class LoginBonusDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_login_bonus, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCanceledOnTouchOutside(false)
        view.findViewById<ImageView>(R.id.imgLoginBonus)
            .load(ImageRequest(AppPrefs.imgIdLoginBonus, ImageRequest.ORIGINAL_IMAGE).toURLStr())
        view.findViewById<View>(R.id.btnCloseLoginBonus).setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AppPrefs.showedLoginBonus = true
        HomeDialogControl.checkShowDialog(HomeDialogControl.INDEX_POPUP_NEWS)
    }
}
