/*
 * Application-scoped view model with no state or behavior of its own.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application

import jp.garlanor.presentation.base.BaseViewModel

class HomeViewModel(
    application: Application
) : BaseViewModel(application)
