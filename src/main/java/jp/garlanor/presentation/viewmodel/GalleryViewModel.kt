package jp.garlanor.presentation.viewmodel

import android.app.Application
import jp.garlanor.presentation.base.BaseViewModel

/**
 * View model of the device gallery picker; it needs no repository.
 */
class GalleryViewModel(application: Application) : BaseViewModel(application)
