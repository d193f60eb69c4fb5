/*
 * Two integer constants, 0 and 1, exposed to Java under MessageDetailViewModelKt.
 */
@file:JvmName("MessageDetailViewModelKt")

package jp.garlanor.presentation.viewmodel

const val TYPE_SEND = 0
const val TYPE_UNLOCK_MSG = 1
