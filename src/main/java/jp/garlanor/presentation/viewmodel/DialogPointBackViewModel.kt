package jp.garlanor.presentation.viewmodel

import android.app.Application
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.presentation.base.BaseViewModel

class DialogPointBackViewModel(application: Application, private val authRepos: AuthRepos) :
    BaseViewModel(application) {

    /**
     * The point-back campaign page stored by MainViewModel from the skyfallpointback check; the
     * dialog is only shown while it is not blank.
     */
    val urlPointBack: String
        get() = AppPrefs.urlPointBack
}
