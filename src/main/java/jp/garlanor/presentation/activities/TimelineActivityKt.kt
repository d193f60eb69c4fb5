@file:JvmName("TimelineActivityKt")

package jp.garlanor.presentation.activities

/**
 * つぶやき詳細画面を開く時のリクエストコード
 */
const val REQUEST_CODE_OPEN_BUZZ_DETAIL = 100
