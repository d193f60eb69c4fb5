/*
 * Holds a title and detail text, with hasNumber defaulting to false.
 */
package jp.garlanor.presentation.uimodel

class LawUiViewModel(
    var title: String, var detail: String, var hasNumber: Boolean = false
)
