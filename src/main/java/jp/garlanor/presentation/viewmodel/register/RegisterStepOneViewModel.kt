/*
 * A view model for the first registration step that adds nothing to BaseViewModel.
 */
package jp.garlanor.presentation.viewmodel.register

import android.app.Application

import jp.garlanor.presentation.base.BaseViewModel

class RegisterStepOneViewModel(application: Application) : BaseViewModel(application)
