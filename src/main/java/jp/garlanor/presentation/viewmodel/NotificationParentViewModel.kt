/*
 * Empty view model holding no state beyond its BaseViewModel.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import jp.garlanor.presentation.base.BaseViewModel

class NotificationParentViewModel(application: Application) : BaseViewModel(application)
