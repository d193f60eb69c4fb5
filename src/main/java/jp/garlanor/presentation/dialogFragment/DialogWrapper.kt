/*
 * Pairs a DialogFragment with a predicate that decides whether it is shown, plus an id that
 * defaults to a random UUID string.
 */
package jp.garlanor.presentation.dialogFragment

import androidx.fragment.app.DialogFragment

import java.util.UUID

class DialogWrapper constructor(
    val id: String = UUID.randomUUID().toString(),
    val dialog: DialogFragment,
    val conditionShow: () -> Boolean,
)
