/*
 * Declares integer codes 100 through 105 and one string key as shared top-level constants.
 */
package jp.garlanor.data

const val CONSUME_ERROR = 100
const val START_CONFIRM_WITH_SERVER = 101
const val CONFIRM_ERROR_WITH_SERVER = 102
const val CONFIRM_DUPLICATE_WITH_SERVER = 103
const val CONFIRM_SUCCESS_WITH_SERVER = 104
const val SEND_DATA_TO_ADJUST = 105
const val STATUS_ITEM = "STATUS_ITEM"
